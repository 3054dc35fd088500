/*
 * Displays notifications fetched through NotificationViewModel and opens a matching screen when a
 * row is tapped. onCreate builds the view model, subscribes to its two result streams, wires the
 * toolbar, empty view and RecyclerView, and only then requests the data. Each result goes through
 * handleGetNotification, which switches between the list and the empty view and hands the list to
 * NotificationAdapter. After a successful load, it also asks for the notification count to be
 * cleared.
 */
package com.mc.mastercoachclient.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.databinding.ActivityNotificationsBinding;
import com.mc.mastercoachclient.model.notification.Notification;
import com.mc.mastercoachclient.ui.base.BaseActivity;
import com.mc.mastercoachclient.ui.dashboard.DashboardActivity;
import com.mc.mastercoachclient.ui.message.MessageActivity;
import com.mc.mastercoachclient.ui.wheel.StrengthsWheelActivity;
import com.mc.mastercoachclient.views.OnItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class NotificationActivity extends BaseActivity {
    private ActivityNotificationsBinding binding;
    private NotificationViewModel notificationViewModel;
    @Inject
    ViewModelProvider.Factory factory;
    private NotificationAdapter notificationAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        // The injected factory must already be set when this runs. The view model is scoped to
        // this activity, so it survives configuration changes and its LiveData keeps the last
        // result.
        notificationViewModel = new ViewModelProvider(this, factory).get(NotificationViewModel.class);
        // Both observers are tied to this activity's lifecycle, so results arrive only while it is
        // started, and the subscriptions end when it is destroyed.
        notificationViewModel.getResultGetNotificationsLiveData().observe(this, this::handleGetNotification);
        notificationViewModel.getResultClearNotificationLiveData().observe(this, this::handleClearNotification);

        binding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> finish());
        binding.layoutToolbar.setTitle(getString(R.string.notification));
        binding.tvNoResultFound.setText(R.string.no_notifications);
        binding.tvNoResultFound.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_notifications_gray_24dp, 0, 0);
        notificationAdapter = new NotificationAdapter();

        notificationAdapter.setOnItemClickListener(onItemClickListener);
        binding.rvListItem.setLayoutManager(new LinearLayoutManager(this));
        binding.rvListItem.setAdapter(notificationAdapter);

        // Starts the load, and its results flow back to handleGetNotification through the observer
        // registered above.
        notificationViewModel.getNotification();
    }

    private void handleClearNotification(Resource<Boolean> resource) {

    }

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView.ViewHolder holder) {
            // The position is read at click time, so it follows the holder after the list changes.
            // A messageType that matches no case falls to the default branch, and nothing opens.
            String messageType = notificationAdapter.getNotification(holder.getAdapterPosition()).messageType;
            switch (messageType) {
                case Notification.TYPE_NEW_MESSAGE:
                    goMessageActivity();
                    break;
                case Notification.TYPE_REQUESTED_UPDATE_DASHBOARD:
                    goDashboardActivity();
                    break;
                case Notification.TYPE_INVITED_COMPLETE_WHEEL:
                    goWheelActivity();
                    break;
                default:
                    break;
            }
        }
    };

    private void goMessageActivity() {
        startActivity(new Intent(this, MessageActivity.class));
    }

    private void goDashboardActivity() {
        startActivity(new Intent(this, DashboardActivity.class));
    }

    private void goWheelActivity() {
        startActivity(new Intent(this, StrengthsWheelActivity.class));
    }

    private void handleGetNotification(Resource<List<Notification>> resource) {
        // This runs for every emission, so the progress indicator is turned off again when an
        // error or a success arrives.
        showLoading(resource.isLoading());
        if (resource.isError()) {
            binding.tvNoResultFound.setVisibility(View.VISIBLE);
            binding.rvListItem.setVisibility(View.GONE);
        } else if (resource.isSuccessfully()) {
            if (resource.data.isEmpty()) {
                binding.tvNoResultFound.setVisibility(View.VISIBLE);
                binding.rvListItem.setVisibility(View.GONE);
            } else {
                binding.tvNoResultFound.setVisibility(View.GONE);
                binding.rvListItem.setVisibility(View.VISIBLE);
            }
            // The list is handed over by reference and redrawn in full, with no diffing.
            notificationAdapter.setNotifications(resource.data);
            notificationAdapter.notifyDataSetChanged();
            // Every successful load, including an empty one, asks the repository to clear the
            // notification number. That result goes to handleClearNotification.
            notificationViewModel.clearNotification();
        }
    }
}
