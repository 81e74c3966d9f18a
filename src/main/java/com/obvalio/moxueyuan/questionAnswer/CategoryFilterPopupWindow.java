/*
 * Shows question-and-answer categories as a drop-down grid of selectable labels, keeping a
 * parallel list of booleans that marks the selected one and reporting a new choice to a hosting
 * CommunityActivity and to an optional listener. The constructor sizes and styles the window, then
 * initView builds the labels and wires their click and selection listeners. Work is deferred
 * through MyHandler by 200 ms: message 1 closes the window after a click, and message 2 reapplies
 * currentPosition as the selected label. The refresh methods rewrite the shared lists and
 * currentPosition before posting message 2, while close and clearHandler cancel pending messages.
 */
package com.obvalio.moxueyuan.questionAnswer;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.CategoryItemSelectListener;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.info.QuestionAnswerTypeInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.donkingliang.labels.LabelsView;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CategoryFilterPopupWindow extends CommonBasePopWindow {

    private Activity activity;
    private CategoryItemSelectListener categoryItemSelectListener;
    private ArrayList<QuestionAnswerTypeInfo> listTypeData;
    /**
     * One flag per entry of listTypeData, true only at currentPosition when built; it stays null
     * when the first list is null or empty, which makes both refresh methods do nothing.
     */
    private ArrayList<Boolean> listSelectState;
    private LabelsView vQuestionTypeLabels;
    private MyHandler myHandler;
    private GradientDrawable pressDrawable;
    private int themeColor;
    /**
     * Index of the selected category; a negative value makes message 2 skip setting a selection.
     */
    private int currentPosition;
    /**
     * Id of the last category chosen through a label; it starts empty and is written only by the
     * selection listener.
     */
    private String currentSelQuestionTypeId = "";

    public CategoryFilterPopupWindow(final Activity activity, ArrayList<QuestionAnswerTypeInfo> listTypeData, int currentPosition) {
        this.activity = activity;
        this.listTypeData = listTypeData;
        this.currentPosition = currentPosition;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_category_pop_window, null);
        setCommonContentViewMethod(activity, view);
        //设置弹出窗口的宽和高
        this.setWidth(Tooklkit.getWidth(activity));
        // Height is the screen height minus 210 dp, e.g. a 2000 px screen at density 3 gives 2000
        // - 630 = 1370 px.
        this.setHeight((int) (Tooklkit.getHeight(activity) - Tooklkit.dip2px(activity, 210)));
        //设置弹出窗口可点击
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        //设置弹出窗口的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        myHandler = new MyHandler(this);
        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        pressDrawable = ((GradientDrawable) activity.getResources().getDrawable(R.drawable.shape_roundrect_gray_f7_8_pressed_theme));
        // Builds a faint version of the theme color by putting alpha 1A (about 10% opacity) after
        // the '#', e.g. "#FF6600" becomes "#1AFF6600"; this expects a "#RRGGBB" string, otherwise
        // parseColor throws.
        int pressColor = Color.parseColor("#1A" + SkinColorManager.getInstance().getCustomThemeColor().substring(1));
        pressDrawable.setColor(pressColor);
        initView(view);
    }

    /**
     * 设置条目点击事件监听
     * */
    public void setCategoryItemSelectListener(CategoryItemSelectListener categoryItemSelectListener) {
        this.categoryItemSelectListener = categoryItemSelectListener;
    }

    private void initView(View view) {
        vQuestionTypeLabels = view.findViewById(R.id.community_category_pop_window_labels_view);
        // Labels and listeners are set up only for a non-empty list.
        if (listTypeData != null && listTypeData.size() > 0) {
            listSelectState = new ArrayList<>();
            for (int i = 0; i < listTypeData.size(); i++) {
                if (i == currentPosition) {
                    listSelectState.add(true);
                } else {
                    listSelectState.add(false);
                }
            }
            //为标签设置文字
            setLabelDataMethod();
            //设置标签点击监听
            vQuestionTypeLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // A click only schedules closing 200 ms later; the selection change itself is
                    // handled by the select listener below.
                    myHandler.sendEmptyMessageDelayed(1, 200);
                }
            });
            //设置标签选中监听
            vQuestionTypeLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // Callbacks fire only when a different label becomes selected, so reselecting
                    // the current index, as message 2 does, restyles the label without notifying
                    // the activity or the listener.
                    if (currentPosition != position) {
                        if (isSelect) {
                            currentPosition = position;
                            currentSelQuestionTypeId = listTypeData.get(currentPosition).getId();
                            // The id is forwarded only to a CommunityActivity that is not
                            // finishing.
                            if (activity != null && !activity.isFinishing()) {
                                if (activity instanceof CommunityActivity) {
                                    //社区论坛
                                    ((CommunityActivity) activity).popWindowSelectCategory(listTypeData.get(currentPosition).getId());
                                }
                            }
                            if (categoryItemSelectListener != null) {
                                categoryItemSelectListener.onItemInfoSelectMethod(position);
                            }
                        }
                    }
                    // The bounds check keeps the flag list from throwing if the label count and
                    // the flag count differ.
                    if (position < listSelectState.size()) {
                        listSelectState.set(position, isSelect);
                    }
                    // Styling here mirrors setLabelDataMethod so a label looks the same whether it
                    // was just built or just toggled.
                    if (isSelect) {
                        //选中Item
                        label.setBackground(pressDrawable);
                        label.setTextColor(themeColor);
                    } else {
                        //未选中Item
                        label.setTextColor(activity.getResources().getColor(R.color.text_gray_liu));
                        label.setBackgroundResource(R.drawable.shape_roundrect_gray_f7_8);
                    }
                }
            });
            //对默认选中项进行处理
            myHandler.sendEmptyMessageDelayed(2, 200);
        }
    }

    public void show(final View anchorView, int yOff) {
        if (this.isShowing()) {
            return;
        }
        if (anchorView != null) {
            this.showAsDropDown(anchorView, 0, yOff);
        }
    }

    /**
     * 刷新悬浮窗获取到的数据
     * */
    public void refreshShowData(ArrayList<QuestionAnswerTypeInfo> listNewTypeData, int newPosition) {
        // Works only after a non-empty first list; listTypeData is cleared and refilled in place,
        // so the list handed to the constructor changes too.
        if (listSelectState != null && listNewTypeData != null) {
            listTypeData.clear();
            listTypeData.addAll(listNewTypeData);
            listSelectState.clear();
            for (int i = 0; i < listNewTypeData.size(); i++) {
                if (newPosition == i) {
                    listSelectState.add(true);
                } else {
                    listSelectState.add(false);
                }
            }
            // A newPosition outside the new list leaves every flag false, and message 2 still
            // passes it to setSelects if it is not negative.
            currentPosition = newPosition;
            //为标签设置文字
            setLabelDataMethod();
            myHandler.sendEmptyMessageDelayed(2, 200);
        }
    }

    /**
     * 刷新悬浮窗选中状态
     */
    public void refreshSelectData(int newPosition) {
        // Negative values pass this check, clear every flag, and are then skipped by message 2.
        if (listSelectState != null && newPosition < listSelectState.size()) {
            for (int i = 0; i < listSelectState.size(); i++) {
                if (newPosition == i) {
                    listSelectState.set(i, true);
                } else {
                    listSelectState.set(i, false);
                }
            }
            currentPosition = newPosition;
            myHandler.sendEmptyMessageDelayed(2, 200);
        }
    }

    public void close() {
        if (myHandler != null) {
            // Pending messages are removed first so a queued message 2 does not reselect labels
            // after the window is dismissed.
            myHandler.removeCallbacksAndMessages(null);
        }
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public void clearHandler() {
        if (myHandler != null) {
            // Once the handler is null, close only dismisses the window.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    private void setLabelDataMethod() {
        vQuestionTypeLabels.setLabels(listTypeData, new LabelsView.LabelTextProvider<QuestionAnswerTypeInfo>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, QuestionAnswerTypeInfo data) {
                // Highlighting is decided from currentPosition each time labels are rebuilt, so a
                // refresh redraws the selected label correctly before message 2 arrives.
                if (position == currentPosition) {
                    label.setTextColor(themeColor);
                    label.setBackground(pressDrawable);
                } else {
                    label.setTextColor(activity.getResources().getColor(R.color.text_gray_liu));
                    label.setBackgroundResource(R.drawable.shape_roundrect_gray_f7_8);
                }
                label.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                label.setIncludeFontPadding(false);
                // getDimension returns pixels, which is why the size unit is COMPLEX_UNIT_PX.
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_for_twelve));
                return data.getName();
            }
        });
    }

    /**
     * Static, holding the window only through a weak reference, so queued messages do not keep the
     * window and its activity reachable.
     */
    static class MyHandler extends Handler {
        WeakReference<CategoryFilterPopupWindow> windowWeakReference;

        MyHandler(CategoryFilterPopupWindow categoryFilterPopupWindow) {
            windowWeakReference = new WeakReference<>(categoryFilterPopupWindow);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 closes the window, which also drops any other pending messages.
                    windowWeakReference.get().close();
                    break;
                case 2:
                    // Message 2 selects currentPosition in the label view unless it is negative.
                    if (windowWeakReference.get().currentPosition >= 0) {
                        windowWeakReference.get().vQuestionTypeLabels.setSelects(windowWeakReference.get().currentPosition);
                    }
                    break;
            }
        }
    }

}
