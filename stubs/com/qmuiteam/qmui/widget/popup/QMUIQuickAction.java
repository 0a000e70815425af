/*
 * Stand-in for QMUI's QMUIQuickAction: the project was built against the maker's
 * shrunk copy, whose e0 and d0 the served QMUI release does not have, and the served
 * widgets need QMUI's Android resources, which plain Maven cannot build. A popup
 * window of the width and height its constructor gets, whose content is a plain row
 * for its actions; e0 sets the width and d0 the height of those actions, in pixels.
 */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class QMUIQuickAction extends PopupWindow {

    private int actionWidth;
    private int actionHeight;

    public QMUIQuickAction(Context context, int width, int height) {
        super(context);
        setWidth(width);
        setHeight(height);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        setContentView(row);
    }

    /** Sets the width of each action. */
    public QMUIQuickAction e0(int actionWidth) {
        this.actionWidth = actionWidth;
        return this;
    }

    /** Sets the height of each action. */
    public QMUIQuickAction d0(int actionHeight) {
        this.actionHeight = actionHeight;
        return this;
    }
}
