/*
 * Builds the screen for posting a new question (type 1, with title, category and reward) or
 * answering an existing one (any other type, content and pictures only). onCreate reads the
 * intent, builds the views, then picks a mode. Send-question mode also starts two requests: one
 * for the category list and one for the user's points. A send either calls the API straight away
 * or first uploads the picked images through UploadImgTask, whose success callback sends the
 * request with a comma-joined list of image URLs. Every response comes back through
 * onNetAPISuccess, routed by the TAG_ constant it was started with. The image grid shares
 * listImgUrl with the picker result, the upload task and the response handlers, and each of them
 * adds or removes the "add" sentinel at the end of that list.
 */
package com.obvalio.moxueyuan.questionAnswer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.community.SendTopicPictureGridAdapater;
import com.obvalio.moxueyuan.info.QuestionAnswerTypeInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.QuestionAnswerTypeInfoData;
import com.obvalio.moxueyuan.infoData.UserScoreInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.UploadPictureTask;
import com.example.logic.ImgFileListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 发送问题和发送回答页面
 */
public class SendQuestionAnswerActivity extends BaseActivity implements OnNetAPIListener {

    private EditText vTitleEdit;
    private EditText vContentEdit;
    private GridView vImageGridView;
    private SendTopicPictureGridAdapater addPictureAdapter;
    /**
     * Request code for the image picker, checked in onActivityResult.
     */
    private final static int PICTURE = 2;
    private PermissionUtils permissionUtils;

    private List<String> permissionsOfAddImage;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    private TextView vGetPointsWarmTxt;
    private RelativeLayout vClassifyLayout;
    private TextView vClassifyTxt;

    /**
     * Selected question category. A question is not sent while this is null.
     */
    private QuestionAnswerTypeInfo typeInfo;

    /**
     * Created only after the category list arrives, so taps on the category row do nothing before
     * that.
     */
    private QuestionAnswerTypeSelectDialog typePopWindow;
    private EditText vRewardPointEdit;
    private RelativeLayout parentView;

    //进入页面的类型
    private int type = 1;
    private String titleStr;
    private String contentStr;
    private LinearLayout vBottomLayout;
    private TextView vTitleTxt;
    private Button vSendBtn;
    /**
     * Tags passed to netAPIExecutor.async and switched on in onNetAPISuccess to tell the responses
     * apart.
     */
    private final int TAG_GET_CLASSIFY = 0x1, TAG_SEND_QUESTION = 0x2, TAG_ANSWER = 0x3, TAG_GET_USER_SCORE = 0x5;
    private View vDividerTop;
    private String questionId;
    private String questionReward;
    /**
     * Picked image paths, followed by the "add" sentinel whenever fewer than 9 images are held.
     * The grid adapter renders the sentinel as the add-picture cell.
     */
    private ArrayList<String> listImgUrl = new ArrayList<>();
    private QuestionAnswerTypeInfoData typeInfoData;
    /**
     * Reward sent with a question, kept as text. A blank input is replaced by "0" before sending.
     */
    private String reward = "0";
    private String scoreCustomName;
    private TextView vCurrentPoints;
    private LinearLayout vBackLayout;
    /**
     * Localized marker text. A server message containing it is treated as "submitted, under
     * review".
     */
    private String auditingStr;
    private CommAlertDialog commAlertDialog;
    private TextView vPictureWarnTxt;
    private TextView vClassifyTabTxt;


    /**
     * The order in onCreate matters: scoreCustomName must be read before initView, which uses it
     * in labels. initView must also run before the mode setters, because they touch the views it
     * looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_send_question_answer);
        setTopNavGone();

        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        //获取进入该页面的类型值
        type = getIntent().getIntExtra("type", 1);
        // Used only in answer mode, to say which question the answer belongs to.
        questionId = getIntent().getStringExtra("questionId");
        // Reward of the question being answered. It only shows the "points to gain" hint when it
        // is non-empty.
        questionReward = getIntent().getStringExtra("questionReward");
        scoreCustomName = CustomApp.app.scoreCustomName;

        initView();
        // Only type 1 sets up question mode; every other value, including a missing extra with any
        // default other than 1, falls into answer mode.
        if (type == 1) {
            setSendQuestionMethod();
            callGetQuestionType();
            callGetUserScore();
        } else {
            setAnswersMethod();
        }

    }


    /**
     * 设置为发送问题时相关的属性
     */
    private void setSendQuestionMethod() {
        setTitleText(getString(R.string.issue_qa));
        vTitleTxt.setText(getString(R.string.issue_qa));
        vSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title, content and reward are kept in fields because the upload task's success
                // callback reads them later to build the request.
                titleStr = vTitleEdit.getText().toString().trim();
                contentStr = vContentEdit.getText().toString().trim();
                reward = vRewardPointEdit.getText().toString().trim();

                // An empty reward field means no reward, sent as "0".
                if (Utils.isNull(reward)) {
                    reward = "0";
                }

                if (Utils.isNull(titleStr)) {
                    CustomApp.app.customToast(getString(R.string.please_input_qa_title));
                    return;
                }


                if (Utils.isNull(contentStr)) {
                    CustomApp.app.customToast(getResources().getString(R.string.please_input_qa_content));
                    return;
                }

                // A category is required. When the server returns categories and none was passed
                // in, the user must pick one from the dialog before this passes.
                if (typeInfo == null) {
                    CustomApp.app.customToast(getResources().getString(R.string.question_classify_warn));
                    return;
                }

                // Validation order decides which hint is shown first: title, then content, then
                // category.
                callSendQuestion();
            }
        });

        vContentEdit.setHint(R.string.qa_content_warm_hint);
        vTitleEdit.setVisibility(View.VISIBLE);
        vDividerTop.setVisibility(View.VISIBLE);
        vBottomLayout.setVisibility(View.VISIBLE);
        vGetPointsWarmTxt.setVisibility(View.GONE);
        vContentEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }


    /**
     * 设置为回答问题时相关的属性
     */
    private void setAnswersMethod() {
        setTitleText(getString(R.string.answer_question_btn));
        vTitleTxt.setText(getString(R.string.answer_question_btn));
        vSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Answers check only the content; no title, category or reward is collected in
                // this mode.
                contentStr = vContentEdit.getText().toString().trim();
                if (Utils.isNull(contentStr)) {
                    CustomApp.app.customToast(getString(R.string.please_input_answer_content));
                    return;
                }
                callAnswerQuestion();
            }
        });
        vContentEdit.setHint(R.string.add_answer_content);
        vTitleEdit.setVisibility(View.GONE);
        vDividerTop.setVisibility(View.GONE);
        // Hiding the bottom layout removes the category and reward inputs, which only apply to
        // questions.
        vBottomLayout.setVisibility(View.GONE);
        vGetPointsWarmTxt.setVisibility(View.VISIBLE);
        vContentEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }


    /**
     * Looks up all views, sets fonts and the labels built from the custom points name, and wires
     * the image grid, the category row and the back button.
     */
    private void initView() {
        auditingStr = getString(R.string.auditing);
        vTitleEdit = (EditText) findViewById(R.id.send_question_answer_title_edit);
        vContentEdit = (EditText) findViewById(R.id.send_question_answer_content_edit);
        vGetPointsWarmTxt = (TextView) findViewById(R.id.send_question_answer_points_warm_txt);
        vImageGridView = (GridView) findViewById(R.id.send_question_answer_picture_add_grid);
        vClassifyLayout = (RelativeLayout) findViewById(R.id.send_question_answer_classify_layout);
        vClassifyTxt = (TextView) findViewById(R.id.send_question_answer_classify_txt);
        vRewardPointEdit = (EditText) findViewById(R.id.send_question_answer_reward_points_edit);
        vCurrentPoints = (TextView) findViewById(R.id.send_question_answer_current_points_txt);
        vDividerTop = findViewById(R.id.send_question_answer_divider_top);
        vBottomLayout = (LinearLayout) findViewById(R.id.send_question_answer_bottom_layout);
        parentView = (RelativeLayout) findViewById(R.id.activity_send_question_answer);
        vPictureWarnTxt = (TextView) findViewById(R.id.send_question_answer_picture_num_warn_txt);
        vClassifyTabTxt = (TextView) findViewById(R.id.send_question_answer_classify_tab_txt);

        TextView vRewardPointTxt = (TextView) findViewById(R.id.send_question_answer_reward_tab_selective_txt);
        TextView vReleaseSuccessWarnTxt = (TextView) findViewById(R.id.send_question_answer_success_warn_txt);
        TextView vRewardTxt = (TextView) findViewById(R.id.send_question_answer_reward_tab);

        vSendBtn = (Button) findViewById(R.id.send_question_release_btn);
        vTitleTxt = (TextView) findViewById(R.id.send_question_top_title_txt);
        vBackLayout = (LinearLayout) findViewById(R.id.send_question_top_left_back_btn_layout);

        // The 300 ms delay gives the layout time to attach before focus is requested and the soft
        // keyboard opened on the title field.
        vTitleEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                vTitleEdit.requestFocus();
                vTitleEdit.setFocusable(true);
                vTitleEdit.setFocusableInTouchMode(true);
                Utils.showKeyBoard(SendQuestionAnswerActivity.this, vTitleEdit);
            }
        }, 300);


        // Label text is built from a string resource followed by the app's custom name for points.
        vRewardTxt.setText(getString(R.string.setting_reward_points) +scoreCustomName);

        vReleaseSuccessWarnTxt.setText(String.format(getString(R.string.release_bottom_tip),scoreCustomName));

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        vTitleEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGetPointsWarmTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vClassifyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRewardPointEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCurrentPoints.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPictureWarnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vClassifyTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vReleaseSuccessWarnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRewardTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vSendBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vRewardPointTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


        // Seeds the list with the sentinel so the grid starts with a single add-picture cell.
        listImgUrl.add("add");
        addPictureAdapter = new SendTopicPictureGridAdapater(this, listImgUrl, 1);
        vImageGridView.setAdapter(addPictureAdapter);

        vImageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the last cell, and only while it is the sentinel, opens the picker. Cells
                // holding images do nothing on tap.
                if (position == listImgUrl.size() - 1 && "add".equals(listImgUrl.get(listImgUrl.size() - 1))) {
                    // When checkAddImagePermissions returns false, the picker opens at once.
                    // Otherwise the picker is opened from onRequestPermissionsResult after the
                    // result is handled.
                    if (!checkAddImagePermissions()) {
                        enterChooseImageListAcitivty();
                    }
                }
            }
        });

        vClassifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (typePopWindow != null) {
                    typePopWindow.show(parentView);
                }
            }
        });

        // Fills in the hint with the reward and the points name, for example "10 " plus the name.
        // Without a passed reward the layout's default text stays.
        if (!Utils.isNull(questionReward)) {
            vGetPointsWarmTxt.setText(String.format(getString(R.string.will_get_poits_warm),questionReward +" "+scoreCustomName));
        }

        vBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    private void callGetQuestionType() {
        // The response lands in onNetAPISuccess under TAG_GET_CLASSIFY and builds the category
        // dialog.
        Call<ResponseBody> getTypeCall = CustomApp.app.netService.getQuestionAndAnswerType(NetAPIParamsUtils.getQuestinAndAnswerTypeParams(this, CustomApp.app.userid));
        netAPIExecutor.async(TAG_GET_CLASSIFY, getTypeCall, R.string.com_loading, this);
    }

    private void callGetUserScore() {
        Call<ResponseBody> getUserScoreCall = CustomApp.app.netService.getUserScore(NetAPIParamsUtils.getUserScoreParams(this, CustomApp.app.userid));
        // The response fills the current-points label under TAG_GET_USER_SCORE.
        netAPIExecutor.async(TAG_GET_USER_SCORE, getUserScoreCall, "", this);
    }

    /**
     * 发布问题api接口的调用
     */
    private void callSendQuestion() {
        // typeInfo is already checked as non-null by the click handler, so the empty default is
        // only a fallback here.
        String typeId = "";
        if (typeInfo != null) {
            typeId = typeInfo.getId();
        }
        // With at most one entry, the list holds only the sentinel, so the question goes out
        // directly with an empty image string.
        if (listImgUrl.size() <= 1) {
            Call<ResponseBody> sendQuestionCall = CustomApp.app.netService.addQuestionAndAnswer(NetAPIParamsUtils.addQuestionAndAnswerParams(this, CustomApp.app.userid, titleStr, contentStr, reward, typeId, ""));
            netAPIExecutor.async(TAG_SEND_QUESTION, sendQuestionCall, R.string.com_loading, this);
        } else {
            // The sentinel must not be uploaded. It is put back once the send response arrives or
            // the upload fails or returns nothing, and fewer than 9 entries remain.
            listImgUrl.remove("add");
            // UploadImgTask(1) later sends the question itself, from uploadSuccess, with the
            // uploaded URLs.
            new UploadImgTask(1).execute(listImgUrl, "", SendQuestionAnswerActivity.this);

        }
    }


    /**
     * 回答问题api接口的调用
     */
    private void callAnswerQuestion() {
        // Same split as callSendQuestion: no picked images means a direct send, otherwise upload
        // first.
        if (listImgUrl.size() <= 1) {
            Call<ResponseBody> answerQuestionCall = CustomApp.app.netService.addQuestionsAnswers(NetAPIParamsUtils.addQuestionsAnswersParams(this, CustomApp.app.userid, questionId, "", contentStr, ""));
            netAPIExecutor.async(TAG_ANSWER, answerQuestionCall, R.string.com_loading, this);
        } else {
            listImgUrl.remove("add");
            // Type 2 makes uploadSuccess send an answer to questionId rather than a new question.
            new UploadImgTask(2).execute(listImgUrl, "", SendQuestionAnswerActivity.this);

        }

    }

    /**
     * Handles every response from netAPIExecutor. The tag picks the parser and what the UI does
     * next.
     */
    @Override
    public void onNetAPISuccess(String resultStr, int tag) {

        // An empty body is ignored for every tag, so the sentinel restore below is skipped for
        // send and answer in that case.
        if (Utils.isNull(resultStr)) {
            return;
        }
        BaseInfoData baseStatusData = null;

        switch (tag) {
            //获取问题分类列表
            case TAG_GET_CLASSIFY:
                try {
                    typeInfoData = gson.fromJson(resultStr, QuestionAnswerTypeInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A parse failure leaves typeInfoData as it was (null on first load), so the
                // dialog is simply not created.
                if (typeInfoData == null || typeInfoData.getData() == null) {
                    return;
                }

                if (typeInfoData.getCode() == 200) {
                    // The dialog list is the server's categories, or only a local "default" entry
                    // with id "" when the server returns none.
                    ArrayList<QuestionAnswerTypeInfo> haveDefaultTypeList = new ArrayList<>();
                    QuestionAnswerTypeInfo defaultInfo = new QuestionAnswerTypeInfo();
                    defaultInfo.setId("");
                    defaultInfo.setName(getString(R.string.default_categories));
                    if (typeInfoData.getData().size() == 0) {
                        haveDefaultTypeList.add(defaultInfo);
                    } else {
                        haveDefaultTypeList.addAll(typeInfoData.getData());
                    }

                    typePopWindow = new QuestionAnswerTypeSelectDialog(this, haveDefaultTypeList);

                    // A category may be passed in by the caller to preselect it.
                    QuestionAnswerTypeInfo selectTypeInfo = (QuestionAnswerTypeInfo) getIntent().getSerializableExtra("typeInfo");

                    //检查是否有传进来的对象
                    if (selectTypeInfo != null) {
                        // A passed default (empty id) is dropped when real categories exist, so
                        // the user must choose one. setTypeInfo(null) leaves the current choice
                        // untouched.
                        if (typeInfoData.getData().size() > 0 && "".equals(selectTypeInfo.getId())) {
                            setTypeInfo(null);
                        } else {
                            // A passed default keeps its empty id but gets the localized default
                            // name, so the row shows readable text.
                            if ("".equals(selectTypeInfo.getId())) {
                                selectTypeInfo.setName(getString(R.string.default_categories));
                            }
                            setTypeInfo(selectTypeInfo);
                            typePopWindow.setCurrentSelQuestionTypeId(selectTypeInfo.getId());
                        }

                    } else {
                        // With no caller choice, the default is preselected only when the server
                        // has no categories. Otherwise nothing is selected.
                        if (typeInfoData.getData() == null || typeInfoData.getData().size() <= 0) {
                            setTypeInfo(defaultInfo);
                            typePopWindow.setCurrentSelQuestionTypeId(defaultInfo.getId());
                        } else {
                            setTypeInfo(null);
                        }
                    }
                }


                break;

            //提交提问
            case TAG_SEND_QUESTION:
                try {
                    baseStatusData = gson.fromJson(resultStr, BaseInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Success needs all three: a parsed body, code 200 and status "Y". Otherwise only
                // a non-empty server message is shown.
                if (baseStatusData != null && baseStatusData.getCode() == 200 && "Y".equals(baseStatusData.getStatus())) {
                    if (!Utils.isNull(baseStatusData.getMsg())) {
                        CustomApp.app.customToast(baseStatusData.getMsg());
                    }

                    //审核中时不返回结果
                    if (Utils.isNull(baseStatusData.getMsg()) || !baseStatusData.getMsg().contains(auditingStr)) {
                        Intent intent = new Intent();
                        // The caller receives the chosen category id. typeInfo is non-null here
                        // because sending required it.
                        intent.putExtra("selectTypeId", typeInfo.getId());
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                } else if (baseStatusData != null && !Utils.isNull(baseStatusData.getMsg())) {
                    CustomApp.app.customToast(baseStatusData.getMsg());
                }

                // Puts the sentinel back after the upload removed it, unless the list already
                // holds 9 images.
                if (listImgUrl.size() < 9) {
                    //添加图片
                    if (!listImgUrl.contains("add")) {
                        listImgUrl.add("add");
                        addPictureAdapter.notifyDataSetChanged();
                    }
                }


                break;

            //回答提问
            case TAG_ANSWER:
                try {

                    baseStatusData = gson.fromJson(resultStr, BaseInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Answer success uses the same three checks as question success.
                if (baseStatusData != null && baseStatusData.getCode() == 200 && "Y".equals(baseStatusData.getStatus())) {
                    if (listImgUrl.size() < 9) {
                        //添加图片
                        if (!listImgUrl.contains("add")) {
                            listImgUrl.add("add");
                            addPictureAdapter.notifyDataSetChanged();
                        }
                    }

                    if (!Utils.isNull(baseStatusData.getMsg())) {
                        if (baseStatusData.getMsg().contains(auditingStr)) {
                            // Under review, a dialog is shown instead of closing at once. It is
                            // built on the first such response and reused after that, keeping its
                            // first message.
                            if(commAlertDialog == null){
                                commAlertDialog = new CommAlertDialog(this);
                                commAlertDialog.setAlertMsg(baseStatusData.getMsg());
                                // An action value of 2 sets RESULT_OK and closes the page; any
                                // other value leaves the page open.
                                commAlertDialog.setAlertAction("", getString(R.string.i_know), new CommAlertDialog.OnDialogAlertActionListener() {
                                    @Override
                                    public void onClickAction(int selItem) {
                                        //点击确定，关闭当前页
                                        if(selItem == 2){
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    }
                                });
                            }
                            commAlertDialog.show();
                        }else {
                            // A plain success message is shown as a toast, then the page closes
                            // with RESULT_OK.
                            CustomApp.app.customToast(baseStatusData.getMsg());
                            setResult(RESULT_OK);
                            finish();
                        }

                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else if (baseStatusData != null && !Utils.isNull(baseStatusData.getMsg())) {
                    CustomApp.app.customToast(baseStatusData.getMsg());
                }

                // Restores the sentinel after a failed answer as well, since the success path
                // above already restored it.
                if (listImgUrl.size() < 9) {
                    //添加图片
                    if (!listImgUrl.contains("add")) {
                        listImgUrl.add("add");
                        addPictureAdapter.notifyDataSetChanged();
                    }
                }


                break;

            // The score response is parsed as UserScoreInfoData, which is assigned to the shared
            // BaseInfoData variable.
            case TAG_GET_USER_SCORE:
                UserScoreInfoData userScoreInfoData=null;
                try {
                    userScoreInfoData = gson.fromJson(resultStr, UserScoreInfoData.class);
                    baseStatusData = userScoreInfoData;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (baseStatusData != null && userScoreInfoData.getCode() == 200) {
                    // A missing score leaves the label unchanged.
                    if (userScoreInfoData.getData() == null || Utils.isNull(userScoreInfoData.getData().getScore())) {
                        return;
                    }

                    //获取当前用户的可用积分
                    String userCurrentPointsStr = getString(R.string.current_enable_points) +scoreCustomName +"："+ userScoreInfoData.getData().getScore();
                    vCurrentPoints.setText(userCurrentPointsStr);
                }
                break;

        }
    }

    /**
     * Opens the image picker, passing the 9-image limit and how many images are already held.
     */
    private void enterChooseImageListAcitivty() {
        Intent intent = new Intent(SendQuestionAnswerActivity.this, ImgFileListActivity.class);
        intent.putExtra("maxNumSelectPicture", 9);
        //判断列表尾是否"添加图片"
        intent.putExtra(
                "pictureNum",
                "add".equals(listImgUrl.get(
                        listImgUrl.size() - 1)) ?
                        listImgUrl.size() - 1 : listImgUrl.size()
        );
        startActivityForResult(intent, PICTURE);
    }


    /**
     * Merges picked images into listImgUrl while keeping the sentinel at the end and the total at
     * 9 at most.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICTURE && data != null) {
            ArrayList<String> listStr = data.getStringArrayListExtra("filelist");
            if (listStr != null && listStr.size() > 0) {
                for (int i = 0; i < listStr.size(); i++) {
                    String imgUrl = listStr.get(i);
                    if (!Utils.isNull(imgUrl)) {
                        // Each valid path replaces the tail, which is the sentinel because the
                        // picker only opens from the sentinel cell. The sentinel is added back
                        // while there is room. For example, ["add"] plus three paths gives [p1,
                        // p2, p3, "add"].
                        listImgUrl.remove(listImgUrl.size() - 1);
                        listImgUrl.add(imgUrl);
                        // Reaching 9 images stops the loop without a sentinel. For example, 8
                        // images plus "add" and two new paths ends with 9 images, and the second
                        // path is dropped.
                        if (listImgUrl.size() >= 9) {
                            break;
                        } else {
                            listImgUrl.add("add");
                        }
                    } else {
                        // Empty paths are skipped with a toast, and the list is left as it was for
                        // that entry.
                        CustomApp.app.customToast(17, 1000, getResources().getString(R.string.get_image_no));

                    }
                }
                addPictureAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * 检查添加图片权限
     *
     * @return 是否需要申请权限
     */
    private boolean checkAddImagePermissions() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        // The permission list is built once and reused, so onRequestPermissionsResult checks the
        // same list that was requested.
        if (permissionsOfAddImage == null) {
            permissionsOfAddImage = new ArrayList<>();
            // Android 13 (API 33) and later use READ_MEDIA_IMAGES; older versions use
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsOfAddImage.add("android.permission.READ_MEDIA_IMAGES");

            } else {
                permissionsOfAddImage.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        }

        return permissionUtils.requestPermissions(permissionsOfAddImage);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The picker opens only when dealRequestPermissionsResult reports true for the image
        // permissions.
        if (permissionUtils != null && permissionUtils.dealRequestPermissionsResult(permissionsOfAddImage, requestCode, permissions, grantResults)) {
            enterChooseImageListAcitivty();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Updates the selection and the category label together. A null argument is ignored, so the
     * previous selection and label stay.
     */
    public void setTypeInfo(QuestionAnswerTypeInfo typeInfo) {
        if (typeInfo != null) {
            this.typeInfo = typeInfo;
            vClassifyTxt.setText(typeInfo.getName());
        }
    }


    /**
     * Puts the sentinel back after a failed or empty upload, with the same 9-image limit and
     * no-duplicate check as the response handlers.
     */
    private void restoreAddEntry() {
        if (listImgUrl.size() < 9 && !listImgUrl.contains("add")) {
            listImgUrl.add("add");
            addPictureAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Joins paths with commas and no trailing comma. For example, ["u1", "u2"] gives "u1,u2", and
     * an empty list gives "".
     */
    private String getImgStr(ArrayList<String> imageList) {
        String imgStr = "";
        if (imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                if (i == imageList.size() - 1) {
                    imgStr += imageList.get(i);
                } else {
                    imgStr += imageList.get(i) + ",";
                }
            }
        }
        return imgStr;
    }


    /*照片上传任务*/
    class UploadImgTask extends UploadPictureTask {
        /**
         * Same values as the activity's type: 1 sends a question, anything else sends an answer.
         * This field hides the outer type inside the task.
         */
        int type;


        public UploadImgTask(int type) {
            this.type = type;

        }

        /**
         * On upload failure the error is shown and the sentinel restored, so the user can add
         * images and send again.
         */
        @Override
        protected void uploadError(String errorMsg) {
            CustomApp.app.customToast(errorMsg);
            restoreAddEntry();
        }

        @Override
        protected void uploadSuccess(ArrayList<String> datalist) {
            // A null or empty URL list sends nothing and only restores the sentinel.
            if (datalist != null && datalist.size() > 0) {
                if (type == 1) {
                    // Reads the title, content and reward stored when the send button was clicked,
                    // so those fields must be set before the upload starts.
                    String typeId = "";
                    if (typeInfo != null) {
                        typeId = typeInfo.getId();
                    }
                    Call<ResponseBody> sendQuestionCall = CustomApp.app.netService.addQuestionAndAnswer(NetAPIParamsUtils.addQuestionAndAnswerParams(SendQuestionAnswerActivity.this, CustomApp.app.userid, titleStr, contentStr, reward, typeId, getImgStr(datalist)));
                    netAPIExecutor.async(TAG_SEND_QUESTION, sendQuestionCall, R.string.com_loading, SendQuestionAnswerActivity.this);

                } else {
                    Call<ResponseBody> answerQuestionCall = CustomApp.app.netService.addQuestionsAnswers(NetAPIParamsUtils.addQuestionsAnswersParams(SendQuestionAnswerActivity.this, CustomApp.app.userid, questionId, "", contentStr, getImgStr(datalist)));
                    netAPIExecutor.async(TAG_ANSWER, answerQuestionCall, R.string.com_loading, SendQuestionAnswerActivity.this);
                }

            } else {
                restoreAddEntry();
            }


        }
    }
}
