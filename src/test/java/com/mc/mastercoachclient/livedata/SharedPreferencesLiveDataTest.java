/*
 * Tests SharedPreferencesIntLiveData on the notification-count key, driven by SPUtils writes.
 * While observed, it emits the initial value and each change of its key and ignores other keys. It
 * stays silent once unobserved and re-reads the stored value when it becomes active again.
 */
package com.mc.mastercoachclient.livedata;

import androidx.lifecycle.Observer;

import com.mc.mastercoachclient.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/** The stored-preference LiveData behind Main's unread count: its key only, and only while active. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesLiveDataTest {

    @Test
    public void followsItsKeyWhileActiveAndRereadsOnActivation() {
        SPUtils spUtils = new SPUtils(RuntimeEnvironment.getApplication());
        SharedPreferencesLiveData<Integer> count = new SharedPreferencesLiveData.SharedPreferencesIntLiveData(
                spUtils.getSharedPreferences(), SPUtils.SP_NUMBER_NOTIFICATION, 0);
        List<Integer> seen = new ArrayList<>();
        Observer<Integer> observer = seen::add;

        count.observeForever(observer);
        spUtils.setSpNumberNotification(2);
        spUtils.setLastEmail("client@example.com");
        count.removeObserver(observer);
        spUtils.setSpNumberNotification(4);
        // The 0 is the constructor's default, emitted on activation. The email write touches
        // another key and the write of 4 happens with no observer, so neither adds an entry.
        assertEquals(asList(0, 2), seen);

        count.observeForever(observer);
        // Observing again delivers 4, read back from storage.
        assertEquals(asList(0, 2, 4), seen);
    }
}
