/*
 * Lists province names for a ListView and tracks one selected entry. Selection is stored both as a
 * position and as the selected name, and getView highlights by comparing names, so the highlight
 * follows the name even if the list is replaced. A tap reads the row's position from its tag,
 * selects it with a refresh, then calls mOnItemClickListener. setSelectedPositionNoNotify swaps
 * the data and selection without refreshing, leaving the redraw to the caller.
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

public class ProvinceViewAdapter extends BaseAdapter{
    /**
     * Can be null; getCount then reports 0 rows.
     */
    List<City_Bean> mProvinceDatas;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    
    /**
     * -1 means nothing has been selected yet.
     */
    private int selectedPos = -1;    
    /**
     * Starts empty, so no province row matches it until a selection is made.
     */
    private String selectedText = "";    
    /**
     * One shared listener is created in the constructor and attached to every row view.
     */
    private View.OnClickListener onClickListener;

    public ProvinceViewAdapter(List<City_Bean> mProvinceDatas, Context mContext) {
        this.mContext = mContext;
        this.mProvinceDatas = mProvinceDatas;
        
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag set in getView, not from the listener.
                selectedPos = (int) v.getTag();
                setSelectedPosition(selectedPos);  
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, selectedPos);
                }
            }
        };
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return mProvinceDatas == null ? 0 :mProvinceDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mProvinceDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply its position.
        return i;
    }
    /** set the only selected item and do not call notifyDataSetChanged, need update datas,
     * attention：we invoke return View.inflate(mContext, R.layout.item_levellistview, null);
     */
    public void setSelectedPositionNoNotify(int pos, List<City_Bean> provinceDatas) {
        selectedPos = pos;
        mProvinceDatas = provinceDatas;
        // The name is updated only when the list is non-null and pos is below its size; otherwise
        // the previous name stays selected.
        if (mProvinceDatas != null && pos < mProvinceDatas.size()) {
            selectedText = mProvinceDatas.get(selectedPos).getName();
        }
    }   
        
    /**  
     * update selected item and call notifyDataSetChanged
     * @param pos  
     */
    public void setSelectedPosition(int pos) {
        // Out-of-range positions and a null list are ignored, with no state change and no refresh.
        if (mProvinceDatas != null && pos < mProvinceDatas.size()) {
            selectedPos = pos;  
            selectedText = mProvinceDatas.get(selectedPos).getName();  
            notifyDataSetChanged();
        }
    }   
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is never reused.
        View view = View.inflate(mContext, R.layout.item_levellistview, null);
        TextView continent = (TextView) view.findViewById(R.id.continent_text);
        City_Bean city_bean = mProvinceDatas.get(position);

        String proName = city_bean.getName();
        continent.setText(proName);
        continent.setText(proName);
        //**set different item different style here**//   
        if (selectedText != null && selectedText.equals(proName)) {  
            // Matching is by name, so two provinces with the same name would both be highlighted.
            continent.setBackgroundResource(R.color.white);
            continent.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
        } else {  
            continent.setBackgroundResource(R.color.colorf8);
            continent.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }   
        
        // The tag stores the position the click listener later reads back.
        view.setTag(position);
        view.setOnClickListener(onClickListener);
        return view;
    }
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
