// Stand-in for the pull-to-refresh library's PullToRefreshListView (the app's fork): a ListView that is pulled to refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context, attrs);
        // the library's list carries its pull header as the first row, so item positions start at 1
        list.addHeaderView(new View(context), null, false);
        return list;
    }
}
