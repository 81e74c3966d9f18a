/*
 * Shows the self-pickup address for one exchangeable goods item, fetched from the server.
 * newInstance packs the goods id and a show-now flag into the arguments, and onViewCreated unpacks
 * them and binds the views. When that flag is set, onViewCreated also calls onStartLoadData, which
 * sends request type 1 through NetAPIExecutor. onNetAPISuccess then shows the first returned
 * address, or swaps in a tappable retry layout that starts the same load again. Loading depends on
 * isViewPrepared and isCurFragmentVisible, which are shared with BaseFragment.
 */
package com.obvalio.moxueyuan.points;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.SelfInfo;
import com.obvalio.moxueyuan.infoData.GoodsSelfInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 显示兑换商品自提地址的Fragment
 */
public class ExchangeSelfFragment extends BaseFragment implements OnNetAPIListener {

    private final Gson gson = new Gson();
    /**
     * Read from the arguments; true means the first load starts as soon as the view exists instead
     * of being left to another caller of onStartLoadData.
     */
    private boolean isDefaultShown = false;//是否默认显示
    private View vNoNetworkLayout;
    private NetAPIExecutor apiExecutor;
    private String goodsId;

    private TextView tvSelfAddressIs ;
    private TextView tvSelfAddressShow;

    /**
     * The goods id goes into the bundle only when Utils.isNull is false for it; otherwise
     * getString in onViewCreated returns null and goodsId stays null.
     */
    protected static ExchangeSelfFragment  newInstance(String goodsId,boolean isDefaultShown) {
        ExchangeSelfFragment  fragment = new ExchangeSelfFragment ();
        Bundle bundle = new Bundle();
        if (!Utils.isNull(goodsId)) {
            bundle.putString("goodsId", goodsId);
        }
        bundle.putBoolean("isDefaultShown", isDefaultShown);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exchange_self, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiExecutor = NetAPIExecutor.newInstance(getActivity());
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            goodsId = mBundle.getString("goodsId");
            isDefaultShown = mBundle.getBoolean("isDefaultShown");
        }
        initViews(view);
        // Set only after initViews, because onStartLoadData touches these views and sends nothing
        // while this flag is false.
        isViewPrepared = true;
        //为避免重复加载Fragment
        if (isDefaultShown) {
            onStartLoadData();
        }
    }

    /**
     * @Description 初始化View
     */
    private void initViews(View view) {
        tvSelfAddressIs = (TextView) view.findViewById(R.id.exchange_self_address_is_tv);
        tvSelfAddressShow = (TextView) view.findViewById(R.id.exchange_self_address_show_tv);

        // Shown whenever a response is empty, has no address or fails to parse, so the user can
        // tap to retry.
        vNoNetworkLayout = view.findViewById(R.id.exchange_info_no_network_layout);//点击加载数据的Layout
        vNoNetworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartLoadData();
            }
        });

        tvSelfAddressIs.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvSelfAddressShow.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    @Override
    protected void onStartLoadData() {
        // Both flags must hold, so a call made before the views exist or while the fragment is
        // hidden sends no request.
        if (isViewPrepared && isCurFragmentVisible) {

            // All three views stay hidden while the request is in flight; onNetAPISuccess decides
            // which of them reappear.
            tvSelfAddressIs.setVisibility(View.GONE);
            tvSelfAddressShow.setVisibility(View.GONE);
            vNoNetworkLayout.setVisibility(View.GONE);

            Call<ResponseBody> call = null;

            call = CustomApp.app.netService.getGoodsSelf(
                    NetAPIParamsUtils.getGoodsSelfParams
                            (getActivity(), CustomApp.app.userid, goodsId));

            // The first argument, 1, is the api type that onNetAPISuccess checks before accepting
            // the response.
            apiExecutor.async(1, call, 0, this);
        }
    }

    @Override
    public void onNetAPISuccess(String json, int apiType) {
        if (apiType == 1){
            // Skips all UI work when the host activity is gone or closing.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // When NetUtils flags the body as a custom error code, the method stops here and all
            // three views stay hidden.
            if (NetUtils.isCustomErrorCodeMethod(json, true)) {
                return;
            }
            if (Utils.isNull(json)) {
                tvSelfAddressIs.setVisibility(View.GONE);
                tvSelfAddressShow.setVisibility(View.GONE);
                vNoNetworkLayout.setVisibility(View.VISIBLE);
                String showMsg = "";
                NetUtils.onErrorRemind(this.getActivity(), json, showMsg, null);
                return;
            }

            try {
                GoodsSelfInfoData goodsInfoData = gson.fromJson(json, GoodsSelfInfoData.class);
                // Only code 200 with a non-empty list shows an address; for example, code 200 with
                // an empty data list falls through to the retry layout below.
                if (goodsInfoData.getCode() == 200) {
                    ArrayList<SelfInfo> selfData = goodsInfoData.getData();
                    if (selfData != null && selfData.size() > 0) {
                        isNeededRefresh = false;
                        tvSelfAddressIs.setVisibility(View.VISIBLE);
                        tvSelfAddressShow.setVisibility(View.VISIBLE);
                        vNoNetworkLayout.setVisibility(View.GONE);

                        // Only the first pickup entry is shown, even when the server returns
                        // several.
                        String address = selfData.get(0).getAddress();
                        tvSelfAddressShow.setText(address);
                        return;
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // Reached on a non-200 code, a null or empty list, or a JSON parse error.
            tvSelfAddressIs.setVisibility(View.GONE);
            tvSelfAddressShow.setVisibility(View.GONE);
            vNoNetworkLayout.setVisibility(View.VISIBLE);
            NetUtils.onErrorRemind(this.getActivity(), json, "", null);
        }
    }

    @Override
    protected void onStopLoadData() {

    }

}
