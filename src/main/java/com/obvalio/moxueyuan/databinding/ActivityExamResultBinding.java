/*
 * Holds typed references to the views of the exam result screen so that calling code can reach
 * them without looking each one up itself. The inflate overloads build the view tree from the
 * activity_exam_result layout and pass its root to bind. bind finds every required id under that
 * root and stops at the first one it cannot find, throwing a NullPointerException that names it.
 * When every lookup succeeds, bind passes all the views to the private constructor, along with two
 * nested bindings built from the views under exam_result_no_data_layout and
 * exam_result_no_network_layout. A binding object therefore exists only with every field non-null,
 * and because the fields are final they never change afterward.
 */
package com.obvalio.moxueyuan.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * 模块名:考试结果界面
 */
public final class ActivityExamResultBinding implements ViewBinding {

    /**
     * Root of the bound tree, handed out by getRoot and private so that is the only way to reach
     * it. bind casts the incoming view to LinearLayout, so a layout whose top view is another
     * class fails with a ClassCastException and never reaches this field.
     */
    private final android.widget.LinearLayout rootView;

    /**
     * 正确错误答案详情容器
     */
    public final android.widget.LinearLayout examResultAnswerCorrectErrorContentInfoLayout;

    /**
     * LinearLayout bound from exam_result_answer_correct_error_content_info_wai_layout. Like every
     * public field here it is final and non-null, because the constructor runs only after bind has
     * found each id.
     */
    public final android.widget.LinearLayout examResultAnswerCorrectErrorContentInfoWaiLayout;

    /**
     * 答案详情按钮
     */
    public final android.widget.TextView examResultAnswerDetailBt;

    /**
     * 答案详情按钮容器
     */
    public final android.widget.LinearLayout examResultAnswerDetailBtContentLayout;

    /**
     * 答案详情按钮下面的只有错误结果时呈现的提示文字
     */
    public final android.widget.TextView examResultAnswerDetailBtOnlyIncorrectTipTxt;

    /**
     * 返回图标和标题容器
     */
    public final android.widget.LinearLayout examResultBackLayout;

    /**
     * 中部布局
     */
    public final android.widget.LinearLayout examResultCenterLayout;

    /**
     * 用户证书标签
     */
    public final android.widget.TextView examResultCertificateLabelTxt;

    /**
     * 证书名称
     */
    public final android.widget.TextView examResultCertificateNameTitle;

    /**
     * 正确题目数
     */
    public final android.widget.TextView examResultCorrectNumTv;

    /**
     * 正确率数量
     */
    public final android.widget.TextView examResultCorrectRateTv;

    /**
     * 答题延时
     */
    public final android.widget.LinearLayout examResultDelayTimeNumTipLayout;

    /**
     * 答题延时提示文字
     */
    public final android.widget.TextView examResultDelayTimeNumTipTxt;

    /**
     * 详情信息图片
     */
    public final android.widget.ImageView examResultDetailInfoImg;

    /**
     * 分割线
     */
    public final android.view.View examResultDividerLineView;

    /**
     * 考试历时
     */
    public final android.widget.TextView examResultDurationTv;

    /**
     * 考试答题结果类型
     */
    public final android.widget.TextView examResultExamStateTxt;

    /**
     * LinearLayout found under exam_result_full_pass_mark_info_content_layout. If the layout lacks
     * that id, bind throws and reports this id's resource name in the message.
     */
    public final android.widget.LinearLayout examResultFullPassMarkInfoContentLayout;

    /**
     * 考试满分以及合格分数详情显示
     */
    public final android.widget.TextView examResultFullPassMarkInfoTv;

    /**
     * LinearLayout bound from exam_result_get_error_warm_layout. bind looks it up straight after
     * examResultFullPassMarkInfoTv, so that field's id is checked before this one.
     */
    public final android.widget.LinearLayout examResultGetErrorWarmLayout;

    /**
     * Typed as RelativeLayout, so the view carrying exam_result_grade_all_content_layout must be a
     * RelativeLayout or a subclass of it. Any other class makes bind throw ClassCastException at
     * the assignment, before the null check can report the view as missing.
     */
    public final android.widget.RelativeLayout examResultGradeAllContentLayout;

    /**
     * TextView bound from exam_result_grade_score_tip_flag_txt. Any TextView subclass, Button
     * included, satisfies the typed lookup in bind.
     */
    public final android.widget.TextView examResultGradeScoreTipFlagTxt;

    /**
     * 考卷得分
     */
    public final android.widget.TextView examResultGradeTv;

    /**
     * 考卷得分单位
     */
    public final android.widget.TextView examResultGradeUnitTv;

    /**
     * LinearLayout bound from exam_result_have_data_layout. This binding holds it together with
     * the examResultNoDataLayout and examResultNoNetworkLayout bindings, and nothing here changes
     * visibility, so choosing which of them shows is left to the caller.
     */
    public final android.widget.LinearLayout examResultHaveDataLayout;

    /**
     * Declared with its own class, ThemeButtonWithBgSelectColor, so that class's members are
     * reachable without a cast. examResultRefreshBt is declared with the same class and is found
     * by a separate lookup.
     */
    public final com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor examResultMakeUpBtn;

    /**
     * LinearLayout bound from exam_result_make_up_container. It is the first of the make-up fields
     * that bind looks up one after another, in the order the fields are declared.
     */
    public final android.widget.LinearLayout examResultMakeUpContainer;

    /**
     * TextView bound from exam_result_make_up_end_date_tv. bind checks this id before
     * exam_result_make_up_start_date_tv, so if both are missing the end-date id is the one
     * reported.
     */
    public final android.widget.TextView examResultMakeUpEndDateTv;

    /**
     * LinearLayout bound from exam_result_make_up_remaining_number_content_layout. It is a
     * separate reference from the two remaining-number TextViews declared after it, each found by
     * its own id.
     */
    public final android.widget.LinearLayout examResultMakeUpRemainingNumberContentLayout;

    /**
     * TextView bound from exam_result_make_up_remaining_number_tv. It is a different view from
     * examResultMakeUpRemainingNumberValueTv, which bind checks immediately afterward.
     */
    public final android.widget.TextView examResultMakeUpRemainingNumberTv;

    /**
     * TextView bound from exam_result_make_up_remaining_number_value_tv. Like the other TextView
     * fields it is only read back here, so any text it shows is set by code outside this class.
     */
    public final android.widget.TextView examResultMakeUpRemainingNumberValueTv;

    /**
     * LinearLayout bound from exam_result_make_up_remaining_view_log_btn_layout. It is typed as a
     * LinearLayout rather than a button class, so any click handling has to be attached to it by
     * the caller.
     */
    public final android.widget.LinearLayout examResultMakeUpRemainingViewLogBtnLayout;

    /**
     * TextView bound from exam_result_make_up_remaining_view_log_tv. It is looked up straight
     * after the LinearLayout above, as its own reference.
     */
    public final android.widget.TextView examResultMakeUpRemainingViewLogTv;

    /**
     * TextView bound from exam_result_make_up_start_date_tv. It is checked after the end-date and
     * remaining-count ids because bind follows the field order.
     */
    public final android.widget.TextView examResultMakeUpStartDateTv;

    /**
     * TextView bound from exam_result_make_up_time_interval_tv. It is a reference separate from
     * examResultMakeUpTimeTv, which is declared after it.
     */
    public final android.widget.TextView examResultMakeUpTimeIntervalTv;

    /**
     * TextView bound from exam_result_make_up_time_tv. Its id must be present for bind to succeed,
     * even on screens where the caller hides it.
     */
    public final android.widget.TextView examResultMakeUpTimeTv;

    /**
     * TextView bound from exam_result_make_up_zhi_tv. It is the last of the make-up fields in
     * lookup order.
     */
    public final android.widget.TextView examResultMakeUpZhiTv;

    /**
     * 考试名称
     */
    public final android.widget.TextView examResultNameTxt;

    /**
     * A nested binding rather than a view. bind finds the view under exam_result_no_data_layout
     * and passes it to CommListNodateLayoutBinding.bind, so the views inside it are reached
     * through this object's own fields.
     */
    public final com.obvalio.moxueyuan.databinding.CommListNodateLayoutBinding examResultNoDataLayout;

    /**
     * 没有网络布局
     */
    public final com.obvalio.moxueyuan.databinding.ComNoNetworkLayoutBinding examResultNoNetworkLayout;

    /**
     * 未取得证书详情信息
     */
    public final android.widget.TextView examResultNoPassTipCertificateTxt;

    /**
     * ImageView bound from exam_result_pass_bg_iv. It is stored as a plain ImageView, so the
     * caller sets the image and nothing here does.
     */
    public final android.widget.ImageView examResultPassBgIv;

    /**
     * 参加考试次数
     */
    public final android.widget.TextView examResultPracticeExerciseCountLabelTxt;

    /**
     * TextView bound from exam_result_practice_exercise_count_txt. It is looked up separately from
     * examResultPracticeExerciseCountLabelTxt, which bind checks immediately before it.
     */
    public final android.widget.TextView examResultPracticeExerciseCountTxt;

    /**
     * Typed as ListViewForScrollView, so the view under exam_result_practice_history_list_view
     * must be an instance of that class, or bind throws ClassCastException on assignment. No
     * adapter is attached here; the caller supplies one.
     */
    public final com.obvalio.moxueyuan.view.ListViewForScrollView examResultPracticeHistoryListView;

    /**
     * LinearLayout bound from exam_result_practice_layout. bind checks it after the history list
     * view, and the order in which views are nested in the layout plays no part in that.
     */
    public final android.widget.LinearLayout examResultPracticeLayout;

    /**
     * 考试最大得分
     */
    public final android.widget.TextView examResultPracticeMaxScoreLabelTxt;

    /**
     * 考试最大得分
     */
    public final android.widget.TextView examResultPracticeMaxScoreTxt;

    /**
     * TextView bound from exam_result_practice_pass_count_label_txt. It is paired with the value
     * field examResultPracticePassCountTxt, which bind looks up next.
     */
    public final android.widget.TextView examResultPracticePassCountLabelTxt;

    /**
     * TextView bound from exam_result_practice_pass_count_txt. It is the last of the practice
     * fields before the questionnaire group in lookup order.
     */
    public final android.widget.TextView examResultPracticePassCountTxt;

    /**
     * 问卷Block控件
     */
    public final android.widget.RelativeLayout examResultQuestionnaireContentLayout;

    /**
     * 问卷标签
     */
    public final android.widget.TextView examResultQuestionnaireLabelTv;

    /**
     * 考试详情问卷名称
     */
    public final android.widget.TextView examResultQuestionnaireNameTitle;

    /**
     * 考试详情问卷状态
     */
    public final android.widget.TextView examResultQuestionnaireTakeFlagTv;

    /**
     * 问卷状态按钮
     */
    public final com.obvalio.moxueyuan.themetool.ThemeTextView examResultQuestionnaireTakeStateFlagTv;

    /**
     * 排行榜按钮
     */
    public final android.widget.Button examResultRankBt;

    /**
     * 领取证书按钮
     */
    public final android.widget.TextView examResultReceiveCertificateTxt;

    /**
     * 证书父项容器
     */
    public final android.widget.RelativeLayout examResultReceiveCertificateTxtContentLayout;

    /**
     * The second field typed ThemeButtonWithBgSelectColor, bound from exam_result_refresh_bt. It
     * is independent of examResultMakeUpBtn even though the two share a class.
     */
    public final com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor examResultRefreshBt;

    /**
     * 分数与总分的比率
     */
    public final com.obvalio.moxueyuan.view.CircularProgressView examResultScoreCircleCustomView;

    /**
     * Declared with its own class, ThemeButtonWithFaSong, so that class's members are reachable
     * directly. The view under exam_result_show_bt must be of that class for bind to succeed.
     */
    public final com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong examResultShowBt;

    /**
     * TextView bound from exam_result_time_label_tv. It is checked before exam_result_time_tv, so
     * if both are missing the label id is the one reported.
     */
    public final android.widget.TextView examResultTimeLabelTv;

    /**
     * 考试完成时间
     */
    public final android.widget.TextView examResultTimeTv;

    /**
     * TextView bound from exam_result_title_tv. It is a different view from examResultTitleTxt,
     * whose id ends in _txt and is looked up next.
     */
    public final android.widget.TextView examResultTitleTv;

    /**
     * 详情信息标题
     */
    public final android.widget.TextView examResultTitleTxt;

    /**
     * LinearLayout bound from exam_result_unanswered_num_content_layout. It is held next to
     * examResultUnansweredNumTv, but each is found by its own id lookup.
     */
    public final android.widget.LinearLayout examResultUnansweredNumContentLayout;

    /**
     * 未做题目数
     */
    public final android.widget.TextView examResultUnansweredNumTv;

    /**
     * 用户头像图片
     */
    public final com.obvalio.moxueyuan.view.CircleImageView examResultUserAvatarImg;

    /**
     * 用户头像区域部门
     */
    public final android.widget.TextView examResultUserDepartmentTxt;

    /**
     * 电子签Block父项容器
     */
    public final android.widget.RelativeLayout examResultUserEssTencentContentLayout;

    /**
     * 电子签说明
     */
    public final android.widget.TextView examResultUserEssTencentExplainTxt;

    /**
     * TextView bound from exam_result_user_ess_tencent_label_txt. It belongs to the
     * electronic-signature group, alongside the explain text and the state image and text declared
     * around it.
     */
    public final android.widget.TextView examResultUserEssTencentLabelTxt;

    /**
     * 电子签名状态图片
     */
    public final android.widget.ImageView examResultUserEssTencentStateImg;

    /**
     * 电子签名状态文字
     */
    public final com.obvalio.moxueyuan.themetool.ThemeTextView examResultUserEssTencentStateTxt;

    /**
     * 用户头像区域Name
     */
    public final android.widget.TextView examResultUserNameTxt;

    /**
     * 错误题目数
     */
    public final android.widget.TextView examResultWrongNumTv;

    /**
     * Private, so bind is the only path to an instance, and bind calls it only after every lookup
     * returned non-null. The parameter list, the field list, the assignments below and the
     * argument list in bind all follow one order. Adding or removing a view means changing all
     * four together, because arguments of the same type, such as two adjacent TextViews, would
     * compile when swapped but end up in the wrong fields.
     */
    private ActivityExamResultBinding(android.widget.LinearLayout rootView,
            android.widget.LinearLayout examResultAnswerCorrectErrorContentInfoLayout,
            android.widget.LinearLayout examResultAnswerCorrectErrorContentInfoWaiLayout,
            android.widget.TextView examResultAnswerDetailBt,
            android.widget.LinearLayout examResultAnswerDetailBtContentLayout,
            android.widget.TextView examResultAnswerDetailBtOnlyIncorrectTipTxt,
            android.widget.LinearLayout examResultBackLayout,
            android.widget.LinearLayout examResultCenterLayout,
            android.widget.TextView examResultCertificateLabelTxt,
            android.widget.TextView examResultCertificateNameTitle,
            android.widget.TextView examResultCorrectNumTv,
            android.widget.TextView examResultCorrectRateTv,
            android.widget.LinearLayout examResultDelayTimeNumTipLayout,
            android.widget.TextView examResultDelayTimeNumTipTxt,
            android.widget.ImageView examResultDetailInfoImg,
            android.view.View examResultDividerLineView,
            android.widget.TextView examResultDurationTv,
            android.widget.TextView examResultExamStateTxt,
            android.widget.LinearLayout examResultFullPassMarkInfoContentLayout,
            android.widget.TextView examResultFullPassMarkInfoTv,
            android.widget.LinearLayout examResultGetErrorWarmLayout,
            android.widget.RelativeLayout examResultGradeAllContentLayout,
            android.widget.TextView examResultGradeScoreTipFlagTxt,
            android.widget.TextView examResultGradeTv,
            android.widget.TextView examResultGradeUnitTv,
            android.widget.LinearLayout examResultHaveDataLayout,
            com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor examResultMakeUpBtn,
            android.widget.LinearLayout examResultMakeUpContainer,
            android.widget.TextView examResultMakeUpEndDateTv,
            android.widget.LinearLayout examResultMakeUpRemainingNumberContentLayout,
            android.widget.TextView examResultMakeUpRemainingNumberTv,
            android.widget.TextView examResultMakeUpRemainingNumberValueTv,
            android.widget.LinearLayout examResultMakeUpRemainingViewLogBtnLayout,
            android.widget.TextView examResultMakeUpRemainingViewLogTv,
            android.widget.TextView examResultMakeUpStartDateTv,
            android.widget.TextView examResultMakeUpTimeIntervalTv,
            android.widget.TextView examResultMakeUpTimeTv,
            android.widget.TextView examResultMakeUpZhiTv,
            android.widget.TextView examResultNameTxt,
            com.obvalio.moxueyuan.databinding.CommListNodateLayoutBinding examResultNoDataLayout,
            com.obvalio.moxueyuan.databinding.ComNoNetworkLayoutBinding examResultNoNetworkLayout,
            android.widget.TextView examResultNoPassTipCertificateTxt,
            android.widget.ImageView examResultPassBgIv,
            android.widget.TextView examResultPracticeExerciseCountLabelTxt,
            android.widget.TextView examResultPracticeExerciseCountTxt,
            com.obvalio.moxueyuan.view.ListViewForScrollView examResultPracticeHistoryListView,
            android.widget.LinearLayout examResultPracticeLayout,
            android.widget.TextView examResultPracticeMaxScoreLabelTxt,
            android.widget.TextView examResultPracticeMaxScoreTxt,
            android.widget.TextView examResultPracticePassCountLabelTxt,
            android.widget.TextView examResultPracticePassCountTxt,
            android.widget.RelativeLayout examResultQuestionnaireContentLayout,
            android.widget.TextView examResultQuestionnaireLabelTv,
            android.widget.TextView examResultQuestionnaireNameTitle,
            android.widget.TextView examResultQuestionnaireTakeFlagTv,
            com.obvalio.moxueyuan.themetool.ThemeTextView examResultQuestionnaireTakeStateFlagTv,
            android.widget.Button examResultRankBt,
            android.widget.TextView examResultReceiveCertificateTxt,
            android.widget.RelativeLayout examResultReceiveCertificateTxtContentLayout,
            com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor examResultRefreshBt,
            com.obvalio.moxueyuan.view.CircularProgressView examResultScoreCircleCustomView,
            com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong examResultShowBt,
            android.widget.TextView examResultTimeLabelTv,
            android.widget.TextView examResultTimeTv,
            android.widget.TextView examResultTitleTv,
            android.widget.TextView examResultTitleTxt,
            android.widget.LinearLayout examResultUnansweredNumContentLayout,
            android.widget.TextView examResultUnansweredNumTv,
            com.obvalio.moxueyuan.view.CircleImageView examResultUserAvatarImg,
            android.widget.TextView examResultUserDepartmentTxt,
            android.widget.RelativeLayout examResultUserEssTencentContentLayout,
            android.widget.TextView examResultUserEssTencentExplainTxt,
            android.widget.TextView examResultUserEssTencentLabelTxt,
            android.widget.ImageView examResultUserEssTencentStateImg,
            com.obvalio.moxueyuan.themetool.ThemeTextView examResultUserEssTencentStateTxt,
            android.widget.TextView examResultUserNameTxt,
            android.widget.TextView examResultWrongNumTv) {
        // Each argument is stored unchanged in the field of the same name. No view is created or
        // changed here, so the binding only holds references into the tree that bind searched.
        this.rootView = rootView;
        this.examResultAnswerCorrectErrorContentInfoLayout = examResultAnswerCorrectErrorContentInfoLayout;
        this.examResultAnswerCorrectErrorContentInfoWaiLayout = examResultAnswerCorrectErrorContentInfoWaiLayout;
        this.examResultAnswerDetailBt = examResultAnswerDetailBt;
        this.examResultAnswerDetailBtContentLayout = examResultAnswerDetailBtContentLayout;
        this.examResultAnswerDetailBtOnlyIncorrectTipTxt = examResultAnswerDetailBtOnlyIncorrectTipTxt;
        this.examResultBackLayout = examResultBackLayout;
        this.examResultCenterLayout = examResultCenterLayout;
        this.examResultCertificateLabelTxt = examResultCertificateLabelTxt;
        this.examResultCertificateNameTitle = examResultCertificateNameTitle;
        this.examResultCorrectNumTv = examResultCorrectNumTv;
        this.examResultCorrectRateTv = examResultCorrectRateTv;
        this.examResultDelayTimeNumTipLayout = examResultDelayTimeNumTipLayout;
        this.examResultDelayTimeNumTipTxt = examResultDelayTimeNumTipTxt;
        this.examResultDetailInfoImg = examResultDetailInfoImg;
        this.examResultDividerLineView = examResultDividerLineView;
        this.examResultDurationTv = examResultDurationTv;
        this.examResultExamStateTxt = examResultExamStateTxt;
        this.examResultFullPassMarkInfoContentLayout = examResultFullPassMarkInfoContentLayout;
        this.examResultFullPassMarkInfoTv = examResultFullPassMarkInfoTv;
        this.examResultGetErrorWarmLayout = examResultGetErrorWarmLayout;
        this.examResultGradeAllContentLayout = examResultGradeAllContentLayout;
        this.examResultGradeScoreTipFlagTxt = examResultGradeScoreTipFlagTxt;
        this.examResultGradeTv = examResultGradeTv;
        this.examResultGradeUnitTv = examResultGradeUnitTv;
        this.examResultHaveDataLayout = examResultHaveDataLayout;
        this.examResultMakeUpBtn = examResultMakeUpBtn;
        this.examResultMakeUpContainer = examResultMakeUpContainer;
        this.examResultMakeUpEndDateTv = examResultMakeUpEndDateTv;
        this.examResultMakeUpRemainingNumberContentLayout = examResultMakeUpRemainingNumberContentLayout;
        this.examResultMakeUpRemainingNumberTv = examResultMakeUpRemainingNumberTv;
        this.examResultMakeUpRemainingNumberValueTv = examResultMakeUpRemainingNumberValueTv;
        this.examResultMakeUpRemainingViewLogBtnLayout = examResultMakeUpRemainingViewLogBtnLayout;
        this.examResultMakeUpRemainingViewLogTv = examResultMakeUpRemainingViewLogTv;
        this.examResultMakeUpStartDateTv = examResultMakeUpStartDateTv;
        this.examResultMakeUpTimeIntervalTv = examResultMakeUpTimeIntervalTv;
        this.examResultMakeUpTimeTv = examResultMakeUpTimeTv;
        this.examResultMakeUpZhiTv = examResultMakeUpZhiTv;
        this.examResultNameTxt = examResultNameTxt;
        // These two fields receive the nested binding objects that bind built, not the raw views
        // found for exam_result_no_data_layout and exam_result_no_network_layout.
        this.examResultNoDataLayout = examResultNoDataLayout;
        this.examResultNoNetworkLayout = examResultNoNetworkLayout;
        this.examResultNoPassTipCertificateTxt = examResultNoPassTipCertificateTxt;
        this.examResultPassBgIv = examResultPassBgIv;
        this.examResultPracticeExerciseCountLabelTxt = examResultPracticeExerciseCountLabelTxt;
        this.examResultPracticeExerciseCountTxt = examResultPracticeExerciseCountTxt;
        this.examResultPracticeHistoryListView = examResultPracticeHistoryListView;
        this.examResultPracticeLayout = examResultPracticeLayout;
        this.examResultPracticeMaxScoreLabelTxt = examResultPracticeMaxScoreLabelTxt;
        this.examResultPracticeMaxScoreTxt = examResultPracticeMaxScoreTxt;
        this.examResultPracticePassCountLabelTxt = examResultPracticePassCountLabelTxt;
        this.examResultPracticePassCountTxt = examResultPracticePassCountTxt;
        this.examResultQuestionnaireContentLayout = examResultQuestionnaireContentLayout;
        this.examResultQuestionnaireLabelTv = examResultQuestionnaireLabelTv;
        this.examResultQuestionnaireNameTitle = examResultQuestionnaireNameTitle;
        this.examResultQuestionnaireTakeFlagTv = examResultQuestionnaireTakeFlagTv;
        this.examResultQuestionnaireTakeStateFlagTv = examResultQuestionnaireTakeStateFlagTv;
        this.examResultRankBt = examResultRankBt;
        this.examResultReceiveCertificateTxt = examResultReceiveCertificateTxt;
        this.examResultReceiveCertificateTxtContentLayout = examResultReceiveCertificateTxtContentLayout;
        this.examResultRefreshBt = examResultRefreshBt;
        this.examResultScoreCircleCustomView = examResultScoreCircleCustomView;
        this.examResultShowBt = examResultShowBt;
        this.examResultTimeLabelTv = examResultTimeLabelTv;
        this.examResultTimeTv = examResultTimeTv;
        this.examResultTitleTv = examResultTitleTv;
        this.examResultTitleTxt = examResultTitleTxt;
        this.examResultUnansweredNumContentLayout = examResultUnansweredNumContentLayout;
        this.examResultUnansweredNumTv = examResultUnansweredNumTv;
        this.examResultUserAvatarImg = examResultUserAvatarImg;
        this.examResultUserDepartmentTxt = examResultUserDepartmentTxt;
        this.examResultUserEssTencentContentLayout = examResultUserEssTencentContentLayout;
        this.examResultUserEssTencentExplainTxt = examResultUserEssTencentExplainTxt;
        this.examResultUserEssTencentLabelTxt = examResultUserEssTencentLabelTxt;
        this.examResultUserEssTencentStateImg = examResultUserEssTencentStateImg;
        this.examResultUserEssTencentStateTxt = examResultUserEssTencentStateTxt;
        this.examResultUserNameTxt = examResultUserNameTxt;
        this.examResultWrongNumTv = examResultWrongNumTv;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, so callers can use
     * LinearLayout members on the root without a cast.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null root, LayoutInflater does not
     * create layout params for the top view, so the caller gets a detached tree and decides where
     * to place it.
     */
    public static ActivityExamResultBinding inflate(
            android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the addView call below is made
     * on it.
     */
    public static ActivityExamResultBinding inflate(
            android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // parent is passed even when attaching is not wanted, so that LayoutInflater can create
        // layout params that fit parent. false is always passed because, with true,
        // LayoutInflater.inflate returns parent itself instead of the inflated view, and bind
        // would then search the wrong root.
        android.view.View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root as the inflated layout's top view. That view is the one
            // bind must cast to LinearLayout.
            parent.addView(root);
        }
        // bind can throw after addView has already run, so when attachToParent is true a failed
        // bind still leaves the inflated tree inside parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds every required id; it does not need to come from the
     * inflate methods. Each lookup is checked in field order, and the first missing id ends the
     * search, so when several are missing only the first one in that order is reported.
     */
    public static ActivityExamResultBinding bind(android.view.View rootView) {
        // Declared outside the labeled block so that, after a break, the throw at the end still
        // holds the id of the lookup that failed.
        int id;
        // A labeled block used as a jump target: every failed null check breaks out of it to the
        // throw, and the success path returns from inside it, so the throw is reached only on a
        // missing view.
        missingId: {
            id = R.id.exam_result_answer_correct_error_content_info_layout;
            // ViewBindings.findChildViewById searches rootView's descendants, and its generic
            // return type is inferred from the local variable. A view found with this id but of
            // the wrong class therefore throws ClassCastException here, not the missing-view
            // exception. For example, if this first lookup and the next succeed but
            // exam_result_answer_detail_bt is absent, id still holds that id when the third check
            // breaks out.
            android.widget.LinearLayout examResultAnswerCorrectErrorContentInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultAnswerCorrectErrorContentInfoLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_answer_correct_error_content_info_wai_layout;
            android.widget.LinearLayout examResultAnswerCorrectErrorContentInfoWaiLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultAnswerCorrectErrorContentInfoWaiLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_answer_detail_bt;
            android.widget.TextView examResultAnswerDetailBt = ViewBindings.findChildViewById(rootView, id);
            if (examResultAnswerDetailBt == null) {
                break missingId;
            }

            id = R.id.exam_result_answer_detail_bt_content_layout;
            android.widget.LinearLayout examResultAnswerDetailBtContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultAnswerDetailBtContentLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_answer_detail_bt_only_incorrect_tip_txt;
            android.widget.TextView examResultAnswerDetailBtOnlyIncorrectTipTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultAnswerDetailBtOnlyIncorrectTipTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_back_layout;
            android.widget.LinearLayout examResultBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultBackLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_center_layout;
            android.widget.LinearLayout examResultCenterLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultCenterLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_certificate_label_txt;
            android.widget.TextView examResultCertificateLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultCertificateLabelTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_certificate_name_title;
            android.widget.TextView examResultCertificateNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (examResultCertificateNameTitle == null) {
                break missingId;
            }

            id = R.id.exam_result_correct_num_tv;
            android.widget.TextView examResultCorrectNumTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultCorrectNumTv == null) {
                break missingId;
            }

            id = R.id.exam_result_correct_rate_tv;
            android.widget.TextView examResultCorrectRateTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultCorrectRateTv == null) {
                break missingId;
            }

            id = R.id.exam_result_delay_time_num_tip_layout;
            android.widget.LinearLayout examResultDelayTimeNumTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultDelayTimeNumTipLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_delay_time_num_tip_txt;
            android.widget.TextView examResultDelayTimeNumTipTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultDelayTimeNumTipTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_detail_info_img;
            android.widget.ImageView examResultDetailInfoImg = ViewBindings.findChildViewById(rootView, id);
            if (examResultDetailInfoImg == null) {
                break missingId;
            }

            id = R.id.exam_result_divider_line_view;
            // Typed as plain View, so this lookup accepts a view of any class under
            // exam_result_divider_line_view; only its absence can make it fail.
            android.view.View examResultDividerLineView = ViewBindings.findChildViewById(rootView, id);
            if (examResultDividerLineView == null) {
                break missingId;
            }

            id = R.id.exam_result_duration_tv;
            android.widget.TextView examResultDurationTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultDurationTv == null) {
                break missingId;
            }

            id = R.id.exam_result_exam_state_txt;
            android.widget.TextView examResultExamStateTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultExamStateTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_full_pass_mark_info_content_layout;
            android.widget.LinearLayout examResultFullPassMarkInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultFullPassMarkInfoContentLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_full_pass_mark_info_tv;
            android.widget.TextView examResultFullPassMarkInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultFullPassMarkInfoTv == null) {
                break missingId;
            }

            id = R.id.exam_result_get_error_warm_layout;
            android.widget.LinearLayout examResultGetErrorWarmLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultGetErrorWarmLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_grade_all_content_layout;
            android.widget.RelativeLayout examResultGradeAllContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultGradeAllContentLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_grade_score_tip_flag_txt;
            android.widget.TextView examResultGradeScoreTipFlagTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultGradeScoreTipFlagTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_grade_tv;
            android.widget.TextView examResultGradeTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultGradeTv == null) {
                break missingId;
            }

            id = R.id.exam_result_grade_unit_tv;
            android.widget.TextView examResultGradeUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultGradeUnitTv == null) {
                break missingId;
            }

            id = R.id.exam_result_have_data_layout;
            android.widget.LinearLayout examResultHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultHaveDataLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_btn;
            // The target type here is a custom class, so a plain Button left under
            // exam_result_make_up_btn in the layout would fail with ClassCastException instead of
            // being reported as missing.
            com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor examResultMakeUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpBtn == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_container;
            android.widget.LinearLayout examResultMakeUpContainer = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpContainer == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_end_date_tv;
            android.widget.TextView examResultMakeUpEndDateTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpEndDateTv == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_remaining_number_content_layout;
            android.widget.LinearLayout examResultMakeUpRemainingNumberContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpRemainingNumberContentLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_remaining_number_tv;
            android.widget.TextView examResultMakeUpRemainingNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpRemainingNumberTv == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_remaining_number_value_tv;
            android.widget.TextView examResultMakeUpRemainingNumberValueTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpRemainingNumberValueTv == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_remaining_view_log_btn_layout;
            android.widget.LinearLayout examResultMakeUpRemainingViewLogBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpRemainingViewLogBtnLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_remaining_view_log_tv;
            android.widget.TextView examResultMakeUpRemainingViewLogTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpRemainingViewLogTv == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_start_date_tv;
            android.widget.TextView examResultMakeUpStartDateTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpStartDateTv == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_time_interval_tv;
            android.widget.TextView examResultMakeUpTimeIntervalTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpTimeIntervalTv == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_time_tv;
            android.widget.TextView examResultMakeUpTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpTimeTv == null) {
                break missingId;
            }

            id = R.id.exam_result_make_up_zhi_tv;
            android.widget.TextView examResultMakeUpZhiTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultMakeUpZhiTv == null) {
                break missingId;
            }

            id = R.id.exam_result_name_txt;
            android.widget.TextView examResultNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultNameTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_no_data_layout;
            // Typed only as View because this id marks the root of a nested layout. What bind
            // needs from it is its presence, and the nested binding takes it from there.
            android.view.View examResultNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultNoDataLayout == null) {
                break missingId;
            }
            // The view found above goes to the nested binding's own bind, and the object that
            // comes back, not the raw view, is what the constructor receives. Any failure inside
            // that call propagates from here before the remaining ids are checked.
            com.obvalio.moxueyuan.databinding.CommListNodateLayoutBinding binding_examResultNoDataLayout = com.obvalio.moxueyuan.databinding.CommListNodateLayoutBinding.bind(examResultNoDataLayout);

            id = R.id.exam_result_no_network_layout;
            android.view.View examResultNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultNoNetworkLayout == null) {
                break missingId;
            }
            // Same pattern as the no-data view: check presence, then wrap the view with
            // ComNoNetworkLayoutBinding.bind before moving on to the next id.
            com.obvalio.moxueyuan.databinding.ComNoNetworkLayoutBinding binding_examResultNoNetworkLayout = com.obvalio.moxueyuan.databinding.ComNoNetworkLayoutBinding.bind(examResultNoNetworkLayout);

            id = R.id.exam_result_no_pass_tip_certificate_txt;
            android.widget.TextView examResultNoPassTipCertificateTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultNoPassTipCertificateTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_pass_bg_iv;
            android.widget.ImageView examResultPassBgIv = ViewBindings.findChildViewById(rootView, id);
            if (examResultPassBgIv == null) {
                break missingId;
            }

            id = R.id.exam_result_practice_exercise_count_label_txt;
            android.widget.TextView examResultPracticeExerciseCountLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultPracticeExerciseCountLabelTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_practice_exercise_count_txt;
            android.widget.TextView examResultPracticeExerciseCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultPracticeExerciseCountTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_practice_history_list_view;
            // The found view must be a ListViewForScrollView; a plain ListView with this id would
            // fail the cast during assignment.
            com.obvalio.moxueyuan.view.ListViewForScrollView examResultPracticeHistoryListView = ViewBindings.findChildViewById(rootView, id);
            if (examResultPracticeHistoryListView == null) {
                break missingId;
            }

            id = R.id.exam_result_practice_layout;
            android.widget.LinearLayout examResultPracticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultPracticeLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_practice_max_score_label_txt;
            android.widget.TextView examResultPracticeMaxScoreLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultPracticeMaxScoreLabelTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_practice_max_score_txt;
            android.widget.TextView examResultPracticeMaxScoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultPracticeMaxScoreTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_practice_pass_count_label_txt;
            android.widget.TextView examResultPracticePassCountLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultPracticePassCountLabelTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_practice_pass_count_txt;
            android.widget.TextView examResultPracticePassCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultPracticePassCountTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_questionnaire_content_layout;
            android.widget.RelativeLayout examResultQuestionnaireContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultQuestionnaireContentLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_questionnaire_label_tv;
            android.widget.TextView examResultQuestionnaireLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultQuestionnaireLabelTv == null) {
                break missingId;
            }

            id = R.id.exam_result_questionnaire_name_title;
            android.widget.TextView examResultQuestionnaireNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (examResultQuestionnaireNameTitle == null) {
                break missingId;
            }

            id = R.id.exam_result_questionnaire_take_flag_tv;
            android.widget.TextView examResultQuestionnaireTakeFlagTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultQuestionnaireTakeFlagTv == null) {
                break missingId;
            }

            id = R.id.exam_result_questionnaire_take_state_flag_tv;
            com.obvalio.moxueyuan.themetool.ThemeTextView examResultQuestionnaireTakeStateFlagTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultQuestionnaireTakeStateFlagTv == null) {
                break missingId;
            }

            id = R.id.exam_result_rank_bt;
            // Typed as Button, which is stricter than the TextView fields nearby. A plain TextView
            // carrying exam_result_rank_bt would throw ClassCastException, even though a Button
            // would satisfy any of the TextView lookups.
            android.widget.Button examResultRankBt = ViewBindings.findChildViewById(rootView, id);
            if (examResultRankBt == null) {
                break missingId;
            }

            id = R.id.exam_result_receive_certificate_txt;
            android.widget.TextView examResultReceiveCertificateTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultReceiveCertificateTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_receive_certificate_txt_content_layout;
            android.widget.RelativeLayout examResultReceiveCertificateTxtContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultReceiveCertificateTxtContentLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_refresh_bt;
            com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor examResultRefreshBt = ViewBindings.findChildViewById(rootView, id);
            if (examResultRefreshBt == null) {
                break missingId;
            }

            id = R.id.exam_result_score_circle_custom_view;
            // The found view must be a CircularProgressView; nothing here sets a progress value on
            // it, so that is left to the caller.
            com.obvalio.moxueyuan.view.CircularProgressView examResultScoreCircleCustomView = ViewBindings.findChildViewById(rootView, id);
            if (examResultScoreCircleCustomView == null) {
                break missingId;
            }

            id = R.id.exam_result_show_bt;
            // The lookup succeeds only if the view under exam_result_show_bt is a
            // ThemeButtonWithFaSong or a subclass of it.
            com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong examResultShowBt = ViewBindings.findChildViewById(rootView, id);
            if (examResultShowBt == null) {
                break missingId;
            }

            id = R.id.exam_result_time_label_tv;
            android.widget.TextView examResultTimeLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultTimeLabelTv == null) {
                break missingId;
            }

            id = R.id.exam_result_time_tv;
            android.widget.TextView examResultTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultTimeTv == null) {
                break missingId;
            }

            id = R.id.exam_result_title_tv;
            android.widget.TextView examResultTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultTitleTv == null) {
                break missingId;
            }

            id = R.id.exam_result_title_txt;
            android.widget.TextView examResultTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultTitleTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_unanswered_num_content_layout;
            android.widget.LinearLayout examResultUnansweredNumContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultUnansweredNumContentLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_unanswered_num_tv;
            android.widget.TextView examResultUnansweredNumTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultUnansweredNumTv == null) {
                break missingId;
            }

            id = R.id.exam_result_user_avatar_img;
            // Typed as CircleImageView, so the avatar view in the layout must use that class, not
            // a plain ImageView.
            com.obvalio.moxueyuan.view.CircleImageView examResultUserAvatarImg = ViewBindings.findChildViewById(rootView, id);
            if (examResultUserAvatarImg == null) {
                break missingId;
            }

            id = R.id.exam_result_user_department_txt;
            android.widget.TextView examResultUserDepartmentTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultUserDepartmentTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_user_ess_tencent_content_layout;
            android.widget.RelativeLayout examResultUserEssTencentContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (examResultUserEssTencentContentLayout == null) {
                break missingId;
            }

            id = R.id.exam_result_user_ess_tencent_explain_txt;
            android.widget.TextView examResultUserEssTencentExplainTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultUserEssTencentExplainTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_user_ess_tencent_label_txt;
            android.widget.TextView examResultUserEssTencentLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultUserEssTencentLabelTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_user_ess_tencent_state_img;
            android.widget.ImageView examResultUserEssTencentStateImg = ViewBindings.findChildViewById(rootView, id);
            if (examResultUserEssTencentStateImg == null) {
                break missingId;
            }

            id = R.id.exam_result_user_ess_tencent_state_txt;
            com.obvalio.moxueyuan.themetool.ThemeTextView examResultUserEssTencentStateTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultUserEssTencentStateTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_user_name_txt;
            android.widget.TextView examResultUserNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (examResultUserNameTxt == null) {
                break missingId;
            }

            id = R.id.exam_result_wrong_num_tv;
            // Last lookup in the chain. Reaching the constructor call means every required id was
            // found, with none skipped.
            android.widget.TextView examResultWrongNumTv = ViewBindings.findChildViewById(rootView, id);
            if (examResultWrongNumTv == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only here, after every lookup has
            // passed, so a root of the wrong class is detected last and raises ClassCastException
            // rather than the missing-view exception.
            return new ActivityExamResultBinding((android.widget.LinearLayout) rootView,
                    examResultAnswerCorrectErrorContentInfoLayout, examResultAnswerCorrectErrorContentInfoWaiLayout,
                    examResultAnswerDetailBt, examResultAnswerDetailBtContentLayout,
                    examResultAnswerDetailBtOnlyIncorrectTipTxt, examResultBackLayout,
                    examResultCenterLayout, examResultCertificateLabelTxt,
                    examResultCertificateNameTitle, examResultCorrectNumTv,
                    examResultCorrectRateTv, examResultDelayTimeNumTipLayout,
                    examResultDelayTimeNumTipTxt, examResultDetailInfoImg,
                    examResultDividerLineView, examResultDurationTv,
                    examResultExamStateTxt, examResultFullPassMarkInfoContentLayout,
                    examResultFullPassMarkInfoTv, examResultGetErrorWarmLayout,
                    examResultGradeAllContentLayout, examResultGradeScoreTipFlagTxt,
                    examResultGradeTv, examResultGradeUnitTv,
                    examResultHaveDataLayout, examResultMakeUpBtn,
                    examResultMakeUpContainer, examResultMakeUpEndDateTv,
                    examResultMakeUpRemainingNumberContentLayout, examResultMakeUpRemainingNumberTv,
                    examResultMakeUpRemainingNumberValueTv, examResultMakeUpRemainingViewLogBtnLayout,
                    examResultMakeUpRemainingViewLogTv, examResultMakeUpStartDateTv,
                    examResultMakeUpTimeIntervalTv, examResultMakeUpTimeTv,
                    examResultMakeUpZhiTv, examResultNameTxt,
                    binding_examResultNoDataLayout, binding_examResultNoNetworkLayout,
                    examResultNoPassTipCertificateTxt, examResultPassBgIv,
                    examResultPracticeExerciseCountLabelTxt, examResultPracticeExerciseCountTxt,
                    examResultPracticeHistoryListView, examResultPracticeLayout,
                    examResultPracticeMaxScoreLabelTxt, examResultPracticeMaxScoreTxt,
                    examResultPracticePassCountLabelTxt, examResultPracticePassCountTxt,
                    examResultQuestionnaireContentLayout, examResultQuestionnaireLabelTv,
                    examResultQuestionnaireNameTitle, examResultQuestionnaireTakeFlagTv,
                    examResultQuestionnaireTakeStateFlagTv, examResultRankBt,
                    examResultReceiveCertificateTxt, examResultReceiveCertificateTxtContentLayout,
                    examResultRefreshBt, examResultScoreCircleCustomView,
                    examResultShowBt, examResultTimeLabelTv,
                    examResultTimeTv, examResultTitleTv,
                    examResultTitleTxt, examResultUnansweredNumContentLayout,
                    examResultUnansweredNumTv, examResultUserAvatarImg,
                    examResultUserDepartmentTxt, examResultUserEssTencentContentLayout,
                    examResultUserEssTencentExplainTxt, examResultUserEssTencentLabelTxt,
                    examResultUserEssTencentStateImg, examResultUserEssTencentStateTxt,
                    examResultUserNameTxt, examResultWrongNumTv);
        }
        // Reached only through a break. getResourceName returns the full package:type/entry name,
        // so a missing exam_result_answer_detail_bt gives a message ending in
        // id/exam_result_answer_detail_bt rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
