/*
 * Builds MessageAdapter with three messages, then creates and binds a holder for every position
 * outside any RecyclerView and collects each row's header date or message time. The default Joda
 * zone is set to UTC+2 for the test and restored in finally, so other tests keep their zone.
 */
package com.mc.mastercoachclient.ui.message;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.model.chat.NewMessage;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** MessageAdapter: day headers and times follow the device's time zone, not UTC. */
@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {

    @Test
    public void dayHeadersFollowTheLocalDay() {
        DateTimeZone zone = DateTimeZone.getDefault();
        // At UTC+2, 21:30Z shows as 23:30 on the first day, while 22:10Z becomes 00:10 and so
        // falls on the next local day, which gets its own header even though both UTC times share
        // a day.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(2));
        try {
            MessageAdapter adapter = new MessageAdapter(Arrays.asList(
                    message("coach.3", "Late evening", "2024-03-05T21:30:00.000Z"),
                    message("client.42", "After midnight", "2024-03-05T22:10:00.000Z"),
                    message("client.42", "Morning", "2024-03-06T08:00:00.000Z")));
            FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
            List<String> rows = new ArrayList<>();
            // The count includes headers: three messages on two local days give five rows.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                TextView date = holder.itemView.findViewById(R.id.tv_date);
                TextView time = holder.itemView.findViewById(R.id.tv_time);
                // A header row gives its date text, and a message row gives its time.
                rows.add(date != null ? date.getText().toString() : time.getText().toString());
            }
            assertEquals(Arrays.asList("05-Mar-2024", "23:30", "06-Mar-2024", "00:10", "10:00"), rows);
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }

    /**
     * Sets only sender, content and creation time; id, receiver and type stay unset.
     */
    private static NewMessage message(String senderId, String content, String createdAt) {
        NewMessage message = new NewMessage();
        message.senderId = senderId;
        message.content = content;
        message.createdAt = createdAt;
        return message;
    }
}
