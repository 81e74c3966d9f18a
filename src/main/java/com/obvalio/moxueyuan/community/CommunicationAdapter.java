/*
 * Binds community posts to list rows: author avatar and name, mentioned users, foldable body text,
 * up to three reply previews, praise and comment counts, pictures, an audio clip or a video, and
 * top, essence, medal and reward badges. createView builds a ViewHolder once for each newly
 * inflated row and attaches click listeners that read the row position back from view tags, so
 * every bind must refresh those tags. One MediaPlayer plays one audio clip at a time. A Timer
 * posts its progress through a handler to the UI thread, and the controls of the playing row are
 * kept in fields. Praise toggles go through the network executor and come back to onNetAPISuccess,
 * which updates the stored item and the row that sent the request; caches keyed by position must
 * be cleared when items move.
 */
package com.obvalio.moxueyuan.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ImageSizeInfo;
import com.obvalio.moxueyuan.info.InteractIssueInfo;
import com.obvalio.moxueyuan.info.IssueReplyInfo;
import com.obvalio.moxueyuan.info.PraiseInfo;
import com.obvalio.moxueyuan.infoData.PraiseInfoData;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenActivity;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenHorizalActivity;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The adapter is its own OnNetAPIListener, so every request it starts with netAPIExecutor reports
 * back to onNetAPISuccess here and is told apart only by its request tag.
 */
public class CommunicationAdapter extends CommonSafeBaseAdapter implements
        OnNetAPIListener {
    /**
     * Returns the skin color last read by refreshCustomColor; the same value tints the praised
     * icon.
     */
    public int getCurrentColor() {
        return currentColor;
    }

    private int currentColor;

    /**
     * Only the exact value "Y" shows the reward area on the next bind. Any other value, including
     * the default "N", hides it.
     */
    public void setCommunityReward(String communityReward) {
        this.communityReward = communityReward;
    }

    // =================
    // 变量声明
    // =================
    private Activity context;
    /**
     * Held as passed in, so changes made by the caller show on the next bind. Every click path
     * checks the stored position against its size before reading it.
     */
    private ArrayList<InteractIssueInfo> listComm; // 课程列表数据
    private PraiseInfoData praiseInfoRes;
    /**
     * One picture adapter per row position. It is created on the first bind and refreshed with
     * refreshData on later binds of that position.
     */
    private SparseArray<CommunicatioinPicutreAdapter> multiPicAdapterArr; // 九宫格
    /**
     * Request tag handed to the executor and compared in onNetAPISuccess to recognize praise
     * responses.
     */
    private int tag_comm_praise = 1; // 点赞接口
    private Call<ResponseBody> callPraise;
    /**
     * Filled-in icon shown for posts the user has praised; refreshCustomColor tints it with the
     * theme color.
     */
    private VectorDrawableCompat praiseDrawable; // 已经点赞
    /**
     * Icon shown for posts not yet praised; it is used as loaded, without a tint.
     */
    private Drawable unPraiseDrawable; // 未点赞

    private int imgContainerWidth = 0; // 图片容器宽度
    /**
     * Fold states kept in textStateList. Unknown means the text has not been measured yet, and
     * not-overflow means it fits within MAX_LINE_COUNT lines.
     */
    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1;
    /**
     * Collapsed and expanded occur only for text longer than MAX_LINE_COUNT lines; the fold button
     * switches between them.
     */
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;
    /**
     * Maps each row position to one of the STATE_ values; a position with no entry reads as
     * STATE_UNKNOW.
     */
    private SparseIntArray textStateList; // 评论内容展开/收起 缓存表
    /**
     * Set by the praise click and read when the request is built. Only one set of values is kept,
     * so a later click replaces them before an earlier reply arrives.
     */
    private String answerid;
    private int ispraise;
    /**
     * Row position and holder of the latest praise request, stored by doCommPraiseInterface and
     * read in onNetAPISuccess.
     */
    private int position;
    private Animation animPraise;
    private SparseIntArray contentStateArr;// 缓存文章是否折叠的状态
    private String strQuanWen, strShouQi;
    private String strCommentTab, strPraiseTab, strGiftTab;
    private NetAPIExecutor netAPIExecutor;
    private ViewHolder viewHolder;
    private String languageStr;
    private boolean isTouXiangClick;// 是否可以点击头像跳转
    /**
     * Starts as "N", so the reward area stays hidden until setCommunityReward passes "Y".
     */
    private String communityReward = "N";
    /**
     * Controls of the row whose clip was loaded last. The timer, completion and prepared callbacks
     * update these fields instead of looking the row up.
     */
    private ImageView audioControlImg;
    private TextView audioTimeTxt;
    private SeekBar audioSeekBar;
    private MediaPlayer mediaPlayer;
    /**
     * Schedules progress ticks while the audio plays; it is set to null whenever it is cancelled.
     */
    private Timer videoTimer;
    private CustomHandler handler;
    /**
     * The only message code the handler reacts to; it carries position and duration in arg1 and
     * arg2.
     */
    private final int MSG_UPDATE_VIDEO_PROGRESS = 3;
    /**
     * Position of the row whose clip is in the MediaPlayer, or -1 when none is loaded, as after
     * construction or notifyDataSetChanged.
     */
    private int curAudioPosition = -1;
    /**
     * Play button of each bound row, indexed by position and padded with nulls. It is used to
     * switch the previous row's icon back to play when another clip starts.
     */
    private ArrayList<ImageView> listAudioControlImg = new ArrayList<>();

    /**
     * Body text that measures more than this many lines is first shown collapsed to this many.
     */
    private final int MAX_LINE_COUNT = 6;// 最大显示行数

    /**
     * Loads the animation, label strings and language and creates the network executor and the
     * caches. It then creates the handler before the MediaPlayer, so progress ticks already have a
     * target when playback first starts.
     */
    public CommunicationAdapter(Activity context,
                                ArrayList<InteractIssueInfo> listComm, boolean isTouXiangClick) {
        // 上下文
        this.context = context;
        // 赋值课程集合
        this.listComm = listComm;
        this.isTouXiangClick = isTouXiangClick;
        textStateList = new SparseIntArray();
        if (this.context != null) {
            if (animPraise == null) {
                animPraise = AnimationUtils.loadAnimation(context,
                        R.anim.anim_praise);
            }
            imgContainerWidth = (Tooklkit.getWidth(this.context)
                    - Tooklkit.dip2px(this.context, 60) - Tooklkit.dip2px(
                    this.context, 10));
            Resources res = this.context.getResources();
            strQuanWen = res.getString(R.string.expand);
            strShouQi = res
                    .getString(R.string.comunity_view_all_pinglun_showqi);
            // setPingLunItemTxt reads this to pick span offsets for English.
            languageStr = Utils.getLanguageForParams(this.context);
        }
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        multiPicAdapterArr = new SparseArray(); // 九宫格
        contentStateArr = new SparseIntArray();
        // 赞Drawable
        praiseDrawable = VectorDrawableCompat.create(context
                        .getResources(),
                R.drawable.ic_community_support_icon_small_item, null);
        // 没赞Drawable
        unPraiseDrawable = context.getResources().getDrawable(
                R.drawable.community_support_icon);
        // 设置主题色
        refreshCustomColor();
        // 评论
        strCommentTab = context.getString(R.string.comment);
        // 预赞
        strPraiseTab = context.getString(R.string.dianzan);
        strGiftTab = context.getString(R.string.reward_label);
        initCustomHandler();
        // 播放器
        initAudioView();
    }

    /**
     * Reads the current skin color and tints the one praised drawable instance that every row's
     * praise icon uses. Call it again after the theme changes.
     */
    public void refreshCustomColor() {
        currentColor = SkinColorManager.getInstance().getCustomColorIntValue();
        // 赞Drawable
        praiseDrawable.setTint(currentColor);
    }

    /**
     * Drops per-position caches. Call this whenever items change position, since these caches are
     * keyed by index.
     */
    public void clearRelatedData() {
        // The picture adapters and both fold-state tables are looked up by position, so entries
        // left at old indexes would show on other posts.
        multiPicAdapterArr.clear();
        contentStateArr.clear();
        textStateList.clear();
    }

    // =================
    // 表格个数
    // =================
    @Override
    public int getCount() {
        // Row count is the list size; createView still rechecks each position against the list.
        return listComm.size();
    }

    // =================
    // 获取某一个项
    // =================
    @Override
    public Object getItem(int position) {
        return listComm.get(position);
    }

    // =================
    // 表格ID
    // =================
    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the index, not the post.
        return position;
    }

    // =================
    // 表格显示方法
    // =================
    @Override
    public View createView(int p, View convertView, ViewGroup parent) {

        // Returns null for a position past the end of the list, and, further down, for a null
        // item.
        if (listComm == null || listComm.size() - 1 < p) {
            return null;
        }

        ViewHolder holder;
        // Views and listeners are created only for a newly inflated row. The listeners never
        // capture the item: they read R.id.list_item_pos from the clicked view, and every bind
        // refreshes that tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.communication_adapter_item, null);
            holder.imgHead = (CircleImageView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_head_img);
            holder.txtName = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_name_txt);
            holder.txtContent = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_desc_txt);
            holder.txtDate = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_time_txt);
            holder.dianZanImg = (ImageView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_dianzan_img);
            holder.pingLunImg = (ImageView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_pinglun_img);
            holder.dianZanNameTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_dianzan_name_txt);
            holder.pingLunContentOneTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_pinglun_content_one_txt);
            holder.pingLunContentTwoTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_pinglun_content_two_txt);
            holder.pingLunContentThreeTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_pinglun_content_three_txt);
            holder.listCommentOne = (LinearLayout) convertView
                    .findViewById(R.id.communicatiion_adapter_item_pinglun_one_layout);
            holder.listCommentTwo = (LinearLayout) convertView
                    .findViewById(R.id.communicatiion_adapter_item_pinglun_two_layout);
            holder.listCommentThree = (LinearLayout) convertView
                    .findViewById(R.id.communicatiion_adapter_item_pinglun_three_layout);
            holder.viewAllPingLunTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_pinglun_view_all_txt);
            holder.pictureGrid = (GridView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_picture_gridview);
            holder.pictureOneImg = (ImageView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_picture_one_img);
            holder.pingLunNumTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_pinglun_num_txt);
            holder.dianzanLayout = (LinearLayout) convertView
                    .findViewById(R.id.communication_adapter_item_dianzan_layout);
            holder.pinglunLayout = (LinearLayout) convertView
                    .findViewById(R.id.communication_adapter_item_pinglun_layout);
            holder.quanwenOrShowqiTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_quanwen_shouqi_txt);
            holder.dianZanNumTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_dianzan_num_txt);
            holder.dianZanLabelImg = (ImageView) convertView
                    .findViewById(R.id.communication_adapter_item_praise_name_tab_img);
            holder.vTopFlagImg = (ImageView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_top_flag_img);
            holder.vEssenceTopFlagTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_top_essence_flag_txt);
            holder.vCommentItemLayout = (LinearLayout) convertView
                    .findViewById(R.id.communication_adapter_item_comment_click_layout);
            holder.pingLunContentOneTopFlag = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_comment_one_top_flag_img);
            holder.pingLunContentTwoTopFlag = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_comment_two_top_flag_img);
            holder.pingLunContentThreeTopFlag = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_comment_three_top_flag_img);
            holder.vAtUserNameTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_at_user_name_txt);
            holder.vMedalContentLayout = (LinearLayout) convertView
                    .findViewById(R.id.mine_medal_content_layout);
            holder.vMedalImg = (ImageView) convertView
                    .findViewById(R.id.mine_medal_icon_img);
            holder.vMedalCountsTxt = (TextView) convertView
                    .findViewById(R.id.mine_medal_count_txt);
            holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.dianZanContentBtnLayout = (LinearLayout) convertView
                    .findViewById(R.id.communicatiion_adapter_item_dianzan_layout);
            holder.vOnRewardNumTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_reward_num_txt);
            holder.vRewardBtnLayout = (LinearLayout) convertView
                    .findViewById(R.id.communicatiion_adapter_item_reward_content_layout);
            holder.vRewardWaiContentLayout = (LinearLayout) convertView
                    .findViewById(R.id.communicatiion_adapter_item_reward_content_wai_layout);
            holder.vAudioContentLayout = (LinearLayout) convertView
                    .findViewById(R.id.communicatiion_adapter_item_audio_content_layout);
            holder.vAudioControlBtnImg = (ImageView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_audio_control_img);
            holder.vAudioSeekBar = (SeekBar) convertView
                    .findViewById(R.id.communicatiion_adapter_item_audio_seek_bar);
            holder.vAudioTimeTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_audio_time_txt);
            // The seek bar carries its time label as its plain tag, so the seek listener can
            // update the label without the holder.
            holder.vAudioSeekBar.setTag(holder.vAudioTimeTxt);

            holder.vVideoContentLayout = (RelativeLayout) convertView
                    .findViewById(R.id.communicatiion_adapter_item_video_content_layout);
            holder.vVideoPlayView = (JzvdStdCustomView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_video_view);
            holder.vVideoTimeTxt = (TextView) convertView
                    .findViewById(R.id.communicatiion_adapter_item_video_time_txt);

            // Applies the app's regular and medium typefaces once for each inflated row, not on
            // every bind.
            holder.txtContent.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vAtUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtDate.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.dianZanNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.pingLunNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.dianZanNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.viewAllPingLunTxt
                    .setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.pingLunContentOneTxt
                    .setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.pingLunContentTwoTxt
                    .setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.pingLunContentThreeTxt
                    .setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vOnRewardNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.vVideoTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vAudioTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.quanwenOrShowqiTxt
                    .setTypeface(CustomApp.app.typeSHSCNREGULAR);
            // The fold listener keeps this holder's content view and reads the position from the
            // button's tag at click time.
            holder.quanwenOrShowqiTxt.setOnClickListener(
                    new OnCommentContentFoldClickListener(holder.txtContent));

            // Opens the post's detail screen with isReward set; if the user is not logged in, it
            // does nothing.
            holder.vRewardBtnLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A view whose position tag is missing or not an Integer is ignored, as is a
                    // stored position beyond the current list.
                    Object pos = v.getTag(R.id.list_item_pos);
                    if (!(pos instanceof Integer)) {
                        return;
                    }
                    int positionInner = (Integer) pos;
                    if (listComm == null || listComm.size() - 1 < positionInner) {
                        return;
                    }
                    InteractIssueInfo info = listComm.get(positionInner);
                    if (info == null) {
                        return;
                    }
                    if (Utils.isLogin(context)) {
                        Intent intent = new Intent(context,
                                CommunityDetailActivity.class);
                        String fromTypeStr = getFromTypeStr();
                        intent.putExtra("communication_id", info.getId());
                        intent.putExtra("commun_index", positionInner);
                        intent.putExtra("isReward", true);
                        intent.putExtra("fromType", fromTypeStr);
                        // Every navigation from this list uses FLAG_ACTIVITY_CLEAR_TOP, so an
                        // instance of the target screen already in the task is brought forward
                        // instead of stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);

                        // Each navigation from this list also asks the host to hide its search
                        // layout when the host is CommunityActivity.
                        if (context instanceof CommunityActivity) {
                            ((CommunityActivity) context)
                                    .checkHideSearchLayoutMethod();
                        }
                    }
                }
            });

            // Praise toggle. It needs a login, records the post id and target state in fields,
            // then sends the request.
            holder.dianZanContentBtnLayout
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object pos = v.getTag(R.id.list_item_pos);
                            if (!(pos instanceof Integer)) {
                                return;
                            }
                            int positionInner = (Integer) pos;
                            if (listComm == null
                                    || listComm.size() - 1 < positionInner) {
                                return;
                            }
                            InteractIssueInfo comm = listComm
                                    .get(positionInner);
                            if (comm == null) {
                                return;
                            }
                            if (!Utils.isLogin(context)) {
                                return;
                            }
                            answerid = comm.getId();
                            // A post that is not praised sends ispraise 1 and plays the praise
                            // animation on this row's icon; a praised post sends 0. Any other
                            // getIspraise value sends whatever ispraise the previous click left.
                            if (comm.getIspraise() == 0) {
                                ispraise = 1; // 点赞
                                // The holder is read from the list_item_type tag, so the animation
                                // runs on the row that is bound now.
                                ViewHolder holderTag = (ViewHolder) v
                                        .getTag(R.id.list_item_type);
                                if (holderTag != null) {
                                    holderTag.dianZanImg
                                            .startAnimation(animPraise);
                                }
                            } else if (comm.getIspraise() == 1) {
                                ispraise = 0;
                            }
                            // The holder tag goes with the request, so onNetAPISuccess can redraw
                            // this row when the reply comes.
                            doCommPraiseInterface(positionInner,
                                    v.getTag(R.id.list_item_type));

                            if (context instanceof CommunityActivity) {
                                ((CommunityActivity) context)
                                        .checkHideSearchLayoutMethod();
                            }
                        }
                    });

            // Opens the detail screen with isPingLun set, for logged-in users only.
            holder.vCommentItemLayout
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object pos = v.getTag(R.id.list_item_pos);
                            if (!(pos instanceof Integer)) {
                                return;
                            }
                            int positionInner = (Integer) pos;
                            if (listComm == null
                                    || listComm.size() - 1 < positionInner) {
                                return;
                            }
                            InteractIssueInfo info = listComm
                                    .get(positionInner);
                            if (info == null) {
                                return;
                            }
                            if (Utils.isLogin(context)) {
                                Intent intent = new Intent(context,
                                        CommunityDetailActivity.class);
                                String fromTypeStr = getFromTypeStr();
                                intent.putExtra("communication_id", info.getId());
                                intent.putExtra("commun_index", positionInner);
                                intent.putExtra("isPingLun", true);
                                intent.putExtra("fromType", fromTypeStr);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                                if (context instanceof CommunityActivity) {
                                    ((CommunityActivity) context)
                                            .checkHideSearchLayoutMethod();
                                }
                            }
                        }
                    });
            // Shown only when a post has more than three replies; it opens the detail screen like
            // a tap on the row.
            holder.viewAllPingLunTxt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object pos = v.getTag(R.id.list_item_pos);
                    if (!(pos instanceof Integer)) {
                        return;
                    }
                    int positionInner = (Integer) pos;
                    if (listComm == null
                            || listComm.size() - 1 < positionInner) {
                        return;
                    }
                    InteractIssueInfo info = listComm.get(positionInner);

                    if (info == null) {
                        return;
                    }
                    goToCommunityDetail(info, positionInner);
                }
            });
            // This flag is fixed at construction, so the avatar listener is attached either to
            // every inflated row or to none.
            if (isTouXiangClick) {
                holder.imgHead.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object pos = v.getTag(R.id.list_item_pos);
                        if (!(pos instanceof Integer)) {
                            return;
                        }
                        int positionInner = (Integer) pos;
                        if (listComm == null
                                || listComm.size() - 1 < positionInner) {
                            return;
                        }
                        InteractIssueInfo info = listComm.get(positionInner);
                        if (info == null) {
                            return;
                        }
                        // Posts with no user id or no user name are anonymous, and a tap on the
                        // avatar only shows a toast.
                        if (Utils.isNull(info.getUid())
                                || Utils.isNull(info.getUsername())) {
                            CustomApp.app
                                    .customToast(context.getResources()
                                            .getString(R.string.niming_tishi));
                            return;
                        }
                        // The user's own avatar opens MineActivity; anyone else's opens
                        // CommUserInfoActivity with their id.
                        if (info.getUid().equals(CustomApp.app.userid)) {
                            Intent intent = new Intent(context,
                                    MineActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context,
                                    CommUserInfoActivity.class);
                            intent.putExtra("user_id", info.getUid());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                        if (context instanceof CommunityActivity) {
                            ((CommunityActivity) context)
                                    .checkHideSearchLayoutMethod();
                        }
                    }
                });
            }
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object pos = v.getTag(R.id.list_item_pos);
                    if (!(pos instanceof Integer)) {
                        return;
                    }
                    int positionInner = (Integer) pos;
                    if (listComm == null
                            || listComm.size() - 1 < positionInner) {
                        return;
                    }
                    InteractIssueInfo info = listComm.get(positionInner);
                    if (info == null) {
                        return;
                    }
                    goToCommunityDetail(info, positionInner);
                }
            });
            // The holder sits in the untagged slot, so it does not clash with the keyed tags set
            // below.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Grows the list with nulls until set(p) is valid. For example, size 2 and p 4 adds three
        // nulls, giving indexes 0 to 4.
        while (listAudioControlImg.size() <= p) {
            listAudioControlImg.add(null);
        }
        // Stored before the null-item check, so the slot refers to this row's button even when the
        // row returns null.
        listAudioControlImg.set(p, holder.vAudioControlBtnImg);
        final InteractIssueInfo comm = listComm.get(p);
        if (comm == null) {
            return null;
        }

        // Tags are rewritten on every bind because recycled views keep their listeners and the
        // tags are how those listeners find the current post.
        holder.quanwenOrShowqiTxt.setTag(R.id.list_item_pos, p);
        holder.dianZanContentBtnLayout.setTag(R.id.list_item_pos, p);
        // The praise layout also carries the holder itself, which the praise click passes on with
        // the request.
        holder.dianZanContentBtnLayout.setTag(R.id.list_item_type, holder);
        holder.pingLunImg.setTag(R.id.list_item_pos, p);
        holder.vCommentItemLayout.setTag(R.id.list_item_pos, p);
        holder.txtContent.setTag(R.id.list_item_pos, p);
        holder.viewAllPingLunTxt.setTag(R.id.list_item_pos, p);
        holder.imgHead.setTag(R.id.list_item_pos, p);
        convertView.setTag(R.id.list_item_pos, p);
        holder.vRewardBtnLayout.setTag(R.id.list_item_pos, p);

        // 设置头像
        if (Utils.isNull(comm.getUid())) {
            // Posts without a user id show the anonymous label, and the avatar falls back to the
            // anonymous placeholder.
            holder.txtName.setText(context
                    .getString(R.string.comunity_niming_user));
            Glide.with(this.context).asBitmap().load(comm.getUserimg())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.nimingtouxiang)
                    .into(holder.imgHead);
        } else {
            String userName = comm.getUsername();
            // Names over ten characters are cut to ten plus "...". A twelve-character name shows
            // its first ten characters followed by "...".
            if (userName.length() > 10) {
                userName = userName.substring(0, 10) + "...";
                holder.txtName.setText(userName);
            } else {
                holder.txtName.setText(userName);
            }
            String uri = comm.getUserimg();
            // Avatars sent as base64 SVG data are decoded and drawn with Sharp instead of Glide.
            if (Utils.isSvgBase64Data(uri)) {
                String svgStr = Utils.getSvgStrByBase64Data(uri);
                // Clears any Glide request on this view first, so a load still pending from the
                // row's earlier item cannot overwrite the SVG.
                Glide.with(this.context).clear(holder.imgHead);
                Sharp.loadString(svgStr).into(holder.imgHead);
            } else {
                Glide.with(this.context).asBitmap().load(uri)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.morentouxiang)
                        .into(holder.imgHead);
            }
        }

        // @的用户名称
        if (!Utils.isNull(comm.getAtUserName())) {
            // Mention names arrive as one string joined by "、" and their user ids as one string
            // joined by ","; the two lists are paired by index.
            String atNameStr = comm.getAtUserName();
            holder.vAtUserNameTxt.setText(atNameStr);
            holder.vAtUserNameTxt.setVisibility(View.VISIBLE);
            final String[] splitArrStr = atNameStr.split("、");
            final String[] splitUserIdArr = comm.getAt().split(",");
            CharSequence charSeq = holder.vAtUserNameTxt.getText();
            // Builds a fresh SpannableStringBuilder from the plain text just set and drops its
            // spans, so the spans below are the only ones applied.
            SpannableStringBuilder ssb = new SpannableStringBuilder(charSeq);
            ssb.clearSpans();
            // 重新设置下当前的值，这是关键
            int preLen = 0;
            for (int g = 0; g < splitArrStr.length; g++) {
                // 用户id
                final String otherUserId = splitUserIdArr[g];
                // 当前用户名
                final String nameText = splitArrStr[g];
                // Start offset of name g is the sum of earlier name lengths plus one separator
                // each. For "Ann、Bob" name 0 spans 0 to 3, and name 1 starts at 3 + 1 = 4 and ends
                // at 4 + 3 = 7.
                int preLenInner = preLen;
                if (g > 0) {
                    preLenInner = 0;
                    for (int f = g; f > 0; f--) {
                        // 名字长度
                        String fSplitArrStr = splitArrStr[(f - 1)];
                        preLenInner = preLenInner + fSplitArrStr.length() + 1;
                    }
                }
                // 结束位置
                int nameStrLen = nameText.length();
                // The end is exclusive, so the span covers exactly the name without the separator
                // that follows it.
                final int endKey = preLenInner + nameStrLen;
                try {
                    // Only names with a non-empty id other than "all" become clickable, and they
                    // open that user's page.
                    if (!Utils.isNull(otherUserId)
                            && !"all".equals(otherUserId)) {
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                goToCommUserInfoActivity(context, otherUserId);
                            }
                        }, preLenInner, endKey,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // Gives the whole mention line the medal_info_text_color and draws no underline.
                ssb.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(context.getResources().getColor(
                                R.color.medal_info_text_color));
                        ds.setUnderlineText(false);
                    }
                }, 0, atNameStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.vAtUserNameTxt.setText(ssb);
            holder.vAtUserNameTxt.setMovementMethod(ClickableMovementMethod
                    .getInstance());
            holder.vAtUserNameTxt.setFocusable(false);
            holder.vAtUserNameTxt.setClickable(false);
            holder.vAtUserNameTxt.setLongClickable(false);
        } else {
            holder.vAtUserNameTxt.setVisibility(View.GONE);
        }

        // 链接地址判断
        final String contentUrl = comm.getContent_url();
        // A post with a content URL opens that URL in CommentWebActivity when its text is tapped
        // and shows the text in the link color; other posts open the detail screen.
        if (!Utils.isNull(contentUrl)) {
            holder.txtContent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转页面H5
                    Intent intent = new Intent(context,
                            CommentWebActivity.class);
                    intent.putExtra("url", contentUrl);
                    intent.putExtra("isShowClsoe", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);

                    if (context instanceof CommunityActivity) {
                        ((CommunityActivity) context)
                                .checkHideSearchLayoutMethod();
                    }
                }
            });
            holder.txtContent.setTextColor(context.getResources().getColor(
                    R.color.she_qu_lian_jie));
        } else {
            holder.txtContent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object pos = v.getTag(R.id.list_item_pos);
                    if (!(pos instanceof Integer)) {
                        return;
                    }
                    int positionInner = (Integer) pos;
                    if (listComm == null
                            || listComm.size() - 1 < positionInner) {
                        return;
                    }
                    InteractIssueInfo info = listComm.get(positionInner);
                    if (info == null) {
                        return;
                    }
                    goToCommunityDetail(info, positionInner);
                }
            });
            holder.txtContent.setTextColor(context.getResources().getColor(
                    R.color.text_gray_san));
        }
        // 设置内容
        String contentStr = Utils.getColorTextMethod(comm.getContent());
        // Newlines become <br> before Html.fromHtml, which would otherwise fold them into spaces.
        contentStr = contentStr.replace("\n", "<br>");
        holder.txtContent.setText(Html.fromHtml(contentStr));
        // Visibility follows the converted string, so content that is empty after
        // getColorTextMethod hides the text view.
        if (!Utils.isNull(contentStr)) {
            holder.txtContent.setVisibility(View.VISIBLE);
        } else {
            holder.txtContent.setVisibility(View.GONE);
        }
        // These plain tags sit apart from the keyed position tags that the fold and click
        // listeners read.
        holder.quanwenOrShowqiTxt.setTag(p);
        holder.txtContent.setTag(p);
        // For an unmeasured position, a one-shot pre-draw listener is added and lines are left
        // unlimited so the full line count can be measured. A known state is applied at once.
        final int stateKey = textStateList.get(p, STATE_UNKNOW);
        if (stateKey == STATE_UNKNOW) {
            OnCommentContentPreDrawListener listener = new OnCommentContentPreDrawListener(
                    p, holder.txtContent, holder.quanwenOrShowqiTxt);
            holder.txtContent.getViewTreeObserver().addOnPreDrawListener(
                    listener);
            holder.txtContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            resetCommentConentStatus(stateKey, holder.txtContent,
                    holder.quanwenOrShowqiTxt);
        }
        // 设置时间
        holder.txtDate.setText(Utils.getDate(comm.getTime() * 1000L,
                "yyyy-MM-dd HH:mm"));
        // 设置评论
        String commentCount = String.valueOf(comm.getRepeatid());
        if (!Utils.isNull(commentCount) && !"0".equals(commentCount)) {
            holder.pingLunNumTxt.setText(commentCount);
        } else {
            holder.pingLunNumTxt.setText(strCommentTab);
        }
        // All reply previews and the view-all link are hidden first, so a recycled row shows only
        // what this post has.
        holder.viewAllPingLunTxt.setVisibility(View.GONE);
        holder.listCommentOne.setVisibility(View.GONE);
        holder.listCommentTwo.setVisibility(View.GONE);
        holder.listCommentThree.setVisibility(View.GONE);

        // 预赞
        this.setPraiseContent(holder, comm);
        holder.viewAllPingLunTxt.setVisibility(View.GONE);
        int commentSize = comm.getCommentlist().size();
        // Up to three replies are previewed. With five replies, rows one to three are filled and
        // the view-all link is shown; with exactly three it stays hidden.
        if (commentSize > 0) {
            holder.listCommentOne.setVisibility(View.VISIBLE);
            setPingLunItemTxt(holder.pingLunContentOneTxt,
                    holder.pingLunContentOneTopFlag,
                    comm.getCommentlist().get(0), p, comm.getId());
            if (commentSize == 1) {
                holder.listCommentTwo.setVisibility(View.GONE);
                holder.listCommentThree.setVisibility(View.GONE);
            } else if (commentSize == 2) {
                holder.listCommentTwo.setVisibility(View.VISIBLE);
                holder.listCommentThree.setVisibility(View.GONE);
                setPingLunItemTxt(holder.pingLunContentTwoTxt,
                        holder.pingLunContentTwoTopFlag, comm.getCommentlist()
                                .get(1), p, comm.getId());
            } else {
                if (commentSize > 3) {
                    holder.viewAllPingLunTxt.setVisibility(View.VISIBLE);
                }
                holder.listCommentTwo.setVisibility(View.VISIBLE);
                holder.listCommentThree.setVisibility(View.VISIBLE);
                setPingLunItemTxt(holder.pingLunContentTwoTxt,
                        holder.pingLunContentTwoTopFlag, comm.getCommentlist()
                                .get(1), p, comm.getId());
                setPingLunItemTxt(holder.pingLunContentThreeTxt,
                        holder.pingLunContentThreeTopFlag, comm
                                .getCommentlist().get(2), p, comm.getId());
            }
        }
        // The play button carries its row's time label and seek bar, so its click handler can
        // drive them without the holder.
        holder.vAudioControlBtnImg.setTag(R.id.list_item_view,
                holder.vAudioTimeTxt);
        holder.vAudioControlBtnImg.setTag(R.id.list_item_type,
                holder.vAudioSeekBar);
        // Pictures take priority: when a post has any, the audio and video areas are hidden even
        // if it also has an attachment.
        if (comm.getImg() != null && comm.getImg().size() > 0) {
            holder.vAudioContentLayout.setVisibility(View.GONE);
            holder.vVideoContentLayout.setVisibility(View.GONE);
            if (comm.getImg().size() > 1) { // 多张图片
                holder.pictureGrid.setVisibility(View.VISIBLE);
                holder.pictureOneImg.setVisibility(View.GONE);
                // Reuses the cached adapter for this position and refreshes it with the current
                // picture list.
                CommunicatioinPicutreAdapter adapter = multiPicAdapterArr
                        .get(p);
                if (adapter == null) {
                    adapter = new CommunicatioinPicutreAdapter(context,
                            comm.getImg(), 1, comm.getId());
                    multiPicAdapterArr.put(p, adapter);
                } else {
                    adapter.refreshData(comm.getImg());
                }
                holder.pictureGrid.setAdapter(adapter);
            } else { // 单张图片
                holder.pictureGrid.setVisibility(View.GONE);
                holder.pictureOneImg.setVisibility(View.VISIBLE);
                // A single picture is loaded into its own ImageView with a placeholder, not shown
                // through the grid.
                GlideApp.with(context)
                        .asBitmap()
                        .placeholder(R.drawable.datingjiangshimorentu)
                        .load(comm.getImg().get(0))
                        .into(holder.pictureOneImg);
                // The picture URL is kept as the view's tag, so the click handler opens the URL
                // bound now rather than one captured at inflation.
                holder.pictureOneImg.setTag(comm.getImg().get(0));
                holder.pictureOneImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() != null) {
                            String imageImg = v.getTag().toString();
                            ArrayList<String> imgs = new ArrayList<>();
                            imgs.add(imageImg);
                            Intent intent = new Intent(context,
                                    ShowImgActivity.class);
                            intent.putExtra("img", imgs);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);

                            if (context instanceof CommunityActivity) {
                                ((CommunityActivity) context)
                                        .checkHideSearchLayoutMethod();
                            }
                        }
                    }
                });
                // The view is resized only when both sides are positive. Otherwise the layout
                // params left from an earlier bind stay in place.
                ImageSizeInfo imgSize = comm.getSize();
                if (imgSize != null && imgSize.getWidth() > 0
                        && imgSize.getHeight() > 0) {
                    int imgWidth = imgSize.getWidth();
                    int imgHeight = imgSize.getHeight();
                    // Portrait and square pictures are capped at 600 px wide and landscape ones at
                    // 850. Wider pictures are scaled down and keep their ratio: 1200 by 900
                    // becomes 850 by 900 × 850 / 1200 = 637, and 800 by 1000 becomes 600 by 750.
                    int maxWidth = 600;
                    if (imgWidth > imgHeight) {
                        maxWidth = 850;
                    }
                    if (imgWidth > maxWidth) {
                        // 做个等比缩放
                        imgHeight = (imgHeight * maxWidth) / imgWidth;
                        imgWidth = maxWidth;
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            imgWidth, imgHeight);
                    // The margins are 15 dp on both sides and 14 dp on top, converted to pixels
                    // for the current screen.
                    int margin = Tooklkit.dip2px(context, 15);
                    params.setMargins(margin,
                            Tooklkit.dip2px(context, 14), margin, 0);
                    holder.pictureOneImg.setLayoutParams(params);
                    holder.pictureOneImg.invalidate();
                }
            }
        } else if (comm.getAttachment() != null) {// 视频或者音频
            // Reached only when there are no pictures; the grid adapter is dropped and the
            // attachment type picks the audio or the video layout.
            int contentType = Utils.parseInt(comm.getAttach_type());
            holder.pictureGrid.setVisibility(View.GONE);
            holder.pictureOneImg.setVisibility(View.GONE);
            holder.pictureGrid.setAdapter(null);
            AttachFileInfo attachObj = comm.getAttachment();
            // The attachment time is read as whole seconds and turned into milliseconds. For
            // example, "65" gives 65000.
            int duration = 0;
            if (attachObj != null) {
                duration = Utils.parseInt(attachObj.getTime()) * 1000;
            }
            if (contentType == 1) {// 音频
                holder.vAudioContentLayout.setVisibility(View.VISIBLE);
                holder.vVideoContentLayout.setVisibility(View.GONE);
                holder.pictureGrid.setVisibility(View.GONE);
                // The play button stores its row position and attachment, which the click handler
                // reads when the clip starts.
                holder.vAudioControlBtnImg.setTag(R.id.list_item_pos, p);
                holder.vAudioControlBtnImg.setTag(R.id.tag_data, attachObj);
                // One MediaPlayer serves the whole list. A tap pauses the clip if it plays in this
                // row, switches to this clip if another row plays, and resumes or loads when
                // nothing plays.
                holder.vAudioControlBtnImg
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageView imgView = (ImageView) v;
                                TextView txtView = (TextView) v
                                        .getTag(R.id.list_item_view);
                                SeekBar seekBar = (SeekBar) v
                                        .getTag(R.id.list_item_type);
                                // These three fields now point to this row, so ticks, completion
                                // and preparation update its controls.
                                audioControlImg = imgView;
                                audioSeekBar = seekBar;
                                audioTimeTxt = txtView;
                                int albumPos = 0;
                                if (imgView.getTag(R.id.list_item_pos) instanceof Integer) {
                                    albumPos = (int) imgView
                                            .getTag(R.id.list_item_pos);
                                }
                                AttachFileInfo attachObjInner = null;
                                if (imgView.getTag(R.id.tag_data) instanceof AttachFileInfo) {
                                    attachObjInner = (AttachFileInfo) imgView
                                            .getTag(R.id.tag_data);
                                }
                                int durationInner = 0;
                                Uri uri = null;
                                if (attachObjInner != null) {
                                    uri = Uri.parse(attachObjInner.getUrl());
                                    durationInner = Utils
                                            .parseInt(attachObjInner.getTime()) * 1000;
                                }
                                // After releaseMethod the player is null, and taps then change
                                // nothing.
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) {
                                        stopVideoMethod();
                                        // Tapping the playing row pauses it and shows the play
                                        // icon; the clip stays loaded, so the next tap resumes it.
                                        if (curAudioPosition == albumPos) {
                                            imgView.setImageResource(R.drawable.community_play_icon_sel);
                                            imgView.setContentDescription(context.getString(R.string.video_audio_control_play));
                                        } else {
                                            imgView.setImageResource(R.drawable.community_stop_icon_sel);
                                            imgView.setContentDescription(context.getString(R.string.video_audio_control_pause));
                                            // The previous button is looked up by its stored
                                            // position; the try covers a list that has been
                                            // cleared since that position was stored.
                                            if (curAudioPosition >= 0) {
                                                try {
                                                    ImageView prevImageView = listAudioControlImg
                                                            .get(curAudioPosition);
                                                    if (prevImageView != null && prevImageView != imgView) {
                                                        prevImageView
                                                                .setImageResource(R.drawable.community_play_icon_sel);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            curAudioPosition = albumPos;
                                            if (uri != null) {
                                                try {
                                                    // The duration from the attachment is shown before
                                                    // preparing. setAudioTime replaces it with the
                                                    // player's own value only when the label reads
                                                    // 00:00:00.
                                                    seekBar.setMax(durationInner);
                                                    txtView.setText(Utils
                                                            .formatTime(durationInner));
                                                    // The player has to be reset to idle before
                                                    // setDataSource accepts a new source.
                                                    mediaPlayer.reset();
                                                    // The request is sent with a Referer header.
                                                    Map<String, String> headers = new HashMap<>();
                                                    headers.put(
                                                            "Referer",
                                                            "https://m.learnsite.example");
                                                    mediaPlayer
                                                            .setDataSource(
                                                                    context,
                                                                    uri,
                                                                    headers);
                                                    // Preparation runs in the background, and playback
                                                    // starts from the prepared callback, not here.
                                                    mediaPlayer.prepareAsync();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } else {
                                        imgView.setImageResource(R.drawable.community_stop_icon_sel);
                                        imgView.setContentDescription(context.getString(R.string.video_audio_control_pause));
                                        // Nothing is playing and this row's clip is still loaded,
                                        // so playback resumes where it was paused.
                                        if (curAudioPosition == albumPos) {
                                            startVideoMethod();
                                        } else {
                                            if (curAudioPosition >= 0) {
                                                try {
                                                    ImageView prevImageView = listAudioControlImg
                                                            .get(curAudioPosition);
                                                    if (prevImageView != null && prevImageView != imgView) {
                                                        prevImageView
                                                                .setImageResource(R.drawable.community_play_icon_sel);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            curAudioPosition = albumPos;
                                            if (uri != null) {
                                                try {
                                                    seekBar.setMax(durationInner);
                                                    txtView.setText(Utils
                                                            .formatTime(durationInner));
                                                    mediaPlayer.reset();
                                                    Map<String, String> headers = new HashMap<>();
                                                    headers.put(
                                                            "Referer",
                                                            "https://m.learnsite.example");
                                                    mediaPlayer
                                                            .setDataSource(
                                                                    context,
                                                                    uri,
                                                                    headers);
                                                    mediaPlayer.prepareAsync();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                // Seeking applies to the player only when this bar belongs to the loaded clip; the
                // bar's own time label is always updated.
                holder.vAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        if (mediaPlayer != null && seekBar == audioSeekBar
                                && curAudioPosition >= 0) {
                            mediaPlayer.seekTo(seekBar.getProgress());
                        }
                        // The label is the seek bar's plain tag, set when the row was inflated.
                        if (seekBar.getTag() == null
                                || !(seekBar.getTag() instanceof TextView)) {
                            return;
                        }
                        ((TextView) seekBar.getTag()).setText(Utils
                                .formatTime(seekBar.getProgress()));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                    }
                });
                // The seek range and label start from the attachment duration, in milliseconds.
                holder.vAudioSeekBar.setMax(duration);
                holder.vAudioTimeTxt.setText(Utils.formatTime(duration));
            } else if (contentType == 2) {// 视频
                String url = "";
                // An animated GIF preview is used as the poster when one exists; otherwise the
                // cover image is used.
                if (!Utils.isNull(attachObj.getGif())) {
                    url = attachObj.getGif();
                } else {
                    url = attachObj.getCover();
                }

                holder.vVideoContentLayout.setVisibility(View.VISIBLE);
                holder.vAudioContentLayout.setVisibility(View.GONE);
                holder.pictureGrid.setVisibility(View.GONE);

                String videoUrl = attachObj.getUrl();
                // The video source is set up with a Referer header, and the poster, title and
                // buttons are restyled for the list.
                JZDataSource source = new JZDataSource(videoUrl);
                source.headerMap.put("Referer", "https://m.learnsite.example");
                holder.vVideoPlayView.setUp(source, 0);
                holder.vVideoPlayView.setTag(R.id.list_item_view,
                        holder.vVideoTimeTxt);
                // When a list video starts to play, any audio clip is paused, so audio and video
                // do not play at the same time.
                holder.vVideoPlayView
                        .setOnStateChangeListener(new JzvdStdCustomViewStateChangeInterface() {
                            @Override
                            public void onPlayState() {
                                customAudioOnPauseMethod();
                            }
                        });

                if (!Utils.isNull(url)) {
                    // URLs ending in .gif load as animations; other posters load as bitmaps with a
                    // placeholder.
                    if (url.endsWith(".gif")) {
                        GlideApp.with(context).asGif().load(url)
                                .into(holder.vVideoPlayView.posterImageView);
                    } else {
                        GlideApp.with(context)
                                .asBitmap()
                                .placeholder(
                                        R.drawable.community_playhfive_moren_icon)
                                .load(url)
                                .into(holder.vVideoPlayView.posterImageView);
                    }
                } else {
                    holder.vVideoPlayView.posterImageView
                            .setImageResource(R.drawable.community_playhfive_moren_icon);
                }
                holder.vVideoPlayView.posterImageView
                        .setScaleType(ImageView.ScaleType.FIT_XY);
                holder.vVideoPlayView.titleTextView.setVisibility(View.INVISIBLE);
                holder.vVideoPlayView.startButton
                        .setImageResource(R.drawable.community_playbig_icon);

                holder.vVideoTimeTxt.setText(Utils.formatTime(duration));
                holder.vVideoPlayView.topContainer.setVisibility(View.INVISIBLE);
                holder.vVideoPlayView.topContainer
                        .setBackgroundResource(R.color.transparent);

                // The square default is 230 by 230 dp. A landscape cover switches to full width by
                // 195 dp, and a portrait cover to 230 by 310 dp.
                int videoContainerWidth = Tooklkit
                        .dip2px(context, 230);
                int videoContainerHeight = Tooklkit.dip2px(context,
                        230);
                // Orientation comes from the cover size. Without a cover size, or with equal
                // sides, the square layout is kept.
                int videoOrderStatus = 0; // 0正方形 1：横屏 2：竖屏
                if (attachObj.getCover_size() != null) {
                    int videoWidth = attachObj.getCover_size().getWidth();
                    int videoHeight = attachObj.getCover_size().getHeight();
                    if (videoWidth < videoHeight) { // 竖屏
                        videoOrderStatus = 2;
                    } else if (videoWidth > videoHeight) { // 横屏
                        videoOrderStatus = 1;
                    }
                }
                if (videoOrderStatus == 1) { // 横屏
                    videoContainerWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoContainerHeight = Tooklkit
                            .dip2px(context, 195);
                } else if (videoOrderStatus == 2) {// 竖屏
                    videoContainerWidth = Tooklkit
                            .dip2px(context, 230);
                    videoContainerHeight = Tooklkit.dip2px(context,
                            310);
                }
                int marginLeft = Tooklkit.dip2px(context, 15);
                int marginBottom = Tooklkit.dip2px(context, 14);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        videoContainerWidth, videoContainerHeight);
                params.setMargins(marginLeft, marginBottom, marginLeft, 0);
                holder.vVideoContentLayout.setLayoutParams(params);

                // The fullscreen button holds its player view in a tag, so the click reads the
                // video bound now.
                holder.vVideoPlayView.fullscreenButton.setTag(
                        R.id.list_item_view, holder.vVideoPlayView);
                holder.vVideoPlayView.fullscreenButton
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getTag(R.id.list_item_view) instanceof JzvdStd) {
                                    JzvdStd jzvdStd = (JzvdStd) v
                                            .getTag(R.id.list_item_view);
                                    if (jzvdStd != null) {
                                        Intent intent = new Intent();
                                        boolean orientFlag = false;
                                        // Orientation here comes from the decoded video size, not
                                        // the cover. For example, 720 by 1280 opens the vertical
                                        // full-screen activity.
                                        if (jzvdStd.textureView.currentVideoWidth < jzvdStd.textureView.currentVideoHeight) {// 竖屏
                                            orientFlag = true;
                                        }
                                        if (orientFlag) {
                                            intent.setClass(
                                                    context,
                                                    WorkAudioFullScreenActivity.class);
                                        } else { // 横屏
                                            intent.setClass(
                                                    context,
                                                    WorkAudioFullScreenHorizalActivity.class);
                                        }
                                        // The post id comes from the position this row was bound
                                        // with, not from a tag. The current URL, playback position
                                        // and playing flag are passed so full-screen play can
                                        // continue from the same point.
                                        intent.putExtra("qid", listComm.get(p)
                                                .getId());
                                        // 音频地址
                                        intent.putExtra("audioUrl", jzvdStd.jzDataSource
                                                .getCurrentUrl().toString());
                                        intent.putExtra("isVerticalVideoFlag",
                                                orientFlag);
                                        // 当前进度
                                        intent.putExtra("audioProgress",
                                                (int) jzvdStd.mediaInterface
                                                        .getCurrentPosition());
                                        // 是否正在播放
                                        intent.putExtra("isPlay",
                                                jzvdStd.mediaInterface
                                                        .isPlaying());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        });
            }
        } else {
            // Posts with neither pictures nor an attachment hide every media area.
            holder.pictureGrid.setVisibility(View.GONE);
            holder.pictureGrid.setAdapter(null);
            holder.pictureOneImg.setVisibility(View.GONE);
            holder.vAudioContentLayout.setVisibility(View.GONE);
            holder.vVideoContentLayout.setVisibility(View.GONE);
        }
        // Any non-empty top_time marks the post as pinned.
        if (!Utils.isNull(comm.getTop_time())) {
            holder.vTopFlagImg.setVisibility(View.VISIBLE);
        } else {
            holder.vTopFlagImg.setVisibility(View.GONE);
        }

        // 精华
        String essenceStr = comm.getIs_essence();
        // Essence levels "1", "2" and "3" map to their own labels. Any other non-zero value hides
        // the badge, as does "0" or an empty value.
        if (!Utils.isNull(essenceStr) && !"0".equals(essenceStr)) {
            holder.vEssenceTopFlagTxt.setVisibility(View.VISIBLE);
            String essenceTabStr = "";
            if ("1".equals(essenceStr)) {
                essenceTabStr = context.getString(R.string.essence_first_label);
            } else if ("2".equals(essenceStr)) {
                essenceTabStr = context
                        .getString(R.string.essence_second_label);
            } else if ("3".equals(essenceStr)) {
                essenceTabStr = context.getString(R.string.essence_third_label);
            }
            if (!Utils.isNull(essenceTabStr)) {
                holder.vEssenceTopFlagTxt.setText(essenceTabStr);
            } else {
                holder.vEssenceTopFlagTxt.setVisibility(View.GONE);
            }
        } else {
            holder.vEssenceTopFlagTxt.setVisibility(View.GONE);
        }

        // medal
        String medalCountStr = comm.getMedalCounts()
                + context.getString(R.string.medal_unit_tab_str);
        // The medal area is shown only when the post has medal images. The first image is loaded,
        // falling back to the default medal icon on error, and a tap opens that user's medal page.
        ArrayList<String> medalList = comm.getMedalImg();
        if (medalList != null && medalList.size() > 0) {
            holder.vMedalContentLayout.setVisibility(View.VISIBLE);
            holder.vMedalCountsTxt.setText(medalCountStr);
            String imgUrl = medalList.get(0);
            Glide.with(context).asBitmap()
                    .error(R.drawable.medal_currency_icon)
                    .load(imgUrl)
                    .into(holder.vMedalImg);
            holder.vMedalContentLayout
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, MineMedalActivity.class);
                            intent.putExtra("otherId", comm.getUid());
                            context.startActivity(intent);

                            if (context instanceof CommunityActivity) {
                                ((CommunityActivity) context).checkHideSearchLayoutMethod();
                            }
                        }
                    });
        } else {
            holder.vMedalContentLayout.setVisibility(View.GONE);
        }

        // 打赏
        if ("Y".equals(communityReward)) {
            holder.vRewardWaiContentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.vRewardWaiContentLayout.setVisibility(View.GONE);
        }
        // An empty reward count clears the text, so a recycled row does not keep the count of
        // another post.
        if (!Utils.isNull(comm.getRewardcount())) {
            holder.vOnRewardNumTxt.setText(comm.getRewardcount());
        } else {
            holder.vOnRewardNumTxt.setText(null);
        }
        return convertView;
    }

    /**
     * View references looked up once at inflation and stored as the row's plain tag for every
     * later bind.
     */
    class ViewHolder {
        CircleImageView imgHead;
        TextView txtName;
        TextView txtContent;
        TextView txtDate;
        ImageView dianZanImg, pingLunImg;
        TextView dianZanNameTxt;
        TextView pingLunContentOneTxt, pingLunContentTwoTxt, pingLunContentThreeTxt;
        LinearLayout listCommentOne, listCommentTwo, listCommentThree;
        GridView pictureGrid;
        ImageView pictureOneImg;
        TextView pingLunNumTxt;
        LinearLayout dianzanLayout, pinglunLayout;
        TextView quanwenOrShowqiTxt;
        TextView dianZanNumTxt;
        TextView viewAllPingLunTxt;
        ImageView dianZanLabelImg, vTopFlagImg;
        LinearLayout vCommentItemLayout;
        TextView pingLunContentOneTopFlag, pingLunContentTwoTopFlag, pingLunContentThreeTopFlag;

        TextView vAtUserNameTxt; // @用户名称

        LinearLayout vMedalContentLayout;
        ImageView vMedalImg;
        TextView vMedalCountsTxt;

        TextView vEssenceTopFlagTxt; // 精华

        LinearLayout dianZanContentBtnLayout;

        TextView vOnRewardNumTxt;
        LinearLayout vRewardBtnLayout, vRewardWaiContentLayout;

        LinearLayout vAudioContentLayout;
        ImageView vAudioControlBtnImg;
        SeekBar vAudioSeekBar;
        TextView vAudioTimeTxt;

        RelativeLayout vVideoContentLayout;
        JzvdStdCustomView vVideoPlayView;
        TextView vVideoTimeTxt;
    }

    // =================
    // 点赞
    // =================
    private void setPraiseContent(ViewHolder holder, InteractIssueInfo comm) {
        // Fills the praise names, count and icon of one row; createView calls it on each bind and
        // onNetAPISuccess calls it after a toggle.
        if (holder == null || comm == null) {
            return;
        }
        ArrayList<PraiseInfo> praiseList = comm.getPraiselist();
        ArrayList<IssueReplyInfo> commentList = comm.getCommentlist();
        // The count shown is the size of the praise list, e.g. three entries show "3"; an empty or
        // null list shows the praise label.
        if (praiseList != null && praiseList.size() > 0) {
            holder.dianZanNameTxt.setText(getZanNameStr(praiseList));
            holder.dianZanNumTxt.setText(String.valueOf(praiseList.size()));
            holder.dianzanLayout.setVisibility(View.GONE);
        } else {
            holder.dianZanNameTxt.setText(null);
            holder.dianZanNumTxt.setText(strPraiseTab);
            holder.dianzanLayout.setVisibility(View.GONE);
        }
        if (commentList != null && commentList.size() > 0) {
            holder.pinglunLayout.setVisibility(View.VISIBLE);
        } else {
            holder.pinglunLayout.setVisibility(View.GONE);
        }

        // Only getIspraise 1 shows the praised icon; any other value shows the unpraised one.
        if (comm.getIspraise() == 1) {
            holder.dianZanImg.setImageDrawable(praiseDrawable);
        } else {
            holder.dianZanImg.setImageDrawable(unPraiseDrawable);
        }
    }

    // =================
    // 评论内容
    // =================
    private void setPingLunItemTxt(TextView txtView, TextView vTopFlagTxt,
                                   final IssueReplyInfo infoItem, final int pos, final String communityId) {
        // Builds one reply preview, "from :content" or "from reply-word to :content", with the
        // names colored and links made clickable.
        if (infoItem == null) {
            return;
        }
        String huifuTxt = context.getString(R.string.comunity_huifu);
        String fromName = "", toName = "";
        boolean isReplyToReply = false;
        // A parent id that is present and not "0" marks a reply to another reply. Missing names on
        // either side fall back to the anonymous label.
        if (!Utils.isNull(infoItem.getParentid())
                && !infoItem.getParentid().equals("0")) { // 不是一级回复
            if (Utils.isNull(infoItem.getName())) {
                if (Utils.isNull(infoItem.getReplyname())) {
                    fromName = context.getString(R.string.comunity_niming_user);
                    toName = context.getString(R.string.comunity_niming_user);
                } else {
                    fromName = context.getString(R.string.comunity_niming_user);
                    toName = infoItem.getReplyname();
                }
            } else {
                if (Utils.isNull(infoItem.getReplyname())) {
                    fromName = infoItem.getName();
                    toName = context.getString(R.string.comunity_niming_user);
                } else {
                    fromName = infoItem.getName();
                    toName = infoItem.getReplyname();
                }
            }
            isReplyToReply = true;
        } else {
            if (Utils.isNull(infoItem.getName())) {
                fromName = context.getString(R.string.comunity_niming_user);
            } else {
                fromName = infoItem.getName();
            }
            isReplyToReply = false;
        }

        if (isReplyToReply) {
            String str = Utils.getColorTextMethod(fromName + " " + huifuTxt
                    + " " + toName + " :" + infoItem.getContent());
            txtView.setText(Html.fromHtml(str));
            CharSequence charSeq = txtView.getText();
            SpannableStringBuilder ssb = new SpannableStringBuilder(charSeq);
            // The offsets match a reply word of two characters. For "Ann", "Bob" and a
            // two-character reply word, name one spans 0 to 4, and name two spans 7 to 11,
            // covering "Bob" and its space.
            int spanEnd0 = fromName.length() + 1;
            int spanStart1 = fromName.length() + 4;
            int spanEnd1 = fromName.length() + 5 + toName.length();
            // For English the second span starts after the reply word, whatever its length.
            // Html.fromHtml folds the word's trailing space and the next one into one space.
            if (languageStr.startsWith("en")) {
                // With "Ann" and "replied" the second name starts at 3 + 7 + 2 = 12, just after
                // "Ann replied ", and ends at 12 + 3 + 1 = 16.
                spanStart1 = fromName.length() + huifuTxt.trim().length() + 2;
                spanEnd1 = spanStart1 + toName.length() + 1;
            }
            ssb.setSpan(
                    new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.medal_info_text_color)), 0,
                    spanEnd0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(
                    new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.medal_info_text_color)),
                    spanStart1, spanEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtView.setText(ssb);
        } else {
            // A first-level reply colors only the sender name and the space after it, from 0 to
            // the name length plus one.
            String str = Utils.getColorTextMethod(fromName + " :"
                    + infoItem.getContent());
            txtView.setText(Html.fromHtml(str));
            CharSequence charSeq = txtView.getText();
            SpannableStringBuilder ssb = new SpannableStringBuilder(charSeq);
            int spanEnd0 = fromName.length() + 1;
            try {
                ssb.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(
                                R.color.medal_info_text_color)), 0, spanEnd0,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            txtView.setText(ssb);
        }
        // Links are turned into clickable spans while keeping the colored spans set above.
        Utils.setTextLinkAutoWebNoClearOldStyle(txtView, context);
        // A pinned reply shows its own top badge, decided by whether its top_time is set.
        if (!Utils.isNull(infoItem.getTop_time())) {
            vTopFlagTxt.setVisibility(View.VISIBLE);
        } else {
            vTopFlagTxt.setVisibility(View.GONE);
        }
        // A tap opens the detail screen aimed at this reply, with its id and author name, using
        // the post id and position given at bind time.
        txtView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,
                        CommunityDetailActivity.class);
                String fromTypeStr = getFromTypeStr();
                intent.putExtra("communication_id", communityId);
                intent.putExtra("commun_index", pos);
                intent.putExtra("isPingLun", true);
                intent.putExtra("replyCommentId", infoItem.getId());
                intent.putExtra(
                        "nameSelect",
                        Utils.isNull(infoItem.getName()) ? context
                                .getString(R.string.comunity_niming_user)
                                : infoItem.getName());
                intent.putExtra("fromType", fromTypeStr);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

                if (context instanceof CommunityActivity) {
                    ((CommunityActivity) context)
                            .checkHideSearchLayoutMethod();
                }
            }
        });
    }

    /**
     * 去动态详情
     */
    private void goToCommunityDetail(final InteractIssueInfo infoItem,
                                     final int p) {
        // The host CommunityActivity records the position first, then the detail screen opens with
        // the post id, the index and where it was opened from.
        if (context instanceof CommunityActivity) {
            ((CommunityActivity) context).setCoursePosition(p);
        }
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        String fromTypeStr = getFromTypeStr();
        intent.putExtra("communication_id", infoItem.getId());
        intent.putExtra("commun_index", p);
        intent.putExtra("fromType", fromTypeStr);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

        if (context instanceof CommunityActivity) {
            ((CommunityActivity) context)
                    .checkHideSearchLayoutMethod();
        }
    }

    // =================
    // 设置预赞内容
    // =================
    public String getZanNameStr(ArrayList<PraiseInfo> praiseInfoList) {
        // Joins the praiser names with "," and no trailing comma; ["A", "B", "C"] gives "A,B,C",
        // and a null or empty list gives "".
        String nameStr = "";
        if (praiseInfoList != null && praiseInfoList.size() > 0) {
            for (int w = 0; w < praiseInfoList.size(); w++) {
                PraiseInfo info = praiseInfoList.get(w);
                String name = info.getName();
                if (w == (praiseInfoList.size() - 1)) { // 最后一个
                    nameStr = nameStr + name;
                } else {
                    nameStr = nameStr + name + ",";
                }
            }
        }
        return nameStr;
    }

    // =================
    // 点赞接口
    // =================
    public void doCommPraiseInterface(int p, Object tag) {
        // 当前位置
        int positionInner = p;
        // 当前UI
        ViewHolder holderInner = null;
        // Any tag that is not a ViewHolder leaves the holder null, and the reply then updates only
        // the stored item.
        if (tag instanceof ViewHolder) {
            holderInner = (ViewHolder) tag;
        }
        // Position and holder are kept in fields because the reply arrives later on this adapter's
        // listener.
        this.position = positionInner;
        this.viewHolder = holderInner;
        // The request uses answerid and ispraise as the click left them, together with the current
        // user id.
        callPraise = CustomApp.app.netService.InteractPraise(NetAPIParamsUtils
                .InteractPraiseParams(context, CustomApp.app.userid, answerid,
                        "", "", ispraise));
        // Runs the request asynchronously under tag_comm_praise.
        netAPIExecutor.async(tag_comm_praise, callPraise, "", this);
    }

    /**
     * 接口请求成功回调
     */
    @Override
    public void onNetAPISuccess(String resultJson, int netTag) {
        // The stored position is checked again because the list may have shrunk while the request
        // was running.
        if (netTag == tag_comm_praise) {
            if (listComm == null
                    || listComm.size() - 1 < this.position) {
                return;
            }
            InteractIssueInfo comm = listComm.get(this.position);
            if (comm == null) {
                return;
            }
            try {
                // A body that cannot be parsed leaves praiseInfoRes null, and the error branch
                // below reports it.
                praiseInfoRes = new Gson().fromJson(resultJson,
                        PraiseInfoData.class);
            } catch (Exception e) {
                praiseInfoRes = null;
                e.printStackTrace();
            }
            // Responses that NetUtils treats as custom error codes stop here without touching the
            // item.
            if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
                return;
            }
            // On code 200 with data, the praise list, flag and count are updated from ispraise,
            // and the stored holder is redrawn.
            if (praiseInfoRes != null && praiseInfoRes.getCode() == 200
                    && praiseInfoRes.getData() != null) {
                comm.setPraiselist(praiseInfoRes.getData());
                comm.setIspraise(ispraise);
                // The count moves by one in the direction of the request: 5 becomes 4 when
                // unpraising and 6 when praising.
                if (ispraise == 0) {
                    comm.setPraisecount(comm.getPraisecount() - 1);
                } else if (ispraise == 1) {
                    comm.setPraisecount(comm.getPraisecount() + 1);
                }
                setPraiseContent(viewHolder, comm);
            } else {
                // Any other outcome, including a failed parse, is passed to NetUtils.onErrorRemind
                // to show a message.
                String errorMsg = "";
                NetUtils.onErrorRemind(context, resultJson, errorMsg, null);
            }
        }
    }

    /**
     * 获取动态类型str
     */
    private String getFromTypeStr() {
        // Tells the detail screen whether the list was opened from CommunityMineActivity; any
        // other host gives "community", and a null context gives an empty string.
        String fromTypeStr = "";
        if (context != null) {
            if (context instanceof CommunityMineActivity) {
                fromTypeStr = "communityMine";
            } else {
                fromTypeStr = "community";
            }
        }
        return fromTypeStr;
    }

    /**
     * Opens a mentioned user's page: MineActivity when the id is the current user's, otherwise
     * CommUserInfoActivity. An empty id does nothing.
     */
    private void goToCommUserInfoActivity(Context context, String userId) {
        if (!Utils.isNull(userId)) {
            // With no logged-in user id, the other-user page is always opened.
            if (!Utils.isNull(CustomApp.app.userid)) {
                if (CustomApp.app.userid.equals(userId)) {
                    Intent intent = new Intent(context, MineActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context,
                            CommUserInfoActivity.class);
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

    private void initCustomHandler() {
        handler = new CustomHandler(context);
        handler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                // Progress messages carry the position in arg1 and the duration in arg2, both in
                // milliseconds.
                if (msg.what == MSG_UPDATE_VIDEO_PROGRESS) {
                    setTime(msg.arg1, msg.arg2);
                }
            }
        });
    }

    /**
     * 初始化播放器
     */
    private void initAudioView() {
        // 播放器
        mediaPlayer = new MediaPlayer();
        // 异步准备监听
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // prepareAsync ends here: the label takes the player's duration if needed, then
            // playback and the progress timer start.
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 设置视频时长
                setAudioTime();
                // 播放控制
                startVideoMethod();
            }
        });

        // 播放完成回调
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            // At the end of a clip the timer stops, the bar goes back to zero, the label shows the
            // full length and the button shows play again.
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    if (audioControlImg != null && audioSeekBar != null
                            && audioTimeTxt != null) {
                        AttachFileInfo attachObj = (AttachFileInfo) audioControlImg
                                .getTag(R.id.tag_data);
                        // 00:00:00 is the label used when the attachment is missing from the
                        // button's tag.
                        String timeStr = "00:00:00";
                        if (attachObj != null) {
                            timeStr = Utils.formatTime(Utils
                                    .parseInt(attachObj.getTime()) * 1000);
                        }
                        stopVideoTimer();
                        audioSeekBar.setProgress(0);
                        audioTimeTxt.setText(timeStr);
                        audioControlImg
                                .setImageResource(R.drawable.community_play_icon_sel);
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 设置视频时长
     */
    private void setAudioTime() {
        // The player's duration is read only when the label reads 00:00:00, so a duration already
        // taken from the attachment is kept.
        if (audioSeekBar != null && audioTimeTxt != null) {
            String timeStr = audioTimeTxt.getText().toString().trim();
            if ("00:00:00".equals(timeStr)) {
                try {
                    long duration = mediaPlayer.getDuration();
                    audioSeekBar.setMax((int) duration);
                    audioTimeTxt.setText(Utils.formatTime(duration));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置时间
     */
    private void setTime(long time, long duration) {
        // Shows the remaining time, not the elapsed time. For example, time 30000 and duration
        // 90000 set the bar to 30000 and the label to formatTime(60000).
        if (audioSeekBar != null && audioTimeTxt != null) {
            int loadTime = (int) time;
            try {
                audioSeekBar.setProgress(loadTime);
                audioTimeTxt.setText(Utils.formatTime(duration - time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * audio开始视频播放
     */
    private void startVideoMethod() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            startTimer(); // 播放定时器
            // Also asks the Jzvd player to pause a running list video; the video state listener
            // covers the reverse case through customAudioOnPauseMethod.
            Jzvd.goOnPlayOnPause();
        }
    }

    /**
     * audio停止视频播放
     */
    private void stopVideoMethod() {
        // Pausing keeps the clip loaded and its position, so the same row can resume it.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            stopVideoTimer();
        }
    }

    /**
     * 播放状态监听
     */
    private void startTimer() {
        // The timer is created on demand because stopVideoTimer cancels it and sets it to null.
        if (videoTimer == null) {
            videoTimer = new Timer();
        }
        // The task runs on the timer's own thread and only posts a message; the UI is updated in
        // the handler callback.
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Reads the fields into locals once, since releaseMethod may set them to null
                // while a tick is running.
                CustomHandler h = handler;
                MediaPlayer player = mediaPlayer;
                if (h == null) {
                    return;
                }
                Message message = h.obtainMessage();
                message.what = MSG_UPDATE_VIDEO_PROGRESS;
                // Player queries throw IllegalStateException after a reset or release; that tick
                // is then skipped.
                try {
                    if (player != null && player.isPlaying()) {
                        message.arg1 = player.getCurrentPosition();
                        message.arg2 = player.getDuration();
                    }
                } catch (IllegalStateException e) {
                    return;
                }
                // The first tick comes after 100 ms, then one every 1000 ms, until the timer is
                // cancelled.
                h.sendMessage(message);
            }
        }, 100, 1000);
    }

    /**
     * 停止进度定时器
     */
    private void stopVideoTimer() {
        // A cancelled Timer cannot be used again, hence the null that makes startTimer build a new
        // one.
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer = null;
        }
    }

    /**
     * 系统资源回收操作
     */
    public void releaseMethod() {
        // Frees the timer, any pending messages, the player and all Jzvd videos. After this, audio
        // taps and ticks do nothing, so call it only when the list is finished.
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // 释放所有
        JzvdStd.releaseAllVideos();
    }

    /**
     * 当数据改变时重置所有痕迹
     */
    @Override
    public void notifyDataSetChanged() {
        // 重置播放器不要释放播放器
        if (mediaPlayer != null) {
            // Stops playback and the timer when a clip is playing, then resets the player without
            // releasing it, so the next tap can load a clip.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                stopVideoTimer();
            }
            mediaPlayer.reset();
            // With no clip loaded, the next tap always loads its own clip instead of resuming one.
            curAudioPosition = -1;
        }
        super.notifyDataSetChanged();
    }

    /**
     * 清除音频控制按钮缓存
     */
    @Override
    public void notifyDataSetInvalidated() {
        // Drops the cached play buttons. Views are stored in this list by position on every bind.
        listAudioControlImg.clear();
        super.notifyDataSetInvalidated();
    }

    /**
     * 退出当前activity停止播放器
     */
    public void pauseAudioForActivityMethod() {
        // 停止播放器操作
        stopVideoMethod();
        // 切换图标
        if (audioControlImg != null) {
            // Pauses playback for a host that is leaving and sets the last-used button back to
            // play; the clip stays loaded for a later tap.
            audioControlImg
                    .setImageResource(R.drawable.community_play_icon_sel);
        }
    }

    /**
     * One-shot measurement of a row's content line count, taken just before the first draw with
     * unlimited lines.
     */
    private class OnCommentContentPreDrawListener implements
            ViewTreeObserver.OnPreDrawListener {
        int position;
        TextView tvContent, tvContentFold;

        OnCommentContentPreDrawListener(int position, TextView tvContent,
                                        TextView tvContentFold) {
            this.position = position;
            this.tvContent = tvContent;
            this.tvContentFold = tvContentFold;
        }

        @Override
        public boolean onPreDraw() {
            // Returning true lets the draw go ahead in every case.
            if (tvContent == null) {
                return true;
            }
            // The listener removes itself first, so it measures once and does not run on later
            // frames.
            tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
            Object posObj = tvContent.getTag(R.id.list_item_pos);
            int newState = STATE_UNKNOW;
            int pos = -1;
            if (posObj instanceof Integer) {
                pos = (int) posObj;
            }
            // If the view has been rebound to another position since it was added, nothing is
            // recorded, which keeps a wrong line count out of the table.
            if (position == pos) {
                int lineCount = tvContent.getLineCount();
                // For example, 8 lines against a limit of 6 gives collapsed, while 6 or fewer
                // gives not-overflow.
                newState = lineCount > MAX_LINE_COUNT ? STATE_COLLAPSED
                        : STATE_NOT_OVERFLOW;
                textStateList.put(position, newState);
                resetCommentConentStatus(newState, tvContent, tvContentFold);
            }
            return true;
        }
    }

    /**
     * Applies a fold state to a content view and its fold button. Unknown states change nothing.
     */
    private void resetCommentConentStatus(int newState, TextView tvContent,
                                          TextView tvContentFold) {
        switch (newState) {
            // Hides the button and leaves the line limit as it is.
            case STATE_NOT_OVERFLOW:
                if (tvContentFold != null) {
                    tvContentFold.setVisibility(View.GONE);
                }
                break;
            // Limits the text to MAX_LINE_COUNT lines and shows the button so the reader can
            // expand it.
            case STATE_COLLAPSED:
                if (tvContent != null) {
                    tvContent.setMaxLines(MAX_LINE_COUNT);
                }
                if (tvContentFold != null) {
                    tvContentFold.setVisibility(View.VISIBLE);
                }
                break;
            // Removes the line limit and keeps the button visible so the text can be folded again.
            case STATE_EXPANDED:
                if (tvContent != null) {
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                }
                if (tvContentFold != null) {
                    tvContentFold.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Switches a row between collapsed and expanded, reading the row position from the button's
     * position tag.
     */
    private class OnCommentContentFoldClickListener implements OnClickListener {
        TextView tvContent;

        OnCommentContentFoldClickListener(TextView tvContent) {
            this.tvContent = tvContent;
        }

        @Override
        public void onClick(View v) {
            if (v instanceof TextView) {
                Object posObj = v.getTag(R.id.list_item_pos);
                if (!(posObj instanceof Integer)) {
                    return;
                }
                int positionInner = (int) posObj;
                // Collapsed goes to expanded and expanded back to collapsed. A position that is
                // unknown or fits goes to not-overflow, which hides the button.
                int state = textStateList.get(positionInner, STATE_UNKNOW);
                int newState = STATE_COLLAPSED;
                if (state == STATE_COLLAPSED) {
                    newState = STATE_EXPANDED;
                } else if (state == STATE_EXPANDED) {
                    newState = STATE_COLLAPSED;
                } else {
                    newState = STATE_NOT_OVERFLOW;
                }
                // The new state is stored before it is applied, so the next bind of this position
                // restores it.
                textStateList.put(positionInner, newState);
                resetCommentConentStatus(newState, tvContent, (TextView) v);
            }
        }
    }

    /**
     * Called when a list video starts. It pauses audio only if some is playing and sets the
     * last-used button back to play.
     */
    private void customAudioOnPauseMethod() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (audioControlImg != null) {
                audioControlImg
                        .setImageResource(R.drawable.community_play_icon_sel);
            }
            stopVideoMethod();
        }
    }
}
