package com.eltaria.without.internet.wifi.walkietalkie.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.without.internet.wifi.walkietalkie.free.R;

/**
 * Binds the dbwaiting_request_response layout, a CardView holding a Lottie animation view and two
 * message TextViews, to typed fields. inflate produces the view tree and forwards it to bind, and
 * callers may also call bind on a tree they inflated themselves. bind resolves the three children
 * in order. It builds the binding only if all of them exist, and otherwise throws with the
 * resource name of the first one missing.
 */
public final class DbwaitingRequestResponseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView dbWaitingLottieAnimation;

  @NonNull
  public final TextView shortlyRecieveMsgTextView;

  @NonNull
  public final TextView tvWaitingMsg;

  private DbwaitingRequestResponseBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView dbWaitingLottieAnimation,
      @NonNull TextView shortlyRecieveMsgTextView, @NonNull TextView tvWaitingMsg) {
    this.rootView = rootView;
    this.dbWaitingLottieAnimation = dbWaitingLottieAnimation;
    this.shortlyRecieveMsgTextView = shortlyRecieveMsgTextView;
    this.tvWaitingMsg = tvWaitingMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DbwaitingRequestResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbwaitingRequestResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only shapes layout params; the explicit addView
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dbwaiting_request_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbwaitingRequestResponseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dbWaitingLottieAnimation;
      // The generic result is cast to LottieAnimationView, so the layout must use that class or a
      // subclass under this id, or a ClassCastException follows.
      LottieAnimationView dbWaitingLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dbWaitingLottieAnimation == null) {
        break missingId;
      }

      id = R.id.shortlyRecieveMsgTextView;
      TextView shortlyRecieveMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortlyRecieveMsgTextView == null) {
        break missingId;
      }

      id = R.id.tvWaitingMsg;
      TextView tvWaitingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingMsg == null) {
        break missingId;
      }

      // The root is cast to CardView only once all three children are confirmed, so a wrong root
      // type fails here rather than in the id checks.
      return new DbwaitingRequestResponseBinding((CardView) rootView, dbWaitingLottieAnimation,
          shortlyRecieveMsgTextView, tvWaitingMsg);
    }
    // id is left at the failing lookup; for example, if the animation and
    // shortlyRecieveMsgTextView exist but tvWaitingMsg does not, tvWaitingMsg is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
