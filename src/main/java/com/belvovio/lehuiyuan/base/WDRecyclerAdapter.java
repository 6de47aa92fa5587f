/*
 * A base RecyclerView adapter that keeps a list of items and inflates every real row with data
 * binding from the layout given by getLayoutId. It passes the binding, item and position to
 * bindView. When the list is empty and showEmptyView(true) has been called, it shows one
 * empty_view row instead, and a tap on that row calls OnRefreshClickListener. Only showEmptyView
 * calls notifyDataSetChanged; callers must notify after using the list mutators themselves.
 */
package com.belvovio.lehuiyuan.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;

import java.util.ArrayList;
import java.util.List;

public abstract class WDRecyclerAdapter<T> extends RecyclerView.Adapter<WDRecyclerAdapter.MyHodler> {

    /**
     * A plain holder that stores only the row view; bindings are looked up from that view.
     */
    public static class MyHodler extends RecyclerView.ViewHolder {
        public MyHodler(View itemView) {
            super(itemView);
        }
    }

    //用于保存数据的集合
    protected List<T> mList = new ArrayList<>();
    //添加多个数据对象进集合
    public void addAll(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setDatas(List<T> list) {
        if (list != null) {
            // The adapter adopts the caller's list instance instead of copying it, so later
            // changes to that list show up here. A null argument is ignored and the current list
            // is kept.
            this.mList = list;
        }
    }
    //清空数据
    public void clear() {
        mList.clear();
    }
    //添加一个数据对象进集合
    public void add(T data) {
        if (data != null) {
            mList.add(data);
        }
    }
    //根据某个位置获得对应的数据对象
    public T getItem(int position) {
        // Positions go straight to List.get, so an out-of-range position throws.
        return mList.get(position);
    }
    //移除某个数据对象
    public void remove(T t) {
        mList.remove(t);
    }
    //便于获取当前的集合数据
    public List<T> getList() {
        return mList;
    }

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    /**
     * Off by default, so an empty list shows no rows until showEmptyView(true) is called.
     */
    private boolean showEmptyView = false;
    @Override

    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {//当是空数据类型时
            return new MyHodler(getEmptyView(parent));
        }
        //普通item
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false);
        // A subclass hook that runs once for each created row, before any bind.
        initBindingField(parent, binding);
        return new MyHodler(binding.getRoot());
    }

    private View getEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false);

        //为空数据的item添加点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRefreshClickLister != null){
                    // With no refresh listener set, taps on the empty row are ignored.
                    onRefreshClickLister.onRefreshClick();
                }
            }
        });
        return view;
    }

    public interface OnRefreshClickListener{
        void onRefreshClick();
    }

    public OnRefreshClickListener onRefreshClickLister;

    public OnRefreshClickListener getOnRefreshClickLister() {
        return onRefreshClickLister;
    }

    public void setOnRefreshClickLister(OnRefreshClickListener onRefreshClickLister) {
        this.onRefreshClickLister = onRefreshClickLister;
    }

    @Override
    public void onBindViewHolder(MyHodler holder, int position) {
        if(isEmptyPosition(position)){//判断第0位是否需要填充集合中没有数据
            return;
        }

        // The binding is taken from the row view on each bind because MyHodler keeps no reference
        // to it.
        ViewDataBinding mDataBinding = DataBindingUtil.bind(holder.itemView);

        bindView(mDataBinding, getItem(position), position);

    }
    //获取数据的总长度，集合中没有数据且需要显示空布局时返回1
    @Override

    public int getItemCount() {
        int length = mList != null ? mList.size() : 0;
        // For example, 0 items give 1 when showEmptyView is true and 0 when it is false, while 5
        // items give 5 either way.
        return length > 0 ? length : (showEmptyView ? 1 : 0);
    }

    protected void initBindingField(ViewGroup parent, ViewDataBinding binding) {

    }

    /**
     * Called only for real item rows, never for the empty placeholder row.
     */
    protected abstract void bindView(ViewDataBinding binding, T bean, int position);

    protected abstract int getLayoutId();

    @Override
    public int getItemViewType(int position) {
        // An empty list with the placeholder enabled makes position 0 use a different view type.
        // Its holder then comes from getEmptyView and is never passed to bindView.
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }
    //判断这个位置是否应该填充空数据，集合中如果没数据并且第0位则返回true
    public boolean isEmptyPosition(int position) {
        int length = mList != null ? mList.size() : 0;
        return position == 0 && showEmptyView && length == 0;//如果集合数据大于0肯定不是空数据直接返回false，否则判断是否需要空数据填充
    }
    //如果集合中没有数据是否显示空布局
    public void showEmptyView(boolean isShow) {
        if (isShow != showEmptyView) {//新设置的布尔值与当前值不等则刷新
            showEmptyView = isShow;
            notifyDataSetChanged();
        }
    }

    public boolean isShowEmptyView(){
        return showEmptyView;
    }
}
