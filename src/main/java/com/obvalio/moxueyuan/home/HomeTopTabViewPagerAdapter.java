/*
 * Splits a list of column shortcuts across a fixed set of GridView pages, each page showing its
 * slice through a HomeTopTabGridViewAdapter. The GridViews are created once in the constructor and
 * reused. instantiateItem slices infoList for the page, sets a fresh adapter and attaches the
 * grid, and destroyItem detaches it again.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.FrontPageColumnInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeTopTabViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<FrontPageColumnInfo> infoList;
    private GridView[] mViews;
    private int pageRowCount;
    private int pageTotalCount;
    private int roundedValue;
    private int rowNumber;

    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public HomeTopTabViewPagerAdapter(Context context, ArrayList<FrontPageColumnInfo> list, int i, int rowNumber, int pageRowCount, int roundedValue) {
        this.mContext = context;
        this.infoList = list;
        this.rowNumber = rowNumber;
        this.pageRowCount = pageRowCount;
        this.roundedValue = roundedValue;
        // rowNumber is also the grid's column count, so rowNumber 5 with pageRowCount 2 gives 10
        // items per page.
        this.pageTotalCount = pageRowCount * rowNumber;
        // i is the page count chosen by the caller. A null list or an i of zero or less leaves
        // mViews null, so getCount reports 0 pages.
        if (list != null && i > 0) {
            this.mViews = new GridView[i];
            for (int index = 0; index < i; index++) {
                GridView gridView = new GridView(context);
                gridView.setNumColumns(rowNumber);
                this.mViews[index] = gridView;
            }
        }
    }

    public int getCount() {
        GridView[] gridViewArr = this.mViews;
        if (gridViewArr != null) {
            return gridViewArr.length;
        }
        return 0;
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView(this.mViews[i]);
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        GridView gridView = this.mViews[i];
        gridView.setSelector(R.drawable.com_listview_selector);
        ArrayList<FrontPageColumnInfo> arrayList = new ArrayList<>();
        int index = i * this.pageTotalCount;
        // the last page takes all remaining items
        int size = i == getCount() - 1 ? this.infoList.size() : (i * this.pageTotalCount) + this.pageTotalCount;
        while (index < size) {
            arrayList.add(this.infoList.get(index));
            index++;
        }
        // An empty slice sets no new adapter, so the grid keeps whatever adapter it already had.
        if (arrayList.size() > 0) {
            gridView.setAdapter(new HomeTopTabGridViewAdapter(this.mContext, arrayList, this.roundedValue));
        }
        viewGroup.addView(gridView);
        return gridView;
    }
}
