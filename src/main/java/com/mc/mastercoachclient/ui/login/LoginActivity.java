/*
 * Login screen that also starts the forgotten-password flow. onCreate binds the layout, gets
 * LoginViewModel and ForgotPasswordViewModel from the injected factory and observes their
 * LiveData; after that, click handlers drive everything. Logging in sends the typed email and
 * password to LoginViewModel, and a successful result clears the task and opens MainActivity.
 * Forgot password first checks the typed email: an empty check result opens a confirmation dialog
 * whose button asks ForgotPasswordViewModel to send the reset, and any other result is shown as a
 * message.
 */
package com.mc.mastercoachclient.ui.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.databinding.ActivityLoginBinding;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.ui.main.MainActivity;
import com.mc.mastercoachclient.ui.password.ForgotPasswordViewModel;
import com.mc.mastercoachclient.utils.AppUtils;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {

    @Inject
    ViewModelProvider.Factory factory;
    private ActivityLoginBinding binding;
    private LoginViewModel model;
    private ForgotPasswordViewModel forgotPasswordViewModel;
    /**
     * Built as a field so the dialog from handleCheckEmail can reuse it; forgotPasswordViewModel
     * is read only when the button is pressed, after onCreate has assigned it.
     */
    private final DialogInterface.OnClickListener onClickListener = (dialogInterface, i) -> forgotPasswordViewModel.setForgotPasswordLiveData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        model = new ViewModelProvider(this, factory).get(LoginViewModel.class);
        // append adds the saved email after whatever the field already holds; LoginViewModel sets
        // this LiveData only when an email was saved, so otherwise the observer never runs.
        model.getLastEmailLiveData().observe(this, email -> binding.etEmail.append(email));
        model.getLoginResultLiveData().observe(this, this::handleLoginResult);

        forgotPasswordViewModel = new ViewModelProvider(this, factory).get(ForgotPasswordViewModel.class);
        forgotPasswordViewModel.getCheckEmailResultLiveData().observe(this, this::handleCheckEmail);
        forgotPasswordViewModel.getForgotPasswordResultLiveData().observe(this, this::handleForgotPasswordResult);
    }

    private void login() {
        String email = binding.etEmail.getText().toString();
        String password = binding.etPassword.getText().toString();
        model.login(email, password);
    }

    /**
     * Updates the loading indicator for every state; an error shows the resource's message and
     * title and stays on this screen, while success navigates away.
     */
    public void handleLoginResult(Resource<?> res) {
        showLoading(res.isLoading());
        if (res.isError()) {
            AppUtils.showMessage(this, res.message, res.title);
            return;
        }

        if (res.isSuccessfully()) {
            goMain();
        }
    }

    private void handleCheckEmail(String res) {
        // TextUtils.isEmpty treats both null and "" as empty, so either opens the confirmation
        // dialog; any other text is shown to the user as is.
        if (TextUtils.isEmpty(res))
            AppUtils.showMessage(this, getString(R.string.message_forgotten_password), onClickListener);
        else
            AppUtils.showMessage(this, res);
    }

    public void handleForgotPasswordResult(Resource<?> res) {
        showLoading(res.isLoading());
        if (res.isError()) {
            AppUtils.showMessage(this, res.message, res.title);
            return;
        }

        if (res.isSuccessfully()) {
            // Only confirms that the request went through; the user stays on the login screen.
            AppUtils.showMessage(this, getString(R.string.message_sent_new_password_email));
        }

    }

    private void goMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes this login screen and everything below it, so
        // pressing back in MainActivity does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void onButtonLoginClick(View v) {
        login();
    }

    public void onForgotPassword(View v) {
        // Reads the email field at click time, so the check uses whatever is typed when the button
        // is pressed.
        forgotPasswordViewModel.checkEmail(String.valueOf(binding.etEmail.getText()));
    }


    public void showHidePsw(View view) {
        // Compares against the shared PasswordTransformationMethod instance: when the password is
        // masked it is revealed and the open-eye icon shown; in every other case it is masked
        // again and the closed-eye icon shown.
        if (binding.etPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            binding.eye.setImageResource(R.drawable.ic_eye);
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.eye.setImageResource(R.drawable.ic_eye_close);
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
