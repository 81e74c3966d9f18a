/*
 * Shows the user's own submitted answer for one work item: the submit time and a list of content
 * rows parsed from JSON. newInstance puts the detail into the arguments, and onCreateView reads it
 * back and binds the two views. Nothing is displayed until refreshData is called with a detail
 * while the fragment is added. refreshData then stores that detail, formats the submit time and
 * swaps in a new MyWorkAdapter built from the parsed content.
 */
package com.obvalio.moxueyuan.work;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.WorkDetailInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * @ClassName: WorkDetailMyWorkFragment
 * @Description: 作业详情-我的作业
 */
public class WorkDetailMyWorkFragment extends Fragment {
    /**
     * Set by newInstance. When the system recreates the fragment through its empty constructor,
     * this is null, so onAttach fills it in.
     */
    private Activity activity;
    private TextView vSubmitTimeTxt;
    private ListViewForScrollView vMyWorkListView;

    private ArrayList<WorkContentInfo> listContent=null;
    private MyWorkAdapter myWorkAdapter;
    private WorkDetailInfo detailInfo;

    public static WorkDetailMyWorkFragment newInstance(Activity activity, WorkDetailInfo detailInfo) {
        WorkDetailMyWorkFragment fragment=new WorkDetailMyWorkFragment();
        fragment.activity=activity;
        Bundle bundle=new Bundle();
        bundle.putSerializable("detailInfo",detailInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only takes the context when newInstance did not already set a value, and only if the
        // context is an Activity.
        if(activity==null && context instanceof Activity) activity= (Activity)context;
    }

    private void receiveArgs(){
        Bundle bundle=getArguments();
        if(bundle!=null){
            // This only restores detailInfo. Display still waits for refreshData, which overwrites
            // this field.
            detailInfo= (WorkDetailInfo) bundle.getSerializable("detailInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_work_detail_my_work,container,false);
        // Arguments are read before the views are bound. Neither step puts data on screen.
        receiveArgs();
        initView(view);
        return view;
    }

    private void initView(View view) {
        vSubmitTimeTxt=(TextView)view.findViewById(R.id.fragment_my_work_submit_time_txt);
        vMyWorkListView=(ListViewForScrollView) view.findViewById(R.id.fragment_my_work_list_view);
    }

    protected void refreshData(WorkDetailInfo detailInfo) {
        // Exits with nothing changed when the fragment is not added, has no context, or no detail
        // is given.
        if(!isAdded() || getContext()==null || detailInfo==null){
            return;
        }

        this.detailInfo=detailInfo;

        String dataSubmitTime=detailInfo.getSubmitTime();//交卷时间
        // An empty value or "0" counts as not submitted, and the text view keeps whatever it
        // showed before. Otherwise the value is read as seconds and scaled to milliseconds, so 90
        // becomes 90000.
        if(!Utils.isNull(dataSubmitTime) && !"0".equals(dataSubmitTime)){
            long longTime=Utils.parseLong(dataSubmitTime);
            String strSubmmitTime=Utils.getDate(longTime*1000, "yyyy-MM-dd HH:mm");
            strSubmmitTime+=" "+getString(R.string.mine_suggest_commit);
            vSubmitTimeTxt.setText(strSubmmitTime);
        }

        //*************获取交卷<json格式串>数据************************
        if(detailInfo.getUser()!=null && detailInfo.getUser().getContent()!=null) {//detailInfo.getUser().getContent()-交卷内容
            String strJson=detailInfo.getUser().getContent();

            // The TypeToken keeps the generic element type, so Gson builds WorkContentInfo objects
            // instead of generic maps.
            Type type = new TypeToken<ArrayList<WorkContentInfo>>(){}.getType();
            try {
                // Malformed JSON is logged, and the previous list is cleared.
                listContent = new Gson().fromJson(strJson, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                listContent = null;
                myWorkAdapter = null;
                vMyWorkListView.setAdapter(null);
            }

            //刷新我的作业----替换Adapter
            if(listContent!=null && listContent.size()>0) {
                // A fresh adapter is built on every refresh instead of updating the old one.
                myWorkAdapter = new MyWorkAdapter(activity, listContent);
                vMyWorkListView.setAdapter(myWorkAdapter);
            }
        }
    }
}
