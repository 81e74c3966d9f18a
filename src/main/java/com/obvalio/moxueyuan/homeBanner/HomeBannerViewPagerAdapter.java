/*
 * Splits a flat list of banner items into fixed-size pages, each shown as a GridView with
 * rowNumber columns. The constructor creates one GridView per requested page up front.
 * instantiateItem then fills the page with its slice of the list through a fresh
 * HomeBannerGridViewAdapter and adds it to the container. destroyItem only removes the view, so
 * the same GridView returns when the page is shown again.
 */
package com.obvalio.moxueyuan.homeBanner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<HomeBannerInfo> infoList;

    /**
     * One view per page, created once; stays null when the list is null or pageNumber is not
     * positive, which gives zero pages.
     */
    private GridView[] mViews;
    //每行几个
    private int rowNumber;
    //一页几行
    private int pageRowCount;
    //一页几个
    private int pageTotalCount;

    public HomeBannerViewPagerAdapter(Context context, ArrayList<HomeBannerInfo> infoList, int pageNumber, int rowNumber, int pageRowCount) {
        mContext = context;
        this.infoList = infoList;
        this.rowNumber = rowNumber;
        this.pageRowCount = pageRowCount;
        // Items per page; example: 2 rows of 4 give 8.
        this.pageTotalCount = this.pageRowCount * rowNumber;
        int spaceDip = Tooklkit.dip2px(context, 10.0);
        if (infoList != null && pageNumber > 0) {
            // The page count comes from the caller and is not derived from the list size.
            mViews = new GridView[pageNumber];
            for (int i = 0; i < pageNumber; i++) {
                GridView view = new GridView(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setNumColumns(rowNumber);
                view.setHorizontalSpacing(spaceDip);
                view.setVerticalSpacing(spaceDip);

                mViews[i] = view;
            }
        }
    }

    @Override
    public int getCount() {
        return mViews != null ? mViews.length : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its GridView, so identity comparison suffices.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView view = mViews[position];
        view.setSelector(R.drawable.com_listview_selector);
        HomeBannerGridViewAdapter adapter = null;
        int size;
        ArrayList<HomeBannerInfo> listItemInfo = new ArrayList<>();
        // The last page runs to the end of the list; example: 11 items at 8 per page puts items
        // 8-10 on page 1.
        if (position == getCount() - 1) {
            //最后一页
            size = infoList.size();
        } else {
            size = pageTotalCount * (position + 1);
        }
        // Pages before the last take exactly pageTotalCount items, starting at pageTotalCount *
        // position.
        for (int z = pageTotalCount * position; z < size; z++) {
            try {
                listItemInfo.add(infoList.get(z));
            } catch (Exception e) {
                e.printStackTrace();
                // A page reaching past the list end stops copying at the first missing index
                // instead of failing.
                break;
            }
        }
        // An empty slice leaves the GridView without an adapter, showing a blank page.
        if (listItemInfo.size() > 0) {
            adapter = new HomeBannerGridViewAdapter(mContext, listItemInfo, rowNumber);
            view.setAdapter(adapter);
        }
        container.addView(view);
        return view;
    }
}
