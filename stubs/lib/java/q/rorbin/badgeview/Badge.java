// Stand-in for the BadgeView library's q.rorbin.badgeview.Badge (not served here).
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge bindTarget(View target);

    /** 0 不显示，大于 0 显示数字 */
    Badge setBadgeNumber(int number);

    Badge setBadgeGravity(int gravity);

    void hide(boolean animate);
}
