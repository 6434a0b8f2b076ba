/*
 * Binds the test resource: a RelativeLayout root with a FrameLayout and a Button. bind requires
 * both, checked in that order, before the private constructor stores all three.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a FrameLayout, so callers can add or remove child views in it directly.
   */
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final Button load;

  private TestBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout framelayout,
      @NonNull Button load) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.load = load;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if both framelayout and load are absent, the message names framelayout only,
      // because its lookup comes first and breaks before load is tried.
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.load;
      Button load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another root class reaches this cast only after both
      // lookups pass, and then throws ClassCastException.
      return new TestBinding((RelativeLayout) rootView, framelayout, load);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
