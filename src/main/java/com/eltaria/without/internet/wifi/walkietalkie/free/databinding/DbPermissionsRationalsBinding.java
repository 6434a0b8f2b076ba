package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;

/**
 * Binds the four TextViews of the db_permissions_rationals layout, which hold a title, a message,
 * an allow choice and a don't-allow choice under a CardView root. The view tree comes either from
 * inflate, which calls bind itself, or from the caller directly. bind checks each id in order and
 * returns a binding only when all four are found. On the first absent id it throws, naming that
 * resource.
 */
public final class DbPermissionsRationalsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView btnDontAllow;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DbPermissionsRationalsBinding(@NonNull CardView rootView, @NonNull TextView btnAllow,
      @NonNull TextView btnDontAllow, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDontAllow = btnDontAllow;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DbPermissionsRationalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbPermissionsRationalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params are applied, then adds the root
    // only on request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.db_permissions_rationals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbPermissionsRationalsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_allow;
      // Both choices are looked up as TextView, so the layout may use any TextView subclass for
      // them, but a non-TextView under this id throws ClassCastException.
      TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_dont_allow;
      TextView btnDontAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAllow == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws even though all four children were found.
      return new DbPermissionsRationalsBinding((CardView) rootView, btnAllow, btnDontAllow, tvMsg,
          tvTitle);
    }
    // Only a break reaches here, and id names the lookup that failed; with btn_allow present and
    // btn_dont_allow absent, btn_dont_allow is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
