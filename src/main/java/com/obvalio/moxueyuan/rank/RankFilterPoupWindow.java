/*
 * Full-width dropdown popup for choosing a ranking time range. If no list is given, it builds four
 * default options with time types "1" to "4". rankType holds the chosen time type and selectIndex
 * the marked row. When a tap or refreshRankType picks a different type, both fields are updated,
 * the adapter redraws, and RankFilterSelectListener.filterSelect receives the type and its label.
 * Dismissing hides the shade view when the host is RankListActivity.
 */
package com.obvalio.moxueyuan.rank;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.OrderFilterInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class RankFilterPoupWindow extends CommonBasePopWindow implements PopupWindow.OnDismissListener {

    private ListView vTimeTypeFilterListView;

    /**
     * The same list object the adapter reads, so resetFilterInfoDataMethod changes its contents in
     * place instead of replacing it.
     */
    private ArrayList<OrderFilterInfo> listTimeTypeInfo;

    /**
     * Still 0 when initViews builds the adapter, so row 0 starts marked.
     */
    private int selectIndex;

    private PopRankTimeTypeFilterListAdapter timeTypeFilterListAdapter;

    private Activity activity;
    //1，2，3，4，分别代表：全部，按年，按季，按月
    private int rankType = 1;
    private RankFilterSelectListener listener;
    public RankFilterPoupWindow(Activity activity, ArrayList<OrderFilterInfo> listTimeTypeInfo) {
        // Both fields must be set before initViews, which reads the list and uses the activity for
        // the default labels.
        this.activity = activity;
        this.listTimeTypeInfo = listTimeTypeInfo;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_rank_filter, null);
        initViews(view);
        setCommonContentViewMethod(activity, view);
        setWidth(Tooklkit.getWidth(activity));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOnDismissListener(this);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListener(RankFilterSelectListener listener) {
        this.listener = listener;
    }

    private void initViews(View view) {
        vTimeTypeFilterListView = (ListView) view.findViewById(R.id.pop_rank_time_type_filter_list_view);
        // Default options in the order all, year, quarter, month, with time types "1" to "4".
        if (listTimeTypeInfo == null){
            listTimeTypeInfo = new ArrayList<>();
            OrderFilterInfo f1 = new OrderFilterInfo();
            f1.setName(activity.getString(R.string.exam_rank_tab_all));
            f1.setTimeType("1");
            OrderFilterInfo f2 = new OrderFilterInfo();
            f2.setName(activity.getString(R.string.year_rank_filter_label));
            f2.setTimeType("2");
            OrderFilterInfo f3 = new OrderFilterInfo();
            f3.setName(activity.getString(R.string.quarter_rank_filter_label));
            f3.setTimeType("3");
            OrderFilterInfo f4 = new OrderFilterInfo();
            f4.setName(activity.getString(R.string.month_rank_filter_label));
            f4.setTimeType("4");
            listTimeTypeInfo.add(f1);
            listTimeTypeInfo.add(f2);
            listTimeTypeInfo.add(f3);
            listTimeTypeInfo.add(f4);
        }
        // With filterList non-null, the adapter shows the OrderFilterInfo names.
        timeTypeFilterListAdapter = new PopRankTimeTypeFilterListAdapter(activity, listTimeTypeInfo, null, selectIndex);
        vTimeTypeFilterListView.setAdapter(timeTypeFilterListAdapter);
        vTimeTypeFilterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderFilterInfo filterInfo = listTimeTypeInfo.get(position);
                if (filterInfo != null){
                    int timeType = Utils.parseInt(filterInfo.getTimeType());
                    // Tapping the option already in effect changes nothing and only dismisses the
                    // window.
                    if (timeType != rankType){
                        selectIndex = position;
                        timeTypeFilterListAdapter.setSelectIndex(selectIndex);
                        timeTypeFilterListAdapter.notifyDataSetChanged();
                        rankType = timeType;
                        if (listener != null){
                            listener.filterSelect(rankType, filterInfo.getName());
                        }
                    }
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, whether from a tap or from dismiss() called elsewhere.
        if (activity != null && activity instanceof RankListActivity) {
            ((RankListActivity) activity).hideShadeView();
        }
    }

    /**
     * Programmatic selection: nothing happens if the type is unchanged, the adapter is missing or
     * no row has that type. The first matching row wins, and the listener fires just as on a tap.
     * For example, with the default list and rankType 1, refreshRankType(3) marks row 2 and
     * reports 3 with the quarter label.
     */
    protected void refreshRankType(int rankType){
        if (this.rankType != rankType && timeTypeFilterListAdapter != null){
            if (listTimeTypeInfo.size() > 0){
                int size = listTimeTypeInfo.size();
                for (int i = 0; i < size; i++){
                    OrderFilterInfo filterInfo = listTimeTypeInfo.get(i);
                    if (filterInfo != null){
                        int infoTimeType = Utils.parseInt(filterInfo.getTimeType());
                        if (infoTimeType == rankType){
                            selectIndex = i;
                            timeTypeFilterListAdapter.setSelectIndex(selectIndex);
                            timeTypeFilterListAdapter.notifyDataSetChanged();
                            this.rankType = rankType;
                            if (listener != null){
                                listener.filterSelect(rankType, filterInfo.getName());
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Null or empty input, and the list this window already shows, are ignored. Contents are
     * replaced in place because the adapter holds this same list object.
     */
    public void resetFilterInfoDataMethod(ArrayList<OrderFilterInfo> list){
        if (list != null && list.size() > 0 && list != listTimeTypeInfo){
            listTimeTypeInfo.clear();
            listTimeTypeInfo.addAll(list);
            // The mark and rankType move to the first new option, but the listener is not called;
            // if that first item is null, rankType keeps its old value.
            selectIndex = 0;
            OrderFilterInfo first = listTimeTypeInfo.get(0);
            if (first != null){
                rankType = Utils.parseInt(first.getTimeType());
            }
            timeTypeFilterListAdapter.setSelectIndex(selectIndex);
            timeTypeFilterListAdapter.notifyDataSetChanged();
        }
    }
}
