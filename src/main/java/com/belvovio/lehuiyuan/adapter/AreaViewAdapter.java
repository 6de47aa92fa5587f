/*
 * ListView adapter for the area column of a linked two-column picker. The selection is kept as
 * both a position and a name. getView highlights in blue each row whose name equals the stored
 * name, so rows are matched by text rather than index. A row tap reads its position from the view
 * tag, stores the selection, refreshes the list and then passes the view and position to an
 * optional listener.
 */
package com.belvovio.lehuiyuan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.entity.City_Bean;

import java.util.List;

/**
 * @Description: 左右两列联动列表适配器
 */
public class AreaViewAdapter extends BaseAdapter {
    List<City_Bean.CityBean.AreaBean> areaBeans;
    private Context mContext;//上下文
    private OnItemClickListener mOnItemClickListener;//item的点击事件对象
    /**
     * -1 means nothing has been selected yet.
     */
    private int selectedPos = -1;//记录点击位置
    /**
     * The highlight test compares row names against this, so two areas with the same name would
     * both be highlighted.
     */
    private String selectedText = "";

    public AreaViewAdapter(List<City_Bean.CityBean.AreaBean> areaBeans, Context mContext) {
        super();
        this.mContext = mContext;
        this.areaBeans = areaBeans;
        // One listener is built here and shared by every row; it relies on getView having stored
        // the row's position as the tag.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPos = (int) v.getTag();
                setSelectedPosition(selectedPos);//传点击位置数据
                if (mOnItemClickListener != null) {
                    //将值传出到调用地方
                    mOnItemClickListener.onItemClick(v, selectedPos);
                }
            }
        };
    }
    @Override
    public int getCount() {
        return areaBeans == null ? 0 : areaBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return areaBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Swaps in a new list and position without notifying, so the caller must refresh. If the
     * position is past the end, for example 5 in a three-item list, the list still changes but the
     * highlighted name stays the old one.
     */
    public void setSelectedPositionNoNotify(int position, List<City_Bean.CityBean.AreaBean> areaBeans) {
        selectedPos = position;
        this.areaBeans = areaBeans;
        if (areaBeans==null || position>=areaBeans.size()){
            return;
        }
        selectedText = this.areaBeans.get(selectedPos).getName();
    }
    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored entirely: no state change and no refresh.
        if (areaBeans==null || position>=areaBeans.size()){
            return;
        }
        selectedPos = position;
        selectedText = this.areaBeans.get(selectedPos).getName();
        notifyDataSetChanged();
    }

    private View.OnClickListener onClickListener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; a fresh row is inflated on every call.
        View view = View.inflate(mContext,R.layout.item_levellistview,null);

        TextView continent_text = view.findViewById(R.id.continent_text);
        String city = areaBeans.get(position).getName();

        continent_text.setText(city);
        if (selectedText != null && selectedText.equals(city)) {
            continent_text.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
        } else {
            continent_text.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        view.setTag(position);//设置标签为位置,以便之后返回
        view.setOnClickListener(onClickListener);
        return view;
    }
    /***************** 点击事件回调************************/
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;//接收在活动页面写的点击事件对象
    }
    /**
     * @Description: item的点击事件，view为点击的那一项，position位置下标
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
