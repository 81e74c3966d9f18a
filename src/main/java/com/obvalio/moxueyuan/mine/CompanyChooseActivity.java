/*
 * Lets the user pick which organisation (eid) their account works under, from a list fetched from
 * the server, then moves on to the next screen. onCreate requests the list, and
 * dealGetCompanyInfoResult fills mDatas and the adapter in the same order. A click passes some
 * checks, and sometimes a confirmation dialog, before reaching selectCompanyMethod. That method
 * either finishes at once when the eid equals beforeEid, or calls callChooseCompanyTask. The
 * switch request stores the new eid first; dealChooseCompanyResult keeps or rolls it back, and
 * successSelectCompany uses intoAct to choose where to go.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.ChooseCompanyInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.HomeEnterpriseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 更换公司Activity
 *
 */
public class CompanyChooseActivity extends BaseActivity implements OnNetAPIListener {

    /** 更换组织结果 */
    public final int COMPANY_RESULT = 111;
    /** 从哪个页面跳到的 */
    private String intoAct;
    /** 适配器 */
    private CompanyChooseAdapter mAdapter;
    /** 组织列表 */
    private List<EnterpriseInfo> mDatas;
    private LinearLayout vCompanyRly;
    /** 组织列表 */
    private ListView vCompanyLv;
    /** 是否更换组织 */
    public static boolean isChangeCompany = false;

    /** 点击更改组织中记录进入时组织ID */
    private String mEid;
    /**
     * Eid in force when the screen opened, or "-1" when none is stored or the screen came from
     * sign-in; selectCompanyMethod and successSelectCompany compare mEid against it to tell
     * whether the organisation changed.
     */
    private String beforeEid = "-1";
    /**
     * Read from CustomApp in selectCompanyMethod before its "0" branch can overwrite the stored
     * eid.
     */
    private String curEid;
    /**
     * Name of the entry last passed to selectCompanyMethod; returned to callers as the
     * "companyName" extra.
     */
    private String mCompName;

    /**
     * Tags passed to apiExecutor.async and switched on in onNetAPISuccess to tell the list reply
     * from the switch reply.
     */
    private final int taskTag_GetCompanyInfo = 1;
    private final int taskTag_ChooseCompany = 2;
    private Gson gson;
    /** 确认更换组织 */
    private TrainTwoInchPhotoDialog sureDialog;
    /**
     * Built together with sureDialog on the first click that needs confirming; later clicks only
     * retarget it through setEnterpriseInfo.
     */
    private SureDialogBtnListener sureDialogBtnListener;

    private NetAPIExecutor apiExecutor ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApp.app.addActivity(this);
        setContentXml(R.layout.mine_company_activity_layout);

        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        // init must run before setListener and setAdapter, because it looks up vCompanyLv and
        // creates mAdapter.
        init();
        setListener();

        // The request is asynchronous and the list arrives later in onNetAPISuccess, so the empty
        // adapter is attached right after.
        callGetCompanyInfoTask();
        vCompanyLv.setAdapter(mAdapter);
    }

    /**
     * 数据
     */
    private void init() {
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        // Starts from the stored eid when one exists; otherwise beforeEid keeps "-1".
        if(!Utils.isNull(CustomApp.app.getEid())){
            beforeEid = CustomApp.app.getEid();
        }
        mEid = beforeEid;
        vCompanyRly = (LinearLayout) findViewById(R.id.mine_company_rly);
        vCompanyLv = (ListView) findViewById(R.id.mine_company_list);
        if (null != getIntent().getStringExtra("typeInto")){
            intoAct = getIntent().getStringExtra("typeInto");
            // From sign-in the stored eid is cleared and beforeEid is reset to "-1", so any pick
            // other than "-1" counts as a change and goes to the server.
            if("loginActivity".equals(intoAct)){
                CustomApp.app.saveEid("");
                beforeEid = "-1";// nothing stays stored: the company chosen is saved, even the one the sign-in named
                setTitleText(getString(R.string.choose_company_title));
            }else{
                setTitleText(getString(R.string.change_company));
            }
        }else{
            setTitleText(getString(R.string.change_company));
        }
        // mDatas starts empty and is later replaced by the server list, which also fills mAdapter,
        // so adapter positions index mDatas.
        mAdapter = new CompanyChooseAdapter(this);
        mDatas = new ArrayList<>();
    }

    /*
    *
    * 退出的手机按键事件的处理
    */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        vCompanyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                EnterpriseInfo enterpriseInfo = mAdapter.getItem(position);
                // Clicking the organisation already stored as current does nothing; when no eid is
                // stored, every entry can be clicked.
                if (Utils.isNull(CustomApp.app.getEid()) || !CustomApp.app.getEid().equals(enterpriseInfo.getEid())){
                    // An entry with isdelete "1" only shows a toast and is never selected.
                    if ("1".equals(enterpriseInfo.getIsdelete())){// 已经删除
                        CustomApp.app.customToast(CompanyChooseActivity.this.getResources().getString(R.string.mine_company_isdelete));
                    }else{
                        // From sign-in a choice is applied at once; from any other entry point the
                        // confirmation dialog must be accepted first.
                        if("loginActivity".equals(intoAct)){
                            mAdapter.mPosition = position;
                            selectCompanyMethod(enterpriseInfo);
                        }else{
                            // 显示“确定是否更换组织的”的dialog
                            if (null == sureDialog && null == sureDialogBtnListener) {
                                String message = CompanyChooseActivity.this.getString(R.string.change_company_sure_warm);
                                String okBtnText = CompanyChooseActivity.this.getString(R.string.ok_btn);
                                String cancelText = CompanyChooseActivity.this.getString(R.string.cancel_btn);

                                // 点击更改组织，接口调用
                                sureDialogBtnListener = new SureDialogBtnListener(enterpriseInfo);
                                sureDialog = new TrainTwoInchPhotoDialog(CompanyChooseActivity.this,  sureDialogBtnListener);
                                sureDialog.setMessageText(message);
                                sureDialog.setOkBtnText(okBtnText);
                                sureDialog.setCancelBtnText(cancelText);
                            }
                            // Retargeted on every click, since the constructor above runs only
                            // once and would otherwise keep the first entry.
                            sureDialogBtnListener.setEnterpriseInfo(enterpriseInfo);
                            // onNetAPISuccess later reads this position to fetch the chosen entry
                            // from mDatas.
                            mAdapter.mPosition = position;
                            sureDialog.show();
                        }
                    }
                }
            }
        });
    }


    /**
     * 确定更换组织的dialog点击监听
     *
     */
    class SureDialogBtnListener implements DialogTrainTwoInchPhotoOkListener {
        /**
         * Entry that the OK button applies; replaced before each show of the dialog.
         */
        EnterpriseInfo enterpriseInfo;
        public SureDialogBtnListener(EnterpriseInfo enterpriseInfo){
            this.enterpriseInfo = enterpriseInfo;
        }

        public void setEnterpriseInfo(EnterpriseInfo enterpriseInfo) {
            this.enterpriseInfo = enterpriseInfo;
        }
        @Override
        public void onOkBtnClick() {
            // Confirming takes the same path that a click from sign-in takes directly.
            selectCompanyMethod(enterpriseInfo);

        }
    }
    /**
     * 选择未过期的组织执行的操作
     * @param enterpriseInfo
     */
    private void selectCompanyMethod(EnterpriseInfo enterpriseInfo) {
        String expire = "";
        if(enterpriseInfo != null){
            expire = Utils.isNull(enterpriseInfo.getExpire()) ? "":enterpriseInfo.getExpire();
            // An entry with expire "1" returns silently, with no toast and no request.
            if("1".equals(expire)){
                return;
            }
            mCompName = enterpriseInfo.getEnterprise();
            // Puborg "1" sets the join flag to true; nothing here ever sets it back to false.
            if ("1".equals(enterpriseInfo.getPuborg())){
                CustomApp.app.setJoin(true);
            }
            if(!Utils.isNull(enterpriseInfo.getEid())){//保存到本地的企业信息为 慕课
                mEid =  enterpriseInfo.getEid();
                curEid = CustomApp.app.getEid();
                // Eid "0" is written to local storage at once, along with its avatar and nickname,
                // before any server reply; curEid was read just above, so a failed switch still
                // rolls back to the earlier eid.
                if("0".equals(mEid)){
                 //慕课信息
                    CustomApp.app.enterpriseInfo = enterpriseInfo;
                    CustomApp.app.saveEnterprise();
                    CustomApp.app.imgUrl = enterpriseInfo.getAvatar();
                    CustomApp.app.pr
                            .saveString("headImg", CustomApp.app.imgUrl);
                    CustomApp.app.saveEid(enterpriseInfo.getEid());
                    CustomApp.app.pr.saveString("nickname", enterpriseInfo.getUsername());
                }
                // Example: beforeEid "5" and a picked eid "7" differ, so callChooseCompanyTask
                // runs; only an eid equal to beforeEid skips the request.
                if(mEid.equals(beforeEid)){
                    successSelectCompany();
                }else{
                    callChooseCompanyTask();
                }
            }
        }
    }


    /**
     *  查看注册组织接口
     */
    private void callGetCompanyInfoTask() {
        // The reply comes back to onNetAPISuccess under taskTag_GetCompanyInfo.
        Call<ResponseBody> call = CustomApp.app.netService.homeGetEnterprise(NetAPIParamsUtils.homeGetEnterpriseParams(this, CustomApp.app.userid));
        apiExecutor.async(taskTag_GetCompanyInfo,call,R.string.com_loading,this);
    }


    /**
     * 选择组织接口
     */
    private void callChooseCompanyTask() {
        // curEid is captured in selectCompanyMethod before any new eid is saved, so the failure
        // branches of dealChooseCompanyResult restore the previous value.
        CustomApp.app.orgEid = mEid;
        // The new eid is written before the server answers, so it is already stored while the
        // request runs.
        CustomApp.app.saveEid(mEid);
        Call<ResponseBody> call = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams( this,CustomApp.app.userid,mEid));
        apiExecutor.async(taskTag_ChooseCompany,call,R.string.loading,this);

    }

    /**
     * 选取组织成功后跳转
     */
    public void successSelectCompany() {
        Intent intentData = new Intent();
        intentData.putExtra("companyName", mCompName);
        // Example: after sign-in beforeEid is "-1" and mEid "7" differs, so this change branch
        // runs.
        if (!beforeEid.equals(mEid)) {// 选择的组织和之前的不同
            isChangeCompany = true;
            // The change is persisted under "chooseCompany" as well as held in the static
            // isChangeCompany field.
            CustomApp.app.pr.saveBoolean("chooseCompany", true);
            if("loginActivity".equals(intoAct)){
                intentData.setClass(this, BaseFrameActivity.class);
                startActivity(intentData);
                // Entry from sign-in or from the push dialog restarts into BaseFrameActivity and
                // then calls CustomApp.app.exit().
                CustomApp.app.exit();
            }else if ("JPusChooseDialogActivity".equals(intoAct))
            {
                intentData.setClass(this, BaseFrameActivity.class);
                startActivity(intentData);
                CustomApp.app.exit();

            }else if ("homeActivity".equals(intoAct)){
                // From the home screen no new screen starts; the caller receives COMPANY_RESULT
                // with the "companyName" extra.
                setResult(COMPANY_RESULT, intentData);

            }else if("mineActivity".equals(intoAct)){
                // Both branches start BaseFrameActivity and clear the saved userPortalID; the
                // list-item branch also resets isOrgListItemClick and orgEid.
                if(CustomApp.app.isOrgListItemClick) {
                    intentData.setClass(this, BaseFrameActivity.class);
                    startActivity(intentData);
                    CustomApp.app.isOrgListItemClick = false;
                    CustomApp.app.orgEid="";
                    CustomApp.app.userPortalID = "";
                    CustomApp.app.saveUserPortalId(CustomApp.app.userPortalID);
                    CustomApp.app.exit();
                }else{
                    intentData.setClass(this, BaseFrameActivity.class);
                    startActivity(intentData);
                    CustomApp.app.userPortalID = "";
                    CustomApp.app.saveUserPortalId(CustomApp.app.userPortalID);
                    CustomApp.app.exit();
                }
            }
        }else{
            // When the organisation is unchanged, only a sign-in entry moves on to
            // BaseFrameActivity, and a home-screen caller gets no COMPANY_RESULT.
            if("loginActivity".equals(intoAct)){
                intentData.setClass(this, BaseFrameActivity.class);
                startActivity(intentData);
                CustomApp.app.exit();
            }
        }

        // Sits outside the branches above, so it runs whether or not the organisation changed; a
        // null intent gives an empty forwardUrl.
        if ("ForwardCourseActivity".equals(intoAct)){
            Intent intent = getIntent();
            String forwardUrl = intent != null ? intent.getStringExtra("forwardUrl") : "";
            BaseActivity.jumpForwardUI(this, forwardUrl);
        }

        // Every path, including the home-screen result path, closes this screen here.
        finish();
    }



    @Override
    public void onNetAPISuccess(String result, int taskTag) {

        HomeEnterpriseInfoData infoData ;
        switch (taskTag) {
            case taskTag_GetCompanyInfo:
                try {
                    // A parse exception leaves infoData null, which dealGetCompanyInfoResult
                    // treats as an error reply.
                    infoData = gson.fromJson(result, HomeEnterpriseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    infoData = null;
                }
                dealGetCompanyInfoResult(infoData, result);
                break;

            case taskTag_ChooseCompany:
                // Relies on mAdapter.mPosition being set at click time and on mDatas holding the
                // list in adapter order.
                EnterpriseInfo enterpriseInfo = mDatas.get(mAdapter.mPosition);
                boolean isSuccess = dealChooseCompanyResult(this, result, beforeEid, enterpriseInfo);
                if(isSuccess){
                    // On failure the screen stays open so another organisation can be picked.
                    successSelectCompany();
                }
                break;
            default:
                break;
        }

    }

    /**
     *  处理切换公司返回结果
     * @param context context
     * @param jsonStr 返回结果
     * @param beforeEid 切换公司之前的id
     * @param enterpriseInfo 要切换到的公司
     * @return 是否更换成功
     */
    public boolean dealChooseCompanyResult(Activity context, String jsonStr, String beforeEid, EnterpriseInfo enterpriseInfo) {
        ChooseCompanyInfoData accountInfo = null;
        Gson gson = new Gson();

        try {
            accountInfo = gson.fromJson(jsonStr, ChooseCompanyInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isOk = false;

        // Checked first: a reply flagged by isCustomErrorCodeMethod rolls back the eid and orgEid,
        // and this method shows no message of its own.
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true))  {
            CustomApp.app.saveEid(curEid);
            CustomApp.app.orgEid = curEid;
            isOk = false;
        }
        else if (null != accountInfo && accountInfo.getCode() == 200) {

            // Code 200 alone is not enough; the status must also be "Y" for the switch to be
            // committed.
            if ("Y".equals(accountInfo.getStatus())) {
                //处理成功
                CustomApp.app.enterpriseInfo = enterpriseInfo;
                CustomApp.app.saveEnterprise();
                CustomApp.app.imgUrl = CustomApp.app.enterpriseInfo.getAvatar();
                CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                CustomApp.app.saveEid(enterpriseInfo.getEid());
                CustomApp.app.pr.saveString("nickname", enterpriseInfo.getUsername());
                CustomApp.app.refreshActivity();
                isOk = true;
            }
            else {
                // Code 200 with any other status rolls back and shows the generic network-error
                // toast.
                CustomApp.app.saveEid(curEid);
                CustomApp.app.orgEid = curEid;
                CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                isOk = false;
            }
        }
        else {
            // A reply that could not be parsed, or whose code is not 200, rolls back and is handed
            // to onErrorRemind as the raw string.
            CustomApp.app.saveEid(curEid);
            CustomApp.app.orgEid = curEid;
            NetUtils.onErrorRemind(context, jsonStr, "", null);

            isOk = false;
        }



        return  isOk;
    }



    /**
     * 从服务器拿到所有的组织信息的信息
     * @param enterpriseInfoData  组织信息数据
     * @param jsonStr  接口返回的数据
     */
    private void dealGetCompanyInfoResult(HomeEnterpriseInfoData enterpriseInfoData, String jsonStr) {
        // Custom error codes end processing here and leave the list as it was.
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
            return ;
        }

        if (null != enterpriseInfoData && enterpriseInfoData.getCode() == 200) {
            TencentPushTools.getInstance().setEidTags(enterpriseInfoData.getEnterprise());
            EnterpriseInfoData enterprise = enterpriseInfoData.getEnterprise();

            // The enterprise block is saved to CustomApp and the list refreshed; a null block
            // shows the network-error toast instead.
            if(enterprise != null){
                CustomApp.app.enterpriseInfoData = enterprise;
                CustomApp.app.saveenterpriseInfo();
                TencentPushTools.getInstance().setEidTags(enterprise);
                // A null data list keeps mDatas and the adapter unchanged; otherwise both are
                // replaced from the same list, so positions stay in step.
                if(enterpriseInfoData.getEnterprise().getData() != null){
                    mDatas = enterpriseInfoData.getEnterprise().getData();
                    mAdapter.clear();
                    mAdapter.addAll(mDatas);
                }

                // Runs even when the data list was null, using the enterprise block just saved.
                refreshCompanyName();
            }else{
                CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
            }

        } else {
            NetUtils.onErrorRemind(this, jsonStr, "", null);
        }


    }

    /**
     * 刷新主界面组织名称
     */
    private void refreshCompanyName() {
        String eid = CustomApp.app.getEid();
        // Finds the entry for the stored eid, then compares its name with the cached
        // enterpriseInfo.
        EnterpriseInfo info = CustomApp.app.getEnterpriseInfoByEid(eid);
        if(info != null) {
            String companyName = info.getEnterprise();

            if (CustomApp.app.enterpriseInfo != null) {
                String prev = CustomApp.app.enterpriseInfo.getEnterprise();

                // Nothing changes when no entry is cached or either name is null.
                if (companyName != null && prev != null) {
                    if (!companyName.equals(prev)) {
                        CustomApp.app.enterpriseInfo = info;
                        CustomApp.app.saveEnterprise();

                        // A differing name replaces the cached entry and announces the change
                        // through the company_name_change broadcast.
                        Intent intent = new Intent("com.obvalio.moxueyuan.action.company_name_change");
                        sendBroadcast(intent);
                    }
                }
            }


        }
    }


}
