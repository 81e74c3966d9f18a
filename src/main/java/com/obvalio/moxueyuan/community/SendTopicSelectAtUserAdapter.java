/*
 * Binds a list of users into selectable rows for choosing whom to mention, and keeps the chosen
 * users in a list passed in by the caller. getListMySelectUserInfo returns that same list, so the
 * adapter and the caller share one selection. createView fills each row's divider, name,
 * department, avatar and check icon, and its click handler adds or removes the user in the shared
 * list, up to 10 entries. After each change it redraws the rows and, when hosted by
 * SendTopicSelectAtUserActivity, asks that activity to refresh; while the activity reports an
 * at-all selection, clicks do nothing.
 */
package com.obvalio.moxueyuan.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.ActiveSignUserInfo;
import com.obvalio.moxueyuan.info.DepartmentNameInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class SendTopicSelectAtUserAdapter extends CommonSafeBaseAdapter {
    private ArrayList<ActiveSignUserInfo> listSingUser;
    /**
     * The selection is held by reference, so every add and remove here also changes the caller's
     * list.
     */
    private ArrayList<ActiveSignUserInfo> listMySelectUserInfo;
    private Context context;
    private int customThemeColor;
    /**
     * Check mark for selected rows, tinted once with the theme color and shared by every row.
     */
    private VectorDrawableCompat selectDrawable;

    public SendTopicSelectAtUserAdapter(Context c
            , ArrayList<ActiveSignUserInfo> listSingUser
            , ArrayList<ActiveSignUserInfo> listMySelectUserInfo
    ) {
        this.context = c;
        this.listSingUser = listSingUser;
        this.listMySelectUserInfo = listMySelectUserInfo;
        this.customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        selectDrawable
                = VectorDrawableCompat.create(
                context.getResources(),
                R.drawable.ic_live_select_icon,
                null);
        // VectorDrawableCompat.create can return null, so the tint is applied only when the
        // drawable was built.
        if (selectDrawable != null) {
            selectDrawable.setTint(customThemeColor);
        }
    }

    @Override
    public int getCount() {
        return listSingUser.size();
    }

    @Override
    public Object getItem(int position) {
        return listSingUser.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder vh;
        // A null convertView means a fresh row: inflate it, cache its child views in a ViewHolder
        // stored as the tag, and set the typefaces once; recycled rows reuse that holder.
        if (v == null) {
            vh = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.adapter_send_topic_select_at_user_item, parent, false);
            vh.headImg = (CircleImageView) v.findViewById(R.id.send_topic_select_at_user_item_head);
            vh.nameTxt = (TextView) v.findViewById(R.id.send_topic_select_at_user_item_name);
            vh.departmentTxt = (TextView) v.findViewById(R.id.send_topic_select_at_user_item_department);
            vh.selectImg = (ImageView) v.findViewById(R.id.send_topic_select_at_user_item_select_img);
            vh.vDefaultDividerLine = v.findViewById(R.id.send_topic_select_at_user_item_default_line);
            vh.vRecentBelowLine = v.findViewById(R.id.send_topic_select_at_user_item_recent_below_line);
            vh.nameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vh.departmentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }

        ActiveSignUserInfo at = listSingUser.get(position);
        try {
            // A recent row followed by a non-recent row gets the recent-below line instead of the
            // default divider, marking the end of the recent group. For example, rows flagged
            // 1,1,0 show default, recent-below, default. On the last row get(position + 1) throws
            // IndexOutOfBoundsException, and the catch falls back to the default divider.
            if ("1".equals(at.getIs_recent())) {
                ActiveSignUserInfo nextUserInfo = listSingUser.get(position + 1);
                //当前是最近：下一个是默认？
                if ("0".equals(nextUserInfo.getIs_recent())) {
                    vh.vDefaultDividerLine.setVisibility(View.GONE);
                    vh.vRecentBelowLine.setVisibility(View.VISIBLE);
                } else {
                    vh.vDefaultDividerLine.setVisibility(View.VISIBLE);
                    vh.vRecentBelowLine.setVisibility(View.GONE);
                }
            } else {
                vh.vDefaultDividerLine.setVisibility(View.VISIBLE);
                vh.vRecentBelowLine.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            vh.vDefaultDividerLine.setVisibility(View.VISIBLE);
            vh.vRecentBelowLine.setVisibility(View.GONE);
        }
        // The department is appended in parentheses only when present and non-empty, e.g. "Sales"
        // becomes " (Sales)". Otherwise the text is set to empty, so a recycled row keeps nothing
        // from its previous user.
        String name = at.getName();
        String department = "";
        DepartmentNameInfo departNameInfo = at.getDepartName();
        if (departNameInfo != null) {
            String departmentName = at.getDepartName().getDepartment();
            if (!Utils.isNull(departmentName)) {
                department = " (" + departmentName + ")";
            }
        }
        vh.nameTxt.setText(name);
        vh.departmentTxt.setText(department);

        String avatar = at.getAvatar();
        // SVG avatars sent as base64 are rendered by Sharp. Any Glide load still pending on this
        // recycled view is cleared first so it cannot later overwrite the SVG. Other values go to
        // Glide as a bitmap with a placeholder drawable.
        if (Utils.isSvgBase64Data(avatar)) {
            Glide.with(context).clear(vh.headImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(vh.headImg);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(avatar)
                    .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                    .into(vh.headImg);
        }

        // Selection is matched by uid, not by object identity.
        if (isContainsUserIdInSelectList(at.getUid())) {
            vh.selectImg.setImageDrawable(selectDrawable);
        } else {
            vh.selectImg.setImageResource(R.drawable.person_box_icon);
        }

        // The position is stored on the view so the click handler reads it at click time. The
        // listener is cleared and the view made non-clickable first, so a recycled row does not
        // keep a previous row's handler when the checks below fail.
        v.setTag(R.id.list_item_pos, position);
        v.setOnClickListener(null);
        v.setClickable(false);
        // Rows become clickable only when both CustomApp.app.userid and the row's uid pass the
        // Utils.isNull check. That keeps the uid handed to isExistUserMethod from being null.
        if (!Utils.isNull(CustomApp.app.userid)) {
            if (!Utils.isNull(at.getUid())) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof SendTopicSelectAtUserActivity
                                && ((SendTopicSelectAtUserActivity) context).isAtAllSelect()
                        ) {
                            return;
                        }
                        Object posObj = v.getTag(R.id.list_item_pos);
                        if (posObj != null) {
                            int pos = ((Integer) posObj).intValue();
                            ActiveSignUserInfo activeSignUser = listSingUser.get(pos);
                            int existPoint = isExistUserMethod(activeSignUser.getUid());
                            // Not yet selected: the user is added first and the size checked
                            // afterwards. If that makes 11 entries, the user is removed again and
                            // a warning toast is shown, so at most 10 stay selected.
                            if (existPoint == -1) {//不存在
                                //添加
                                listMySelectUserInfo.add(activeSignUser);
                                if (listMySelectUserInfo.size() <= 10) {
                                    notifyDataSetChanged();
                                } else {
                                    listMySelectUserInfo.remove(activeSignUser);
                                    CustomApp.app.customToast(
                                            context.getString(R.string.select_at_user_more_warn_str)
                                    );
                                }

                            } else {//存在
                                //移除
                                listMySelectUserInfo.remove(existPoint);
                                notifyDataSetChanged();
                            }
                            // The host activity is refreshed after every click that reaches here,
                            // including a rejected add.
                            if (context instanceof SendTopicSelectAtUserActivity) {
                                SendTopicSelectAtUserActivity selectAtUserActivity
                                        = (SendTopicSelectAtUserActivity) context;
                                selectAtUserActivity.refreshAlreadySelectUserIdMethod();
                            }
                        }
                    }
                });
            }
        }
        return v;
    }

    public ArrayList<ActiveSignUserInfo> getListMySelectUserInfo() {
        return listMySelectUserInfo;
    }

    /**
     * Linear scan by uid used while binding. A userId that fails Utils.isNull, or an empty
     * selection, yields false.
     */
    private boolean isContainsUserIdInSelectList(String userId) {
        boolean contains = false;
        if (!Utils.isNull(userId)) {
            if (!(listMySelectUserInfo == null
                    || listMySelectUserInfo.size() <= 0)
            ) {
                for (int i = 0; i < listMySelectUserInfo.size(); i++) {
                    ActiveSignUserInfo signUserInfo = listMySelectUserInfo.get(i);
                    if (userId.equals(signUserInfo.getUid())) {
                        contains = true;
                        break;
                    }
                }
            }
        }
        return contains;
    }

    /**
     * @return 不存在-返回-1 | 存在，返回-对应位置
     */
    private int isExistUserMethod(String targetUid) {
        int existPoint = -1;
        if (listMySelectUserInfo != null && listMySelectUserInfo.size() > 0) {
            int size = listMySelectUserInfo.size();
            for (int i = 0; i < size; i++) {
                ActiveSignUserInfo existUserInfoTmp = listMySelectUserInfo.get(i);
                if (existUserInfoTmp != null) {
                    if (targetUid.equals(existUserInfoTmp.getUid())) {
                        existPoint = i;
                        break;
                    }
                }
            }
        }
        return existPoint;
    }

    /**
     * Caches a row's child views so recycled rows skip repeated findViewById lookups.
     */
    class ViewHolder {
        CircleImageView headImg;
        TextView nameTxt;
        TextView departmentTxt;
        ImageView selectImg;
        View vDefaultDividerLine;
        View vRecentBelowLine;
    }
}
