/*
 * Drop-down popup for choosing a download path, shown under an anchor view with a search field, a
 * clear icon and a cancel button. The constructor inflates and wires the views, then sizes the
 * window and makes it focusable and closable by touches outside it. show and close check
 * isShowing, so the popup is never shown twice and a hidden one is not dismissed.
 */
package com.obvalio.moxueyuan.DownloadRecord;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;
import com.donkingliang.labels.LabelsView;
import com.tooklkit.Tooklkit;

public class DownloadRoadPopWindow extends CommonBasePopWindow {

    private Activity activity;

    private LabelsView vSearchLabel;
    private TextView vCancelTxt;
    private ImageView vCloseImg;
    private EditText vSearchEdit;
    /**
     * Set to the trimmed field text when the search action fires.
     */
    private String searchStr;


    public DownloadRoadPopWindow(Activity context){
        super();

        activity = context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.download_road_pop_window, null);
        initViews(contentView);
        setCommonContentViewMethod(context, contentView);
        setWidth(Tooklkit.getWidth(context));
        // Example: if Tooklkit.getHeight gives 1920 and Tooklkit.dip2px gives 270 for 90, the
        // popup is 1650 tall.
        int height = Tooklkit.getHeight(context) - Tooklkit.dip2px(context, 90.0);
        setHeight(height);
        // Being focusable lets the EditText take keyboard input; with outside touches allowed and
        // a background set, a touch outside the window dismisses it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // 0x0000 has zero alpha, so the background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x0000));

    }

    private void initViews(View contentView) {
        vSearchEdit = contentView.findViewById(R.id.download_road_pop_window_search_edit);
        vCloseImg = contentView.findViewById(R.id.download_road_pop_window_search_close_img);
        vCancelTxt = contentView.findViewById(R.id.download_road_pop_window_cancel_btn_txt);
        vSearchLabel = contentView.findViewById(R.id.download_road_pop_window_labels_view);

        vCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss fires any OnDismissListener, which is how the activity restores its
                // styling.
                dismiss();
            }
        });

        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vSearchEdit.setText("");
            }
        });

        vSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStr = vSearchEdit.getText().toString().trim();
                }

                // The keyboard is hidden for any editor action; searchStr changes only on the
                // search action.
                Utils.hideKeyboard(activity);
                return false;
            }
        });
    }

    /**
     * 展示弹窗
     *
     * @param anchor
     */
    public void show(View anchor) {
        // A second show while visible is ignored, and a null anchor shows nothing; showAsDropDown
        // with offsets 0,0 places the popup's left edge at the anchor's bottom-left corner.
        if (isShowing()) {
            return;
        }
        if (anchor != null) {
            showAsDropDown(anchor, 0, 0);
        }
    }

    /**
     * 关闭弹窗
     */
    public void close() {
        // Dismisses only while showing, so calling it on a hidden popup does nothing.
        if (isShowing()) {
            dismiss();
        }
    }

}
