/*
 * Shows a full-width list dialog at the bottom of the screen, from which the user picks one
 * option. A pick updates the options' checked flags and refreshes the list. It then reports the
 * choice to the hosting activity and to an optional listener, and closes the dialog. Both
 * constructors inflate the same layout and call initViews; they differ only in the window height.
 * setOptionsData refills the list the adapter was built on, so it can run before or after the
 * dialog is shown.
 */
package com.obvalio.moxueyuan.customUserInfo;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.SendTopicActivity;
import com.obvalio.moxueyuan.mine.MinePersonalActivity;
import com.obvalio.moxueyuan.payment.OpenCoursePurchaseActivity;
import com.obvalio.moxueyuan.points.GoodsExchangeInfoActivity;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class SingleSelectDialog extends CommonBaseDialog {
    private TextView vCancelTxt;
    private ListView vListView;

    /**
     * Created once and handed to the adapter in initViews. setOptionsData refills this same
     * instance rather than replacing it, so the adapter keeps seeing the current options.
     */
    private ArrayList<OptionInfo> listOptions = new ArrayList<>();
    private SingleSelectAdapter singleSelectAdapter;
    /**
     * When true, which is the default, a click marks only the tapped option as checked. When
     * false, the checked flags are left untouched.
     */
    private boolean isNeedSetCheckedState = true;
    private SingleSelectDialogOnclickInterface listener;
    private Context context;

    /**
     * The context is cast to Activity to read the screen width, so it must be an Activity. It is
     * also kept so the chosen option can be routed back to the host.
     */
    public SingleSelectDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }


        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_single_select,null);
        setCommonContentViewMethod(context,
                rootView,
                Tooklkit.getWidth((Activity) context),
                Tooklkit.dip2px(context,230.0));
        initViews(rootView);
    }

    /**
     * height goes straight through as the window height in pixels. The other constructor converts
     * 230 dp instead.
     */
    public SingleSelectDialog(Context context,int height) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }


        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_single_select,null);
        setCommonContentViewMethod(context,
                rootView,
                Tooklkit.getWidth((Activity) context),
                height);
        initViews(rootView);
    }


    private void initViews(View rootView) {
        vListView = rootView.findViewById(R.id.single_select_dialog_list_view);

        vCancelTxt = rootView.findViewById(R.id.single_select_dialog_cancel_txt);
        vCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        singleSelectAdapter = new SingleSelectAdapter(context,listOptions);
        vListView.setAdapter(singleSelectAdapter);
        vListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // These stay empty or null only if position matches no entry. In that case the
                // listener is skipped, but the host activity is still notified with empty strings.
                String name = "";
                OptionInfo optionInfo = null;
                String option_id = "";
                // Walks every option so that, with checked state enabled, exactly the tapped row
                // ends up checked. For example, tapping position 2 of four options leaves the
                // flags false, false, true, false.
                for (int i = 0;i < listOptions.size();i++) {
                    OptionInfo info = listOptions.get(i);
                    if (i == position) {
                        if (isNeedSetCheckedState) {
                            info.setChecked(true);
                        }
                        name = info.getValue();
                        option_id = info.getId();
                        optionInfo = info;
                    } else {
                        if (isNeedSetCheckedState) {
                            info.setChecked(false);
                        }
                    }
                    listOptions.set(i,info);
                }
                singleSelectAdapter.notifyDataSetChanged();

                // The host is chosen by its runtime class. MinePersonalActivity also receives the
                // whole updated list, while the others get only the chosen value and id. Any other
                // host gets no call here.
                if (context instanceof MinePersonalActivity) {
                    ((MinePersonalActivity) context).notifyOptions(listOptions,name,option_id);
                } else if (context instanceof OpenCoursePurchaseActivity) {
                    ((OpenCoursePurchaseActivity) context).notifyOptions(name,option_id);
                } else if (context instanceof SendTopicActivity) {
                    ((SendTopicActivity) context).notifyOptions(name,option_id);
                } else if (context instanceof GoodsExchangeInfoActivity) {
                    ((GoodsExchangeInfoActivity) context).notifyOptions(name,option_id);
                }


                if (listener != null && optionInfo != null) {
                    listener.onItemClickMethod(optionInfo);
                }

                // Runs after both callbacks, so the dialog closes on every pick.
                cancel();
            }
        });


    }


    /**
     * Replaces the entries in the existing list. The OptionInfo objects themselves are shared with
     * the caller's list, so checked flags set on click are visible there too.
     */
    public void setOptionsData(ArrayList<OptionInfo> infoArrayList) {
        listOptions.clear();
        listOptions.addAll(infoArrayList);
        if (singleSelectAdapter != null) {
            singleSelectAdapter.notifyDataSetChanged();
        }
    }

    public void setNeedSetCheckedState(boolean needSetCheckedState) {
        isNeedSetCheckedState = needSetCheckedState;
    }

    public void setListener(SingleSelectDialogOnclickInterface listener) {
        this.listener = listener;
    }
}
