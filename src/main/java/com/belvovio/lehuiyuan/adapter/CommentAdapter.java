/*
 * Binds each product in an order review to a row with its image, name, star rating, remark box and
 * a three-column grid of up to three photos. The rating and remark are written straight back into
 * the DetailBean as the user edits them, so the bean list holds the review as entered. Tapping the
 * grid's add cell opens the PictureSelector gallery. The chosen media are compressed, stored on
 * the bean as file paths, shown in that row's grid and reported through CallBack. Photo deletions
 * go to the OnItemClickListener as (row, image) index pairs.
 */
package com.belvovio.lehuiyuan.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDRecyclerAdapter;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ItemCommentBinding;
import com.belvovio.lehuiyuan.entity.CommentListEntity;
import com.belvovio.lehuiyuan.utils.BitmapUtil;
import com.belvovio.lehuiyuan.utils.GlideEngine;
import com.belvovio.lehuiyuan.utils.ImageUtils;
import com.belvovio.lehuiyuan.utils.recycleview.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends WDRecyclerAdapter<CommentListEntity.DetailBean> {

    public OnItemClickListener onItemClickLister;
    SubGridImageAdapter subGridImageAdapter;


    @Override
    protected void bindView(ViewDataBinding binding, CommentListEntity.DetailBean item, int position) {
        ItemCommentBinding itemCommentBinding = (ItemCommentBinding) binding;
        // The image URL is NetworkManager.imgUrl followed by the bean's product image path, with
        // img_noshop as the placeholder.
        ImageUtils.loadByUrl(binding.getRoot().getContext(), NetworkManager.imgUrl + item.getProductImg(), R.mipmap.img_noshop, itemCommentBinding.imgShop);
        itemCommentBinding.tvName.setText(item.getProductName());
        itemCommentBinding.simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                Log.e("CommentAdapter", "onRatingChange: " + rating);
                // The rating is cast to int before it is stored as text, so a fraction is dropped:
                // 3.5 is saved as "3".
                item.setStarLevel(String.valueOf((int) rating));
            }
        });
        // The watcher from this view's previous bind is kept in the EditText tag and removed here.
        // Without this, a recycled row would keep writing edits into the bean it showed before.
        if (itemCommentBinding.etRemark.getTag() != null && itemCommentBinding.etRemark.getTag() instanceof TextWatcher) {
            itemCommentBinding.etRemark.removeTextChangedListener((TextWatcher) itemCommentBinding.etRemark.getTag());
        }
        // Shown before the new watcher is added, so restoring the text does not write it back.
        itemCommentBinding.etRemark.setText(item.getAppraiseContent());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setAppraiseContent(s.toString());
            }
        };
        itemCommentBinding.etRemark.addTextChangedListener(textWatcher);
        // Tagging the watcher lets the next bind of this view find it and remove it.
        itemCommentBinding.etRemark.setTag(textWatcher);



        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(binding.getRoot().getContext(), 3, GridLayoutManager.VERTICAL, false);
        itemCommentBinding.recyclerView.setLayoutManager(layoutManager);
        // The spacing is added once per row view; recycled rows already carry it.
        if (itemCommentBinding.recyclerView.getItemDecorationCount() == 0)
            itemCommentBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(binding.getRoot().getContext(), 15), false));
        // A new image adapter is made per bind. The field keeps only the last one, so the picker
        // takes the grid adapter of the row that was tapped.
        subGridImageAdapter = new SubGridImageAdapter(binding.getRoot().getContext(), new SubGridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                SubGridImageAdapter gridAdapter = (SubGridImageAdapter) itemCommentBinding.recyclerView.getAdapter();
                // The picker allows one to three images and preselects the grid's current media so
                // they stay checked. The row's context is cast to Activity, so the list must be
                // hosted in one.
                PictureSelector.create((Activity) binding.getRoot().getContext())
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)
                        .isWithVideoImage(true)
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .maxVideoSelectNum(1)
                        .imageSpanCount(3)
                        .isReturnEmpty(false)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .isGif(true)
                        .openClickSound(false)
                        .selectionMedia(gridAdapter.getData())
                        .cutOutQuality(90)
                        .minimumCompressSize(100)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                ArrayList<String> imagePaths = new ArrayList<>();
                                for (LocalMedia localMedia : result) {
                                    // The bean keeps the path returned by BitmapUtil.compressImage
                                    // for each picked item in result order, while the grid keeps
                                    // the LocalMedia objects themselves.
                                    String compressPath = BitmapUtil.compressImage(localMedia.getCompressPath());
                                    imagePaths.add(compressPath);
                                }
                                item.setImagePaths(imagePaths);
                                gridAdapter.setList(result);
                                // CallBack runs after the bean and the grid data are updated but
                                // before the grid redraws.
                                if (onItemClickLister != null)
                                    onItemClickLister.CallBack(position);
                                gridAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });


            }
        });
        // Caps the grid at three, the same limit as maxSelectNum in the picker.
        subGridImageAdapter.setSelectMax(3);
        itemCommentBinding.recyclerView.setAdapter(subGridImageAdapter);
        subGridImageAdapter.setOnClickListener(new SubGridImageAdapter.OnClickListener() {
            // Empty here; picking photos goes through the onAddPicClick callback given to the
            // constructor.
            @Override
            public void onAdd() {
            }

            @Override
            public void onDel(int imagePosition) {
                // Reports the bind-time row position with the index of the removed image; this
                // handler itself leaves the bean's image paths as they are.
                if (onItemClickLister != null)
                    onItemClickLister.onDel(position, imagePosition);
            }
        });
    }

    public OnItemClickListener getOnItemClickLister() {
        return onItemClickLister;
    }

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_comment;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onDel(int position, int imagePosition);

        void CallBack(int position);
    }
}
