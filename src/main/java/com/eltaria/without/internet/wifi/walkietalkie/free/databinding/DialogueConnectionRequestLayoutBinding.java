package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;

/**
 * Binds the dialogue_connection_request_layout tree, a CardView root, to typed fields: a title and
 * message TextView, a confirm control and a cancel control each paired with a label, and a
 * LinearLayout slot. inflate creates the tree and passes it to bind, or callers hand bind an
 * existing tree. bind looks up seven ids in a fixed order. Any absent id stops the lookups and
 * throws, naming that resource, so a returned binding always has all seven fields set.
 */
public final class DialogueConnectionRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The cancel and confirm controls are ConstraintLayout containers rather than Button widgets,
   * and their text lives in the separate TextView fields next to them.
   */
  @NonNull
  public final ConstraintLayout connectionCancelBtn;

  @NonNull
  public final TextView connectionCancelTextView;

  @NonNull
  public final ConstraintLayout connectionConfirmBtn;

  @NonNull
  public final TextView connectionConfirmTextView;

  @NonNull
  public final TextView connectionRequestTextView;

  @NonNull
  public final TextView connectionRequestTtle;

  /**
   * Typed as a LinearLayout, so the layout must declare this id with that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout nativeAdLineaLayout;

  private DialogueConnectionRequestLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout connectionCancelBtn,
      @NonNull TextView connectionCancelTextView, @NonNull ConstraintLayout connectionConfirmBtn,
      @NonNull TextView connectionConfirmTextView, @NonNull TextView connectionRequestTextView,
      @NonNull TextView connectionRequestTtle, @NonNull LinearLayout nativeAdLineaLayout) {
    this.rootView = rootView;
    this.connectionCancelBtn = connectionCancelBtn;
    this.connectionCancelTextView = connectionCancelTextView;
    this.connectionConfirmBtn = connectionConfirmBtn;
    this.connectionConfirmTextView = connectionConfirmTextView;
    this.connectionRequestTextView = connectionRequestTextView;
    this.connectionRequestTtle = connectionRequestTtle;
    this.nativeAdLineaLayout = nativeAdLineaLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueConnectionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent, so no container layout params are applied to the
    // card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueConnectionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while leaving attachment to the explicit
    // addView, which throws NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialogue_connection_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueConnectionRequestLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The search starts below the root, so an id on the CardView itself is not matched here.
      id = R.id.connectionCancelBtn;
      ConstraintLayout connectionCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectionCancelBtn == null) {
        break missingId;
      }

      id = R.id.connectionCancelTextView;
      TextView connectionCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionCancelTextView == null) {
        break missingId;
      }

      id = R.id.connectionConfirmBtn;
      ConstraintLayout connectionConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectionConfirmBtn == null) {
        break missingId;
      }

      id = R.id.connectionConfirmTextView;
      TextView connectionConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionConfirmTextView == null) {
        break missingId;
      }

      id = R.id.connectionRequestTextView;
      TextView connectionRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionRequestTextView == null) {
        break missingId;
      }

      id = R.id.connectionRequestTtle;
      TextView connectionRequestTtle = ViewBindings.findChildViewById(rootView, id);
      if (connectionRequestTtle == null) {
        break missingId;
      }

      id = R.id.nativeAdLineaLayout;
      LinearLayout nativeAdLineaLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLineaLayout == null) {
        break missingId;
      }

      // All seven children are confirmed before the root is cast to CardView; a root of another
      // type throws ClassCastException at this point.
      return new DialogueConnectionRequestLayoutBinding((CardView) rootView, connectionCancelBtn,
          connectionCancelTextView, connectionConfirmBtn, connectionConfirmTextView,
          connectionRequestTextView, connectionRequestTtle, nativeAdLineaLayout);
    }
    // Reached only by a break, with id still set to the failing lookup; if everything up to
    // connectionRequestTtle exists but nativeAdLineaLayout does not, the message names
    // nativeAdLineaLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
