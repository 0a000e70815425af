/*
 * Stand-in for QMUI's QMUIQuickAction: the served widgets need QMUI's Android
 * resources, which plain Maven cannot build. A popup window of the width and height
 * its constructor gets, whose content is a plain row for its actions; actionWidth and
 * actionHeight set the size of those actions, in pixels.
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
    public QMUIQuickAction actionWidth(int actionWidth) {
        // Only stored: this stub never adds or sizes any action, while QMUI's QMUIQuickAction lays
        // out its actions at this width and height.
        this.actionWidth = actionWidth;
        return this;
    }

    /** Sets the height of each action. */
    public QMUIQuickAction actionHeight(int actionHeight) {
        this.actionHeight = actionHeight;
        return this;
    }
}
