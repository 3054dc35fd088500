/*
 * Chat screen for one coach. It sets up a bottom-anchored RecyclerView over MessageAdapter and
 * pre-fills the input with an optional text from the launching Intent. It then observes
 * NewMessageViewModel's message LiveData, rebuilding the rows and scrolling to the newest one on
 * each change. The coach id is read from SPUtils and then pushed into the view model, which starts
 * the query. The injected factory and spUtils are read in onCreate, so injection must have
 * happened before it runs.
 */
package com.mc.mastercoachclient.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.databinding.ActivityMessageBinding;
import com.mc.mastercoachclient.model.chat.NewMessage;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends BaseActivity {
    private static final String KEY_DEFAULT_MESSAGE = "MessageActivity.DefaultMessage";

    private ActivityMessageBinding binding;
    private NewMessageViewModel newMessageViewModel;
    private MessageAdapter messageAdapter;
    private String coachId;
    private final List<NewMessage> messages = new ArrayList<>();
    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    SPUtils spUtils;

    /**
     * Builds the launch Intent; the text passed here ends up in the input box, not sent.
     */
    public static Intent createExtra(Context context, String defaultMessage) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(KEY_DEFAULT_MESSAGE, defaultMessage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        newMessageViewModel = new ViewModelProvider(this, factory).get(NewMessageViewModel.class);
        binding.layoutToolbar.setTitle(getString(R.string.message));
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(v -> finish());
        messageAdapter = new MessageAdapter(messages);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Lays rows out from the bottom, so a short conversation sits next to the input rather
        // than at the top.
        linearLayoutManager.setStackFromEnd(true);
        binding.rvListItem.setLayoutManager(linearLayoutManager);
        binding.rvListItem.setAdapter(messageAdapter);
        coachId = spUtils.getCoachId();
        String defaultMessage = getIntent().getStringExtra(KEY_DEFAULT_MESSAGE);
        // Launches made without createExtra give null here. append adds to any existing input text
        // instead of replacing it.
        if (defaultMessage != null) {
            binding.editText.append(defaultMessage);
        }
        // Each emission rebuilds the header and bubble rows from the full list. getLastItem gives
        // 0 for an empty list, so the scroll target always stays in range.
        newMessageViewModel.getNewMessages().observe(this, newMessages -> {
            messageAdapter.setMessages(newMessages);
            messageAdapter.notifyDataSetChanged();
            binding.rvListItem.scrollToPosition(messageAdapter.getLastItem());
        });
        // Setting the id triggers the view model's switchMap, which loads this coach's messages
        // into the LiveData observed above.
        newMessageViewModel.setCoachId(this.coachId);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The View argument fits a click-handler signature and is not used.
     */
    public void onSendMessage(View view) {
        String message = binding.editText.getText().toString();
        // The box is cleared before the check, so pressing send on empty input just leaves it
        // empty. Only zero-length text is skipped, so whitespace-only text is still sent.
        binding.editText.getText().clear();
        if (!TextUtils.isEmpty(message)) {
            newMessageViewModel.sendMessage(coachId, message);
        }
        // The chat version only picks a log line; sending takes the same path for both values.
        if (spUtils.getChatVersion() == 1) {
            Log.d("JaneRoe", "chatVer1");
        } else {
            Log.d("JaneRoe", "chatVer2");
        }
    }
}
