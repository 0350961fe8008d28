// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout: a list of conversation titles.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/** One TextView row (the title) per conversation; a row click / long click calls the listeners with its position. */
public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private final List<ConversationInfo> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RowAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setData(List<ConversationInfo> list) {
        data.clear();
        if (list != null) data.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    public List<ConversationInfo> getData() {
        return data;
    }

    public void removeItem(int position) {
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    private class RowAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    parent.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            final ViewHolder holder = new ViewHolder(row) {
            };
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (onItemClickListener != null && position >= 0 && position < data.size()) {
                        onItemClickListener.onItemClick(v, position, data.get(position));
                    }
                }
            });
            row.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (onItemLongClickListener == null || position < 0 || position >= data.size()) return false;
                    onItemLongClickListener.onItemLongClick(v, position, data.get(position));
                    return true;
                }
            });
            return holder;
        }

        /**
         * Rows show only the title text; TUIKit's rows also draw the avatar, last message, time
         * and unread count.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(data.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
