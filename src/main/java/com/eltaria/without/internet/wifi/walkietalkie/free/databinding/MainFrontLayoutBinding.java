/*
 * Gives typed, final access to eleven child views of main_front_layout under a ConstraintLayout
 * root. Among them are a RecyclerView, an AppCompatButton, two CardView widgets and a
 * LottieAnimationView. An inflate overload creates the tree, optionally adds it to a parent, and
 * then calls bind, which searches for each child by id in a fixed order. bind builds the binding
 * only when every child is present; at the first missing one it throws and names that id. Nothing
 * here sets listeners, adapters or visibility, so callers act on the exposed fields.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.without.internet.wifi.walkietalkie.free.R;

/**
 * A view binding for the {@code R.layout.main_front_layout} layout.
 * <p>
 * You can acquire an instance of this class by calling {@link #inflate} or {@link #bind}.
 */
public final class MainFrontLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearching;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout mainFrontLayouts;

  /**
   * The binding only exposes the RecyclerView; nothing here gives it a layout manager or adapter.
   */
  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final TextView mainYourDeviceName;

  @NonNull
  public final ConstraintLayout noNearbyDevicesFoundConstraintLayout;

  @NonNull
  public final LottieAnimationView noNearbyDevicesLottieAnimation;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView textView4;

  /**
   * The constructor is private, so a binding exists only through bind and only when all eleven
   * views were found.
   */
  private MainFrontLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearching, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout mainFrontLayouts, @NonNull RecyclerView mainRecyclerView,
      @NonNull TextView mainYourDeviceName,
      @NonNull ConstraintLayout noNearbyDevicesFoundConstraintLayout,
      @NonNull LottieAnimationView noNearbyDevicesLottieAnimation,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnSearching = btnSearching;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.imageView5 = imageView5;
    this.mainFrontLayouts = mainFrontLayouts;
    this.mainRecyclerView = mainRecyclerView;
    this.mainYourDeviceName = mainYourDeviceName;
    this.noNearbyDevicesFoundConstraintLayout = noNearbyDevicesFoundConstraintLayout;
    this.noNearbyDevicesLottieAnimation = noNearbyDevicesLottieAnimation;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFrontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFrontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without adding it.
    // The conditional addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_front_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing, the view is already in the parent
      // when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFrontLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup, with id still holding that view's id.
    // Reaching the return proves all eleven lookups succeeded.
    missingId: {
      id = R.id.btnSearching;
      AppCompatButton btnSearching = ViewBindings.findChildViewById(rootView, id);
      if (btnSearching == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.mainFrontLayouts;
      ConstraintLayout mainFrontLayouts = ViewBindings.findChildViewById(rootView, id);
      if (mainFrontLayouts == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainYourDeviceName;
      TextView mainYourDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (mainYourDeviceName == null) {
        break missingId;
      }

      id = R.id.noNearbyDevicesFoundConstraintLayout;
      ConstraintLayout noNearbyDevicesFoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNearbyDevicesFoundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noNearbyDevicesLottieAnimation;
      LottieAnimationView noNearbyDevicesLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (noNearbyDevicesLottieAnimation == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all lookups.
      return new MainFrontLayoutBinding((ConstraintLayout) rootView, btnSearching, cardView,
          cardView2, imageView5, mainFrontLayouts, mainRecyclerView, mainYourDeviceName,
          noNearbyDevicesFoundConstraintLayout, noNearbyDevicesLottieAnimation,
          privacyPolicyTextView, textView4);
    }
    // Example: if only privacyPolicyTextView is absent, the nine lookups before it pass and id is
    // R.id.privacyPolicyTextView. textView4 is never looked up, and the thrown message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
