package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.BroadcastAction;
import com.obvalio.moxueyuan.databinding.ActivityNoticeMessageLayoutBinding;
import com.obvalio.moxueyuan.databinding.NoticeMessageTabBarBinding;
import com.obvalio.moxueyuan.info.CommunityNoReadMsgInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.InformInfoData;
import com.obvalio.moxueyuan.message.MessageSettingQueryInfo;
import com.obvalio.moxueyuan.message.MessageSettingQueryInfoData;
import com.obvalio.moxueyuan.message.MineCommunityMessageActivity;
import com.obvalio.moxueyuan.message.MineMessageSettingActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 消息中心：上方是社区消息(@我、评论、赞)入口，下方是 NoticeMessageFragment 列表。
 * 普通用户：通知"0"、私信"3"、资讯"1"；管理员：通知"0"、管理员消息"1"、私信"3"、资讯"2"。
 * 是否管理员由消息列表接口的 is_admin 决定，所以标签在它返回后才建立。
 */
public class NoticeMessageActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener {

    /**
     * 详情页据此更新未读红点，页面销毁时清空
     */
    public static NoticeMessageActivity noticeMessageActivity;
    private final int TAG_INFORM_INFO = 1, TAG_ALL_READ = 2, TAG_ADMIN_ALL_READ = 3, TAG_DYNAMIC_COUNT = 4;
    //消息详情(MessageAdapter)与私信详情(PrivateMessageAdapter)的请求码
    private final int REQUEST_MESSAGE_DETAIL = 6, REQUEST_PRIVATE_MESSAGE_DETAIL = 27;
    private ActivityNoticeMessageLayoutBinding binding;
    private IndicatorViewPager indicatorViewPager;
    private String isAdmin = "N";
    private ArrayList<String> listTypes = new ArrayList<>();
    private ArrayList<String> listTabNames = new ArrayList<>();
    private ArrayList<TextView> listTabTxt = new ArrayList<>();
    private Map<String, NoticeMessageFragment> mapFragment = new HashMap<>();
    private Map<String, TextView> mapTabNewTxt = new HashMap<>();
    private Map<String, String> mapUnread = new HashMap<>();
    private MessageSettingQueryInfo settingInfo;
    private String jumpFrom;
    private NetAPIExecutor apiExecutor;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noticeMessageActivity = this;
        binding = ActivityNoticeMessageLayoutBinding.inflate(getLayoutInflater());
        setContentXml(binding.getRoot());
        setTopNavGone();
        apiExecutor = NetAPIExecutor.newInstance(this);
        jumpFrom = getIntent().getStringExtra("jumpFrom");
        binding.noticeMessageBackLayout.setVisibility(getIntent().getBooleanExtra("hidebackimg", false) ? View.GONE : View.VISIBLE);
        binding.noticeMessageBackLayout.setOnClickListener(this);
        binding.noticeMessageRightSetLayout.setOnClickListener(this);
        binding.noticeMessageSettingImg.setOnClickListener(this);
        binding.noticeMessageClearReadImg.setOnClickListener(this);
        binding.noticeMessageSettingAtmeTabLayout.setOnClickListener(this);
        binding.noticeMessageSettingCommentTabLayout.setOnClickListener(this);
        binding.noticeMessageSettingPraiseTabLayout.setOnClickListener(this);
        //没有团队时没有@我
        String eid = CustomApp.app.getEid();
        binding.noticeMessageSettingAtmeTabLayout.setVisibility(Utils.isNull(eid) || "0".equals(eid) ? View.GONE : View.VISIBLE);
        binding.noticeMessageClearReadImg.setVisibility(View.GONE);
        binding.noticeMessageTabIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(this, Tooklkit.dip2px(this, 20),
                Tooklkit.dip2px(this, 3), SkinColorManager.getInstance().getCustomColorIntValue()));
        indicatorViewPager = new IndicatorViewPager(binding.noticeMessageTabIndicator, binding.noticeMessageVpager);
        Call<ResponseBody> call = CustomApp.app.netService.getInformInfo(NetAPIParamsUtils.getInformInfoParams(this, CustomApp.app.userid, 1, 1));
        apiExecutor.async(TAG_INFORM_INFO, call, "", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Call<ResponseBody> call = CustomApp.app.netService.getDynamicCount(NetAPIParamsUtils.getDynamicCountParams(this, CustomApp.app.userid));
        apiExecutor.async(TAG_DYNAMIC_COUNT, call, "", this);
    }

    private void initTabs() {
        listTypes.clear();
        listTabNames.clear();
        listTypes.add("0");
        listTabNames.add(getString(R.string.mesg_notice_title));
        if ("Y".equals(isAdmin)) {
            listTypes.add("1");
            listTabNames.add(getString(R.string.admin_message));
        }
        listTypes.add("3");
        listTabNames.add(getString(R.string.home_msg_user_tab));
        listTypes.add("Y".equals(isAdmin) ? "2" : "1");
        listTabNames.add(getString(R.string.message_news_title));
        binding.noticeMessageVpager.setOffscreenPageLimit(listTypes.size() - 1);
        indicatorViewPager.setAdapter(new MyIndicatorAdapter(getSupportFragmentManager()));
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                setTabSelectedMethod(currentItem);
            }
        });
        //从资讯入口进入时显示资讯
        int startIndex = getIntent().getBooleanExtra("jumpTagNews", false) ? listTypes.size() - 1 : 0;
        indicatorViewPager.setCurrentItem(startIndex, false);
        setTabSelectedMethod(startIndex);
    }

    private void setTabSelectedMethod(int index) {
        for (int i = 0; i < listTabTxt.size(); i++) {
            listTabTxt.get(i).setTextColor(getResources().getColor(i == index ? R.color.text_gray_san : R.color.text_gray_liu));
            listTabTxt.get(i).setTypeface(i == index ? CustomApp.app.typeSHSCNMEDIUM : CustomApp.app.typeSHSCNREGULAR);
        }
        //一键已读只用于通知和管理员消息
        String type = index < listTypes.size() ? listTypes.get(index) : "";
        boolean canReadAll = "0".equals(type) || ("1".equals(type) && "Y".equals(isAdmin));
        binding.noticeMessageClearReadImg.setVisibility(canReadAll ? View.VISIBLE : View.GONE);
    }

    //消息一键已读
    public void callAllMessageReadTask() {
        Call<ResponseBody> call = CustomApp.app.netService.getMessageRead(NetAPIParamsUtils.getMessageReadParams(this, CustomApp.app.userid));
        apiExecutor.async(TAG_ALL_READ, call, R.string.loading, this);
    }

    //管理员消息一键已读
    public void callAllAdminMessageReadTask() {
        Call<ResponseBody> call = CustomApp.app.netService.getAdminMessageRead(NetAPIParamsUtils.getAdminMessageReadParams(this, CustomApp.app.userid));
        apiExecutor.async(TAG_ADMIN_ALL_READ, call, R.string.loading, this);
    }

    /** Whether a mark-all-read reply says the server marked the messages read. */
    private boolean isAllReadDone(String result) {
        try {
            BaseInfoData readRes = gson.fromJson(result, BaseInfoData.class);
            return readRes != null && readRes.getCode() == 200;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        if (isFinishing()) {
            return;
        }
        switch (tag) {
            case TAG_INFORM_INFO:
                InformInfoData informInfoData = null;
                try {
                    informInfoData = gson.fromJson(result, InformInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (informInfoData != null && informInfoData.getCode() == 200 && informInfoData.getData() != null) {
                    isAdmin = "Y".equals(informInfoData.getData().getIs_admin()) ? "Y" : "N";
                    setPersonalAndAdminNewsIconMethod(informInfoData.getData().getUnread(), informInfoData.getData().getAdmin_message_unread());
                }
                // 请求失败时按普通用户建立标签
                initTabs();
                break;
            case TAG_ALL_READ:
                if (mapFragment.get("0") != null) {
                    mapFragment.get("0").dealAllMessageReadResult(result);
                }
                if (isAllReadDone(result)) {
                    setNoticeRedHide();
                    sendBroadcast(new Intent(BroadcastAction.MINE_RED_HIDE));
                }
                break;
            case TAG_ADMIN_ALL_READ:
                if (mapFragment.get("1") != null) {
                    mapFragment.get("1").dealAllAdminMessageReadResult(result);
                }
                if (isAllReadDone(result)) {
                    setNoticeAdminRedHide();
                }
                break;
            case TAG_DYNAMIC_COUNT:
                MessageSettingQueryInfoData data = null;
                try {
                    data = gson.fromJson(result, MessageSettingQueryInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data != null && data.getCode() == 200 && data.getData() != null) {
                    settingInfo = data.getData();
                    setCommunityCountMethod(settingInfo.getAt(), binding.noticeMessageSettingAtmeTabNumTxt, binding.noticeMessageSettingAtmeTabRedFlagImg);
                    setCommunityCountMethod(settingInfo.getComment(), binding.noticeMessageSettingCommentTabNumTxt, binding.noticeMessageSettingCommentTabRedFlagImg);
                    setCommunityCountMethod(settingInfo.getPraise(), binding.noticeMessageSettingPraiseTabNumTxt, binding.noticeMessageSettingPraiseTabRedFlagImg);
                }
                break;
        }
    }

    /**
     * 社区消息未读数：提醒开着时显示数目，关了只显示红点
     */
    private void setCommunityCountMethod(CommunityNoReadMsgInfo info, TextView numTxt, ImageView redFlagImg) {
        int count = info == null ? 0 : Utils.parseInt(info.getCounts());
        boolean isOpen = info != null && "Y".equals(info.getIsOPen());
        numTxt.setText(String.valueOf(count));
        numTxt.setVisibility(count > 0 && isOpen ? View.VISIBLE : View.GONE);
        redFlagImg.setVisibility(count > 0 && !isOpen ? View.VISIBLE : View.GONE);
    }

    public void setPersonalAndAdminNewsIconMethod(String unread, String adminUnread) {
        setNoticeRedShow(unread);
        if ("Y".equals(isAdmin)) {
            setNoticeAdminRedShow(adminUnread);
        }
    }

    public void setNoticeRedShow(String unread) {
        setTabNewIconMethod("0", unread);
    }

    public void setNoticeRedHide() {
        setTabNewIconMethod("0", "");
    }

    public void setNoticeAdminRedShow(String unread) {
        if ("Y".equals(isAdmin)) {
            setTabNewIconMethod("1", unread);
        }
    }

    public void setNoticeAdminRedHide() {
        if ("Y".equals(isAdmin)) {
            setTabNewIconMethod("1", "");
        }
    }

    //标签上的未读数，标签还没建立时先记下
    private void setTabNewIconMethod(String type, String unread) {
        mapUnread.put(type, unread);
        TextView newTxt = mapTabNewTxt.get(type);
        if (newTxt != null) {
            newTxt.setText(unread);
            newTxt.setVisibility(Utils.isNull(unread) || "0".equals(unread) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.noticeMessageBackLayout) {
            goBackMethod();
        } else if (v == binding.noticeMessageRightSetLayout || v == binding.noticeMessageSettingImg) {
            Intent intent = new Intent(this, MineMessageSettingActivity.class);
            if (settingInfo != null) {
                intent.putExtra("valueAtNotify", settingInfo.getAt() == null ? "" : settingInfo.getAt().getIsOPen());
                intent.putExtra("valueCommentNotify", settingInfo.getComment() == null ? "" : settingInfo.getComment().getIsOPen());
                intent.putExtra("valuePraiseNotify", settingInfo.getPraise() == null ? "" : settingInfo.getPraise().getIsOPen());
            }
            startActivity(intent);
        } else if (v == binding.noticeMessageClearReadImg) {
            int index = indicatorViewPager.getCurrentItem();
            if (index < listTypes.size() && "0".equals(listTypes.get(index))) {
                callAllMessageReadTask();
            } else if (index < listTypes.size() && "1".equals(listTypes.get(index)) && "Y".equals(isAdmin)) {
                callAllAdminMessageReadTask();
            }
        } else if (v == binding.noticeMessageSettingAtmeTabLayout) {
            goToCommunityMessageMethod(0);
        } else if (v == binding.noticeMessageSettingCommentTabLayout) {
            goToCommunityMessageMethod(1);
        } else if (v == binding.noticeMessageSettingPraiseTabLayout) {
            goToCommunityMessageMethod(2);
        }
    }

    //click_index：0 @我，1 评论，2 赞
    private void goToCommunityMessageMethod(int clickIndex) {
        Intent intent = new Intent(this, MineCommunityMessageActivity.class);
        intent.putExtra("click_index", clickIndex);
        startActivity(intent);
    }

    //从推送进入时返回首页
    private void goBackMethod() {
        if ("jpush".equals(jumpFrom)) {
            Intent intent = new Intent(this, BaseFrameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            CustomApp.app.exit();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBackMethod();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_MESSAGE_DETAIL && data != null) {
            //详情页删除了这条消息
            String msgId = data.getStringExtra("msgId");
            for (NoticeMessageFragment fragment : mapFragment.values()) {
                fragment.refreshDeleteMsg(msgId);
            }
        } else if (requestCode == REQUEST_PRIVATE_MESSAGE_DETAIL) {
            NoticeMessageFragment fragment = mapFragment.get("3");
            if (fragment != null && fragment.getView() != null) {
                fragment.failRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (noticeMessageActivity == this) {
            noticeMessageActivity = null;
        }
    }

    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return listTypes.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                NoticeMessageTabBarBinding tabBinding = NoticeMessageTabBarBinding.inflate(LayoutInflater.from(NoticeMessageActivity.this), container, false);
                tabBinding.noticeMessageTabBarClearMsgBtnIcon.setVisibility(View.GONE);
                tabBinding.noticeMessageTabBarTxt.setText(listTabNames.get(position));
                listTabTxt.add(tabBinding.noticeMessageTabBarTxt);
                mapTabNewTxt.put(listTypes.get(position), tabBinding.noticeMessageTabBarNewIcon);
                convertView = tabBinding.getRoot();
            }
            String type = listTypes.get(position);
            setTabNewIconMethod(type, mapUnread.get(type));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            NoticeMessageFragment fragment = NoticeMessageFragment.newInstance(listTypes.get(position), isAdmin);
            mapFragment.put(listTypes.get(position), fragment);
            return fragment;
        }
    }
}
