package com.mc.mastercoachclient.api;

import android.app.Application;

import com.mc.mastercoachclient.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns a Retrofit answer into onSuccess with the body (any 2xx status) or onError with a text to
 * show: the "message" the server puts in an error body, or a string resource when there is none or
 * the request failed.
 */
public abstract class ApiCallback<T> implements Callback<T> {
    private final Application app;

    public ApiCallback(Application app) {
        this.app = app;
    }

    public abstract void onSuccess(T response);

    public abstract void onError(String message);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
            return;
        }
        String message;
        try {
            // An error body looks like {"message": "..."}.
            message = new JSONObject(response.errorBody().string()).getString("message");
        } catch (IOException | JSONException e) {
            message = app.getString(R.string.message_server_error);
        }
        onError(message);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(app.getString(R.string.message_connection_error));
    }
}
