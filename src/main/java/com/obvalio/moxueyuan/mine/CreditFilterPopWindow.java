/*
 * Drop-down that shows a list of year options through CreditFilterAdapter and reports the one the
 * user picks. It has a fixed 145 by 220 dp size, is focusable, and closes on an outside touch. A
 * tap stores the option's value, notifies the host when it is a MineCreditModuleActivity and then
 * any set listener, moves the highlight, and dismisses.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.OptionInfoSelectInterfaceListener;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 筛选年份下拉框
 */
public class CreditFilterPopWindow extends PopupWindow {
    private ListView vFilterListView;
    private Activity activity;
    private CreditFilterAdapter creditFilterAdapter;

    /**
     * Value of the last picked option; stays "" until the user makes a pick.
     */
    private String year = "";
    private ArrayList<OptionInfo> yearList;

    public CreditFilterPopWindow(Activity activity, ArrayList<OptionInfo> yearList) {
        this.activity = activity;
        this.yearList = yearList;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_my_credit_filter,
                null);
        initViews(contentView);
        setContentView(contentView);
        // Converts the dp sizes to pixels for this screen's density; setHeightMethod can replace
        // the height later.
        setWidth(Tooklkit.dip2px(activity, 145));
        setHeight(Tooklkit.dip2px(activity, 220));

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable is set along with outside-touchable so touches outside can dismiss
        // the popup.
        setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.home_search_select_type_down_bg));
    }

    public void setHeightMethod(int height) {
        setHeight(height);
    }

    private void initViews(View view) {
        vFilterListView = (ListView) view
                .findViewById(R.id.popup_my_credit_filter_list_view);
        creditFilterAdapter = new CreditFilterAdapter(activity, yearList);
        vFilterListView.setAdapter(creditFilterAdapter);
        vFilterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The host activity is notified before the listener, and both get the same
                // OptionInfo from the list.
                year = yearList.get(position).getValue();
                if (activity instanceof MineCreditModuleActivity){
                    ((MineCreditModuleActivity)activity).setMySelectFilterMethod(yearList.get(position));
                }
                if (listener != null) {
                    listener.OptionSelectMethod(yearList.get(position));
                }
                // The highlight is updated before dismiss so the row is already marked the next
                // time the popup opens.
                creditFilterAdapter.setSelectPosition(position);
                creditFilterAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    /**
     * Optional; when it is null the click skips it and only the activity callback runs.
     */
    private OptionInfoSelectInterfaceListener listener;

    public void setListener(OptionInfoSelectInterfaceListener listener) {
        this.listener = listener;
    }
}
