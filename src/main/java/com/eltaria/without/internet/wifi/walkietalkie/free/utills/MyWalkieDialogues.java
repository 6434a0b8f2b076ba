/*
 * Builds and shows the app's modal dialogs: a connection prompt, a Wi-Fi prompt, a disconnect
 * notice and two permission prompts. Each method loads a layout into a Dialog, fills in its texts,
 * wires the buttons to a caller's callback or activity, and shows it. All methods return void
 * right after show(), so the user's choice reaches the caller only through those callbacks. Each
 * method does nothing when the activity is already finishing, and then no callback is made at all.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.utills;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;
import com.eltaria.without.internet.wifi.walkietalkie.free.activities.MyWalkieMainActivity;

public class MyWalkieDialogues {
    /**
     * Answer to connectRequest: the confirm button leads to connectToEndPoint, and the cancel
     * button or a cancel leads to rejectConnection.
     */
    public interface ConnectionRequest {
        void connectToEndPoint();

        void rejectConnection();
    }
    /**
     * Answer to requestTurnWifiOn; requestDenied covers both the cancel button and a cancel.
     */
    public interface WifiStateChangeRequest {
        void requestApproved();
        void requestDenied();
    }
    /**
     * The finishing/destroyed check is repeated inside each click handler because clicks come
     * later, when the activity may be gone; in that case a click neither calls back nor closes the
     * dialog.
     */
    public static void connectRequest(Activity mActivity, String endPointName, MyWalkieDialogues.ConnectionRequest connectionRequest){
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            Dialog dialog = new Dialog(mActivity);

            dialog.setContentView(R.layout.dialogue_connection_request_layout);
            // Clears the default window background, then sets the window to full width with its
            // height fitted to the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView connectionRequestTextView=dialog.findViewById(R.id.connectionRequestTextView);
            ConstraintLayout connectionConfirmBtn = dialog.findViewById(R.id.connectionConfirmBtn);
            ConstraintLayout connectionCancelBtn = dialog.findViewById(R.id.connectionCancelBtn);
            // With endPointName "Room1" this reads: Are you sure want to connect to  'Room1  '
            // (the spaces come from the separate literals).
            connectionRequestTextView.setText("Are you sure want to connect to " + " '" + endPointName + " " + " '");
            connectionConfirmBtn.setOnClickListener(v -> {
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                          // The callback runs before dismiss, and dismiss does not fire the cancel
                          // listener, so the request is not also rejected.
                          connectionRequest.connectToEndPoint();
                    dialog.dismiss();
                }
            });
            connectionCancelBtn.setOnClickListener(v -> {
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    connectionRequest.rejectConnection();
                    dialog.dismiss();
                }
            });
            // Back or a touch outside turns the request down.
            dialog.setOnCancelListener(dialog1 -> connectionRequest.rejectConnection());
            if (!mActivity.isFinishing() && !mActivity.isDestroyed())
            dialog.show();
        }
    }
    /**
     * Reuses the connection-request layout and swaps in Wi-Fi title, message and button labels
     * from string resources.
     */
    public static void requestTurnWifiOn(Activity mActivity, WifiStateChangeRequest wifiStateChangeRequest){
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
        Dialog dialog = new Dialog(mActivity);

        dialog.setContentView(R.layout.dialogue_connection_request_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView connectionRequestTextView=dialog.findViewById(R.id.connectionRequestTextView);
        TextView connectionRequestTtle=dialog.findViewById(R.id.connectionRequestTtle);
        TextView connectionCancelTextView=dialog.findViewById(R.id.connectionCancelTextView);
        TextView connectionConfirmTextView=dialog.findViewById(R.id.connectionConfirmTextView);
        ConstraintLayout connectionConfirmBtn = dialog.findViewById(R.id.connectionConfirmBtn);
        ConstraintLayout connectionCancelBtn = dialog.findViewById(R.id.connectionCancelBtn);
        connectionRequestTextView.setText(R.string.turnon_wifi_msg);
        connectionRequestTtle.setText(R.string.turnon_wifi_title);
        connectionConfirmTextView.setText(R.string.turn_on_wifi);
        connectionConfirmBtn.setOnClickListener(v -> {
            if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                     wifiStateChangeRequest.requestApproved();
                // dismiss(), not cancel(), so the cancel listener below, which denies, does not run.
                dialog.dismiss();
            }
        });
        connectionCancelTextView.setText(R.string.cancel);
        connectionCancelBtn.setOnClickListener(v -> {
            if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                     wifiStateChangeRequest.requestDenied();
                dialog.dismiss();
            }
        });
        // This listener runs on back or a touch outside, because this dialog is left cancelable.
        dialog.setOnCancelListener(dialog1 -> wifiStateChangeRequest.requestDenied());
        if (!mActivity.isFinishing() && !mActivity.isDestroyed())
        dialog.show();
        }
    }
    /**
     * Explains a permission before it is asked for: Allow closes the dialog and then calls
     * requestPermission, while Don't allow calls denyPermission and then closes it.
     */
    public static void showExplanation(Activity context, String permissionType, String title, String message, MyWalkiePermissionsClass.ExplanationCallBack callBack) {
        if (!context.isFinishing()) {
            Dialog dialog = new Dialog(context);
            // Because the dialog is not cancelable, back and outside touches do nothing, and the
            // cancel listener below runs only if cancel() is called on this dialog.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.db_permissions_rationals);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView allowTextView = dialog.findViewById(R.id.btn_allow);
            TextView dontAllowTextView = dialog.findViewById(R.id.btn_dont_allow);
            TextView titleTextView = dialog.findViewById(R.id.tv_title);
            TextView messageTextView = dialog.findViewById(R.id.tv_msg);
            messageTextView.setText(message);
            titleTextView.setText(title);
            allowTextView.setOnClickListener(v -> {
                // The dialog is closed first, so it is already gone when the callback starts its
                // request.
                dialog.dismiss();
                callBack.requestPermission();

            });
            dontAllowTextView.setOnClickListener(v -> {

                callBack.denyPermission();
                dialog.dismiss();
            });
            dialog.setOnCancelListener(dialog1 -> {
                callBack.denyPermission();
                dialog.dismiss();
            });

            dialog.show();
        }
    }
    /**
     * The dialog is built on mContext, while the state change goes to mActivity. Only isFinishing
     * is checked here, not isDestroyed.
     */
    public static void alertDisconnected(MyWalkieMainActivity mActivity, Activity mContext){
        // If mContext is finishing, no dialog appears and mActivity's state is left unchanged.
        if (!mContext.isFinishing()) {
            Dialog dialog = new Dialog(mContext);

            dialog.setContentView(R.layout.dialogue_connection_request_layout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView connectionRequestTextView=dialog.findViewById(R.id.connectionRequestTextView);
            TextView connectionRequestTtle=dialog.findViewById(R.id.connectionRequestTtle);
            TextView connectionConfirmTextView=dialog.findViewById(R.id.connectionConfirmTextView);
            TextView connectionCancelTextView=dialog.findViewById(R.id.connectionCancelTextView);
            ConstraintLayout connectionConfirmBtn = dialog.findViewById(R.id.connectionConfirmBtn);
            ConstraintLayout connectionCancelBtn = dialog.findViewById(R.id.connectionCancelBtn);
            connectionRequestTextView.setText(R.string.alert_dicsonnected_msg);
            connectionRequestTtle.setText(R.string.alert_disconnected_title);
            connectionConfirmTextView.setText(R.string.ok);
            connectionCancelTextView.setText(R.string.cancel);
            // Confirm closes the dialog, puts mActivity into SEARCHING, and only then runs the
            // back action of mContext.
            connectionConfirmBtn.setOnClickListener(v -> {
                dialog.dismiss();
                mActivity.setState(MyWalkieMainActivity.State.SEARCHING);
               mContext.onBackPressed();
            });
            connectionCancelBtn.setVisibility(View.VISIBLE);
            // Cancel only closes the dialog; the state and the current screen stay as they are.
            connectionCancelBtn.setOnClickListener(v -> {

                dialog.dismiss();
            });
            dialog.setOnCancelListener(dialog1 -> dialog.dismiss());

            dialog.show();
        }
    }
    /**
     * Uses the same layout as showExplanation, but Allow leads to openSettings, and Don't allow or
     * a cancel leads to dismissed.
     */
    public static void showRational(Activity context, String permissionType, String title, String msg, MyWalkiePermissionsClass.RationalCallback callback) {
        if (!context.isFinishing()) {
            Dialog dialog = new Dialog(context);
            // Not cancelable, as in showExplanation. Unlike the other dialogs here, no full-width
            // window layout is set, so the window keeps its default size.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.db_permissions_rationals);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView allowTextView = dialog.findViewById(R.id.btn_allow);
            TextView dontAllowTextView = dialog.findViewById(R.id.btn_dont_allow);
            TextView titleTextView = dialog.findViewById(R.id.tv_title);
            TextView messageTextView = dialog.findViewById(R.id.tv_msg);
            messageTextView.setText(msg);
            titleTextView.setText(title);
            allowTextView.setOnClickListener(v -> {
                dialog.dismiss();
                callback.openSettings();
            });
            dontAllowTextView.setOnClickListener(v -> {
                callback.dismissed();
                dialog.dismiss();
            });
            dialog.setOnCancelListener(dialog1 -> {
                callback.dismissed();
                dialog.dismiss();
            });

            dialog.show();
        }
    }
}
