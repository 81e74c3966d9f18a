/*
 * Pages home-screen rank cards, one per HomeRankListItemInfo, each showing a top-four board for
 * points, credit or study time. A page view is inflated for each item up front and reused whenever
 * the pager adds or removes that page. Instantiating a page styles it by its sign, records its
 * grid in the field for that type, and requests that board. onNetAPISuccess then parses the reply
 * by request tag and puts a HomeRankListHorizontalAdapter on the matching grid, while the "all"
 * link opens RankListActivity at that type's tab.
 */
package com.obvalio.moxueyuan.homeRankList;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.RankStudyTimeInfo;
import com.obvalio.moxueyuan.info.RankUserInfo;
import com.obvalio.moxueyuan.infoData.RankStudyTimeInfoData;
import com.obvalio.moxueyuan.infoData.RankUserInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.rank.RankListActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeRankListHorizontalViewPagerAdapter extends PagerAdapter implements OnNetAPIListener {

    private Context context;
    /**
     * Holds one view per info item in the same order, so a page position indexes both lists.
     */
    private ArrayList<View> mListViews = new ArrayList<View>();
    private ArrayList<HomeRankListItemInfo> mRankListInfoList;
    private String moduleId;
    private String componentId;
    private String number;
    private String timeTypeTxt;
    private String rank_type;

    /**
     * Each field holds the grid of the page most recently instantiated for that type, and any
     * later response for that type is shown in it.
     */
    private GridView vRankGridViewScore;//积分排行榜列表
    private GridView vRankGridViewCredit;//学分排行榜列表
    private GridView vRankGridViewStudyTime;//学习排行榜列表

    private TextView vMyRankTxt;//我的排名序号
    private TextView vTypeValueTxt;//具体类型（积分或学分或其他值）
    /**
     * These values equal the sign numbers 1, 2 and 3, so a tag can be passed straight to the cell
     * adapter as its signType.
     */
    private final int TAG_GET_SCORE = 1;
    private final int TAG_GET_CREDIT = 2;
    private final int TAG_GET_STUDY_TIME = 3;

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    /**
     * rank_type is both sent with each rank request and passed on to RankListActivity.
     */
    public HomeRankListHorizontalViewPagerAdapter(Context context,ArrayList<HomeRankListItemInfo> rankListInfoList,String moduleId,String componentId,  String number,String timeTypeTxt,  String rank_type){
        this.context = context;
        this.mRankListInfoList = rankListInfoList;
        this.moduleId = moduleId;
        this.componentId = componentId;
        this.number = number;
        this.timeTypeTxt = timeTypeTxt;
        this.rank_type = rank_type;

        LayoutInflater mInflater = LayoutInflater.from(context);
        //生成各页显示的View
        for (int i = 0; i < rankListInfoList.size(); i++){
            mListViews.add(mInflater.inflate(R.layout.home_rank_list_view_pager_horizontal,null));
        }

        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
    }

    @Override
    public int getCount() {
        return mRankListInfoList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object){
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // With more than one page, each page takes 95% of the pager width, so part of the next
        // page stays visible.
        if (getCount() > 1 ) {
            return 0.95f;
        }else {
            return super.getPageWidth(position);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,@NonNull Object object) {
        // Only detaches the view; it stays in mListViews and is added again if the page comes
        // back.
        View view = mListViews.get(position);
        container.removeView(view);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position){
        View view = mListViews.get(position);
        container.addView(view);
        HomeRankListItemInfo itemInfo = mRankListInfoList.get(position);
        // Sign 1 is points and 2 is credit; any other value is styled as study time.
        final int signType = Utils.parseInt(itemInfo.getSign());//1积分，2学分，3学习时长

        RelativeLayout topContentLayout = (RelativeLayout) view.findViewById(R.id.home_rank_list_horizontal_pager_adapter_top_content_layout);
        TextView labelTxt = (TextView) view.findViewById(R.id.home_rank_list_horizontal_pager_adapter_label_txt);
        TextView allTxt = (TextView) view.findViewById(R.id.home_rank_list_horizontal_pager_adapter_all_txt);
        GridView gridView = (GridView) view.findViewById(R.id.home_rank_list_horizontal_pager_adapter_grid_view);

        labelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        allTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


        String text = itemInfo.getName()+" ";
        int transparentColor = context.getResources().getColor(R.color.transparent_background);
        int whiteColor = context.getResources().getColor(R.color.white);

        if(signType==1){// 1积分
            topContentLayout.setBackgroundResource(R.drawable.integral_transverse_icon);
            allTxt.setTextColor(context.getResources().getColor(R.color.home_rank_list_score));
            labelTxt.setTextColor(transparentColor);
            vRankGridViewScore = gridView;
        }else if(signType==2){//2学分
            topContentLayout.setBackgroundResource(R.drawable.credit_transverse_icon);
            allTxt.setTextColor(context.getResources().getColor(R.color.home_rank_list_credit));
            labelTxt.setTextColor(whiteColor);
            vRankGridViewCredit = gridView;
        }else{
            topContentLayout.setBackgroundResource(R.drawable.hours_transverse_icon);
            allTxt.setTextColor(context.getResources().getColor(R.color.home_rank_list_study_time));
            labelTxt.setTextColor(whiteColor);
            vRankGridViewStudyTime = gridView;
        }

        labelTxt.setText(text);

        allTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到全部排行榜页面
                Intent intent = new Intent(context, RankListActivity.class);
                // Maps the sign to a RankListActivity tab: points go to 1, study time to 2 and
                // credit to 3, while any other sign leaves 0.
                int tabSelectIndex = 0;
                if(signType==1){// 1积分
                    tabSelectIndex=1;
                } else if(signType==2){//2学分
                    tabSelectIndex=3;
                }else if (signType == 3){
                    tabSelectIndex=2;
                }

                intent.putExtra("tabSelectIndex",tabSelectIndex);
                intent.putExtra("iconId",moduleId);
                intent.putExtra("isFromIconMenu",true);
                intent.putExtra("rankTimeType",rank_type);
                // With FLAG_ACTIVITY_CLEAR_TOP, an instance of RankListActivity already in the
                // task is brought forward and the activities above it are closed, instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        //调用排行榜列表接口
        callGetRankListTask(signType);
        return view;
    }

    /**
     * Maps signs 1, 2 and 3 to the "user", "credit" and "studytime" board types and their tags,
     * asking for page 1 with 4 entries. Any other sign sends nothing, so that page's grid stays
     * empty.
     */
    private void callGetRankListTask(int type_int){
        String type = null;
        int requestTag = -1;
        if(type_int == 1){
            requestTag = TAG_GET_SCORE;
            type = "user";
        }else if(type_int == 2){
            requestTag = TAG_GET_CREDIT;
            type = "credit";
        }else if(type_int == 3){
            requestTag = TAG_GET_STUDY_TIME;
            type = "studytime";
        }

        if(type!=null){
            Call<ResponseBody> responseBodyCall = CustomApp.app.netService.getRankList(
                    NetAPIParamsUtils.getRankList(context, CustomApp.app.userid,
                            type, 1, 4, rank_type,"",
                            moduleId, componentId, number));
            netAPIExecutor.async(requestTag, responseBodyCall, "", this);
        }
    }
    @Override
    public void onNetAPISuccess(String responseJson, int taskTag) {
        if(Utils.isNull(responseJson)){
            return;
        }

        // Points and credit share one response type; study time is parsed with its own type and
        // built with the other constructor.
        if(taskTag == TAG_GET_SCORE||taskTag == TAG_GET_CREDIT){//获取积分排行榜或学分排行榜
            //解析获取到的积分排行榜或学分排行榜
            RankUserInfoData rankListInfoData = null;
            try{
                rankListInfoData = gson.fromJson(responseJson,RankUserInfoData.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Only a parsed reply with status "Y" and at least one entry changes the grid; any
            // other reply leaves the grid as it was.
            if(rankListInfoData!=null&& "Y".equals(rankListInfoData.getStatus())
                    &&rankListInfoData.getData()!=null&&rankListInfoData.getData().size()>0){
                //调整好排行榜UI的显示
                if(rankListInfoData.getData().size()>4){//只取前四个用户展示
                    ArrayList<RankUserInfo> userList = new ArrayList<>();
                    for (int i = 0; i < 4; i++) {
                        userList.add(rankListInfoData.getData().get(i));
                    }
                    // taskTag is 1 or 2 here, which matches the adapter's signType for points or
                    // credit.
                    HomeRankListHorizontalAdapter adapter = new HomeRankListHorizontalAdapter(context,userList,taskTag);
                    if(taskTag ==TAG_GET_SCORE){//获取积分排行榜，则将结果设置给积分排行榜
                        vRankGridViewScore.setAdapter(adapter);
                    }else{//taskTag ==TAG_GET_CREDIT，则将结果设置给学分排行榜
                        vRankGridViewCredit.setAdapter(adapter);
                    }

                }else{
                    HomeRankListHorizontalAdapter adapter = new HomeRankListHorizontalAdapter(context,rankListInfoData.getData(),taskTag);
                    if(taskTag ==TAG_GET_SCORE){//获取积分排行榜，则将结果设置给积分排行榜
                        vRankGridViewScore.setAdapter(adapter);
                    }else{//taskTag ==TAG_GET_CREDIT，则将结果设置给学分排行榜
                        vRankGridViewCredit.setAdapter(adapter);
                    }
                }
            }

        }else if(taskTag == TAG_GET_STUDY_TIME){//获取学习时长排行榜
            //解析获取到的学习时长排行榜
            RankStudyTimeInfoData rankListStudyTimeInfoData = null;
            try{
                rankListStudyTimeInfoData = gson.fromJson(responseJson,RankStudyTimeInfoData.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            if(rankListStudyTimeInfoData!=null&& "Y".equals(rankListStudyTimeInfoData.getStatus())
                    &&rankListStudyTimeInfoData.getData()!=null&&rankListStudyTimeInfoData.getData().size()>0){
                //调整好排行榜UI的显示
                if(rankListStudyTimeInfoData.getData().size()>4){//只取前四个用户展示
                    ArrayList<RankStudyTimeInfo> userList = new ArrayList<>();
                    for (int i = 0; i < 4; i++) {
                        userList.add(rankListStudyTimeInfoData.getData().get(i));
                    }
                    // The list-only constructor marks the adapter as study time.
                    HomeRankListHorizontalAdapter adapter = new HomeRankListHorizontalAdapter(context,userList);
                    vRankGridViewStudyTime.setAdapter(adapter);
                }else{
                    HomeRankListHorizontalAdapter adapter = new HomeRankListHorizontalAdapter(context,rankListStudyTimeInfoData.getData());
                    vRankGridViewStudyTime.setAdapter(adapter);
                }
            }

        }
    }
}
