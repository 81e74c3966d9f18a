/*
 * Shows a bottom-anchored dialog with two linked wheels for picking a province and then one of its
 * cities from listArea, where each inner list holds the province name at index 0 and its cities as
 * one comma-separated string at index 1. datesProvince and datesCity are the lists the wheel
 * adapters display. Changing the province wheel rebuilds the city list and resets the city wheel
 * to its first entry. Confirming joins the two current names with a single space and hands that
 * string to an ApplyTeacherActivity host, and setSelectResult parses such a string back to move
 * both wheels.
 */
package com.obvalio.moxueyuan.teacher;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.customUserInfo.PopMyDataSelectAdapter;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.Collections;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * 申请老师区域选择弹窗类，用于选择区域
 */
public class ApplyTeacherSelectCityDialog extends CommonBaseDialog {

    // 定义上下文变量
    private Context context;

    /**
     * The outer list must be non-empty and each inner list must have at least two entries, since
     * initViews reads listArea.get(0).get(1) without checks.
     */
    private ArrayList<ArrayList<String>> listArea;

    private TextView vOkTxt,vCancelTxt;//取消和确定按钮
    private WheelView vProvinceWv;//省份选择菜单
    private WheelView vCityWv;//城市选择菜单
    private PopMyDataSelectAdapter mProvinceAdapter;//省份适配器
    private PopMyDataSelectAdapter mCityAdapter;//城市适配器

    private ArrayList<String> datesProvince = new ArrayList<>();
    private ArrayList<String> datesCity = new ArrayList<>();

    private String provinceStr = "";
    private String cityStr = "";

    /**
     * Last value set or confirmed, in the "province city" form.
     */
    private String selectResult;


    public ApplyTeacherSelectCityDialog(Context mContext, ArrayList<ArrayList<String>> listArea) {
        super(mContext, R.style.CustomDialogStyle);
        context = mContext;

        this.listArea = listArea;

        if(getWindow()!=null){
            getWindow().setGravity(Gravity.BOTTOM);
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_applay_teacher_select_city,null);
        // The context is cast to Activity to read the screen width, so the dialog can only be
        // built from an Activity; the height is fixed at 230 dp.
        int width = Tooklkit.getWidth((Activity) context);
        int height = Tooklkit.dip2px(context,230);
        setCommonContentViewMethod(context,contentView,width,height);
        initViews(contentView);
    }

    /**
     * 初始化
     */
    private void initViews(View view){

        vOkTxt = view.findViewById(R.id.apply_teacher_area_select_dialog_ok_txt);
        vCancelTxt = view.findViewById(R.id.apply_teacher_area_select_dialog_cancel_txt);
        vProvinceWv = view.findViewById(R.id.apply_teacher_area_select_dialog_province_wheel);
        vCityWv = view.findViewById(R.id.apply_teacher_area_select_dialog_city_wheel);
        vCancelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOkTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vOkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hosts other than ApplyTeacherActivity get no result, but the dialog still
                // closes.
                if(context instanceof ApplyTeacherActivity){
                    // Names are read from the wheels' current positions at confirm time rather
                    // than taken from provinceStr and cityStr.
                    provinceStr = datesProvince.get(vProvinceWv.getCurrentItem());
                    cityStr = datesCity.get(vCityWv.getCurrentItem());
                    selectResult = provinceStr+" "+cityStr;
                    ((ApplyTeacherActivity)context).notifyValueForArea(selectResult);
                }
                cancel();
            }
        });

        for(int i=0;i<listArea.size();i++){
            datesProvince.add(listArea.get(i).get(0));
        }

        // The initial city list comes from the first province, so the two wheels start as a
        // matching pair.
        String[] citys = listArea.get(0).get(1).split(",");
        for(int i =0 ;i < citys.length; i++) {
            datesCity.add(citys[i]);
        }

        provinceStr = datesProvince.get(0);
        cityStr = datesCity.get(0);

        vCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

        mProvinceAdapter = new PopMyDataSelectAdapter(context,datesProvince);
        vProvinceWv.setViewAdapter(mProvinceAdapter);
        vProvinceWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                provinceStr = datesProvince.get(newValue);
                // datesCity is cleared and refilled in place, then a new adapter is built over it
                // so the city wheel shows the new province's cities.
                datesCity.clear();
                String [] citys = listArea.get(newValue).get(1).split(",");
                for(int i=0 ;i<citys.length;i++) {
                    datesCity.add(citys[i]);
                }
                mCityAdapter = new PopMyDataSelectAdapter(context,datesCity);
                vCityWv.setViewAdapter(mCityAdapter);
                mCityAdapter.notifyCurrentSelectIndex(0);
                // The city wheel is forced back to index 0, because the old city position may not
                // exist in the new list.
                vCityWv.setCurrentItem(0);
                mProvinceAdapter.notifyCurrentSelectIndex(wheel.getCurrentItem());
            }
        });

        mCityAdapter = new PopMyDataSelectAdapter(context,datesCity);
        vCityWv.setViewAdapter(mCityAdapter);
        vCityWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                cityStr = datesCity.get(newValue);
                mCityAdapter.notifyCurrentSelectIndex(wheel.getCurrentItem());
            }
        });

    }

    /**
     * 设置已选结果
     */
    public void setSelectResult(String _selectResult){
        // An empty argument falls back to the pair currently held, which then matches and returns
        // early below.
        if(Utils.isNull(_selectResult)){
            _selectResult = provinceStr+" "+cityStr;
        }
        selectResult = _selectResult;
        String [] strings = selectResult.split(" ");
        // Only a two-part string is applied: a name containing a space, or a missing city, splits
        // into a different count, and then the wheels are left as they are while selectResult
        // still changes.
        if(strings.length == 2){
            // Nothing to move when the requested pair is already the current one.
            if(provinceStr.equals(strings[0]) && cityStr.equals(strings[1])) return;
            try {
                provinceStr = strings[0];
                cityStr = strings[1];
                // Unknown names fall back to index 0: a province not found in datesProvince
                // selects the first province and its cities, and an unknown city selects that
                // province's first city.
                int provinceIndex = 0;
                for (int i = 0; i < datesProvince.size(); i++) {
                    if (provinceStr.equals(datesProvince.get(i))) {
                        provinceIndex = i;
                        break;
                    }
                }
                datesCity.clear();
                String[] citys = listArea.get(provinceIndex).get(1).split(",");
                Collections.addAll(datesCity, citys);
                int cityIndex = 0;
                for (int i = 0; i < datesCity.size(); i++) {
                    if (cityStr.equals(datesCity.get(i))) {
                        cityIndex = i;
                        break;
                    }
                }
                // The city list is rebuilt before the wheels move, so cityIndex points into the
                // chosen province's own cities.
                vProvinceWv.setCurrentItem(provinceIndex);
                vCityWv.setCurrentItem(cityIndex);
                mProvinceAdapter.notifyCurrentSelectIndex(provinceIndex);
                mCityAdapter.notifyCurrentSelectIndex(cityIndex);
            }catch (ArrayIndexOutOfBoundsException e){
                e.printStackTrace();
            }
        }
    }

}
