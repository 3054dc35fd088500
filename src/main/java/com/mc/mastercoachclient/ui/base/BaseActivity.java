package com.mc.mastercoachclient.ui.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Every screen of the app. Injection runs before super.onCreate, so the fields are set when a
 * subclass's onCreate goes on. While a screen is started it keeps the chat socket's connect handler
 * active, so the socket is connected while any screen of the app is visible.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    SocketRepository socketRepository;
    @Inject
    SPUtils spUtils;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The handler connects and disconnects by itself as it gains and loses observers; the
        // value needs no handling here. Each screen needs an observer object of its own, as
        // LiveData refuses one observer under two lifecycles.
        socketRepository.getConnectHandler().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
            }
        });
    }

    /**
     * Shows or hides a progress indicator over the content. Call it after setContentView.
     */
    protected void showLoading(boolean show) {
        if (progressBar == null) {
            progressBar = new ProgressBar(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(progressBar,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
