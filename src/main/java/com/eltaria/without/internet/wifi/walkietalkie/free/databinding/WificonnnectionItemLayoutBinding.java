/*
 * Binds the wificonnnection_item_layout resource, a CardView root holding an ImageView and a
 * TextView. bind requires both before the private constructor stores them with the root, which
 * getRoot returns typed as CardView.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;

public final class WificonnnectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView wifiNameTextView;

  private WificonnnectionItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView4, @NonNull TextView wifiNameTextView) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.wifiNameTextView = wifiNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WificonnnectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WificonnnectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent with attachToParent false lets the card take the parent's layout params
    // while leaving the actual attaching to the caller. This matters for containers that add child
    // views themselves.
    View root = inflater.inflate(R.layout.wificonnnection_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WificonnnectionItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.wifiNameTextView;
      TextView wifiNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameTextView == null) {
        break missingId;
      }

      return new WificonnnectionItemLayoutBinding((CardView) rootView, imageView4, wifiNameTextView);
    }
    // Example: a card layout lacking wifiNameTextView passes the imageView4 lookup and breaks on
    // the second. This line then resolves R.id.wifiNameTextView to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
