/*
 * Shows the competencies of one wheel, passed in as a JSON string, as a list of sliders the user
 * can rate. onCreate rebuilds the wheel from the intent extra and hands its list straight to the
 * adapter. The Done menu item writes the adapter's list back onto the wheel and opens
 * ShowWheelActivity with the wheel serialized again. When that screen returns RESULT_OK, this one
 * passes RESULT_OK to its own caller and closes.
 */
package com.mc.mastercoachclient.ui.wheel.rate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.databinding.ActivityRateMyselfBinding;
import com.mc.mastercoachclient.model.strengthWheel.Wheel;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.ui.wheel.ShowWheelActivity;

public class RateMySelfActivity extends BaseActivity {

    private static final String KEY_DATA = "RateMySelfActivity.Data";
    /**
     * Request code that ties the ShowWheelActivity launch to its result in onActivityResult.
     */
    private static final int REQUEST_FINISH = 4000;

    private ActivityRateMyselfBinding binding;

    private RateMySelfAdapter adapter;

    private Wheel wheel;

    /**
     * Launch with this intent, because onCreate reads KEY_DATA and parses it with
     * Wheel.createWheel before anything else uses the wheel.
     */
    public static Intent createExtra(Context context, String data) {
        Intent intent = new Intent(context, RateMySelfActivity.class);
        intent.putExtra(KEY_DATA, data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rate_myself);
        wheel = Wheel.createWheel(getIntent().getStringExtra(KEY_DATA));
        setSupportActionBar(binding.layoutToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.layoutToolbar.setTitle(getString(R.string.rate_myself));
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.tvWheelName.setText(wheel.wheelName);
        binding.rvListItem.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RateMySelfAdapter();
        binding.rvListItem.setAdapter(adapter);
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_done) {
            rateWheel();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than OK, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_FINISH) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void loadData() {
        // The adapter receives the wheel's own list, so slider edits change these Competency
        // objects in place. The empty check then swaps the list for the empty-state text.
        adapter.setData(wheel.competencies);
        if (wheel.competencies.isEmpty()) {
            binding.rvListItem.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.rvListItem.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
        }
    }

    private void rateWheel() {
        // getData returns the same list that loadData passed in, unless setData was called again,
        // so the slider ratings end up in the JSON that is sent on.
        wheel.competencies = adapter.getData();
        startActivityForResult(ShowWheelActivity.createExtra(this, wheel.toJson(), true),
                REQUEST_FINISH);
    }
}
