/*
 * Binds the splash_screen_layout resource to ten typed child fields plus its ConstraintLayout
 * root. bind walks the ids in field order and stops at the first one that findChildViewById cannot
 * resolve. Only a complete set reaches the private constructor. The fields mix platform widgets
 * with the RippleBackground and LottieAnimationView library classes, and each found view must be
 * an instance of its field's class for the typed assignment in bind to succeed.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.without.internet.wifi.walkietalkie.free.R;
import com.skyfishjy.library.RippleBackground;

public final class SplashScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final LinearLayout splashActivityBottomAdsLayout;

  @NonNull
  public final View splashActivityBottomAdsView;

  @NonNull
  public final RippleBackground splashActivityRippleBackground;

  @NonNull
  public final LinearLayout splashActivityTopAdsLayout;

  @NonNull
  public final View splashActivityTopView;

  @NonNull
  public final LottieAnimationView splashLottieAnimation;

  /**
   * Declared as TextView, not Button, so the element under this id may be any TextView, including
   * a Button, since Button extends TextView.
   */
  @NonNull
  public final TextView splashStartBtn;

  @NonNull
  public final ProgressBar splashStartProgressBar;

  @NonNull
  public final TextView textView;

  private SplashScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privacyPolicyTextView,
      @NonNull LinearLayout splashActivityBottomAdsLayout,
      @NonNull View splashActivityBottomAdsView,
      @NonNull RippleBackground splashActivityRippleBackground,
      @NonNull LinearLayout splashActivityTopAdsLayout, @NonNull View splashActivityTopView,
      @NonNull LottieAnimationView splashLottieAnimation, @NonNull TextView splashStartBtn,
      @NonNull ProgressBar splashStartProgressBar, @NonNull TextView textView) {
    // Each argument is assigned exactly once. The fields are final and public, so callers read
    // them directly but cannot replace them after bind returns.
    this.rootView = rootView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.splashActivityBottomAdsLayout = splashActivityBottomAdsLayout;
    this.splashActivityBottomAdsView = splashActivityBottomAdsView;
    this.splashActivityRippleBackground = splashActivityRippleBackground;
    this.splashActivityTopAdsLayout = splashActivityTopAdsLayout;
    this.splashActivityTopView = splashActivityTopView;
    this.splashLottieAnimation = splashLottieAnimation;
    this.splashStartBtn = splashStartBtn;
    this.splashStartProgressBar = splashStartProgressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs before any lookup. A resource that cannot be inflated throws from the
    // inflater, while an inflated tree with a gap throws later from bind.
    View root = inflater.inflate(R.layout.splash_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: with splashActivityRippleBackground removed from the layout, the first three
      // lookups pass and the fourth leaves id at R.id.splashActivityRippleBackground. The thrown
      // message names that id even if later views are also missing.
      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.splashActivityBottomAdsLayout;
      LinearLayout splashActivityBottomAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.splashActivityBottomAdsView;
      View splashActivityBottomAdsView = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityBottomAdsView == null) {
        break missingId;
      }

      id = R.id.splashActivityRippleBackground;
      RippleBackground splashActivityRippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityRippleBackground == null) {
        break missingId;
      }

      id = R.id.splashActivityTopAdsLayout;
      LinearLayout splashActivityTopAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.splashActivityTopView;
      View splashActivityTopView = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityTopView == null) {
        break missingId;
      }

      id = R.id.splashLottieAnimation;
      LottieAnimationView splashLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashLottieAnimation == null) {
        break missingId;
      }

      id = R.id.splashStartBtn;
      TextView splashStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (splashStartBtn == null) {
        break missingId;
      }

      id = R.id.splashStartProgressBar;
      ProgressBar splashStartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashStartProgressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The order here must track the constructor's parameters. Same-typed neighbours such as
      // privacyPolicyTextView, splashStartBtn and textView would swap silently if misplaced.
      return new SplashScreenLayoutBinding((ConstraintLayout) rootView, privacyPolicyTextView,
          splashActivityBottomAdsLayout, splashActivityBottomAdsView,
          splashActivityRippleBackground, splashActivityTopAdsLayout, splashActivityTopView,
          splashLottieAnimation, splashStartBtn, splashStartProgressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller catching it can tell a missing
    // view from other null dereferences only by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
