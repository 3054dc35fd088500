/*
 * Static, stateless binding adapters that layout XML reaches through bind: attributes. Each one
 * turns a single bound value into view state: images for Fresco's SimpleDraweeView and for
 * CircleImageView, button visibility, text, focus and seek bar progress. Data binding calls the
 * matching method again whenever the bound expression changes.
 */
package com.mc.mastercoachclient.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.model.notification.Notification;
import com.mc.mastercoachclient.model.strengthWheel.Wheel;
import com.mc.mastercoachclient.views.CircleImageView;

public class DataBindingAdapter {

    @BindingAdapter({"bind:avatarUrl"})
    public static void setAvatar(SimpleDraweeView draweeView, String url) {
        // A null or empty URL falls back to the bundled placeholder drawable, so a recycled view
        // does not keep the previous avatar.
        if (TextUtils.isEmpty(url)) {
            draweeView.setImageURI(UriUtil.getUriForResourceId(R.drawable.ic_placeholder));
        } else {
            draweeView.setImageURI(Uri.parse(url));
        }
    }

    @BindingAdapter({"bind:visibility"})
    public static void setVisibility(ImageButton imageButton, boolean visibility) {
        // False gives INVISIBLE rather than GONE, so the button keeps its space in the layout.
        imageButton.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter({"bind:imageName"})
    public static void setImageName(SimpleDraweeView imageView, String imageName) {
        // The host comes from the mastercoach.thumbnail.host system property when it is set, and
        // from the fixed default otherwise. The name is appended after /uploads/ as given, so
        // a.png gives host/uploads/a.png.
        imageView.setImageURI(Uri.parse(System.getProperty("mastercoach.thumbnail.host", "https://images.example")
                + "/uploads/" + imageName));
    }

    @BindingAdapter({"bind:imageBase64"})
    public static void setImageWithBase64(CircleImageView imageView, String imageBase64) {
        // Decodes the string with Base64.DEFAULT and builds a Bitmap from the bytes. BitmapFactory
        // returns null when the bytes are not a decodable image.
        byte[] decodedString = Base64.decode(imageBase64, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        imageView.setImageBitmap(decodedByte);
    }

    @BindingAdapter({"bind:titleWheel"})
    public static void setTitleWheel(TextView textView, String title) {
        textView.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    @BindingAdapter({"bind:dateText"})
    public static void setDate(TextView textView, Wheel wheel) {
        // An incomplete wheel shows the to-be-completed text. A completed wheel formats
        // wheel.updated through AppUtils.getDateWheel into the completed_on string.
        if (!wheel.completed) {
            textView.setText(textView.getContext().getString(R.string.to_be_completed));
        } else if (wheel.completed) {
            textView.setText(textView.getContext()
                    .getString(R.string.completed_on, AppUtils.getDateWheel(wheel.updated)));
        }
    }

    @BindingAdapter({"bind:requestFocus"})
    public static void showKeyboard(EditText editText, boolean show) {
        // Only true has an effect; false does not clear focus, so a field that already has focus
        // keeps it.
        if (show) {
            editText.requestFocus();
        }
    }

    @BindingAdapter({"bind:notificationText"})
    public static void setNotification(TextView text,
                                       Notification notification) {
        // A null messageType throws NullPointerException here. Unknown types clear the text and
        // icon, so a recycled view drops the previous notification's content.
        switch (notification.messageType) {
            case Notification.TYPE_INVITED_COMPLETE_WHEEL:
                text.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_competency_wheel_select, 0, 0, 0);
                text.setText(text.getContext().getString(R.string.you_invited_strength_wheel));
                break;
            case Notification.TYPE_REQUESTED_UPDATE_DASHBOARD:
                text.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_dashboard_select, 0, 0, 0);
                text.setText(text.getContext().getString(R.string.you_request_update_dashboard));
                break;
            case Notification.TYPE_NEW_MESSAGE:
                text.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_message_select, 0, 0, 0);
                text.setText(text.getContext().getString(R.string.you_have_message));
                break;
            default:
                text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                text.setText(null);
                break;
        }
    }

    @BindingAdapter({"bind:seekBarDashboard"})
    public static void setSeekBarDashboard(SeekBar seekBar,
                                           String points) {
        // The string must hold a plain integer, so "7" sets progress 7. Null or empty resets the
        // bar to 0.
        if (!TextUtils.isEmpty(points)) {
            seekBar.setProgress(Integer.parseInt(points));
        } else {
            seekBar.setProgress(0);
        }
    }
}
