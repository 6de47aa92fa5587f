/*
 * Supplies a list of city names and shows the selected one in blue and the others in black. One
 * shared click listener, built in the constructor, reads the row index stored in each view's tag.
 * It records that index through setSelectedPosition, which redraws the list, and then passes the
 * view and index to the optional OnItemClickListener. setSelectedPositionNoNotify swaps in a new
 * list and selection without a redraw.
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

public class CityViewAdapter extends BaseAdapter {


    private OnItemClickListener mOnItemClickListener;

    /**
     * Starts at -1 before any row is chosen; the highlight in getView is decided by selectedText,
     * not by this index.
     */
    private int selectedPos = -1;
    private String selectedText = "";

    private View.OnClickListener onClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    List<City_Bean.CityBean> cityBeans;

    private Context mContext;

    public CityViewAdapter(List<City_Bean.CityBean> cityBeans, Context context) {
        mContext = context;
        this.cityBeans = cityBeans;
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPos = (int) v.getTag();

                setSelectedPosition(selectedPos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, selectedPos);
                }
            }
        };
    }

    //一级列表数据长度
    @Override
    public int getCount() {
        if (cityBeans == null) {
            return 0;
        } else {
            return cityBeans.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return cityBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Replaces the list and the index together. The name is looked up only when the list is
     * non-null and the index is below its size; otherwise the previous selectedText is kept.
     */
    public void setSelectedPositionNoNotify(int selectedPos, List<City_Bean.CityBean> cityBeans) {
        this.selectedPos = selectedPos;
        this.cityBeans = cityBeans;
        if (this.cityBeans != null && selectedPos < this.cityBeans.size()) {
            this.selectedText = this.cityBeans.get(selectedPos).getName();
        }
    }

    /**
     * A null list or an index at or past the end is ignored with no redraw; for example, pos 5 on
     * a 3-city list changes nothing.
     */
    public void setSelectedPosition(int pos) {
        if (cityBeans != null && pos < cityBeans.size()) {
            this.selectedPos = pos;
            this.selectedText = this.cityBeans.get(pos).getName();
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, whatever view is passed in.
        view = View.inflate(mContext, R.layout.item_levellistview, null);
        TextView continent = view.findViewById(R.id.continent_text);
        String text = cityBeans.get(i).getName();
        continent.setText(text);
        // Matching is by name, so if two cities share the selected name, both rows turn blue.
        if(this.selectedText != null && this.selectedText.equals(text)) {
            continent.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
        } else {
            continent.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        // The shared click listener casts this tag back to int to learn which row was tapped.
        view.setTag(i);

        view.setOnClickListener(onClickListener);
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }
}
