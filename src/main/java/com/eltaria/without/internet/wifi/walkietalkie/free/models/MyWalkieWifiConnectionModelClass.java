/*
 * Holds an end point's name and integer id. Values are set only through the two-argument
 * constructor and read back through the getters.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.models;

public class MyWalkieWifiConnectionModelClass {
    String endPointName;
    int endPointId;

    public MyWalkieWifiConnectionModelClass(String endPointName, int endPointId) {
        this.endPointName = endPointName;
        this.endPointId = endPointId;
    }

    /**
     * Leaves endPointName null and endPointId zero.
     */
    public MyWalkieWifiConnectionModelClass() {
    }

    public String getEndPointName() {
        return endPointName;
    }

    public int getEndPointId() {
        return endPointId;
    }
}
