// Stand-in for EasyAdapter's MultiItemTypeAdapter (com.lxj.easyadapter, not served by the registry): a
// RecyclerView adapter whose rows come from item delegates, one view type each. mOnItemClickListener is
// told of row clicks; getHeadersCount() is the number of header rows before the data (none here).
package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Gets only the data position here; the library's listener also gets the view and holder, and
     * handles long clicks.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    protected List<T> data;
    protected final List<ItemDelegate<T>> delegates = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    public MultiItemTypeAdapter<T> addItemDelegate(ItemDelegate<T> delegate) {
        delegates.add(delegate);
        delegate.onAdapterAttached();
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Always 0 here; the library's adapter counts the header views added to it.
     */
    public int getHeadersCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        T item = data.get(position - getHeadersCount());
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isThisType(item, position)) return i;
        }
        throw new IllegalArgumentException("No ItemDelegate for position " + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(delegates.get(viewType).getItemLayoutId(), parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition() - getHeadersCount());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).convert(holder, data.get(position - getHeadersCount()), position - getHeadersCount());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            delegates.get(holder.getItemViewType()).convertWithPayloads(holder, data.get(position - getHeadersCount()), position - getHeadersCount(), payloads);
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + getHeadersCount();
    }
}
