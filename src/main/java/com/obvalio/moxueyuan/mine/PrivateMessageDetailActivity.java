/*
 * Shows one private letter and its comment thread, lets the user post comments or replies, and
 * deletes either the whole letter or one of their own comments. onCreate builds the views,
 * listeners and two confirm dialogs, then loads the letter asynchronously; every async result
 * comes back to onNetAPISuccess, which branches on the request code. Pull-to-refresh and load-more
 * fetch further comment pages with a blocking call and apply them in a separate view callback. The
 * fields puid, pid, commentId, delPosition and isDeletePrivateMessage are shared state: list
 * clicks and the dialogs set them, and the send and delete requests and their results read them.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.PrivateLetterDetailInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.PrivateLetterCommentInfoData;
import com.obvalio.moxueyuan.infoData.PrivateLetterDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PrivateMessageDetailActivity extends BaseActivity implements OnNetAPIListener, PullToRefreshBase.OnRefreshListener {
    private Gson gson = new Gson();
    public NetAPIExecutor apiExecutor;
    /**
     * Request codes passed to apiExecutor.async; onNetAPISuccess uses them to tell which of the
     * three requests a response belongs to.
     */
    private final int GET_PRIVATE_MESSAGE_DETAIL = 1;
    private final int ADD_PRIVATE_MESSAGE_COMMENT = 2;
    private final int DELETE_PRIVATE_MESSAGE = 3;
    /**
     * Raw body of the latest page request, kept so that setGetCommentInfo can pass it to the
     * NetUtils error helpers after callGetCommentTask has parsed it.
     */
    private String jsonCommentResult;
    private PrivateLetterDetailInfoData detailInfoRes;
    private PrivateLetterDetailInfoData commentInfoRes;
    private ImageView vAvatarImage;
    private TextView vNameTxt, vTimeTxt, vContentTxt, vNumberWarmTxt, vTabFlagTxt;
    private EditText vContentEdit;
    private Button vSendBtn;
    private PrivateMessageDetailAdapter adapterComment;
    private PullToRefreshListView vCommentListRefresh;
    private ListView vCommentListView;
    private ArrayList<PrivateLetterDetailInfo.PrivateLetterComment> listComment;
    /**
     * cid identifies the letter and comes from the launching Intent. puid and pid are the user and
     * comment that the next send replies to; commentId is the comment targeted for deletion.
     */
    private String cid = "", puid = "", pid = "", commentId = "";
    /**
     * delPosition is the listComment index of the comment chosen by long press, and stays -1 until
     * then. page is one-based and is sent along with pagesize on every detail or page request.
     */
    private int delPosition = -1, page = 1, pagesize = 10;
    /**
     * Set by the letter dialog and cleared by the comment dialog, so the single
     * DELETE_PRIVATE_MESSAGE result can tell whether to close the screen or remove one row.
     */
    private boolean isDeletePrivateMessage;
    private CommonBaseDialog delDialog, delPingLunDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_private_message_detail_layout);
        apiExecutor = NetAPIExecutor.newInstance(this);

        /**设置导航栏左侧按钮属性*/
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setTitleText(getString(R.string.message_detail));
        // Views must be found before setClickListener attaches listeners to them. cid must be read
        // before callGetDetailTask, because the request is built from it.
        initView();
        setClickListener();

        initDelDialog();
        initDelPingLunDialog();

        cid = getIntent().getStringExtra("cid");
        callGetDetailTask();
    }

    private void initView() {
        vAvatarImage = findViewById(R.id.private_message_detail_head_img);
        vNameTxt = findViewById(R.id.private_message_detail_name_txt);
        vTimeTxt = findViewById(R.id.private_message_detail_time_txt);
        vContentTxt = findViewById(R.id.private_message_detail_content_txt);

        vCommentListRefresh = findViewById(R.id.private_message_detail_comment_refresh_lv);
        vCommentListView = vCommentListRefresh.getRefreshableView();

        vContentEdit = findViewById(R.id.private_message_detail_shuru_edit);
        vNumberWarmTxt = findViewById(R.id.private_message_detail_comment_wram_txt);
        vSendBtn = findViewById(R.id.private_message_detail_fasong_txt);

        // The adapter holds this same list, so every later add, clear or remove on listComment is
        // followed by notifyDataSetChanged.
        listComment = new ArrayList<PrivateLetterDetailInfo.PrivateLetterComment>();
        adapterComment = new PrivateMessageDetailAdapter(this, listComment);
        vCommentListView.setAdapter(adapterComment);

        setSoftKeyHide();

        vCommentListRefresh.setOnRefreshListener(this);
        vTabFlagTxt = findViewById(R.id.private_message_detail_tab_flag_txt);
        // The tab marker gets a 2-pixel outline in the current skin colour, but only when its
        // background is a GradientDrawable; any other background is left untouched.
        if(vTabFlagTxt.getBackground() instanceof GradientDrawable){
            GradientDrawable myGrad = (GradientDrawable)vTabFlagTxt.getBackground();
            myGrad.setStroke(2, SkinColorManager.getInstance().getCustomColorIntValue());
        }
    }

    /**
     * Builds the confirm dialog for deleting the whole letter, 300dp wide with wrap-content
     * height, and closing it by an outside touch is disabled.
     */
    public void initDelDialog() {
        delDialog = new CommonBaseDialog(this, R.style.CustomDialogStyle);
        delDialog.setCanceledOnTouchOutside(false);
        View deleteView = LayoutInflater.from(this).inflate(R.layout.community_delete_dialog, null);
        delDialog.setCommonContentViewMethod(this, deleteView, Tooklkit.dip2px(this, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView topTxt = (TextView) deleteView.findViewById(R.id.community_delete_dialog_top_txt);
        topTxt.setText(getString(R.string.delete_private_message_sure));
        TextView okBtn = (TextView) deleteView.findViewById(R.id.community_delete_dialog_ok_btn);
        TextView cancelBtn = (TextView) deleteView.findViewById(R.id.community_delete_dialog_cancel_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.cancel();
                isDeletePrivateMessage = true;
                // An empty commentId makes the shared delete request target the letter itself
                // rather than a comment.
                commentId = "";
                deletePrivateMessageTask();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.cancel();
            }
        });
    }

    /**
     * Builds the confirm dialog for deleting one comment. It reuses the same layout with its
     * bottom line hidden, and it relies on commentId and delPosition already set by the long-press
     * handler.
     */
    public void initDelPingLunDialog() {
        delPingLunDialog = new CommonBaseDialog(this, R.style.CustomDialogStyle);
        delPingLunDialog.setCanceledOnTouchOutside(false);
        View deleteView = LayoutInflater.from(this).inflate(R.layout.community_delete_dialog, null);
        delPingLunDialog.setCommonContentViewMethod(this, deleteView, Tooklkit.dip2px(this, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView okBtn = (TextView) deleteView.findViewById(R.id.community_delete_dialog_ok_btn);
        TextView cancelBtn = (TextView) deleteView.findViewById(R.id.community_delete_dialog_cancel_btn);
        TextView topTxt = (TextView) deleteView.findViewById(R.id.community_delete_dialog_top_txt);
        TextView buttomTxt = (TextView) deleteView.findViewById(R.id.community_delete_dialog_bottom_txt);
        buttomTxt.setVisibility(View.GONE);
        topTxt.setText(getString(R.string.sure_delete_ping_lun));
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delPingLunDialog.cancel();
                isDeletePrivateMessage = false;
                deletePrivateMessageTask();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delPingLunDialog.cancel();
            }
        });
    }

    /**
     * One endpoint serves both kinds of delete. The request carries the current user, the letter
     * id and commentId, which is empty for the letter or a comment id.
     */
    private void deletePrivateMessageTask() {
        Call<ResponseBody> deletePrivateMessageCall = CustomApp.app.netService.deletePrivateMessage(
                NetAPIParamsUtils.deletePrivateMessageParams(this, CustomApp.app.userid, cid, commentId));
        apiExecutor.async(DELETE_PRIVATE_MESSAGE, deletePrivateMessageCall, R.string.com_loading, this);
    }

    /**
     * Resets the reply target to the letter itself: pid is cleared and puid becomes the letter
     * author's uid, once the detail has loaded. After this, a send posts a top-level comment
     * instead of a reply.
     */
    private void initEditData() {
        pid = "";
        if (detailInfoRes != null)
            puid = detailInfoRes.getData().getUid();
        vContentEdit.setHint(R.string.woyelaishuoyiju);
    }

    private void setClickListener() {
        vContentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the input box always drops any earlier reply target chosen from the
                // list.
                initEditData();
            }
        });
        vContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            /**s字段: 传入字符  start: 光标位置 before: 被删除的数字长度 */
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter logic: with 0 characters the counter is hidden and the box gets equal
                // top and bottom padding. With 1 or more characters the bottom padding drops to 0
                // and the counter shows, for example "42/300".
                int num = s.toString().length();
                int left = Tooklkit.dip2px(PrivateMessageDetailActivity.this, 5);
                int top = Tooklkit.dip2px(PrivateMessageDetailActivity.this, 10);
                if (num > 0) {
                    vContentEdit.setPadding(left, top, left, 0);
                    vNumberWarmTxt.setVisibility(View.VISIBLE);
                    String numStr = num + "/300";
                    if (num >= 300) {
                        SpannableStringBuilder style = new SpannableStringBuilder(numStr);
                        // At 300 characters numStr is "300/300", so the span from index 4 to the
                        // end colours the last three characters, the "300" after the slash.
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#f62d2b")), 4, numStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        vNumberWarmTxt.setText(style);
                    } else {
                        vNumberWarmTxt.setText(numStr);
                    }
                } else {
                    vContentEdit.setPadding(left, top, left, top);
                    vNumberWarmTxt.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only shows a toast; otherwise the text is sent to whatever puid and
                // pid currently hold.
                if (Utils.isNull(vContentEdit.getText().toString())) {
                    CustomApp.app.customToast(getResources().getString(R.string.please_input_content));
                } else {
                    callAddCommentTask();
                }
            }
        });
        vCommentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are shifted down by one before indexing the adapter, so tapping
                // position 3 selects listComment index 2. The chosen comment becomes the reply
                // target.
                PrivateLetterDetailInfo.PrivateLetterComment info = (PrivateLetterDetailInfo.PrivateLetterComment) adapterComment.getItem(position - 1);
                pid = info.getId();
                puid = info.getUid();
                if (Utils.isNull(info.getCommentUsername())) {
                    vContentEdit.setHint(getString(R.string.comunity_huifu) + getString(R.string.comunity_niming_user));
                } else {
                    vContentEdit.setHint(getString(R.string.comunity_huifu) + info.getCommentUsername());
                    // The keyboard is raised only for a named commenter; for an anonymous one only
                    // the hint changes.
                    setSoftKeyShow();
                }
            }
        });
        vCommentListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same one-row offset as the tap handler. commentId and delPosition are
                // stored even when the dialog is not shown.
                PrivateLetterDetailInfo.PrivateLetterComment info = (PrivateLetterDetailInfo.PrivateLetterComment) adapterComment.getItem(position - 1);
                commentId = info.getId();
                delPosition = position - 1;
                // Only comments whose uid matches the logged-in user open the delete dialog; on
                // any other comment the long press does nothing visible.
                if (info.getUid().equals(CustomApp.app.userid)) {
                    delPingLunDialog.show();
                }
                // Returning true consumes the long press, so the item click handler does not also
                // run afterwards.
                return true;
            }
        });
    }

    /**
     * Keeps the keyboard closed when the screen opens, and lets the window resize when the
     * keyboard appears so the input row stays visible.
     */
    public void setSoftKeyHide() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The box is made focusable and given focus before showSoftInput is called, because the
     * request is tied to that view. If no InputMethodManager is returned, nothing happens.
     */
    public void setSoftKeyShow() {
        vContentEdit.setFocusable(true);
        vContentEdit.setFocusableInTouchMode(true);
        vContentEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) vContentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(vContentEdit, 0);
        }
    }

    /**
     * First load of the letter together with the comment page given by page and pagesize (1 and 10
     * at start). The result arrives in onNetAPISuccess under GET_PRIVATE_MESSAGE_DETAIL.
     */
    private void callGetDetailTask() {
        Call<ResponseBody> getDetailCall = CustomApp.app.netService.getMyPrivateMessageDetail(NetAPIParamsUtils.getMyPrivateMessageDetailParams(this,
                CustomApp.app.userid, cid, "" + page, "" + pagesize));
        apiExecutor.async(GET_PRIVATE_MESSAGE_DETAIL, getDetailCall, R.string.com_loading, this);
    }

    /**
     * Sends the typed text with the current reply target; puid and pid are read at send time.
     */
    private void callAddCommentTask() {
        String content = vContentEdit.getText().toString();
        Call<ResponseBody> addCommentCall = CustomApp.app.netService.userSendPrivateMessageComment(NetAPIParamsUtils.userSendPrivateMessageCommentParams(
                this, CustomApp.app.userid, cid, content, puid, pid));
        apiExecutor.async(ADD_PRIVATE_MESSAGE_COMMENT, addCommentCall, R.string.com_loading, this);
    }

    private void setDetailContent(final PrivateLetterDetailInfo info, ArrayList<PrivateLetterDetailInfo.PrivateLetterComment> listCom) {
        // The delete button in the right navigation slot appears only when the logged-in user
        // wrote the letter.
        if (CustomApp.app.userid.equals(info.getUid())) {
            showRightNav();
            setRightNavBackground(R.drawable.shanchu_btn_sel);
            getRightNavView().setContentDescription(getString(R.string.com_delete_str));
            setRightNavClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delDialog.show();
                }
            });
        }
        // Sets the default reply target only while none is set, so a target chosen before this
        // response arrives is kept.
        if (Utils.isNull(puid)) {
            initEditData();
        }
        String headImg = info.getAvatar();
        Glide.with(this).asBitmap().load(headImg).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).into(vAvatarImage);
        vAvatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击头像，查看个人主页
                if(!CustomApp.app.userid.equals(info.getUid())){
                    Intent homePageIntent = new Intent(PrivateMessageDetailActivity.this, CommUserInfoActivity.class);
                    homePageIntent.putExtra("user_id", info.getUid());
                    homePageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(homePageIntent);
                }
            }
        });
        vNameTxt.setText(info.getUsername());
        // datetime is parsed as whole seconds and multiplied by 1000 to give the milliseconds
        // Utils.getDate expects.
        vTimeTxt.setText(Utils.getDate(Long.parseLong(info.getDatetime()) * 1000L, "yyyy-MM-dd HH:mm"));
        String content;
        int len = 0;
        String atUserId = "";
        if (!Utils.isNull(info.getAtUsername())) {
            content = "           @" + info.getAtUsername() + " : " + info.getContent();
            // The 15 covers the 11 leading spaces, the "@" and the 3 characters of " : ". For the
            // name "Amy", len is 18, the length of the text before the letter body.
            len = info.getAtUsername().length() + 15;
            atUserId = info.getAt();
        } else {
            content = "           " + info.getContent();
        }
        vContentTxt.setText(content);
        Utils.setTextLinkAutoWebCommunity(vContentTxt, this, len, atUserId, false);
        // A null or empty comment list leaves the current list as it was instead of clearing it.
        if (listCom != null && listCom.size() > 0) {
            listComment.clear();
            listComment.addAll(listCom);
            adapterComment.notifyDataSetChanged();
        }
    }

    @Override
    public void onNetAPISuccess(String returnStr, int requestCode) {
        switch (requestCode) {
            case GET_PRIVATE_MESSAGE_DETAIL:
                try {
                    detailInfoRes = gson.fromJson(returnStr, PrivateLetterDetailInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each branch parses the body first but returns without further handling when
                // NetUtils.isCustomErrorCodeMethod reports true. Only after that is a missing or
                // non-200 result sent to onErrorRemind.
                if (NetUtils.isCustomErrorCodeMethod(returnStr, true)) {
                    return;
                }
                if (detailInfoRes == null || detailInfoRes.getCode() != 200) {
                    NetUtils.onErrorRemind(this, returnStr, "", null);
                    return;
                }
                if (detailInfoRes.getData() != null) {
                    setDetailContent(detailInfoRes.getData(), detailInfoRes.getCommentList());
                }
                break;
            case ADD_PRIVATE_MESSAGE_COMMENT:
                PrivateLetterCommentInfoData commInfo = null;
                try {
                    commInfo = gson.fromJson(returnStr, PrivateLetterCommentInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetUtils.isCustomErrorCodeMethod(returnStr, true)) {
                    return;
                }
                if (commInfo == null || commInfo.getCode() != 200) {
                    NetUtils.onErrorRemind(this, returnStr, "", null);
                    return;
                }
                if (commInfo.getData() != null && commInfo.getData().size() > 0) {
                    // Only the first returned comment is used, and it is inserted at index 0, so a
                    // new comment appears at the top of the list.
                    listComment.add(0, commInfo.getData().get(0));
                    adapterComment.notifyDataSetChanged();
                }
                initEditData();
                // Clearing the text also runs onTextChanged with length 0, which hides the counter
                // and restores the bottom padding. initEditData before it resets the reply target
                // to the letter.
                vContentEdit.setText("");
                break;
            case DELETE_PRIVATE_MESSAGE:
                BaseInfoData baseInfo = null;
                try {
                    baseInfo = gson.fromJson(returnStr, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetUtils.isCustomErrorCodeMethod(returnStr, true)) {
                    return;
                }
                if (baseInfo != null && baseInfo.getCode() == 200) {
                    // isDeletePrivateMessage is cleared before finishing, and RESULT_OK is
                    // returned to the caller.
                    if (isDeletePrivateMessage) {
                        isDeletePrivateMessage = false;
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // Removes the row recorded by the long press; delPosition is the
                        // listComment index, already shifted by one.
                        listComment.remove(delPosition);
                        adapterComment.notifyDataSetChanged();
                    }
                } else {
                    NetUtils.onErrorRemind(this, returnStr, "", null);
                }
                break;
        }
    }

    /**
     * Builds the same detail request as the first load but runs it with apiExecutor.exec, which
     * returns the body string directly. The parse result goes into commentInfoRes, which is reset
     * to null first, so an empty body or a parse failure leaves it null.
     */
    private void callGetCommentTask() {
        Call<ResponseBody> getDetailCall = CustomApp.app.netService.getMyPrivateMessageDetail(NetAPIParamsUtils.getMyPrivateMessageDetailParams(this,
                CustomApp.app.userid, cid, "" + page, "" + pagesize));
        commentInfoRes = null;
        jsonCommentResult = apiExecutor.exec(getDetailCall);
        if (!Utils.isNull(jsonCommentResult)) {
            try {
                commentInfoRes = gson.fromJson(jsonCommentResult, PrivateLetterDetailInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                commentInfoRes = null;
            }
        }
    }

    /**
     * Applies the result stored by callGetCommentTask, so it must run after that call. The error
     * checks mirror those in onNetAPISuccess.
     */
    private void setGetCommentInfo() {
        if (NetUtils.isCustomErrorCodeMethod(jsonCommentResult, true)) {
            return;
        }
        if (commentInfoRes == null || commentInfoRes.getCode() != 200) {
            NetUtils.onErrorRemind(this, jsonCommentResult, "", null);
            return;
        }
        if (commentInfoRes.getCommentList() != null && commentInfoRes.getCommentList().size() > 0) {
            // Page 1 replaces the list and later pages append. For example, the second page with
            // pagesize 10 adds up to 10 rows under the first 10. An empty page leaves the list
            // unchanged.
            if (page == 1) {
                listComment.clear();
            }
            listComment.addAll(commentInfoRes.getCommentList());
            adapterComment.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onRefresh() {
        // Pull-to-refresh restarts at page 1, so setGetCommentInfo will clear the list before
        // adding.
        page = 1;
        callGetCommentTask();
        return true;
    }

    @Override
    public void onRefreshView(boolean isRef) {
        // Applies what onRefresh fetched; the data and error handling are the same as for
        // load-more.
        setGetCommentInfo();
    }

    @Override
    public boolean onLoad() {
        // page is advanced before the request, so the request asks for the next page; onLoadView
        // then appends it.
        page++;
        callGetCommentTask();
        return true;
    }

    @Override
    public void onLoadView(boolean isLoad) {
        setGetCommentInfo();
    }
}
