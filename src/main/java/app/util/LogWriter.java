/*
 * Drives a province, city and district picker that writes the choice into a TextView. City JSON,
 * for example from readAssetFile, goes through parseCities into parseJson and parseCitiesData.
 * These build three index-parallel lists and restore the picker indices from the previous
 * selection, sending code 2 to handler after a full parse and code 3 after a parse error.
 * showPicker will not open until dataReady is set through setDataReady. A confirmed choice updates
 * the indices, the TextView and selectedNames, and passes the three ids to the optional listener.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.google.gson.Gson;
import com.zaltavia.utils.bean.CityBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

public class LogWriter {
    public OnCityPickListener callback;
    public Context context;
    public TextView textView;
    /**
     * The lists are indexed in parallel: cities.get(i) holds province i's cities, and
     * districts.get(i).get(j) holds the districts of city j in that province, matching the
     * picker's option indices.
     */
    public ArrayList<CityBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<CityBean>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<CityBean>>> districts = new ArrayList<>();

    /**
     * Names split from the last displayed selection: two entries when the city level was left out,
     * three otherwise. parseCitiesData uses them to restore the indices.
     */
    public String[] selectedNames;
    public Thread loadThread;
    public String selectedProvince;
    public String selectedCity;
    public String selectedDistrict;

    public int provinceIndex = 0;
    public int cityIndex = 0;
    public int districtIndex = 0;

    public boolean dataReady = false;
    public boolean parsing = false;

    public String pickerTitle = "城市选择";
    /**
     * Number of levels shown. Any value other than LEVEL_PROVINCE or LEVEL_CITY shows all three.
     */
    public int pickerLevel = LEVEL_DISTRICT;

    public static final int LEVEL_PROVINCE = 1;
    public static final int LEVEL_CITY = 2;
    public static final int LEVEL_DISTRICT = 3;

    public void setPickerTitle(String title){
        this.pickerTitle = title;
    }

    public LogWriter(Context context, TextView cityTextView, OnCityPickListener listener){
        this.context = context;
        this.textView = cityTextView;
        this.callback = listener;
    }

    public LogWriter(Context context, TextView cityTextView){
        this.context = context;
        this.textView = cityTextView;
    }

    public void setParsing(boolean parsing){
        this.parsing = parsing;
    }

    public boolean isDataReady() {
        return dataReady;
    }

    /**
     * These static accessors let code outside the instance read and change the thread and loading
     * flags.
     */
    public static Thread getLoadThread(LogWriter writer) {
        return writer.loadThread;
    }

    public static Thread setLoadThread(LogWriter writer, Thread thread) {
        writer.loadThread = thread;
        return thread;
    }

    public static boolean isParsing(LogWriter writer) {
        return writer.parsing;
    }

    public static boolean setDataReady(LogWriter writer, boolean ready) {
        writer.dataReady = ready;
        return ready;
    }

    /**
     * Runs the whole parse on the calling thread and is the only caller of the private
     * parseCitiesData.
     */
    public static void parseCities(LogWriter writer, String json) {
        writer.parseCitiesData(json);
    }

    public void setPickerLevel(int level){
        this.pickerLevel = level;
    }

    /**
     * 显示城市选择器
     */
    public void showPicker(){
        // Returns with a toast until dataReady is true. In this class, only setDataReady sets
        // dataReady.
        if(!this.dataReady){
            ToastUtils.show("请稍后！正在初始化城市数据。");
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // The chosen indices are stored so that setSelectOptions reopens the picker at the
            // same entries next time.
            provinceIndex = options1;
            cityIndex = option2;
            districtIndex = options3;

            selectedProvince = provinces.get(options1).getPickerViewText();
            selectedCity = cities.get(options1).get(option2).getPickerViewText();
            selectedDistrict = districts.get(options1).get(option2).get(options3).getPickerViewText();
            //返回三个级别选中项的id
            if (callback != null) {
                // The callback is null when the two-argument constructor was used, so ids are
                // passed on only when a listener was given.
                callback.onPicked(provinces.get(options1).getId(),
                        cities.get(options1).get(option2).getId(),
                        districts.get(options1).get(option2).get(options3).getId());
            }
            //展示选中的城市
            showSelection(selectedProvince, selectedCity, selectedDistrict);
        }).setTitleText(pickerTitle)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.parseColor("#1A8AFA"))
                .setCancelColor(Color.parseColor("#1A8AFA"))
                .setContentTextSize(20)
                .setSelectOptions(provinceIndex, cityIndex, districtIndex)
                .build();
        // pickerLevel decides how many of the parallel lists the picker receives.
        if(pickerLevel == LEVEL_PROVINCE){
            pickerView.setPicker(provinces);
        }else if(pickerLevel == LEVEL_CITY){
            pickerView.setPicker(provinces, cities);
        }else{
            pickerView.setPicker(provinces, cities, districts);
        }
        pickerView.show();
    }

    /**
     * 解析城市数据json
     *
     * @param json 城市数据json
     */
    private void parseCitiesData(String json) {
        // On a parse failure the method returns early, leaving the lists, indices and handler
        // untouched.
        ArrayList<CityBean> jsonBean = parseJson(json);
        if (jsonBean == null) {
            return;
        }
        // provinces is replaced by the parsed list, while cities and districts are appended to,
        // one entry per province in the same order.
        provinces = jsonBean;
        boolean haveFound = false;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<CityBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            String province = jsonBean.get(i).getName();//遍历出来的省份数据
            // When at least two names are stored, the province index is restored by matching the
            // first name.
            if(selectedNames != null && selectedNames.length >= 2){
                if(jsonBean.get(i).getName().equals(selectedNames[0])){
                    provinceIndex = i;
                }
            }
            for (int j = 0; j < jsonBean.get(i).getChildren().size(); j++) {//遍历该省份的所有城市
                CityBean cityBean = new CityBean();
                String city = jsonBean.get(i).getChildren().get(j).getName();//遍历出来的城市
                int cityId = jsonBean.get(i).getChildren().get(j).getId();
                cityBean.setName(city);
                cityBean.setId(cityId);
                CityList.add(cityBean);
                if(selectedNames != null){
                    // Two names mean the city level was left out on display, so the second name is
                    // a district. cityIndex becomes 1 if that name contains 县 and 0 otherwise, and
                    // is set only once, at the first city of the matching province.
                    if (selectedNames.length == 2) {
                        if (province.equals(selectedNames[0])
                                && !haveFound) {
                            if (selectedNames[1].contains("县")) {
                                cityIndex = 1;
                            } else {
                                cityIndex = 0;
                            }
                            haveFound = true;
                        }
                    } else if (selectedNames.length == 3) {
                        // With three names the city is matched by name, so cityIndex is its
                        // position j within that province.
                        if (province.equals(selectedNames[0])
                                && city.equals(selectedNames[1])) {
                            cityIndex = j;
                        }
                    }
                }
                ArrayList<CityBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getChildren().get(j).getChildren() == null
                        || jsonBean.get(i).getChildren().get(j).getChildren().size() == 0) {
                    City_AreaList.add(new CityBean());
                } else {

                    for (int j1 = 0; j1 < jsonBean.get(i).getChildren().get(j).getChildren().size(); j1++) {//该城市对应地区所有数据
                        CityBean cityBean1 = new CityBean();
                        String area = jsonBean.get(i).getChildren().get(j).getChildren().get(j1).getName();//该城市对应地区所有数据
                        int areaId = jsonBean.get(i).getChildren().get(j).getChildren().get(j1).getId();
                        cityBean1.setName(area);
                        cityBean1.setId(areaId);
                        City_AreaList.add(cityBean1);
                        if(selectedNames != null){
                            if(selectedNames.length == 2){
                                // The district is matched by name within the matching province
                                // (two names) or the matching province and city (three names); a
                                // later match overwrites an earlier one.
                                if(province.equals(selectedNames[0]) && cityBean1.getName().equals(selectedNames[1])){
                                    districtIndex = j1;
                                }
                            }else if (selectedNames.length == 3){
                                if(province.equals(selectedNames[0]) && city.equals(selectedNames[1])){
                                    if(cityBean1.getName().equals(selectedNames[2])) {
                                        districtIndex = j1;
                                    }
                                }
                            }
                        }
                    }
                }

                /**
                 * 添加城市数据
                 */
                Province_AreaList.add(City_AreaList);
            }

            /**
             * 添加省份数据
             */
            cities.add(CityList);
            districts.add(Province_AreaList);
        }
        // Code 2 is sent only after every province has been added to the lists.
        handler.sendEmptyMessage(2);
    }

    public ArrayList<CityBean> parseJson(String json){
        ArrayList<CityBean> datas = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is serialized again and mapped by Gson to a CityBean with its
                // nested children. A non-object element makes optJSONObject return null, and the
                // resulting exception takes the error path below.
                CityBean entity = gson.fromJson(data.optJSONObject(i).toString(),
                        CityBean.class);
                datas.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse error, what=3 is sent and null is returned, so the data is never marked
            // ready.
            handler.sendEmptyMessage(3);
            return null;
        }
        return datas;
    }

    /**
     * 展示选择的城市
     * @param p 省
     * @param c 市
     * @param a 区
     */
    public void showSelection(String p, String c, String a){
        // For a city named 县 or one of the four listed municipality names, the city level is left
        // out and the text reads province-district.
        if (c.equals("县") || c.equals("北京市") || c.equals("天津市") || c.equals("重庆市") || c.equals("上海市")) {
            this.textView.setText(p + "-"+ a);
        } else {
            this.textView.setText(p + "-"+ c + "-"+ a);
        }
        // selectedNames is taken from the full text before the level-specific shortening below, so
        // it keeps the district for the next parse.
        selectedNames = this.textView.getText().toString().split("-");
        if(pickerLevel == LEVEL_PROVINCE){
            this.textView.setText(p);
        }
        if(pickerLevel == LEVEL_CITY){
            if (c.equals("县") || c.equals("北京市") || c.equals("天津市") || c.equals("重庆市") || c.equals("上海市")) {
                this.textView.setText(p);
            } else {
                this.textView.setText(p + "-"+ c);
            }
        }
    }

    public void showSelectionFull(String p, String c, String a, String z){
        // Joins the parts without separators, again dropping the city for the same names, and
        // leaves selectedNames unchanged.
        if (c.equals("县") || c.equals("北京市") || c.equals("天津市") || c.equals("重庆市") || c.equals("上海市")) {
            this.textView.setText(p + a + z);
        } else {
            this.textView.setText(p + c + a + z);
        }
    }

    /**
     * 读取assets下文件内容
     * @param context
     * @param fileName 文件名
     * @return 文件内容
     */
    public String readAssetFile(Context context, String fileName){
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager manager = context.getAssets();
            // Lines are appended without line breaks, and try-with-resources closes the reader. On
            // IOException, whatever was read so far (possibly nothing) is returned.
            try (BufferedReader br = new BufferedReader(
                    new InputStreamReader(manager.open(fileName))
            )) {
                String line;
                while ((line = br.readLine()) != null) sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    // 处理城市数据加载过程中的消息
    @SuppressLint("HandlerLeak")
    public Handler handler = new LogHandler(this);

    /**
     * 城市选择回调
     */
    public interface OnCityPickListener{
        /**
         * Receives the ids, not the names, of the chosen province, city and district.
         */
        void onPicked(int provinceId, int cityId, int areaId);
    }

    public void postMessage(String text){
        // For a handler on the main looper, all pending callbacks and messages, including any
        // queued code 2 or 3, are dropped before the text is sent as code 1.
        if(this.handler != null && this.handler.getLooper() == Looper.getMainLooper()){
            this.handler.removeCallbacksAndMessages(null);
        }
        Message msg = new Message();
        msg.what = 1;
        msg.obj = text;
        this.handler.sendMessage(msg);
    }


}
