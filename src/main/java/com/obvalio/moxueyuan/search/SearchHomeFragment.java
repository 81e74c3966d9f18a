/*
 * Shows two sets of keyword labels, popular searches and the user's own search history, for the
 * search type currently chosen on SearchActivity. Both come from one async request made when the
 * view is built. The change link repeats that request with change set to "1", and the clear link
 * sends a separate request that empties the history. Each response reaches onNetAPISuccess, which
 * tells them apart by request tag, parses with Gson, fills allSearchList or historySearchList and
 * redraws the matching LabelsView. Tapping a label passes its keyword to
 * SearchActivity.searchItemClickMethod.
 */
package com.obvalio.moxueyuan.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.HotSearchInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.HotSearchInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SearchHomeFragment extends Fragment implements OnNetAPIListener {
    private SearchActivity context;
    private View parentView;
    private NetAPIExecutor netAPIExecutor;
    private TextView vAllSearchLabelTxt, vHistorySearchLabelTxt, vChangeTxt, vClearRecord, vUserAllSearchNoDataTxt, vHistorySearchNoDataTxt;
    private LabelsView vHotSearchLabel, vHistorySearchLabel;
    private LinearLayout vHotSearchContentLayout;
    /**
     * Hot keywords shown in vHotSearchLabel; replaced whole on each successful hot-search
     * response.
     */
    private ArrayList<HotSearchInfo> allSearchList = new ArrayList<>();
    /**
     * The user's history shown in vHistorySearchLabel; refilled by the hot-search response and
     * emptied by a successful clear.
     */
    private ArrayList<HotSearchInfo> historySearchList = new ArrayList<>();
    /**
     * Read from the activity again before each request, so both lists follow the type selected at
     * that moment.
     */
    private int searchType;
    /**
     * Sent with the hot-search request. It is "1" after a change tap and reset to "" once a
     * request returns code 200.
     */
    private String change = "";
    private Gson gson = new Gson();
    /**
     * Tags passed to async and compared in onNetAPISuccess to choose how the response is parsed.
     */
    private int TASK_TAG_GET_HOT_HISTORY_SEARCH = 1, TASK_TAG_CLEAR_HISTORY_SEARCH = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_search_home, container, false);
        // The host must be SearchActivity; the cast supplies the search type and the handler for
        // label taps.
        context = (SearchActivity) this.getActivity();
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        initView();
        return parentView;
    }

    private void initView() {
        vAllSearchLabelTxt = (TextView) parentView.findViewById(R.id.fragment_search_home_all_search_label_txt);
        vHistorySearchLabelTxt = (TextView) parentView.findViewById(R.id.fragment_search_home_history_search_label_txt);
        vChangeTxt = (TextView) parentView.findViewById(R.id.fragment_search_home_change_txt);
        vClearRecord = (TextView) parentView.findViewById(R.id.fragment_search_home_history_clear_txt);

        vHotSearchLabel = (LabelsView) parentView.findViewById(R.id.fragment_search_home_hot_search_label_view);
        vHistorySearchLabel = (LabelsView) parentView.findViewById(R.id.fragment_search_home_history_search_label_view);

        vUserAllSearchNoDataTxt = (TextView) parentView.findViewById(R.id.fragment_search_home_all_search_no_data_txt);
        vHistorySearchNoDataTxt = (TextView) parentView.findViewById(R.id.fragment_search_home_history_search_no_data_txt);

        vHotSearchContentLayout = (LinearLayout) parentView.findViewById(R.id.fragment_search_home_hot_search_content_layout);

        vAllSearchLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vHistorySearchLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChangeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vClearRecord.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vUserAllSearchNoDataTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vHistorySearchNoDataTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vChangeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the next hot-search request with change "1". It stays set until a
                // successful response clears it.
                change = "1";
                getHotSearchListNetWork();
            }
        });
        vClearRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearHistorySearchNetWork();
            }
        });
        // The first load runs as soon as the views exist, filling both sections from one response.
        getHotSearchListNetWork();
    }

    private void getHotSearchListNetWork() {
        searchType = context.getPullSearchType();
        Call<ResponseBody> call = CustomApp.app.netService.getHotSearchList(NetAPIParamsUtils.getHotSearchListParams(context, CustomApp.app.userid,
                "" + searchType, change));
        // The response arrives in onNetAPISuccess under TASK_TAG_GET_HOT_HISTORY_SEARCH.
        netAPIExecutor.async(TASK_TAG_GET_HOT_HISTORY_SEARCH, call, "",this);
    }

    private void clearHistorySearchNetWork() {
        searchType = context.getPullSearchType();
        Call<ResponseBody> call = CustomApp.app.netService.clearHistorySearchList(NetAPIParamsUtils.clearHistorySearchListParams(context, CustomApp.app.userid,
                "" + searchType));
        // Answered in onNetAPISuccess under TASK_TAG_CLEAR_HISTORY_SEARCH; only the history
        // section changes there.
        netAPIExecutor.async(TASK_TAG_CLEAR_HISTORY_SEARCH, call, "",this);
    }

    /**
     * Redraws the hot keywords from allSearchList. With entries, the content layout and labels
     * appear; with none, only the no-data text is shown and the content layout is hidden.
     */
    private void setAllUserSearchData() {
        if (allSearchList.size() > 0) {
            vHotSearchContentLayout.setVisibility(View.VISIBLE);
            vHotSearchLabel.setLabels(allSearchList, new LabelsView.LabelTextProvider<HotSearchInfo>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, HotSearchInfo data) {
                    label.setMaxLines(1);
                    label.setEllipsize(TextUtils.TruncateAt.END);
                    // Text size needs the activity's resources, so it is set only while the
                    // activity is not finishing and the fragment is attached; otherwise the label
                    // keeps its default size.
                    if (context != null && !context.isFinishing() && isAdded()) {
                        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_twelve));
                    }
                    label.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    label.setIncludeFontPadding(false);
                    return data.getKeyword();
                }
            });
            vHotSearchLabel.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // Only a label becoming selected starts a search; deselection does nothing.
                    if (data instanceof HotSearchInfo) {
                        HotSearchInfo hotSearchInfo = (HotSearchInfo) data;
                        if (isSelect) {
                            String searchKey = hotSearchInfo.getKeyword();
                            if (context != null) {
                                context.searchItemClickMethod(searchKey);
                            }
                        }
                    }
                }
            });
            vUserAllSearchNoDataTxt.setVisibility(View.GONE);
            vHotSearchLabel.setVisibility(View.VISIBLE);
            // The change link is offered only with at least six hot keywords: 5 entries hide it, 6
            // show it.
            if (allSearchList.size() >= 6) {
                vChangeTxt.setVisibility(View.VISIBLE);
            } else {
                vChangeTxt.setVisibility(View.GONE);
            }
        } else {
            vUserAllSearchNoDataTxt.setVisibility(View.VISIBLE);
            vHotSearchLabel.setVisibility(View.GONE);
            vChangeTxt.setVisibility(View.GONE);
            vHotSearchContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the history labels the same way, and shows the clear link only when history entries
     * exist.
     */
    private void setHistorySearchData() {
        if (historySearchList.size() > 0) {
            vHistorySearchLabel.setLabels(historySearchList, new LabelsView.LabelTextProvider<HotSearchInfo>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, HotSearchInfo data) {
                    label.setMaxLines(1);
                    label.setEllipsize(TextUtils.TruncateAt.END);
                    label.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_twelve));
                    label.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    label.setIncludeFontPadding(false);
                    return data.getKeyword();
                }
            });
            vHistorySearchLabel.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    if (data instanceof HotSearchInfo) {
                        HotSearchInfo hotSearchInfo = (HotSearchInfo) data;
                        if (isSelect) {
                            String searchKey = hotSearchInfo.getKeyword();
                            if (context != null) {
                                context.searchItemClickMethod(searchKey);
                            }
                        }
                    }
                }
            });
            vHistorySearchNoDataTxt.setVisibility(View.GONE);
            vHistorySearchLabel.setVisibility(View.VISIBLE);
            vClearRecord.setVisibility(View.VISIBLE);
        } else {
            vHistorySearchNoDataTxt.setVisibility(View.VISIBLE);
            vHistorySearchLabel.setVisibility(View.GONE);
            vClearRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetAPISuccess(String strResponse, int reqTag) {
        if (reqTag == TASK_TAG_GET_HOT_HISTORY_SEARCH) {
            HotSearchInfoData hotSearchInfoData = null;
            try {
                hotSearchInfoData = gson.fromJson(strResponse, HotSearchInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When NetUtils flags the body as a custom error code, the lists and views stay as
            // they were.
            if (NetUtils.isCustomErrorCodeMethod(strResponse, true)) {
                return;
            }
            if (hotSearchInfoData != null && hotSearchInfoData.getCode() == 200) {
                if (hotSearchInfoData.getData() != null) {
                    HotSearchInfoData.HotAndHistorySearch hotAndHistorySearch = hotSearchInfoData.getData();
                    // A null list from the server leaves its section untouched, while an empty
                    // list clears it and shows that section's no-data text.
                    if (hotAndHistorySearch.getSearchHot() != null) {
                        allSearchList.clear();
                        allSearchList.addAll(hotAndHistorySearch.getSearchHot());
                        setAllUserSearchData();
                    }
                    if (hotAndHistorySearch.getMySearch() != null) {
                        historySearchList.clear();
                        historySearchList.addAll(hotAndHistorySearch.getMySearch());
                        setHistorySearchData();
                    }
                }
                // Reset only on code 200, so after a failed change request the next hot-search
                // request still carries "1".
                change = "";
            } else {
                NetUtils.onErrorRemind(context, strResponse, "", null);
            }
        } else if (reqTag == TASK_TAG_CLEAR_HISTORY_SEARCH) {
            BaseInfoData baseInfoData = null;
            try {
                baseInfoData = gson.fromJson(strResponse, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(strResponse, true)) {
                return;
            }
            if (baseInfoData != null && baseInfoData.getCode() == 200) {
                // A successful clear empties the local history and switches the section to its
                // no-data state directly, without fetching again.
                historySearchList.clear();
                vHistorySearchNoDataTxt.setVisibility(View.VISIBLE);
                vHistorySearchLabel.setVisibility(View.GONE);
                vClearRecord.setVisibility(View.GONE);
            } else {
                NetUtils.onErrorRemind(context, strResponse, "", null);
            }
        }
    }
}
