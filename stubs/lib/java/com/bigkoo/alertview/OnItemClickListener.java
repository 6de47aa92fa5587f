// Stand-in for the AlertView library's com.bigkoo.alertview.OnItemClickListener (not served here).
package com.bigkoo.alertview;

public interface OnItemClickListener {

    /** position: 按钮序号（先 destructive 再 others），取消为 -1 */
    void onItemClick(Object o, int position);
}
