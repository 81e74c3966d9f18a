/*
 * Shows public organizations as rows with a logo sized for three columns and a joined badge, and
 * switches the app's current organization when one is tapped. While isChange is set, createView
 * plays a flip animation on each bound row and clears the flag once the last position is bound. A
 * tap either enters the organization at once through goToOrganization, or, for a logged-in user on
 * a joined organization, saves the new eid first and posts it with callJinRuOrgTask.
 * onNetAPISuccess and dealSetEidResult then open the home screen or write back the eid kept in
 * curEid. The tapped row's eid and name are held in adapter fields that the click handler,
 * goToOrganization and the network callback all share.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.PublicOrgListInfo;
import com.obvalio.moxueyuan.infoData.ChooseCompanyInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Rotate3dAnimation;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 组织列表适配器
 */
public class HomeOrganizationAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {
    // 公共组织列表
    private ArrayList<PublicOrgListInfo> list;
    /**
     * Must be an Activity: createView and dealSetEidResult cast it to one.
     */
    private Context context;
    /**
     * When true, rows flip as they are bound; set through setChange and reset after the last
     * position is drawn.
     */
    private boolean isChange;

    // 选中公共组织，之前的企业号
    private String curEid;
    // 选中公共组织的 eid
    private String selectEid;
    // 选中公共组织的 名称
    private String name;
    // 是否已加入候补公共组织
    private boolean isjoin;

    /**
     * Created once in the constructor and reused for every eid request this adapter sends.
     */
    private NetAPIExecutor apiExecutor;
    /**
     * Tag passed with each request and checked in onNetAPISuccess, so only this adapter's eid
     * response is handled.
     */
    private int taskTag_org_choose = 10;// 网络请求码

    /**
     * Arms the flip animation for the next pass of bindings; createView turns it off again.
     */
    public void setChange(boolean change) {
        isChange = change;
    }

    public HomeOrganizationAdapter(Context context, ArrayList<PublicOrgListInfo> list) {
        // Empty until a row is tapped; the click handler overwrites it with the organization's id.
        selectEid = "";
        this.context = context;
        this.list = list;
        apiExecutor = NetAPIExecutor.newInstance(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View createView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating against the parent without attaching keeps the item layout's own layout
            // params from XML; the list attaches the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_organization_adapter_item, viewGroup, false);
            viewHolder.organizationImg = (ImageView) convertView.findViewById(R.id.home_organization_item_img);
            viewHolder.organizationName = (TextView) convertView.findViewById(R.id.home_organization_item_name);
            viewHolder.imgWaiLayout = (RelativeLayout) convertView.findViewById(R.id.home_organization_item_img_wai_layout);
            viewHolder.isJoinFlagTxt = (TextView) convertView.findViewById(R.id.home_organization_item_isjoin_flag);
            viewHolder.organizationName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PublicOrgListInfo organization = list.get(i);

        // A null entry returns the view without binding data or setting a click listener.
        if (organization == null) {
            return convertView;
        }

        Glide.with(context).asBitmap().load(organization.getLogo()).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(viewHolder.organizationImg);

        if (!Utils.isNull(organization.getName())) {
            viewHolder.organizationName.setText(organization.getName());
        }

        // 三列显示，宽高比 2:1
        int imgWidth = (Tooklkit.getWidth((Activity) context) - Tooklkit.dip2px(context, 20.0)) / 3;
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(imgWidth, imgWidth / 2);
        viewHolder.organizationImg.setLayoutParams(para);

        // 设置是否加入
        if ("Y".equals(organization.getIsjoin())) {
            viewHolder.isJoinFlagTxt.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isJoinFlagTxt.setVisibility(View.GONE);
        }

        if (isChange) {
            // The pivot is the center of the row's current size, read before the animation starts.
            float centerX = convertView.getWidth() / 2.0f;
            float centerY = convertView.getHeight() / 2.0f;
            Rotate3dAnimation animation = new Rotate3dAnimation(0, 180, centerX, centerY, 0,
                    Rotate3dAnimation.ROTATE_Y_AXIS, true);
            animation.setDuration(800);
            convertView.startAnimation(animation);

            // The flag is cleared only when the final position is bound, so one full pass of rows
            // plays the flip.
            if (i == list.size() - 1) {
                setChange(false);
            }
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These fields are read later by goToOrganization and by the network callback, so
                // a second tap before a reply replaces them.
                selectEid = organization.getId();
                name = organization.getName();
                // 是否登录
                boolean isLogin = !Utils.isNull(CustomApp.app.userid);
                isjoin = "Y".equals(organization.getIsjoin());
                // Records the join state app-wide before any branch runs, including for logged-out
                // users.
                CustomApp.app.setJoin(isjoin);

                if (isLogin) {
                    // 判断是否删除
                    if (!Utils.isNull(organization.getIsdelete()) && "1".equals(organization.getIsdelete())) {
                        CustomApp.app.customToast(context.getResources().getString(R.string.mine_company_isdelete));
                    } else {
                        // The current eid is kept in curEid before the new one is saved, so every
                        // failure path in the response can write it back.
                        if (isjoin) {
                            // 加入
                            curEid = CustomApp.app.getEid();
                            // 保存当前加入候补的公共组织编号
                            CustomApp.app.saveEid(selectEid);
                            // 加入候补企业，向服务器提交信息
                            callJinRuOrgTask();
                        } else {
                            // 直接进入
                            goToOrganization(organization);
                        }
                    }
                } else {
                    // Logged-out users go straight in, whatever the join or delete flags say.
                    goToOrganization(organization);
                }

            }
        });

        return convertView;
    }

    /**
     * Builds an EnterpriseInfo for the public organization from selectEid and name, which the
     * click handler must set first, plus the row's logo, intro and second-level domain. puborg is
     * set to "1", and avatar and username are left empty. It then makes this info current and
     * saves it, clears the stored head image and nickname, saves the eid, and opens
     * BaseHomeFrameActivity.
     */
    private void goToOrganization(PublicOrgListInfo organization) {
        // 进入公共组织
        CustomApp.app.isOrgListItemClick = true;
        CustomApp.app.orgEid = selectEid;
        CustomApp.app.orgName = name;

        EnterpriseInfo enterpriseInfo = new EnterpriseInfo();
        enterpriseInfo.setEid(selectEid);
        enterpriseInfo.setEnterprise(name);
        enterpriseInfo.setLogo(organization.getLogo());
        enterpriseInfo.setIntro(organization.getIntroduce());
        enterpriseInfo.setSecdomain(organization.getSecdomain());

        enterpriseInfo.setPuborg("1");
        enterpriseInfo.setAvatar("");
        enterpriseInfo.setUsername("");
        CustomApp.app.enterpriseInfo = enterpriseInfo;

        CustomApp.app.saveEnterprise();

        CustomApp.app.imgUrl = "";
        CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
        CustomApp.app.saveEid(selectEid);
        CustomApp.app.pr.saveString("nickname", "");

        Intent toHomeAct = new Intent(context, BaseHomeFrameActivity.class);
        context.startActivity(toHomeAct);

    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        // A custom error code restores the previous eid and stops. A body that Gson cannot parse
        // leaves isJoinDatas null, which dealSetEidResult treats as a failure.
        if (taskTag == taskTag_org_choose) {
            if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                CustomApp.app.saveEid(curEid);
                return;
            }

            Gson gson = new Gson();
            ChooseCompanyInfoData isJoinDatas = null;
            try {
                isJoinDatas = gson.fromJson(result, ChooseCompanyInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            dealSetEidResult(isJoinDatas,result);
        }
    }

    /**
     * 向服务器提交选中的组织 eid
     */
    private void callJinRuOrgTask() {
        // This adapter is passed as the listener, so the reply returns to onNetAPISuccess under
        // taskTag_org_choose.
        Call<ResponseBody> async = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(context, CustomApp.app.userid, selectEid));
        apiExecutor.async(taskTag_org_choose, async, R.string.com_loading, this);
    }

    /**
     * Success needs both code 200 and status "Y". The stored EnterpriseInfo for selectEid, when
     * found, becomes current, and its avatar replaces imgUrl only if non-empty. The home screen
     * opens even when that lookup returns null. Status other than "Y" restores curEid with a
     * toast; a null result or another code restores curEid and shows the server's error.
     */
    private void dealSetEidResult(ChooseCompanyInfoData companyinfoData,String result) {
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            return;
        }
        if (companyinfoData != null && companyinfoData.getCode() == 200) {
            if ("Y".equals(companyinfoData.getStatus())) {
                // 选择企业成功
                EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid(selectEid);

                if (enterpriseInfo != null) {
                    CustomApp.app.enterpriseInfo = enterpriseInfo;
                    CustomApp.app.saveEnterprise();
                    if (!Utils.isNull(enterpriseInfo.getAvatar())) {
                        CustomApp.app.imgUrl = enterpriseInfo.getAvatar();
                    }

                    CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                    CustomApp.app.saveEid(enterpriseInfo.getEid());
                    CustomApp.app.pr.saveString("nickname", enterpriseInfo.getUsername());

                }

                Intent toHomeAct = new Intent(context, BaseHomeFrameActivity.class);
                context.startActivity(toHomeAct);
                CustomApp.app.isOrgListItemClick = true;
            } else {
                CustomApp.app.saveEid(curEid);
                CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
            }
        } else {
            CustomApp.app.saveEid(curEid);
            NetUtils.onErrorRemind((Activity) context, result, "", null);
        }
    }


    /**
     * imgWaiLayout is looked up at inflation alongside the views that createView binds.
     */
    class ViewHolder {
        ImageView organizationImg;
        TextView organizationName, isJoinFlagTxt;
        RelativeLayout imgWaiLayout;
    }
}
