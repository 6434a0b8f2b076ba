/*
 * Gives typed access to the views of the main_layout resource. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up each required child by id, wraps the two
 * included layouts in their own bindings, and hands them all to the private constructor. bind is
 * the only caller of that constructor and checks every lookup for null first, so a returned
 * instance never holds a null reference; otherwise bind throws.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;

public final class MainLayoutBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to ConstraintLayout, so a layout whose root is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainActivityBottomAdsLayout;

  @NonNull
  public final View mainActivityBottomAdsView;

  @NonNull
  public final LinearLayout mainActivityTopAdsLayout;

  @NonNull
  public final View mainActivityTopView;

  /**
   * The included layout is kept as its own binding, so callers reach its children through this
   * object's fields rather than by id.
   */
  @NonNull
  public final MainFrontLayoutBinding mainFrontLayout;

  @NonNull
  public final MainPairedDevicesLayoutBinding mainPairedDevicesLayout;

  private MainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainActivityBottomAdsLayout,
      @NonNull View mainActivityBottomAdsView, @NonNull LinearLayout mainActivityTopAdsLayout,
      @NonNull View mainActivityTopView, @NonNull MainFrontLayoutBinding mainFrontLayout,
      @NonNull MainPairedDevicesLayoutBinding mainPairedDevicesLayout) {
    this.rootView = rootView;
    this.mainActivityBottomAdsLayout = mainActivityBottomAdsLayout;
    this.mainActivityBottomAdsView = mainActivityBottomAdsView;
    this.mainActivityTopAdsLayout = mainActivityTopAdsLayout;
    this.mainActivityTopView = mainActivityTopView;
    this.mainFrontLayout = mainFrontLayout;
    this.mainPairedDevicesLayout = mainPairedDevicesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent instead of the new
    // root, and bind must receive the root. When parent is given it still supplies layout params,
    // and the addView below does any attaching.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before testing the result, so after a break id names the view that
    // was absent. Lookups run in field order, and only the first gap is reported.
    missingId: {
      id = R.id.mainActivityBottomAdsLayout;
      LinearLayout mainActivityBottomAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityBottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.mainActivityBottomAdsView;
      View mainActivityBottomAdsView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityBottomAdsView == null) {
        break missingId;
      }

      id = R.id.mainActivityTopAdsLayout;
      LinearLayout mainActivityTopAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityTopAdsLayout == null) {
        break missingId;
      }

      id = R.id.mainActivityTopView;
      View mainActivityTopView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityTopView == null) {
        break missingId;
      }

      id = R.id.mainFrontLayout;
      View mainFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrontLayout == null) {
        break missingId;
      }
      MainFrontLayoutBinding binding_mainFrontLayout = MainFrontLayoutBinding.bind(mainFrontLayout);

      id = R.id.mainPairedDevicesLayout;
      View mainPairedDevicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPairedDevicesLayout == null) {
        break missingId;
      }
      // The bind shown for MainPairedDevicesLayoutBinding checks fifteen children of its own. A
      // gap inside the included layout therefore throws from that nested call with the inner
      // view's id, not from here.
      MainPairedDevicesLayoutBinding binding_mainPairedDevicesLayout = MainPairedDevicesLayoutBinding.bind(mainPairedDevicesLayout);

      return new MainLayoutBinding((ConstraintLayout) rootView, mainActivityBottomAdsLayout,
          mainActivityBottomAdsView, mainActivityTopAdsLayout, mainActivityTopView,
          binding_mainFrontLayout, binding_mainPairedDevicesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
