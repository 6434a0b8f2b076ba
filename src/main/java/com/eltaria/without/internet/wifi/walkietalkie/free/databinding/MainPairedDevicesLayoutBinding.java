/*
 * Binds the main_paired_devices_layout resource. inflate builds the tree, and bind checks fifteen
 * child views by id in a fixed order before the private constructor stores them together with the
 * root. Each found view is assigned to a local of its field's class, so a view with the right id
 * but another class fails there with ClassCastException rather than with the missing-view error.
 * MainLayoutBinding calls this bind on the view under its mainPairedDevicesLayout id, so the same
 * checks run whether this layout is inflated alone or through that parent.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.without.internet.wifi.walkietalkie.free.R;
import com.skyfishjy.library.RippleBackground;

public final class MainPairedDevicesLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The constructor takes it as ConstraintLayout, so bind's cast
   * requires the layout's top element to be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout mainPairedActivityBottomAdsLayout;

  @NonNull
  public final View mainPairedActivityBottomAdsView;

  @NonNull
  public final LinearLayout mainPairedActivityTopAdsLayout;

  @NonNull
  public final View mainPairedActivityTopView;

  @NonNull
  public final ConstraintLayout mainPairedDeviceLayout;

  @NonNull
  public final LottieAnimationView mainPairedDeviceLottieAnimation;

  @NonNull
  public final TextView pairedDeviceNameTextView;

  @NonNull
  public final AppCompatButton pairedPushWalkieTalkieBtn;

  @NonNull
  public final TextView pairedYourDeviceName;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final TextView textView6;

  private MainPairedDevicesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull LinearLayout mainPairedActivityBottomAdsLayout,
      @NonNull View mainPairedActivityBottomAdsView,
      @NonNull LinearLayout mainPairedActivityTopAdsLayout,
      @NonNull View mainPairedActivityTopView, @NonNull ConstraintLayout mainPairedDeviceLayout,
      @NonNull LottieAnimationView mainPairedDeviceLottieAnimation,
      @NonNull TextView pairedDeviceNameTextView,
      @NonNull AppCompatButton pairedPushWalkieTalkieBtn,
      @NonNull TextView pairedYourDeviceName, @NonNull RippleBackground rippleBackground,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.mainPairedActivityBottomAdsLayout = mainPairedActivityBottomAdsLayout;
    this.mainPairedActivityBottomAdsView = mainPairedActivityBottomAdsView;
    this.mainPairedActivityTopAdsLayout = mainPairedActivityTopAdsLayout;
    this.mainPairedActivityTopView = mainPairedActivityTopView;
    this.mainPairedDeviceLayout = mainPairedDeviceLayout;
    this.mainPairedDeviceLottieAnimation = mainPairedDeviceLottieAnimation;
    this.pairedDeviceNameTextView = pairedDeviceNameTextView;
    this.pairedPushWalkieTalkieBtn = pairedPushWalkieTalkieBtn;
    this.pairedYourDeviceName = pairedYourDeviceName;
    this.rippleBackground = rippleBackground;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout rather than View. This narrows the ViewBinding return type, so
    // callers can use the root's layout API without a cast.
    return rootView;
  }

  @NonNull
  public static MainPairedDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are dropped. Pass a parent to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPairedDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws NullPointerException at addView, after
    // the whole tree has already been inflated.
    View root = inflater.inflate(R.layout.main_paired_devices_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPairedDevicesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if the layout lacks textView6, the first fourteen lookups succeed, id ends as
    // R.id.textView6, and the break leads to the throw. If imageView6 and textView6 are both
    // absent, only imageView6 is reported, because the walk stops at the first gap.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.mainPairedActivityBottomAdsLayout;
      LinearLayout mainPairedActivityBottomAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPairedActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.mainPairedActivityBottomAdsView;
      View mainPairedActivityBottomAdsView = ViewBindings.findChildViewById(rootView, id);
      if (mainPairedActivityBottomAdsView == null) {
        break missingId;
      }

      id = R.id.mainPairedActivityTopAdsLayout;
      LinearLayout mainPairedActivityTopAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPairedActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.mainPairedActivityTopView;
      View mainPairedActivityTopView = ViewBindings.findChildViewById(rootView, id);
      if (mainPairedActivityTopView == null) {
        break missingId;
      }

      id = R.id.mainPairedDeviceLayout;
      ConstraintLayout mainPairedDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPairedDeviceLayout == null) {
        break missingId;
      }

      id = R.id.mainPairedDeviceLottieAnimation;
      LottieAnimationView mainPairedDeviceLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mainPairedDeviceLottieAnimation == null) {
        break missingId;
      }

      id = R.id.pairedDeviceNameTextView;
      TextView pairedDeviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pairedDeviceNameTextView == null) {
        break missingId;
      }

      id = R.id.pairedPushWalkieTalkieBtn;
      AppCompatButton pairedPushWalkieTalkieBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairedPushWalkieTalkieBtn == null) {
        break missingId;
      }

      id = R.id.pairedYourDeviceName;
      TextView pairedYourDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (pairedYourDeviceName == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbours share a
      // type: three TextViews, and the root plus three ConstraintLayout children. A swap among
      // them would still compile and bind the wrong views.
      return new MainPairedDevicesLayoutBinding((ConstraintLayout) rootView, constraintLayout2,
          constraintLayout3, imageView6, imageView7, mainPairedActivityBottomAdsLayout,
          mainPairedActivityBottomAdsView, mainPairedActivityTopAdsLayout,
          mainPairedActivityTopView, mainPairedDeviceLayout, mainPairedDeviceLottieAnimation,
          pairedDeviceNameTextView, pairedPushWalkieTalkieBtn, pairedYourDeviceName,
          rippleBackground, textView6);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message. It
    // throws Resources.NotFoundException if the id has no entry in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
