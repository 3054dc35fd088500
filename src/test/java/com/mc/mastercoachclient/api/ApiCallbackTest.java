/*
 * Checks ApiCallback's fallback texts by calling its callback methods directly, with no network.
 * An HTML error body that carries no message and a transport failure should each reach onError
 * with the app's server-error and connection-error strings, in that order.
 */
package com.mc.mastercoachclient.api;

import android.app.Application;

import com.mc.mastercoachclient.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;

/** ApiCallback's fallbacks: an error body without a message and a failed request get the app's texts. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    @Test
    public void unreadableErrorBodyAndFailureGiveTheAppsMessages() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> outcomes = new ArrayList<>();
        // Records every callback in one list, so the assertion covers both the texts and the
        // absence of any success entry.
        ApiCallback<String> callback = new ApiCallback<String>(app) {
            @Override
            public void onSuccess(String response) {
                outcomes.add("success " + response);
            }

            @Override
            public void onError(String message) {
                outcomes.add(message);
            }
        };

        callback.onResponse(null, Response.error(502,
                ResponseBody.create(MediaType.parse("text/html"), "<html>Bad gateway</html>")));
        callback.onFailure(null, new IOException("Connection refused"));

        // A 502 wrongly treated as success would add a "success" entry and break this equality.
        assertEquals(Arrays.asList(app.getString(R.string.message_server_error),
                app.getString(R.string.message_connection_error)), outcomes);
    }
}
