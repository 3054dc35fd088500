/*
 * Supplies an OkHttpClient whose newCall first passes every request through Header.header together
 * with the injected SPUtils. It also builds photo URLs under the resources path of a fixed server.
 * Dagger constructs it through the @Inject constructor.
 */
package com.mc.mastercoachclient.fresco;

import android.net.Uri;
import android.text.TextUtils;

import com.mc.mastercoachclient.api.Header;
import com.mc.mastercoachclient.utils.SPUtils;

import java.net.MalformedURLException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HandlerFrescoOkHttpClient extends OkHttpClient {
    private final SPUtils spUtils;

    @Inject
    public HandlerFrescoOkHttpClient(SPUtils spUtils) {
        this.spUtils = spUtils;
    }

    /**
     * Returns null for a null or empty name. Otherwise the name goes into the name query
     * parameter, so "a b.png" becomes resources?name=a%20b.png on the server, after Uri encoding.
     */
    public static String getLinkPhoto(String imgUrl) {
        String server = "https://server.example";
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        } else {
            return Uri
                    .parse(server)
                    .buildUpon()
                    .appendPath("resources")
                    .appendQueryParameter("name", imgUrl)
                    .build()
                    .toString();
        }
    }

    @Override
    public Call newCall(Request request) {
        // If Header.header throws MalformedURLException, the trace is printed and the unmodified
        // request is sent.
        try {
            request = Header.header(request, spUtils);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return super.newCall(request);
    }
}
