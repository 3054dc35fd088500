/*
 * Turns a flat list of chat messages into RecyclerView rows, inserting a date header whenever the
 * calendar day of createdAt changes. initData rebuilds itemTypes from messages at construction and
 * on each setMessages call. View types, item count and binding all read itemTypes, so positions
 * index that list, not messages. Header rows carry a DateTime and user or coach rows carry the
 * NewMessage, and each holder formats its own text.
 */
package com.mc.mastercoachclient.ui.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.databinding.ListItemMessageDateBinding;
import com.mc.mastercoachclient.databinding.ListItemMessageItemCoachBinding;
import com.mc.mastercoachclient.databinding.ListItemMessageItemUserBinding;
import com.mc.mastercoachclient.model.chat.NewMessage;
import com.mc.mastercoachclient.ui.base.BaseAdapter;
import com.mc.mastercoachclient.ui.base.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class MessageAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * The row model: one entry per visible row, headers included.
     */
    private final List<ItemType> itemTypes = new ArrayList<>();
    private List<NewMessage> messages;

    MessageAdapter(List<NewMessage> messages) {
        // Keeps the caller's list reference; later changes to it show only after setMessages or
        // another initData run.
        this.messages = messages;
        initData();
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypes.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than HEADER_ITEM and USER_ITEM, COACH_ITEM included, falls through
        // to the coach holder.
        if (ItemType.HEADER_ITEM == viewType) {
            return new HeaderVh(LayoutInflater.from(parent.getContext()), parent);
        }
        if (ItemType.USER_ITEM == viewType) {
            return new UserVh(LayoutInflater.from(parent.getContext()), parent);
        }
        return new CoachVh(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast follows the holder class, so each row's data must be a DateTime for headers and
        // a NewMessage otherwise, as initData guarantees.
        if (holder instanceof HeaderVh) {
            ((HeaderVh) holder).onBind((DateTime) itemTypes.get(position).data);
        } else if (holder instanceof UserVh) {
            ((UserVh) holder).onBind((NewMessage) itemTypes.get(position).data);
        } else if (holder instanceof CoachVh) {
            ((CoachVh) holder).onBind((NewMessage) itemTypes.get(position).data);
        }
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }

    private void initData() {
        itemTypes.clear();
        // A null or empty list leaves zero rows but still notifies the view.
        if (messages == null || messages.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        DateTime preDateTime = null;
        for (NewMessage message : messages) {
            // createdAt must be ISO-8601; Joda throws IllegalArgumentException on unparseable
            // text. Truncating to midnight makes messages from the same day compare equal.
            DateTime dateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(message.createdAt);
            dateTime = dateTime.withTimeAtStartOfDay();
            // preDateTime starts null, so the first message always gets a header. Example: two
            // messages on one day and one on the next give header, msg, msg, header, msg, which is
            // 5 rows. Out-of-order days can repeat a header.
            if (!dateTime.equals(preDateTime)) {
                itemTypes.add(new ItemType(ItemType.HEADER_ITEM, dateTime));
                preDateTime = dateTime;
            }
            // A senderId prefixed "client." marks the user's own bubble; any other sender is shown
            // as the coach.
            itemTypes.add(new ItemType(message.senderId.startsWith("client.") ? ItemType.USER_ITEM : ItemType.COACH_ITEM, message));
        }
        notifyDataSetChanged();
    }

    void setMessages(List<NewMessage> messages) {
        this.messages = messages;
        initData();
    }

    /**
     * Index of the last row, or 0 when there are no rows.
     */
    int getLastItem() {
        return itemTypes.size() == 0 ? 0 : itemTypes.size() - 1;
    }

    static class CoachVh extends DataBindingViewHolder<ListItemMessageItemCoachBinding> {

        CoachVh(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent, R.layout.list_item_message_item_coach);
        }

        private void onBind(NewMessage message) {
            binding.tvMessCoach.setText(message.content);
            DateTime dateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(message.createdAt);
            // 24-hour hour and minute of the parsed createdAt.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
            binding.tvTime.setText(formatter.print(dateTime));
        }
    }

    static class UserVh extends DataBindingViewHolder<ListItemMessageItemUserBinding> {

        UserVh(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent, R.layout.list_item_message_item_user);
        }

        private void onBind(NewMessage message) {
            binding.tvMessUser.setText(message.content);
            DateTime dateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(message.createdAt);
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
            binding.tvTime.setText(formatter.print(dateTime));
        }
    }

    static class HeaderVh extends DataBindingViewHolder<ListItemMessageDateBinding> {
        HeaderVh(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent, R.layout.list_item_message_date);
        }

        private void onBind(DateTime dateTime) {
            // Two-digit day, month abbreviation in the default locale, and four-digit year.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MMM-yyyy");
            binding.tvDate.setText(formatter.print(dateTime));
        }
    }
}
