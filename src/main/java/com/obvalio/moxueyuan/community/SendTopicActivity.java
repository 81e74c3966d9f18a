/*
 * Screen for writing and posting a community topic with text, a category, optional mentions, an
 * anonymous flag and either up to nine images or one video or audio file. Attachments come from
 * the camera, an image picker, a system file chooser or a share intent. Each one lands in
 * listImgUrl, and attachType ("0" image, "1" audio, "2" video) decides the limits, the upload path
 * and the post call. On send, images go up in one UploadPictureTask and audio or video through
 * UploadFileTask runs over split parts. The returned URLs, joined by commas, are posted with the
 * text through NetAPIExecutor. Three async requests share one callback, told apart by task tag:
 * categories, the post itself, and bottom navigation tabs, which decide where to go after a post
 * succeeds.
 */
package com.obvalio.moxueyuan.community;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.info.ActiveSignUserInfo;
import com.obvalio.moxueyuan.info.HomeCustomTabInfo;
import com.obvalio.moxueyuan.info.QuestionAnswerTypeInfo;
import com.obvalio.moxueyuan.infoData.HomeCustomTabInfoData;
import com.obvalio.moxueyuan.infoData.QuestionAnswerTypeInfoData;
import com.obvalio.moxueyuan.infoData.SendTopicResultInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.questionAnswer.QuestionAnswerTypeSelectDialog;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadVideoAudioInfo;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import com.obvalio.moxueyuan.uploadPicture.UploadPictureTask;
import com.obvalio.moxueyuan.view.BackDetectableEditText;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.example.logic.ImgFileListActivity;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements OnNetAPIListener so onNetAPISuccess receives every async reply, and
 * View.OnClickListener for the back button and the three attachment buttons wired in initView.
 */
public class SendTopicActivity extends BaseActivity implements OnNetAPIListener, View.OnClickListener {

    /**
     * Request code for the image picker started in enterChooseImageListAcitivty; onActivityResult
     * compares it against the other request codes, so it must differ from them.
     */
    private static final int PICTURE = 2;

    private String content;

    private CheckBox vNiMingImg;

    private GridView vAddPictureImgGrid;

    private TextView vAtUserNumberTxt;

    private RelativeLayout vParentLayout;

    private Button vSendBtn;

    private RelativeLayout vClassifyLayout;

    private TextView vClassifyTxt;

    private TextView vTitleTxt;

    private String userName;

    private String userOtherId;

    /**
     * Permission lists are built lazily by the check methods and set back to null once
     * onRequestPermissionsResult handles them, so the next check builds them again.
     */
    private List<String> permissionsOfAddImage;

    private List<String> permissionsOfAddVideo;

    private List<String> permissionsOfAddAudio;

    private List<String> permissionsOfCamera;

    /**
     * Mirrors the anonymous check box; sendTopicMethod turns true into nopublic "1" and false into
     * an empty string.
     */
    private boolean isNiMing;

    private NetAPIExecutor apiExecutor;

    /**
     * Task tags passed to apiExecutor.async; onNetAPISuccess branches on them, so each request
     * kind needs its own value: 1 for the post, 2 for categories, 3 for bottom navigation.
     */
    private final int taskTag_send_topic = 1;

    private final int TAG_GET_COMMUNICATE_TYPE = 2;

    private TextView pictureNumWarnTxt;

    /**
     * Local paths of the chosen attachments, shared with the grid adapter. While more images may
     * be added, the literal "add" sits last as the add tile; the send handler counts it out and
     * removes it before uploading.
     */
    private ArrayList<String> listImgUrl = new ArrayList<String>();

    /**
     * URIs of the real entries of listImgUrl in the same order, never holding the "add"
     * placeholder; startUploadAudioVideo reads both lists at the same index.
     */
    private ArrayList<Uri> listUriData = new ArrayList<Uri>();

    private Gson gson = new Gson();

    /**
     * Kept from the post reply so finishedSendTopic, which may run later from the review dialog,
     * can read its isshow flag.
     */
    private SendTopicResultInfoData interactIssueRes;

    private RelativeLayout vAtUserImgContentLayout;

    private VectorDrawableCompat selectImg, noSelectImg;

    /**
     * True when the mention picker returned everyone; it is passed back to that picker on the next
     * open, and it makes userOtherId "all".
     */
    private boolean atAllSelect;

    /**
     * Chosen category; the send button refuses to post while it is null. It is set only through
     * setTypeInfo, which ignores null.
     */
    private QuestionAnswerTypeInfo typeInfo;

    private QuestionAnswerTypeSelectDialog typePopWindow;

    private TextView vAtNameTxt;

    private LinearLayout vBackLayout;

    /**
     * Intent extra naming the caller; "mineCommunity" makes finishedSendTopic return RESULT_OK to
     * that caller instead of opening another screen.
     */
    private String jumpType;

    private SendTopicSelectFileDialog sendTopicSelectFileDialog;

    private TextView vAddImageLabelTxt;
    private TextView vAddVideoLabelTxt;
    private TextView vAddAudioLabelTxt;
    /**
     * Path the camera is told to write the photo to, created by getCameraPath. It is saved in
     * onSaveInstanceState and restored in onCreate, so the CODE_TAKE_CAMERA_PHOTO result can still
     * find the file if the activity was recreated while the camera app was open.
     */
    private String mNewCoursePicture;
    private final int TASK_TAG_GET_BOTTOM_NAVIGATION = 3;

    /**
     * Returns "0" for images, "1" for audio, "2" for video, or an empty string before a type is
     * chosen or after sendTopicNetwork clears it for a post with no uploaded file.
     */
    public String getAttachType() {
        return attachType;
    }

    /**
     * Shows the attachment buttons again and clears the limit text, reversing what happens once a
     * file is added. The grid calls it once its last file is removed, so the URIs go too.
     */
    public void setAddBtnContentLayoutShow() {
        listUriData.clear();
        if (vAddAttachmentContentLayout != null) {
            vAddAttachmentContentLayout.setVisibility(View.VISIBLE);
            pictureNumWarnTxt.setText("");
            pictureNumWarnTxt.setVisibility(View.GONE);
        }
    }

    private PermissionUtils permissionUtils;

    private View classifyDivider;//话题分类分割线
    private View atDivider;//艾特某某分割线

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentXml(R.layout.activity_send_topic_layout);
        setTopNavGone();
        if (savedInstanceState != null) {
            mNewCoursePicture = savedInstanceState.getString("mNewCoursePicture");
        }
        apiExecutor = NetAPIExecutor.newInstance(this);
        // The mention target is read before initView, which uses userName and userOtherId to
        // decide whether to reserve the "@name:" prefix in the editor.
        userName = getIntent().getStringExtra("userName");
        userOtherId = getIntent().getStringExtra("userId");
        jumpType = getIntent().getStringExtra("jumpType");
        // initView creates the grid adapter, so it must run before the share-intent attachments
        // further down are added to it.
        initView();
        // Check box drawables for the anonymous option; only the selected one is tinted with the
        // current skin color.
        selectImg = VectorDrawableCompat.create(
                getResources(), R.drawable.ic_live_select_icon, null);
        noSelectImg = VectorDrawableCompat.create(
                getResources(), R.drawable.ic_live_noselect_icon, null);
        if (selectImg != null) {
            selectImg.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
        // Starts the category request; its reply also decides whether the anonymous and mention
        // rows are shown.
        getCategoryNetwork();
        //获取外部分享过来的展示数据
        getExternalShareDataMethod();
        // Loads the bottom navigation tabs now so finishedSendTopic can look for a community tab;
        // if the reply has not arrived when a post succeeds, listHomeTab is still null and the
        // CommunityActivity route is taken.
        callGetHomeTabData();
    }

    /**
     * Looks up and styles the views, wires the listeners and, when a mention target came in the
     * intent, sets up the fixed prefix in the editor. It also creates the grid adapter over
     * listImgUrl and the file source dialog, which later methods use without a null check.
     */
    public void initView() {

        vContentEdit = (BackDetectableEditText) findViewById(R.id.send_topic_content_eidt);

        vNiMingImg = (CheckBox) findViewById(R.id.send_topic_niming_txt);
        vAddPictureImgGrid = (GridView) findViewById(R.id.send_topic_picture_add_grid);

        vAtNameTxt = (TextView) findViewById(R.id.send_topic_at_name_txt);

        vParentLayout = (RelativeLayout) findViewById(R.id.send_topic_parent_layout);

        vClassifyLayout = (RelativeLayout) findViewById(R.id.send_topic_classify_layout);

        vClassifyTxt = (TextView) findViewById(R.id.send_topic_classify_txt);

        vSendBtn = (Button) findViewById(R.id.send_topic_release_btn);

        TextView listClassifyTabTxt = (TextView) findViewById(R.id.send_topic_classify_tab_txt);

        pictureNumWarnTxt = (TextView) findViewById(R.id.send_topic_picture_num_warn_txt);

        vAtUserImgContentLayout = (RelativeLayout) findViewById(R.id.send_topic_at_learn_who_content_layout);

        vTitleTxt = (TextView) findViewById(R.id.send_topic_top_title_txt);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        vBackLayout = findViewById(R.id.send_topic_top_left_back_btn_layout);
        vBackLayout.setOnClickListener(this);
        vAtUserNumberTxt = findViewById(R.id.send_topic_at_user_number_txt);
        vAtUserNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        //选择图片
        vAddImageBtnLayout = findViewById(R.id.send_topic_add_img_content_layout);
        vAddVideoBtnLayout = findViewById(R.id.send_topic_add_video_content_layout);
        vAddAudioBtnLayout = findViewById(R.id.send_topic_add_audio_content_layout);

        vAddImageLabelTxt = findViewById(R.id.send_topic_add_img_label_txt);
        vAddVideoLabelTxt = findViewById(R.id.send_topic_add_video_label_txt);
        vAddAudioLabelTxt = findViewById(R.id.send_topic_add_audio_label_txt);
        vAddAttachmentContentLayout = findViewById(R.id.send_topic_add_attachment_btn_content_layout);
        vAddImageBtnLayout.setOnClickListener(this);
        vAddVideoBtnLayout.setOnClickListener(this);
        vAddAudioBtnLayout.setOnClickListener(this);
        vContentEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        listClassifyTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSendBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAtNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNiMingImg.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vClassifyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        pictureNumWarnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddImageLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddVideoLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddAudioLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Focus and the soft keyboard are requested 300 ms later, through a Runnable posted on the
        // editor, rather than directly during onCreate.
        vContentEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                vContentEdit.requestFocus();
                vContentEdit.setFocusable(true);
                vContentEdit.setFocusableInTouchMode(true);
                Utils.showKeyBoard(SendTopicActivity.this, vContentEdit);
            }
        }, 300);

        // With both a target id and a name, the editor starts with a run of spaces that the
        // "@name:" label covers; otherwise the empty branch leaves the editor as laid out and
        // keeps the anonymous option.
        if (Utils.isNull(userOtherId) || Utils.isNull(userName)) {

        } else {
            // Four spaces per character of the name plus one for the colon, so the name "Tom"
            // gives (3 + 1) × 4 = 16 spaces.
            headSize = (userName.length() + 1) * 4;
            for (int i = 0; i < headSize; i++) {
                headStr += " ";
            }
            // A mention post hides the anonymous option, and onNetAPISuccess leaves that option
            // alone while userOtherId is set.
            vNiMingImg.setVisibility(View.GONE);
            vAtNameTxt.setVisibility(View.VISIBLE);
            String hint = headStr + getString(R.string.comunity_input_hint);
            String atName = "@" + userName + ":";
            vAtNameTxt.setText(atName);
            vContentEdit.setHint(hint);
            vContentEdit.setText(headStr);
            vContentEdit.setSelection(headStr.length());
            // Tapping an empty editor puts the space prefix back and places the caret after it.
            vContentEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNull(vContentEdit.getText().toString())) {
                        vContentEdit.setText(headStr);
                        vContentEdit.setSelection(headStr.length());
                    }
                }
            });
            // On the keyboard back key, if the caret lies within the first headSize characters,
            // everything before it is replaced by headStr and the text after it is kept. With a
            // 16-space head, a field holding just "hi" and the caret at 0 gives head "" and end
            // "hi", so the field becomes 16 spaces plus "hi" with the caret at 18.
            vContentEdit.setOnEditTextImeBackListener(new BackDetectableEditText.EditTextImeBackListener() {
                @Override
                public boolean onImeBack(BackDetectableEditText ctrl, String text) {
                    int index = vContentEdit.getSelectionEnd();
                    String head = text.substring(0, index);
                    String end = "";
                    Log.i("index", "" + index);
                    Log.i("text.length", "" + text.length());
                    if (index != text.length()) {
                        end = text.substring(index);
                    }

                    if (head.length() <= headSize) {
                        String result = headStr + end;
                        vContentEdit.setText(result);
                        vContentEdit.setSelection(headStr.length() + end.length());
                    }
                    return true;
                }
            });
        }
        // Swaps the check box drawable between the tinted select icon and the plain one, and
        // records the new state in isNiMing.
        vNiMingImg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                isNiMing = isChecked;

                if (isChecked) {

                    vNiMingImg.setButtonDrawable(selectImg);

                } else {

                    vNiMingImg.setButtonDrawable(noSelectImg);

                }
            }
        });
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Send needs a logged-in user, then either text or at least one real attachment, then a
        // category. defaultCount discounts the "add" placeholder, so ["a.jpg", "add"] has 2
        // entries against 1 and counts as one attachment.
        vSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLogin(SendTopicActivity.this)) {
                    int defaultCount = 0;
                    if (listImgUrl.contains("add")) {
                        defaultCount = 1;
                    }
                    content = vContentEdit.getText().toString().trim();
                    if (Utils.isNull(content) && (listImgUrl.size() == defaultCount)) {
                        CustomApp.app.customToast(getResources().getString(
                                R.string.please_input_content));
                    } else if (typeInfo == null) {
                        CustomApp.app.customToast(getResources().getString(
                                R.string.community_classify_warn));
                    } else {
                        // With attachments, the placeholder is removed first so only real paths
                        // are uploaded. Audio and video go up one file at a time starting at index
                        // 0, images all in one UploadPictureTask, and each route calls
                        // sendTopicMethod after a successful upload.
                        if (listImgUrl.size() > defaultCount) {
                            //选择图片或者视频等附件
                            listImgUrl.remove("add");
                            if ("2".equals(attachType) || "1".equals(attachType)) {
                                //视频/音频
                                startUploadAudioVideo(0);
                            } else {
                                //上传图片
                                new uploadImgTask().execute(listImgUrl, "", SendTopicActivity.this);
                            }
                        } else {
                            // Post with no attachment; img is still empty here, so
                            // sendTopicNetwork clears attachType.
                            sendTopicMethod();
                        }
                    }
                }
            }
        });
        // The adapter works on listImgUrl itself, so list changes show after notifyDataSetChanged;
        // 1 is the image value type, which notifyOptions and the attachment buttons later change.
        addPictureAdapter = new SendTopicPictureGridAdapater(this, listImgUrl, 1);
        vAddPictureImgGrid.setAdapter(addPictureAdapter);
        // Only a tap on the trailing "add" tile opens the file source dialog; taps on real
        // attachments do nothing here.
        vAddPictureImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == listImgUrl.size() - 1 && "add".equals(listImgUrl.get(listImgUrl.size() - 1))) {
                    sendTopicSelectFileDialog.show();
                }
            }
        });
        vClassifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typePopWindow is created when the category reply arrives, so taps before then do
                // nothing.
                if (typePopWindow != null) {
                    typePopWindow.show(vParentLayout);
                }
            }
        });

        vAtBtnLayout = findViewById(R.id.send_topic_at_learn_layout);
        vAtTabTxt = findViewById(R.id.send_topic_at_learn_tab_txt);
        vAtTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Opens the mention picker with the current selection and the everyone flag; its answer
        // comes back in onActivityResult under CODE_SELECT_AT_USER.
        vAtBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendTopicActivity.this, SendTopicSelectAtUserActivity.class);
                if (null != selectUserList && selectUserList.size() > 0) {
                    intent.putExtra("listMySelectUserInfo", selectUserList);
                }
                intent.putExtra("atAllSelect", atAllSelect);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, CODE_SELECT_AT_USER);
            }
        });
        sendTopicSelectFileDialog = new SendTopicSelectFileDialog(SendTopicActivity.this);
        classifyDivider = findViewById(R.id.send_topic_classify_divider_view);
        atDivider = findViewById(R.id.send_topic_at_divider_view);
        // With an empty or "0" eid from CustomApp the mention row and its divider start hidden;
        // the category reply may show them again later.
        String eid = CustomApp.app.getEid();
        if (Utils.isNull(eid) || "0".equals(eid)) {
            vAtBtnLayout.setVisibility(View.GONE);
            classifyDivider.setVisibility(View.GONE);
        } else {
            vAtBtnLayout.setVisibility(View.VISIBLE);
            classifyDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the image picker with the limit, the number of real images already chosen and a 5.0
     * maxPictureSize. pictureNum leaves out the trailing placeholder, so [a, b, "add"] gives 2.
     */
    protected void enterChooseImageListAcitivty() {
        Intent param = new Intent(this, ImgFileListActivity.class);
        param.putExtra("maxNumSelectPicture", maxNumSelectPicture);
        String lastPath = listImgUrl.size() > 0 ? listImgUrl.get(listImgUrl.size() - 1) : "";
        int pictureNum = "add".equals(lastPath) ? listImgUrl.size() - 1 : listImgUrl.size();
        param.putExtra("pictureNum", pictureNum);
        param.putExtra("languageStr", Utils.getLanguageForParams(this));
        param.putExtra("maxPictureSize", 5.0F);
        startActivityForResult(param, PICTURE);
    }

    /**
     * Requests the categories for the current user; the reply is handled under
     * TAG_GET_COMMUNICATE_TYPE with no loading text.
     */
    public void getCategoryNetwork() {
        Call<ResponseBody> responseBodyCall = CustomApp.app.netService
                .getCommunicateType(NetAPIParamsUtils.getCommunicateTypeParams(this,
                        CustomApp.app.userid));
        apiExecutor.async(TAG_GET_COMMUNICATE_TYPE, responseBodyCall, "", this);
    }

    /**
     * Posts the topic with content, nopublic, img and the mention ids, which sendTopicMethod and
     * the upload callbacks must have set first. An empty img means nothing was uploaded, so
     * attachType is cleared and the plain overload is used.
     */
    public void sendTopicNetwork() {
        String classifyId = "";
        if (null != typeInfo) {
            classifyId = typeInfo.getId();
        }
        if (Utils.isNull(img)) {
            attachType = "";
        }

        Call<ResponseBody> call = null;
        //1:音频文件
        if ("1".equals(attachType) || "2".equals(attachType)) {
            //视频/音频
            String durTimeStr = Utils.getRingDuringSecondValueStr(listImgUrl.get(0));
            // Audio and video posts use the overload that also takes a duration string read from
            // the first local file; listImgUrl has no placeholder here because the send handler
            // removed it.
            call = CustomApp.app.netService.releaseInteractIssueImg(NetAPIParamsUtils
                    .releaseInteractIssueImgaParams(this, CustomApp.app.userid, content, nopublic, img, durTimeStr, userOtherId, classifyId, attachType));
        } else {
            call = CustomApp.app.netService.releaseInteractIssueImg(NetAPIParamsUtils
                    .releaseInteractIssueImgaParams(this, CustomApp.app.userid, content, nopublic, img, userOtherId, classifyId, attachType));
        }
        // Shows the com_loading text while the post runs; the reply arrives in onNetAPISuccess
        // under taskTag_send_topic.
        apiExecutor.async(taskTag_send_topic, call, R.string.com_loading, this);
    }

    /**
     * Handles every screen this activity starts, keyed by request code: image picker, mention
     * picker, camera photo, camera video, local video and local audio. Each accepted file is
     * appended to listImgUrl and listUriData, the attachment buttons are hidden and the limit text
     * is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICTURE && data != null) {
            ArrayList<String> filelist = data.getStringArrayListExtra("filelist");
            if (filelist != null && filelist.size() > 0) {
                for (int i = 0; i < filelist.size(); i++) {
                    String path = filelist.get(i);
                    if (!Utils.isNull(path)) {
                        // Before each path the trailing placeholder is dropped, and after it a new
                        // one is added unless the limit is reached. With 7 photos plus "add" and 3
                        // picked at a limit of 9: the first gives 8 photos plus "add", the second
                        // reaches 9 and the loop stops, so the third is left out.
                        if (listImgUrl.size() > 0 && "add".equals(listImgUrl.get(listImgUrl.size() - 1))) {
                            listImgUrl.remove(listImgUrl.size() - 1);
                        }
                        listImgUrl.add(path);
                        listUriData.add(Uri.parse(path));
                        if (listImgUrl.size() >= maxNumSelectPicture) {
                            break;
                        } else {
                            listImgUrl.add("add");
                        }
                    } else {
                        CustomApp.app.customToast(17, 1000, getResources().getString(R.string.get_image_no));
                    }
                }
                vAddAttachmentContentLayout.setVisibility(View.GONE);
                pictureNumWarnTxt.setVisibility(View.VISIBLE);
                pictureNumWarnTxt.setText(getString(R.string.comunity_zui_duo_jiu_zhang));
                addPictureAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == CODE_SELECT_AT_USER && null != data) {
            // The returned list replaces the previous selection.
            selectUserList = (ArrayList<ActiveSignUserInfo>) data.getSerializableExtra("userList");
            //是否选择的是所有人
            atAllSelect = data.getBooleanExtra("atAllSelect", false);
            // Everyone: the id sent becomes "all" and a single text label replaces any avatars in
            // the row.
            if (atAllSelect) {
                String allNumber = data.getStringExtra("allUserNumber");
                String str = getString(R.string.gong) + allNumber + getString(R.string.persion_online);
                vAtUserNumberTxt.setText(str);
                userOtherId = "all";
                vAtUserImgContentLayout.removeAllViews();
                TextView tx = new TextView(SendTopicActivity.this);
                tx.setIncludeFontPadding(false);
                tx.setPadding(0, 2, 0, 2);
                tx.setText(getString(R.string.remind_all_staff));
                tx.setTextColor(getResources().getColor(R.color.text_gray_liu));
                tx.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                tx.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                tx.setLayoutParams(params);
                vAtUserImgContentLayout.addView(tx);
            } else if (selectUserList != null && selectUserList.size() > 0) {
                vAtUserImgContentLayout.removeAllViews();
                String str = getString(R.string.gong) + selectUserList.size() + getString(R.string.persion_online);
                vAtUserNumberTxt.setText(str);
                String temp = "";
                for (int i = 0; i < selectUserList.size(); i++) {
                    // temp collects ",uid" for each user, so uids 7 and 9 give ",7,9", which
                    // becomes "7,9" once the leading comma is cut off below.
                    temp = temp + "," + selectUserList.get(i).getUid();
                    // Each avatar is a white 21 dp circle with a 20 dp picture centred on it,
                    // leaving a thin white ring.
                    RelativeLayout bigImageLayout = new RelativeLayout(SendTopicActivity.this);
                    CircleImageView bigImage = new CircleImageView(SendTopicActivity.this, null);
                    CircleImageView smallImage = new CircleImageView(SendTopicActivity.this, null);
                    int smallImageWidth = Tooklkit.dip2px(SendTopicActivity.this, 20);
                    int bigImageWidth = Tooklkit.dip2px(SendTopicActivity.this, 21);
                    RelativeLayout.LayoutParams bigImageParams = new RelativeLayout.LayoutParams(bigImageWidth,
                            bigImageWidth);
                    bigImageParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    bigImage.setImageResource(R.color.white);
                    bigImage.setLayoutParams(bigImageParams);
                    RelativeLayout.LayoutParams smallImageParams = new RelativeLayout.LayoutParams(smallImageWidth,
                            smallImageWidth);
                    smallImageParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    smallImage.setLayoutParams(smallImageParams);
                    bigImageLayout.addView(bigImage);
                    bigImageLayout.addView(smallImage);
                    smallImage.setImageResource(R.drawable.morentouxiang);
                    bigImageLayout.setId(R.id.TAG1401);
                    String imgUrl = selectUserList.get(i).getAvatar();
                    // Avatars sent as base64 SVG data are drawn with Sharp; others load with
                    // Glide, using the default head image as placeholder.
                    if (Utils.isSvgBase64Data(imgUrl)) {
                        //通过sharp渲染
                        String base64Str = Utils.getSvgStrByBase64Data(imgUrl);
                        Sharp.loadString(base64Str).into(smallImage);
                    } else {
                        Glide.with(this).asBitmap().placeholder(R.drawable.morentouxiang).load(imgUrl).into(smallImage);
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bigImageWidth,
                            bigImageWidth);
                    // The -15 left margin makes each avatar overlap the one to its right.
                    params.setMargins(-15, 0, 0, 0);

                    // The first avatar is pinned to the right edge and each later one placed left
                    // of the previous by id, using TAG1401 to TAG1410 for indexes 0 to 9.
                    if (i == 0) {
                        bigImageLayout.setId(R.id.TAG1401);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    } else if (i == 1) {
                        bigImageLayout.setId(R.id.TAG1402);
                        params.addRule(RelativeLayout.LEFT_OF, R.id.TAG1401);
                    } else if (i == 2) {
                        bigImageLayout.setId(R.id.TAG1403);
                        params.addRule(RelativeLayout.LEFT_OF, R.id.TAG1402);
                    } else if (i == 3) {
                        bigImageLayout.setId(R.id.TAG1404);
                        params.addRule(RelativeLayout.LEFT_OF, R.id.TAG1403);
                    } else if (i == 4) {
                        bigImageLayout.setId(R.id.TAG1405);
                        params.addRule(RelativeLayout.LEFT_OF, R.id.TAG1404);
                    } else if (i == 5) {
                        bigImageLayout.setId(R.id.TAG1406);
                        params.addRule(RelativeLayout.LEFT_OF, R.id.TAG1405);
                    } else if (i == 6) {
                        bigImageLayout.setId(R.id.TAG1407);
                        params.addRule(RelativeLayout.LEFT_OF, R.id.TAG1406);
                    } else if (i == 7) {
                        bigImageLayout.setId(R.id.TAG1408);
                        params.addRule(RelativeLayout.LEFT_OF, R.id.TAG1407);
                    } else if (i == 8) {
                        bigImageLayout.setId(R.id.TAG1409);
                        params.addRule(RelativeLayout.LEFT_OF, R.id.TAG1408);
                    } else if (i == 9) {
                        bigImageLayout.setId(R.id.TAG1410);
                        params.addRule(RelativeLayout.LEFT_OF, R.id.TAG1409);
                    }
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    bigImageLayout.setLayoutParams(params);
                    vAtUserImgContentLayout.addView(bigImageLayout);
                }

                if (!Utils.isNull(temp)) {
                    userOtherId = temp.substring(1);
                }
            } else {
                // An empty selection clears the row and restores the mention target from the
                // starting intent.
                vAtUserImgContentLayout.removeAllViews();
                vAtUserNumberTxt.setText("");
                userOtherId = getIntent().getStringExtra("userId");
            }
        } else if (CODE_TAKE_CAMERA_PHOTO == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String photoPath = mNewCoursePicture;
                double sdCardSize = Utils.getFileSize(photoPath) / 1024f / 1024f;
                if (sdCardSize > 5.0F) {
                    CustomApp.app.customToast(getResources().getString(R.string.community_picure_size_tip));
                    return;
                }
                if (!Utils.isNull(photoPath)) {
                    if (listImgUrl.size() > 0 && "add".equals(listImgUrl.get(listImgUrl.size() - 1))) {
                        listImgUrl.remove(listImgUrl.size() - 1);
                    }
                    listImgUrl.add(photoPath);
                    listUriData.add(Uri.parse(photoPath));
                    // The placeholder is added again only while fewer than maxNumSelectPicture
                    // entries exist.
                    if (listImgUrl.size() < maxNumSelectPicture) {
                        listImgUrl.add("add");
                    }
                    vAddAttachmentContentLayout.setVisibility(View.GONE);
                    pictureNumWarnTxt.setVisibility(View.VISIBLE);
                    pictureNumWarnTxt.setText(getString(R.string.comunity_zui_duo_jiu_zhang));
                    addPictureAdapter.notifyDataSetChanged();
                }
            }
        } else if (CODE_TAKE_CAMERA_VIDEO == requestCode) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                Uri uri = data.getData();
                if (null != uri) {
                    String videoPath = Uri2PathUtil.getRealPathFromUri(this, uri);
                    double sdCardSize = Utils.getFileSize(videoPath) / 1024f / 1024f / 1024f;
                    if (sdCardSize > 1.5) {
                        CustomApp.app.customToast(getResources().getString(R.string.community_video_size_tip));
                        return;
                    }
                    if (!Utils.isNull(videoPath)) {
                        listImgUrl.add(videoPath);
                        listUriData.add(uri);
                        vAddAttachmentContentLayout.setVisibility(View.GONE);
                        pictureNumWarnTxt.setVisibility(View.VISIBLE);
                        pictureNumWarnTxt.setText(getString(R.string.topic_send_file_num_tip_str_video));
                        addPictureAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (CODE_TAKE_LOCAL_VIDEO == requestCode) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                Uri uri = data.getData();
                if (null != uri) {
                    String path = Uri2PathUtil.getRealPathFromUri(this, uri);
                    if (Utils.isNull(path)) {
                        CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
                        return;
                    }
                    // The extension is the text after the last dot, compared ignoring case.
                    // Only "mp4" is accepted, so a name such as "clip.MP4" is taken too.
                    String extName = path.substring(path.lastIndexOf(".") + 1);
                    double sdCardSize = Utils.getFileSize(path) / 1024f / 1024f / 1024f;
                    if (sdCardSize > 1.5) {
                        CustomApp.app.customToast(getResources().getString(R.string.community_video_size_tip));
                        return;
                    }
                    if ("mp4".equalsIgnoreCase(extName)) {
                        listImgUrl.add(path);
                        listUriData.add(uri);
                        vAddAttachmentContentLayout.setVisibility(View.GONE);
                        pictureNumWarnTxt.setVisibility(View.VISIBLE);
                        pictureNumWarnTxt.setText(getString(R.string.topic_send_file_num_tip_str_video));
                        addPictureAdapter.notifyDataSetChanged();
                    } else {
                        CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
                    }
                }
            }
        } else if (CODE_TAKE_LOCAL_AUDIO == requestCode) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                Uri uri = data.getData();
                String path = null != uri ? Uri2PathUtil.getRealPathFromUri(this, uri) : null;
                if (Utils.isNull(path)) {
                    CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
                    return;
                }
                String extName = path.substring(path.lastIndexOf(".") + 1);
                double sdCardSize = Utils.getFileSize(path) / 1024f / 1024f / 1024f;
                if (sdCardSize > 1.5) {
                    CustomApp.app.customToast(getResources().getString(R.string.community_audio_size_tip));
                    return;
                }
                if (null != uri) {
                    // Only these four audio extensions are accepted, in either case. The file is
                    // refused if the URI is null.
                    if ("mp3".equalsIgnoreCase(extName) || "m4a".equalsIgnoreCase(extName) || "amr".equalsIgnoreCase(extName)
                            || "aac".equalsIgnoreCase(extName)) {
                        listImgUrl.add(path);
                        listUriData.add(uri);
                        vAddAttachmentContentLayout.setVisibility(View.GONE);
                        pictureNumWarnTxt.setVisibility(View.VISIBLE);
                        pictureNumWarnTxt.setText(getString(R.string.topic_send_file_num_tip_str_audio));
                        addPictureAdapter.notifyDataSetChanged();
                    } else {
                        CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
                    }
                }
            }
        }


    }

    /**
     * Joins the list with commas and no trailing comma: ["u1", "u2", "u3"] gives "u1,u2,u3", and
     * an empty list gives "". The result becomes img, the attachment field of the post.
     */
    public String getImgStr(ArrayList<String> id) {
        String ids = "";
        if (id.size() > 0) {
            for (int i = 0; i < id.size(); i++) {
                ids = ids + (i == id.size() - 1 ? (id.get(i)) : (id.get(i) + ","));
            }
        }
        return ids;
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        if (taskTag == taskTag_send_topic) {
            // A custom error code in the reply is handled inside NetUtils and ends processing
            // here.
            if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                return;
            }
            try {
                interactIssueRes = gson.fromJson(result, SendTopicResultInfoData.class);
                if (interactIssueRes != null && interactIssueRes.getCode() == 200) {
                    String isshow = interactIssueRes.getIsshow();
                    // isshow "0" means the post waits for review and the dialog decides when to
                    // leave; any other value finishes at once with a success toast.
                    if (!Utils.isNull(isshow) && "0".equals(isshow)) {
                        showReviewDialog();
                    } else {
                        finishedSendTopic();
                        CustomApp.app.customToast(getResources().getString(R.string.topic_send_success));
                    }
                } else {
                    NetUtils.onErrorRemind(this, result, "", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (taskTag == TAG_GET_COMMUNICATE_TYPE) {
            QuestionAnswerTypeInfoData data = null;
            try {
                data = gson.fromJson(result, QuestionAnswerTypeInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data != null && data.getCode() == 200) {
                if (data.getData() != null) {
                    // When the server returns no categories, one default entry with id "" is
                    // offered instead; when it returns some, only those are listed.
                    ArrayList<QuestionAnswerTypeInfo> listInfo = new ArrayList<QuestionAnswerTypeInfo>();
                    QuestionAnswerTypeInfo info = new QuestionAnswerTypeInfo();
                    info.setId("");
                    info.setName(getString(R.string.default_categories));

                    if (data.getData().size() == 0) {
                        listInfo.add(info);
                    } else {
                        listInfo.addAll(data.getData());
                    }

                    typePopWindow = new QuestionAnswerTypeSelectDialog(this, listInfo);

                    // A category from the intent is preselected unless it is the default (id "")
                    // while real categories exist; a default one is given the localized default
                    // name.
                    QuestionAnswerTypeInfo questionAnswerTypeInfo = (QuestionAnswerTypeInfo) getIntent()
                            .getSerializableExtra("typeInfo");
                    if (questionAnswerTypeInfo != null) {
                        //有分类数据且传入的是默认分类时，不预选分类
                        if ((data.getData().size()) > 0 && ("".equals(questionAnswerTypeInfo.getId()))) {
                            // setTypeInfo ignores null, so typeInfo stays as it was and the user
                            // must pick a category before sending.
                            setTypeInfo(null);
                        } else {
                            if ("".equals(questionAnswerTypeInfo.getId())) {
                                questionAnswerTypeInfo.setName(getString(R.string.default_categories));
                            }
                            setTypeInfo(questionAnswerTypeInfo);
                            typePopWindow.setCurrentSelQuestionTypeId(questionAnswerTypeInfo.getId());
                        }
                    } else {
                        // Without a category from the intent, the default entry is preselected
                        // only when the server list is empty.
                        if (data.getData() != null && data.getData().size() > 0) {
                            setTypeInfo(null);
                        } else {
                            setTypeInfo(info);
                            typePopWindow.setCurrentSelQuestionTypeId((info.getId()));
                        }
                    }
                }
                //群组是否需要匿名信息查询
                String anonymity = data.getAnonymity();
                //匿名的时候，是@某某过来的，则不显示匿名
                if (Utils.isNull(userOtherId)) {
                    // Anonymity is shown or hidden only when there is no mention target; "N" hides
                    // the check box and its divider.
                    if (!Utils.isNull(anonymity) && "N".equals(anonymity)) {
                        vNiMingImg.setVisibility(View.GONE);
                        atDivider.setVisibility(View.GONE);
                    } else {
                        vNiMingImg.setVisibility(View.VISIBLE);
                        atDivider.setVisibility(View.VISIBLE);
                    }
                }
                //获取@某某人权限(是否过滤'@＊＊＊')
                String communityRemindUser = data.getCommunityRemindUser();
                // Whether users may be mentioned comes from the reply: "N" hides the mention row,
                // any other value shows it, overriding the eid check made in initView.
                if ("N".equals(communityRemindUser)) {
                    vAtBtnLayout.setVisibility(View.GONE);
                    classifyDivider.setVisibility(View.GONE);
                } else {
                    vAtBtnLayout.setVisibility(View.VISIBLE);
                    classifyDivider.setVisibility(View.VISIBLE);
                }
            } else {
                NetUtils.onErrorRemind(this, result, "", null);
            }
        } else if (taskTag == TASK_TAG_GET_BOTTOM_NAVIGATION) {
            HomeCustomTabInfoData data = null;
            try {
                data = gson.fromJson(result, HomeCustomTabInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data != null && data.getCode() == 200 && data.getData() != null) {
                // Only the navigation list is kept; a failed or unparsable reply leaves
                // listHomeTab null.
                listHomeTab = data.getData().getNavigation();
            }

        }

    }

    /**
     * 提交后弹出的提示框
     */
    private void showReviewDialog() {
        CommAlertDialog mAlertDialog = new CommAlertDialog(this);
        mAlertDialog.setAlertTitle(getString(R.string.topic) + getString(R.string.publish_success_reviewed_tips));
        mAlertDialog.setAlertAction(null, getString(R.string.i_know), new CommAlertDialog.OnDialogAlertActionListener() {
            @Override
            public void onClickAction(int which) {
                // Only action 2 finishes the screen; other actions leave it open.
                if (which == 2) {
                    //发布成功待后台审核
                    finishedSendTopic();
                }
            }
        });
        Utils.setTextBold(mAlertDialog.getAlertActionRightView());
        // Not cancelable, so the dialog can only be closed through its action.
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
    }

    /**
     * 发布完停留的界面
     **/
    private void finishedSendTopic() {
        // isshow is read again: a post waiting for review only closes the screen, while otherwise
        // the route depends on jumpType and on whether the bottom navigation has a community tab.
        String isshow = interactIssueRes.getIsshow();
        //注意0=待审核，1=审核通过(默认)  交流
        if (!Utils.isNull(isshow) && "0".equals(isshow)) {
            finish();
        } else {
            // Started from the user's own community list: report RESULT_OK to the caller and
            // close.
            if ("mineCommunity".equals(jumpType)) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                if (isExitCommunityTabBottomMethod()) {
                    //底部导航有社区时，跳转到首页社区tab
                    Intent intent;
                    // When CustomApp.app.isOrgListItemClick is set, a send_topic_success broadcast
                    // is sent and BaseHomeFrameActivity opens; otherwise BaseFrameActivity opens.
                    // Both get jump = 3.
                    if (CustomApp.app.isOrgListItemClick) {
                        Intent intentMessage = new Intent();
                        intentMessage
                                .setAction("com.obvalio.moxueyuan.action.send_topic_success");
                        sendBroadcast(intentMessage);
                        intent = new Intent(this, BaseHomeFrameActivity.class);
                    } else {
                        intent = new Intent(this, BaseFrameActivity.class);
                    }
                    intent.putExtra("jump", 3);
                    startActivity(intent);
                    finish();
                } else {
                    // No community tab: open CommunityActivity with isTopic, clearing the
                    // activities above an existing instance.
                    Intent intent = new Intent(this, CommunityActivity.class);
                    intent.putExtra("isTopic", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    private String getCopyString() {
        String temp = "";
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null && cmb.getPrimaryClip() != null) {
            ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                temp = item.getText().toString();
            }
        }
        return temp;
    }

    /**
     * Anonymous flag sent with the post: "1" when anonymous, empty otherwise, set in
     * sendTopicMethod.
     */
    private String nopublic;

    /**
     * Last step before the network call: it reads the trimmed text again at send time, which may
     * come after an upload, and turns isNiMing into nopublic.
     */
    private void sendTopicMethod() {
        content = vContentEdit.getText().toString().trim();

        if (isNiMing) {
            nopublic = "1";
        } else {
            nopublic = "";
        }
        sendTopicNetwork();
    }

    /**
     * Image upload started by the send button: on success the returned URLs become img and the
     * post goes out; on failure the message is shown and nothing is posted.
     */
    class uploadImgTask extends UploadPictureTask {
        @Override
        protected void uploadSuccess(ArrayList<String> data) {
            img = getImgStr(data);
            sendTopicMethod();
        }

        @Override
        protected void uploadError(String message) {
            CustomApp.app.customToast(message);
        }
    }

    /**
     * Uploads the split parts of the audio or video file at currentIndex, with upload type 2.
     * Success on the last file posts the topic, otherwise the next index starts; an empty result
     * or an error ends the chain without a post.
     */
    class UploadAudioVideoFileTask extends UploadFileTask {
        private int currentIndex;

        public UploadAudioVideoFileTask(int index) {
            setUploadType(2);
            currentIndex = index;
        }

        @Override
        protected void uploadSuccess(ArrayList<String> data) {
            if (data != null && data.size() > 0) {
                if (currentIndex == listImgUrl.size() - 1) {
                    // img is built from the URLs this task returned.
                    img = getImgStr(data);
                    sendTopicMethod();
                } else {
                    startUploadAudioVideo(++currentIndex);
                }
            }
        }

        @Override
        protected void uploadError(String message) {
            if (!Utils.isNull(message))
                CustomApp.app.customToast(message);
        }
    }

    /**
     * Comma-joined uploaded URLs; empty means no uploaded file, which makes sendTopicNetwork clear
     * attachType.
     */
    private String img = "";

    private String headStr = "";
    private int headSize = 0;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the screens apart by them,
     * so each value must differ from the others and from PICTURE.
     */
    private final int CODE_SELECT_AT_USER = 101;
    private LinearLayout vAddImageBtnLayout, vAddVideoBtnLayout, vAddAudioBtnLayout, vAddAttachmentContentLayout;
    /**
     * Attachment limit for the current type: 9 for images and 1 for audio or video, reset whenever
     * the type changes.
     */
    private int maxNumSelectPicture = 9;

    private final int CODE_TAKE_CAMERA_PHOTO = 102;
    private final int CODE_TAKE_CAMERA_VIDEO = 103;
    private final int CODE_TAKE_LOCAL_VIDEO = 104;
    private final int CODE_TAKE_LOCAL_AUDIO = 105;
    private BackDetectableEditText vContentEdit;

    private SendTopicPictureGridAdapater addPictureAdapter;

    /**
     * Kind of attachment in listImgUrl: "0" image, "1" audio, "2" video, empty for none. It picks
     * the upload route, the post overload, the limits and the permission branch.
     */
    private String attachType = "";

    /**
     * Folder for camera photos; it is created before each capture and deleted in onDestroy.
     */
    private final String TEMP_TAKE_PICTURE = CustomApp.app.APP_FILE_SAVE_PATH + "/tempTakePicture/";

    /**
     * Adds files sent to this screen through ACTION_SEND or ACTION_SEND_MULTIPLE with
     * EXTRA_STREAM, and only when the intent has a MIME type. Unlike the pickers, it adds no "add"
     * placeholder and does not hide the attachment buttons.
     */
    private void getExternalShareDataMethod() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        if (type != null) {
            if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                //多文件
                ArrayList<Uri> uriArrayList = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if (uriArrayList != null) {
                    for (int i = 0; i < uriArrayList.size(); i++) {
                        Uri uri = uriArrayList.get(i);
                        if (uri != null) {
                            dealSelectUriMethod(uri);
                        }
                    }
                    addPictureAdapter.notifyDataSetChanged();
                }
            } else if (Intent.ACTION_SEND.equals(action)) {
                //单文件
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (uri != null) {
                    dealSelectUriMethod(uri);
                    addPictureAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The first shared file fixes the type: mp3 means audio, mp4 video (either case), anything
     * else image. Later files are added only to an image list under 9 entries and only with a
     * lowercase jpg, jpeg or png extension, so sharing a.mp4 then b.jpg gives a video post and
     * b.jpg is skipped.
     */
    private void dealSelectUriMethod(Uri uri) {
        String tempPath = Uri2PathUtil.getRealPathFromUri(this, uri);
        if (!Utils.isNull(tempPath)) {
            String extName = tempPath.substring(tempPath.lastIndexOf(".") + 1);
            if (listImgUrl.size() > 0) {
                //之前有图片等附件数据了
                //图片码才能添加,图片文件
                if ("0".equals(attachType) && listImgUrl.size() < 9 && ("jpg".equals(extName) || "jpeg".equals(extName) || "png".equals(extName))) {
                    maxNumSelectPicture = 9;
                    attachType = "0";
                    if (addPictureAdapter != null)
                        addPictureAdapter.setValueType(1);

                    listImgUrl.add(tempPath);
                    listUriData.add(uri);
                }
            } else {
                if ("mp3".equalsIgnoreCase(extName)) {
                    //声音文件
                    maxNumSelectPicture = 1;
                    attachType = "1";
                    if (addPictureAdapter != null)
                        addPictureAdapter.setValueType(6);

                    listImgUrl.add(tempPath);
                    listUriData.add(uri);
                } else if ("mp4".equalsIgnoreCase(extName)) {
                    //视频文件
                    maxNumSelectPicture = 1;
                    attachType = "2";
                    if (addPictureAdapter != null)
                        addPictureAdapter.setValueType(5);

                    listImgUrl.add(tempPath);
                    listUriData.add(uri);
                } else {
                    //图片文件
                    maxNumSelectPicture = 9;
                    attachType = "0";
                    if (addPictureAdapter != null)
                        addPictureAdapter.setValueType(1);

                    listImgUrl.add(tempPath);
                    listUriData.add(uri);
                }
            }
        }
    }

    /**
     * Maps the chosen option: 1 is camera photo, 2 camera video, 4 image picker, 5 local video and
     * 6 local audio, and the same number becomes the grid adapter's value type. Any other value
     * only sets that type before the dialog is closed.
     */
    public void notifyOptions(String title, String type) {
        int valueType = Utils.parseInt(type);
        addPictureAdapter.setValueType(valueType);
        if (valueType == 1) {
            maxNumSelectPicture = 9;
            attachType = "0";
            enterTakeCameraToGetFileCheckPermission();
        } else if (valueType == 2) {
            maxNumSelectPicture = 1;
            attachType = "2";
            enterTakeCameraToGetFileCheckPermission();
        } else if (valueType == 4) {
            maxNumSelectPicture = 9;
            attachType = "0";
            enterChooseImageListAcitivty();
        } else if (valueType == 5) {
            maxNumSelectPicture = 1;
            attachType = "2";
            enterGetFileFromLocal(2);
        } else if (valueType == 6) {
            maxNumSelectPicture = 1;
            attachType = "1";
            enterGetFileFromLocal(3);
        }
        sendTopicSelectFileDialog.cancel();
    }

    /**
     * False only when the list is exactly the lone "add" placeholder; an empty list or any real
     * file gives true.
     */
    protected boolean isOkGoToPictureMethod() {
        return listImgUrl.size() != 1 || !"add".equals(listImgUrl.get(0));
    }

    /**
     * The attachment buttons allow one kind per post: images while under 9 entries and the list is
     * empty or already images, video and audio only on an empty list. A refusal shows either the
     * limit toast for that kind or the no-mixing toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_topic_add_img_content_layout:
                //添加图片
                if (listImgUrl.size() < 9) {
                    if (listImgUrl.size() > 0) {
                        if ("0".equals(attachType)) {

                        } else {
                            CustomApp.app.customToast(getResources().getString(R.string.not_mix_upload_topic_tip));
                            return;
                        }
                    }
                    // The type and limit are set to images before the source dialog opens, so its
                    // choices apply to images.
                    maxNumSelectPicture = 9;
                    attachType = "0";
                    if (addPictureAdapter != null)
                        addPictureAdapter.setValueType(1);
                    sendTopicSelectFileDialog.setCameraTipTitleMethod(getString(R.string.camera_take_picture));
                    sendTopicSelectFileDialog.show();
                } else {
                    CustomApp.app.customToast(getResources().getString(R.string.comunity_zui_duo_jiu_zhang));
                }
                break;
            case R.id.send_topic_add_video_content_layout:
                //添加视频
                if (listImgUrl.size() < 1) {
                    maxNumSelectPicture = 1;
                    attachType = "2";
                    if (addPictureAdapter != null)
                        addPictureAdapter.setValueType(2);
                    sendTopicSelectFileDialog.setCameraTipTitleMethod(getString(R.string.camera_take_video));
                    sendTopicSelectFileDialog.show();
                } else {
                    if ("2".equals(attachType)) {
                        //视频文件
                        CustomApp.app.customToast(getResources().getString(R.string.topic_send_file_num_tip_str_video));
                    } else {
                        CustomApp.app.customToast(getResources().getString(R.string.not_mix_upload_topic_tip));
                    }
                }
                break;
            case R.id.send_topic_add_audio_content_layout:
                //添加音频
                if (listImgUrl.size() < 1) {
                    //从本地选择文件
                    maxNumSelectPicture = 1;
                    attachType = "1";
                    if (addPictureAdapter != null)
                        addPictureAdapter.setValueType(6);

                    // Audio skips the source dialog: the file chooser opens at once when the
                    // permission check returns false, otherwise onRequestPermissionsResult opens
                    // it after a grant.
                    if (!checkAddAudioPermissions()) {
                        enterGetFileFromLocal(3);
                    }
                } else {
                    if ("1".equals(attachType)) {
                        //音频文件
                        CustomApp.app.customToast(getResources().getString(R.string.topic_send_file_num_tip_str_audio));
                    } else {
                        CustomApp.app.customToast(getResources().getString(R.string.not_mix_upload_topic_tip));
                    }
                }
                break;
            case R.id.send_topic_top_left_back_btn_layout:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the list once, READ_MEDIA_IMAGES on Android 13 and later and READ_EXTERNAL_STORAGE
     * before, then hands it to PermissionUtils. Callers go on only when this returns false and
     * otherwise wait for onRequestPermissionsResult.
     */
    private boolean checkAddImagePermissions() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfAddImage == null) {
            permissionsOfAddImage = new ArrayList<String>();
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //Android 13 及以上使用媒体权限
                permissionsOfAddImage.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissionsOfAddImage.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfAddImage);
    }

    /**
     * Same pattern as the image check, with READ_MEDIA_VIDEO on Android 13 and later.
     */
    private boolean checkAddVideoPermissions() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfAddVideo == null) {
            permissionsOfAddVideo = new ArrayList<String>();
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //Android 13 及以上使用媒体权限
                permissionsOfAddVideo.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permissionsOfAddVideo.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfAddVideo);
    }

    /**
     * Camera permission only; enterTakeCameraToGetFileCheckPermission opens the camera when this
     * returns false.
     */
    private boolean checkCameraPermissions() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<String>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    /**
     * Same pattern as the image check, with READ_MEDIA_AUDIO on Android 13 and later.
     */
    private boolean checkAddAudioPermissions() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfAddAudio == null) {
            permissionsOfAddAudio = new ArrayList<String>();
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //Android 13 及以上使用媒体权限
                permissionsOfAddAudio.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                permissionsOfAddAudio.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfAddAudio);
    }

    /**
     * attachType decides which pending lists are tested: for images or video the image, video and
     * camera lists in that order, for audio the audio list. The first list whose result is handled
     * is set to null and its action continues.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        if ("0".equals(attachType) || "2".equals(attachType)) {
            //图片或者视频
            if (permissionUtils != null && permissionsOfAddImage != null && permissionUtils.dealRequestPermissionsResult(permissionsOfAddImage,
                    requestCode, permissions, grantResults)) {
                permissionsOfAddImage = null;
                enterTakeFromPhotoFile();
            } else if (permissionUtils != null && permissionsOfAddVideo != null && permissionUtils.dealRequestPermissionsResult(permissionsOfAddVideo,
                    requestCode, permissions, grantResults)) {
                permissionsOfAddVideo = null;
                enterTakeFromPhotoFile();
            } else if (permissionUtils != null && permissionsOfCamera != null && permissionUtils.dealRequestPermissionsResult(permissionsOfCamera,
                    requestCode, permissions, grantResults)) {
                permissionsOfCamera = null;
                enterTakeCameraToGetFile();
            }
        } else if ("1".equals(attachType)) {//语音文件
            if (permissionUtils != null && permissionsOfAddAudio != null && permissionUtils.dealRequestPermissionsResult(permissionsOfAddAudio,
                    requestCode, permissions, grantResults)) {
                permissionsOfAddAudio = null;
                enterGetFileFromLocal(3);
            }
        }
    }

    /**
     * Stores the category and shows its name; null is ignored, keeping the previous choice.
     */
    public void setTypeInfo(QuestionAnswerTypeInfo typeInfo) {
        if (typeInfo != null) {
            this.typeInfo = typeInfo;
            vClassifyTxt.setText(typeInfo.getName());
        }
    }

    protected void enterTakeCameraToGetFile(int type) {
        if (type == 1) {
            //拍照
            Tooklkit.creatFile(TEMP_TAKE_PICTURE);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File file = new File(getCameraPath());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CODE_TAKE_CAMERA_PHOTO);
        } else if (type == 2) {
            //录制视频
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivityForResult(intent, CODE_TAKE_CAMERA_VIDEO);
        }
    }

    /**
     * Opens the camera only when checkCameraPermissions returns false; otherwise the camera branch
     * of onRequestPermissionsResult calls enterTakeCameraToGetFile.
     */
    protected void enterTakeCameraToGetFileCheckPermission() {
        if (checkCameraPermissions()) {
        } else {
            enterTakeCameraToGetFile();
        }
    }

    /**
     * 话题：视频和照片
     */
    protected void enterTakeCameraToGetFile() {
        // A photo goes through a FileProvider URI to a new timestamped file in TEMP_TAKE_PICTURE,
        // so the result handler reads mNewCoursePicture; the authority must match the provider
        // declared for the app. Video capture instead returns its URI in the result intent.
        if ("0".equals(attachType)) {
            Tooklkit.creatFile(TEMP_TAKE_PICTURE);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File file = new File(getCameraPath());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CODE_TAKE_CAMERA_PHOTO);
        } else if ("2".equals(attachType)) {
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivityForResult(intent, CODE_TAKE_CAMERA_VIDEO);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mNewCoursePicture", mNewCoursePicture);
    }

    /**
     * Also records the path in mNewCoursePicture; the file name is the current time in
     * milliseconds plus ".png".
     */
    private String getCameraPath() {
        mNewCoursePicture = TEMP_TAKE_PICTURE + System.currentTimeMillis() + ".png";
        return mNewCoursePicture;
    }

    /**
     * Checks the image permission for type "0" and the video permission for any other type, then
     * opens the local picker through enterTakeFromPhotoFile when the check returns false.
     */
    protected void enterTakeFromPhotoFileCheckPermission() {
        if ("0".equals(attachType)) {
            //图片
            if (checkAddImagePermissions()) {

            } else {
                enterTakeFromPhotoFile();
            }
        } else {
            if (checkAddVideoPermissions()) {

            } else {
                enterTakeFromPhotoFile();
            }
        }
    }

    /**
     * Type "0" opens the image picker and "2" the video chooser; other types do nothing.
     */
    protected void enterTakeFromPhotoFile() {
        if ("0".equals(attachType)) {
            //图片
            enterChooseImageListAcitivty();
        } else if ("2".equals(attachType)) {
            //视频
            enterGetFileFromLocal(2);
        }
    }

    /**
     * 2 selects video and 3 audio; other values do nothing.
     */
    private void enterGetFileFromLocal(int type) {
        if (type == 2) {
            goToSelectVideoMethod();
        } else if (type == 3) {
            //音频文件
            goToSelectAudioMethod();
        }
    }

    private void goToSelectVideoMethod() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The pick returns under CODE_TAKE_LOCAL_VIDEO, where only mp4 files are kept.
        startActivityForResult(intent, CODE_TAKE_LOCAL_VIDEO);
    }

    private void goToSelectAudioMethod() {
        Intent intent = new Intent();
        // On the brand that the Utils check detects, the chooser is limited to audio/mp3,
        // elsewhere to any audio type; either way onActivityResult keeps only mp3, m4a, amr and
        // aac.
        if (Utils.checkPhoneBrandXiaoMi()) {
            //小米选取文件，不会记忆选取的文件类型，所以这里配置mp3格式
            intent.setType("audio/mp3");
        } else {
            intent.setType("audio/*");
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, CODE_TAKE_LOCAL_AUDIO);
    }

    /**
     * 分片上传第 index 个音视频文件
     */
    private void startUploadAudioVideo(int index) {
        // The file at index is split into a list of parts by Uri2PathUtil, reading through its
        // URI, and the parts share a name prefix from the current time in milliseconds. A null or
        // empty list starts no upload, so nothing is posted.
        String filePrefixName = "" + System.currentTimeMillis();
        ArrayList<String> listUrl = Uri2PathUtil.fileSplitList(SendTopicActivity.this, filePrefixName, listImgUrl.get(index), 2097152, listUriData.get(index));
        if (listUrl != null && listUrl.size() > 0) {
            UploadAudioVideoFileTask task = new UploadAudioVideoFileTask(index);
            UploadVideoAudioInfo fileInfo = new UploadVideoAudioInfo();
            // Type 2 uploads as video; any other value, including "1", uploads as audio.
            int valueType = Utils.parseInt(attachType);
            fileInfo.setType(valueType == 2 ? "video" : "audio");
            fileInfo.setFilePath(this.listImgUrl.get(index));
            fileInfo.setTitle(Utils.getFileNameWithSuffix(this.listImgUrl.get(index)));
            fileInfo.setFileSize(Utils.getFileSize(this.listImgUrl.get(index)));
            task.setCurUploadInfo(fileInfo);
            String loadingContent = "";
            // With several files the loading text gets a counter, e.g. "(2/3)" for index 1 of
            // three; video and audio use the same string.
            if (listImgUrl.size() > 1) {
                String str = "(" + (index + 1) + "/" + listImgUrl.size() + ")";
                if (valueType == 2) {
                    loadingContent = getString(R.string.loading_upload_str) + str;
                } else {
                    loadingContent = getString(R.string.loading_upload_str) + str;
                }
            } else {
                if (valueType == 2) {
                    loadingContent = getString(R.string.loading_upload_str);
                } else {
                    loadingContent = getString(R.string.loading_upload_str);
                }
            }
            task.execute(listUrl, loadingContent, SendTopicActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private boolean isSamePath(String path) {
        boolean isSame = false;
        for (int i = 0; i < listImgUrl.size(); i++) {
            if (path.equals(listImgUrl.get(i))) {
                isSame = true;
                break;
            }
        }
        return isSame;
    }

    /**
     * Deletes the camera photo folder and the worktemp folder under the app's external files; any
     * exception is printed and ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Utils.deleteFileKir(TEMP_TAKE_PICTURE);
            Utils.deleteFileKir(getExternalFilesDir("/moxueyuan/worktemp").getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RelativeLayout vAtBtnLayout;
    private TextView vAtTabTxt;
    private ArrayList<ActiveSignUserInfo> selectUserList;

    private ArrayList<HomeCustomTabInfo> listHomeTab;//底部导航数据（发布后据此决定跳转的tab）

    /**
     * The reply is handled under TASK_TAG_GET_BOTTOM_NAVIGATION, with no loading text.
     */
    private void callGetHomeTabData() {
        Call<ResponseBody> call = CustomApp.app.netService.getHomeCustomTabData(NetAPIParamsUtils.getHomeCustomTabDataParams(this, CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_BOTTOM_NAVIGATION, call, "", this);
    }

    /**
     * True when any tab has the module tag "community"; false when the list is null or empty,
     * including when its reply has not arrived yet.
     */
    private boolean isExitCommunityTabBottomMethod() {
        boolean isExit = false;
        if (listHomeTab != null && listHomeTab.size() > 0) {
            for (int i = 0; i < listHomeTab.size(); i++) {
                HomeCustomTabInfo info = listHomeTab.get(i);
                if (info != null && "community".equals(info.getModuletag())) {
                    isExit = true;
                    break;
                }
            }
        }
        return isExit;
    }
}
