/*
 * Dialog pinned to the bottom of the screen for searching download records, with a search field, a
 * clear icon, a cancel button and a pull-to-refresh list backed by its own DownloadRecordAdapter.
 * The constructor sizes and installs the content view, then initView wires the field, the list and
 * the retry layouts. The search action stores the trimmed text in searchStr and hides the
 * keyboard. The pull-to-refresh callbacks only return false or do nothing.
 */
package com.obvalio.moxueyuan.DownloadRecord;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

public class DownloadRecordSearchDialog extends CommonBaseDialog implements PullToRefreshBase.OnRefreshListener, View.OnClickListener {

    private EditText vSearchEdit;
    private ImageView vCloseImg;
    private ImageView vCancelImg;
    private PullToRefreshListView vDownladRecordRefreshListView;
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoWorkLayout;
    private LinearLayout noDataRefresh;
    private LinearLayout noWorkRefresh;
    private String searchStr;

    // 列表
    private ListView vRecordListView;
    private DownloadRecordAdapter downloadRecordAdapter;

    private Context context;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * context must be an Activity: it is cast to Activity for the screen width and for hiding the
     * keyboard, and any other Context would throw ClassCastException.
     */
    public DownloadRecordSearchDialog(Context context){
        super(context, R.style.CustomDialogStyle);
        getWindow().setGravity(Gravity.BOTTOM);

        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.download_record_search_dialog, null);
        // The height is 480 converted by Tooklkit.dip2px, and the width is the full screen width
        // from Tooklkit.getWidth.
        int dialogHeight = Tooklkit.dip2px(context, 480.0);
        setCommonContentViewMethod(context, contentView, Tooklkit.getWidth((Activity) context), dialogHeight);

        /**在这里执行创建对象的一系列操作**/
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();

        // Runs after setCommonContentViewMethod because initView finds the retry layouts through
        // the dialog's own findViewById, which can only find views once the content is attached.
        initView(contentView);
    }

    private void initView(View contentView) {
        vSearchEdit = contentView.findViewById(R.id.download_record_search_dialog_search_edit);
        vCloseImg = contentView.findViewById(R.id.download_record_search_dialog_search_close_img);
        vCancelImg = contentView.findViewById(R.id.download_record_search_dialog_cancel_btn_img);
        vDownladRecordRefreshListView = contentView.findViewById(R.id.download_record_search_dialog_list_refresh_view);

        /** 列表的展示 **/
        vRecordListView = vDownladRecordRefreshListView.getRefreshableView();
        downloadRecordAdapter = new DownloadRecordAdapter(context);
        vRecordListView.setAdapter(downloadRecordAdapter);
        // Only the listener is set here; unlike the activity, no refresh starts when the dialog is
        // built.
        vDownladRecordRefreshListView.setOnRefreshListener(this);

        vSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field holds text that Utils.isNull does not
                // reject.
                if(Utils.isNull(s.toString())){
                    vCloseImg.setVisibility(View.GONE);
                }else{
                    vCloseImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action updates searchStr, but the keyboard is hidden for any
                // editor action; returning false keeps the default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStr = vSearchEdit.getText().toString().trim();
                }
                Utils.hideKeyboard((Activity) context);
                return false;
            }
        });

        /** 失败布局重新刷新的监听 **/
        vNoDataLayout = (LinearLayout) findViewById(R.id.list_nodate_lay);
        vNoWorkLayout = (LinearLayout) findViewById(R.id.com_no_network_lly);
        noWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        noDataRefresh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);
        noWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        noDataRefresh.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        vCloseImg.setOnClickListener(this);
        vCancelImg.setOnClickListener(this);
    }

    /**
     * Same reset as the activity's failRefresh: the list is shown, the empty-state layouts are
     * hidden, then refreshing restarts; currentMode is static, so this value is shared with the
     * activity's list.
     */
    public void failRefresh() {
        vDownladRecordRefreshListView.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
        // 设置PullToRefreshListView加载模式
        PullToRefreshBase.currentMode = 1;
        vDownladRecordRefreshListView.setRefreshing(false);
    }

    @Override
    public boolean onRefresh() {
        return false;
    }

    @Override
    public void onRefreshView(boolean isSucc) {

    }

    @Override
    public boolean onLoad() {
        return false;
    }

    @Override
    public void onLoadView(boolean isSucc) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.download_record_search_dialog_search_close_img) {
            // Clearing the text also hides the clear icon, through the text watcher above.
            vSearchEdit.setText("");
        } else if (id == R.id.download_record_search_dialog_cancel_btn_img) {
            // cancel closes the dialog but keeps the instance, which the activity reuses on its
            // next search click.
            cancel();
        }
    }
}
