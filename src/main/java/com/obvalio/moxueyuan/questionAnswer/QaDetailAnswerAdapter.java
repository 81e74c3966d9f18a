/*
 * Binds each answer of a question into a recycled list row. A row shows the author's avatar and
 * name, answer text that folds past six lines, the best-answer mark and the adopt menu, the like
 * and comment counters, pictures, up to three comment previews and medals. Row state is kept in
 * adapter fields: textStateList holds each position's fold state once it is measured,
 * showIndexPosition holds the row whose adopt button is open, and currentPosition holds the answer
 * that a pending like or adopt request belongs to. Requests go through netAPIExecutor with this
 * adapter as listener. onNetAPISuccess then edits the answer in listAnswer and calls
 * notifyDataSetChanged, so createView redraws every row from the new data.
 */
package com.obvalio.moxueyuan.questionAnswer;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.community.CommunicatioinPicutreAdapter;
import com.obvalio.moxueyuan.info.IssueReplyInfo;
import com.obvalio.moxueyuan.info.QuestionAnswerContentListInfoDetail;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements OnNetAPIListener so the like and adopt requests it starts report back to
 * onNetAPISuccess, which tells them apart by the integer tag passed to netAPIExecutor.async.
 */
public class QaDetailAnswerAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {

    private Context context;
    private ArrayList<QuestionAnswerContentListInfoDetail> listAnswer;
    /**
     * Index into listAnswer of the answer the latest like or adopt action targets. It is set on
     * click and read again when the response arrives, so a second click before the reply moves it
     * to the newer row.
     */
    private int currentPosition;

    /**
     * Together with is_solve, decides whether the adopt menu icon appears on any row.
     */
    private boolean isCurrentUserSendQuestion;

    /**
     * Position whose adopt button is open, or -1 when none is. A single int, so at most one row
     * shows the button at a time.
     */
    private int showIndexPosition = -1;

    /**
     * Created on the first adopt click and reused for later ones.
     */
    private TrainTwoInchPhotoDialog alertDialog;
    /**
     * Request tag for setting the best answer; onNetAPISuccess uses it to pick the adopt branch.
     */
    private final int TAG_SET_BEST_ANSWER = 1;

    /**
     * Request tag for liking or unliking an answer.
     */
    private final int TAG_SET_BEST_LIKE = 2;

    private String questionId;
    /**
     * "1" marks the question as solved, which hides the adopt menu on every row; onNetAPISuccess
     * sets it after a successful adopt.
     */
    private String is_solve;

    /**
     * Praise icon for answers whose is_like is not "1".
     */
    private Drawable unPraiseDrawable;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * Praise icon for liked answers, tinted with the skin colour by refreshCustomColor.
     */
    private VectorDrawableCompat praiseDrawable;

    /**
     * One animation instance shared by all rows; it is only started when a click turns an unliked
     * answer into a liked one.
     */
    private Animation praiseAnimation;

    /**
     * Menu icon at rest; selectMenuImg is the pressed or open look, tinted with the skin colour.
     */
    private Drawable unSelectMenuImg;
    private VectorDrawableCompat selectMenuImg;

    private final int MAX_LINE_COUNT = 6;// lines shown while the answer content is collapsed
    /**
     * Fold state per list position, holding one of the STATE_ constants; a missing key reads as
     * STATE_UNKNOW. The key is the position, not the answer, so the state stays with whatever
     * answer sits at that index.
     */
    private SparseIntArray textStateList;

    // folding states of the answer content, per position
    private final int STATE_UNKNOW = -1;
    /**
     * The content fits within MAX_LINE_COUNT lines, so no toggle is shown.
     */
    private final int STATE_NOT_OVERFLOW = 1;
    /**
     * The content is longer than the limit and is cut to MAX_LINE_COUNT lines.
     */
    private final int STATE_COLLAPSED = 2;
    /**
     * The content is longer than the limit and is shown in full.
     */
    private final int STATE_EXPANDED = 3;
    /**
     * Toggle label while the text is collapsed (R.string.expand); strShouQi is the label while it
     * is expanded.
     */
    private String strQuanWen;
    private String strShouQi;

    /**
     * Language code, read once. setPingLunItemTxt checks it for an "en" prefix to pick its colour
     * span offsets.
     */
    private String languageStr;

    /**
     * Loads strings, drawables and the animation once so that createView reuses them for every
     * row. listAnswer is kept by reference, so the edits made in onNetAPISuccess change the
     * caller's list as well.
     */
    public QaDetailAnswerAdapter(Context context, String questionId, String is_solve, ArrayList<QuestionAnswerContentListInfoDetail> listAnswer, boolean isCurrentUserSendQuestion) {
        this.context = context;
        this.questionId = questionId;
        this.is_solve = is_solve;
        this.listAnswer = listAnswer;
        this.isCurrentUserSendQuestion = isCurrentUserSendQuestion;

        strQuanWen = this.context.getResources().getString(R.string.expand);
        strShouQi = this.context.getResources().getString(R.string.collapse);

        languageStr = Utils.getLanguageForParams(this.context);

        textStateList = new SparseIntArray();

        netAPIExecutor = NetAPIExecutor.newInstance(this.context);
        gson = new Gson();
        praiseDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_community_support_icon_small_item, null);
        unPraiseDrawable = context.getResources().getDrawable(R.drawable.community_support_icon);

        unSelectMenuImg = context.getResources().getDrawable(R.drawable.ic_community_more_icon);

        selectMenuImg = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_community_more_icon_pressed, null);

        // Must run after praiseDrawable and selectMenuImg are created, because it tints both.
        refreshCustomColor();

        praiseAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_praise);
    }

    /**
     * Applies the current skin colour to the liked-praise and pressed-menu drawables. Every row
     * shares these instances, so one call recolours all rows that show them.
     */
    public void refreshCustomColor() {
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        praiseDrawable.setTint(color);
        if (selectMenuImg != null) {
            selectMenuImg.setTint(color);
        }
    }

    @Override
    public int getCount() {
        return listAnswer.size();
    }

    @Override
    public Object getItem(int position) {
        return listAnswer.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View createView(final int pos, View convertView, ViewGroup group) {
        ViewHolder holder = null;
        // Views are looked up only on first inflation and cached in the holder through setTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.qa_detail_answer_adapter_item, group, false);
            holder.vHeadImg = (CircleImageView) convertView.findViewById(R.id.qa_detail_item_head_img);
            holder.vNameTxt = (TextView) convertView.findViewById(R.id.qa_detail_item_name_txt);
            holder.vContentTxt = (TextView) convertView.findViewById(R.id.qa_detail_item_answer_content_txt);
            holder.txtContentFold = (TextView) convertView.findViewById(R.id.qa_detail_item_content_fold_txt);
            holder.vBestAnswerTxt = (ImageView) convertView.findViewById(R.id.qa_detail_item_best_answer_txt);
            holder.vBestAdoptionBtn = (TextView) convertView.findViewById(R.id.qa_detail_item_best_adoption_btn);
            holder.vBestAdoptionShowBtnTxt = (ImageView) convertView.findViewById(R.id.qa_detail_item_best_adoption_show_btn_txt);
            holder.vCommentNumberTxt = (TextView) convertView.findViewById(R.id.qa_detail_item_comment_number_txt);
            holder.vCommentLayout = (LinearLayout) convertView.findViewById(R.id.qa_detail_item_comment_layout);
            holder.vPraiseNumberTxt = (TextView) convertView.findViewById(R.id.qa_detail_item_praise_number_txt);
            holder.vPraiseImg = (ImageView) convertView.findViewById(R.id.qa_detail_item_praise_img);
            holder.vPraiseLayout = (LinearLayout) convertView.findViewById(R.id.qa_detail_item_praise_layout);
            holder.vTimeTxt = (TextView) convertView.findViewById(R.id.qa_detail_item_time_txt);
            holder.vGridView = (GridView) convertView.findViewById(R.id.qa_detail_item_picture_gridview);
            holder.vCommentTxt = (TextView) convertView.findViewById(R.id.qa_detail_item_huifu_txt);
            holder.vMedalContentLayout = (LinearLayout) convertView.findViewById(R.id.mine_medal_content_layout);
            holder.vMedalImg = (ImageView) convertView.findViewById(R.id.mine_medal_icon_img);
            holder.vMedalCountsTxt = (TextView) convertView.findViewById(R.id.mine_medal_count_txt);


            holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.pinglunLayout = (LinearLayout) convertView.findViewById(R.id.qa_detail_item_pinglun_all_content_layout);
            holder.listCommentOne = (LinearLayout) convertView.findViewById(R.id.qa_detail_item_pinglun_one_layout);
            holder.listCommentTwo = (LinearLayout) convertView.findViewById(R.id.qa_detail_item_pinglun_two_layout);
            holder.listCommentThree = (LinearLayout) convertView.findViewById(R.id.qa_detail_item_pinglun_three_layout);
            holder.pingLunContentOneTxt = (TextView) convertView.findViewById(R.id.qa_detail_item_pinglun_content_one_txt);
            holder.pingLunContentTwoTxt = (TextView) convertView.findViewById(R.id.qa_detail_item_pinglun_content_two_txt);
            holder.pingLunContentThreeTxt = (TextView) convertView.findViewById(R.id.qa_detail_item_pinglun_content_three_txt);

            holder.pingLunContentOneTopFlag = (TextView) convertView.findViewById(R.id.qa_detail_item_comment_one_top_flag_img);
            holder.pingLunContentTwoTopFlag = (TextView) convertView.findViewById(R.id.qa_detail_item_comment_two_top_flag_img);
            holder.pingLunContentThreeTopFlag = (TextView) convertView.findViewById(R.id.qa_detail_item_comment_three_top_flag_img);

            holder.viewAllPingLunTxt = (TextView) convertView.findViewById(R.id.qa_detail_item_pinglun_view_all_txt);

            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtContentFold.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCommentNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vPraiseNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCommentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.pingLunContentOneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.pingLunContentTwoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.pingLunContentThreeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.pingLunContentOneTopFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.pingLunContentTwoTopFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.pingLunContentThreeTopFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.viewAllPingLunTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // Attached once per view and bound to this row's content view. The position it toggles
            // comes from the fold view's tag, which is reset on every bind.
            holder.txtContentFold.setOnClickListener(new OnCommentContentFoldClickListener(holder.vContentTxt));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final QuestionAnswerContentListInfoDetail info = listAnswer.get(pos);


        String avatar = info.getAvatar();

        // SVG avatars arrive as base64 data and are drawn with Sharp. Clearing Glide first keeps
        // an earlier Glide load for the recycled view from landing on top of the SVG.
        if (Utils.isSvgBase64Data(avatar)) {
            Glide.with(context).clear(holder.vHeadImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(holder.vHeadImg);
        } else {
            Glide.with(context).asBitmap().load(avatar).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).into(holder.vHeadImg);
        }

        String name = info.getName();
        if (!Utils.isNull(name)) {
            // Names longer than 13 characters are cut to their first 13 plus "...", so a
            // 20-character name shows as 16 characters.
            if (name.length() > 13) {
                String shortName = name.substring(0, 13) + "...";
                holder.vNameTxt.setText(shortName);
            } else {
                holder.vNameTxt.setText(name);
            }
        } else {
            holder.vNameTxt.setText("");
        }
        holder.vContentTxt.setText(info.getContent());


        // The tags tell the pre-draw listener and the fold click which position these views belong
        // to at that moment.
        holder.txtContentFold.setTag(pos);
        holder.vContentTxt.setTag(pos);
        int state = textStateList.get(pos, this.STATE_UNKNOW);
        if (state == STATE_UNKNOW) {// line count not known yet, measure it before the next draw
            holder.vContentTxt.getViewTreeObserver().addOnPreDrawListener(new OnCommentContentPreDrawListener(pos, holder.vContentTxt, holder.txtContentFold));
            // Lifts any line cap left from a collapsed recycled row, so the pre-draw measurement
            // counts every line.
            holder.vContentTxt.setMaxLines(Integer.MAX_VALUE);
        } else {
            // The state is already known, so it is applied directly without measuring again.
            resetCommentConentStatus(state, holder.vContentTxt, holder.txtContentFold);
        }

        String is_best = info.getIs_best();
        if (!Utils.isNull(is_best) && "1".equals(is_best)) {
            holder.vBestAnswerTxt.setVisibility(View.VISIBLE);
        } else {
            holder.vBestAnswerTxt.setVisibility(View.GONE);
        }

        // The adopt menu appears only on unsolved questions and only to the user who asked.
        if ((!Utils.isNull(this.is_solve) && "1".equals(this.is_solve)) || !isCurrentUserSendQuestion) {
            holder.vBestAdoptionShowBtnTxt.setVisibility(View.GONE);
        } else {
            holder.vBestAdoptionShowBtnTxt.setVisibility(View.VISIBLE);
        }

        String is_like = info.getIs_like();
        if (!Utils.isNull(is_like) && "1".equals(is_like)) {
            holder.vPraiseImg.setImageDrawable(praiseDrawable);
        } else {
            holder.vPraiseImg.setImageDrawable(unPraiseDrawable);
        }

        // The menu icon carries the adopt button as its default tag and the position under
        // R.id.list_item_pos, so the click handler finds both without holding the holder.
        holder.vBestAdoptionShowBtnTxt.setTag(holder.vBestAdoptionBtn);
        holder.vBestAdoptionShowBtnTxt.setTag(R.id.list_item_pos, pos);
        // Switches between the pressed and rest icons while touched. Returning false lets the
        // click listener below still fire.
        holder.vBestAdoptionShowBtnTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (v instanceof ImageView) {
                    ImageView img = (ImageView) v;
                    if (img != null) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            img.setImageDrawable(selectMenuImg);
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            img.setImageDrawable(unSelectMenuImg);
                        }
                    }
                }

                v.invalidate();
                return false;
            }
        });
        holder.vBestAdoptionShowBtnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // If the button is showing, it is hidden and the record cleared. Otherwise it is
                // shown, its position is recorded, and a redraw closes any other row's button
                // through the check below.
                if (tag instanceof TextView) {
                    TextView tv = (TextView) tag;
                    if (tv.isShown()) {
                        tv.setVisibility(View.GONE);
                        showIndexPosition = -1;
                    } else {
                        tv.setVisibility(View.VISIBLE);

                        Object idxTag = v.getTag(R.id.list_item_pos);
                        if (idxTag instanceof Integer) {
                            showIndexPosition = (int) idxTag;

                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // The adopt button's visibility and the icon look follow showIndexPosition on every bind.
        if (pos == showIndexPosition) {
            holder.vBestAdoptionBtn.setVisibility(View.VISIBLE);
            holder.vBestAdoptionShowBtnTxt.setImageDrawable(selectMenuImg);
        } else {
            holder.vBestAdoptionBtn.setVisibility(View.GONE);
            holder.vBestAdoptionShowBtnTxt.setImageResource(R.drawable.community_more_icon_sel);
        }
        // Hides itself and, for a logged-in user, records the position and asks for confirmation.
        // The request itself is only sent from the dialog's OK button.
        holder.vBestAdoptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                if (context instanceof QaDetailActivity) {
                    if (Utils.isLogin((QaDetailActivity) context)) {
                        currentPosition = pos;
                        showWarmDialog();
                    }
                }
            }
        });
        // Opens the answer's comment detail for a logged-in user. Like the other row clicks, it
        // also closes any open adopt button.
        holder.vCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof QaDetailActivity) {
                    if (Utils.isLogin((QaDetailActivity) context)) {
                        ((QaDetailActivity) context).goToQaCommentDetailActivity(questionId, info.getId(), pos);
                    }
                }
                cancelPopBestOptBtn();
            }
        });
        holder.vCommentTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (context instanceof QaDetailActivity) {
                    if (Utils.isLogin((QaDetailActivity) context)) {
                        ((QaDetailActivity) context).goToQaCommentDetailActivityForComment(questionId, info.getId(), pos, "");
                    }
                }
                cancelPopBestOptBtn();
            }
        });
        // The request goes out before is_like is read, but is_like only changes in
        // onNetAPISuccess. So 0 still means this click is a like, and the animation plays for
        // likes only.
        holder.vPraiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof QaDetailActivity) {
                    if (Utils.isLogin((QaDetailActivity) context)) {
                        currentPosition = pos;
                        callAnswerLikeNetWork();

                        int is_like = Utils.parseInt(listAnswer.get(currentPosition).getIs_like());
                        if (is_like == 0) {
                            // v is the praise layout, so this finds the icon inside the clicked
                            // row.
                            ImageView imgPraise = (ImageView) v.findViewById(R.id.qa_detail_item_praise_img);
                            if (imgPraise != null) {
                                imgPraise.startAnimation(praiseAnimation);
                            }
                        }
                    }
                }
                cancelPopBestOptBtn();
            }
        });
        holder.vPraiseNumberTxt.setText(info.getPraise_count());
        holder.vCommentNumberTxt.setText(info.getComment_count());
        // The datetime is taken as seconds and scaled to milliseconds, so "60" becomes 60000
        // before formatting.
        holder.vTimeTxt.setText(Utils.getDate(Utils.parseLong(info.getDatetime()) * 1000, "yyyy-MM-dd HH:mm"));

        // The grid shows only for a non-empty picture list, and a new picture adapter is built on
        // each bind.
        if (info.getImg() != null) {
            if (info.getImg().size() > 0) {
                holder.vGridView.setVisibility(View.VISIBLE);
                if (context instanceof QaDetailActivity) {
                    CommunicatioinPicutreAdapter communicatioinPicutreAdapter = new CommunicatioinPicutreAdapter((QaDetailActivity) context, info.getImg(), 5, info.getId());
                    holder.vGridView.setAdapter(communicatioinPicutreAdapter);
                }
            } else {
                holder.vGridView.setVisibility(View.GONE);
            }
        } else {
            holder.vGridView.setVisibility(View.GONE);
        }

        String commentCounts = info.getComment_count();
        int commentsCounts = Utils.parseInt(commentCounts);
        // The preview block shows only when the parsed comment count is above zero.
        if (commentsCounts > 0) {
            holder.pinglunLayout.setVisibility(View.VISIBLE);

            if (commentsCounts > 0) {
                holder.viewAllPingLunTxt.setVisibility(View.VISIBLE);
                holder.viewAllPingLunTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof QaDetailActivity) {
                            ((QaDetailActivity) context).goToQaCommentDetailActivity(questionId, info.getId(), pos);
                        }
                        cancelPopBestOptBtn();
                    }
                });

                // Fills the "view all" label with the comment count string.
                String strAll = String.format(context.getString(R.string.community_all_comment_str), info.getComment_count());
                holder.viewAllPingLunTxt.setText(strAll);
            } else {
                holder.viewAllPingLunTxt.setVisibility(View.GONE);
            }

            // How many preview rows show depends on commentsCounts, not on the list size: 1 shows
            // one row, 2 shows two, 3 or more show three. Entries 0, 1 and 2 are read by index, so
            // the list should hold at least as many items as rows shown.
            if (info.getCommentlist() != null) {
                holder.listCommentOne.setVisibility(View.VISIBLE);
                setPingLunItemTxt(holder.pingLunContentOneTxt, holder.pingLunContentOneTopFlag, info.getCommentlist().get(0), pos, info.getId());
                if (commentsCounts == 1) {
                    holder.listCommentTwo.setVisibility(View.GONE);
                    holder.listCommentThree.setVisibility(View.GONE);
                } else if (commentsCounts == 2) {
                    holder.listCommentTwo.setVisibility(View.VISIBLE);
                    holder.listCommentThree.setVisibility(View.GONE);
                    setPingLunItemTxt(holder.pingLunContentTwoTxt, holder.pingLunContentTwoTopFlag, info.getCommentlist().get(1), pos, info.getId());
                } else {

                    if (commentsCounts > 3) {
                        holder.viewAllPingLunTxt.setVisibility(View.VISIBLE);
                    }
                    holder.listCommentTwo.setVisibility(View.VISIBLE);
                    holder.listCommentThree.setVisibility(View.VISIBLE);
                    setPingLunItemTxt(holder.pingLunContentTwoTxt, holder.pingLunContentTwoTopFlag, info.getCommentlist().get(1), pos, info.getId());
                    setPingLunItemTxt(holder.pingLunContentThreeTxt, holder.pingLunContentThreeTopFlag, info.getCommentlist().get(2), pos, info.getId());
                }

            }

        } else {
            holder.pinglunLayout.setVisibility(View.GONE);
        }

        // Authors with a name open the user's own MineActivity when the uid matches the logged-in
        // user, and CommUserInfoActivity with user_id otherwise. An empty name is treated as
        // anonymous and only shows a toast.
        holder.vHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isNull(info.getName())) {
                    if (info.getUid().equals(CustomApp.app.userid)) {
                        Intent intent = new Intent(context, MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id", info.getUid());
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                } else {
                    CustomApp.app.customToast(context.getResources().getString(R.string.niming_tishi));
                }
                cancelPopBestOptBtn();
            }
        });

        // Tapping anywhere else on the row opens the comment detail with no login check.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof QaDetailActivity) {
                    ((QaDetailActivity) context).goToQaCommentDetailActivity(questionId, info.getId(), pos);
                }
                cancelPopBestOptBtn();
            }
        });

        // The medal count is followed by its unit. The section shows only when there is at least
        // one medal image; just the first one is loaded, with a fallback drawable on error.
        String strMedals = info.getMedalCounts();
        String medalUnit = context.getString(R.string.medal_unit_tab_str);
        strMedals = strMedals + medalUnit;
        ArrayList<String> listImgs = info.getMedalImg();
        if (listImgs != null && listImgs.size() > 0) {
            holder.vMedalContentLayout.setVisibility(View.VISIBLE);
            holder.vMedalCountsTxt.setText(strMedals);

            String imgUrl = listImgs.get(0);
            Glide.with(context).asBitmap().error(R.drawable.medal_currency_icon).load(imgUrl).into(holder.vMedalImg);

            holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MineMedalActivity.class);
                    intent.putExtra("otherId", info.getUid());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.vMedalContentLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Closes the open adopt button. The redraw is skipped when none is open, so plain clicks do
     * not rebind the whole list.
     */
    private void cancelPopBestOptBtn() {
        if (showIndexPosition != -1) {
            showIndexPosition = -1;

            notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's views so that recycled rows skip findViewById.
     */
    class ViewHolder {
        CircleImageView vHeadImg;
        TextView vNameTxt;
        TextView vContentTxt;
        TextView txtContentFold;
        ImageView vBestAnswerTxt;
        TextView vBestAdoptionBtn;
        ImageView vBestAdoptionShowBtnTxt;
        TextView vCommentNumberTxt;
        LinearLayout vCommentLayout;
        TextView vPraiseNumberTxt;
        ImageView vPraiseImg;
        LinearLayout vPraiseLayout;
        TextView vTimeTxt;
        GridView vGridView;
        TextView vCommentTxt;
        LinearLayout pinglunLayout;

        LinearLayout listCommentOne;
        LinearLayout listCommentTwo;
        LinearLayout listCommentThree;
        TextView pingLunContentOneTxt;
        TextView pingLunContentTwoTxt;
        TextView pingLunContentThreeTxt;

        TextView pingLunContentOneTopFlag;
        TextView pingLunContentTwoTopFlag;
        TextView pingLunContentThreeTopFlag;

        TextView viewAllPingLunTxt;

        LinearLayout vMedalContentLayout;
        TextView vMedalCountsTxt;
        ImageView vMedalImg;
    }

    /**
     * Sorts responses by tag. Both branches parse a BaseInfoData and treat code 200 as success;
     * otherwise a non-empty server message is shown as a toast. A parse exception leaves
     * baseInfoData null, and nothing else happens.
     */
    @Override
    public void onNetAPISuccess(String result, int tag) {
        BaseInfoData baseInfoData = null;
        if (tag == TAG_SET_BEST_ANSWER) {
            try {
                baseInfoData = gson.fromJson(result, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (baseInfoData != null && baseInfoData.getCode() == 200) {

                // Marks the answer best and the question solved, and closes the adopt button. The
                // redraw then hides the adopt menu on all rows, and the activity is told through
                // setSolved.
                listAnswer.get(currentPosition).setIs_best("1");
                is_solve = "1";
                showIndexPosition = -1;
                notifyDataSetChanged();

                if (context instanceof QaDetailActivity) {
                    ((QaDetailActivity) context).setSolved();
                }
            } else if (baseInfoData != null && !Utils.isNull(baseInfoData.getMsg())) {
                String showTips = baseInfoData.getMsg();
                CustomApp.app.customToast(showTips);
            }
        } else if (tag == TAG_SET_BEST_LIKE) {
            try {
                baseInfoData = gson.fromJson(result, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (baseInfoData != null && baseInfoData.getCode() == 200) {

                // Flips the like from the local state: an unliked answer with count "5" becomes
                // liked with "6", and a liked one goes back to "5".
                String is_like = listAnswer.get(currentPosition).getIs_like();
                if (Utils.parseInt(is_like) == 0) {
                    listAnswer.get(currentPosition).setIs_like("1");
                    int praiseCounts = Utils.parseInt(listAnswer.get(currentPosition).getPraise_count());
                    praiseCounts++;
                    listAnswer.get(currentPosition).setPraise_count(String.valueOf(praiseCounts));
                } else {
                    listAnswer.get(currentPosition).setIs_like("0");
                    int praiseCounts = Utils.parseInt(listAnswer.get(currentPosition).getPraise_count());
                    praiseCounts--;
                    listAnswer.get(currentPosition).setPraise_count(String.valueOf(praiseCounts));
                }


                notifyDataSetChanged();
            } else if (baseInfoData != null && !Utils.isNull(baseInfoData.getMsg())) {
                String showTips = baseInfoData.getMsg();
                CustomApp.app.customToast(showTips);
            }
        }
    }

    /**
     * Built once. OK calls callAdoptionBestNetwork, which reads currentPosition when the user
     * confirms. Cancel clears the open adopt button and redraws.
     */
    private void showWarmDialog() {
        if (alertDialog == null) {
            alertDialog = new TrainTwoInchPhotoDialog(context, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    callAdoptionBestNetwork();
                }
            });
            alertDialog.setCancelListener(new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {

                    showIndexPosition = -1;
                    notifyDataSetChanged();
                }
            });

            String cancelbtn = this.context.getString(R.string.cancel_btn);
            String sureBtn = this.context.getString(R.string.ok_btn);
            String sureStr = this.context.getString(R.string.best_adopton_sure_warm);

            alertDialog.setMessageText(sureStr);
            alertDialog.setOkBtnText(sureBtn);
            alertDialog.setCancelBtnText(cancelbtn);
        }
        alertDialog.show();
    }

    /**
     * One call covers both liking and unliking. The direction is chosen locally in onNetAPISuccess
     * from the answer's is_like.
     */
    private void callAnswerLikeNetWork() {
        Call<ResponseBody> selectAnswerCall = CustomApp.app.netService.questionsAnswersLike(NetAPIParamsUtils.questionsAnswersLikeParams(context, CustomApp.app.userid, listAnswer.get(currentPosition).getId()));

        netAPIExecutor.async(TAG_SET_BEST_LIKE, selectAnswerCall, R.string.com_loading, this);
    }

    /**
     * Sends the user id, the answer at currentPosition and questionId. The result arrives under
     * TAG_SET_BEST_ANSWER.
     */
    private void callAdoptionBestNetwork() {

        Call<ResponseBody> selectAnswerCall = CustomApp.app.netService.getQuestionAndAnswerSetBest(NetAPIParamsUtils.getQuestinAndAnswerSetBestParams(context, CustomApp.app.userid, listAnswer.get(currentPosition).getId(), questionId));

        netAPIExecutor.async(TAG_SET_BEST_ANSWER, selectAnswerCall, R.string.com_loading, this);
    }

    // Measures the content once and stores whether it needs folding.
    private class OnCommentContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        /**
         * Position this listener was registered for, compared with the view's tag when it fires.
         */
        int position;
        TextView tvContent;
        TextView tvContentFold;

        OnCommentContentPreDrawListener(int position, TextView tvContent, TextView tvFold) {
            this.position = position;
            this.tvContent = tvContent;
            this.tvContentFold = tvFold;
        }

        @Override
        public boolean onPreDraw() {
            if (tvContent != null) {
                // Removed first so that the measurement runs once per registration.
                tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                Object tag = tvContent.getTag();

                // If the view was rebound to another position before drawing, the tags differ and
                // the result is dropped rather than saved under the wrong position.
                if (tag instanceof Integer && position == (Integer) tag) {
                    final int mIndex = position;
                    int state = STATE_UNKNOW;

                    // The count is taken with no line cap (set in createView). For example, 8
                    // lines gives STATE_COLLAPSED and 6 lines gives STATE_NOT_OVERFLOW.
                    int lineCount = tvContent.getLineCount();
                    if (lineCount > MAX_LINE_COUNT) {
                        state = STATE_COLLAPSED;
                    } else {
                        state = STATE_NOT_OVERFLOW;
                    }
                    textStateList.put(mIndex, state);
                    resetCommentConentStatus(state, tvContent, tvContentFold);
                }
            }
            // Returning true lets this frame draw.
            return true;
        }
    }

    private class OnCommentContentFoldClickListener implements View.OnClickListener {
        /**
         * Content view of the row this toggle was created with; recycling keeps the pair together.
         */
        TextView tvContent;

        OnCommentContentFoldClickListener(TextView tv) {
            this.tvContent = tv;
        }

        @Override
        public void onClick(View v) {
            if (v instanceof TextView) {

                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    int position = (int) tag;

                    // Collapsed and expanded swap with each other. Any other stored state becomes
                    // STATE_NOT_OVERFLOW, which hides the toggle.
                    int preState = textStateList.get(position, STATE_UNKNOW);
                    int currentStatus = STATE_COLLAPSED;
                    if (preState == STATE_COLLAPSED) {
                        currentStatus = STATE_EXPANDED;
                    } else if (preState == STATE_EXPANDED) {
                        currentStatus = STATE_COLLAPSED;
                    } else {
                        currentStatus = STATE_NOT_OVERFLOW;
                    }

                    textStateList.put(position, currentStatus);

                    // v is the toggle itself, so its label and visibility are updated along with
                    // the content.
                    resetCommentConentStatus(currentStatus, tvContent, (TextView) v);
                }
            }
        }
    }

    /**
     * Applies a fold state to a content view and its toggle. STATE_NOT_OVERFLOW only hides the
     * toggle and leaves maxLines alone. STATE_UNKNOW matches no case and changes nothing.
     */
    private void resetCommentConentStatus(int status, TextView tvContent, TextView tvFold) {
        switch (status) {
            case STATE_NOT_OVERFLOW:
                if (tvFold != null) {
                    tvFold.setVisibility(View.GONE);
                }
                break;
            case STATE_EXPANDED:
                if (tvContent != null) {
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                }
                if (tvFold != null) {
                    tvFold.setVisibility(View.VISIBLE);

                    tvFold.setText(strShouQi);
                }
                break;
            case STATE_COLLAPSED:
                if (tvContent != null) {
                    tvContent.setMaxLines(MAX_LINE_COUNT);
                }
                if (tvFold != null) {
                    tvFold.setVisibility(View.VISIBLE);
                    tvFold.setText(strQuanWen);
                }
                break;
        }

    }

    /**
     * Builds one comment preview line. A parentid that is non-empty and not "0" marks a reply,
     * shown as "name label replyName :content"; other comments show as "name :content". Missing
     * names fall back to the anonymous-user string. Colour spans then mark the names, and a tap
     * opens the comment detail for that comment.
     */
    private void setPingLunItemTxt(TextView textView, TextView topflag, IssueReplyInfo item, final int pos, final String answerId) {

        if (item != null) {
            String replyName;
            String commentusername;
            final String commentfrom;
            final String huifuStr = context.getString(R.string.comunity_huifu);
            if (!Utils.isNull(item.getParentid()) && !item.getParentid().equals("0")) {// reply to another comment
                commentfrom = "1";

                if (Utils.isNull(item.getName())) {
                    if (Utils.isNull(item.getReplyname())) {
                        replyName = context.getString(R.string.comunity_niming_user);
                        commentusername = context.getString(R.string.comunity_niming_user);
                    } else {
                        replyName = item.getReplyname();
                        commentusername = context.getString(R.string.comunity_niming_user);
                    }
                } else {
                    if (Utils.isNull(item.getReplyname())) {
                        replyName = context.getString(R.string.comunity_niming_user);
                        commentusername = item.getName();
                    } else {
                        replyName = item.getReplyname();
                        commentusername = item.getName();
                    }
                }
            } else {
                commentfrom = "0";
                replyName = "";
                if (Utils.isNull(item.getName())) {
                    commentusername = context.getString(R.string.comunity_niming_user);
                } else {
                    commentusername = item.getName();
                }
            }

            if (commentfrom.equals("0")) {
                // The coloured span covers the name plus the space after it: for "Tom :hi" it
                // covers indices 0 to 4, that is "Tom ".
                textView.setText(Html.fromHtml(Utils.getColorTextMethod(commentusername + " :" + item.getContent())));
                CharSequence text = textView.getText();
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                int endNameIndex = commentusername.length();
                ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.medal_info_text_color)), 0, endNameIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ssb);
            } else {
                textView.setText(Html.fromHtml(Utils.getColorTextMethod(commentusername + " " + huifuStr + " " + replyName + " :" + item.getContent())));
                CharSequence text = textView.getText();
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                // Default offsets for a name of length n: the name span ends at n+1, and the reply
                // span runs from n+4 to n+replyName.length()+5. With "Tom", "Ann" and a
                // two-character label, "Tom XX Ann :" colours "Tom " and "Ann ".
                int endNameIndex = commentusername.length() + 1;
                int startReplyIndex = commentusername.length() + 3 + 1;
                int endReplyIndex = commentusername.length() + 2 + replyName.length() + 3;

                // For languages whose code starts with "en", the span is computed from huifuStr's
                // length. Html.fromHtml folds the label's trailing space and the one after it into
                // one space, so "Tom Reply to Ann :" colours "Ann" from 13 to 16.
                if (languageStr.startsWith("en")) {
                    startReplyIndex = commentusername.length() + huifuStr.trim().length() + 2;
                    endReplyIndex = startReplyIndex + replyName.length();
                }
                // The first span colours the commenter and the second colours the name being
                // replied to, both in the same colour.
                ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.medal_info_text_color)), 0, endNameIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.medal_info_text_color)), startReplyIndex, endReplyIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ssb);
            }

            // Runs after the colour spans are set, so the text it receives already carries them.
            Utils.setTextLinkAutoWebNoClearOldStyle(textView, context);
            // The top flag shows for comments with a non-empty top_time.
            if (!Utils.isNull(item.getTop_time())) {
                topflag.setVisibility(View.VISIBLE);
            } else {
                topflag.setVisibility(View.GONE);
            }

            final IssueReplyInfo commentItem = item;
            // Opens the comment detail aimed at this comment's id, with no login check.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof QaDetailActivity) {
                        ((QaDetailActivity) context).goToQaCommentDetailActivityForComment(questionId, answerId, pos, commentItem.getId());
                    }
                }
            });
        }

    }
}
