/*
 * Builds and submits reviews for each product line of the order passed in the intent extra "data".
 * Each order detail becomes a DetailBean with a default star level of "5", shown through
 * CommentAdapter. When a row's images are chosen, they are uploaded one at a time through the view
 * model. Each returned URL is appended to that row, and the imgUrl observer starts the next
 * upload. The right title button turns every row into an EditAppraiseEntity, puts the Gson JSON
 * into body1 and calls editAppraise. The success observer then returns result code 88 and closes.
 * The fields index, imagePaths, ImagePathsSize and ImagePathsIndex describe a single upload
 * sequence at a time.
 */
package com.belvovio.lehuiyuan.activity.mine.comment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.adapter.CommentAdapter;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivityEditCommentBinding;
import com.belvovio.lehuiyuan.entity.CommentListEntity;
import com.belvovio.lehuiyuan.entity.EditAppraiseEntity;
import com.belvovio.lehuiyuan.entity.MyShoppingEntity;
import com.belvovio.lehuiyuan.utils.recycleview.SpacingItemDecoration;
import com.belvovio.lehuiyuan.vm.EditCommentViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EditCommentActivity extends WDActivity<EditCommentViewModel, ActivityEditCommentBinding> {
    CommentAdapter adapter;
    /**
     * Built once in initView from the order details, in the same order, and indexed by the row
     * position i that the adapter callbacks pass in.
     */
    List<CommentListEntity.DetailBean> detailBeans = new ArrayList<>();
    MyShoppingEntity.DataBean dataBean;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * The row whose images are being uploaded; the imgUrl observer writes URLs into
     * detailBeans.get(index).
     */
    int index;
    /**
     * URLs gathered by the current upload sequence, in arrival order; the same list object is
     * stored into the row on every arrival.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    /**
     * Count of paths in the current sequence; the observer uploads another path only while
     * ImagePathsIndex is below ImagePathsSize - 1.
     */
    int ImagePathsSize;
    List<String> imagePaths;
    /**
     * Position in imagePaths of the upload now in flight.
     */
    int ImagePathsIndex;
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {

                Log.e("Comment","detailBeans--"+detailBeans);
                List<EditAppraiseEntity>list = new ArrayList<>();
                // One entity per row, in row order, carrying the text, star level and order detail
                // id of that row.
                for (int i = 0; i < detailBeans.size(); i++) {
                    CommentListEntity.DetailBean detailBean = detailBeans.get(i);
                    EditAppraiseEntity entity = new EditAppraiseEntity();
                    entity.setAppraiseContent(detailBean.getAppraiseContent());
                    entity.setOrderDetailId(detailBean.getId());
                    entity.setStarLevel(detailBean.getStarLevel());
                    // A null or empty URL list leaves img1 to img3 unset; lists of one, two or
                    // three URLs fill the slots from img1 onward in order.
                    if (detailBean.getImgUrls()!=null){
                        if (detailBean.getImgUrls().size()>0){
                            if (detailBean.getImgUrls().size()==3){
                                entity.setImg1(detailBean.getImgUrls().get(0));
                                entity.setImg2(detailBean.getImgUrls().get(1));
                                entity.setImg3(detailBean.getImgUrls().get(2));
                            }else if (detailBean.getImgUrls().size()==2){
                                entity.setImg1(detailBean.getImgUrls().get(0));
                                entity.setImg2(detailBean.getImgUrls().get(1));

                            }else if (detailBean.getImgUrls().size()==1){
                                entity.setImg1(detailBean.getImgUrls().get(0));
                            }
                        }
                    }
                    list.add(entity);
                }
                // body1 must be set before editAppraise so that the view model sends the JSON
                // array of entities just built.
                Gson gson = new Gson();
                String s = gson.toJson(list);
                viewModel.body1.set(s);
                viewModel.editAppraise();
            }
        });
        // The extra must be a MyShoppingEntity.DataBean; each of its order details becomes one row
        // to review.
        dataBean = (MyShoppingEntity.DataBean) getIntent().getSerializableExtra("data");
        for (int i = 0; i < dataBean.getListOrderDetail().size(); i++) {
            MyShoppingEntity.DataBean.ListOrderDetailBean listOrderDetailBean = dataBean.getListOrderDetail().get(i);
            CommentListEntity.DetailBean detailBean = new CommentListEntity.DetailBean();
            detailBean.setId(listOrderDetailBean.getId());
            detailBean.setProductImg(listOrderDetailBean.getProductImg());
            detailBean.setProductName(listOrderDetailBean.getProductName());
            detailBean.setStarLevel("5");
            detailBeans.add(detailBean);
        }
        adapter = new CommentAdapter();
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The dip_6 dimension is converted to pixels and used as the spacing between rows.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dip_6);
        binding.recycleview.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleview.setAdapter(adapter);
        adapter.setDatas(detailBeans);
        adapter.setOnItemClickLister(new CommentAdapter.OnItemClickListener() {
            @Override
            public void CallBack(int i) {
                // Starts a new sequence for row i. The first path is uploaded here and the rest
                // from the imgUrl observer, so the row needs at least one path because get(0) is
                // called. Restarting replaces that row's earlier URLs with the new list.
                index = i;
                // Each item gets its own list, so other items keep their uploaded URLs
                imgUrls = new ArrayList<>();
                ImagePathsSize = adapter.getList().get(i).getImagePaths().size();
                imagePaths = adapter.getList().get(i).getImagePaths();
                ImagePathsIndex = 0;
                viewModel.upLoadImg(new File(imagePaths.get(ImagePathsIndex)));
            }

            @Override
            public void onDel(int i, int position) {
                // Removes the image at the same position from both the local paths and the
                // uploaded URLs, so the two lists must be the same length and order; an image whose
                // upload has not returned yet has no URL to remove.
                detailBeans.get(i).getImagePaths().remove(position);
                if (detailBeans.get(i).getImgUrls() != null && position < detailBeans.get(i).getImgUrls().size()) {
                    detailBeans.get(i).getImgUrls().remove(position);
                }
            }

            @Override
            public void onClick(int i) {

            }
        });
        viewModel.imgUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String imgUrl) {
                Log.e("Comment","imgUrl--"+imgUrl);
               // URLs arrive in path order because the next upload starts only after this one
               // returns. Storing the list on every arrival keeps the row current even if the
               // sequence stops partway.
               imgUrls.add(imgUrl);
               detailBeans.get(index).setImgUrls(imgUrls);
                // Upload the item's images one after another
                if (ImagePathsIndex < ImagePathsSize-1){
                    // For example, with two paths: path 0 returns, giving [u0], and 0 < 1 starts
                    // path 1; path 1 returns, giving [u0, u1], and 1 < 1 is false, so the sequence
                    // ends.
                    ImagePathsIndex++;
                    viewModel.upLoadImg(new File(imagePaths.get(ImagePathsIndex)));
                }
            }
        });
        viewModel.success.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                Intent intent = new Intent();
                // The caller must check for result code 88 rather than RESULT_OK to learn that the
                // reviews were saved; the empty intent carries no data.
                setResult(88, intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_comment;
    }

    private void up(String filePath) {

        // 创建本地文件对象
        File file = new File(filePath);
        // 构建文件请求体
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // 添加文件
        requestBodyBuilder.addFormDataPart("img_upload_file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // 构建请求体
        RequestBody requestBody = requestBodyBuilder.build();
        // 创建请求对象
        Request request = new Request.Builder()
                .url(NetworkManager.imgUrl + "/UploadServlet")
                .post(requestBody)
                .build();
        // 发起请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("Comment", "imgUrl--" + response.body().string());
            }
        });
    }
}
