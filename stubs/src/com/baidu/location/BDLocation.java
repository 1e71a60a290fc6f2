// Stand-in for a Baidu location fix (only the city is read).
package com.baidu.location;

public class BDLocation {
    String city;

    public String getCity() {
        return city;
    }
}
