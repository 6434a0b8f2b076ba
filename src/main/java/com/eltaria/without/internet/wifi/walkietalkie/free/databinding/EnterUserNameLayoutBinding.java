package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;

/**
 * Binds the enter_user_name_layout tree, whose root is a ConstraintLayout, to typed fields
 * covering a device-name EditText, a save control, a toolbar, two LinearLayout containers and two
 * plain View elements. inflate creates the tree and calls bind, and bind also accepts a tree
 * inflated elsewhere. bind resolves eight ids in order and constructs the binding only when every
 * one is found. The first id it cannot find stops the lookups and raises a NullPointerException
 * with that resource's name.
 */
public final class EnterUserNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText deviceNameEditText;

  /**
   * The save control is typed as a TextView, so the layout may declare any TextView subclass for
   * it.
   */
  @NonNull
  public final TextView saveDeviceNameBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout userNameActivityBottomAdsLayout;

  /**
   * Declared as plain View, so this id accepts any widget type and can fail bind only by being
   * absent.
   */
  @NonNull
  public final View userNameActivityBottomAdsView;

  @NonNull
  public final LinearLayout userNameActivityTopAdsLayout;

  /**
   * This is the appcompat Toolbar, so the layout must use androidx.appcompat.widget.Toolbar or a
   * subclass for this id, or the cast in bind throws.
   */
  @NonNull
  public final Toolbar userNameToolBar;

  @NonNull
  public final View userNamectivityTopView;

  private EnterUserNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText deviceNameEditText, @NonNull TextView saveDeviceNameBtn,
      @NonNull TextView textView3, @NonNull LinearLayout userNameActivityBottomAdsLayout,
      @NonNull View userNameActivityBottomAdsView, @NonNull LinearLayout userNameActivityTopAdsLayout,
      @NonNull Toolbar userNameToolBar, @NonNull View userNamectivityTopView) {
    this.rootView = rootView;
    this.deviceNameEditText = deviceNameEditText;
    this.saveDeviceNameBtn = saveDeviceNameBtn;
    this.textView3 = textView3;
    this.userNameActivityBottomAdsLayout = userNameActivityBottomAdsLayout;
    this.userNameActivityBottomAdsView = userNameActivityBottomAdsView;
    this.userNameActivityTopAdsLayout = userNameActivityTopAdsLayout;
    this.userNameToolBar = userNameToolBar;
    this.userNamectivityTopView = userNamectivityTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterUserNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterUserNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only provides layout params; the later addView attaches the
    // root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.enter_user_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterUserNameLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.deviceNameEditText;
      EditText deviceNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameEditText == null) {
        break missingId;
      }

      id = R.id.saveDeviceNameBtn;
      TextView saveDeviceNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveDeviceNameBtn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.userNameActivityBottomAdsLayout;
      LinearLayout userNameActivityBottomAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.userNameActivityBottomAdsView;
      // Assigned to a plain View, so no ClassCastException can arise here whatever the widget's
      // class; only a missing id breaks out.
      View userNameActivityBottomAdsView = ViewBindings.findChildViewById(rootView, id);
      if (userNameActivityBottomAdsView == null) {
        break missingId;
      }

      id = R.id.userNameActivityTopAdsLayout;
      LinearLayout userNameActivityTopAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.userNameToolBar;
      Toolbar userNameToolBar = ViewBindings.findChildViewById(rootView, id);
      if (userNameToolBar == null) {
        break missingId;
      }

      id = R.id.userNamectivityTopView;
      View userNamectivityTopView = ViewBindings.findChildViewById(rootView, id);
      if (userNamectivityTopView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check, made after all eight children have
      // been found.
      return new EnterUserNameLayoutBinding((ConstraintLayout) rootView, deviceNameEditText,
          saveDeviceNameBtn, textView3, userNameActivityBottomAdsLayout,
          userNameActivityBottomAdsView, userNameActivityTopAdsLayout, userNameToolBar,
          userNamectivityTopView);
    }
    // id is still the failing lookup; for example, if deviceNameEditText is present but
    // saveDeviceNameBtn is missing, saveDeviceNameBtn is named and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
