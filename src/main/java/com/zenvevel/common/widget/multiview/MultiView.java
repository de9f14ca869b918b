/*
 * Extends RecyclerView with a horizontal layout and an inner Tiles adapter that draws data2 as
 * ImageViews loaded through GlideUtil. Each add path stores items as strings, caps them at
 * maxCount and then redraws. The creator's addable flag decides whether a trailing add tile shows.
 * Taps reach the listener as an index or as an add request.
 */
package com.zenvevel.common.widget.multiview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.common.R;
import com.zenvevel.common.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of pictures (or videos) with an add tile at its end while the creator allows
 * adding and fewer than maxCount items are held. In Java so that callers read the items both as
 * getData2() and as data2.
 */
public class MultiView extends RecyclerView {

    /** The items shown, as paths or urls. */
    private final List<String> data2 = new ArrayList<>();
    /**
     * setMaxCount neither trims held items nor redraws; the new cap shows at the next add or
     * creator change.
     */
    private int maxCount = 9;
    private DefaultViewCreator creator = new DefaultViewCreator(false);
    /**
     * Read only when a tile is created, so tiles already made keep their width.
     */
    private float childRatio = 0.7f;
    private OnItemClickListener listener;

    /**
     * Passing a Tiles instance here picks RecyclerView's own setAdapter, not the creator overload
     * below.
     */
    public MultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setAdapter(new Tiles());
    }

    public MultiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setAdapter(new Tiles());
    }

    /**
     * Hands out the live list, so edits made through it bypass maxCount and redraw nothing.
     */
    public List<String> getData2() {
        return data2;
    }

    public void setMaxCount(int count) {
        maxCount = count;
    }

    public void setAdapter(DefaultViewCreator creator) {
        this.creator = creator;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    /** A tile's width as a share of the view's height. */
    public void setChildRatio(float ratio) {
        childRatio = ratio;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** How many more items fit. */
    public int getFreeSize() {
        return maxCount - data2.size();
    }

    public <T> void setNewData(List<T> d) {
        data2.clear();
        // Keeps at most the first maxCount of d; 12 paths with a cap of 9 keep the first 9.
        add(d, maxCount);
    }

    public <T> void addItem(List<T> d) {
        // Math.max holds the count at zero when more than maxCount are already held, so nothing is
        // added.
        add(d, Math.max(getFreeSize(), 0));
    }

    public <T> void addItem(T d) {
        // A full view drops the item but still redraws.
        if (getFreeSize() > 0) data2.add(String.valueOf(d));
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    private <T> void add(List<T> d, int count) {
        // Copies from the front of d; String.valueOf turns a null element into the text null.
        for (T item : d.subList(0, Math.min(count, d.size()))) data2.add(String.valueOf(item));
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    /** The host activity hands its results on here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private class Tiles extends Adapter<ViewHolder> {
        private boolean showAdd() {
            return creator.getAddable() && data2.size() < maxCount;
        }

        @Override
        public int getItemCount() {
            // Addable with 3 of 9 items gives 4 tiles; with 9 of 9 it gives 9.
            return data2.size() + (showAdd() ? 1 : 0);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A parent not yet laid out reports height 0, so 80dp in pixels stands in.
            int size = parent.getHeight() > 0 ? parent.getHeight() : (int) (80 * getResources().getDisplayMetrics().density);
            ImageView image = new ImageView(parent.getContext());
            // Width is height times childRatio, at least 1 px: 200 px high at 0.7 gives 140 px.
            image.setLayoutParams(new LayoutParams(Math.max((int) (size * childRatio), 1), size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            // getItemCount adds at most one tile past data2, so any such position is the add tile.
            if (position >= data2.size()) {
                image.setImageResource(R.mipmap.icon_safe_img);
                image.setOnClickListener(v -> {
                    if (listener != null) listener.onAddClick();
                });
            } else {
                GlideUtil.INSTANCE.display(getContext(), data2.get(position), image);
                image.setOnClickListener(v -> {
                    if (listener != null) listener.onItemClick(holder.getAdapterPosition());
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onAddClick();
    }
}
