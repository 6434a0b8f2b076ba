/*
 * Static helpers check, request and explain the app's Bluetooth, location and microphone
 * permissions, and check and open the GPS setting. Checks compare checkSelfPermission with
 * PERMISSION_GRANTED; requests open the system prompt under a request code that the activity's
 * result handler matches. The show methods pass a permission, a title and a message string to
 * MyWalkieDialogues together with a callback, so the calling screen decides what each answer leads
 * to: requestPermission or denyPermission for an explanation, openSettings or dismissed for a
 * rational.
 */
package com.eltaria.without.internet.wifi.walkietalkie.free.utills;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.eltaria.without.internet.wifi.walkietalkie.free.R;

public class MyWalkiePermissionsClass {

    /**
     * Given to MyWalkieDialogues.showExplanation; the caller supplies what each of the two answers
     * does.
     */
    public interface ExplanationCallBack {
        void requestPermission();

        void denyPermission();
    }

    /**
     * Given to MyWalkieDialogues.showRational, with the same split between two outcomes.
     */
    public interface RationalCallback {
        void openSettings();

        void dismissed();
    }

    private static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The Bluetooth permissions the main screen requests under CODE_BLUE. Before API 31 they are
     * not runtime permissions, so they count as held.
     */
    public static boolean hasNearbyPerms(Activity context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        return isGranted(context, Manifest.permission.BLUETOOTH_SCAN)
                && isGranted(context, Manifest.permission.BLUETOOTH_ADVERTISE)
                && isGranted(context, Manifest.permission.BLUETOOTH_CONNECT);
    }

    public static void showNearbyExplanation(Activity context, ExplanationCallBack callBack) {
        // Only BLUETOOTH_SCAN is passed to the dialog, while hasNearbyPerms requires all three
        // Bluetooth permissions.
        MyWalkieDialogues.showExplanation(context, Manifest.permission.BLUETOOTH_SCAN,
                context.getString(R.string.perm_nearby_title), context.getString(R.string.perm_nearby_msg), callBack);
    }

    public static boolean hasLocationPermission(Activity context) {
        // Coarse location alone does not count: a user who granted only approximate location gets
        // false.
        return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Fine location comes first, since the result handler reads the rationale of permissions[0].
     * Coarse is asked with it, as API 31 and later ignore a request for fine location alone.
     */
    public static void requestLocationPermission(Activity context) {
        context.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                MyWalkieConstantsClass.LOCATION_PERMISSION_REQUEST_CODE);
    }

    public static void showLocationExplanation(Activity context, ExplanationCallBack callBack) {
        MyWalkieDialogues.showExplanation(context, Manifest.permission.ACCESS_FINE_LOCATION,
                context.getString(R.string.perm_location_title), context.getString(R.string.perm_location_msg), callBack);
    }

    public static void showLocationRational(Activity context, RationalCallback callback) {
        MyWalkieDialogues.showRational(context, Manifest.permission.ACCESS_FINE_LOCATION,
                context.getString(R.string.perm_location_title), context.getString(R.string.perm_location_rational_msg), callback);
    }

    public static boolean isGpsOn(Activity context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so with GPS off and network location on this still
        // returns false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the location settings screen; the activity rechecks GPS when it returns under
     * LOCATION_REQUEST_TURN_ON.
     */
    public static void turnGpsOn(Activity context) {
        context.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), MyWalkieConstantsClass.LOCATION_REQUEST_TURN_ON);
    }

    public static boolean hasRecordingPermission(Activity context) {
        return isGranted(context, Manifest.permission.RECORD_AUDIO);
    }

    public static void requestRecordingPermission(Activity context, int requestCode) {
        // The caller's requestCode is what its result handler uses to tell this prompt apart from
        // others.
        context.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
    }

    /**
     * permissionType is handed to the dialog as given.
     */
    public static void showRecordingExplanation(Activity context, ExplanationCallBack callBack, String permissionType) {
        MyWalkieDialogues.showExplanation(context, permissionType,
                context.getString(R.string.perm_recording_title), context.getString(R.string.perm_recording_msg), callBack);
    }

    public static void showRecordingRational(Activity context, RationalCallback callback, String permissionType) {
        // As with showRecordingExplanation, permissionType reaches the dialog unchanged; only the
        // message string differs.
        MyWalkieDialogues.showRational(context, permissionType,
                context.getString(R.string.perm_recording_title), context.getString(R.string.perm_recording_rational_msg), callback);
    }
}
