/*
 * Binds the loading_device_dialogue_layout resource to final typed fields: a ConstraintLayout root
 * holding a FrameLayout, a LottieAnimationView and a TextView. inflate produces the tree, and bind
 * checks the three children in order. If one is missing, bind throws with that id's name instead
 * of building a partial binding.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.without.internet.wifi.walkietalkie.free.R;

/**
 * A view binding for the {@code R.layout.loading_device_dialogue_layout} layout.
 * <p>
 * You can acquire an instance of this class by calling {@link #inflate} or {@link #bind}.
 */
public final class LoadingDeviceDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LottieAnimationView searchingLottieAnimation;

  @NonNull
  public final TextView textView5;

  /**
   * Called only from bind, and only with non-null views.
   */
  private LoadingDeviceDialogueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull LottieAnimationView searchingLottieAnimation,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.searchingLottieAnimation = searchingLottieAnimation;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDeviceDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDeviceDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, so a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.loading_device_dialogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDeviceDialogueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order; a null result breaks out with id still naming the absent
    // view.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.searchingLottieAnimation;
      LottieAnimationView searchingLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (searchingLottieAnimation == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LoadingDeviceDialogueLayoutBinding((ConstraintLayout) rootView, framelayout,
          searchingLottieAnimation, textView5);
    }
    // Example: a tree with framelayout but no searchingLottieAnimation exits after the second
    // lookup. The message names that id, and textView5 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
