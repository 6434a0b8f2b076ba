/*
 * Runs a push-to-talk walkie-talkie screen over Nearby Connections. The user starts a search,
 * nearby devices fill a list, and tapping one requests a connection; once connected, the list is
 * swapped for a paired view with a talk button. A three-value State drives the radios: setState
 * ignores repeats, and onStateChanged starts discovery and advertising for SEARCHING, stops them
 * for CONNECTED and stops all endpoints for UNKNOWN. Before searching, the search button walks a
 * chain of nearby permissions, location permission, GPS, Wi-Fi and Bluetooth, and
 * onRequestPermissionsResult or onActivityResult re-check that chain when a prompt returns.
 * Holding the talk button streams microphone audio as a stream payload, while each incoming stream
 * payload replaces any audio player already running.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltaria.without.internet.wifi.walkietalkie.free.R;
import com.eltaria.without.internet.wifi.walkietalkie.free.adHelpers.AdConstants;
import com.eltaria.without.internet.wifi.walkietalkie.free.adapter.MyWalkieWifiConnectionAdapter;
import com.eltaria.without.internet.wifi.walkietalkie.free.constant.MyWalkieSHaredPreferncesClass;
import com.eltaria.without.internet.wifi.walkietalkie.free.utills.MyWalkieAudioPlayer;
import com.eltaria.without.internet.wifi.walkietalkie.free.utills.MyWalkieAudioRecorder;
import com.eltaria.without.internet.wifi.walkietalkie.free.utills.MyWalkieBluetoothClass;
import com.eltaria.without.internet.wifi.walkietalkie.free.utills.MyWalkieConstantsClass;
import com.eltaria.without.internet.wifi.walkietalkie.free.utills.MyWalkieDialogues;
import com.eltaria.without.internet.wifi.walkietalkie.free.utills.MyWalkiePermissionsClass;
import com.eltaria.without.internet.wifi.walkietalkie.free.utills.MyWalkieWifiUtills;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.Strategy;
import com.skyfishjy.library.RippleBackground;
import com.eldazo.screencaster.ads.AdsController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

public class MyWalkieMainActivity extends MyWalkieConnectionsActivity {

    /**
     * Returned by getServiceId to the base class; under Nearby Connections, discovery only finds
     * advertisers using the same service id, so peers must share this exact string.
     */
    String SERVICE_ID = "com.google.location.nearby.apps.walketalke.automatic.SERVICE_ID";
    private static final String TAG = "MainActivity";

    /**
     * P2P_STAR lets one device act as a hub that several others connect to, each spoke linking to
     * one hub.
     */
    private static final Strategy STRATEGY = Strategy.P2P_STAR;
    private static final boolean DEBUG = true;
    MyWalkieWifiConnectionAdapter adapter;
    RippleBackground rippleBackground;
    private MyWalkieAudioRecorder mRecorder;
    private State mState = State.UNKNOWN;
    private MyWalkieAudioPlayer mAudioPlayer;
    private String mName;
    /**
     * Music-stream level saved in onCreate before it is forced to maximum, so onDestroy can put it
     * back.
     */
    private int mOriginalVolume = 0;

    /**
     * Backing list shared with the adapter; it is cleared whenever a new search starts and
     * appended to by onEndpointDiscovered, so each change must be followed by an adapter notify
     * call.
     */
    ArrayList<Endpoint> list = new ArrayList<>();

    ConstraintLayout mainPairedDeviceLayout, mainFrontLayouts, noNearbyDevicesFoundConstraintLayout;
    TextView mainYourDeviceName, pairedYourDeviceName, pairedDeviceNameTextView;
    Dialog searchingDialogue;
    AppCompatButton btnSearching, pairedPushWalkieTalkieBtn;
    RecyclerView mainRecyclerView;
    LottieAnimationView noNearbyDevicesLottieAnimation,mainPairedDeviceLottieAnimation;
     /**
      * True between tapping a device and the next onConnectionInitiated or onConnectionFailed; that
      * one initiation is then accepted without asking the user.
      */
     boolean makingConnectionRequest =false;
/**
 * Request code for the Bluetooth scan, advertise and connect permission request made from the
 * search button.
 */
final int CODE_BLUE=45324;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        mainRecyclerView = findViewById(R.id.mainRecyclerView);
        pairedPushWalkieTalkieBtn = findViewById(R.id.pairedPushWalkieTalkieBtn);
        mainPairedDeviceLayout = findViewById(R.id.mainPairedDeviceLayout);
        mainFrontLayouts = findViewById(R.id.mainFrontLayouts);
        rippleBackground = findViewById(R.id.rippleBackground);
        mainYourDeviceName = findViewById(R.id.mainYourDeviceName);
        btnSearching = findViewById(R.id.btnSearching);
        pairedDeviceNameTextView = findViewById(R.id.pairedDeviceNameTextView);
        pairedYourDeviceName = findViewById(R.id.pairedYourDeviceName);
        noNearbyDevicesFoundConstraintLayout=findViewById(R.id.noNearbyDevicesFoundConstraintLayout);
        noNearbyDevicesLottieAnimation= findViewById(R.id.noNearbyDevicesLottieAnimation);
        mainPairedDeviceLottieAnimation= findViewById(R.id.mainPairedDeviceLottieAnimation);
        noNearbyDevicesLottieAnimation.setAnimation(R.raw.found_nearby_devices);
        noNearbyDevicesLottieAnimation.playAnimation();
        mainPairedDeviceLottieAnimation.setAnimation(R.raw.phone_call_bg);
        mainPairedDeviceLottieAnimation.playAnimation();
        searchingDialogue = new Dialog(MyWalkieMainActivity.this);
        // The stored device name is shown on screen and is also what getName hands to the base
        // class.
        mName = new MyWalkieSHaredPreferncesClass(MyWalkieMainActivity.this).getDeviceNameValue();
        mainYourDeviceName.setText(mName);
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The adapter reads the same list object, so later clear and add calls on list show up
        // after notification; a row tap goes to onClickItem.
        adapter = new MyWalkieWifiConnectionAdapter(list, this::onClickItem);
        mainRecyclerView.setAdapter(adapter);
        AdsController.showBanner(AdConstants.BANNER_SCAN_TOP, findViewById(R.id.mainActivityTopAdsLayout));
        AdsController.showBanner(AdConstants.BANNER_SCAN_BOTTOM, findViewById(R.id.mainActivityBottomAdsLayout));

        // Hardware volume keys adjust the music stream while this activity is in front, matching
        // the stream raised below.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The current level is kept before the stream is raised to its maximum below; onDestroy
        // sets it back.
        mOriginalVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);


        // When CONNECTED, a tap disconnects: UNKNOWN stops all endpoints and a disconnect alert is
        // shown. Otherwise each prerequisite is checked in order, and the first one missing
        // triggers its own prompt and ends the handler; the search only starts when every check
        // passes.
        btnSearching.setOnClickListener(view -> {

            if (mState == State.CONNECTED) {
                setState(State.UNKNOWN);
                MyWalkieDialogues.alertDisconnected(MyWalkieMainActivity.this, MyWalkieMainActivity.this);
            } else {
                // The nearby permissions request uses CODE_BLUE, whose result handler calls
                // performClick to run this handler again once the permissions are granted.
                if (!MyWalkiePermissionsClass.hasNearbyPerms(this)) {
                    MyWalkiePermissionsClass.showNearbyExplanation(this, new MyWalkiePermissionsClass.ExplanationCallBack() {
                        @Override
                        public void requestPermission() {
                            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, CODE_BLUE);
                        }

                        @Override
                        public void denyPermission() {

                        }

                    });

                } else {
                    if (MyWalkiePermissionsClass.hasLocationPermission(this)) {
                        if (MyWalkiePermissionsClass.isGpsOn(this)) {
                            if (MyWalkieWifiUtills.isWifiEnabled(this)) {
                                if (MyWalkieBluetoothClass.isBluetoothOn(this)) {
                                    // The interstitial call does not block, so the search below
                                    // starts at the same time.
                                    AdsController.showInter(AdConstants.SCAN_INTER, null, true, false);
                                    // Through UNKNOWN, so a tap while SEARCHING searches afresh.
                                    setState(State.UNKNOWN);
                                    setState(State.SEARCHING);
                                    prepareSearchingDevicesView();
                                    // The previous results are discarded so the new search begins
                                    // with an empty list.
                                    list.clear();
                                    adapter.notifyDataSetChanged();

                                } else {
                                    // Bluetooth being off ends this tap; onActivityResult with
                                    // BLUETOOTH_REQUEST_TURN_ON resumes the search if Bluetooth,
                                    // GPS and Wi-Fi are then all on.
                                    MyWalkieBluetoothClass.turnBluetoothOn(this);
                                }

                            } else {
                                MyWalkieDialogues.requestTurnWifiOn(this, new MyWalkieDialogues.WifiStateChangeRequest() {
                                    @Override
                                    public void requestApproved() {
                                        MyWalkieWifiUtills.changeWifiState(MyWalkieMainActivity.this, true);
                                    }

                                    @Override
                                    public void requestDenied() {

                                    }
                                });

                            }

                        } else {
                            // The GPS prompt result returns through onActivityResult with
                            // LOCATION_REQUEST_TURN_ON, where only GPS is re-checked before
                            // searching.
                            MyWalkiePermissionsClass.turnGpsOn(this);
                        }
                    } else {
                        MyWalkiePermissionsClass.showLocationExplanation(this, new MyWalkiePermissionsClass.ExplanationCallBack() {
                            @Override
                            public void requestPermission() {
                                MyWalkiePermissionsClass.requestLocationPermission(MyWalkieMainActivity.this);
                            }

                            @Override
                            public void denyPermission() {

                            }

                        });
                    }

                }
            }
        });

        // Push-to-talk only acts while CONNECTED. A press starts recording if the microphone
        // permission is held, and a release stops it. Returning false leaves the button's own
        // touch handling in place.
        pairedPushWalkieTalkieBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mState == State.CONNECTED) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (MyWalkiePermissionsClass.hasRecordingPermission(MyWalkieMainActivity.this)) {

                            // The ripple animation and the PULL label mark that the microphone is
                            // live until the finger lifts.
                            rippleBackground.startRippleAnimation();
                            pairedPushWalkieTalkieBtn.setText("PULL");
                            pairedPushWalkieTalkieBtn.setTextSize(20);
                            // startRecording first stops any earlier recorder, so a repeated
                            // ACTION_DOWN never leaves two recorders writing.
                            startRecording();
                        } else {
                            MyWalkiePermissionsClass.showRecordingExplanation(MyWalkieMainActivity.this, new MyWalkiePermissionsClass.ExplanationCallBack() {
                                @Override
                                public void requestPermission() {
                                    // If granted, the result handler starts recording at once,
                                    // without waiting for a new press.
                                    MyWalkiePermissionsClass.requestRecordingPermission(MyWalkieMainActivity.this, MyWalkieConstantsClass.RECORD_AUDIO_PERMISSION_REQUEST_CODE);
                                }

                                @Override
                                public void denyPermission() {

                                }

                            }, "");
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        rippleBackground.stopRippleAnimation();
                        pairedPushWalkieTalkieBtn.setText("PUSH");
                        // Closing the recorder ends the outgoing stream that started on
                        // ACTION_DOWN.
                        stopRecording();

                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Empty arrays come from a cancelled request and are ignored. CODE_BLUE is the nearby
     * permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length != 0 && grantResults.length != 0) {
            // Once the microphone permission is granted, recording begins right away. A denial
            // that the system will no longer explain (no rationale on Android O and later) leads
            // to a dialog offering the app's settings page.
            if (requestCode==MyWalkieConstantsClass.RECORD_AUDIO_PERMISSION_REQUEST_CODE) {
                if (MyWalkiePermissionsClass.hasRecordingPermission(this)) {
                    startRecording();

                } else {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // After a denial, shouldShowRequestPermissionRationale returning false
                        // means the system will not prompt again, so settings is the only way left
                        // to grant it.
                        if (!shouldShowRequestPermissionRationale(permissions[0])) {
                            MyWalkiePermissionsClass.showRecordingRational(MyWalkieMainActivity.this, new MyWalkiePermissionsClass.RationalCallback() {

                                @Override
                                public void openSettings() {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    // Reusing the request code lets onActivityResult see the
                                    // return from settings, though it has no branch for this code.
                                    startActivityForResult(intent, MyWalkieConstantsClass.RECORD_AUDIO_PERMISSION_REQUEST_CODE);
                                }


                                @Override
                                public void dismissed() {

                                }
                            }, "");
                        }
                    }
                }
            } else if (requestCode == MyWalkieConstantsClass.LOCATION_PERMISSION_REQUEST_CODE) {
                // This repeats the search button's chain from the location step onward, because a
                // grant only clears one step and GPS, Wi-Fi or Bluetooth may still be off.
                if (MyWalkiePermissionsClass.hasLocationPermission(this)) {
                    if (MyWalkiePermissionsClass.isGpsOn(this)) {
                        if (MyWalkieWifiUtills.isWifiEnabled(this)) {
                            if (MyWalkieBluetoothClass.isBluetoothOn(this)) {
                                // Entered without first passing through UNKNOWN, so if the state
                                // is already SEARCHING this is a no-op and discovery keeps its
                                // current run.
                                setState(State.SEARCHING);
                                prepareSearchingDevicesView();
                                list.clear();
                                adapter.notifyDataSetChanged();

                            } else {
                                MyWalkieBluetoothClass.turnBluetoothOn(this);
                            }

                        } else {
                            MyWalkieDialogues.requestTurnWifiOn(this, new MyWalkieDialogues.WifiStateChangeRequest() {
                                @Override
                                public void requestApproved() {
                                    MyWalkieWifiUtills.changeWifiState(MyWalkieMainActivity.this, true);
                                }

                                @Override
                                public void requestDenied() {

                                }
                            });

                        }

                    } else {
                        MyWalkiePermissionsClass.turnGpsOn(this);
                    }
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        if (!shouldShowRequestPermissionRationale(permissions[0])) {
                            MyWalkiePermissionsClass.showLocationRational(MyWalkieMainActivity.this, new MyWalkiePermissionsClass.RationalCallback() {

                                @Override
                                public void openSettings() {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    // The return from settings lands in onActivityResult's
                                    // location branch, which re-checks the permission and
                                    // continues the chain.
                                    startActivityForResult(intent, MyWalkieConstantsClass.LOCATION_PERMISSION_REQUEST_CODE);
                                }


                                @Override
                                public void dismissed() {

                                }
                            });
                        }
                    }
                }
            }
            else if (requestCode==CODE_BLUE){
                if (MyWalkiePermissionsClass.hasNearbyPerms(this)){
                    // Simulates a tap so the whole prerequisite chain is checked again from the
                    // start.
                    btnSearching.performClick();
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch handles the return from a prompt raised by the search chain, re-checks what
        // that prompt was about, and starts SEARCHING only if the rest holds. The result code is
        // never read, so the current system state decides.
        if (requestCode == MyWalkieConstantsClass.LOCATION_PERMISSION_REQUEST_CODE) {
            if (MyWalkiePermissionsClass.hasLocationPermission(this)) {
                if (MyWalkiePermissionsClass.isGpsOn(this)) {
                    if (MyWalkieWifiUtills.isWifiEnabled(this)) {
                        if (MyWalkieBluetoothClass.isBluetoothOn(this)) {
                            setState(State.SEARCHING);
                            prepareSearchingDevicesView();
                            list.clear();
                            adapter.notifyDataSetChanged();

                        } else {
                            MyWalkieBluetoothClass.turnBluetoothOn(this);
                        }

                    } else {
                        MyWalkieDialogues.requestTurnWifiOn(this, new MyWalkieDialogues.WifiStateChangeRequest() {
                            @Override
                            public void requestApproved() {
                                MyWalkieWifiUtills.changeWifiState(MyWalkieMainActivity.this, true);
                            }

                            @Override
                            public void requestDenied() {

                            }
                        });

                    }

                } else {
                    MyWalkiePermissionsClass.turnGpsOn(this);
                }
            }
        } else if (requestCode == MyWalkieConstantsClass.LOCATION_REQUEST_TURN_ON) {
            // Only GPS is re-checked here; Wi-Fi and Bluetooth are not tested on this path.
            if (MyWalkiePermissionsClass.isGpsOn(this)) {
                setState(State.SEARCHING);
                prepareSearchingDevicesView();
                list.clear();
                adapter.notifyDataSetChanged();

            }

        } else if (requestCode == MyWalkieConstantsClass.BLUETOOTH_REQUEST_TURN_ON) {
            // All three radios must be on; for example, Bluetooth just turned on but Wi-Fi off
            // leaves the screen idle until the next tap.
            if (MyWalkieBluetoothClass.isBluetoothOn(this) && MyWalkiePermissionsClass.isGpsOn(this) && MyWalkieWifiUtills.isWifiEnabled(this)) {
                setState(State.SEARCHING);
                prepareSearchingDevicesView();
                list.clear();
                adapter.notifyDataSetChanged();

            }
        } else if (requestCode == MyWalkieConstantsClass.WIFI_REQUEST_TURN_ON) {
            // Same three checks as the Bluetooth branch, written as nested conditions.
            if (MyWalkieBluetoothClass.isBluetoothOn(this)) {
                if (MyWalkiePermissionsClass.isGpsOn(this)) {
                    if (MyWalkieWifiUtills.isWifiEnabled(this)) {
                        setState(State.SEARCHING);
                        prepareSearchingDevicesView();
                        list.clear();
                        adapter.notifyDataSetChanged();

                    }
                }
            }
        }

    }

    @Override
    protected void onStop() {
        // Leaving the foreground closes the microphone and the speaker. isRecording also asks the
        // recorder itself, so a recorder that has already stopped is not stopped twice.
        if (isRecording()) {
            stopRecording();
        }
        if (isPlaying()) {
            stopPlaying();
        }
        super.onStop();
    }

    /**
     * Builds a fresh non-dismiss-on-outside waiting dialog naming the tapped device and stores it
     * in waitingDialog, replacing any earlier one, so onEndpointConnected can dismiss it.
     */
    private void showDialogue(String name){
        waitingDialog =new Dialog(this);
        waitingDialog.setContentView(R.layout.dbwaiting_request_response);
        waitingDialog.setCancelable(true);
        waitingDialog.getWindow().setGravity(Gravity.CENTER);
        waitingDialog.setCanceledOnTouchOutside(false);
        waitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        waitingDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LottieAnimationView dbLottieAnimationView=waitingDialog.findViewById(R.id.dbWaitingLottieAnimation);
        dbLottieAnimationView.setAnimation(R.raw.wifi_animations);
        dbLottieAnimationView.playAnimation();
        TextView textView=waitingDialog.findViewById(R.id.tvWaitingMsg);
        TextView shortreciever=waitingDialog.findViewById(R.id.shortlyRecieveMsgTextView);
        textView.setText("Waiting for  '"+name+"'  To Accept the Connection Request.");
        shortreciever.setText("He/She will shortly receive your request.");
        // Showing a dialog for an activity that is finishing or destroyed would fail, so it is
        // only shown while the activity is alive.
        if (!isFinishing() && !isDestroyed()){
            waitingDialog.show();
        }

    }

    /**
     * Called on the first discovery while the front layout is visible: it hides the empty-state
     * view, shows the list and closes the searching dialog.
     */
    private void prepareFoundDevicesView() {
        noNearbyDevicesFoundConstraintLayout.setVisibility(View.GONE);
        mainRecyclerView.setVisibility(View.VISIBLE);
        mainFrontLayouts.setVisibility(View.VISIBLE);
        mainPairedDeviceLayout.setVisibility(View.GONE);
        searchingDialogue.dismiss();
    }

    /**
     * Keeps the front layout shown, hides the paired view and opens the full-screen searching
     * dialog over it.
     */
    private void prepareSearchingDevicesView() {
        mainFrontLayouts.setVisibility(View.VISIBLE);
        mainPairedDeviceLayout.setVisibility(View.GONE);
        searchingDialogue("visible");

    }

    /**
     * Rebuilds the dialog's content on every call, then shows it for "visible" and dismisses it
     * for "gone"; any other string changes nothing but still loads the content and the native ad.
     */
    public void searchingDialogue(String visibility) {
        searchingDialogue.setContentView(R.layout.loading_device_dialogue_layout);
        searchingDialogue.setCancelable(false);
        searchingDialogue.setCanceledOnTouchOutside(true);
        searchingDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        searchingDialogue.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LottieAnimationView lottieAnimationView = searchingDialogue.findViewById(R.id.searchingLottieAnimation);
        lottieAnimationView.setAnimation(R.raw.connection_animations);
        lottieAnimationView.playAnimation();

        if (visibility.equals("visible")) {
            searchingDialogue.show();
        } else if (visibility.equals("gone")) {
            searchingDialogue.dismiss();
        }
        AdsController.showNative(AdConstants.SEARCHING_NATIVE, searchingDialogue.findViewById(R.id.framelayout));

    }

    public void hideDisconnectedText() {
        Log.d(TAG, "hideDisconnectedText: Device Connected");
    }

    public void showDisConnectedText() {
        Log.d(TAG, "hideDisconnectedText: Device Disconnected");


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // UNKNOWN makes onStateChanged stop all endpoints, so connections do not outlive the
        // screen.
        setState(State.UNKNOWN);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, mOriginalVolume, 0);
    }

    @Override
    public void onBackPressed() {
        // While connected, Back asks about disconnecting through the alert instead of leaving.
        // Otherwise the real back action runs inside the interstitial's callback.
        if (getState() == State.CONNECTED) {
            MyWalkieDialogues.alertDisconnected(MyWalkieMainActivity.this, MyWalkieMainActivity.this);
        } else {
            AdsController.showInter(AdConstants.INTER_SCAN_BACKPRESS, new Runnable() {
                @Override
                public void run() {
                    MyWalkieMainActivity.super.onBackPressed();
                }
            }, true, false);
        }
    }

    @Override
    protected void onEndpointDiscovered(Endpoint endpoint) {
        Log.e(TAG, "End Point Name: " + endpoint.getName());

        // The first discovery in a search switches the screen from searching to the results list.
        if (mainFrontLayouts.getVisibility() == View.VISIBLE) {

            prepareFoundDevicesView();
            pairedYourDeviceName.setText(mName);

        }
        // Duplicates are skipped as Endpoint.equals decides, so repeated reports of one device do
        // not add extra rows.
        if (!list.contains(endpoint)) {
            list.add(endpoint);
            adapter.notifyItemRangeChanged(0, list.size());
            adapter.notifyDataSetChanged();

        }


    }

    /**
     * Setting the flag before connectToEndpoint means the connection-initiated callback for this
     * outgoing request accepts it without a prompt.
     */
    private void onClickItem(Endpoint endpoint) {
        makingConnectionRequest = true;
        connectToEndpoint(endpoint);
        showDialogue(endpoint.getName());
    }
    Dialog waitingDialog;

    @Override
    protected void onConnectionInitiated(Endpoint endpoint, ConnectionInfo connectionInfo) {


        // An initiation that this device did not start needs the user's answer through a dialog;
        // accepting also stops discovery. An initiation this device started is accepted at once
        // and clears the flag so the next incoming one is asked again.
        if (!makingConnectionRequest) {
            MyWalkieDialogues.connectRequest(this, endpoint.getName(), new MyWalkieDialogues.ConnectionRequest() {
                @Override
                public void connectToEndPoint() {
                    acceptConnection(endpoint);
                    stopDiscovering();

                }

                @Override
                public void rejectConnection() {
                    MyWalkieMainActivity.this.rejectConnection(endpoint);

                }
            });
        } else {
            acceptConnection(endpoint);
            makingConnectionRequest=false;

        }
    }

    @Override
    protected void onEndpointConnected(Endpoint endpoint) {
        // CONNECTED stops discovery and advertising through onStateChanged. The screen then shows
        // the paired layout and closes the searching and waiting dialogs.
        setState(State.CONNECTED);
        stopDiscovering();
        Log.d(TAG, "onEndpointConnected Name: " + endpoint.getName());
        pairedDeviceNameTextView.setText(endpoint.getName());


        mainPairedDeviceLayout.setVisibility(View.VISIBLE);
        mainFrontLayouts.setVisibility(View.GONE);
        if(searchingDialogue!=null) {
            if (searchingDialogue.isShowing()) {
                searchingDialogue.dismiss();
            }
        }
        if (waitingDialog!=null){
            waitingDialog.dismiss();
        }

    }

    @Override
    protected void onEndpointDisconnected(Endpoint endpoint) {
        // SEARCHING disconnects from all endpoints and restarts discovery and advertising, so the
        // device becomes findable again while the alert is shown.
        setState(State.SEARCHING);
        MyWalkieDialogues.alertDisconnected(MyWalkieMainActivity.this, MyWalkieMainActivity.this);

    }

    @Override
    protected void onConnectionFailed(Endpoint endpoint) {
        // The flag is cleared so a later incoming initiation is not accepted automatically.
        makingConnectionRequest = false;
        // Let's try someone else.
        if (getState() == State.SEARCHING) {
            startDiscovering();
        }
    }

    public enum State {
        UNKNOWN,
        SEARCHING,
        CONNECTED
    }

    /**
     * Setting the current state again is a no-op. For example, a result handler setting SEARCHING
     * while already SEARCHING does not restart discovery; the search button passes through UNKNOWN
     * to do so.
     */
    public void setState(State state) {
        // Returning early also keeps onStateChanged from running its radio calls twice for one
        // state.
        if (mState == state) {
            logW("State set to " + state + " but already in that state");
            return;
        }

        logD("State set to " + state);
        State oldState = mState;
        mState = state;
        onStateChanged(oldState, state);
    }

    private State getState() {
        return mState;
    }

    /**
     * Only newState selects the actions; oldState is passed but not read. SEARCHING disconnects
     * first so discovery starts with no leftover connections.
     */
    private void onStateChanged(State oldState, State newState) {

        // Update Nearby Connections to the new state.
        switch (newState) {
            case SEARCHING:
                disconnectFromAllEndpoints();
                startDiscovering();
                startAdvertising();
                showDisConnectedText();
                break;
            case CONNECTED:
                // Once we're connected, we can stop advertising and discovering.
                stopDiscovering();
                stopAdvertising();
                hideDisconnectedText();
                // The talk button is enabled only here; its touch listener also checks the state
                // on each event.
                pairedPushWalkieTalkieBtn.setEnabled(true);

                break;
            case UNKNOWN:
                showDisConnectedText();
                stopAllEndpoints();
                break;

        }
    }

    @Override
    protected void onReceive(Endpoint endpoint, Payload payload) {
        // Only stream payloads carry audio; other payload types are ignored.
        if (payload.getType() == Payload.Type.STREAM) {
            if (mAudioPlayer != null) {
                // Any player still running is stopped first so two streams never play at once.
                mAudioPlayer.stop();
                mAudioPlayer = null;
            }

            MyWalkieAudioPlayer player = new MyWalkieAudioPlayer(payload.asStream().asInputStream()) {
                @Override
                protected void onFinish() {
                    // The finish callback is posted to the UI thread so mAudioPlayer is only
                    // written there, and clears it only while it still holds this player.
                    runOnUiThread(
                            () -> {
                                if (mAudioPlayer == this) mAudioPlayer = null;

                            });
                }
            };
            // The new player is stored before it starts, so its onFinish check against
            // mAudioPlayer compares with this exact player.
            mAudioPlayer = player;
            player.start();
        }
    }

    private void stopPlaying() {
        logV("stopPlaying()");
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mAudioPlayer = null;
        }
    }

    /**
     * Playing means a player reference is held; the reference is cleared by stopPlaying, by
     * replacement, or by the player's own finish callback.
     */
    private boolean isPlaying() {
        return mAudioPlayer != null;
    }

    private void startRecording() {

        Log.d(TAG, "startRecording: Recording Start");
        // Any earlier recorder is closed first, so each press gets its own pipe and payload.
        stopRecording();
        ParcelFileDescriptor[] payloadPipe = new ParcelFileDescriptor[0];
        try {
            // createPipe returns a pair: index 0 is the read end and index 1 the write end.
            payloadPipe = ParcelFileDescriptor.createPipe();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Send the first half of the payload (the read side) to Nearby Connections.
        send(Payload.fromStream(payloadPipe[0]));
        // The recorder writes microphone audio into the write end, which the read end sent above
        // carries to the peer as it arrives.
        mRecorder = new MyWalkieAudioRecorder(payloadPipe[1]);
        mRecorder.start();
    }

    private void stopRecording() {
        logV("stopRecording()");

        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder = null;
        }
    }

    private boolean isRecording() {
        // Needs both a recorder object and its own recording flag, so a recorder that stopped by
        // itself reads as not recording.
        return mRecorder != null && mRecorder.isRecording();
    }

    @Override
    protected String getName() {
        return mName;
    }

    @Override
    public String getServiceId() {
        return SERVICE_ID;
    }

    @Override
    public Strategy getStrategy() {
        return STRATEGY;
    }

    /**
     * Each log override forwards to the base class and passes a copy colored for its level to
     * appendToLogs. DEBUG is true, so the early return is never taken.
     */
    @Override
    protected void logV(String msg) {
        if (!DEBUG) {
            return;
        }
        super.logV(msg);
        appendToLogs(toColor(msg, getResources().getColor(R.color.log_verbose)));
    }

    @Override
    protected void logD(String msg) {
        if (!DEBUG) {
            return;
        }
        super.logD(msg);
        appendToLogs(toColor(msg, getResources().getColor(R.color.log_debug)));
    }

    @Override
    protected void logW(String msg) {
        if (!DEBUG) {
            return;
        }
        super.logW(msg);
        appendToLogs(toColor(msg, getResources().getColor(R.color.log_warning)));
    }

    @Override
    protected void logW(String msg, Throwable e) {
        if (!DEBUG) {
            return;
        }
        super.logW(msg, e);
        appendToLogs(toColor(msg, getResources().getColor(R.color.log_warning)));
    }

    @Override
    protected void logE(String msg, Throwable e) {
        if (!DEBUG) {
            return;
        }
        super.logE(msg, e);
        appendToLogs(toColor(msg, getResources().getColor(R.color.log_error)));
    }

    private void appendToLogs(CharSequence msg) {
        if (!DEBUG) {
            return;
        }

    }


    /**
     * The span covers the whole message, from index 0 to its length; for "abc" that is 0 to 3.
     */
    private static CharSequence toColor(String msg, int color) {
        SpannableString spannable = new SpannableString(msg);
        spannable.setSpan(new ForegroundColorSpan(color), 0, msg.length(), 0);
        return spannable;
    }

    private static String generateRandomName() {
        String name = "";
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            name += random.nextInt(10);
        }
        return name;
    }

    private static <T> T pickRandomElem(Collection<T> collection) {
        return (T) collection.toArray()[new Random().nextInt(collection.size())];
    }

}
