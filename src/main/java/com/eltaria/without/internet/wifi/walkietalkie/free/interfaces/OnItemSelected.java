/*
 * Callback that hands a chosen MyWalkieConnectionsActivity.Endpoint to whoever implements
 * itemSelected.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.interfaces;

import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieConnectionsActivity;

public interface OnItemSelected {
    void itemSelected(MyWalkieConnectionsActivity.Endpoint endpoint);

}
