/*
 * Runtime permission helpers. The two checkPermission overloads, one for an Activity and one for a
 * Fragment, collect the permissions not yet granted and request only those. They report whether
 * everything was already granted. verifyPermissions reads the grant results that come back
 * afterwards.
 */
package com.mc.mastercoachclient.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Returns true only when every listed permission is already granted, which includes an empty
     * array. Otherwise it starts a request and returns false, and the outcome arrives later in
     * onRequestPermissionsResult under requestCode.
     */
    public static boolean checkPermission(Activity activity, String[] permissions, int requestCode) {
        List<String> listPermissionsNeeded = new ArrayList<String>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(activity, perm)
                    != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(perm);
            }
        }
        if (listPermissionsNeeded.size() > 0) {
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(
                    new String[listPermissionsNeeded.size()]), requestCode);
            return false;
        }
        return true;
    }

    /**
     * Works like the Activity version, but the request goes through the fragment, so the result is
     * delivered to the fragment's onRequestPermissionsResult. getContext must be non-null here, so
     * call this only while the fragment is attached.
     */
    public static boolean checkPermission(Fragment fragment, String[] permissions, int requestCode) {
        List<String> listPermissionsNeeded = new ArrayList<String>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(perm);
            }
        }
        if (listPermissionsNeeded.size() > 0) {
            fragment.requestPermissions(
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    requestCode);
            return false;
        }
        return true;
    }

    /**
     * Checks whether every requested permission was granted.
     *
     * @param grantResults result permissions
     * @return true if all results are granted; false if any is denied or none are given
     */
    public static boolean verifyPermissions(int[] grantResults) {
        boolean verifyPermissions = true;
        if (grantResults == null || grantResults.length < 1) {
            verifyPermissions = false;
        } else {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    verifyPermissions = false;
                    break;
                }
            }
        }
        return verifyPermissions;
    }

}
