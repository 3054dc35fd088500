/*
 * Lists the user's strengths wheels. StrengthsWheelViewModel loads them, handleLoadWheel fills
 * StrengthsWheelAdapter or shows the empty view, and tapping a row opens ShowWheelActivity in view
 * mode. When that screen returns RESULT_OK this one finishes as well.
 */
package com.mc.mastercoachclient.ui.wheel;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.databinding.ActivityStrengthsWheelBinding;
import com.mc.mastercoachclient.model.strengthWheel.Wheel;
import com.mc.mastercoachclient.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class StrengthsWheelActivity extends BaseActivity {

    /**
     * Has the same value as the constant in ShowWheelActivity, but here it only matches results
     * from the ShowWheelActivity started by this screen.
     */
    private static final int REQUEST_FINISH = 4000;

    @Inject
    ViewModelProvider.Factory factory;

    private StrengthsWheelViewModel strengthsWheelViewModel;
    private ActivityStrengthsWheelBinding binding;

    private StrengthsWheelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_strengths_wheel);
        strengthsWheelViewModel = new ViewModelProvider(this, factory).get(StrengthsWheelViewModel.class);
        strengthsWheelViewModel.getWheelListDataResultLiveData().observe(this, this::handleLoadWheel);
        // getWheel only changes the trigger; the repository call happens through the observed
        // switchMap result while this screen is active.
        strengthsWheelViewModel.getWheel();
        setSupportActionBar(binding.layoutToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.layoutToolbar.setTitle(getString(R.string.strengths_wheel));
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        binding.rvListItem.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StrengthsWheelAdapter();
        binding.rvListItem.setAdapter(adapter);
        // The holder is passed so the position is read at click time, after any rebinding.
        adapter.setOnItemClickListener(holder -> goShowWheelActivity(adapter.getWheelWithPosition(holder.getAdapterPosition())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ShowWheelActivity, opened here in view mode, returns RESULT_OK from its home item or
        // after a finished rating, and this list then closes too.
        if (resultCode == RESULT_OK && requestCode == REQUEST_FINISH) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_back_to_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_home) {
            // Closes without setting a result.
            finish();
            return true;
        }
        return false;
    }

    private void goShowWheelActivity(Wheel wheel) {
        startActivityForResult(ShowWheelActivity.createExtra(this, wheel.toJson(), false), REQUEST_FINISH);
    }

    private void handleLoadWheel(Resource<List<Wheel>> listResource) {
        showLoading(listResource.isLoading());
        if (listResource.isError()) {
            // On error the list is hidden and the empty view shown, the same state as a successful
            // empty result.
            binding.rvListItem.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        } else if (listResource.isSuccessfully()) {
            showHideEmptyView(listResource.data);
            // The adapter keeps this list reference as given, and notifyDataSetChanged rebinds
            // every row.
            adapter.setWheels(listResource.data);
            adapter.notifyDataSetChanged();
        }
    }

    private void showHideEmptyView(List<Wheel> wheels) {
        if (wheels.isEmpty()) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.rvListItem.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.rvListItem.setVisibility(View.VISIBLE);
        }
    }
}
