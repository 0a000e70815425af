/*
 * Stand-in for QMUI's QMUIQuickAction: the project was built against the maker's
 * shrunk copy, whose e0 and d0 the served QMUI release does not have, and the served
 * widgets need QMUI's Android resources, which plain Maven cannot build. A popup
 * window of the size given showing one action: e0 sets its text and d0 its icon, both
 * as resource ids, as PopupFactory.createQuickAction calls them.
 */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

public class QMUIQuickAction extends PopupWindow {

    private final TextView action;

    public QMUIQuickAction(Context context, int width, int height) {
        super(context);
        setWidth(width);
        setHeight(height);
        action = new TextView(context);
        setContentView(action);
    }

    /** Sets the action's text, a string resource id. */
    public QMUIQuickAction e0(int textId) {
        action.setText(textId);
        return this;
    }

    /** Sets the action's icon, a drawable resource id, before its text. */
    public QMUIQuickAction d0(int iconId) {
        action.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        return this;
    }
}
