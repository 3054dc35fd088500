package com.mc.mastercoachclient.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.mc.mastercoachclient.api.Resource;

/**
 * The common parent of the app's view models.
 */
public abstract class BaseViewModel extends ViewModel {
    /**
     * Whether request is to be sent: it differs from the last one, or the last one's result was an
     * error, so sending it again is a retry.
     */
    protected static boolean isNewOrRetry(Object request, LiveData<?> requests, LiveData<? extends Resource<?>> results) {
        Resource<?> last = results.getValue();
        return !request.equals(requests.getValue()) || (last != null && last.isError());
    }
}
