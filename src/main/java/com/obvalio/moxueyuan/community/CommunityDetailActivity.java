/*
 * Shows one community post with its comments, praise, media attachment and review controls.
 * onCreate builds the dialogs and icons, and initView binds the views, reads the Intent extras
 * and, when a post id is present, requests the detail through callGetDetailOrCommentNetwork. Every
 * network result returns through onNetAPISuccess, which branches on the integer tag given to
 * netAPIExecutor.async; a first-page detail response stores the post in `communication` and calls
 * setDetailDataById to render it and wire its click handlers. Adapters call the public methods
 * pingLunClickMethod, pingLunLongClickMethod and praiseItemClickMethod, which record the target
 * comment in fields that the later response handler reads. Audio attachments use a MediaPlayer and
 * a Timer that posts progress through a CustomHandler, and onPause and onDestroy stop or release
 * them.
 */
package com.obvalio.moxueyuan.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.AdminExamine.CourseCommentExamineDialog;
import com.obvalio.moxueyuan.AdminExamine.RejectContentDialog;
import com.obvalio.moxueyuan.AdminExamine.RejectDialog;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.info.CommunicationDetailInfo;
import com.obvalio.moxueyuan.info.ImageSizeInfo;
import com.obvalio.moxueyuan.info.IssueReplyInfo;
import com.obvalio.moxueyuan.info.PraiseInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CommunicationDetailInfoData;
import com.obvalio.moxueyuan.infoData.IssueReplyInfoData;
import com.obvalio.moxueyuan.infoData.PraiseInfoData;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.reward.RewardDialog;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenActivity;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenHorizalActivity;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CommunityDetailActivity extends BaseActivity implements OnNetAPIListener {
	private CircleImageView vHeadImg;
	private TextView vNameTxt,vDateTxt, vDianzanNumTxt, vPingLunTxt, vContentTxt, vAtUserNameTxt, vCommentTabTxt, vNoCommentTxt, vGiftRewardNumberTxt;
	private GridView vPictureGrid;
	private ImageView vPictureOneImg;
	private TextView vDianZanNameTxt;
	private TextView vShuRuEdit;
	private RelativeLayout vVideoContentLayout;
	private JzvdStd vVideoPlayView;
	private ListViewForScrollView vCommentListView;
	private CommunityDetailCommentAdapter commentAdapter;
	private ArrayList<IssueReplyInfo> listPingLun = new ArrayList<>();
	private ImageView vDianZanIconImg, vPingLunImg;
	/**
	 * Set to true after the post is deleted; being static, it outlives this screen, and nothing in
	 * this class resets it or reads it.
	 */
	public static boolean isDel = false;
	/**
	 * Set together with isDel only when fromType is "communityMine"; it is not read in this class.
	 */
	public static boolean isDelMine = false;
	/**
	 * Taken from the "commun_index" extra; it is stored for other code and is not read here.
	 */
	public static int indexDel;
	/**
	 * From the "isPingLun" extra and never cleared afterwards, so every first-page detail response
	 * opens the comment input again at the end of setDetailDataById.
	 */
	private boolean isPingLun;
	/**
	 * From the "isReward" extra; it is cleared after the first successful detail response so that
	 * the reward dialog opens only once.
	 */
	private boolean isReward;
	private String jumpFrom;
	/**
	 * Post id from the "communication_id" extra; every request in this class sends it, and when it
	 * is empty no detail request is made.
	 */
	private String answerid;
    /**
     * Changed only through setNiMing; when true, the comment request sends "1" as its at
     * parameter.
     */
    private boolean isNiMing = false;
	/**
	 * page is the next comment page to request. The detail response advances it only while more
	 * pages remain, and deleting a comment sets it back to 1.
	 */
	private int page = 1, pagesize = 10;
	private IssueReplyInfoData issueReplyRes;
	public static boolean isPraiseChange = false;
	public static boolean isReplyChange = false;
	/**
	 * Each call is held while it is in flight and set back to null in its success branch;
	 * callIssuePraise is shared by post praise and comment praise.
	 */
	private Call<ResponseBody> callIssueDetail, callIssuePraise, callIssueAddComment, callIssueDelete;
	private Call<ResponseBody> callIssueDelComment;
	private ComAvatarAdapter comAvatarAdapter;
	/**
	 * The tags must stay distinct from each other and from TASK_TAG_UPDATE_CLICK_COUNT and
	 * TASK_TAG_EXAMINE_COMMUNICATE, because onNetAPISuccess uses them alone to choose which
	 * response handler runs.
	 */
	private int taskTag_detail = 1, taskTag_praise = 2, taskTag_add_comment = 3, taskTag_delete = 4;
	private int taskTag_del_comment = 5, taskTag_praise_comment = 6;
	private String fromType;
	private TextView vClassifyTxt, vDelTxt;
	private CommunicationDetailInfo communication;
	private CommunicationDetailInfoData detailInfoRes;
	private PraiseInfoData praiseInfoRes;
	private TrainTwoInchPhotoDialog delDialog, delPingLunDialog;
	private BaseInfoData delRes;
	/**
	 * The praise state requested for the post: 1 to praise and 0 to withdraw. The praise response
	 * reads it again to decide the icon and whether to add or subtract one.
	 */
	private int ispraise;
	private Gson gson = new Gson();
	private ScrollView scrollView;
	private View vPinglunLine;
	private Animation animPraise;
	private LinearLayout vDianZanLayout, noCommentDataLayout, vCommentViewMoreLayout, vCommentLayout;
	private String content;
	private String reward;
	/**
	 * The praise state requested for a comment; 1 raises that comment's count in the response
	 * handler, and any other value lowers it.
	 */
	private int commentPraiseFlag;
	/**
	 * The comment being replied to; an empty string makes the next comment a reply to the post
	 * itself.
	 */
	private String commentid = "";
	/**
	 * The id of the comment chosen by long press; the delete confirmation sends it.
	 */
	private String pid;
	/**
	 * The list index of the comment whose praise was tapped; the response handler updates that
	 * entry only if it is still within the list bounds.
	 */
	private int selectPosition;
	private int delPosition;
	private String hintStrDefault;
	private TextView vMedalCountsTxt, vEssenceTopFlagTxt;
	private LinearLayout vMedalContentLayout;
    private LinearLayout vCommentBtnLayout;
    private LinearLayout vRewardBtnLayout;
	private LinearLayout vRewardBtnWaiLayout;
    private LinearLayout vPraiseBtnLayout;
	private ImageView vMedalImg, vTopFlagImg;
	/**
	 * The what value of progress messages that the Timer sends to the handler for the audio seek
	 * bar.
	 */
	private final int MSG_UPDATE_VIDEO_PROGRESS = 3;
	/**
	 * Only praiseDrawable is tinted with the skin colour in onCreate; unPraiseDrawable keeps its
	 * own colours.
	 */
	private Drawable praiseDrawable, unPraiseDrawable;
	private LinearLayout vAudioContentLayout;
	private ImageView vAudioControlImg;
	private SeekBar vAudioSeekBar;
	private TextView vAudioTimeTxt, vVideoTimeTxt;
	/**
	 * Created only when the attachment is audio; for posts without audio it stays null, and the
	 * guards in the playback helpers rely on that.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Tag of the view-count request; onNetAPISuccess has no branch for it, so its response is
	 * ignored.
	 */
	private final int TASK_TAG_UPDATE_CLICK_COUNT = 7;
	private CustomHandler handler;
	/**
	 * A cancelled java.util.Timer cannot schedule again, so stopVideoTimer sets this field to null
	 * and startTimer then creates a new Timer.
	 */
	private Timer videoTimer;
	private LinearLayout vBottomOperationLayout;
	/**
	 * Taken from the "typeStr" extra; "communicateNotice" turns on the review panel in
	 * setDetailDataById, and "communicateCommentNotice" opens a comment review dialog from
	 * initView.
	 */
	private String typeStr;
	private LinearLayout vAtUserContentLayout, vExamineAllContentLayout, vExaminePassContentLayout, vExamineRejectContentLayout;
	private TextView vExamineRejectTxt;
	private ImageView vExamineRejectReasonLabelImg;
	private final int TASK_TAG_EXAMINE_COMMUNICATE = 8;
	private GridView vPraiseAvatarContentGrid;
	/**
	 * Created on the first pingLunCheck call and reused afterwards, so its anonymity setting comes
	 * from whatever `communication` held at that first call.
	 */
	private CommentTopicDialogFragment mCommentDialogFragment;
	private NetAPIExecutor netAPIExecutor;
	private RewardDialog rewardDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_community_detail_layout);
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setTitleText(R.string.community_detail_title);
		netAPIExecutor = NetAPIExecutor.newInstance(this);
		// The two confirmation dialogs are built before initView, because the click handlers and
		// long-press callbacks that show them can run as soon as the views are live.
		initDelDialog();
        initDelPingLunDialog();
		praiseDrawable = getResources().getDrawable(R.drawable.ic_community_support_icon);
		// The praised and unpraised icons are swapped on vDianZanIconImg both when the detail
		// loads and after each praise response.
		unPraiseDrawable = getResources().getDrawable(R.drawable.community_supportbig_icon);
		int customColorValue = SkinColorManager.getInstance().getCustomColorIntValue();
		praiseDrawable.setColorFilter(customColorValue, PorterDuff.Mode.SRC_IN);
		// When jumpFrom holds the push value tested in the back handlers, going back restarts
		// BaseFrameActivity instead of just closing this screen.
		jumpFrom = getIntent().getStringExtra("jumpFrom");
		initView();
		// This is assigned after initView, but it is read only inside click handlers and the
		// delayed comment prompt, so it is set before any of those run.
		hintStrDefault = getString(R.string.community_hints_str);
	}

	public void initView() {
		vHeadImg = (CircleImageView) findViewById(R.id.community_detail_head_img);
		vNameTxt = (TextView) findViewById(R.id.community_detail_name_txt);
		vDateTxt = (TextView) findViewById(R.id.community_detail_time_txt);
		vDianzanNumTxt = (TextView) findViewById(R.id.community_detail_zan_txt);
		vPingLunTxt = (TextView) findViewById(R.id.community_detail_pinglun_txt);
		vContentTxt = (TextView) findViewById(R.id.community_detail_content_txt);
		vPictureGrid = (GridView) findViewById(R.id.community_detail_picture_gridview);
		vPictureOneImg = (ImageView) findViewById(R.id.community_detail_picture_one_img);
		vAtUserNameTxt = (TextView) findViewById(R.id.community_detail_at_user_name_txt);
		vDianZanNameTxt = (TextView) findViewById(R.id.community_detail_dianzan_name_txt);
		vShuRuEdit = findViewById(R.id.community_detail_shurut_txt);
		vShuRuEdit.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		vShuRuEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCommentListView = (ListViewForScrollView) findViewById(R.id.community_detail_pinglun_list_view);
		vDianZanIconImg = (ImageView) findViewById(R.id.community_detail_zan_img);
		scrollView = (ScrollView) findViewById(R.id.community_detail_scroll_view);
		vPinglunLine = findViewById(R.id.community_detail_pinglun_line);
		vPingLunImg = (ImageView) findViewById(R.id.community_detail_pinglun_img);
		vDianZanLayout = (LinearLayout) findViewById(R.id.community_detail_dianzan_layout);
		animPraise = AnimationUtils.loadAnimation(this, R.anim.anim_praise);
		vClassifyTxt = (TextView) findViewById(R.id.community_detail_classify_txt);
		vCommentTabTxt = findViewById(R.id.community_detail_pinglun_tab_txt);
		vCommentViewMoreLayout = findViewById(R.id.community_detail_comment_view_more_layout);
		vCommentLayout = findViewById(R.id.community_detail_pinglun_layout);
		vDelTxt = findViewById(R.id.community_detail_del_txt);
		vMedalContentLayout = findViewById(R.id.mine_medal_content_layout);
		vMedalImg = findViewById(R.id.mine_medal_icon_img);
		vMedalCountsTxt = findViewById(R.id.mine_medal_count_txt);
		vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vTopFlagImg = findViewById(R.id.communicatiion_detail_top_flag_img);
		vEssenceTopFlagTxt = findViewById(R.id.communicatiion_detail_top_essence_flag_txt);
		vRewardBtnLayout = findViewById(R.id.community_detail_reward_btn_layout);
		vRewardBtnWaiLayout = findViewById(R.id.community_detail_reward_btn_wai_layout);
		vCommentBtnLayout = findViewById(R.id.community_detail_comment_btn_layout);
		vPraiseBtnLayout = findViewById(R.id.community_detail_praise_btn_layout);
		vExamineAllContentLayout = findViewById(R.id.community_detail_examine_all_content_layout);
		vExaminePassContentLayout = findViewById(R.id.community_detail_examine_reject_pass_content_layout);
		vExamineRejectContentLayout = findViewById(R.id.community_detail_examine_reject_state_content_layout);
		vExamineRejectTxt = findViewById(R.id.community_detail_examine_reject_state_txt);
		vExamineRejectReasonLabelImg = findViewById(R.id.community_detail_examine_wen_hao_img);
		vPraiseAvatarContentGrid = findViewById(R.id.community_detail_dianzan_avatar_content_grid);
		vAtUserContentLayout = findViewById(R.id.community_detail_at_user_name_content_layout);
		vGiftRewardNumberTxt = findViewById(R.id.community_detail_gift_txt);
		vGiftRewardNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vAudioContentLayout = findViewById(R.id.community_detail_audio_content_layout);
		vAudioControlImg = findViewById(R.id.community_detail_audio_control_img);
		vAudioSeekBar = findViewById(R.id.community_detail_audio_seek_bar);
		vAudioTimeTxt = findViewById(R.id.community_detail_audio_time_txt);
		vVideoContentLayout = findViewById(R.id.community_detail_video_content_layout);
		vVideoPlayView = findViewById(R.id.community_detail_video_view);
		vVideoTimeTxt = findViewById(R.id.community_detail_video_time_txt);
		vAudioTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vVideoTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vBottomOperationLayout = findViewById(R.id.community_detail_bottom_layout);
		noCommentDataLayout = findViewById(R.id.list_nodate_lay);
		vNoCommentTxt = findViewById(R.id.no_data_txt);
		vNoCommentTxt.setText(getString(R.string.no_comment_tip_str));

		// The reward button opens the same dialog that the isReward extra opens automatically.
		// showRewardDialogMethod does nothing until a detail response with an uploader id has
		// arrived.
		vRewardBtnLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showRewardDialogMethod();
			}
		});

		vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);//名字
		vDateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);//日期
		vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);//内容
		vCommentTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);//评论标题
		vPingLunTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);//评论数量
		vDianZanNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);//点赞用户名
		vDianzanNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);//点赞数量
		vAtUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);//@用户名

		// The adapter is given listPingLun itself. Later code changes that list and then notifies
		// the adapter, so the list must not be replaced with a new instance.
		commentAdapter = new CommunityDetailCommentAdapter(CommunityDetailActivity.this, listPingLun);
		vCommentListView.setAdapter(commentAdapter);

		setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A screen opened from a push notification has no app stack behind it, so back
				// starts BaseFrameActivity in a new task, closes this screen and calls
				// CustomApp.app.exit(); onKeyDown repeats the same steps for the hardware back
				// key.
				if(!Utils.isNull(jumpFrom)&&"jpush".equals(jumpFrom)){
					Intent intent = new Intent(CommunityDetailActivity.this, BaseFrameActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					finish();
					CustomApp.app.exit();
				}else{
					finish();
				}
			}
		});
		fromType = getIntent().getStringExtra("fromType");
		indexDel = getIntent().getIntExtra("commun_index", 0);
		isPingLun = getIntent().getBooleanExtra("isPingLun", false);
		isReward = getIntent().getBooleanExtra("isReward", false);
		// When the screen is opened to comment, the reply target is cleared so the first comment
		// goes to the post. Otherwise the soft keyboard is kept hidden and the window resizes when
		// the keyboard does show.
		if (isPingLun) {
			commentid = "";
		} else {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}
		answerid = getIntent().getStringExtra("communication_id");
		// Without a post id no detail request is sent, so setDetailDataById never runs and
		// `communication` stays null. The praise-list and profile handlers depend on it.
		if (!Utils.isNull(answerid)) {
			callGetDetailOrCommentNetwork(true);
		}
		// "View more" requests the value of page that the previous detail response left behind,
		// with no loading text, and the response appends to the list.
		vCommentViewMoreLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callGetDetailOrCommentNetwork(false);
			}
		});
		// The input bar and the comment button both start a comment on the post itself, so they
		// clear commentid before opening the dialog.
		vShuRuEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Utils.isLogin(CommunityDetailActivity.this)) {
					commentid = "";
					pingLunCheck(hintStrDefault);
				}
			}
		});
        vCommentBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLogin(CommunityDetailActivity.this)) {
                    commentid = "";
                    pingLunCheck(hintStrDefault);
                }
            }
        });

		//使软键盘不会自动弹出
		ProgressBar pb = (ProgressBar) findViewById(R.id.community_detail_bar_none);
		// The progress bar takes focus so the input view does not hold it when the screen opens;
		// this backs up the hidden soft-input mode set above.
		pb.setFocusable(true);
		pb.setFocusableInTouchMode(true);
		pb.requestFocus();
		// Sent on every open, even when answerid is empty; its response reaches onNetAPISuccess
		// with a tag that no branch handles.
		callUpdateClickCountNetwork();

		String examineCommentId = getIntent().getStringExtra("examineCommentId");
		typeStr = getIntent().getStringExtra("typeStr");
		// When opened from a comment review notice that carries a comment id, the review dialog
		// for that comment opens at once, independently of the post detail request.
		if (!Utils.isNull(typeStr) && "communicateCommentNotice".equals(typeStr)) {
			if (!Utils.isNull(examineCommentId)) {
				CourseCommentExamineDialog dlg = new CourseCommentExamineDialog(CommunityDetailActivity.this, typeStr, examineCommentId);
				dlg.show();
			}
		}
	}

	/**
	 * Called by the comment adapter when a comment is tapped. It sets the reply target and builds
	 * the input hint from the reply label and the author name; an empty name is replaced with the
	 * anonymous-user label.
	 */
	public void pingLunClickMethod(String commentId, String name) {
		commentid = commentId;
		if (Utils.isNull(name)) {
			name = getString(R.string.comunity_niming_user);
		}
		String inputHint = getString(R.string.comunity_huifu) + name;
		pingLunCheck(inputHint);
	}

	//评论长按
	public void pingLunLongClickMethod(String commentId, int position, String playId) {
		pid = commentId;
		delPosition = position;
		if (playId.equals(CustomApp.app.userid)) {
			delPingLunDialog.show();
		}
	}

    //主动弹出软键盘
    public void setSoftKeyShow(){
        vShuRuEdit.setFocusable(true);
        vShuRuEdit.setFocusableInTouchMode(true);
        vShuRuEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) vShuRuEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(vShuRuEdit, 0);
        }
    }

	/**
	 * Renders the post held in `communication`, which must be non-null because the first line
	 * reads it; it runs for every first-page detail response. Each call replaces the click
	 * listeners, so repeated calls leave one handler per view.
	 */
	public void setDetailDataById() {
		// The delete action appears only for the author of the post, and the login check runs
		// again on tap before the confirmation is shown.
		if (CustomApp.app.userid.equals(communication.getUserid())) {
			vDelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			vDelTxt.setVisibility(View.VISIBLE);
			vDelTxt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Utils.isLogin(CommunityDetailActivity.this)) {
						delDialog.show();
					}
				}
			});
		}
		vHeadImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Anonymous posts have an empty user id, so tapping the avatar shows a notice
				// instead of opening a profile; the author's own avatar opens MineActivity and any
				// other opens CommUserInfoActivity.
				if (!Utils.isNull(communication.getUserid())) {
					if (communication.getUserid().equals(CustomApp.app.userid)) {
						Intent intent = new Intent(CommunityDetailActivity.this, MineActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					} else {
						Intent intent = new Intent(CommunityDetailActivity.this, CommUserInfoActivity.class);
						intent.putExtra("user_id", communication.getUserid());
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				} else {
					CustomApp.app.customToast(CommunityDetailActivity.this.getResources().getString(R.string.niming_tishi));
				}
			}
		});
		// An empty user id marks an anonymous post, which gets the anonymous name and the bundled
		// anonymous avatar. The isFinishing checks keep Glide from starting a load for an activity
		// that is closing.
		if (Utils.isNull(communication.getUserid())) {
			vNameTxt.setText(getString(R.string.comunity_niming_user));
			if (!isFinishing()) {
				Glide.with(this).asBitmap().load(R.drawable.nimingtouxiang).into(vHeadImg);
			}
		} else {
			vNameTxt.setText(Utils.getStringByNumber(communication.getUsername(), 10));
			if (!isFinishing()) {
				String headUrl = communication.getAvatar();
				// Avatars sent as base64 SVG data are decoded and drawn with Sharp; any other
				// value is treated as an image URL for Glide, with a default avatar as
				// placeholder.
				if (Utils.isSvgBase64Data(headUrl)) {//是否是svg base64位数据
					String svgBase64Data = Utils.getSvgStrByBase64Data(headUrl);
					Sharp.loadString(svgBase64Data).into(vHeadImg);
				} else {
					Glide.with(this).asBitmap().load(headUrl).placeholder(R.drawable.morentouxiang).into(vHeadImg);
				}
			}
		}
		if (!Utils.isNull(communication.getTime())) {
			// The server time is in seconds and is multiplied by 1000 to give the milliseconds
			// that Utils.getDate expects. Text that is not a number makes Long.parseLong throw.
			vDateTxt.setText(Utils.getDate((Long.parseLong(communication.getTime()) * 1000), "yyyy-MM-dd HH:mm"));
		}
		vDianzanNumTxt.setText(String.valueOf(communication.getPraisecount()));
		// This first count comes from the post's repeatid. For first-page responses
		// onNetAPISuccess then overwrites it with the response's counts value, after this method
		// returns.
		vPingLunTxt.setText(String.valueOf(communication.getRepeatid()));

		// Display names are joined by "、" and user ids by ",", matched by position. Each name's
		// start offset is the sum of the earlier name lengths plus one separator for each. For
		// "ab、cde、f" the third name starts at 4 + 3 = 7 and ends at 8.
		if (!Utils.isNull(communication.getAtUserName())) {
			final String atUserName = communication.getAtUserName();
			vAtUserNameTxt.setText(atUserName);
			//分割人名
			String[] nameArr = atUserName.split("、");
			//分割id
			String[] idArr = communication.getAt().split(",");
			//构建点击span
			CharSequence text = vAtUserNameTxt.getText();
			SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
			spannableString.clearSpans();
			for (int i = 0; i < nameArr.length; i++) {
				final String otherUserId = idArr[i];
				String name = nameArr[i];
				int strStartIndex = 0;
				if (i > 0) {
					for (int j = i; j > 0; j--) {
						strStartIndex += nameArr[j - 1].length() + 1;
					}
				}
				int strEndIndex = strStartIndex + name.length();
				try {
					// Ids that are empty or equal to "all" get no click span, so those names show
					// as plain text inside the coloured range.
					if (!Utils.isNull(otherUserId) && !"all".equals(otherUserId)) {
						ClickableSpan clickSpan = new ClickableSpan() {
							@Override
							public void onClick(View widget) {
								goToCommUserInfoActivity(CommunityDetailActivity.this, otherUserId);
							}
						};
						spannableString.setSpan(clickSpan, strStartIndex, strEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				// One span across the whole text sets the colour and removes the underline that
				// ClickableSpan would otherwise draw on the clickable names.
				UnderlineSpan un = new UnderlineSpan() {
					@Override
					public void updateDrawState(TextPaint ds) {
						ds.setColor(CommunityDetailActivity.this.getResources().getColor(R.color.medal_info_text_color));
						ds.setUnderlineText(false);
					}
				};
				spannableString.setSpan(un, 0, atUserName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} catch (Exception e) {
				e.printStackTrace();
			}
			vAtUserNameTxt.setText(spannableString);
			vAtUserNameTxt.setMovementMethod(ClickableMovementMethod.getInstance());
			// Only the spans respond to taps, because the text view itself is made not focusable,
			// not clickable and not long-clickable.
			vAtUserNameTxt.setFocusable(false);
			vAtUserNameTxt.setClickable(false);
			vAtUserNameTxt.setLongClickable(false);
			vAtUserContentLayout.setVisibility(View.VISIBLE);
		} else {
			vAtUserContentLayout.setVisibility(View.GONE);
		}
		String content = communication.getContent();
		if (!Utils.isNull(content)) {
			vContentTxt.setVisibility(View.VISIBLE);
			vContentTxt.setText(content);
			Utils.setTextLinkAutoWebCommunity(vContentTxt, CommunityDetailActivity.this, 0, "", true);
		} else {
			vContentTxt.setVisibility(View.GONE);
		}
		//链接处理
		if (!Utils.isNull(communication.getContent_url())) {
			vContentTxt.setTextColor(getResources().getColor(R.color.she_qu_lian_jie));
			vContentTxt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(CommunityDetailActivity.this, CommentWebActivity.class);
					intent.putExtra("title", communication.getContent());
					intent.putExtra("url", communication.getContent_url());
					intent.putExtra("isShowClsoe", true);
					startActivity(intent);
				}
			});
		} else {
			vContentTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
			vContentTxt.setOnClickListener(null);
		}
		// The summary shows the post's praise count, while the avatar grid shows at most the first
		// five entries of praiselists. When the list is empty the layout is INVISIBLE rather than
		// GONE, so it still takes its space.
		if (communication.getPraiselists() != null && communication.getPraiselists().size() > 0) {
			String praiseStr = communication.getPraisecount() + getString(R.string.ge_zan_str);
			vDianZanNameTxt.setText(praiseStr);
			setZanAvatarMethod(communication.getPraiselists());
			vDianZanLayout.setVisibility(View.VISIBLE);
		} else {
			vDianZanLayout.setVisibility(View.INVISIBLE);
		}
		// The praise button is wired only when a post id exists and the server sent an ispraise
		// value. A value other than 0 or 1 leaves both the icon and the requested state unchanged.
		if (!Utils.isNull(answerid)) {
			if (!Utils.isNull(communication.getIspraise())) {
				if (Integer.parseInt(communication.getIspraise()) == 0) {
					vDianZanIconImg.setImageDrawable(unPraiseDrawable);
				} else if (Integer.parseInt(communication.getIspraise()) == 1) {
					vDianZanIconImg.setImageDrawable(praiseDrawable);
				}
				vPraiseBtnLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (Utils.isLogin(CommunityDetailActivity.this)) {
							// The requested state is read from `communication` on each tap. The
							// praise response writes ispraise back into it, so successive taps
							// alternate between praise and withdraw.
							if (Integer.parseInt(communication.getIspraise()) == 0) {
								ispraise = 1;
							} else if (Integer.parseInt(communication.getIspraise()) == 1) {
								ispraise = 0;
							}
							callIssuePraise = CustomApp.app.netService.InteractPraise(NetAPIParamsUtils.InteractPraiseParams(CommunityDetailActivity.this, CustomApp.app.userid, answerid, "", "", ispraise));
							netAPIExecutor.async(taskTag_praise, callIssuePraise, "", CommunityDetailActivity.this);
						}
					}
				});
			}
		}
		//图片
		if (communication.getImg() != null && communication.getImg().size() > 0) {
			ArrayList<String> imgList = new ArrayList<>();
			for (int i = 0; i < communication.getImg().size(); i++) {
				String imgUrl = communication.getImg().get(i);
				if (!Utils.isNull(imgUrl) && (imgUrl.contains(".jpg") || imgUrl.contains(".jpeg") || imgUrl.contains(".png") || imgUrl.contains(".bmp"))) {
					imgList.add(communication.getImg().get(i));
				}
			}
			if (imgList.size() > 0) {
				// Two or more images use the grid adapter. A single image uses the lone ImageView,
				// which opens ShowImgActivity with a one-item list when tapped.
				if (imgList.size() > 1) {
					vPictureGrid.setVisibility(View.VISIBLE);
					vPictureOneImg.setVisibility(View.GONE);
					CommunicatioinPicutreAdapter communicatioinPicutreAdapter = new CommunicatioinPicutreAdapter(this, imgList, 2, answerid);
					vPictureGrid.setAdapter(communicatioinPicutreAdapter);
				} else {
					vPictureGrid.setVisibility(View.GONE);
					vPictureOneImg.setVisibility(View.VISIBLE);
					GlideApp.with(this).asBitmap().placeholder(R.drawable.datingjiangshimorentu).load(imgList.get(0)).into(vPictureOneImg);
					vPictureOneImg.setTag(imgList.get(0));
					vPictureOneImg.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (v.getTag() != null) {
								String imgUrl = v.getTag().toString();
								ArrayList<String> imgUrlList = new ArrayList<>();
								imgUrlList.add(imgUrl);
								Intent intent = new Intent(CommunityDetailActivity.this, ShowImgActivity.class);
								intent.putExtra("img", imgUrlList);
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);

							}
						}
					});
					// The layout size is in pixels: at most 850 wide for landscape and 600
					// otherwise, with the height scaled to match. For example, 1700x1000 becomes
					// 850x500 and 900x1200 becomes 600x800, while 500x400 stays unchanged. A
					// missing or zero size keeps the layout's own size.
					ImageSizeInfo imageSizeInfo = communication.getSize();
					if (imageSizeInfo != null && imageSizeInfo.getWidth() > 0 && imageSizeInfo.getHeight() > 0) {
						int imgWidth = imageSizeInfo.getWidth();
						int imgHeight = imageSizeInfo.getHeight();
						int maxWidth = 600;
						if (imgWidth > imgHeight) {
							maxWidth = 850;
						} else {
							maxWidth = 600;
						}
						if (imgWidth > maxWidth) {
							imgHeight = maxWidth * imgHeight / imgWidth;
							imgWidth = maxWidth;
						}
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgHeight);//设置图片的宽、高
						int margin = Tooklkit.dip2px(this, 15);
						int topMargin = Tooklkit.dip2px(this, 14);
						params.setMargins(margin, topMargin, margin, 0);
						vPictureOneImg.setLayoutParams(params);
						vPictureOneImg.invalidate();
					}

				}
			} else {
				vPictureGrid.setVisibility(View.GONE);
				vPictureOneImg.setVisibility(View.GONE);
			}
		} else if (communication.getAttachment() != null) {
			vPictureGrid.setVisibility(View.GONE);
			vPictureOneImg.setVisibility(View.GONE);
			// Attachment type 1 is audio and 2 is video; any other type shows neither player,
			// though the duration text is still set.
			int attachType = Utils.parseInt(communication.getAttach_type());
			AttachFileInfo attachInfo = communication.getAttachment();
			if (attachInfo != null) {
				// The attachment time is in seconds and is turned into milliseconds for display
				// and for the seek bar maximum. For example, "95" becomes 95000.
				int time = Utils.parseInt(attachInfo.getTime()) * 1000;
				vAudioTimeTxt.setText(Utils.formatTime(time));
				vVideoTimeTxt.setText(Utils.formatTime(time));
				//音频
				if (attachType == 1) {
					// The handler must exist before the player, because startTimer, which
					// onPrepared reaches, sends its progress messages to it.
					initCustomHandler();
					initAudioView();

					vAudioContentLayout.setVisibility(View.VISIBLE);
					// The attachment is kept as a view tag so the click listener and onCompletion
					// can read its URL and duration.
					vAudioControlImg.setTag(R.id.tag_data, attachInfo);
					vAudioControlImg.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AttachFileInfo info = null;
							if (vAudioControlImg.getTag(R.id.tag_data) instanceof AttachFileInfo) {
								info = (AttachFileInfo) vAudioControlImg.getTag(R.id.tag_data);
							}
							Uri uri = null;
							int maxTime = 0;
							if (info != null) {
								uri = Uri.parse(info.getUrl());
								maxTime = Utils.parseInt(info.getTime()) * 1000;
							}
							// Pressing while audio plays pauses it. Any other press calls reset,
							// sets the data source with a Referer header and calls prepareAsync,
							// so onPrepared starts playback from the beginning, even after a
							// pause.
							if (mediaPlayer != null) {
								if (mediaPlayer.isPlaying()) {
									stopVideoMethod();
									vAudioControlImg.setImageResource(R.drawable.community_play_icon_sel);
								} else {
									startVideoMethod();
									vAudioControlImg.setImageResource(R.drawable.community_stop_icon_sel);
									if (uri != null) {
										try {
											vAudioSeekBar.setMax(maxTime);
											vAudioTimeTxt.setText(Utils.formatTime(maxTime));
											mediaPlayer.reset();
											Map<String, String> headers = new HashMap<>();
											headers.put("Referer", "https://m.learning.example");
											mediaPlayer.setDataSource(CommunityDetailActivity.this, uri, headers);
											mediaPlayer.prepareAsync();
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}
							}
						}
					});
					vAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
						@Override
						public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {

						}

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
							// Seeking happens only when the user lets go of the thumb; the seek
							// bar's range is in milliseconds, like the player position.
							mediaPlayer.seekTo(seekBar.getProgress());
							if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
								((TextView) seekBar.getTag()).setText(Utils.formatTime(seekBar.getProgress()));
							}

						}
					});
					// The seek bar maximum starts at the declared duration; setAudioTime replaces
					// it with the player's own duration when the declared one shows as 00:00:00.
					vAudioSeekBar.setMax(time);
				} else if (attachType == 2) {
					//视频
					vVideoContentLayout.setVisibility(View.VISIBLE);
					// The poster uses the animated GIF when one exists and otherwise the cover
					// image; a poster URL ending in .gif loads as an animation.
					String videoUrl = null;
					if (!Utils.isNull(attachInfo.getGif())) {
						videoUrl = attachInfo.getGif();
					} else {
						videoUrl = attachInfo.getCover();
					}
					String videoPlayUrl = attachInfo.getUrl();
					JZDataSource jzDataSource = new JZDataSource(videoPlayUrl);
					// Video requests carry the same Referer header as audio playback.
					jzDataSource.headerMap.put("Referer", "https://m.learning.example");
					vVideoPlayView.setUp(jzDataSource, JzvdStd.SCREEN_NORMAL);
					vVideoPlayView.setTag(R.id.list_item_view, vVideoTimeTxt);
					if (!Utils.isNull(videoUrl)) {
						if (videoUrl.endsWith(".gif")) {
							GlideApp.with(this).asGif().load(videoUrl).into(vVideoPlayView.posterImageView);
						} else {
							GlideApp.with(this).asBitmap().placeholder(R.drawable.community_playhfive_moren_icon).load(videoUrl).into(vVideoPlayView.posterImageView);
						}
					} else {
						vVideoPlayView.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
					}
					vVideoPlayView.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
					vVideoPlayView.titleTextView.setVisibility(View.INVISIBLE);
					vVideoPlayView.startButton.setImageResource(R.drawable.community_playbig_icon);
					vVideoPlayView.startButton.setVisibility(View.VISIBLE);
					vVideoPlayView.topContainer.setVisibility(View.INVISIBLE);
					vVideoPlayView.topContainer.setBackgroundResource(R.color.transparent);
					//横竖屏
					int videoWidth = Tooklkit.dip2px(this, 230);//默认
					int videoHeight = Tooklkit.dip2px(this, 230);//默认
					int videoState = 0;
					if (attachInfo.getCover_size() != null) {
						int coverWidth = attachInfo.getCover_size().getWidth();
						int coverHeight = attachInfo.getCover_size().getHeight();
						//竖屏
						if (coverWidth < coverHeight) {
							videoState = 2;
						} else if (coverWidth > coverHeight) {
							//横屏
							videoState = 1;
						} else {
							videoState = 0;
						}
					}
					if (videoState == 1) {
						videoWidth = ViewGroup.LayoutParams.MATCH_PARENT;
						videoHeight = Tooklkit.dip2px(this, 195);
					} else if (videoState == 2) {
						videoWidth = Tooklkit.dip2px(this, 230);
						videoHeight = Tooklkit.dip2px(this, 310);
					}
					int marginStart = Tooklkit.dip2px(this, 15);
					int topMargin = Tooklkit.dip2px(this, 8);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(videoWidth, videoHeight);
					params.setMargins(marginStart, topMargin, marginStart, 0);
					vVideoContentLayout.setLayoutParams(params);

					vVideoPlayView.fullscreenButton.setTag(R.id.list_item_view, vVideoPlayView);
					// The full-screen screen is chosen from the decoded video size, not the cover
					// size. The current URL, position and playing state are passed so that screen
					// can continue from the same point.
					vVideoPlayView.fullscreenButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (v.getTag(R.id.list_item_view) instanceof JzvdStd) {
								JzvdStd videoView = (JzvdStd) v.getTag(R.id.list_item_view);
								if (videoView != null) {
									Intent intent = new Intent();
									boolean isPortrait = false;
									if (videoView.textureView.currentVideoWidth < videoView.textureView.currentVideoHeight) {
										isPortrait = true;
									}
									if (isPortrait) {
										intent.setClass(CommunityDetailActivity.this, WorkAudioFullScreenActivity.class);
									} else {
										intent.setClass(CommunityDetailActivity.this, WorkAudioFullScreenHorizalActivity.class);
									}
									intent.putExtra("qid", answerid);
									intent.putExtra("audioUrl", videoView.jzDataSource.getCurrentUrl().toString());
									intent.putExtra("isVerticalVideoFlag", isPortrait);
									int currentPosition = (int) videoView.mediaInterface.getCurrentPosition();
									intent.putExtra("audioProgress", currentPosition);
									intent.putExtra("isPlay", videoView.mediaInterface.isPlaying());
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
								}
							}
						}
					});
				}
			}
		}
		// Only the first medal image is shown, next to the medal count and its unit; tapping it
		// opens the author's medals through the "otherId" extra.
		if (communication != null) {
			String medalNumber = communication.getMedalCounts() + getString(R.string.medal_unit_tab_str);
			ArrayList<String> imgList = communication.getMedalImg();
			if (imgList != null && imgList.size() > 0) {
				vMedalContentLayout.setVisibility(View.VISIBLE);
				vMedalCountsTxt.setText(medalNumber);
				String imgUrl = imgList.get(0);
				Glide.with(this).asBitmap().error(R.drawable.medal_currency_icon).load(imgUrl).into(vMedalImg);
				vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(CommunityDetailActivity.this, MineMedalActivity.class);
						intent.putExtra("otherId", communication.getUserid());
						startActivity(intent);
					}
				});
			}else{
				vMedalContentLayout.setVisibility(View.GONE);
			}
			String essenceFlag = communication.getIs_essence();
			// Essence levels "1", "2" and "3" each have a label; an empty value, "0" or any other
			// value hides the tag.
			if (Utils.isNull(essenceFlag) || "0".equals(essenceFlag)) {
				vEssenceTopFlagTxt.setVisibility(View.GONE);
			} else {
				vEssenceTopFlagTxt.setVisibility(View.VISIBLE);
				String essenceFlagStr = "";
				if ("1".equals(essenceFlag)) {
					essenceFlagStr = getString(R.string.essence_first_label);
				} else if ("2".equals(essenceFlag)) {
					essenceFlagStr = getString(R.string.essence_second_label);
				} else if ("3".equals(essenceFlag)) {
					essenceFlagStr = getString(R.string.essence_third_label);
				}
				if (!Utils.isNull(essenceFlagStr)) {
					vEssenceTopFlagTxt.setText(essenceFlagStr);
				} else {
					vEssenceTopFlagTxt.setVisibility(View.GONE);
				}
			}
			// The pin flag is shown whenever top_time is not empty, whatever its value.
			if (!Utils.isNull(communication.getTop_time())) {
				vTopFlagImg.setVisibility(View.VISIBLE);
			} else {
				vTopFlagImg.setVisibility(View.GONE);
			}
		}

		//打赏数量
		if (detailInfoRes != null && detailInfoRes.getDetails() != null) {
			reward = detailInfoRes.getDetails().getCommunityReward();
			if ("Y".equals(reward)) {
				vRewardBtnWaiLayout.setVisibility(View.VISIBLE);
				String rewardCount = detailInfoRes.getDetails().getRewardcount();
				if (Utils.isNull(rewardCount)) {
					rewardCount = "0";
				}
				vGiftRewardNumberTxt.setText(rewardCount);
			} else {
				vRewardBtnWaiLayout.setVisibility(View.GONE);
			}
		} else {
			vRewardBtnWaiLayout.setVisibility(View.GONE);
		}
		// The review panel appears only when the screen was opened from a post review notice.
		// isshow 0 shows the rejected state, with the reason dialog only if a reason exists; 1
		// shows passed; 2 shows pass and reject actions. For 0 and 2 the bottom bar and the reward
		// button are hidden.
		if (!Utils.isNull(typeStr) && "communicateNotice".equals(typeStr)) {
			vExamineAllContentLayout.setVisibility(View.VISIBLE);
			int isShow = Utils.parseInt(communication.getIsshow());
			final String reason = communication.getReason();
			if (isShow == 0) {
				vBottomOperationLayout.setVisibility(View.GONE);
				vExaminePassContentLayout.setVisibility(View.GONE);
				vExamineRejectTxt.setText(getString(R.string.rejected_str));
				if (!Utils.isNull(reason)) {
					vExamineRejectReasonLabelImg.setVisibility(View.VISIBLE);
					vExamineRejectContentLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							RejectContentDialog dlg = new RejectContentDialog(CommunityDetailActivity.this, reason);
							dlg.show();
						}
					});
				} else {
					vExamineRejectReasonLabelImg.setVisibility(View.GONE);
					vExamineRejectContentLayout.setOnClickListener(null);
				}
				vExaminePassContentLayout.setOnClickListener(null);
				vRewardBtnWaiLayout.setVisibility(View.GONE);
			} else if (isShow == 1) {
				vBottomOperationLayout.setVisibility(View.VISIBLE);
				vExaminePassContentLayout.setVisibility(View.GONE);
				vExamineRejectTxt.setText(getString(R.string.micro_class_passed));
				vExamineRejectReasonLabelImg.setVisibility(View.GONE);
				vExaminePassContentLayout.setOnClickListener(null);
				vExamineRejectContentLayout.setOnClickListener(null);
				if ("Y".equals(reward)) {
					vRewardBtnWaiLayout.setVisibility(View.VISIBLE);
				} else {
					vRewardBtnWaiLayout.setVisibility(View.GONE);
				}
			} else if (isShow == 2) {
				vBottomOperationLayout.setVisibility(View.GONE);
				vExaminePassContentLayout.setVisibility(View.VISIBLE);
				vExamineRejectTxt.setText(getString(R.string.reject_btn_label));
				vExamineRejectReasonLabelImg.setVisibility(View.GONE);
				vExaminePassContentLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Pass sends "1" for this post as its review result; the response is
						// handled under TASK_TAG_EXAMINE_COMMUNICATE.
						Call<ResponseBody> call = CustomApp.app.netService.commentIsShowCount(NetAPIParamsUtils.commentIsShowCountParams(CommunityDetailActivity.this, CustomApp.app.userid, "communicate", answerid, "1", ""));
						netAPIExecutor.async(TASK_TAG_EXAMINE_COMMUNICATE, call, R.string.com_loading, CommunityDetailActivity.this);
					}
				});
				vExamineRejectContentLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						RejectDialog dlg = new RejectDialog(CommunityDetailActivity.this, null, "communicate", answerid);
						dlg.show();
					}
				});
				vRewardBtnWaiLayout.setVisibility(View.GONE);
			}
		}
		// With a reply id in the extras the input opens as a reply to that comment. Otherwise it
		// opens for the post after a 200 ms delay.
		if (isPingLun) {
			String replyId = getIntent().getStringExtra("replyCommentId");
			String nameSelect = getIntent().getStringExtra("nameSelect");
			if (!Utils.isNull(replyId)) {
				pingLunClickMethod(replyId, nameSelect);
			} else {
				vPingLunTxt.postDelayed(new Runnable() {
					@Override
					public void run() {
						pingLunCheck(hintStrDefault);
					}
				}, 200);
			}
		}
	}

	public void initDelDialog() {
		// The confirmation closes before the delete request goes out; a successful response sets
		// the static deletion flags and closes this screen.
		delDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {

			@Override
			public void onOkBtnClick() {
				delDialog.cancel();
				callIssueDelete = CustomApp.app.netService.deleteIssue(NetAPIParamsUtils.deleteIssueParams(CommunityDetailActivity.this, CustomApp.app.userid, answerid));
				netAPIExecutor.async(taskTag_delete, callIssueDelete, R.string.com_loading, CommunityDetailActivity.this);
			}
		});
		delDialog.setMessageText(getString(R.string.comunity_delete_warm_title));
		delDialog.setMessageTwoText(getString(R.string.comunity_delete_warm_content));
		delDialog.showMessageTwoTextViewMethod();
		delDialog.setOkBtnText(getString(R.string.ok_btn));
	}

	public void initDelPingLunDialog() {
		// Deletes the comment whose id pingLunLongClickMethod stored in pid, so that method must
		// run before this dialog is shown.
		delPingLunDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
			@Override
			public void onOkBtnClick() {
				delPingLunDialog.cancel();
				callIssueDelComment = CustomApp.app.netService.deleteIssueReply(NetAPIParamsUtils.deleteIssueReplyParams(CommunityDetailActivity.this,
						CustomApp.app.userid, pid, answerid));
				netAPIExecutor.async(taskTag_del_comment, callIssueDelComment, R.string.com_loading, CommunityDetailActivity.this);
			}
		});
		delPingLunDialog.setMessageText(getString(R.string.sure_delete_ping_lun));
		delPingLunDialog.setOkBtnText(getString(R.string.ok_btn));
	}

	public void setNiMing(boolean isniming) {
		this.isNiMing = isniming;
	}

	/**
	 * Shows at most five praise avatars in a grid whose column count and width match the number
	 * shown. For 8 entries that is 5 columns and 5 × 21dp. Null entries are skipped but still
	 * counted in the column number.
	 */
	public void setZanAvatarMethod(ArrayList<PraiseInfo> praiselists) {
		if (praiselists != null && praiselists.size() > 0) {
			vPraiseAvatarContentGrid.setVisibility(View.VISIBLE);
			ArrayList<String> imgUserList = new ArrayList<>();
			int zanSize = praiselists.size();
			if (zanSize > 5) {
				zanSize = 5;
			}
			vPraiseAvatarContentGrid.setNumColumns(zanSize);
			for (int i = 0; i < zanSize; i++) {
				PraiseInfo info = praiselists.get(i);
				if (info != null) {
					imgUserList.add(info.getAvatar());
				}
			}
			comAvatarAdapter = new ComAvatarAdapter(this, imgUserList, 5, 0);
			vPraiseAvatarContentGrid.setAdapter(comAvatarAdapter);
			int itemMaxWidth = Tooklkit.dip2px(this, 21);
			int gridViewWidth = itemMaxWidth * zanSize;
			android.widget.LinearLayout.LayoutParams paramGrid = new android.widget.LinearLayout.LayoutParams(gridViewWidth, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
			vPraiseAvatarContentGrid.setLayoutParams(paramGrid);
			// Tapping the praise row or any avatar opens the full praise list.
			vDianZanLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goToPraiseActivityMethod();
				}
			});
			vPraiseAvatarContentGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					goToPraiseActivityMethod();
				}
			});
		} else {
			vPraiseAvatarContentGrid.setVisibility(View.GONE);
			vDianZanLayout.setOnClickListener(null);
			vPraiseAvatarContentGrid.setOnItemClickListener(null);
		}
	}

	/**
	 * The count passed to the list comes from the post's original praiselists when that list
	 * exists. Otherwise it comes from the latest praise response, because praise responses do not
	 * update `communication`'s list.
	 */
	private void goToPraiseActivityMethod() {
		Intent intent = new Intent(CommunityDetailActivity.this, CommunicationPraiseUserActivity.class);
		int praiseSize = 0;
		if (communication.getPraiselists() != null) {
			praiseSize = communication.getPraiselists().size();
		} else if (praiseInfoRes != null && praiseInfoRes.getData() != null) {
			praiseSize = praiseInfoRes.getData().size();
		}
		intent.putExtra("size", praiseSize);
		intent.putExtra("askid", answerid);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * Runs the response handler that matches the tag. Each branch parses the JSON with Gson and
	 * returns early when NetUtils.isCustomErrorCodeMethod reports a custom error; a code other
	 * than 200 goes to NetUtils.onErrorRemind.
	 */
	@Override
	public void onNetAPISuccess(String json, int tag) {
		BaseInfoData respDate = null;
		if (tag == taskTag_detail) {
			callIssueDetail = null;
			try {
				// A parse failure leaves detailInfoRes holding its previous value, and the checks
				// below then read that value.
				detailInfoRes = gson.fromJson(json, CommunicationDetailInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (NetUtils.isCustomErrorCodeMethod(json, true)) return;
			if (detailInfoRes != null && detailInfoRes.getCode() == 200) {
				// Only a first-page response replaces the post and re-renders it; responses for
				// later pages only add comments.
				if (detailInfoRes.getDetails() != null && page == 1) {
					communication = detailInfoRes.getDetails();
					setDetailDataById();
				}
				// This runs once, on the first successful detail response while the isReward
				// extra is set.
				if (isReward) {
					isReward = false;
					showRewardDialogMethod();
				}
				// The counts value drives the comment tab, the comment total and whether the list
				// or the empty view is shown. It overwrites the repeatid value that
				// setDetailDataById wrote just before.
				if (page == 1) {
					if (Utils.parseInt(detailInfoRes.getCounts()) > 0) {
						vCommentListView.setVisibility(View.VISIBLE);
						noCommentDataLayout.setVisibility(View.GONE);
					} else {
						vCommentListView.setVisibility(View.GONE);
						noCommentDataLayout.setVisibility(View.VISIBLE);
					}
					vPingLunTxt.setText(detailInfoRes.getCounts());
					String commentNum = detailInfoRes.getCounts() + getString(R.string.number_of_comment);
					vCommentTabTxt.setText(commentNum);
				}
				if (detailInfoRes.getData() != null) {
					if (detailInfoRes.getData().size() > 0) {
						// The list is cleared only when page 1 returns comments. An empty first
						// page leaves the old entries in place, and the count check above hides
						// the list in that case.
						if (page == 1) {
							listPingLun.clear();
						}
						listPingLun.addAll(detailInfoRes.getData());
						commentAdapter.setRefreshIconImg(true);
						commentAdapter.notifyDataSetChanged();
					}
					int pageCount = detailInfoRes.getPagecount();
					// The page moves forward only while it is below pagecount. With pagecount 3,
					// responses for pages 1 and 2 advance it to 3 and show "view more"; the page-3
					// response hides the button and page stays at 3.
					if (page < pageCount) {
						vCommentViewMoreLayout.setVisibility(View.VISIBLE);
						page++;
					} else {
						vCommentViewMoreLayout.setVisibility(View.GONE);
					}
				}
			} else {
				NetUtils.onErrorRemind(CommunityDetailActivity.this, json, "", null);
			}
		} else if (tag == taskTag_praise) {
			callIssuePraise = null;
			try {
				praiseInfoRes = gson.fromJson(json, PraiseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (NetUtils.isCustomErrorCodeMethod(json, true)) return;
			if (praiseInfoRes != null && praiseInfoRes.getCode() == 200) {
				// The static flag tells other screens that praise changed. Writing the requested
				// state back into `communication` lets the next tap request the opposite state.
				isPraiseChange = true;
				if (communication != null) {
					communication.setIspraise(ispraise + "");
				}
				int praiseNum = 0;
				// The count is adjusted by one from the number currently on screen rather than
				// from the server. Withdrawing never goes below zero, and when the text is empty
				// praiseNum stays 0.
				if (ispraise == 0) {
					vDianZanIconImg.setImageDrawable(unPraiseDrawable);
					String praiseNumStr = vDianzanNumTxt.getText().toString();
					if (!Utils.isNull(praiseNumStr)) {
						if (Integer.parseInt(praiseNumStr) > 0) {
							vDianzanNumTxt.setText(String.valueOf(Integer.parseInt(praiseNumStr) - 1));
							praiseNum = Integer.parseInt(praiseNumStr) - 1;
						} else {
							praiseNum = 0;
						}
					}
				} else if (ispraise == 1) {
					vDianZanIconImg.setImageDrawable(praiseDrawable);
					String vPraiseNumTxt = vDianzanNumTxt.getText().toString();
					if (!Utils.isNull(vPraiseNumTxt)) {
						vDianzanNumTxt.setText(String.valueOf(Integer.parseInt(vPraiseNumTxt) + 1));
						praiseNum = Integer.parseInt(vPraiseNumTxt) + 1;
					}
				}
				String praiseNumStr = praiseNum + getString(R.string.ge_zan_str);
				vDianZanNameTxt.setText(praiseNumStr);
				// The avatar grid and its visibility are rebuilt from the praise list in this
				// response, which may be empty.
				setZanAvatarMethod(praiseInfoRes.getData());
				if (praiseInfoRes.getData() != null && praiseInfoRes.getData().size() > 0) {
					vDianZanLayout.setVisibility(View.VISIBLE);
				} else {
					vDianZanLayout.setVisibility(View.INVISIBLE);
				}
			} else {
				NetUtils.onErrorRemind(CommunityDetailActivity.this, json, "", null);
			}
		} else if (tag == taskTag_add_comment) {
			callIssueAddComment = null;
			try {
				issueReplyRes = gson.fromJson(json, IssueReplyInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (NetUtils.isCustomErrorCodeMethod(json, true)) return;
			if (issueReplyRes != null && issueReplyRes.getCode() == 200) {
				String isshow = issueReplyRes.getIsshow();
				// An isshow value of "0" means the comment is waiting for review, so only the
				// notice dialog appears and the list is not changed.
				if (!Utils.isNull(isshow) && "0".equals(isshow)) {
					showReviewDialog();
				} else {
					isReplyChange = true;
					if (issueReplyRes.getData() != null && issueReplyRes.getData().size() > 0) {
						// Merging the replies returned after posting: if the server returned at
						// least as many items as are held, the list is replaced. Otherwise the
						// returned items are inserted at the front in order, each taking the place
						// of a held item with the same id. For example, with 12 held and 3
						// returned, one of them new, the list grows to 13. The count shown
						// afterwards is the list size, not a server total.
						if (listPingLun.size() <= issueReplyRes.getData().size()) {
							listPingLun.clear();
							listPingLun.addAll(issueReplyRes.getData());
						} else {
							for (int i = 0; i < issueReplyRes.getData().size(); i++) {
								String replyId = issueReplyRes.getData().get(i).getId();
								for (int j = listPingLun.size() - 1; j >= i; j--) {
									if (replyId != null && replyId.equals(listPingLun.get(j).getId())) {
										listPingLun.remove(j);
									}
								}
								listPingLun.add(i, issueReplyRes.getData().get(i));
							}
						}
						commentAdapter.setRefreshIconImg(true);
						commentAdapter.refreshData(listPingLun);
						// Clearing commentid after a merge makes the next comment go to the post
						// unless another comment is tapped first.
						commentid = "";
						String commentNum = String.valueOf(listPingLun.size());
						vPingLunTxt.setText(commentNum);
						commentNum = commentNum + getString(R.string.number_of_comment);
						vCommentTabTxt.setText(commentNum);
					}
					// The first comment on a post with none needs the comment section, list and
					// divider made visible and the empty view hidden.
					if (!vCommentLayout.isShown() || !vCommentListView.isShown()) {
						vPinglunLine.setVisibility(View.VISIBLE);
						vCommentLayout.setVisibility(View.VISIBLE);
						vCommentListView.setVisibility(View.VISIBLE);
						noCommentDataLayout.setVisibility(View.GONE);
					}
				}
			} else {
				NetUtils.onErrorRemind(CommunityDetailActivity.this, json, "", null);
			}
		} else if (tag == taskTag_delete) {
			callIssueDelete = null;
			try {
				delRes = gson.fromJson(json, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (NetUtils.isCustomErrorCodeMethod(json, true)) return;
			if (delRes != null && delRes.getCode() == 200) {
				// Both static flags are set when the post was opened from the user's own list; in
				// every case the screen closes once the post is deleted.
				if (!Utils.isNull(fromType) && "communityMine".equals(fromType)) {
					isDelMine = true;
					isDel = true;
				} else {
					isDel = true;
				}
				finish();
			} else {
				NetUtils.onErrorRemind(CommunityDetailActivity.this, json, "", null);
			}
		} else if (tag == taskTag_del_comment) {
			callIssueDelComment = null;
			try {
				delRes = gson.fromJson(json, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (NetUtils.isCustomErrorCodeMethod(json, true)) return;
			if (delRes != null && delRes.getCode() == 200) {
				isReplyChange = true;
				//删除评论成功后，刷新评论列表
				page = 1;
				callGetDetailOrCommentNetwork(false);
			} else {
				NetUtils.onErrorRemind(CommunityDetailActivity.this, json, "", null);
			}
		} else if (tag == taskTag_praise_comment) {
			BaseInfoData praiseCommentRes = null;
			try {
				praiseCommentRes = gson.fromJson(json, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This branch has no custom-error check. It changes only the comment at
			// selectPosition: flag 1 adds one and marks it praised, and any other flag subtracts
			// one and marks it not praised.
			if (praiseCommentRes != null && praiseCommentRes.getCode() == 200) {
				if (selectPosition < listPingLun.size()) {
					String praiseCount = listPingLun.get(selectPosition).getPraisecount();
					int praiseCountInt = Utils.parseInt(praiseCount);
					if (commentPraiseFlag == 1) {
						praiseCountInt++;
						listPingLun.get(selectPosition).setIspraise("1");
					} else {
						praiseCountInt--;
						listPingLun.get(selectPosition).setIspraise("0");
					}
					listPingLun.get(selectPosition).setPraisecount(String.valueOf(praiseCountInt));
					commentAdapter.notifyDataSetChanged();
				}
			} else {
				NetUtils.onErrorRemind(CommunityDetailActivity.this, json, "", null);
			}
		} else if (tag == TASK_TAG_EXAMINE_COMMUNICATE) {
			try {
				respDate = gson.fromJson(json, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// After a successful pass the detail is requested again and the screen closes right
			// away.
			if (respDate != null && respDate.getCode() == 200) {
				CustomApp.app.customToast(getResources().getString(R.string.approved_tip_label));
				callGetDetailOrCommentNetwork(false);
				finish();
			}
		}
	}

	/**
	 * The notice cannot be cancelled by back or an outside tap, so it stays until the user presses
	 * its button.
	 */
	private void showReviewDialog() {
		CommAlertDialog dlg = new CommAlertDialog(this);
		String title = getString(R.string.pinglun) + getString(R.string.publish_success_reviewed_tips);
		dlg.setAlertTitle(title);
		dlg.setActionRightText(getString(R.string.i_know));
		Utils.setTextBold(dlg.getAlertActionRightView());
		dlg.setCancelable(false);
		dlg.show();
	}

	/**
	 * Requests the post detail and the comment page held in page; the detail and the comments come
	 * back in the same response. isLoading only decides whether loading text is passed to the
	 * executor.
	 */
	public void callGetDetailOrCommentNetwork(boolean isLoading) {
		String loadingStr = "";
		if (isLoading) {
			loadingStr = getString(R.string.com_loading);
		}
		callIssueDetail = CustomApp.app.netService.getIssueDeatilInfo(NetAPIParamsUtils.getIssueDeatilInfoParams(this, CustomApp.app.userid, answerid, page, pagesize));
		netAPIExecutor.async(taskTag_detail, callIssueDetail, loadingStr, this);
	}

	/**
	 * Called by the comment adapter. praiseFlag is the state being requested, and selectPosition
	 * must be the comment's index in listPingLun for the response to update the right entry.
	 */
	public void praiseItemClickMethod(String commentId, String praiseFlag, String replyId, int position) {
		this.selectPosition = position;
		commentPraiseFlag = Utils.parseInt(praiseFlag);
		callIssuePraise = CustomApp.app.netService.InteractPraise(NetAPIParamsUtils.InteractPraiseParams(this, CustomApp.app.userid, answerid, commentId, replyId, commentPraiseFlag));
		netAPIExecutor.async(taskTag_praise_comment, callIssuePraise, "", this);
	}

	/**
	 * Opens the comment dialog for a logged-in user. The anonymity flag falls back to "Y" when the
	 * post has not loaded yet.
	 */
	public void pingLunCheck(String inputHint) {
		if (!Utils.isLogin(this)) {
			return;
		}
        if (mCommentDialogFragment == null) {
			String anonymity = "Y";
			if (communication != null) {
				anonymity = communication.getAnonymity();
			}
			mCommentDialogFragment = new CommentTopicDialogFragment(anonymity, true);
        }
        // The send listener is replaced on each open. It reads commentid when Send is pressed, so
        // the reply target is whatever the last tap set.
        mCommentDialogFragment.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
            @Override
            public void onSend(String text, View v, boolean isNiMing) {
                content = text;
				ArrayList<String> imgList = mCommentDialogFragment.getListImgUrl();
				// Sending needs either text or at least one picture. Pictures are converted to
				// base64, any that fail to convert are left out, and the rest are sent as one JSON
				// array string.
				if (Utils.isNull(content) && imgList.size() == 0) {
					CustomApp.app.customToast(CommunityDetailActivity.this.getResources().getString(R.string.qing_shuru_wenzi_neirong_and_picture));
					return;
				}
				String strBase64 = "";
				if (imgList.size() > 0) {
					ArrayList<String> listBase64 = new ArrayList<>();
					for (int i = 0; i < imgList.size(); i++) {
						String imgUrl = imgList.get(i);
						try {
							String base64Data = Utils.bmpToStringSheQu(imgUrl);
							listBase64.add(base64Data);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (listBase64.size() > 0) {
						strBase64 = new Gson().toJson(listBase64);
						Logger.i("社区评论",strBase64);
					}
				}
                String at = "";
                if (CommunityDetailActivity.this.isNiMing) {
                    at = "1";
                }
                callIssueAddComment = CustomApp.app.netService.InteracContent(NetAPIParamsUtils.InteracContentParams(CommunityDetailActivity.this, CustomApp.app.userid, answerid, content, at, commentid, strBase64));
                netAPIExecutor.async(taskTag_add_comment, callIssueAddComment, R.string.com_loading, CommunityDetailActivity.this);
            }
        });
		// A fragment that is already added is removed before show, so the same instance can be
		// shown again.
		if (mCommentDialogFragment.isAdded()) {
			getSupportFragmentManager().beginTransaction().remove(mCommentDialogFragment).commit();
		}
		mCommentDialogFragment.show(getSupportFragmentManager(), inputHint);
	}

	/**
	 * Records a view of the post; its response is not handled.
	 */
	private void callUpdateClickCountNetwork() {
		Call<ResponseBody> call = CustomApp.app.netService.updateTopicClickCount(NetAPIParamsUtils.updateTopicClickCountParams(this, CustomApp.app.userid, answerid));
		netAPIExecutor.async(TASK_TAG_UPDATE_CLICK_COUNT, call, "", this);
	}

	/**
	 * Opens the user's own page when the id is the current user's. Any other id, or a user who is
	 * not logged in, gets the other-user profile; an empty id does nothing.
	 */
	private void goToCommUserInfoActivity(Context context, String userId) {
		if (!Utils.isNull(userId)) {
			if (!Utils.isNull(CustomApp.app.userid)) {
				if (CustomApp.app.userid.equals(userId)) {
					Intent intent = new Intent(context, MineActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent);
				} else {
					Intent intent = new Intent(context, CommUserInfoActivity.class);
					intent.putExtra("user_id", userId);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent);
				}
			} else {
				Intent intent = new Intent(context, CommUserInfoActivity.class);
				intent.putExtra("user_id", userId);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press from a push launch is intercepted, going to BaseFrameActivity
		// and exiting this task; every other key event, including key repeats, goes to the default
		// handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)) {
				Intent intent = new Intent(this, BaseFrameActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();
				CustomApp.app.exit();
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Needs a loaded detail with an uploader id. The dialog is created once with the first
	 * uploader, and the course id, avatar and reward count are refreshed before each show.
	 */
	private void showRewardDialogMethod() {
		if (detailInfoRes != null && detailInfoRes.getDetails() != null && detailInfoRes.getDetails().getUploaduid() != null) {
			if (rewardDialog == null) {
				rewardDialog = new RewardDialog(CommunityDetailActivity.this, 1, detailInfoRes.getDetails().getUploaduid());
			}
			rewardDialog.setCourseId(detailInfoRes.getDetails().getId());
			rewardDialog.setRewardUserAvatar(detailInfoRes.getDetails().getRewardavatar());
			rewardDialog.setRewardNumber(detailInfoRes.getDetails().getRewardcount());
			rewardDialog.show();
		}

	}

	/**
	 * The TimerTask runs on the Timer's own thread and only sends messages; this callback applies
	 * the progress value in arg1 through setTime.
	 */
	private void initCustomHandler() {
		handler = new CustomHandler(this);
		handler.setCallback(new CustomHandler.Callback() {
			@Override
			public void handleCustomMessage(Message msg) {
				if (msg.what == MSG_UPDATE_VIDEO_PROGRESS) {
					setTime(msg.arg1);
				}
			}
		});
	}

	private void initAudioView() {
		mediaPlayer = new MediaPlayer();
		// onPrepared first corrects the displayed duration and then starts playback and the
		// progress timer.
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				setAudioTime();
				startVideoMethod();
			}
		});
		// On completion the timer stops, the seek bar goes back to zero and the text shows the
		// declared duration again, or 00:00:00 when the attachment info is missing.
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				try {
					if (vAudioControlImg != null && vAudioSeekBar != null && vAudioTimeTxt != null) {
						AttachFileInfo attachFileInfo = (AttachFileInfo) vAudioControlImg.getTag(R.id.tag_data);
						String defaultTime = "00:00:00";
						if (attachFileInfo != null) {
							defaultTime = Utils.formatTime(Utils.parseInt(attachFileInfo.getTime()) * 1000);
						}
						stopVideoTimer();
						vAudioSeekBar.setProgress(0);
						vAudioTimeTxt.setText(defaultTime);
						vAudioControlImg.setImageResource(R.drawable.community_play_icon_sel);
					}
				} catch (Exception e) {
					try {
						e.printStackTrace();
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * The player's duration is used only when the text still shows 00:00:00, which means the
	 * attachment gave no usable duration; it becomes both the seek bar maximum and the displayed
	 * time.
	 */
	private void setAudioTime() {
		if (vAudioSeekBar != null && vAudioTimeTxt != null) {
			//时长未知时用播放器的时长
			String defaultTime = "00:00:00";
			if (defaultTime.equals(vAudioTimeTxt.getText().toString().trim())) {
				try {
					long maxTime = mediaPlayer.getDuration();
					vAudioSeekBar.setMax((int) maxTime);
					vAudioTimeTxt.setText(Utils.formatTime(maxTime));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * time is a player position in milliseconds; it moves the seek bar and replaces the duration
	 * text with the elapsed time.
	 */
	private void setTime(long time) {
		if (vAudioSeekBar != null && vAudioTimeTxt != null) {
			try {
				vAudioSeekBar.setProgress((int) time);
				vAudioTimeTxt.setText(Utils.formatTime(time));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Starting also schedules progress updates, so the seek bar moves only while this path has
	 * started the timer.
	 */
	private void startVideoMethod() {
		if (mediaPlayer != null) {
			mediaPlayer.start();
			startTimer();
		}
	}

	/**
	 * Pausing also cancels the timer, so progress messages stop until the next start.
	 */
	private void stopVideoMethod() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
			stopVideoTimer();
		}
	}

	/**
	 * The first update comes after 100 ms and then one every 1000 ms. If the player is not playing
	 * when the task runs, arg1 keeps its default of 0 and the bar is set to zero.
	 */
	private void startTimer() {
		if (videoTimer == null) {
			videoTimer = new Timer();
		}
		videoTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				Message message = handler.obtainMessage();
				message.what = MSG_UPDATE_VIDEO_PROGRESS;
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					int progress = mediaPlayer.getCurrentPosition();
					message.arg1 = progress;
				}
				handler.sendMessage(message);
			}
		}, 100, 1000);
	}

	private void stopVideoTimer() {
		if (videoTimer != null) {
			videoTimer.cancel();
			videoTimer = null;
		}
	}

	/**
	 * Removes pending handler messages before releasing the player and cancelling the timer, then
	 * releases all Jzvd players. The handler and player are set to null so later calls skip them.
	 */
	public void releaseMethod() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (videoTimer != null) {
			videoTimer.cancel();
			videoTimer = null;
		}
		Jzvd.releaseAllVideos();
	}

	/**
	 * Release runs after the framework's own destroy handling; the audio player and the progress
	 * timer are owned only by this screen.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseMethod();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// On leaving the screen, saved video progress is cleared, all video players are released
		// and audio is paused. The audio button goes back to its play icon, so the next tap
		// prepares the audio again.
		JZUtils.clearSavedProgress(this, null);
		Jzvd.releaseAllVideos();
		stopVideoMethod();
		if (vAudioControlImg != null) {
			vAudioControlImg.setImageResource(R.drawable.community_play_icon_sel);
		}
	}
}
