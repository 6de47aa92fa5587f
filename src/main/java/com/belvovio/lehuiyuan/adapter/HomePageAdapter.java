/*
 * Feeds a list view from a list of Home entries, inflating item_homepage rows that show a name and
 * an icon loaded by Glide. getView reuses recycled rows through a ViewHolder kept in the view tag,
 * so the child lookups run once per inflated row.
 */
package com.belvovio.lehuiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.entity.Home;

import java.util.List;

public class HomePageAdapter extends BaseAdapter {

    private List<Home> menuList;
    private Context context;

    public HomePageAdapter(List<Home> menuList) {
        this.menuList = menuList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a row of a missing list.
        return menuList != null ? menuList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        View newView;
        // The context is read from the parent on every call and kept in the field for the Glide
        // load below.
        context=parent.getContext();
        if (convertView == null) {

            vh=new ViewHolder();
            // attachToRoot is false because the list attaches the row itself; the parent is still
            // passed so the row's layout params come from it.
            newView = LayoutInflater.from(context).inflate(R.layout.item_homepage, parent, false);
            vh.text=(TextView)newView.findViewById(R.id.text);
            vh.image=(ImageView) newView.findViewById(R.id.image);
            newView.setTag(vh);
        } else {
            // A recycled view already carries the holder created when it was first inflated, so
            // findViewById is skipped.
            vh = (ViewHolder) convertView.getTag();
            newView=convertView;
        }
        Home home = menuList.get(position);
        vh.text.setText(home.getName());
        Glide.with(context)
                .load(home.getIcon())
                .into(vh.image);
        return newView;
    }


    /**
     * Holds the two child views of one row so rebinding can skip the view lookups.
     */
    class ViewHolder{
        private ImageView image;
        private TextView text;
    }




}
