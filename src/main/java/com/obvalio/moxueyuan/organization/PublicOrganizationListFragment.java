/*
 * Shows one pull-to-refresh list of public organizations, fetched page by page, 10 items at a
 * time. onRefresh and onLoad call getData, which runs the request synchronously and stores the raw
 * reply in jsonStr and the parsed reply in data. onRefreshView and onLoadView then call
 * onLoadDataFinished, which reads those two fields, so a fetch must finish before its result is
 * applied. That method rebuilds or extends infoList and the adapter and chooses one of four
 * layouts: list, no data, no network, or login prompt. A type of "1" requests orgType "1", and for
 * a user who is not logged in that type always ends on the login prompt.
 */
package com.obvalio.moxueyuan.organization;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.PublicOrgListInfo;
import com.obvalio.moxueyuan.infoData.PublicOrgListInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PublicOrganizationListFragment extends Fragment implements
        PullToRefreshBase.OnRefreshListener {

    private View layoutParent;
    private PullToRefreshListView ptrlvPublicOrganization;
    private ListView lvPublicOrganization;
    /**
     * The last parsed reply, written by getData and read by onLoadDataFinished; null after an
     * empty or unparsable reply.
     */
    private PublicOrgListInfoData data;
    private OrganizationItemAdapter adapter;
    private Button btnGoLogin;
    private LinearLayout llHaveDataLayout;
    private LinearLayout llNoDataLayout;
    private LinearLayout llNoNetWorkLayout;
    private LinearLayout noNetWorkRefresh;
    private LinearLayout wodeWuShuJuLayout;
    private Activity context;
    /**
     * The same list instance is handed to the adapter, so a load-more appends in place and then
     * refreshes.
     */
    private ArrayList<PublicOrgListInfo> infoList;
    /**
     * The last page fetched with code 200; load-more asks for the page after it.
     */
    private int current_page = 1;
    private String type;
    private NetAPIExecutor apiExecutor;
    private String jsonStr;
    private Gson gson;

    /**
     * Must be created through this method; type is also kept in the fragment arguments, and
     * context falls back to the host activity when the fragment is recreated.
     */
    public static PublicOrganizationListFragment newInstance(Activity context, String s) {
        PublicOrganizationListFragment sf = new PublicOrganizationListFragment();
        sf.context = context;
        sf.type = s;
        Bundle args = new Bundle();
        args.putString("type", s);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params come from the container that
        // hosts the fragment.
        layoutParent = inflater.inflate(R.layout.activity_all_public_organization_layout, null);
        initView();
        return layoutParent;
    }

    public void initView() {

        // Covers a fragment recreated by the system without newInstance, where both fields start
        // empty.
        if (context == null) {
            context = getActivity();
        }
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        ptrlvPublicOrganization = (PullToRefreshListView) layoutParent
                .findViewById(R.id.all_public_organization_ptrlv);
        llHaveDataLayout = (LinearLayout) layoutParent
                .findViewById(R.id.all_public_organization_have_data_layout);
        llNoDataLayout = (LinearLayout) layoutParent
                .findViewById(R.id.all_public_organization_no_data_layout);
        llNoNetWorkLayout = (LinearLayout) layoutParent
                .findViewById(R.id.all_public_organization_no_network_layout);
        noNetWorkRefresh = layoutParent.findViewById(R.id.com_no_network_refresh_layout);
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        wodeWuShuJuLayout = (LinearLayout) layoutParent
                .findViewById(R.id.all_public_organization_wode_nologin_layout);
        btnGoLogin = (Button) layoutParent.findViewById(R.id.all_public_organization_go_login_btn);
        btnGoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this list activity's class name as a string to reLogin.
                CustomApp.app.reLogin(context, "com.obvalio.moxueyuan.organization.PublicOrganizationListActivity");
            }
        });
        lvPublicOrganization = ptrlvPublicOrganization.getRefreshableView();
        // No adapter is set until the first successful reply creates one in onLoadDataFinished.
        lvPublicOrganization.setAdapter(null);
        ptrlvPublicOrganization.setOnRefreshListener(this);
        ptrlvPublicOrganization.setRefreshing(false);
    }

    /**
     * Shows the list layout again, hides the three empty-state layouts and repeats the
     * setRefreshing(false) call made in initView.
     */
    public void failRefresh() {
        llHaveDataLayout.setVisibility(View.VISIBLE);
        llNoDataLayout.setVisibility(View.GONE);
        llNoNetWorkLayout.setVisibility(View.GONE);
        wodeWuShuJuLayout.setVisibility(View.GONE);
        ptrlvPublicOrganization.setRefreshing(false);
    }

    private void getData(int currentpage) {
        // Only type "1" maps to orgType "1"; any other type, such as "0", sends an empty orgType.
        String orgType = "1".equals(type) ? "1" : "";
        Call<ResponseBody> call = CustomApp.app.netService.getBublicOrgList(
                NetAPIParamsUtils.getBublicOrgListParams(context, orgType, currentpage, 10, ""));
        // exec is synchronous and returns the body as a string.
        jsonStr = apiExecutor.exec(call);
        try {
            // An empty body or a Gson failure both leave data null, which onLoadDataFinished shows
            // as the no-network layout when the list is empty.
            if (!TextUtils.isEmpty(jsonStr)) {
                data = gson.fromJson(jsonStr, PublicOrgListInfoData.class);
            } else {
                data = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        }
        // The page only advances on code 200. For example, if current_page is 2 and page 3 fails,
        // the next load asks for page 3 again.
        if (data != null && data.getCode() == 200) {
            current_page = currentpage;
        }
    }

    @Override
    public boolean onRefresh() {
        getData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean refresh) {
        onLoadDataFinished(true);
    }

    @Override
    public boolean onLoad() {
        // With nothing shown yet, a load starts from page 1 instead of asking for the next page.
        if (adapter == null || adapter.getCount() == 0) {
            getData(1);
        } else {
            getData(current_page + 1);
        }
        return true;
    }

    @Override
    public void onLoadView(boolean load) {
        onLoadDataFinished(false);
    }

    private void onLoadDataFinished(boolean refresh) {
        // A custom error code leaves the list and every layout as they were.
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
            return;
        }
        if (data != null && data.getCode() == 200) {
            if (refresh) {
                // A refresh replaces the list and creates a new adapter, which discards earlier
                // pages.
                infoList = data.getData();
                adapter = new OrganizationItemAdapter(context, infoList);
                lvPublicOrganization.setAdapter(adapter);
            } else {
                if (infoList == null) {
                    infoList = data.getData();
                } else {
                    if (data.getData() != null) {
                        // Pages are appended as they arrive, with no check for repeated items.
                        infoList.addAll(data.getData());
                    }
                }
                if (adapter == null) {
                    adapter = new OrganizationItemAdapter(context, infoList);
                    lvPublicOrganization.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged(infoList);
                }
            }
        } else {
            // 返回错误提示
            NetUtils.onErrorRemind(getActivity(), jsonStr, "", null);
        }
        // Empty states apply only when no rows are shown. A reply with a code other than 999 shows
        // the no-data layout; a code of 999 or a null data shows the no-network layout.
        if (adapter == null || adapter.getCount() == 0) {
            if (data != null && data.getCode() != 999) {
                llHaveDataLayout.setVisibility(View.GONE);
                llNoNetWorkLayout.setVisibility(View.GONE);
                llNoDataLayout.setVisibility(View.VISIBLE);
                wodeWuShuJuLayout.setVisibility(View.GONE);
            } else {
                llHaveDataLayout.setVisibility(View.GONE);
                llNoNetWorkLayout.setVisibility(View.VISIBLE);
                llNoDataLayout.setVisibility(View.GONE);
                wodeWuShuJuLayout.setVisibility(View.GONE);
            }
        }
        // Checked last so it overrides the layouts above: a user who is not logged in always sees
        // the login prompt on type "1".
        if (Utils.isNull(CustomApp.app.userid) && "1".equals(type)) {
            llHaveDataLayout.setVisibility(View.GONE);
            llNoNetWorkLayout.setVisibility(View.GONE);
            llNoDataLayout.setVisibility(View.GONE);
            wodeWuShuJuLayout.setVisibility(View.VISIBLE);
        }
    }
}
