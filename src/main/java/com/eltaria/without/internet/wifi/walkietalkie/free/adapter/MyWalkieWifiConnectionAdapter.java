/*
 * Shows MyWalkieConnectionsActivity.Endpoint entries in a RecyclerView, one row per endpoint with
 * its name, and reports a tapped endpoint through the OnItemSelected callback. The adapter keeps
 * the caller's list reference instead of a copy, so changes to that list appear only after the
 * caller notifies the adapter.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieConnectionsActivity;
import com.eltaria.without.internet.wifi.walkietalkie.free.databinding.WificonnnectionItemLayoutBinding;
import com.eltaria.without.internet.wifi.walkietalkie.free.interfaces.OnItemSelected;

import java.util.ArrayList;

public class MyWalkieWifiConnectionAdapter extends RecyclerView.Adapter<MyWalkieWifiConnectionAdapter.ViewHolder> {
    public String TAG = "WifiConnectionAdapter";
    ArrayList<MyWalkieConnectionsActivity.Endpoint> list;
    OnItemSelected onItemSelected;
    /**
     * Holds only the most recently inflated row binding; onBindViewHolder binds to the holder's
     * view instead of using this field.
     */
    WificonnnectionItemLayoutBinding adapterBinding;


    public MyWalkieWifiConnectionAdapter(ArrayList<MyWalkieConnectionsActivity.Endpoint> list, OnItemSelected onItemSelected) {
        this.list = list;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToParent because RecyclerView adds the row view itself.
        adapterBinding = WificonnnectionItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(adapterBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: " + list.size());

        // Bind to the holder's own view, not the most recently inflated one
        WificonnnectionItemLayoutBinding.bind(holder.itemView).wifiNameTextView.setText(list.get(position).getName());

        // The listener captures position as it was at this bind, and a new listener replaces it
        // each time the holder is rebound.
        holder.itemView.setOnClickListener(view -> {
            if (position != RecyclerView.NO_POSITION) {
                onItemSelected.itemSelected(list.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
