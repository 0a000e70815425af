/*
 * Static helpers that build popups for a given context, using ViewGroup.LayoutParams.WRAP_CONTENT
 * for any dimension the caller does not pass. The list variant builds its own content view and
 * then reuses the width-only popup helper.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.qmuiteam.qmui.widget.QMUIWrapContentListView;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;

public class PopupFactory {
    public static BasicPopup createPopup(Context context, int width) {
        return new BasicPopup(context, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The constructor gets wrap-content width rather than actionWidth; actionWidth is applied only
     * through the chained call, while actionHeight is passed in both places.
     */
    public static QMUIQuickAction createQuickAction(
            Context context, int actionWidth, int actionHeight) {
        return new QMUIQuickAction(context, ViewGroup.LayoutParams.WRAP_CONTENT, actionHeight)
                .actionWidth(actionWidth).actionHeight(actionHeight);
    }

    public static BasicPopup createWrapContentPopup(Context context) {
        return new BasicPopup(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static QMUIFullScreenPopup createFullScreenPopup(Context context) {
        return new QMUIFullScreenPopup(context);
    }

    public static BasicPopup createPopup(Context context, int width, int height) {
        return new BasicPopup(context, width, height);
    }

    public static BasicPopup createListPopup(
            Context context, int width, int height, BaseAdapter listAdapter,
            AdapterView.OnItemClickListener onItemClickListener) {
        // height is given only to the list view; the popup itself gets width plus wrap-content
        // height through createPopup(context, width).
        ListView listView = new QMUIWrapContentListView(context, height);
        listView.setAdapter(listAdapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(onItemClickListener);
        // A null divider removes the separators drawn between rows.
        listView.setDivider(null);
        return createPopup(context, width).setContentView(listView);
    }
}
