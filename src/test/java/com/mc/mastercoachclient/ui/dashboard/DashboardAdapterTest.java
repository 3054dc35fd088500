/*
 * Checks how DashboardAdapter orders steps and groups them under day headers. It builds the
 * adapter with four steps under a fixed UTC+2 default zone and binds one header holder at each
 * position. The expected labels show that the created times are shifted into the default zone
 * before grouping.
 */
package com.mc.mastercoachclient.ui.dashboard;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.model.dashboard.ActionDashboard;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The dashboard's day groups: the viewer's local day, newest first, equal times by id. */
@RunWith(RobolectricTestRunner.class)
public class DashboardAdapterTest {
    private final DateTimeZone zone = DateTimeZone.getDefault();

    @After
    public void restoreZone() {
        DateTimeZone.setDefault(zone);
    }

    @Test
    public void groupsByLocalDayNewestFirstAndEqualTimesById() {
        // Under +2, 21:00 on 04 March stays on that day at 23:00, while both 23:30 steps and the
        // 08:00 one move into 05 March; ids 4 and 5 share a time and sort as 4 then 5.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(2));
        DashboardAdapter adapter = new DashboardAdapter();
        adapter.setData(new ArrayList<>(Arrays.asList(step("1", "2024-03-04 21:00:00"),
                step("5", "2024-03-04 23:30:00"), step("4", "2024-03-04 23:30:00"), step("2", "2024-03-05 08:00:00"))));

        RecyclerView.ViewHolder header = adapter.onCreateHeaderViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.onBindHeaderViewHolder(header, i);
            // The header id equals the position of its group's first row: 0 for the 05 March group
            // and 3 for 04 March.
            rows.add(adapter.getHeaderId(i) + " " + ((TextView) header.itemView).getText() + ": "
                    + adapter.getData().get(i).actionDashboardId);
        }
        assertEquals(Arrays.asList("0 05 March 2024: 2", "0 05 March 2024: 4", "0 05 March 2024: 5",
                "3 04 March 2024: 1"), rows);
    }

    private static ActionDashboard step(String id, String created) {
        ActionDashboard step = new ActionDashboard();
        step.actionDashboardId = id;
        step.created = created;
        return step;
    }
}
