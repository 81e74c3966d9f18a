/*
 * Shows the user's organizations in a list and switches the active one after the user confirms.
 * Rows are bound from the enterprise list held by CustomApp, and the row whose eid matches the
 * app's current eid is marked. Tapping a different organization that is not cancelled opens a
 * confirm dialog. Confirming writes the new eid locally first and then sends the switch request.
 * dealChooseCompanyResult then either rolls back to the saved previous eid or stores the new
 * enterprise details, after which the app restarts at BaseFrameActivity; selInfo and curEid carry
 * state between the click, the request and its result.
 */
package com.obvalio.moxueyuan.homeCompanyChoose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.ChooseCompanyInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeCompanySelectAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {

    private Context context;
    /**
     * Taken from the app's stored enterprise info at construction, or an empty list when none is
     * stored, so getCount returns 0 instead of reading a missing list.
     */
    private ArrayList<EnterpriseInfo> listEnterprise;

    //选择公司请求标志位
    private final int taskTag_ChooseCompany = 2;

    private NetAPIExecutor apiExecutor;
    private Gson gson;

    /**
     * Holds the eid in effect before a switch request; dealChooseCompanyResult writes it back
     * whenever the switch fails.
     */
    private String curEid;//保存当前的eid

    /**
     * Holds the last row clicked for switching; it is read again when the dialog is confirmed and
     * when the result is stored, so both steps use the latest selection.
     */
    private EnterpriseInfo selInfo;//选中的组织机构对象

    /**
     * Built on the first qualifying click and reused for all later ones.
     */
    private TrainTwoInchPhotoDialog selectCompanyDialog;//切换公司提示dialog

    public HomeCompanySelectAdapter(Context context){
        this.context=context;
        if(CustomApp.app.getenterpriseInfo()!=null){
            this.listEnterprise=CustomApp.app.getenterpriseInfo().getData();
        }else{
            this.listEnterprise=new ArrayList<>();
        }

        apiExecutor = NetAPIExecutor.newInstance(context);
        gson=new Gson();
    }

    @Override
    public int getCount() {
        return listEnterprise.size();
    }

    @Override
    public Object getItem(int i) {
        return listEnterprise.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View createView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null){
            viewHolder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.home_company_select_adapter_item,viewGroup,false);
            viewHolder.vNameTxt=(TextView)view.findViewById(R.id.home_company_select_adapter_item_name_txt);
            viewHolder.vStudyCompanyTagTxt=(TextView)view.findViewById(R.id.home_company_select_adapter_item_study_number_txt);
            viewHolder.vLockLayout=(LinearLayout)view.findViewById(R.id.home_company_select_adapter_item_lock_layout);
            viewHolder.vSelectFlagImg=(ImageView)view.findViewById(R.id.home_company_select_adapter_item_selected_flag_img);

            viewHolder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.vStudyCompanyTagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)view.getTag();
        }
        EnterpriseInfo enterpriseInfo=listEnterprise.get(i);
        String name=enterpriseInfo.getEnterprise();
        String isDelete=enterpriseInfo.getIsdelete();

        String puborg=enterpriseInfo.getPuborg();

        viewHolder.vNameTxt.setText(name);
        // A puborg of "1" shows the study-company tag; any other value, including null, hides it.
        if("1".equals(puborg)){
            viewHolder.vStudyCompanyTagTxt.setVisibility(View.VISIBLE);
        }else{
            viewHolder.vStudyCompanyTagTxt.setVisibility(View.GONE);
        }

        //已注销标记
        if("1".equals(isDelete)){
            viewHolder.vLockLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.vLockLayout.setVisibility(View.GONE);
        }

        //设置选中标记
        if(CustomApp.app.getEid()!=null){
            if (enterpriseInfo.getEid().equals(CustomApp.app.getEid())){
                viewHolder.vSelectFlagImg.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.drawable.shape_company_select_bg_gray);
            }else{
                viewHolder.vSelectFlagImg.setVisibility(View.GONE);
                view.setBackground(null);
            }
        }else{
            viewHolder.vSelectFlagImg.setVisibility(View.GONE);
            view.setBackground(null);
        }


        // Stores the bound item under a separate tag key, since the plain tag holds the
        // ViewHolder, so the click logic reads whichever item the recycled view currently shows.
        view.setTag(R.id.list_item_pos,enterpriseInfo);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getTag(R.id.list_item_pos)==null){
                    return;
                }
                EnterpriseInfo enterpriseInfo=(EnterpriseInfo)view.getTag(R.id.list_item_pos);
                if(enterpriseInfo==null){
                    return;
                }
                selInfo=enterpriseInfo;
                String eid=enterpriseInfo.getEid();
                String isDelete=enterpriseInfo.getIsdelete();
                //如果选择的公司改变，则重新调用选择公司接口
                if(!eid.equals(CustomApp.app.getEid())){
                    //如果选择的公司已经注销了，则弹出提示框提示用户
                    if("1".equals(isDelete)){
                        CustomApp.app.customToast(context.getResources().getString(R.string.mine_company_isdelete));
                    }else{
                        // The OK callback reads selInfo when it is pressed, so this one dialog
                        // instance serves every later selection.
                        if(selectCompanyDialog==null){
                            selectCompanyDialog=new TrainTwoInchPhotoDialog(context, new DialogTrainTwoInchPhotoOkListener() {
                                @Override
                                public void onOkBtnClick() {
                                    callChooseCompanyTask(selInfo.getEid());
                                }
                            });
                            selectCompanyDialog.setTitleText(context.getString(R.string.reminder));
                            selectCompanyDialog.setMessageText(context.getString(R.string.change_company_sure_warm));
                            selectCompanyDialog.setCancelBtnText(context.getString(R.string.cancel_btn));
                            selectCompanyDialog.setOkBtnText(context.getString(R.string.ok_btn));
                        }
                        selectCompanyDialog.show();
                    }
                }
            }
        });

        return view;
    }

    class ViewHolder {

        TextView vNameTxt;//名称
        TextView vStudyCompanyTagTxt;//学习公司标签
        LinearLayout vLockLayout;//注销布局
        ImageView vSelectFlagImg;//选中的标记

    }

    @Override
    public void onNetAPISuccess(String responseJson, int taskTag) {
        if(Utils.isNull(responseJson)){
            return;
        }
        switch (taskTag){
            case taskTag_ChooseCompany:
                // Only on a successful switch: opens BaseFrameActivity, clears and saves the
                // stored user portal id, calls the app's exit, then finishes this activity. The
                // casts require the adapter's context to be an Activity.
                if(dealChooseCompanyResult((Activity) context,responseJson,selInfo)){
                    Intent intent =new Intent();
                    intent.setClass(context, BaseFrameActivity.class);
                    context.startActivity(intent);
                    CustomApp.app.userPortalID="";//组织机构切换后将保留的userportalid置空
                    CustomApp.app.saveUserPortalId(CustomApp.app.userPortalID);

                    CustomApp.app.exit();
                    ((Activity)context).finish();
                }
                break;
        }
    }

    /**
     * 选择公司（通过eid）
     * @param eid
     */
    private  void callChooseCompanyTask(String eid){
        // Order matters: the previous eid must be read before saveEid overwrites it, or a failed
        // switch would have nothing to restore. The new eid is written before the request is sent
        // and is kept only if dealChooseCompanyResult succeeds.
        this.curEid=CustomApp.app.getEid();//保存当前的eid
        CustomApp.app.orgEid=eid;
        CustomApp.app.saveEid(eid);
        Call<ResponseBody> responseBodyCall=CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(context,CustomApp.app.userid,eid));
        // The response returns through onNetAPISuccess under this tag, with a loading message
        // shown while it runs.
        apiExecutor.async(taskTag_ChooseCompany,responseBodyCall,R.string.loading,this);
    }

    /**
     * 切换公司结果处理
     * @param activity
     * @param json
     * @param enterpriseInfo
     * @return  true成功，否则为false
     */
    public boolean dealChooseCompanyResult(Activity activity, String json, EnterpriseInfo enterpriseInfo){
        // A parse failure is printed and leaves this null, which sends it into the failure branch
        // below.
        ChooseCompanyInfoData chooseCompanyInfoData = null;
        try{
            chooseCompanyInfoData=gson.fromJson(json,ChooseCompanyInfoData.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Responses that NetUtils treats as carrying a custom error code restore the previous eid
        // and end handling here.
        if (NetUtils.isCustomErrorCodeMethod(json, true)) {
            CustomApp.app.saveEid(curEid);
            CustomApp.app.orgEid=curEid;
            return false;
        }
        // A missing body or a code other than 200 restores the previous eid and passes the raw
        // json to NetUtils.onErrorRemind.
        if(chooseCompanyInfoData==null||chooseCompanyInfoData.getCode()!=200){
            CustomApp.app.saveEid(curEid);
            CustomApp.app.orgEid=curEid;
            NetUtils.onErrorRemind(activity, json, "",null );
            return false;
        }
        // Even with code 200, a status other than "Y" counts as failure, restores the previous eid
        // and shows a network-error toast.
        if(!"Y".equals(chooseCompanyInfoData.getStatus())){
            CustomApp.app.saveEid(curEid);
            CustomApp.app.orgEid=curEid;
            CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
            return false;
        }
        // On success, stores the selected enterprise as the app's current one. Its avatar is saved
        // as "headImg", its eid is saved, and its username is saved as "nickname", followed by a
        // refresh.
        CustomApp.app.enterpriseInfo=enterpriseInfo;
        CustomApp.app.saveEnterprise();//保存企业信息
        CustomApp.app.imgUrl= CustomApp.app.enterpriseInfo.getAvatar();
        CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
        CustomApp.app.saveEid(enterpriseInfo.getEid());//保存当前选择的eid
        CustomApp.app.pr.saveString("nickname",enterpriseInfo.getUsername());

        CustomApp.app.refreshActivity();
        return true;
    }
}
