/*
 * Picture-picker grid: one cell per LocalMedia, plus a trailing add cell while fewer than
 * selectMax pictures are chosen. Every cell is a FrameLayout built in code, with a full-size image
 * and a 20 dp delete icon in the top-right corner. onBindViewHolder sets each cell up as either
 * the add button or a picture. A tap on the add cell calls the constructor's onAddPicClickListener
 * and then the optional OnClickListener. A delete removes the entry from the list here and then
 * reports its index.
 */
package com.belvovio.lehuiyuan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价里选的图片网格: 已选图片右上角可删除；未选满 selectMax 张时最后一格是添加按钮。
 * The cells are built in code, so no item layout is needed.
 */
public class SubGridImageAdapter extends RecyclerView.Adapter<SubGridImageAdapter.MyHodler> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnClickListener onClickListener;

    public SubGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Neither this setter nor setList notifies the RecyclerView; the caller must refresh the grid
     * for the change to show.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // The list is kept by reference, so deletions made in this adapter also change the
        // caller's list.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 pictures give 4 cells, the last being the add cell, while 9 pictures
        // give exactly 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell sits at index list.size(). When the list is full that index lies past the
        // last cell, so every cell shown is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public MyHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        // Height is fixed at 80 dp, and the width fills the grid column.
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 80)));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // The image is added first, so the delete icon added after it is drawn on top.
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView del = new ImageView(context);
        del.setImageResource(android.R.drawable.ic_delete);
        int size = ScreenUtils.dip2px(context, 20);
        cell.addView(del, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return new MyHodler(cell, image, del);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHodler holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add cell reuses the image view to show the platform add icon, centred without
            // cropping, and hides the delete icon.
            holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.image.setImageResource(android.R.drawable.ic_menu_add);
            holder.del.setVisibility(View.GONE);
            holder.image.setOnClickListener(v -> {
                // Called without a null check, so the constructor must be given a non-null add
                // listener.
                mOnAddPicClickListener.onAddPicClick();
                if (onClickListener != null)
                    onClickListener.onAdd();
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Clears any click handler on the image, so tapping a picture does nothing.
        holder.image.setOnClickListener(null);
        // Shows the compressed file when the picker produced one, otherwise the original path.
        Glide.with(context).load(media.isCompressed() ? media.getCompressPath() : media.getPath()).into(holder.image);
        holder.del.setVisibility(View.VISIBLE);
        holder.del.setOnClickListener(v -> {
            // 取点击时的位置，绑定时的 position 可能已过期
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            list.remove(index);
            // Redrawing every cell also brings back the add cell once the count drops below
            // selectMax; for example, deleting one of 9 pictures leaves 8 pictures plus the add
            // cell.
            notifyDataSetChanged();
            if (onClickListener != null)
                onClickListener.onDel(index);
        });
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnClickListener {
        void onAdd();

        void onDel(int imagePosition);
    }

    public static class MyHodler extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final ImageView del;

        private MyHodler(FrameLayout cell, ImageView image, ImageView del) {
            super(cell);
            this.image = image;
            this.del = del;
        }
    }
}
