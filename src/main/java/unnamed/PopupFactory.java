package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.qmuiteam.qmui.widget.QMUIWrapContentListView;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;

public class PopupFactory {
    public static BasicPopup createPopup(Context context, int resourceId) {
        return new BasicPopup(context, resourceId, -2);
    }

    public static QMUIQuickAction createQuickAction(
            Context context, int actionWidth, int actionHeight) {
        return new QMUIQuickAction(context, -2, actionHeight).e0(actionWidth).d0(actionHeight);
    }

    public static BasicPopup createWrapContentPopup(Context context) {
        return new  BasicPopup(context, -2, -2);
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
        ListView listView = new QMUIWrapContentListView(context, height);
        listView.setAdapter(listAdapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setDivider(null);
        return createPopup(context, width).setContentView(listView);
    }
}
