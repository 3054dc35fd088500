/*
 * Shows the goals of one dashboard as a list grouped by year. A caller builds the launching Intent
 * with createExtra, and onCreate reads the dashboard id back out, gets the view models from the
 * injected factory, sets up the toolbar and list, and only then asks GoalViewModel to load goals
 * for that id. Each Resource the view model emits goes through handleGetGoal, which drives the
 * loading indicator, switches between the list and the empty text, and hands the goals to
 * GoalAdapter. The toolbar navigation and the close menu item both finish the activity.
 */
package com.mc.mastercoachclient.ui.goal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.databinding.ActivityGoalBinding;
import com.mc.mastercoachclient.model.goal.Goal;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.ui.dashboard.DashboardViewModel;

import java.util.List;

import javax.inject.Inject;

public class GoalActivity extends BaseActivity {
    /**
     * Extra key used by both createExtra and onCreate; if the two ever used different keys,
     * getStringExtra would return null and the load would run with a null dashboard id.
     */
    private static final String KEY_DASHBOARD_ID = "GoalActivity.DashboardId";
    @Inject
    ViewModelProvider.Factory factory;
    private ActivityGoalBinding binding;
    private GoalViewModel goalViewModel;
    private DashboardViewModel dashboardViewModel;
    private GoalAdapter goalAdapter;
    private String dashboardId = null;
    private String idClient;

    /**
     * Builds the Intent that opens this screen; a null dashboardId is stored as is and later
     * passed unchanged into getClientGoal.
     */
    public static Intent createExtra(Context context, String dashboardId) {
        Intent intent = new Intent(context, GoalActivity.class);
        intent.putExtra(KEY_DASHBOARD_ID, dashboardId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal);

        goalViewModel = ViewModelProviders.of(this, factory).get(GoalViewModel.class);
        dashboardViewModel = ViewModelProviders.of(this, factory).get(DashboardViewModel.class);
        // Observed with this activity as lifecycle owner, so handleGetGoal only receives results
        // while the screen is at least started and stops receiving them once it is destroyed.
        goalViewModel.getGetClientGoalResultLiveData().observe(this, this::handleGetGoal);

        dashboardId = getIntent().getStringExtra(KEY_DASHBOARD_ID);

        setSupportActionBar(binding.layoutToolbar.toolbar);

        if (getSupportActionBar() != null) {
            // The visible title comes from the layout's own title binding set a few lines below,
            // so the action bar's built-in title is hidden to avoid showing it twice.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        binding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> finish());
        binding.layoutToolbar.setTitle(getString(R.string.goals));

        binding.rvListItem.setLayoutManager(new LinearLayoutManager(this));
        // Must exist before any result is delivered, because handleGetGoal calls setData on it
        // without a null check.
        goalAdapter = new GoalAdapter();
        binding.rvListItem.setAdapter(goalAdapter);
        // Each call pushes a new request into GoalViewModel, whose switchMap then starts a fresh
        // repository load for this dashboard id.
        goalViewModel.getClientGoal(dashboardId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the close item is consumed; every other item id returns false so the menu event is
        // not treated as handled here.
        switch (item.getItemId()) {
            case R.id.menu_close:
                finish();
                return true;
            default:
                return false;
        }
    }

    /**
     * showLoading runs for every state, so the indicator turns off on both error and success. On
     * error the list is hidden and the empty text shown, while the adapter keeps whatever it held
     * before. On success res.data must be non-null, since isEmpty is called on it; an empty list
     * still goes to setData, which clears the adapter's rows.
     */
    private void handleGetGoal(Resource<List<Goal>> res) {
        showLoading(res.isLoading());
        if (res.isError()) {
            binding.rvListItem.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            return;
        }

        if (res.isSuccessfully()) {
            if (res.data.isEmpty()) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.rvListItem.setVisibility(View.GONE);
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.rvListItem.setVisibility(View.VISIBLE);
            }
            goalAdapter.setData(res.data);
        }
    }
}
