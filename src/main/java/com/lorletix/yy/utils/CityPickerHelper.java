/*
 * Loads province, city and district data from a bundled JSON asset with Gson and reshapes it into
 * the three parallel lists a three-level picker expects. load runs synchronously: it parses the
 * asset, then builds one list of city names and one list of district lists per province, and calls
 * the callback once. Index i of the second and third lists always belongs to provinces.get(i), and
 * index j inside them to that province's j-th city.
 */
package com.lorletix.yy.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorletix.yy.bean.MyFragmentBeans.JsonBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

/**
 * 读取 assets/province.json 里的省市区数据，整理成三级选择器要的三个列表后回调。
 */
public class CityPickerHelper {

    public interface CityPickerCallback {
        void onCityDataLoaded(ArrayList<JsonBean> options1Items,
                              ArrayList<ArrayList<String>> options2Items,
                              ArrayList<ArrayList<ArrayList<String>>> options3Items);
    }

    private Context context;
    private CityPickerCallback callback;

    public CityPickerHelper(Context context, CityPickerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 在调用线程（主线程）读取并回调；读取失败时不回调。
     */
    public void load() {
        ArrayList<JsonBean> provinces;
        // Decodes as UTF-8 explicitly so that Chinese names do not depend on the platform's
        // default charset.
        try (Reader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, new TypeToken<ArrayList<JsonBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        for (JsonBean province : provinces) {
            // 省下的城市
            ArrayList<String> cityList = new ArrayList<>();
            // 省下每个城市的区县
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();
            // For example, a province with city A (districts x, y) and city B (district z) adds
            // [A, B] to cities and [[x, y], [z]] to areas.
            for (JsonBean.CityBean city : province.getCityList()) {
                cityList.add(city.getName());
                // Wrapped in a new list, so the picker's lists are separate from the bean's own
                // list.
                areaList.add(new ArrayList<>(city.getArea()));
            }
            cities.add(cityList);
            areas.add(areaList);
        }
        callback.onCityDataLoaded(provinces, cities, areas);
    }
}
