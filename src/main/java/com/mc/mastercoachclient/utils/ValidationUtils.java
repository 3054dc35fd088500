/*
 * Validates form input against fixed rules and returns failures as localized strings from the
 * application's resources. Callers show a non-null result and go on when the result is null. The
 * checks are independent, so each form runs the ones it needs in its own order.
 */
package com.mc.mastercoachclient.utils;

import android.app.Application;
import android.text.TextUtils;
import android.util.Patterns;

import com.mc.mastercoachclient.R;

/**
 * Each check returns the message to show, or null when the input is acceptable.
 */
public class ValidationUtils {
    private final Application app;

    public ValidationUtils(Application app) {
        this.app = app;
    }

    public String validateEmail(String email) {
        // TextUtils.isEmpty treats null and "" alike, so a missing value gets the enter-email
        // message before the pattern matcher is ever given null.
        if (TextUtils.isEmpty(email)) {
            return app.getString(R.string.message_please_enter_email);
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return app.getString(R.string.email_invalid);
        }
        return null;
    }

    public String validatePassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return app.getString(R.string.message_please_enter_password);
        }
        return null;
    }

    /**
     * Gives the empty-field message when any of the fields is empty.
     */
    public String validateField(String... fields) {
        // Stops at the first empty field. With no arguments the loop never runs and null is
        // returned.
        for (String field : fields) {
            if (TextUtils.isEmpty(field)) {
                return app.getString(R.string.field_empty);
            }
        }
        return null;
    }

    public String validateConfirmPassword(String password, String confirmPassword) {
        // TextUtils.equals counts two nulls as equal, so both null passes; null against "" does
        // not.
        if (!TextUtils.equals(password, confirmPassword)) {
            return app.getString(R.string.message_confirm_new_password);
        }
        return null;
    }
}
