package com.mc.mastercoachclient.api;

import com.mc.mastercoachclient.utils.SPUtils;

import java.net.MalformedURLException;

import okhttp3.Request;

/**
 * Adds the stored credentials to an outgoing request: the user token as "Authorization" and the user
 * id as "X-Auth-Id", each only when it is stored.
 */
public class Header {

    public static Request header(Request request, SPUtils spUtils) throws MalformedURLException {
        Request.Builder builder = request.newBuilder();
        if (spUtils.getUserToken() != null) {
            builder.header("Authorization", spUtils.getUserToken());
        }
        if (spUtils.getUserId() != null) {
            builder.header("X-Auth-Id", spUtils.getUserId());
        }
        return builder.build();
    }
}
