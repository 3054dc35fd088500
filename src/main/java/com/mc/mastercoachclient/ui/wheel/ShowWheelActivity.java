/*
 * Shows one strengths wheel, received as a JSON string in the intent, as a pie chart with one
 * equal slice per competency. In view mode the user can open RateMySelfActivity or go home. In
 * rate mode the submit item sends the competencies through StrengthsWheelViewModel, and the
 * observed result drives a dialog. Home, a successful submit, or a rating screen returning
 * RESULT_OK all end this screen with RESULT_OK, so the caller can close too.
 */
package com.mc.mastercoachclient.ui.wheel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.databinding.ActivityShowWheelBinding;
import com.mc.mastercoachclient.model.strengthWheel.Wheel;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.ui.wheel.rate.RateMySelfActivity;
import com.mc.mastercoachclient.utils.AppUtils;
import com.mc.mastercoachclient.views.pie.PieSlice;

import javax.inject.Inject;

public class ShowWheelActivity extends BaseActivity {
    private static final String KEY_DATA = "ShowWheelActivity.Data";
    private static final String KEY_RATE_MODE = "ShowWheelActivity.RateMode";
    /**
     * Request code for RateMySelfActivity; only RESULT_OK together with this code closes the
     * screen.
     */
    private static final int REQUEST_FINISH = 4000;
    @Inject
    ViewModelProvider.Factory factory;
    private ActivityShowWheelBinding binding;
    private StrengthsWheelViewModel strengthsWheelViewModel;
    private Wheel wheel;
    private Boolean rateMode;

    /**
     * When rateMode is true, the screen shows scores and the submit item instead of the home item
     * and the rate button.
     */
    public static Intent createExtra(Context context, String wheelStr, Boolean rateMode) {
        Intent intent = new Intent(context, ShowWheelActivity.class);
        intent.putExtra(KEY_DATA, wheelStr);
        intent.putExtra(KEY_RATE_MODE, rateMode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_wheel);
        wheel = Wheel.createWheel(getIntent().getStringExtra(KEY_DATA));
        rateMode = getIntent().getBooleanExtra(KEY_RATE_MODE, false);
        strengthsWheelViewModel = new ViewModelProvider(this, factory).get(StrengthsWheelViewModel.class);
        // Registered in onCreate, before any submit can call rateWheel, so the result of the
        // switchMap is observed when it arrives.
        strengthsWheelViewModel.getRateWheelResultLiveData().observe(this, this::handleRateWheel);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.layoutToolbar.setTitle(getString(R.string.strengths_wheel));
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        initPieGraph();
        if (TextUtils.isEmpty(wheel.logo)) {
            binding.ivPhoto.setVisibility(View.INVISIBLE);
        } else {
            // The image URL is the host from the system property mastercoach.logo.host (or a fixed
            // default), then /uploads/, then the logo file name.
            AppUtils.setAvatar(this, binding.ivPhoto, System.getProperty("mastercoach.logo.host",
                    "https://coaching-app.example") + "/uploads/" + wheel.logo, R.drawable.ic_placeholder);
        }
        binding.etTitle.setText(wheel.wheelName);

        if (wheel.completed || rateMode) {
            binding.btRate.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!rateMode) {
            getMenuInflater().inflate(R.menu.menu_back_to_home, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_submit_ver2, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // StrengthsWheelActivity finishes on this RESULT_OK too, so both screens close.
            case R.id.menu_home:
                setResult(RESULT_OK);
                finish();
                return true;
            case R.id.menu_submit_ver2:
                // The outcome arrives asynchronously in handleRateWheel.
                strengthsWheelViewModel.rateWheel(wheel.wheelId, wheel.competencies);
                return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the rating screen's RESULT_OK up to this screen's caller and closes.
        if (resultCode == RESULT_OK && requestCode == REQUEST_FINISH) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void initPieGraph() {
        // Scores are shown for a completed wheel or in rate mode; otherwise no slice gets a
        // CValue.
        boolean showScores = wheel.completed || rateMode;
        binding.pieGraphView.setShowScores(showScores);
        String[] competencyArray = wheel.getCompetencyArray();
        String[] scoreArray = wheel.getScoreArray();
        for (int i = 0; i < competencyArray.length; i++) {
            PieSlice slice = new PieSlice();
            // colorCode is a hex color without the leading '#', so "FF0000" becomes "#FF0000". A
            // null or empty code falls back to wheel_gray, and Color.parseColor throws
            // IllegalArgumentException on a malformed code.
            slice.setColor(TextUtils.isEmpty(wheel.colorCode) ? ContextCompat.getColor(this, R.color.wheel_gray) : Color.parseColor("#" + wheel.colorCode));
            slice.setSelectedColor(Color.BLACK);
            // Every slice has value 1, so each competency takes an equal share of the pie.
            slice.setValue(1);
            if (showScores) {
                // scoreArray is read at the same index, so when showScores is set it must be at
                // least as long as competencyArray.
                slice.setCValue(AppUtils.levelStringToInt(scoreArray[i]));
            }
            slice.setTitle(competencyArray[i]);
            binding.pieGraphView.addSlice(slice);
        }
        // The clicked position indexes competencyArray directly, because the slices were added in
        // array order.
        binding.pieGraphView.setOnSliceClickedListener(position -> binding.tvValue.setText(competencyArray[position]));
    }

    /**
     * The rating screen receives the wheel serialized back to JSON; its RESULT_OK comes back
     * through onActivityResult with REQUEST_FINISH.
     */
    public void onRateMyself(View view) {
        startActivityForResult(RateMySelfActivity.createExtra(this, wheel.toJson()), REQUEST_FINISH);
    }

    private void handleRateWheel(Resource<String> stringResource) {
        // Runs on every emission, so the loader hides as soon as the resource leaves the loading
        // state.
        showLoading(stringResource.isLoading());
        if (stringResource.isError()) {
            AppUtils.showMessage(this, stringResource.message, stringResource.title);
        } else if (stringResource.isSuccessfully()) {
            // The screen closes with RESULT_OK only after the user dismisses the success dialog.
            AppUtils.showMessage(this, getString(R.string.submitted_successfully_to_coach), stringResource.title, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }
}
