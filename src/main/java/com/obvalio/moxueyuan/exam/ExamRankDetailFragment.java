/*
 * Shows one exam's ranking as a pull-to-refresh list, with a header for the current user's own
 * entry. `onRefresh` and `onLoad` call `getData`, which runs the ranking request synchronously
 * through `NetAPIExecutor`. It keeps the raw JSON, the parsed response and the page number in
 * fields. `onRefreshView` and `onLoadView` then read those fields, so each must follow its
 * matching `getData` call. A refresh rebuilds the adapter from page 1 and fills the header, while
 * a load appends the next page to the same list the adapter holds. When nothing is listed, the
 * fragment shows a no-data view, or a no-network view when no response was parsed or the response
 * code is 999.
 */
package com.obvalio.moxueyuan.exam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.ExamRankInfo;
import com.obvalio.moxueyuan.infoData.ExamRankInfoData;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExamRankDetailFragment extends Fragment implements PullToRefreshBase.OnRefreshListener {
    private Context context;
    private PullToRefreshListView vRankPull;
    private ListView vRankList;
    private TextView vAllRankNoticeTxt,vUserRankNoticeTxt,vUserNameTxt,vUserScoreTxt,vUserTimeTxt,vUserTimeStrTxt,vUserNumTxt,vUserScoreStrTxt;
    private CircleImageView vUserImg;
    private ImageView vUserRankNumberIndexImg;
    private LinearLayout vUserRankLayout,vNoDataContainer,vHaveDataContaier,vNoNetContainer,noNetWorkRefresh;
    private Typeface tf= CustomApp.app.typeSJT;

    private NetAPIExecutor apiExecutor;
    private String examId,type,resultJson,showScore;
    private ExamRankInfoData examRankInfoData;
    private Gson gson = new Gson();
    /**
     * Shared with the adapter: after a refresh, this and the adapter's list are the same object,
     * so the `addAll` in `onLoadView` changes both.
     */
    private ArrayList<ExamRankInfo> listAllRank = new ArrayList<ExamRankInfo>();
    private ExamRankAdapter rankAdapter;
    /**
     * Page holds the last page loaded with code 200. totalDataCount is the server's total entry
     * count, parsed from `getCounts`, and it caps paging in `onLoad`.
     */
    private int page = 1,totalDataCount;
    private String pagesize = "10";
    private ExamRankInfo userRankInfo;
    private String scoreStr;
    private int startColor,endColor;

    /**
     * Values are stored directly on the instance. context has a fallback, which is filled in
     * onAttach, where examId and type are also restored from the arguments.
     */
    public static ExamRankDetailFragment newInstance(Context context, String examId, String type) {
        ExamRankDetailFragment fra_rank = new ExamRankDetailFragment();
        fra_rank.context = context;
        fra_rank.examId=examId;
        fra_rank.type=type;
        Bundle args = new Bundle();
        args.putString("examId", examId);
        args.putString("type", type);
        // The arguments bundle is restored when the system recreates the fragment through its
        // no-argument constructor, whereas the fields set above are not.
        fra_rank.setArguments(args);
        return fra_rank;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (context == null) {
            context = activity;
        }
        Bundle args = getArguments();
        if (args != null) {
            examId = args.getString("examId");
            type = args.getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Context must already be set here, either by `newInstance` or by the `onAttach` fallback;
        // `onAttach` runs before `onCreateView` in the fragment lifecycle.
        scoreStr=context.getString(R.string.score_text);

        startColor=context.getResources().getColor(R.color.exam_log_grade_start);
        endColor=context.getResources().getColor(R.color.exam_log_grade_end);

        View view = inflater.inflate(R.layout.exam_rank_tab_layout, null);
        apiExecutor = NetAPIExecutor.newInstance(getActivity());

        vUserRankLayout=(LinearLayout)view.findViewById(R.id.exam_rank_user_Layout);
        vUserRankNoticeTxt=(TextView) view.findViewById(R.id.exam_rank_user_tv);
        vUserImg=(CircleImageView) view.findViewById(R.id.exam_rank_user_civ);
        vUserNameTxt=(TextView) view.findViewById(R.id.exam_rank_user_name_tv);
        vUserScoreTxt=(TextView) view.findViewById(R.id.exam_rank_user_score_tv);
        vUserTimeTxt=(TextView) view.findViewById(R.id.exam_rank_user_time_tv);
        vUserNumTxt=(TextView) view.findViewById(R.id.exam_rank_user_num_tv);
        vUserRankNumberIndexImg=(ImageView) view.findViewById(R.id.exam_rank_user_crown_img);
        vUserTimeStrTxt=(TextView) view.findViewById(R.id.exam_rank_user_time_notice_tv);

        vUserRankNoticeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vUserNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vUserScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vUserTimeStrTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vUserTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vUserNumTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);

        vAllRankNoticeTxt = (TextView)view.findViewById(R.id.exam_rank_all_tv);
        vAllRankNoticeTxt.setTypeface(tf);

        vHaveDataContaier = (LinearLayout)view.findViewById(R.id.exam_rank_list_have_data_layout);
        vNoDataContainer = (LinearLayout)view.findViewById(R.id.exam_rank_no_data_layout);
        vNoNetContainer = (LinearLayout)view.findViewById(R.id.exam_rank_no_network_layout);

        vRankPull=(PullToRefreshListView)view.findViewById(R.id.pull_exam_rank_lv);
        vRankList= vRankPull.getRefreshableView();
        vRankPull.setOnRefreshListener(this);
        vRankPull.setRefreshing(false);

        noNetWorkRefresh= (LinearLayout) vNoNetContainer.findViewById(R.id.com_no_network_refresh_layout);
        // The retry tap only shows the list container again, hides both empty-state views and
        // calls `setRefreshing(false)`; it does not call `getData` itself.
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });


        // The header always shows the logged-in user's own entry, so tapping it opens that user's
        // own page, without any uid check.
        vUserRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MineActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });





        return view;
    }


    private void failRefresh(){
        vHaveDataContaier.setVisibility(View.VISIBLE);
        vNoDataContainer.setVisibility(View.GONE);
        vNoNetContainer.setVisibility(View.GONE);
        vRankPull.setRefreshing(false);
    }

    /**
     * Sends the page number as a string, with a page size of "10". `exec` returns the response
     * body text directly, which is kept in resultJson for the view callbacks.
     */
    private void getData(int loadPage){
        Call<ResponseBody> call=CustomApp.app.netService.getExamRank(
                NetAPIParamsUtils.getExamRankParams(getActivity(), CustomApp.app.userid,examId,type,String.valueOf(loadPage),pagesize));
        resultJson=apiExecutor.exec(call);
        try {
            // If parsing fails, or Gson yields null so that the `getShowScore` call throws, the
            // catch resets the parsed data to null. ShowScore is then left at its previous value.
            examRankInfoData=gson.fromJson(resultJson, ExamRankInfoData.class);

            showScore=examRankInfoData.getShowScore();

        } catch (Exception e) {
            e.printStackTrace();
            examRankInfoData=null;
        }
        if (examRankInfoData != null && examRankInfoData.getCode() == 200) {
            // Page advances only on code 200, so a failed load is retried. For example, with page
            // 2, a failed request for page 3 leaves page at 2, and the next `onLoad` asks for page
            // 3 again.
            page=loadPage;
        }
    }

    @Override
    public boolean onRefresh() {
        getData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean success) {
        // When `NetUtils` flags resultJson through `isCustomErrorCodeMethod`, this method returns
        // without touching the list, the header or the empty-state views.
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }

        if (examRankInfoData != null && examRankInfoData.getCode() == 200) {
            totalDataCount=Utils.parseInt(examRankInfoData.getCounts());
            // A refresh replaces the list with the returned page and builds a new adapter, which
            // drops any rows appended by earlier loads. Page was already reset to 1 by
            // `getData(1)`.
            listAllRank=examRankInfoData.getData();
            rankAdapter=new ExamRankAdapter(context,listAllRank,examRankInfoData.getShowScore());
            vRankList.setAdapter(rankAdapter);

            vHaveDataContaier.setVisibility(View.VISIBLE);
            vNoDataContainer.setVisibility(View.GONE);
            vNoNetContainer.setVisibility(View.GONE);


            // In this branch the user info is used without a null check, so a 200 response is
            // expected to carry it.
            userRankInfo=examRankInfoData.getUserinfo();
            //设置头像
            if (context!=null&&context instanceof ExamRankActivity && ((ExamRankActivity) context).isFinishing()==false) {
                String avatar=userRankInfo.getAvatar();
                if (Utils.isSvgBase64Data(avatar)){
                    Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(vUserImg);
                }else{
                    Glide.with(context).asBitmap()
                            .load(avatar)
                            .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                            .into(vUserImg);
                }
            }

            String scoreText="";
            // Reads the showScore field set in `getData` from this same response, so the header
            // and the adapter follow the same setting.
            if ("Y".equals(showScore))
                scoreText=userRankInfo.getScore()+scoreStr;
            else
                scoreText=userRankInfo.getCompletedText();

            vUserScoreTxt.setText(scoreText);
            if ("2".equals(userRankInfo.getState())){
                Utils.setTextViewStyles(vUserScoreTxt, 2, startColor, endColor);
            }else{
                vUserScoreTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
            }

            // When usertime is empty by `Utils.isNull`, the time text is not set, so it keeps
            // whatever it showed before.
            if (!Utils.isNull(userRankInfo.getUsertime())){
                vUserTimeTxt.setText(Utils.getHourMinuteSecond(context,Long.parseLong(userRankInfo.getUsertime())));
            }

            String myRank=userRankInfo.getMyrank();
            // Ranks 1 to 3 swap the number text for a medal image, and any other rank shows the
            // number. A null rank leaves both views as they were.
            if (myRank!=null){
                String numText=Utils.getTwoIntStr(Utils.parseInt(myRank))+" ";
                vUserNumTxt.setText(numText);

                if ("1".equals(myRank)){
                    vUserNumTxt.setVisibility(View.GONE);
                    vUserRankNumberIndexImg.setVisibility(View.VISIBLE);
                    vUserRankNumberIndexImg.setImageResource(R.drawable.week_first_icon);
                }else if ("2".equals(myRank)){
                    vUserNumTxt.setVisibility(View.GONE);
                    vUserRankNumberIndexImg.setVisibility(View.VISIBLE);
                    vUserRankNumberIndexImg.setImageResource(R.drawable.week_second_icon);
                }else if ("3".equals(myRank)){
                    vUserNumTxt.setVisibility(View.GONE);
                    vUserRankNumberIndexImg.setVisibility(View.VISIBLE);
                    vUserRankNumberIndexImg.setImageResource(R.drawable.week_third_icon);
                }else{
                    vUserNumTxt.setVisibility(View.VISIBLE);
                    vUserRankNumberIndexImg.setVisibility(View.GONE);
                }
            }


            // The whole header is hidden when the user has no score.
            if (Utils.isNull(userRankInfo.getScore())){
                vUserRankLayout.setVisibility(View.GONE);
            }else{
                vUserRankLayout.setVisibility(View.VISIBLE);
            }

        } else {
            // Reached when parsing failed or the code is not 200. The list keeps any adapter from
            // an earlier refresh, and the empty-state check below decides what shows.
            NetUtils.onErrorRemind(getActivity(), resultJson, "0",
                    null);
        }


        // The empty state applies only when no adapter exists or it has no rows. A parsed response
        // with any code other than 999, for example 200 with an empty list, shows the no-data
        // view. A null parse, or code 999, shows the no-network view instead.
        if (rankAdapter == null || rankAdapter.getCount() == 0) {
            if (examRankInfoData != null
                    && examRankInfoData.getCode() != 999) {
                vHaveDataContaier.setVisibility(View.GONE);
                vNoNetContainer.setVisibility(View.GONE);
                vNoDataContainer.setVisibility(View.VISIBLE);
            } else {
                vHaveDataContaier.setVisibility(View.GONE);
                vNoNetContainer.setVisibility(View.VISIBLE);
                vNoDataContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onLoad() {
        // With rows present and a known total, the method stops once the row count reaches that
        // total. For example, with a total of 25, 30 rows returns false without a request, while
        // 20 rows fetches page+1. When the total is 0 or was not parsed, the next page is always
        // requested.
        if (rankAdapter != null
                && rankAdapter.getCount() != 0) {
            // 翻页加载
            if (rankAdapter != null
                    && totalDataCount > 0) {
                if (rankAdapter.getCount() >= totalDataCount) {
                    return false;
                } else {
                    getData(page+1);
                }
            } else {
                getData(page+1);
            }
        } else {
            // 列表为空时从第一页重新加载
            page = 1;
            getData(page);
        }
        // Returns true whenever a request was made, including a failed one, and false only when
        // the row count already covers the total.
        return true;
    }

    @Override
    public void onLoadView(boolean getdata) {
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }

        if (getdata) {
            if (examRankInfoData != null
                    && examRankInfoData.getCode() == 200) {
                // The list is null when the last refresh response carried no data list. The new
                // page then becomes the list; otherwise a non-null page is appended in place.
                if (listAllRank == null) {
                    listAllRank=examRankInfoData.getData();
                } else {
                    if (examRankInfoData.getData() != null)
                        listAllRank.addAll(examRankInfoData.getData());
                }

                // An adapter is created here if no refresh has built one yet. Otherwise the list
                // is handed back to the existing adapter, which re-reads it on redraw.
                if (rankAdapter == null) {
                    rankAdapter=new ExamRankAdapter(context,listAllRank,examRankInfoData.getShowScore());
                    vRankList.setAdapter(rankAdapter);
                } else {
                    rankAdapter.notifyDataSetChanged(listAllRank);
                }
            } else {
                NetUtils.onErrorRemind(getActivity(), resultJson, "0",
                        null);
            }

            if (rankAdapter == null || rankAdapter.getCount() == 0) {
                if (examRankInfoData != null
                        && examRankInfoData.getCode() != 999) {
                    vHaveDataContaier.setVisibility(View.GONE);
                    vNoNetContainer.setVisibility(View.GONE);
                    vNoDataContainer.setVisibility(View.VISIBLE);
                } else {
                    vHaveDataContaier.setVisibility(View.GONE);
                    vNoNetContainer.setVisibility(View.VISIBLE);
                    vNoDataContainer.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Same suffix rule as the adapter's `getNumEndStr`: the last character picks "st", "nd" or
     * "rd", and "11", "12" and "13" fall through to "th". An empty string makes `charAt(-1)`
     * throw.
     */
    private String getNumEndStr(String num){
        String endString="";
        String numEnd=String.valueOf(num.charAt(num.length()-1));
        if ("1".equals(numEnd) && !num.equals("11"))
            endString="st";
        else if ("2".equals(numEnd) && !num.equals("12"))
            endString="nd";
        else if ("3".equals(numEnd) && !num.equals("13"))
            endString="rd";
        else
            endString="th";
        return endString;
    }


}
