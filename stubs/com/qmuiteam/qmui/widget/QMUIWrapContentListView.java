/*
 * Stand-in for QMUI's QMUIWrapContentListView: the served QMUI release's widgets need
 * QMUI's Android resources, which plain Maven cannot build. A ListView that wraps its
 * content, up to the maximum height given.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.widget.ListView;

public class QMUIWrapContentListView extends ListView {

    private final int maxHeight;

    /**
     * Unlike QMUI's class, there is no other constructor and no height setter.
     */
    public QMUIWrapContentListView(Context context, int maxHeight) {
        super(context);
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
