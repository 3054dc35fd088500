/*
 * Adapts a list of Notification objects for a RecyclerView, binding each row through the
 * list_item_notification layout and forwarding row taps to a listener. The owner supplies the list
 * with setNotifications and must call notifyDataSetChanged itself. It reads a tapped item back
 * with getNotification, using the holder's position.
 */
package com.mc.mastercoachclient.ui.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.databinding.ListItemNotificationBinding;
import com.mc.mastercoachclient.model.notification.Notification;
import com.mc.mastercoachclient.ui.base.BaseAdapter;
import com.mc.mastercoachclient.ui.base.DataBindingViewHolder;
import com.mc.mastercoachclient.views.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * The list starts empty, so the RecyclerView shows zero rows until data is set.
     */
    private List<Notification> notifications = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final NotificationVH viewHolder = new NotificationVH(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // Each holder gets one click listener. The adapter's listener is looked up on every click,
        // so setting it after holders exist still works, and a null listener makes taps do
        // nothing.
        viewHolder.itemView.setOnClickListener(view -> {
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(viewHolder);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((NotificationVH) viewHolder).onBind(notifications.get(i));
    }

    @Override
    public int getItemCount() {
        // setNotifications accepts null, in which case the adapter reports zero rows.
        return (notifications == null) ? 0 : notifications.size();
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setNotifications(List<Notification> notifications) {
        // The caller's list itself is kept, so later changes to it appear after the next notify
        // call.
        this.notifications = notifications;
    }

    public Notification getNotification(int position) {
        return this.notifications.get(position);
    }

    static class NotificationVH extends DataBindingViewHolder<ListItemNotificationBinding> {
        NotificationVH(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            super(layoutInflater, viewGroup, R.layout.list_item_notification);
        }

        void onBind(Notification notification) {
            binding.setNotification(notification);
        }
    }
}
