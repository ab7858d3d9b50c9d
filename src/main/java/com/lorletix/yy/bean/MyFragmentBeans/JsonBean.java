/*
 * Holds one picker entry: a name and a list of CityBean children, each with its own name and a
 * list of plain area strings, forming a three-level tree.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * The field is named city while its accessors are getCityList and setCityList, so field-based
     * and getter-based access see different names.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    // 实现 IPickerViewData 接口，是为了让 PickerView 知道，每个类要显示的数据是什么
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * CityBean does not implement IPickerViewData, so only the outer level supplies
     * getPickerViewText; its area list holds bare Strings.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
