/*
 * Binds the children of the admob_native_view layout, whose root is a NativeAdView, to typed
 * public fields. Callers either use inflate, which builds the layout and then hands it to bind, or
 * pass an already inflated root straight to bind. bind looks up six children by id in a fixed
 * order. It constructs the binding only when all six are present, and otherwise throws with the
 * name of the first id it could not find.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeViewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAttr;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallBtn;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView addMedia;

  private AdmobNativeViewBinding(@NonNull NativeAdView rootView, @NonNull TextView adAttr,
      @NonNull TextView adBody, @NonNull Button adCallBtn, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView addMedia) {
    this.rootView = rootView;
    this.adAttr = adAttr;
    this.adBody = adBody;
    this.adCallBtn = adCallBtn;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.addMedia = addMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply, then attaches
    // by hand; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.admob_native_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ad_attr;
      // findChildViewById searches below rootView rather than rootView itself, and its generic
      // result is cast to TextView, so a view of another type under this id throws
      // ClassCastException.
      TextView adAttr = ViewBindings.findChildViewById(rootView, id);
      if (adAttr == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_btn;
      Button adCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (adCallBtn == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.add_media;
      MediaView addMedia = ViewBindings.findChildViewById(rootView, id);
      if (addMedia == null) {
        break missingId;
      }

      // Even with all six children found, this cast throws ClassCastException if the root passed
      // in is not a NativeAdView.
      return new AdmobNativeViewBinding((NativeAdView) rootView, adAttr, adBody, adCallBtn,
          adHeadline, adIcon, addMedia);
    }
    // Reached only through a break, so id still holds the failing lookup; for example, if ad_attr
    // is found but ad_body is not, the message names ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
