/*
 * Binds the privacy_dialogbox resource, whose LinearLayout root holds one required Button under
 * btn_okay. inflate builds the tree, and bind confirms the button exists before the private
 * constructor stores both references.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;

public final class PrivacyDialogboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name is the camel-cased form of the btn_okay id that bind looks up.
   */
  @NonNull
  public final Button btnOkay;

  private PrivacyDialogboxBinding(@NonNull LinearLayout rootView, @NonNull Button btnOkay) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_dialogbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With a single lookup, btn_okay is the only id bind can ever report as missing. A root that
      // is not a LinearLayout passes this check and then fails at the cast below with
      // ClassCastException.
      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      return new PrivacyDialogboxBinding((LinearLayout) rootView, btnOkay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
