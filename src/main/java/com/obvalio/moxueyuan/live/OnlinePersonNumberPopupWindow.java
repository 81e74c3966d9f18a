/*
 * Lists the users online in a course inside a bottom popup, with pull-to-refresh and load-more.
 * refreshData starts a refresh. The library's onRefresh and onLoad callbacks call loadData, which
 * runs the request synchronously through netAPIExecutor.exec and stores the parsed reply in
 * userInfoData. The matching onRefreshView and onLoadView then read that shared field to replace
 * or append users and update the count label. This pairing depends on each view callback running
 * after its load callback. page only advances on a "Y" reply, so a failed load-more asks for the
 * same page again.
 */
package com.obvalio.moxueyuan.live;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.liveInfo.Anchor;
import com.obvalio.moxueyuan.liveInfo.LiveUserInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ClassName OnlinePersonNumberPopupWindow
 * @Description 在线人员窗口
 */
public class OnlinePersonNumberPopupWindow extends CommonBasePopWindow implements View.OnClickListener, PullToRefreshBase.OnRefreshListener {
    private PullToRefreshListView refreshListView;
    private ListView listViewPerson;

    private Activity activity;
    private String courseid;

    private ImageView vCloseImg;
    private TextView vNumberTxt;

    /**
     * The same instance is given to the adapter, so changing it here and notifying the adapter
     * redraws the list.
     */
    private ArrayList<Anchor> listUser = new ArrayList<Anchor>();
    private OnlinePersonAdapter adapter;

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    /**
     * Carries the latest parsed reply from loadData to the view callbacks; it is set to null when
     * parsing fails.
     */
    private LiveUserInfoData userInfoData;

    private String resultJson;
    /**
     * The total reported by the server; 0 means unknown or empty, and every load then proceeds.
     */
    private int userCount;

    /**
     * The last page loaded with a "Y" reply, starting at 1; pages hold pagesize (10) users.
     */
    private int page = 1;
    private int pagesize = 10;

    public OnlinePersonNumberPopupWindow(Activity activity,String courseid) {
        this.activity = activity;
        this.courseid = courseid;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_online_person, null);
        setCommonContentViewMethod(activity,contentView);
        setWidth(Tooklkit.getWidth(activity));
        // The popup has a fixed height of 390 dp regardless of how many users there are.
        setHeight(Tooklkit.dip2px(activity, 390.0));
        setFocusable(true);
        setTouchable(true); // 设置PopupWindow可触摸
        setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        netAPIExecutor = NetAPIExecutor.newInstance(activity);
        gson = new Gson();
        initViews(contentView);
    }

    private void initViews(View contentView){
        refreshListView = (PullToRefreshListView) contentView.findViewById(R.id.pop_online_person_list_view);
        vCloseImg = (ImageView) contentView.findViewById(R.id.pop_online_person_close);
        vNumberTxt = (TextView) contentView.findViewById(R.id.pop_online_person_number_txt);

        vCloseImg.setOnClickListener(this);


        listViewPerson = refreshListView.getRefreshableView();

        refreshListView.setOnRefreshListener(this);
        adapter = new OnlinePersonAdapter(activity,listUser);
        listViewPerson.setAdapter(adapter);
    }

    public void refreshData(){
        // Puts the list into its refreshing state; page 1 is then reloaded through the refresh
        // listener.
        refreshListView.setRefreshing();
    }

    /**
     * With isClear true the list is replaced, otherwise the users are appended. A total of 25
     * shows "(25)"; a total of 0 hides the label.
     */
    public void updateUserData(List<Anchor> listUserInfo,boolean isClear){
        if (isClear) listUser.clear();
        listUser.addAll(listUserInfo);
        adapter.notifyDataSetChanged();

        if (userCount > 0){
            String numberStr = "(" + userCount + ")";
            vNumberTxt.setText(numberStr);
            vNumberTxt.setVisibility(View.VISIBLE);
        }else {
            vNumberTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pop_online_person_close:{
                close();
            }break;
        }
    }

    public void show(View parent) {
        if (this.isShowing()) {
            return;
        }

        if (parent!=null){
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public void close() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * 请求在线人员列表数据
     *
     * @param pageOrSort  页数
     */
    private void loadData(int pageOrSort) {
        // Requests only while the total is unknown, fewer users are loaded than the total, or page
        // 1 is asked for. With a total of 25 and 20 loaded, page 3 is fetched. Once 25 are loaded,
        // page 4 is skipped and userInfoData keeps the previous reply, which onLoadView then
        // ignores.
        if (userCount == 0 || listUser.size() < userCount || pageOrSort ==1){
            Call<ResponseBody> call = CustomApp.app.appApiInterface.liveGetUserList(
                    AppApiParamsCreator.liveGetUserListParams(activity, CustomApp.app.userid, courseid,pageOrSort,pagesize));
            // exec blocks until the reply arrives and returns it as raw text.
            resultJson = netAPIExecutor.exec(call);

            try {
                // If parsing throws, userInfoData is cleared so the previous response is not reused.
                userInfoData = gson.fromJson(resultJson, LiveUserInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                userInfoData = null;
            }
            if (userInfoData != null && userInfoData.getStatus()!=null && "Y".equals(userInfoData.getStatus())) {
                // Advancing only on success means a failed or rejected page is requested again on
                // the next load.
                this.page = pageOrSort;
            }
        }
    }

    @Override
    public boolean onRefresh() {
        loadData(1);
        return true;
    }

    @Override
    public void onRefreshView(boolean isOk) {
        if (userCount == 0 || listUser.size() < userCount || page ==1) {
            if (userInfoData != null && userInfoData.getStatus()!= null && "Y".equals(userInfoData.getStatus())) {
                if (userInfoData.getData() != null && userInfoData.getData().getUserList() != null) {
                    // The total is updated before updateUserData, so the label shows the new
                    // count.
                    userCount = userInfoData.getData().getUserCount();
                    // Refresh replaces the whole list, so an empty first page clears it.
                    updateUserData(userInfoData.getData().getUserList(), true);
                }
            }
        }
    }

    @Override
    public boolean onLoad() {
        loadData(page + 1);
        return true;
    }

    @Override
    public void onLoadView(boolean isOk) {
        // Load-more applies only while fewer users than the total are shown, and an empty page is
        // ignored so the list stays as it is.
        if (userCount == 0 || listUser.size() < userCount) {
            if (userInfoData != null && userInfoData.getStatus()!=null && "Y".equals(userInfoData.getStatus())) {
                if (userInfoData.getData() != null && userInfoData.getData().getUserList() != null
                        && userInfoData.getData().getUserList().size() > 0) {
                    userCount = userInfoData.getData().getUserCount();
                    updateUserData(userInfoData.getData().getUserList(), false);
                }
            }
        }
    }
}
