package com.belvovio.lehuiyuan.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.utils.toast.ToastUtil;

/**
 * 选择地图导航: 高德、百度、腾讯，导航到 name 所在的经纬度(高德坐标 gcj02)
 */
public class MapDialog extends BottomDialog {

    // 先纬度后经度：调用方都把 jw（"经度,纬度"）的第二、第一部分传进来
    public MapDialog(Context context, double latitude, double longitude, String name) {
        super(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_map, null);
        setContentView(view);
        // Each app has its own URI scheme; name goes through Uri.encode so spaces or "&" in it
        // cannot break the query.
        view.findViewById(R.id.tv_gaode).setOnClickListener(v -> open("com.autonavi.minimap",
                "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0",
                "高德地图"));
        view.findViewById(R.id.tv_baidu).setOnClickListener(v -> open("com.baidu.BaiduMap",
                "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:" + Uri.encode(name)
                        + "&coord_type=gcj02&mode=driving",
                "百度地图"));
        view.findViewById(R.id.tv_tencent).setOnClickListener(v -> open("com.tencent.map",
                "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + latitude + "," + longitude
                        + "&referer=lehuiyuan",
                "腾讯地图"));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    //打开地图 app，没有安装时提示
    private void open(String packageName, String uri, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Only that package may handle the URI; when it is not installed, startActivity throws and
        // the toast names the app.
        intent.setPackage(packageName);
        try {
            getContext().startActivity(intent);
            // Dismissed only after a successful start, so the dialog stays open for another
            // choice.
            dismiss();
        } catch (ActivityNotFoundException e) {
            ToastUtil.showLongToast("请先安装" + appName);
        }
    }
}
