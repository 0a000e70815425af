/*
 * Stand-in for QMUI's QMUIFullScreenPopup: the served QMUI release's widgets need
 * QMUI's Android resources, which plain Maven cannot build. A popup window that fills
 * the screen.
 */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class QMUIFullScreenPopup extends PopupWindow {

    public QMUIFullScreenPopup(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
