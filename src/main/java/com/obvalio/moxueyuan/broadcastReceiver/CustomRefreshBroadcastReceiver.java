/*
 * Turns app-internal broadcast actions into UI updates such as red dots, list refreshes and theme
 * colours, dispatching on the concrete type of the receiving context. The instanceof checks run in
 * order and only the first match runs, so an activity that matches an earlier type never reaches a
 * later branch. Each activity branch returns early if the activity is finishing. When the context
 * matches none of the listed types, only the note-list refresh action is handled: the receiver
 * scans CustomApp's active activities and refreshes each MyCourseNotesActivity it finds.
 */
package com.obvalio.moxueyuan.broadcastReceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.courseNote.MyCourseNotesActivity;
import com.obvalio.moxueyuan.home.HomeActivity;
import com.obvalio.moxueyuan.home.MoXueYuanHomeActivity;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.task.TaskCenterActivity;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.List;

public class CustomRefreshBroadcastReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent is ignored rather than dispatched.
        if(context == null)return;
        if(intent == null)return;
        // The action is compared with equals against constant strings, so a null action matches no
        // branch and does nothing.
        String intentAction = intent.getAction();
        // Checked first, so home-frame activities get only this set of actions even if they are
        // also another listed type.
        if(context instanceof  BaseHomeFrameActivity){
            BaseHomeFrameActivity mActivity = (BaseHomeFrameActivity)context;
            if(mActivity.isFinishing())return;
            if ("com.obvalio.moxueyuan.action.send_topic_success".equals(intentAction)) {//社区-发布话题-成功
                mActivity.setSendTopicOk(true);
            }
            if ("com.obvalio.moxueyuan.action.exam_result_comeinto".equals(intentAction)) {//任务中心-考试回来
                mActivity.setExamResultNoticeBackOk(true);
            }
            if ("com.obvalio.moxueyuan.action.add_on_key_down".equals(intentAction)) {//返回键按钮事件
                // Both frame bases handle add_on_key_down by passing false to setOnKeyDown.
                mActivity.setOnKeyDown(false);
            }
            if ("com.obvalio.moxueyuan.action.mine_red_show".equals(intentAction)) {//我的红点消息
                mActivity.setMineRedShow();
            }

            if ("com.obvalio.moxueyuan.action.task_red_show".equals(intentAction)) {//任务中心
                mActivity.setTaskRead();
            }
            if ("com.obvalio.moxueyuan.action.she_qu_red_show".equals(intentAction)) {//社区红点消息
                mActivity.setSheQuRead();
            }
        }else if(context instanceof  BaseFrameActivity){
            BaseFrameActivity mActivity = (BaseFrameActivity)context;
            if(mActivity.isFinishing())return;
            if ("com.obvalio.moxueyuan.action.add_on_key_down".equals(intentAction)) {//返回键按钮事件
                mActivity.setOnKeyDown(false);
            }
            if ("com.obvalio.moxueyuan.action.mine_red_show".equals(intentAction)) {//我的红点消息
                mActivity.setMineRedShow();
            }
            if ("com.obvalio.moxueyuan.action.task_red_show".equals(intentAction)) {//任务中心
                mActivity.setTaskRead();
            }
            if ("com.obvalio.moxueyuan.action.she_qu_red_show".equals(intentAction)) {//社区红点消息
                mActivity.setSheQuRead();
            }
            if ("com.obvalio.moxueyuan.action.she_qu_red_hide".equals(intentAction)) {//社区红点隐藏
                mActivity.setSheQuRedHide();
                mActivity.setSheQuRedHide();
            }
        }else if(context instanceof TaskCenterActivity){
            TaskCenterActivity mActivity =  (TaskCenterActivity)context;
            if(mActivity.isFinishing())return;
            if ("com.obvalio.moxueyuan.action.exam_result_comeinto".equals(intentAction)) {//任务中心-考试回来
                mActivity.setExamResultNoticeBackOk(true);
            }
            if ("com.obvalio.moxueyuan.action.task_center_course_position_select".equals(intentAction)) {//任务中心-- 课程 --item点击
                // Defaults to 0 when the sender put no index extra, which selects the first course
                // position.
                int index = intent.getIntExtra("index",0);//position
                mActivity.setCoursePosition(index);
            }
            if ("com.obvalio.moxueyuan.action.task_center_course_red_show".equals(intentAction)) {//任务中心-- 课程 -- 红点出现
                mActivity.setCourseRedShow();
            }
            if ("com.obvalio.moxueyuan.action.task_center_course_red_hide".equals(intentAction)) {//任务中心-- 课程 -- 红点隐藏
                mActivity.setCourseRedHide();
            }
            if ("com.obvalio.moxueyuan.action.task_center_exam_red_show".equals(intentAction)) {//任务中心-- 考试 -- 红点出现
                mActivity.setExameRedShow();
            }
            if ("com.obvalio.moxueyuan.action.task_center_exam_red_hide".equals(intentAction)) {//任务中心-- 考试 -- 红点隐藏
                mActivity.setExameRedHide();
            }
            if ("com.obvalio.moxueyuan.action.task_center_train_red_show".equals(intentAction)) {//任务中心-- 研修班 -- 红点出现
                mActivity.setTrainRedShow();
            }
            if ("com.obvalio.moxueyuan.action.task_center_train_red_hide".equals(intentAction)) {//任务中心-- 研修班 -- 红点隐藏
                mActivity.setTrainRedHide();
            }
            if ("com.obvalio.moxueyuan.action.task_center_active_red_show".equals(intentAction)) {//任务中心-- 活动&来信 -- 红点出现
                mActivity.setActiveRedShow();
            }
            if ("com.obvalio.moxueyuan.action.task_center_active_red_hide".equals(intentAction)) {//任务中心-- 活动&来信 -- 红点隐藏
                mActivity.setActiveRedHide();
            }
        }else if(context instanceof HomeActivity){
            HomeActivity mActivity = (HomeActivity) context;
            if(mActivity.isFinishing())return;
            if ("com.obvalio.moxueyuan.action.add_public_org_success".equals(intentAction)) {//添加一个公共机构成功
                mActivity.setAddOrgSucessViewRefresh();
            }
            if ("com.obvalio.moxueyuan.action.change_org_course".equals(intentAction)) {//切换其他学校
                if(mActivity != null){
                    mActivity.isChangeOrgCourse = false;
                }
            }

            if ("com.obvalio.moxueyuan.action.mine_red_show".equals(intentAction)) {//我的红点消息
                mActivity.setRedImgShow();
            }

            if ("com.obvalio.moxueyuan.action.refresh_red_message".equals(intentAction)) {//刷新消息红点
                mActivity.refreshMessageNoReadData();
            }

            if ("com.obvalio.moxueyuan.action.mine_red_hide".equals(intentAction)) {
                mActivity.setRedImgHide();
            }
            if ("com.obvalio.moxueyuan.action.company_name_change".equals(intentAction)) {
                mActivity.setCompanyNameByRefresh();
            }

            if ("com.obvalio.moxueyuan.action.change_theme_color".equals(intentAction)) {
                // Colours are applied only when a user id is set and enterpriseInfo exists. Both
                // the theme colour and the hover colour are passed on.
                if(!Utils.isNull(CustomApp.app.userid)&&CustomApp.app.enterpriseInfo != null){
                    String theme_color = CustomApp.app.enterpriseInfo.getTheme_color();
                    String theme_color2 = CustomApp.app.enterpriseInfo.getHover_color();
                    mActivity.changeThemeColor(theme_color,theme_color2);
                }
            }
            if ("com.obvalio.moxueyuan.action.home_type_refresh".equals(intentAction)) {//首页类型刷新
                mActivity.typeRefreshMethod();
            }
        }else if(context instanceof MoXueYuanHomeActivity){
            MoXueYuanHomeActivity mActivity = (MoXueYuanHomeActivity) context;
            if(mActivity.isFinishing())return;
            if ("com.obvalio.moxueyuan.action.change_theme_color".equals(intentAction)) {
                if(!Utils.isNull(CustomApp.app.userid)&&CustomApp.app.enterpriseInfo != null){
                    String theme_color = CustomApp.app.enterpriseInfo.getTheme_color();
                    String theme_color2 = CustomApp.app.enterpriseInfo.getHover_color();
                    // getMoXueYuanHomeHallFragment() is dereferenced directly, so the fragment
                    // must exist when this action arrives.
                    mActivity.getMoXueYuanHomeHallFragment().changeThemeColor(theme_color,theme_color2);
                }
            }
            if ("com.obvalio.moxueyuan.action.refresh_red_message".equals(intentAction)) {//刷新消息红点
                mActivity.refreshRedMessageMethod();
            }
        }else if(context instanceof  CommunityActivity){
            CommunityActivity mActivity = (CommunityActivity)context;
            if(mActivity.isFinishing())return;
            if ("com.obvalio.moxueyuan.action.community_topic_refresh".equals(intentAction)) {//社区-点击tab-刷新话题列表
                mActivity.goToTopicRefresh();
            }
            if ("com.obvalio.moxueyuan.action.community_message_number".equals(intentAction)) {//社区-消息数目
                // getStringExtra returns null when no "number" extra was sent, and that null is
                // passed on as-is.
                String txt = intent.getStringExtra("number");
                mActivity.setSheQuMesgNumTxt(txt);
            }
            if ("com.obvalio.moxueyuan.action.she_qu_red_hide".equals(intentAction)) {//社区红点隐藏
                mActivity.setSheQuMesgNumGone();
            }

        }else if(context instanceof MineActivity){
            MineActivity mActivity = (MineActivity)context;
            if(mActivity.isFinishing())return;
            if ("com.obvalio.moxueyuan.action.mine_red_hide".equals(intentAction)) {
                mActivity.setRedImgHide();
            }
            if ("com.obvalio.moxueyuan.action.company_name_change".equals(intentAction)) {
                mActivity.setCompanyNameByRefresh();
            }
            if ("com.obvalio.moxueyuan.action.mine_red_show".equals(intentAction)) {
                mActivity.setRedImgShow();
            }
            if ("com.obvalio.moxueyuan.action.mine_type_refresh".equals(intentAction)) {//我的类型刷新
                mActivity.typeRefreshMethod();
            }
        }else if(context instanceof MyCourseNotesActivity){
            MyCourseNotesActivity mActivity = (MyCourseNotesActivity)context;
            if(mActivity.isFinishing())return;
            if ("com.obvalio.moxueyuan.action.my_note_list_refresh".equals(intentAction)) {//刷新笔记列表
                mActivity.refreshMethod();
            }
        }
        else{
                // For any other context, the note refresh is forwarded to every open notes screen
                // in the app's activity list, so a broadcast sent from elsewhere still reaches
                // them.
                if ("com.obvalio.moxueyuan.action.my_note_list_refresh".equals(intentAction)) {//刷新笔记列表
                    List<Activity> mLists = CustomApp.app.getmActiveLists();
                    // A null or empty activity list means nothing is refreshed.
                    if(mLists != null && mLists.size()>0){
                        for(int i = 0 ; i < mLists.size() ; i++){
                            Activity myActivity = mLists.get(i);
                            if(myActivity instanceof  MyCourseNotesActivity){
                                ((MyCourseNotesActivity)myActivity).refreshMethod();
                            }
                        }
                    }
                }
            }

    }

}
