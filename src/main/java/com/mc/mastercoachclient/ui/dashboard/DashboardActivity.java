/*
 * Shows the client's action steps grouped under sticky date headers, and lets the user score each
 * step and submit the scores to the coach. onCreate subscribes to both result streams of
 * DashboardViewModel before it requests the dashboard. The loaded list goes into DashboardAdapter.
 * Seek bar edits change that same list in place. The submit menu item sends the list back through
 * checkPointDashboard. Row taps on comment or goal open MessageActivity or GoalActivity through
 * the adapter callback.
 */
package com.mc.mastercoachclient.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.databinding.ActivityDashboardBinding;
import com.mc.mastercoachclient.model.dashboard.ActionDashboard;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.ui.goal.GoalActivity;
import com.mc.mastercoachclient.ui.message.MessageActivity;
import com.mc.mastercoachclient.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class DashboardActivity extends BaseActivity {

    private ActivityDashboardBinding binding;
    private DashboardViewModel dashboardViewModel;
    private DashboardAdapter dashboardAdapter;

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Passed to the adapter, which calls it with the tapped row's message or id.
     */
    private final DashboardAdapter.Callback callback = new DashboardAdapter.Callback() {
        @Override
        public void onComment(String dashboardMessage) {
            // The message is pre-filled as "[message] " followed by the localized comment label
            // and ": ". For example, a message of "Walk" becomes "[Walk] " then the label then ":
            // ".
            Intent intent = MessageActivity.createExtra(
                    DashboardActivity.this,
                    String.format(Locale.getDefault(), "[%s] %s: ",
                            dashboardMessage, getString(R.string.comment)));
            startActivity(intent);
        }

        @Override
        public void onGoal(String dashboardId) {
            Intent intent = GoalActivity.createExtra(
                    DashboardActivity.this,
                    dashboardId);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_dashboard);

        // factory is set by DashboardActivity_MembersInjector, so injection must have run before
        // this line, or a null factory is passed.
        dashboardViewModel = new ViewModelProvider(this, factory)
                .get(DashboardViewModel.class);

        // Both observers are attached before getClientDashboard is called, so the load result
        // reaches handleGetDashboard.
        dashboardViewModel
                .getGetClientDashboardResultLiveData()
                .observe(this, this::handleGetDashboard);

        dashboardViewModel
                .getCheckPointDashboardResultLiveData()
                .observe(this, this::handleCheckPointDashboard);

        setSupportActionBar(binding.layoutToolbar.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        binding.layoutToolbar.toolbar.setNavigationOnClickListener(v -> finish());

        binding.layoutToolbar.setTitle(getString(R.string.dashboard));

        binding.tvEmpty.setText(R.string.no_action_step);

        binding.tvEmpty.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_dashboard_select,
                0,
                0);

        binding.rvListItem.setLayoutManager(new LinearLayoutManager(this));

        dashboardAdapter = new DashboardAdapter();

        dashboardAdapter.setCallback(callback);

        // The decoration asks the adapter for header ids and header views. That is how the date
        // headers are drawn over the rows without being adapter positions themselves.
        final StickyHeaderDecoration decor = new StickyHeaderDecoration(dashboardAdapter);

        binding.rvListItem.setAdapter(dashboardAdapter);

        binding.rvListItem.addItemDecoration(decor);

        // Starts the first load once the list and the observers are ready.
        dashboardViewModel.getClientDashboard();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit_ver2, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the submit item is handled here. Any other item returns false without reaching
        // super.
        if (item.getItemId() != R.id.menu_submit_ver2)
            return false;

        submit();

        return true;
    }

    /**
     * The loading indicator follows every emitted state. An error hides the list and shows the
     * empty text without showing any message.
     */
    private void handleGetDashboard(Resource<List<ActionDashboard>> resource) {
        showLoading(resource.isLoading());

        if (resource.isError()) {
            binding.rvListItem.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            return;
        }

        if (resource.isSuccessfully()) {

            // A null or empty list shows the empty view, and the adapter is given an empty list for
            // null.
            if (resource.data != null && !resource.data.isEmpty()) {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.rvListItem.setVisibility(View.VISIBLE);
            } else {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.rvListItem.setVisibility(View.GONE);
            }

            // A null list is replaced so that the adapter never sorts null.
            dashboardAdapter.setData(resource.data != null ? resource.data : new ArrayList<>());
        }
    }

    /**
     * Shows the error message with its title. On success, it shows a confirmation dialog whose
     * button closes the screen.
     */
    private void handleCheckPointDashboard(Resource<String> resource) {
        showLoading(resource.isLoading());

        if (resource.isError()) {
            AppUtils.showMessage(this, resource.message, resource.title);
            return;
        }

        if (resource.isSuccessfully())
            AppUtils.showMessage(this,
                    getString(R.string.submitted_successfully_to_coach),
                    resource.title,
                    (dialog, which) -> finish());
    }

    /**
     * Sends the adapter's own list, which is sorted and holds the points the user set with the
     * seek bars.
     */
    private void submit() {
        dashboardViewModel.checkPointDashboard(dashboardAdapter.getData());
    }
}
