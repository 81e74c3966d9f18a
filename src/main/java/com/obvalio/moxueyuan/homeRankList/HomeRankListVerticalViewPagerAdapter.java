/*
 * Pages through leaderboard cards, one for each HomeRankListItemInfo, using views inflated in the
 * constructor. instantiateItem styles a card by its sign (1 score, 2 credit, anything else study
 * time). It stores that card's list, text and avatar views in per-type fields, resizes the shared
 * ViewPager for the row count and sends a rank-list request tagged with the sign. onNetAPISuccess
 * uses the tag to parse the JSON, fill the card's "my ranking" header and attach a
 * HomeRankListVerticalAdapter to the stored ListView. It shrinks the pager when fewer rows arrive
 * than were requested. The per-type fields are written before each request goes out, so the
 * callback can find the views of the card that asked.
 */
package com.obvalio.moxueyuan.homeRankList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.RankMineInfo;
import com.obvalio.moxueyuan.infoData.RankStudyTimeInfoData;
import com.obvalio.moxueyuan.infoData.RankUserInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.rank.RankListActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeRankListVerticalViewPagerAdapter extends PagerAdapter implements OnNetAPIListener {

    /**
     * Holds one page view per info item, filled in the constructor. Pages are never inflated
     * again, so the info list must keep its size after construction or getCount and these views
     * fall out of step.
     */
    private ArrayList<View> mListViews = new ArrayList<View>();
    private Context context;
    private ArrayList<HomeRankListItemInfo> mRankListInfoList;
    private ViewPager mViewPager;

    /**
     * Set in instantiateItem and read in onNetAPISuccess. If two cards share a sign, the card
     * instantiated last receives that type's results.
     */
    private ListView vRankListViewCredit;
    private ListView vRankListViewScore;
    private ListView vRankListViewStudyTime;
    private TextView vMyRankCreditTxt;
    private TextView vMyRankScoreTxt;
    private TextView vMyRankStudyTimeTxt;
    private TextView vTypeValueCreditTxt;
    private TextView vTypeValueScoreTxt;
    private TextView vTypeValueStudyTimeTxt;
    /**
     * Overwritten by every instantiated card; the callbacks use the per-type avatar fields below
     * instead.
     */
    private ImageView vUserAvatarImg;
    private ImageView vUserAvatarScoreImg;
    private ImageView vUserAvatarCreditImg;
    private ImageView vUserAvatarStudyTimeImg;
    /**
     * Row counts recorded when each request is sent, later compared with the number of rows
     * returned.
     */
    private int requestedNumScore;
    private int requestedNumCredit;
    private int requestedNumStudyTime;
    private String moduleId;
    private String componentId;
    /**
     * number is sent as-is with each request. Its parsed value, numberValue, replaces each item's
     * own row count when it is above 0.
     */
    private String number;
    private String timeTypeTxt;
	private String typeValueLabelStr;
    private String rank_type;
    private int numberValue;

    private Gson gson;
    private NetAPIExecutor netAPIExecutor;
    /**
     * The tag values equal the sign values 1, 2 and 3. Score and credit tags are also passed
     * straight to HomeRankListVerticalAdapter as its type.
     */
    private final int TAG_GET_SCORE = 1;
    private final int TAG_GET_CREDIT = 2;
    private final int TAG_GET_STUDY_TIME = 3;
    /**
     * One arrow drawable per type, each tinted with that type's title colour in instantiateItem.
     */
    private Drawable drawableArrowScore;
    private Drawable drawableArrowCredit;
    private Drawable drawableArrowStudyTime;

    public HomeRankListVerticalViewPagerAdapter(Context context, ArrayList<HomeRankListItemInfo> mHomeArticleInfoList,
                                                ViewPager viewPager, String mModuleId, String mComponentId,
                                                String mNumber, String mTimeTypeTxt,String rank_type) {
        this.context = context;
        this.mRankListInfoList = mHomeArticleInfoList;
        this.mViewPager = viewPager;
        this.moduleId = mModuleId;
        this.componentId = mComponentId;
        this.number = mNumber;
        this.timeTypeTxt = mTimeTypeTxt;
        this.rank_type = rank_type;
        this.numberValue = Utils.parseInt(mNumber);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each page is inflated without a parent, ready to be attached by instantiateItem.
        for (int i = 0; i < mHomeArticleInfoList.size(); i++) {
            mListViews.add(inflater.inflate(R.layout.home_rank_list_view_pager_vertical, null));
        }

        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();

        drawableArrowScore = context.getResources().getDrawable(R.drawable.home_more_score_icon);
        drawableArrowCredit = context.getResources().getDrawable(R.drawable.home_more_credit_icon);
        drawableArrowStudyTime = context.getResources().getDrawable(R.drawable.home_more_study_time_icon);

    }
    @Override
    public int getCount() {
        return mRankListInfoList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached and stays in mListViews, so re-instantiating the position
        // reattaches the same view with its earlier contents.
        container.removeView(mListViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View childView = mListViews.get(position);
        container.addView(childView);
        HomeRankListItemInfo homeRankListItemInfo = mRankListInfoList.get(position);

        // The sign chooses styling, stored fields and request type throughout this method.
        final int signType = Utils.parseInt(homeRankListItemInfo.getSign());

        LinearLayout topContentLayout = (LinearLayout) childView.findViewById(R.id.home_rank_list_vertical_pager_adapter_top_content_layout);
        TextView labelTxt = (TextView) childView.findViewById(R.id.home_rank_list_vertical_pager_adapter_label_txt);
        TextView allTxt = (TextView) childView.findViewById(R.id.home_rank_list_vertical_pager_adapter_all_txt);
        ImageView allArrowImg = (ImageView) childView.findViewById(R.id.home_rank_list_vertical_pager_adapter_all_arrow_img);
        ListView vRankListView = (ListView) childView.findViewById(R.id.home_rank_list_vertical_pager_adapter_list_view);
        LinearLayout parentLayout = (LinearLayout) childView.findViewById(R.id.home_rank_list_parent_layout);
        TextView vMyRankTxt = (TextView) childView.findViewById(R.id.home_rank_list_vertical_pager_adapter_my_rank_txt);
        TextView vTypeValueTxt = (TextView) childView.findViewById(R.id.home_rank_list_vertical_pager_adapter_type_value_txt);
        vUserAvatarImg = (ImageView) childView.findViewById(R.id.home_rank_list_vertical_pager_adapter_my_avatar_img);
        ImageView vItemLabelImg = (ImageView) childView.findViewById(R.id.home_rank_list_vertical_pager_adapter_label_img);
        TextView timeTypeLabelTxt = (TextView) childView.findViewById(R.id.home_rank_list_vertical_pager_adapter_time_type_label_txt);

        labelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM, Typeface.ITALIC);
        allTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMyRankTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTypeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        timeTypeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        int rankTypeInt = Utils.parseInt(rank_type);
        // The time-type label shows only when timeTypeTxt is non-empty and rank_type parses above
        // 1.
        if(!Utils.isNull(timeTypeTxt) && rankTypeInt > 1){
            timeTypeLabelTxt.setText(timeTypeTxt);
            timeTypeLabelTxt.setVisibility(View.VISIBLE);
        }else{
            timeTypeLabelTxt.setVisibility(View.GONE);
        }
        String titleStr = homeRankListItemInfo.getName() + " ";
        int vHeaderBgId = R.drawable.shape_rank_score_home_item_bg;
        int vItemLabelImgId = R.drawable.rank_integral_icon;
        int vTimeTypeLabelTxtBgId = R.drawable.rank_integral_type_icon;
        // Each branch tints the header texts and arrow and sets the background and icon. Only
        // signs 1, 2 and 3 record views for the network callback.
        if(signType == 1){
            allTxt.setTextColor(context.getResources().getColor(R.color.rank_score_title_label));
            labelTxt.setTextColor(context.getResources().getColor(R.color.rank_score_title_label));
            timeTypeLabelTxt.setTextColor(context.getResources().getColor(R.color.rank_score_title_label));
            timeTypeLabelTxt.setBackgroundResource(vTimeTypeLabelTxtBgId);
            vRankListViewScore = vRankListView;
            vMyRankScoreTxt = vMyRankTxt;
            vTypeValueScoreTxt = vTypeValueTxt;
            vUserAvatarScoreImg = vUserAvatarImg;
            parentLayout.setBackgroundResource(vHeaderBgId);
            vItemLabelImg.setImageResource(vItemLabelImgId);
            drawableArrowScore.setColorFilter(context.getResources().getColor(R.color.rank_score_title_label), PorterDuff.Mode.SRC_IN);
            allArrowImg.setImageDrawable(drawableArrowScore);
        }else if(signType == 2){
            allTxt.setTextColor(context.getResources().getColor(R.color.rank_credit_title_label));
            labelTxt.setTextColor(context.getResources().getColor(R.color.rank_credit_title_label));
            timeTypeLabelTxt.setTextColor(context.getResources().getColor(R.color.rank_credit_title_label));
            timeTypeLabelTxt.setBackgroundResource(R.drawable.rank_credit_type_icon);
            vRankListViewCredit =  vRankListView;
            vMyRankCreditTxt = vMyRankTxt;
            vTypeValueCreditTxt = vTypeValueTxt;
            vUserAvatarCreditImg = vUserAvatarImg;
            parentLayout.setBackgroundResource(R.drawable.shape_rank_credit_home_item_bg);
            vItemLabelImg.setImageResource(R.drawable.rank_credit_icon);
            drawableArrowCredit.setColorFilter(context.getResources().getColor(R.color.rank_credit_title_label), PorterDuff.Mode.SRC_IN);
            allArrowImg.setImageDrawable(drawableArrowCredit);
        }else{
            allTxt.setTextColor(context.getResources().getColor(R.color.rank_study_time_title_label));
            labelTxt.setTextColor(context.getResources().getColor(R.color.rank_study_time_title_label));
            timeTypeLabelTxt.setTextColor(context.getResources().getColor(R.color.rank_study_time_title_label));
            timeTypeLabelTxt.setBackgroundResource(R.drawable.rank_hour_type_icon);
            // A sign other than 1, 2 or 3 gets study-time styling, but no views are stored and
            // callGetRankListTask sends no request.
            if(signType == 3){
                vRankListViewStudyTime = vRankListView;
                vMyRankStudyTimeTxt = vMyRankTxt;
                vTypeValueStudyTimeTxt = vTypeValueTxt;
                vUserAvatarStudyTimeImg = vUserAvatarImg;
            }
            parentLayout.setBackgroundResource(R.drawable.shape_rank_study_time_home_item_bg);
            vItemLabelImg.setImageResource(R.drawable.rank_hour_icon);
            drawableArrowStudyTime.setColorFilter(context.getResources().getColor(R.color.rank_study_time_title_label), PorterDuff.Mode.SRC_IN);
            allArrowImg.setImageDrawable(drawableArrowStudyTime);
        }

        labelTxt.setText(titleStr);
        final int signTypeInner = signType;
        // The "all" link opens RankListActivity on a tab chosen by sign: 1 gives tab 1, 2 gives
        // tab 3, 3 gives tab 2, and anything else gives tab 0. The extras also carry moduleId and
        // rank_type.
        allTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RankListActivity.class);
                int tabSelectIndex = 0;
                if(signTypeInner == 1){
                    tabSelectIndex = 1;
                }else if(signTypeInner == 2){
                    tabSelectIndex = 3;
                }else if(signTypeInner == 3){
                    tabSelectIndex = 2;
                }
                intent.putExtra("tabSelectIndex",tabSelectIndex);
                intent.putExtra("iconId",moduleId);
                intent.putExtra("isFromIconMenu",true);
                intent.putExtra("rankTimeType", rank_type);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        // Rows come from appnum; when that parses to 0, style 1 gives 4 rows and any other style
        // gives 15. A positive numberValue overrides both. For example, appnum "0", style "1" and
        // number "" give 4 rows.
        int vRankListViewItemNum = Utils.parseInt(homeRankListItemInfo.getAppnum());
        int style = Utils.parseInt(homeRankListItemInfo.getStyle());
        if(vRankListViewItemNum == 0){
            if(style == 1){
                vRankListViewItemNum = 4;
            }else{
                vRankListViewItemNum = 15;
            }
        }
        if(numberValue > 0){
            vRankListViewItemNum = numberValue;
        }
        // The pager height is 44dp per row plus 112dp, so 4 rows give 288dp converted to pixels.
        // Every instantiated page rewrites this shared height, so the page instantiated last sets
        // it.
        if(mViewPager != null){
            ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
            int rankItemHeight = Tooklkit.dip2px(context,44);
            int layoutBasicHeight =  Tooklkit.dip2px(context,112);
            layoutParams.height = rankItemHeight * vRankListViewItemNum + layoutBasicHeight;
            mViewPager.invalidate();
        }
        vRankListView.invalidate();
        // Each stored list of the three types is invalidated, not only this page's list.
        if(vRankListViewCredit != null){
            vRankListViewCredit.invalidate();
        }
        if(vRankListViewScore != null){
            vRankListViewScore.invalidate();
        }
        if(vRankListViewStudyTime != null){
            vRankListViewStudyTime.invalidate();
        }


        // The request runs each time a page is instantiated, including when a destroyed page is
        // recreated.
        callGetRankListTask(signType,vRankListViewItemNum);

        return childView;
    }

    /**
     * Maps the sign to the API's sign string ("user", "credit" or "studytime") and the matching
     * tag, and records the requested row count. Any other sign leaves sign null, so nothing is
     * sent.
     */
    private void callGetRankListTask(int signType,int vRankListViewItemNum) {
        String sign = null;
        int callTaskType = -1;
        if(signType == 1){
            sign = "user";
            callTaskType = TAG_GET_SCORE;
            requestedNumScore = vRankListViewItemNum;
        }else if(signType == 2){
            sign = "credit";
            callTaskType = TAG_GET_CREDIT;
            requestedNumCredit = vRankListViewItemNum;
        }else if(signType == 3){
            sign = "studytime";
            callTaskType = TAG_GET_STUDY_TIME;
            requestedNumStudyTime = vRankListViewItemNum;
        }

        // size is always 1 here, passed just before the requested row count.
        int size = 1;

        if(sign != null) {

            // The response is delivered to this adapter's onNetAPISuccess with callTaskType as the
            // tag.
            Call<ResponseBody> call = CustomApp.app.netService.getRankList(NetAPIParamsUtils.getRankList(context, CustomApp.app.userid,  sign, size, vRankListViewItemNum,rank_type,"", moduleId,componentId,number));
            netAPIExecutor.async(callTaskType, call, "", HomeRankListVerticalViewPagerAdapter.this);
        }

    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // With more than one card, each page takes 85% of the width so the next card shows at the
        // edge. A single card uses the default full width.
        if(getCount() > 1){
            return 0.85f;
        }else{
            return super.getPageWidth(position);
        }
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // An empty result leaves every view unchanged.
        if (!Utils.isNull(result)) {
            // Score and credit responses share the RankUserInfoData shape and differ only in the
            // fields read and the views written.
            if (tag == TAG_GET_SCORE || tag == TAG_GET_CREDIT) {
                RankUserInfoData rankUserInfoData = null;
                // A parse failure is printed and leaves the data null, so nothing is updated.
                try {
                    rankUserInfoData = gson.fromJson(result, RankUserInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (rankUserInfoData != null) {
                    // Only a status of "Y" fills the views.
                    if ("Y".equals(rankUserInfoData.getStatus())) {
                        if(rankUserInfoData.getPersonal() != null){
                            RankMineInfo rankMineInfo = rankUserInfoData.getPersonal();
                            String rank = rankMineInfo.getRank();
                            String avatar = rankMineInfo.getAvatar();
                            String scoreOrCredit = null;
                            String scoreOrCreditCustomName = "";
                            // The value and its default label depend on the tag: the custom score
                            // name for score, or the credit_str string for credit.
                            if(tag == TAG_GET_SCORE){
                                scoreOrCredit = rankMineInfo.getScore();
                                scoreOrCreditCustomName = CustomApp.app.scoreCustomName;
                            }else{
                                scoreOrCredit = rankMineInfo.getCredit();
                                scoreOrCreditCustomName = context.getString(R.string.credit_str);
                            }
                            ImageView avatarImg = tag == TAG_GET_SCORE ? vUserAvatarScoreImg : vUserAvatarCreditImg;
                            // SVG avatars go through Sharp. Glide loads only when context is an
                            // Activity that is not finishing; otherwise the avatar keeps what it
                            // already showed.
                            if(Utils.isSvgBase64Data(avatar)){
                                Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(avatarImg);
                            }else{

                                if (context instanceof Activity && !(((Activity) context).isFinishing())) {
                                    Glide.with(context).asBitmap().error(R.drawable.morentouxiang).load(avatar).into(avatarImg);
                                }

                            }
                            rank = context.getString(R.string.my_ranking)+rank;
                            // A non-empty data_text from the server replaces the default label.
                            if(!Utils.isNull(rankMineInfo.getData_text())){
                                scoreOrCreditCustomName = rankMineInfo.getData_text();
                            }
                            // Uses a full-width colon, so data_text "Points" with score "120"
                            // reads "Points：120".
                            String typeValueTxt = scoreOrCreditCustomName+"："+scoreOrCredit;
                            if(tag == TAG_GET_SCORE){
                                vMyRankScoreTxt.setText(rank);
                                vTypeValueScoreTxt.setText(typeValueTxt);
                            }else{
                                vMyRankCreditTxt.setText(rank);
                                vTypeValueCreditTxt.setText(typeValueTxt);
                            }
                        }
                        // An empty or missing row list keeps whatever adapter the ListView already
                        // had.
                        if(rankUserInfoData.getData() != null && rankUserInfoData.getData().size() > 0){
                            // The tag becomes the row adapter's type: 1 shows score rows and 2
                            // shows credit rows.
                            HomeRankListVerticalAdapter homeRankListAdapter = new HomeRankListVerticalAdapter(context,rankUserInfoData.getData(),tag);
                            if(tag == TAG_GET_SCORE){
                                vRankListViewScore.setAdapter(homeRankListAdapter);
                            }else{
                                vRankListViewCredit.setAdapter(homeRankListAdapter);
                            }

                            // The pager shrinks only when more than 4 rows were asked for and
                            // fewer came back, using 52dp per row plus 80dp. For example, 15
                            // requested and 6 returned give 52*6+80 = 392dp. Otherwise the height
                            // set in instantiateItem stays.
                            int requestedNum = tag == TAG_GET_SCORE ? requestedNumScore : requestedNumCredit;
                            if(requestedNum > 4){
                                int dataSize = rankUserInfoData.getData().size();
                                if(requestedNum > dataSize){
                                    if(mViewPager != null){
                                        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
                                        int rankItemHeight = Tooklkit.dip2px(context,52);
                                        int layoutBasicHeight =  Tooklkit.dip2px(context,80);
                                        layoutParams.height = rankItemHeight * dataSize + layoutBasicHeight;
                                        mViewPager.invalidate();
                                    }
                                }
                            }
                        }
                    }
                }
            }  else if (tag == TAG_GET_STUDY_TIME) {
                // The study-time response has its own shape, RankStudyTimeInfoData, parsed the
                // same way with failures swallowed.
                RankStudyTimeInfoData rankStudyTimeInfoData = null;
                try {
                    rankStudyTimeInfoData = gson.fromJson(result, RankStudyTimeInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (rankStudyTimeInfoData != null) {
                    if ("Y".equals(rankStudyTimeInfoData.getStatus())) {
                        if(rankStudyTimeInfoData.getPersonal() != null){
                            RankMineInfo rankMineInfo = rankStudyTimeInfoData.getPersonal();
                            String rank = rankMineInfo.getRank();
                            String avatar = rankMineInfo.getAvatar();
                            String scoreOrCredit = null;
                            scoreOrCredit = rankMineInfo.getStudytime();
                            if(Utils.isSvgBase64Data(avatar)){
                                Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(vUserAvatarStudyTimeImg);
                            }else{

                                if (context instanceof Activity && !(((Activity) context).isFinishing())) {
                                    Glide.with(context).asBitmap().error(R.drawable.morentouxiang).load(avatar).into(vUserAvatarStudyTimeImg);
                                }

                            }
                            rank = context.getString(R.string.my_ranking)+rank;
                            String dataText;
                            // The label is data_text when present, otherwise the learning_time
                            // string, again with a full-width colon.
                            if(!Utils.isNull(rankMineInfo.getData_text())){
                                dataText = rankMineInfo.getData_text()+"："+scoreOrCredit;
                            }else{
                                dataText = context.getString(R.string.learning_time)+"："+scoreOrCredit;
                            }
                            vMyRankStudyTimeTxt.setText(rank);
                            vTypeValueStudyTimeTxt.setText(dataText);
                        }
                        if(rankStudyTimeInfoData.getData() != null && rankStudyTimeInfoData.getData().size() > 0){
                            // The one-argument constructor sets type 3, so the rows read the
                            // study-time list.
                            HomeRankListVerticalAdapter homeRankListAdapter = new HomeRankListVerticalAdapter(context,rankStudyTimeInfoData.getData());
                            vRankListViewStudyTime.setAdapter(homeRankListAdapter);

                            // The same shrink rule as for score and credit, but with 47dp rows.
                            // For example, 10 requested and 3 returned give 47*3+80 = 221dp.
                            if(requestedNumStudyTime > 4){
                                int dataSize = rankStudyTimeInfoData.getData().size();
                                if(requestedNumStudyTime > dataSize){
                                    if(mViewPager != null){
                                        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
                                        int rankItemHeight = Tooklkit.dip2px(context,47);
                                        int layoutBasicHeight =  Tooklkit.dip2px(context,80);
                                        layoutParams.height = rankItemHeight * dataSize + layoutBasicHeight;
                                        mViewPager.invalidate();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
