/*
 * Gives typed access to eleven child views of the home_layout resource, whose root is a
 * ConstraintLayout. The children include a Toolbar, two CardView widgets and a
 * LottieAnimationView. The inflate overloads create the view tree and pass its root to bind, and
 * bind can also be used alone on a tree inflated elsewhere. bind searches for each child by id in
 * a fixed order and builds the binding only when all of them are found; otherwise it throws with
 * the name of the first missing id. After construction the references never change.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.without.internet.wifi.walkietalkie.free.R;

/**
 * A view binding for the {@code R.layout.home_layout} layout.
 * <p>
 * You can acquire an instance of this class by calling {@link #inflate} or {@link #bind}.
 */
public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout homeActivityBottomAdsLayout;

  /**
   * This field and homeActivityTopView are typed as plain View, so any view type under those ids
   * satisfies the lookup. Callers must cast before using methods of a subclass.
   */
  @NonNull
  public final View homeActivityBottomAdsView;

  @NonNull
  public final LinearLayout homeActivityTopAdsLayout;

  @NonNull
  public final View homeActivityTopView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final LottieAnimationView ratingLottieAnimation;

  @NonNull
  public final CardView rteUsCardView;

  @NonNull
  public final CardView singleCallCardView;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind reaches this constructor, and only after all eleven children were found.
   */
  private HomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4,
      @NonNull LinearLayout homeActivityBottomAdsLayout,
      @NonNull View homeActivityBottomAdsView, @NonNull LinearLayout homeActivityTopAdsLayout,
      @NonNull View homeActivityTopView, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull Toolbar mainToolBar, @NonNull LottieAnimationView ratingLottieAnimation,
      @NonNull CardView rteUsCardView, @NonNull CardView singleCallCardView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.homeActivityBottomAdsLayout = homeActivityBottomAdsLayout;
    this.homeActivityBottomAdsView = homeActivityBottomAdsView;
    this.homeActivityTopAdsLayout = homeActivityTopAdsLayout;
    this.homeActivityTopView = homeActivityTopView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mainToolBar = mainToolBar;
    this.ratingLottieAnimation = ratingLottieAnimation;
    this.rteUsCardView = rteUsCardView;
    this.singleCallCardView = singleCallCardView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout because of the cast
    // there.
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params; the inflater never attaches. The
    // addView below attaches only on request, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each null result breaks out with id left on the
    // failing lookup, and reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.homeActivityBottomAdsLayout;
      LinearLayout homeActivityBottomAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.homeActivityBottomAdsView;
      // Because the target type is plain View, any view with this id matches.
      View homeActivityBottomAdsView = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityBottomAdsView == null) {
        break missingId;
      }

      id = R.id.homeActivityTopAdsLayout;
      LinearLayout homeActivityTopAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.homeActivityTopView;
      View homeActivityTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityTopView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mainToolBar;
      Toolbar mainToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.ratingLottieAnimation;
      LottieAnimationView ratingLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ratingLottieAnimation == null) {
        break missingId;
      }

      id = R.id.rteUsCardView;
      CardView rteUsCardView = ViewBindings.findChildViewById(rootView, id);
      if (rteUsCardView == null) {
        break missingId;
      }

      id = R.id.singleCallCardView;
      CardView singleCallCardView = ViewBindings.findChildViewById(rootView, id);
      if (singleCallCardView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the top-level view of home_layout to be a ConstraintLayout; a different
      // root type fails with ClassCastException.
      return new HomeLayoutBinding((ConstraintLayout) rootView, constraintLayout4,
          homeActivityBottomAdsLayout, homeActivityBottomAdsView, homeActivityTopAdsLayout,
          homeActivityTopView, mainConstraintLayout, mainToolBar, ratingLottieAnimation,
          rteUsCardView, singleCallCardView, textView2);
    }
    // Example: if mainToolBar is absent, the checks for constraintLayout4 through
    // mainConstraintLayout pass and id stays at R.id.mainToolBar. Its resource name ends the
    // message, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
