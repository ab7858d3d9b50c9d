// Stand-in for the Baidu location SDK's BDLocation: a plain stand-in holding a located city and the
// result type (the app treats 167 as a failed fix).
package com.baidu.location;

public class BDLocation {

    private int locType;
    private String city;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
