package app.base.view;

import app.base.contract.BaseContract;

import java.util.List;

/**
 * View contract for list screens, taking a whole list through setData or addData.
 */
public interface ListDataView<T> extends BaseContract.BaseView {
    void setData(List<T> list);

    void addData(List<T> list);

}
