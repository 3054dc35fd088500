/*
 * Lets the user change a password. When the done menu item is picked, the three password fields
 * are read and handed to ChangePasswordViewModel. The activity observes that view model's Resource
 * stream: it shows a spinner while loading, shows a dialog on error, and on success finishes with
 * RESULT_OK and the returned message. The email field is prefilled from LoginViewModel's last
 * email. Each eye button switches its own password field between masked and plain text.
 */
package com.mc.mastercoachclient.ui.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.databinding.ActivityChangePasswordBinding;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.ui.login.LoginViewModel;
import com.mc.mastercoachclient.utils.AppUtils;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity {

    /**
     * Key under which the success message is returned in the result intent set before finishing.
     */
    public static final String EXTRA_DATA = "ChangePasswordActivity.Message";
    private ActivityChangePasswordBinding binding;
    private ChangePasswordViewModel changePasswordViewModel;
    @Inject
    ViewModelProvider.Factory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models below come from the injected factory, so factory must already be set
        // when onCreate runs; both are scoped to this activity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        changePasswordViewModel = new ViewModelProvider(this, factory).get(ChangePasswordViewModel.class);
        LoginViewModel loginViewModel = new ViewModelProvider(this, factory).get(LoginViewModel.class);
        // append adds the email after any text already in the field rather than replacing it.
        loginViewModel.getLastEmailLiveData().observe(this, email -> binding.etEmail.append(email));
        changePasswordViewModel.getChangePasswordResultLiveData().observe(this, this::handleChangePassword);
        
        setSupportActionBar(binding.layoutToolbar.toolbar);
        // The default action bar title is hidden because the title is shown through the toolbar
        // layout binding on the next line.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.layoutToolbar.setTitle(getString(R.string.change_password));
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.etOldPassword.requestFocus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the done item sends a request, passing the three field texts as strings; any other
        // item is reported as not handled, without calling super.
        if (item.getItemId() == R.id.menu_done) {
            changePasswordViewModel.changePassword(String.valueOf(binding.etOldPassword.getText()),
                    String.valueOf(binding.etNewPassword.getText()),
                    String.valueOf(binding.etConfirmPassword.getText()));
            return true;
        }
        return false;
    }

    /**
     * Runs on every emission. The spinner follows the loading flag each time. An error shows the
     * message and title in a dialog. Success returns the message to the caller under EXTRA_DATA
     * and closes the screen. Any other state only updates the spinner.
     */
    private void handleChangePassword(Resource<?> changePasswordResult) {
        showLoading(changePasswordResult.isLoading());
        if (changePasswordResult.isError()) {
            AppUtils.showMessage(this, changePasswordResult.message, changePasswordResult.title);
        } else if (changePasswordResult.isSuccessfully()) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_DATA, changePasswordResult.message);
            setResult(RESULT_OK, intent);
            finish();
        }
    }



    /**
     * Each clickable eye area is matched by identity to its icon and field pair, so a view that
     * matches none of the three does nothing.
     */
    public void eyeClick(View view) {
        if (view == binding.eyeOldPwClick)
            showHidePw(binding.eyeOldPw, binding.etOldPassword);
        else if (view == binding.eyeNewPwClick)
            showHidePw(binding.eyeNewPw, binding.etNewPassword);
        else if (view == binding.eyeConfirmPwClick)
            showHidePw(binding.eyeConfirmPw, binding.etConfirmPassword);
    }

    /**
     * If the field currently uses the shared password mask, its text is revealed and the open-eye
     * icon is shown. Otherwise the mask is restored and the closed-eye icon is shown. A masked
     * field therefore becomes plain on its first click.
     */
    private void showHidePw(ImageView imageView, EditText editText) {
        if (editText.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            imageView.setImageResource(R.drawable.ic_eye);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            imageView.setImageResource(R.drawable.ic_eye_close);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
