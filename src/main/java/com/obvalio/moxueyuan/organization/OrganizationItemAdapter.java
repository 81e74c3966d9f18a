/*
 * Shows one row per public organization (logo, name, introduction, teacher and course counts,
 * joined badge) and decides what a tap on a row does. For a logged-in user on an organization
 * marked joined, the tap keeps the current eid in curEid, saves the tapped eid and sends an async
 * request with tag 1. onNetAPISuccess parses the reply and dealSetEidResult then either loads the
 * stored enterprise and opens BaseHomeFrameActivity or saves curEid back. Every other tap, except
 * a logged-in tap on a deleted organization, goes through goToOrganization, which builds an
 * EnterpriseInfo from the row and opens the home screen with no request. selectEid, name and
 * curEid are shared by the click handler and the network callback, so the callback uses whatever
 * the latest tap stored.
 */
package com.obvalio.moxueyuan.organization;

import android.app.Activity;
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
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OrganizationItemAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {
    private Activity mContext;
    private ArrayList<PublicOrgListInfo> data;
    private NetAPIExecutor apiExecutor;

    /**
     * Set on every tap and read later by goToOrganization, callJinRuOrgTask and dealSetEidResult.
     */
    private String selectEid = "";
    private String name;
    private String curEid;//当前的学习号：用来点击item进入一个学习号之后点击左上角返回首页 ， 恢复之前的学习号
    private boolean isjoin;// 是否已加入

    public OrganizationItemAdapter(Activity context, ArrayList<PublicOrgListInfo> data) {
        this.mContext = context;
        this.data = data;
        // One executor per adapter, created from the host activity; the async request passes this
        // adapter as its listener.
        apiExecutor = NetAPIExecutor.newInstance(context);
    }

    /**
     * Swaps in the given list reference before refreshing; the fragment passes the same list it
     * has just appended to.
     */
    public void notifyDataSetChanged(ArrayList<PublicOrgListInfo> data) {
        this.data = data;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so createView is never asked for a position and its
        // data.get call needs no null check.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it is not stable when the list changes.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        // Inflation, view lookup, sizing and typefaces happen only for a new row view; a recycled
        // view gets its holder back from the tag.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_organization_layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivOrganizationLogo = (ImageView) convertView
                    .findViewById(R.id.item_organization_logo_iv);
            viewHolder.tvOrganizationName = (TextView) convertView
                    .findViewById(R.id.item_organization_name_tv);
            viewHolder.tvOrganizationDescr = (TextView) convertView
                    .findViewById(R.id.item_organization_descr_tv);
            viewHolder.tvTeacherCount = (TextView) convertView
                    .findViewById(R.id.item_organization_teacher_count_tv);
            viewHolder.tvCourseCount = (TextView) convertView
                    .findViewById(R.id.item_organization_course_count_tv);

            viewHolder.linearLayout = (RelativeLayout) convertView
                    .findViewById(R.id.item_organization_logo_ll);
            viewHolder.rLinearLayout = (RelativeLayout) convertView
                    .findViewById(R.id.item_organization_logo_rll);

            viewHolder.isJoinFlagTxt = (TextView) convertView.findViewById(R.id.item_organization_isjoin_flag);
            viewHolder.imgReadFlag = (ImageView) convertView.findViewById(R.id.item_organization_read_flag_img);
            // logo area is scaled from the screen width, its height is half its width
            int params = Tooklkit.getWidth(mContext) - 10;
            // Worked example: for a width of 1090 the base is 1080, the logo width is (int)(1080 /
            // 2.377777777777778) = 454 and the height is 454 / 2 = 227.
            viewHolder.linearLayout.getLayoutParams().width = (int) (params / 2.377777777777778);
            viewHolder.linearLayout.getLayoutParams().height = (int) (viewHolder.linearLayout.getLayoutParams().width) / 2;

            // The right-hand block takes the logo height so both sides of the row line up.
            viewHolder.rLinearLayout.getLayoutParams().height = viewHolder.linearLayout.getLayoutParams().height;
            viewHolder.tvOrganizationName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.tvOrganizationDescr.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.tvCourseCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.tvTeacherCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            // The two label views are not kept in the holder because only their typeface is set,
            // and that happens once at inflation.
            TextView tvCourseCountLabel = convertView.findViewById(R.id.item_organization_course_count_label_tv);
            TextView tvTeacherCountLabel = convertView.findViewById(R.id.item_organization_teacher_count_label_tv);
            tvCourseCountLabel.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            tvTeacherCountLabel.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PublicOrgListInfo info = data.get(position);
        // Runs on every bind, so a recycled row loads the current row's logo and shows the
        // placeholder until it arrives.
        Glide.with(mContext).asBitmap().load(info.getLogo()).apply(new RequestOptions()
                .placeholder(R.drawable.datingkechengmorentu)).into(viewHolder.ivOrganizationLogo);
        viewHolder.tvOrganizationName.setText(info.getName());
        viewHolder.tvOrganizationDescr.setText(info.getIntroduce());
        // A null or non-numeric count makes parseInt throw, the exception is swallowed and 0 is
        // shown.
        int num = 0;
        try {
            num = Integer.parseInt(info.getTeachercount());
        } catch (Exception e) {
        }
        // The full number is kept and "+" is only appended above 9999, so 9999 shows "9999" and
        // 12345 shows "12345+".
        String content = "" + num + (num > 9999 ? "+" : "");
        viewHolder.tvTeacherCount.setText(content);
        num = 0;
        try {
            num = Integer.parseInt(info.getCoursecount());
        } catch (Exception e) {
        }
        content = "" + num + (num > 9999 ? "+" : "");
        viewHolder.tvCourseCount.setText(content);
        // Only an exact "Y" shows the badge; both branches set visibility because a recycled view
        // may still show the previous row's state.
        if ("Y".equals(info.getIsjoin())) {
            viewHolder.isJoinFlagTxt.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isJoinFlagTxt.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind so it captures this row's info and not the one a
        // recycled view showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectEid = info.getId();
                name = info.getName();
                // The user counts as logged in when Utils.isNull does not report the global userid
                // as empty.
                boolean isLogin = !Utils.isNull(CustomApp.app.userid);
                isjoin = "Y".equals(info.getIsjoin());
                // The global join flag is set before any branch, so it also changes when the
                // deleted-organization check then stops the tap.
                CustomApp.app.setJoin(isjoin);
                if (isLogin) {
                    // The deleted check only applies to logged-in users; a guest tap on a deleted
                    // organization still reaches goToOrganization.
                    if (!Utils.isNull(info.getIsdelete()) && "1".equals(info.getIsdelete())) {
                        CustomApp.app.customToast(mContext.getResources().getString(R.string.mine_company_isdelete));
                        return;
                    }
                    if (isjoin) {
                        // Keeps the eid in use before it is overwritten, so every failure path in
                        // dealSetEidResult can save it back.
                        curEid = CustomApp.app.getEid();
                        // The new eid is saved before the server confirms the switch.
                        CustomApp.app.saveEid(selectEid);
                        callJinRuOrgTask();
                    } else {
                        goToOrganization(info);
                    }
                } else {
                    goToOrganization(info);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView ivOrganizationLogo;
        TextView tvOrganizationName;
        TextView tvOrganizationDescr;
        TextView tvTeacherCount;
        TextView tvCourseCount;
        RelativeLayout linearLayout;
        RelativeLayout rLinearLayout;
        ImageView imgReadFlag;
        TextView isJoinFlagTxt;
    }

    /**
     * Builds the enterprise from the row alone with puborg "1" and an empty avatar and username,
     * saves it, clears the saved head image and nickname, saves the eid and opens the home screen.
     * It reads selectEid and name, so it must run after the click handler has set them.
     */
    private void goToOrganization(PublicOrgListInfo info) {
        CustomApp.app.isOrgListItemClick = true;
        CustomApp.app.orgEid = selectEid;
        CustomApp.app.orgName = name;
        EnterpriseInfo enterpriseInfo = new EnterpriseInfo();
        enterpriseInfo.setEid(selectEid);
        enterpriseInfo.setEnterprise(name);
        enterpriseInfo.setLogo(info.getLogo());
        enterpriseInfo.setIntro(info.getIntroduce());
        enterpriseInfo.setSecdomain(info.getSecdomain());
        enterpriseInfo.setPuborg("1");
        enterpriseInfo.setAvatar("");
        enterpriseInfo.setUsername("");
        CustomApp.app.enterpriseInfo = enterpriseInfo;
        CustomApp.app.saveEnterprise();
        CustomApp.app.imgUrl = "";
        CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
        CustomApp.app.saveEid(selectEid);
        CustomApp.app.pr.saveString("nickname", "");
        Intent intent = new Intent(mContext, BaseHomeFrameActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Tag 1 is how onNetAPISuccess recognises this reply; the executor shows the com_loading text
     * while the request runs.
     */
    private void callJinRuOrgTask() {
        Call<ResponseBody> call = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(
                mContext, CustomApp.app.userid, selectEid));
        apiExecutor.async(1, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String jsonStr, int tag) {
        // Only tag 1 is handled. A parse failure leaves data null, which dealSetEidResult sends to
        // its error branch.
        if (tag == 1) {
            ChooseCompanyInfoData data = null;
            try {
                data = new Gson().fromJson(jsonStr, ChooseCompanyInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealSetEidResult(data, jsonStr);
        }

    }

    private void dealSetEidResult(ChooseCompanyInfoData data, String jsonStr) {
        // On a custom error code the earlier eid is saved back and nothing else here runs.
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
            CustomApp.app.saveEid(curEid);
            return;
        }

        // Success needs both code 200 and status "Y"; any other status restores curEid and shows a
        // network error toast.
        if (data != null && data.getCode() == 200) {
            if ("Y".equals(data.getStatus())) {
                // 授权成功后 保存用户数据
                EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid(selectEid);
                if(enterpriseInfo!=null){
                    CustomApp.app.enterpriseInfo = enterpriseInfo;
                    CustomApp.app.saveEnterprise();
                    CustomApp.app.imgUrl = enterpriseInfo.getAvatar();
                    CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                    CustomApp.app.saveEid(enterpriseInfo.getEid());
                    CustomApp.app.pr.saveString("nickname", enterpriseInfo.getUsername());
                }

                Intent intent = new Intent(mContext, BaseHomeFrameActivity.class);
                mContext.startActivity(intent);
                // The flag is set after startActivity, the reverse of the order in
                // goToOrganization.
                CustomApp.app.isOrgListItemClick = true;
            } else {
                // 返回错误提示,还原修改的学习号
                CustomApp.app.saveEid(curEid);
                CustomApp.app.customToast(mContext.getResources().getString(R.string.com_network_wrong));
            }
        } else {
            // 返回错误提示
            CustomApp.app.saveEid(curEid);
            // A null parse result or any code other than 200 restores curEid and leaves the
            // message to NetUtils.onErrorRemind.
            NetUtils.onErrorRemind(mContext, jsonStr, "", null);
        }
    }
}
