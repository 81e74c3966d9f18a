/*
 * Shows the signed-in user's certificates in a pull-to-refresh list, keeping only entries whose
 * mode parses to 1, and lets the user sync selected certificates with the server. Loading is split
 * in two steps: onRefresh and onLoad fetch a page into the shared fields resultJson and
 * certificateInfoRes, then onRefreshView and onLoadView read those fields to fill the list or post
 * handler messages 1 to 3 that swap between the list, no-data and no-network layouts. A sync sends
 * the selected certificate ids once, then repeats the request in query mode every 5 seconds until
 * the server reports it done or the poll limit is reached. The sync button's label doubles as the
 * sync state, so the start, in-progress and finished strings must stay distinct.
 */
package com.obvalio.moxueyuan.mine;

import android.Manifest;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.CertificateInfo;
import com.obvalio.moxueyuan.info.UpdateCertificateInfo;
import com.obvalio.moxueyuan.infoData.CertificateInfoData;
import com.obvalio.moxueyuan.infoData.UpdateCertificateInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 证书
 */
public class MineCertificateActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,CustomHandler.Callback, OnNetAPIListener {
    /** 标题文字 */
    private String titleStr;
    private int type = 1;

    private PullToRefreshListView vCertificateRefreshLv;
    private MineCertificateAdapter certificateAdapter;
    private LinearLayout vNoWorkLayout,vNoDataLayout;
    //无网络
    private LinearLayout noWorkRfresh;
    //无数据
    private LinearLayout noDataRefresh;
    private ListView vCertificateLv;
    /**
     * Last parsed list response, written by loadRefreshData and read by the view callbacks; null
     * when the response was empty or could not be parsed.
     */
    private CertificateInfoData certificateInfoRes;//证书列表数据
    private ArrayList<CertificateInfo> certificateInfoAllList = new ArrayList<CertificateInfo>();//所有
    /**
     * Backing list of the adapter; the list view changes only through this list plus
     * notifyDataSetChanged.
     */
    private ArrayList<CertificateInfo> certificateInfoList = new ArrayList<CertificateInfo>();//mode为1的证书集合
    private int pageSize = 10;//分页大小 默认--暂定10
    /**
     * Last page loaded with code 200; load-more asks for page + 1.
     */
    private int page = 1;//当前页
    private CustomHandler handler;
    private NetAPIExecutor apiExecutor;
    /**
     * Raw text of the last list response, also passed to the NetUtils error helpers.
     */
    private String resultJson;
    private Gson gson;
    //更新证书
    private RelativeLayout vUpdateCertificateLayout;
    private LinearLayout vUpdateCertificateBtn;
    private ImageView vUpdateCertificateAnimImg;
    private TextView vUpdateCertificateTxt;
    private String updateCertificateStr;//开始同步
    private String updateIngStr;//同步中
    private String updateFinishStr;//同步完成
    private final int TAG_UPDATE_CERTIFICATE = 1;//更新证书网络
    /**
     * Counts query-mode update calls in one sync; the initial request does not count, and the
     * counter is reset to 0 when a sync ends.
     */
    private int taskNumber;//查询任务次数
    private TextView vNoDataWarmTxt;//没有数据

    private Animation vAnimation;
    private PermissionUtils permissionUtils;//权限请求对象
    /**
     * Stays null until checkPermissionsOfSDCard builds it; reset to null once a grant is handled.
     */
    private List<String> permissionsOfSDCard;// SD卡读写权限集合
    private Drawable vRefreshIcon;//刷新图标

    /**
     * Comma-joined certificate ids sent with each update call.
     */
    private  String certificate_info="";
    /**
     * Update entries built from the adapter's current selection when the sync button is pressed.
     */
    private ArrayList<UpdateCertificateInfo> listCertificateInfo=new ArrayList<UpdateCertificateInfo>();
    /**
     * Empty for the first update request of a sync and "1" for the follow-up polls; reset to empty
     * when a sync ends.
     */
    private String query="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_certificate_layout);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        //获取标题
        titleStr = getIntent().getStringExtra("titleStr");
        if (Utils.isNull(titleStr)) {
            titleStr = getString(R.string.mine_certificate);
        }
        setTitleText(titleStr);
        updateCertificateStr= getString(R.string.update_certificate);
        updateIngStr= getString(R.string.update_certificate_ing);
        updateFinishStr= getString(R.string.update_certificate_finish);
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        handler = new CustomHandler(this);
        handler.setCallback(this);
        initView();

        // The adapter shares certificateInfoList, so filling or clearing that list and notifying
        // is how rows change.
        certificateAdapter = new MineCertificateAdapter(this, certificateInfoList);
        vCertificateLv.setAdapter(certificateAdapter);

        // currentMode is a static field of the library class, so it is shared process-wide; it is
        // set to 1 before each programmatic refresh here, in failRefresh and after a successful
        // sync.
        PullToRefreshBase.currentMode = 1;
        vCertificateRefreshLv.setOnRefreshListener(this);
        vCertificateRefreshLv.setRefreshing(false);
    }

    private void initView(){
        vRefreshIcon = getResources().getDrawable(R.drawable.refresh_icon);
        vRefreshIcon.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
        // Spin animation for the sync icon, started on each update call and cancelled when the
        // sync ends.
        vAnimation= AnimationUtils.loadAnimation(this, R.anim.anim_refresh);
        vCertificateRefreshLv=(PullToRefreshListView)findViewById(R.id.mine_certificate_pull_lv);
        vNoWorkLayout= (LinearLayout)findViewById(R.id.mine_certificate_no_network);
        vNoDataLayout=(LinearLayout)findViewById(R.id.mine_certificate_no_data);
        vNoDataWarmTxt= (TextView)findViewById(R.id.no_data_txt);
        vNoDataWarmTxt.setText(getString(R.string.certificate_no_data));
        vCertificateLv = vCertificateRefreshLv.getRefreshableView();
        noWorkRfresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        // Both the no-network and the no-data retry areas run the same failRefresh.
        noWorkRfresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        noDataRefresh=(LinearLayout) findViewById(R.id.list_nodata_refresh_layout);
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        vUpdateCertificateLayout=(RelativeLayout)findViewById(R.id.mine_update_certificate_layout);
        vUpdateCertificateBtn= (LinearLayout)findViewById(R.id.mine_update_certificate_layout_btn);
        vUpdateCertificateAnimImg= (ImageView)findViewById(R.id.mine_update_certificate_refresh_img);
        vUpdateCertificateTxt= (TextView)findViewById(R.id.mine_update_certificate_txt);
        vUpdateCertificateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Each selected certificate becomes one UpdateCertificateInfo whose id and name go
            // into exactly one of the train, exam, course or activity slots, with the others set
            // to empty strings.
            ArrayList<CertificateInfo> infoList= certificateAdapter.getCertificateInfoSelectUpdateList();
                if(infoList!=null&&infoList.size()>0){
                    listCertificateInfo.clear();
                    for(int i=0;i<infoList.size();i++){
                        UpdateCertificateInfo updateCertificateInfo=new UpdateCertificateInfo();
                        CertificateInfo certificateInfo=infoList.get(i);
                        // Mapping from alise_type to the sent type: 1 gives "0" (training), 2
                        // gives "1" (exam), 3 gives "2" (course), 6 gives "3" (activity).
                        int alise_type=Utils.parseInt(certificateInfo.getAlise_type());
                        updateCertificateInfo.setCertificate_id(certificateInfo.getId());
                        if(alise_type==1){
                            //培训
                            updateCertificateInfo.setTrain_id(certificateInfo.getAlise_asid());
                            updateCertificateInfo.setTrain_name(certificateInfo.getAlise_typename());
                            updateCertificateInfo.setExam_id("");
                            updateCertificateInfo.setExam_name("");
                            updateCertificateInfo.setCourse_id("");
                            updateCertificateInfo.setCourse_name("");
                            updateCertificateInfo.setActive_id("");
                            updateCertificateInfo.setActive_name("");
                            updateCertificateInfo.setType("0");//0<-->培训
                        }else if(alise_type==2){
                            //考试
                            updateCertificateInfo.setTrain_id("");
                            updateCertificateInfo.setTrain_name("");
                            updateCertificateInfo.setExam_id(certificateInfo.getAlise_asid());
                            updateCertificateInfo.setExam_name(certificateInfo.getAlise_typename());
                            updateCertificateInfo.setCourse_id("");
                            updateCertificateInfo.setCourse_name("");
                            updateCertificateInfo.setActive_id("");
                            updateCertificateInfo.setActive_name("");
                            updateCertificateInfo.setType("1");//1<-->考试
                        }else if(alise_type==3){
                            //课程
                            updateCertificateInfo.setTrain_id("");
                            updateCertificateInfo.setTrain_name("");
                            updateCertificateInfo.setExam_id("");
                            updateCertificateInfo.setExam_name("");
                            updateCertificateInfo.setCourse_id(certificateInfo.getAlise_asid());
                            updateCertificateInfo.setCourse_name(certificateInfo.getAlise_typename());
                            updateCertificateInfo.setActive_id("");
                            updateCertificateInfo.setActive_name("");
                            updateCertificateInfo.setType("2");//2<-->课程
                        }else if(alise_type==6){
                            //活动
                            updateCertificateInfo.setTrain_id("");
                            updateCertificateInfo.setTrain_name("");
                            updateCertificateInfo.setExam_id("");
                            updateCertificateInfo.setExam_name("");
                            updateCertificateInfo.setCourse_id("");
                            updateCertificateInfo.setCourse_name("");
                            updateCertificateInfo.setActive_id(certificateInfo.getAlise_asid());
                            updateCertificateInfo.setActive_name(certificateInfo.getAlise_typename());
                            updateCertificateInfo.setType("3");//3<-->活动
                        }
                        // Entries with any other alise_type are still added, carrying only the
                        // certificate id.
                        listCertificateInfo.add(updateCertificateInfo);
                    }
                    // The list is rebuilt on every press, but a request goes out only while the
                    // label reads the start text; during a sync or after one finishes the press
                    // does nothing until setUpdateCertificateTxtContext restores it.
                    String btnContext=vUpdateCertificateTxt.getText().toString();
                    if(btnContext.equals(updateCertificateStr)){
                        callUpdateCertificateNetwork();
                    }
                }else{
                   // An empty selection shows a warning and sends nothing.
                   CustomApp.app.customToast(getResources().getString(R.string.update_certificate_select_warn));
                }
            }
        });
    }

    /**
     * 请求失败刷新
     */
    private void failRefresh() {
        // Shows the list and hides both empty layouts first so the pull-to-refresh view is visible
        // when the refresh starts.
        vCertificateRefreshLv.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;
        vCertificateRefreshLv.setRefreshing(false);
    }
    /**
     * 刷新
     * 加载更多
     *
     * @param page 请求第几页
     */
    private void loadRefreshData(final int page) {
        // Builds the list request for the current user with the requested page and pageSize; the
        // response text is kept in resultJson for the view callback.
        Call<ResponseBody> call= CustomApp.app.netService.getCertificateList(NetAPIParamsUtils.getCertificateListParams(this, CustomApp.app.userid,page,
                pageSize));
        resultJson = apiExecutor.exec(call);
        // Cleared before parsing so a failed call never leaves the previous page's data for the
        // view callback to reuse.
        certificateInfoRes = null;
        if (!Utils.isNull(resultJson)) {
            try {
                certificateInfoRes = gson.fromJson(resultJson, CertificateInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                certificateInfoRes = null;
            }
        }
        // page moves only on code 200, so a failed load-more asks for the same next page again. An
        // empty or unparsable response leaves certificateInfoRes null.
        if (certificateInfoRes != null  && certificateInfoRes.getCode() == 200) {
            this.page = page;
        }
    }

    @Override
    public boolean onRefresh() {
        // Message 1 restores the list view before page 1 is fetched.
        handler.sendEmptyMessage(1);
        loadRefreshData(1);
        return true;
    }

    @Override
    public void onRefreshView(boolean canLoadMore) {
        // When the NetUtils helper reports true for the response, the view callback stops here and
        // leaves the list and layouts unchanged.
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }
        if ( certificateInfoRes != null  && certificateInfoRes.getCode()== 200) {
            if (certificateInfoRes.getData() != null) {
                if (certificateInfoRes.getData().size() > 0) {
                    // A non-empty page 1 replaces the whole list with its mode-1 entries; for
                    // example 10 returned certificates of which 3 have mode 1 leave 3 rows and
                    // show the update bar.
                    certificateInfoList.clear();
                    for(int i=0;i<certificateInfoRes.getData().size();i++){
                        CertificateInfo info=certificateInfoRes.getData().get(i);
                        if(Utils.parseInt(info.getMode())==1){
                            certificateInfoList.add(info);
                        }
                    }
                    certificateAdapter.notifyDataSetChanged();
                    // If no entry has mode 1 the list is simply empty with the update bar hidden;
                    // the no-data layout is not shown in that case.
                    if(certificateInfoList.size()>0){
                        vUpdateCertificateLayout.setVisibility(View.VISIBLE);
                    }else{
                        vUpdateCertificateLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Code 200 with an empty array switches to the no-data layout; a null data
                    // array changes nothing.
                    handler.sendEmptyMessage(2);
                }
            }
        } else {
            // Only a missing or unparsable response switches to the no-network layout; a parsed
            // non-200 response keeps the current view and only gets the error reminder below.
            if (certificateInfoRes == null) {
                handler.sendEmptyMessage(3);
            }
            //错误码说明
            NetUtils.onErrorRemind(MineCertificateActivity.this, resultJson, "",null);
        }
    }

    @Override
    public boolean onLoad() {
        // Asks for the page after the last successful one; since page advances only on code 200, a
        // failed load-more retries the same page.
        loadRefreshData(page + 1);
        return true;
    }

    @Override
    public void onLoadView(boolean canLoadMore) {
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }
        if (certificateInfoRes != null  && certificateInfoRes.getCode()== 200) {
            if (certificateInfoRes.getData() != null&&certificateInfoRes.getData().size()>0) {
                // Load-more appends mode-1 entries to the current rows; an empty page leaves them
                // as they are, and unlike refresh no layout switch happens on failure.
                for(int i=0;i<certificateInfoRes.getData().size();i++){
                    CertificateInfo info=certificateInfoRes.getData().get(i);
                    if(Utils.parseInt(info.getMode())==1){
                        certificateInfoList.add(info);
                    }
                }
                certificateAdapter.notifyDataSetChanged();
            }
        } else {
            //错误码说明
            NetUtils.onErrorRemind(MineCertificateActivity.this, resultJson, "",null);
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Drops pending view-state messages (1 to 3) and sync polls so none run after the close.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Each case makes exactly one of the list, no-data and no-network views visible; other
        // message codes are ignored.
        switch (msg.what) {
            case 1:
                vCertificateRefreshLv.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.GONE);
                break;
            case 2:
                vCertificateRefreshLv.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                vNoWorkLayout.setVisibility(View.GONE);
                break;
            case 3:
                vCertificateRefreshLv.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 更新证书网络
     */
    private void callUpdateCertificateNetwork(){
        // Only query-mode calls are counted, so the first request of a sync leaves taskNumber at
        // 0.
        if("1".equals(query)){
        taskNumber=taskNumber+1;
        }
        vUpdateCertificateTxt.setText(updateIngStr);
        vUpdateCertificateAnimImg.startAnimation(vAnimation);
        certificate_info="";
        // Joins the ids with commas and no trailing comma, for example ids 12, 15 and 20 give
        // "12,15,20"; an empty list gives an empty string.
        for(int i=0;i<listCertificateInfo.size();i++){
            UpdateCertificateInfo certificateInfo=listCertificateInfo.get(i);
            String certificate_id=certificateInfo.getCertificate_id();
            if(i==listCertificateInfo.size()-1){
                certificate_info=certificate_info+certificate_id;
            }else{
                certificate_info=certificate_info+certificate_id+",";
            }
        }
        Call<ResponseBody> call= CustomApp.app.netService.updateCertificate(NetAPIParamsUtils.updateCertificateParams(this,CustomApp.app.userid,certificate_info,query));
        // The result arrives in onNetAPISuccess with requestCode TAG_UPDATE_CERTIFICATE, which
        // routes it to the sync handling.
        apiExecutor.async(TAG_UPDATE_CERTIFICATE, call,"",this);
    }

    @Override
    public void onNetAPISuccess(String result, int requestCode) {
        // An empty update response ends the sync as not successful, without reloading the list.
        if(Utils.isNull(result)&&requestCode==TAG_UPDATE_CERTIFICATE){
            updateSuccessFinishMethod(false);//同步取消
        }
        if(!Utils.isNull(result)){
            if(requestCode==TAG_UPDATE_CERTIFICATE){
                UpdateCertificateInfoData res=null;
                try {
                    res=gson.fromJson(result,UpdateCertificateInfoData.class);
                }catch (Exception e){
                    e.printStackTrace();
                    res=null;
                }
                // A response that cannot be parsed also ends the sync as not successful.
                if(res==null){
                    updateSuccessFinishMethod(false);//同步取消
                }
                if(res!=null){
                   String description= res.getMsg();
                    String errorCode= res.getStatus();
                    if("Y".equals(errorCode)){
                        //成功后
                        if("1".equals(query)){
                            // In query mode a missing query field or any value other than "Y" ends
                            // the sync as successful; "Y" schedules another poll.
                            String queryErrorCode=res.getQuery();
                            if(Utils.isNull(queryErrorCode)){
                                updateSuccessFinishMethod(true);//同步成功
                            }else{
                                if("Y".equals(queryErrorCode)){
                                    // Poll limit: the polls bring taskNumber to 1, 2 and so on,
                                    // and a "Y" reply at 10 ends the sync as not successful, so at
                                    // most 10 polls follow the initial request.
                                    if(taskNumber<10){
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                callUpdateCertificateNetwork();
                                            }
                                        }, 5000);
                                    }else{
                                        updateSuccessFinishMethod(false);//同步取消
                                    }
                                }else{
                                    updateSuccessFinishMethod(true);//同步成功
                                }
                            }
                        }else{
                            //成功后,需要查询结果
                            query="1";
                            // After the initial request succeeds, query mode is switched on and
                            // the first poll runs 5 seconds later through the handler, so
                            // handleActivityClose can drop it.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callUpdateCertificateNetwork();
                                }
                            }, 5000);
                        }
                    }else{
                        updateSuccessFinishMethod(false);//同步取消
                    }
                    //提示信息
                    if(!Utils.isNull(description)){
                    // The server message is shown whatever the status, including after a non-"Y"
                    // status that ends the sync above.
                    CustomApp.app.customToast(description);
                    }
                }
            }
        }
    }
    /**
     * 设置字体为开始同步
     */
    public void setUpdateCertificateTxtContext(){
        // Restores the start label, which is what re-enables the sync button after a finished
        // sync.
        vUpdateCertificateTxt.setText(updateCertificateStr);
    }

    /**
     * TRUE-同步中 FALSE-不是同步中
     * @return
     */
    public boolean isUpdateIng(){
        // Sync state is read from the button label, so this is true only between the first update
        // call and the end of that sync.
        String btnContext=vUpdateCertificateTxt.getText().toString();
      return btnContext.equals(updateIngStr);
    }


    /**
     * 更新证书成功--结束
     */
    private void  updateSuccessFinishMethod(boolean success){
        // Ends a sync on any outcome: clears the adapter's selection and the built list, shows the
        // finished label and stops the spinner.
        certificateAdapter.clearSelectUpdateCertificate();
        certificateAdapter.notifyDataSetChanged();
        listCertificateInfo.clear();
        vUpdateCertificateTxt.setText(updateFinishStr);
        // Cancelling and then clearing the view's animation stops the icon and detaches the
        // animation from it.
        vAnimation.cancel();
        vUpdateCertificateAnimImg.setAnimation(null);
        // Resetting query and taskNumber makes the next sync start with an initial request and a
        // fresh poll count.
        query="";
        taskNumber=0;
        // Only a successful sync refreshes the list from page 1 to show the server's latest data.
        if(success){
            PullToRefreshBase.currentMode = 1;
            vCertificateRefreshLv.setRefreshing(false);//刷新服务器 查询最新数据
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only after checkPermissionsOfSDCard has built the permission list; when the helper
        // returns true the list is dropped and the adapter's image download runs.
        if(permissionUtils!=null&&permissionsOfSDCard!=null){
            if(permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard,requestCode,permissions,grantResults)){
                permissionsOfSDCard=null;
                if(certificateAdapter!=null){
                    certificateAdapter.doDownloadImgMethod();
                }
            }
        }
    }

    /**
     * 检测 能否 读写 SD卡
     *
     * @return true-有权限 false-没有权限，已经调系统框申请去了
     */
    protected boolean checkPermissionsOfSDCard() {
        if(permissionUtils==null){
            permissionUtils= PermissionUtils.newInstance(this);
        }
        // The storage permission list is built once and reused until a grant is handled.
        if (permissionsOfSDCard == null) {
            permissionsOfSDCard = new ArrayList<String>();
            permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Returns whatever the helper reports; per the method's own doc, false means the system
        // permission dialog has been shown and the outcome arrives in onRequestPermissionsResult.
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }
}
