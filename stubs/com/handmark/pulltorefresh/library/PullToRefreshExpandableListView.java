// Stand-in for the pull-to-refresh library's PullToRefreshExpandableListView (the app's fork).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class PullToRefreshExpandableListView extends PullToRefreshBase<ExpandableListView> {

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
        // A plain ExpandableListView; the library's own is a subclass given the id
        // android.R.id.list.
        return new ExpandableListView(context, attrs);
    }
}
