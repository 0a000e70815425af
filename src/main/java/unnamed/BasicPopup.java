/*
 * Wraps a focusable, outside-touchable PopupWindow of fixed width and height; set its content view
 * first, then show it below an anchor view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 【作用】给定宽高的弹窗：设置内容后可显示在锚点视图下方
 */
public class BasicPopup {

    private final PopupWindow window;

    public BasicPopup(Context context, int width, int height) {
        window = new PopupWindow(context);
        window.setWidth(width);
        window.setHeight(height);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
    }

    /**
     * Returns this, so setting the content and calling show can be chained.
     */
    public BasicPopup setContentView(View view) {
        window.setContentView(view);
        return this;
    }

    /**
     * 【作用】显示在锚点视图下方
     */
    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }
}
