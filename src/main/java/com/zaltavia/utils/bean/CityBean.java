package com.zaltavia.utils.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A region of the city picker's data (province, city or district) with its sub-regions.
 */
public class CityBean implements IPickerViewData {

    private int id;
    private String name;
    private List<CityBean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
