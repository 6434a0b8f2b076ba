/*
 * Holds the name of the private shared-preferences file, plus the context passed in when it is
 * constructed.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.constant;

import android.content.Context;

public class MyWalkieConstantClass {
    Context context;
    public final String SharedPreferencesValue = "SharedPreferencesValue";

    public MyWalkieConstantClass(Context context) {
        this.context = context;
    }
}
