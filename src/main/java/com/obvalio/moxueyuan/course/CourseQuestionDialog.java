/*
 * Shows one in-video course question as a full-screen dialog, collects the user's answer and
 * submits it. The constructor reads relation data from a hosting CourseDetailActivity, then
 * initView wires the views and at once requests the question detail. onNetAPISuccess branches on
 * the request tag. A detail response sets questionType, the visible layout and the list adapter. A
 * submit response either reports a correct answer to the listener or opens
 * CourseQuestionResultDialog. The submit click reads the answer from the input that questionType
 * selects, so it only yields an answer once the detail response has arrived.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.exam.ExameAttachmentActivity;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.info.CourseQuestionDetailInfo;
import com.obvalio.moxueyuan.info.CourseQuestionResultInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.infoData.CourseQuestionDetailInfoData;
import com.obvalio.moxueyuan.infoData.CourseQuestionResultInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CourseQuestionDialog extends CommonBaseDialog implements OnNetAPIListener, View.OnClickListener {

    //请求数据的tag
    private final int TAG_GET_QUESTION_INFO = 1;
    private final int TAG_POST_ANSWER = 2;

    /**
     * Error responses cast this to Activity, and the cancel listener finishes it when it is a
     * CourseDetailActivity, so a non-Activity context would throw ClassCastException on an error
     * response.
     */
    private Context context;

    private TextView vTitleTxt;//标题栏
    private TextView vQuestionNameTxt;
    private Button vBottomBtn;//底部提交按钮
    private ListView vListView;//选项或填空列表
    private EditText vSimpleEditText;//简答题
    private LinearLayout vEnclosureLayout;//附件简介外层的布局
    private ImageView vEnclosureImg;
    private TextView vEnclosureTxt;

    private NetAPIExecutor netAPIExecutor;//调用和访问网络的管理
    private Gson gson;

    private CourseQuestionChoiceAdapter choiceAdapter;//选择题选项
    private CourseQuestionFillBlockAdapter fillBlockAdapter;//填空题空

    /**
     * Going by the case labels: 1 single choice, 2 true/false, 3 multiple choice, 4
     * fill-in-the-blank, 5 short answer. It stays 0 until the detail response arrives, so no
     * submit case matches before then.
     */
    private int questionType;//当前题目的类型

    private CourseQuestionResultDialog resultDialog;//答题结果
    //答题结果的点击监听事件(确认键)
    private CourseQuestionResultDialog.CourseQuestionResultDialogListener btnClickListener;
    /**
     * questionId, cid, chapterId and timeNode are sent with both requests. timeNodeIndex is parsed
     * to an int only when a result is handed on.
     */
    private String questionId;
    private ArrayList<ChoiceItem> listChoiceItem;
    private String cid;
    private String chapterId;
    private String timeNodeIndex;
    private String timeNode;
    private int customColor;//自定义颜色值
    /**
     * Set true by a successful submit response. The cancel listener reads it to decide whether
     * cancelling just resets the flag or finishes the hosting course screen.
     */
    private boolean isSubmitOption;//是否作答

    private Drawable danXuanImg;//单选题和多选题单选图标
    private Drawable danXuanSelectImg;//单选题和多选题已选中图标

    private String type;//课程类型
    private String questid;//关联id
    /**
     * Stays "" unless the host is a CourseDetailActivity with a questid. It is passed to both
     * requests either way.
     */
    private String encodeRelationStr = "";//关联实体类转化成Json后再URL编码
    /**
     * Every field read by the requests has to be assigned before initView, because initView fires
     * the detail request from inside the constructor.
     */
    public CourseQuestionDialog(Context context, CourseQuestionResultDialog.CourseQuestionResultDialogListener btnClickListener, String cid, String chapterId, String questionId, String timeNodeIndex, String timeNode) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.btnClickListener = btnClickListener;
        this.cid = cid;
        this.chapterId = chapterId;
        this.questionId = questionId;
        this.timeNodeIndex = timeNodeIndex;
        this.timeNode = timeNode;
        if (context instanceof CourseDetailActivity){
            CourseDetailActivity courseDetailActivity = (CourseDetailActivity) context;
            type = courseDetailActivity.getType();
            questid = courseDetailActivity.getQuestid();
            // Wraps questid in a one-element RelationInfo list with type 3, serialises it with
            // Gson and URL-encodes the JSON as UTF-8.
            if(!Utils.isNull(questid)){
                ArrayList<RelationInfo> listRelation = new ArrayList<>();
                RelationInfo info = new RelationInfo();
                info.setId(questid);
                info.setType(3);
                listRelation.add ( info );
                String relationJsonStr = new Gson().toJson ( listRelation );
                try {
                    encodeRelationStr = URLEncoder.encode(relationJsonStr,"UTF-8");

                } catch (UnsupportedEncodingException e) {
                    // Every Java platform is required to support UTF-8, so this branch is not
                    // expected to run.
                    throw new RuntimeException(e);
                }
            }

        }
        LayoutInflater inflater = LayoutInflater.from ( context );
        View mDialogContentView = inflater.inflate(R.layout.dialog_course_question, null);
        setCommonContentViewMethod(context,mDialogContentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches do nothing, but the back key still cancels the dialog and so reaches the
        // cancel listener set in initView.
        this.setCanceledOnTouchOutside(false);

        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();

        //初始化单选的图标
        danXuanImg = context.getResources().getDrawable(R.drawable.kaoshi_danxuan_icon);
        danXuanSelectImg = context.getResources().getDrawable(R.drawable.kaoshi_danxuanxuanzhong_icon);
        danXuanSelectImg.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
        //初始化界面
        initView(mDialogContentView);
    }

    /**
     * Runs on every start and widens the window to full screen in both directions, replacing the
     * WRAP_CONTENT height passed in the constructor.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    private void initView(View contentView) {
        vTitleTxt = (TextView) contentView.findViewById(R.id.course_question_dialog_title_txt);
        vQuestionNameTxt = (TextView) contentView.findViewById(R.id.course_question_dialog_question_title_txt);
        // Lets a long question title scroll inside its own TextView instead of pushing the layout.
        vQuestionNameTxt.setMovementMethod(ScrollingMovementMethod.getInstance());
        vBottomBtn = (Button) contentView.findViewById(R.id.course_question_dialog_submit_btn);
        vListView = (ListView) contentView.findViewById(R.id.course_question_dialog_question_list_view);
        vSimpleEditText = (EditText) contentView.findViewById(R.id.course_question_dialog_question_short_answer_edit);
        vEnclosureLayout = (LinearLayout) contentView.findViewById(R.id.course_question_dialog_question_fujian_layout);
        vEnclosureImg = (ImageView) contentView.findViewById(R.id.course_question_dialog_question_fujian_img);
        vEnclosureTxt = (TextView) contentView.findViewById(R.id.course_question_dialog_question_fujian_txt);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vQuestionNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBottomBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vEnclosureTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBottomBtn.setOnClickListener(this);
        // The request goes out before show() is called. The views are only filled later, in
        // onNetAPISuccess.
        getQuestionInfoData();

        //返回键的点击事件
        CourseQuestionDialog.this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // A correct answer cancels this dialog with the flag still true, so this branch
                // runs and only resets the flag for the next show.
                if (isSubmitOption) {
                    //如果已经提交了答案,点击返回键，仅仅隐藏本页面
                    isSubmitOption = false;
                } else if (context instanceof CourseDetailActivity) {
                    ((CourseDetailActivity) context).finish();
                }
            }
        });
    }

    /**
     * 访问网络成功时候的回调
     *
     * @param result     访问网络成功后返回的 String 对象
     * @param requestTag 访问网络时传入的请求 tag
     */
    @Override
    public void onNetAPISuccess(String result, int requestTag) {
        // If Utils.isNull reports the result as null, neither branch runs and no error reminder is
        // shown.
        if (!Utils.isNull(result)) {
            switch (requestTag) {
                case TAG_GET_QUESTION_INFO:
                    //获取题目详细信息
                    CourseQuestionDetailInfoData questionDetailInfoData = null;
                    // A parse failure leaves the data null, which routes the raw result to the
                    // error reminder below.
                    try {
                        questionDetailInfoData = gson.fromJson(result, CourseQuestionDetailInfoData.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (questionDetailInfoData != null && questionDetailInfoData.getCode() == 200) {
                        CourseQuestionDetailInfo questionDetailInfo = questionDetailInfoData.getData();
                        if (questionDetailInfo != null) {
                            questionType = Utils.parseInt(questionDetailInfo.getType());
                            String questionTypeName = questionDetailInfo.getTypeText();
                            String questionName = questionDetailInfo.getTitle();
                            //判断题目类型，显示不同的布局
                            setQuestionViewData(questionDetailInfo);
                            vTitleTxt.setText(questionTypeName);
                            vQuestionNameTxt.setText(questionName);

                            ArrayList<ChoiceItem> listChoiceItem;
                            // The three choice types share one adapter, which receives
                            // questionType to tell them apart. When the options list is empty, no
                            // adapter is set and choiceAdapter stays null, so submitting sends
                            // nothing.
                            switch (questionType) {
                                case 1://单选
                                case 3://多选
                                case 2://判断
                                    //选择题 选项内容
                                    listChoiceItem = questionDetailInfo.getOptions();
                                    this.listChoiceItem = listChoiceItem;
                                    if (listChoiceItem != null && listChoiceItem.size() > 0) {
                                        choiceAdapter = new CourseQuestionChoiceAdapter(context, this.listChoiceItem, questionType, questionId);
                                        vListView.setAdapter(choiceAdapter);
                                    }
                                    break;
                                case 4://填空
                                    String fillBlockCount = questionDetailInfo.getBlanksCount();
                                    // A missing blank count defaults to one row. A count of "3"
                                    // gives three input rows.
                                    if (Utils.isNull(fillBlockCount)) {
                                        fillBlockCount = "1";
                                    }
                                    fillBlockAdapter = new CourseQuestionFillBlockAdapter(context, fillBlockCount);
                                    vListView.setAdapter(fillBlockAdapter);
                                    break;
                            }
                        }
                    } else {
                        NetUtils.onErrorRemind((Activity) context, result,"", null);
                    }
                    break;
                case TAG_POST_ANSWER:
                    //提交答案返回结果
                    CourseQuestionResultInfoData resultInfoData = null;
                    try {
                        resultInfoData = gson.fromJson(result, CourseQuestionResultInfoData.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (resultInfoData != null && resultInfoData.getCode() == 200) {
                        CourseQuestionResultInfo resultInfo = resultInfoData.getData();
                        if (resultInfo != null) {
                            // Set before the correct/wrong split, so both outcomes count as
                            // answered.
                            isSubmitOption = true;

                            //答题结果
                            String answerResult = resultInfo.getAnswerResult();
                            //是否查看答案
                            String isShowAnswer = resultInfo.getIsShowAnswer();
                            //正确答案
                            String rightAnswer = resultInfo.getRightAnswer();
                            //解析
                            String analyse = resultInfo.getAnalyse();
                            //错误设置的值
                            String errorSetValue = resultInfo.getErrorSetValue();

                            //如果答案正确，直接消失答题页面，进入该题对应的时间节点      答案错误，展示答题结果页面
                            if ("Y".equals(answerResult)) {
                                btnClickListener.onOkBtnClickMethod("0", Utils.parseInt(timeNodeIndex));
                                CourseQuestionDialog.this.cancel();
                            } else {
                                // The result dialog is created once and reused for later wrong
                                // answers. This dialog stays open behind it.
                                if (resultDialog == null) {
                                    resultDialog = new CourseQuestionResultDialog(context, btnClickListener);
                                }
                                resultDialog.setResultData(isShowAnswer, rightAnswer, analyse, errorSetValue, Utils.parseInt(timeNodeIndex));
                                resultDialog.show();
                            }
                        }
                    } else {
                        NetUtils.onErrorRemind((Activity) context, result,"", null);
                    }
                    break;
            }
        }
    }

    /**
     * 获取题目详情数据
     **/
    private void getQuestionInfoData() {
        // Detail request built from the user id, course ids, time node and the relation values
        // from the constructor.
        Call<ResponseBody> paperDetailCall = CustomApp.app.netService.getVideoCourseQuestionInfo(NetAPIParamsUtils.getVideoCourseQuestionInfoParams(context, CustomApp.app.userid,
                cid,chapterId,questionId,timeNode,type,questid,encodeRelationStr));
        netAPIExecutor.async(TAG_GET_QUESTION_INFO, paperDetailCall, "", this);
    }


    /**
     * 设置页面显示数据
     */
    private void setQuestionViewData(CourseQuestionDetailInfo questionDetailInfo) {
        // Types 1 to 4 show the list and hide the short-answer box. Type 5 does the reverse. Any
        // other type leaves both views as they were.
        switch (questionType) {
            case 1://单选
            case 3://多选
            case 2://判断
            case 4://填空
                vListView.setVisibility(View.VISIBLE);
                vSimpleEditText.setVisibility(View.GONE);
                //标题栏
                if (questionType == 1) {
                    vTitleTxt.setText(context.getString(R.string.tixing_danxuan));
                } else if (questionType == 3) {
                    vTitleTxt.setText(context.getString(R.string.tixing_duoxuan));
                } else if (questionType == 4) {
                    vTitleTxt.setText(context.getString(R.string.tixing_tiankong));
                } else if (questionType == 2) {
                    vTitleTxt.setText(context.getString(R.string.tixing_shifei));
                }
                break;
            case 5://问答
                vTitleTxt.setText(context.getString(R.string.tixing_wenda));
                vListView.setVisibility(View.GONE);
                vSimpleEditText.setVisibility(View.VISIBLE);
                break;
        }

        //显示附件
        String uploadType = questionDetailInfo.getUploadtype();//上传附件的类型 1 音频 2 视频 3 图片
        String voiceFilePath = questionDetailInfo.getAudio();//音频或视频路径
        String qImage = questionDetailInfo.getImage();//图片路径
        String fileUrl = "";

        //有图片时按图片附件处理
        if (!Utils.isNull(qImage)) {
            // A non-empty image overrides uploadtype. A question with uploadtype "1" and an image
            // shows the picture entry, and its audio path is ignored.
            uploadType = "3";
        }
        if ("1".equals(uploadType)) {
            vEnclosureLayout.setVisibility(View.VISIBLE);
            vEnclosureImg.setImageResource(R.drawable.course_question_mp3_icon);
            vEnclosureTxt.setText(context.getString(R.string.play_audio));
            fileUrl = voiceFilePath;
        } else if ("2".equals(uploadType)) {
            vEnclosureLayout.setVisibility(View.VISIBLE);
            vEnclosureImg.setImageResource(R.drawable.course_question_video);
            vEnclosureTxt.setText(context.getString(R.string.play_video));
            fileUrl = voiceFilePath;
        } else if ("3".equals(uploadType)) {
            vEnclosureLayout.setVisibility(View.VISIBLE);
            vEnclosureImg.setImageResource(R.drawable.course_question_photo_icon);
            vEnclosureTxt.setText(context.getString(R.string.view_picture));
            fileUrl = qImage;
        } else {
            vEnclosureLayout.setVisibility(View.GONE);
        }
        // Final copies for the click listener. The listener is attached even when the layout is
        // GONE, which cannot receive clicks.
        final String mediaUrl = fileUrl;
        final String myType = uploadType;
        vEnclosureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shared attachment viewer. The extras carry the question id, media URL,
                // attachment kind and a flag marking the course-question caller.
                Intent intent = new Intent(context, ExameAttachmentActivity.class);
                intent.putExtra("qid", questionId);
                intent.putExtra("mediaUrl", mediaUrl);
                intent.putExtra("typeStr", myType);
                intent.putExtra("fromCourseQuestion",true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The submit button is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.course_question_dialog_submit_btn:
                //提交答案，根据题型显示不同的内容
                String userAnswerStr = "";//用户作答内容
                switch (questionType) {
                    case 1://单选
                    case 3://多选
                    case 2://判断
                        //选择题，答案
                        if (choiceAdapter != null) {
                            // The answer is the 0-based indexes of the checked options,
                            // comma-joined. Checking the first and third options builds "0,2," and
                            // the trailing comma is then cut, giving "0,2".
                            ArrayList<Boolean> listOption = choiceAdapter.getListOption();
                            for (int i = 0; i < listOption.size(); i++) {
                                if (listOption.get(i)) {
                                    userAnswerStr += i + ",";
                                }
                            }
                            if (!Utils.isNull(userAnswerStr)) {
                                userAnswerStr = userAnswerStr.substring(0, userAnswerStr.length() - 1);
                            }
                        }
                        break;
                    case 4://填空
                        //填空题，答案
                        if (fillBlockAdapter != null) {
                            userAnswerStr = fillBlockAdapter.getAnswerStr();
                        }
                        break;
                    case 5://问答
                        //简答题
                        if (vSimpleEditText != null) {
                            // Trimming makes a whitespace-only answer count as empty.
                            userAnswerStr = vSimpleEditText.getText().toString().trim();
                        }
                        break;
                }
                Logger.i("用户答案结果", "" + userAnswerStr);
                // An empty answer makes no request. Choice types get their own warning toast, and
                // every other type gets the general one.
                if (Utils.isNull(userAnswerStr)) {
                    switch (questionType) {
                        case 1://单选
                        case 3://多选
                        case 2://判断
                            CustomApp.app.customToast(context.getResources().getString(R.string.exam_exercise_choice_answer_empty_warn));
                            break;
                        default:
                            CustomApp.app.customToast(context.getResources().getString(R.string.exam_exercise_answer_empty_warn));
                            break;
                    }
                    return;
                }
                callAnswerQuestionNetwork(userAnswerStr);
                break;
        }
    }

    /**
     * 提交答案
     *
     * @param answerStr 用户作答内容
     */
    private void callAnswerQuestionNetwork(String answerStr) {
        // The submit request sends the same identifiers as the detail request plus the answer
        // string.
        Call<ResponseBody> courseQuestionDetailCall = CustomApp.app.netService.answerVideoCourseQuestionInfo(NetAPIParamsUtils.answerVideoCourseQuestionInfoParams(context, CustomApp.app.userid,
                cid,chapterId,questionId,timeNode,answerStr,type,questid,encodeRelationStr));
        netAPIExecutor.async(TAG_POST_ANSWER, courseQuestionDetailCall, "", this);

    }
}
