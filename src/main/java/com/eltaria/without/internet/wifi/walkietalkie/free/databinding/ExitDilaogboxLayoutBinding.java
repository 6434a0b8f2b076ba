/*
 * Binds the views of the exit_dilaogbox_layout resource to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each required child by id and either builds the binding or throws, naming the first
 * id it could not find. The root is typed as a LinearLayout, and the private constructor sets
 * every field once, so a binding stays tied to one inflated view tree.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;

/**
 * A view binding for the {@code R.layout.exit_dilaogbox_layout} layout.
 * <p>
 * You can acquire an instance of this class by calling {@link #inflate} or {@link #bind}.
 */
public final class ExitDilaogboxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView exitConfirmTextView;

  @NonNull
  public final ConstraintLayout exitNoBtn;

  @NonNull
  public final ConstraintLayout exitRateUsBtn;

  @NonNull
  public final ConstraintLayout exitYesBtn;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * Only bind calls this, and only after it has checked every view for null, so the public fields
   * never hold null.
   */
  private ExitDilaogboxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView exitConfirmTextView,
      @NonNull ConstraintLayout exitNoBtn, @NonNull ConstraintLayout exitRateUsBtn,
      @NonNull ConstraintLayout exitYesBtn, @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.exitConfirmTextView = exitConfirmTextView;
    this.exitNoBtn = exitNoBtn;
    this.exitRateUsBtn = exitRateUsBtn;
    this.exitYesBtn = exitYesBtn;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDilaogboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a container are not turned into
    // layout params, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDilaogboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. The inflater never
    // attaches the view; the addView call below does, so a true attachToParent with a null parent
    // throws on parent.addView.
    View root = inflater.inflate(R.layout.exit_dilaogbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDilaogboxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id still names the missing view.
    // Views are checked in the listed order, and the first null result ends the search.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.exitConfirmTextView;
      TextView exitConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitConfirmTextView == null) {
        break missingId;
      }

      id = R.id.exitNoBtn;
      ConstraintLayout exitNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitNoBtn == null) {
        break missingId;
      }

      id = R.id.exitRateUsBtn;
      ConstraintLayout exitRateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitRateUsBtn == null) {
        break missingId;
      }

      id = R.id.exitYesBtn;
      ConstraintLayout exitYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitYesBtn == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding any other view type throws
      // ClassCastException here, after all children were found.
      return new ExitDilaogboxLayoutBinding((LinearLayout) rootView, constraintLayout,
          exitConfirmTextView, exitNoBtn, exitRateUsBtn, exitYesBtn, framelayout);
    }
    // Reached only through a break. For example, a tree without exitYesBtn leaves id at
    // R.id.exitYesBtn, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
