/*
 * Backs a checkable list of wrong questions. Each row shows the question title and a check box
 * bound to the Boolean flag at the same index of a parallel list. The adapter keeps the caller's
 * own list references, so toggled flags are visible to the owner without copying. A check box tap
 * flips its flag, adjusts a running selected count and reports that count to
 * MyWrongQuestionActivity. A row tap asks the same activity to open the question at that position.
 */
package com.obvalio.moxueyuan.wrongQuestionBook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.WrongQuestionInfo;

import java.util.ArrayList;

/**
 * 我的错题本列表Adapter
 */
public class MyWrongQuestionListAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<WrongQuestionInfo> listWrongQuestionInfo = new ArrayList<>();
    /**
     * Must be at least as long as listWrongQuestionInfo, because createView reads the same index
     * from both lists; a shorter flag list throws IndexOutOfBoundsException.
     */
    private ArrayList<Boolean> listWrongQuestionSelectFlag = new ArrayList<>();
    /**
     * Starts at 0 and changes only through check box taps or setSelectCount; it is never recounted
     * from the flags.
     */
    private int selectCount = 0;

    public MyWrongQuestionListAdapter(Context context, ArrayList<WrongQuestionInfo> listWrongQuestionInfo, ArrayList<Boolean> listWrongQuestionSelectFlag) {
        this.context = context;
        this.listWrongQuestionInfo = listWrongQuestionInfo;
        this.listWrongQuestionSelectFlag = listWrongQuestionSelectFlag;
    }

    /**
     * Lets the owner resync the count after it changes flags itself, for example after selecting
     * or clearing all of them.
     */
    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    @Override
    public int getCount() {
        return listWrongQuestionInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listWrongQuestionInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the ID, so IDs shift whenever the list changes.
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Recycled rows reuse the holder stored in the view tag, which avoids repeated inflation
        // and findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_wrong_question_adapter_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.vSelectCheckBox = (CheckBox) convertView.findViewById(R.id.my_wrong_question_adapter_item_check_box);
            viewHolder.vQuestionNameTxt = (TextView) convertView.findViewById(R.id.my_wrong_question_adapter_item_name_txt);
            viewHolder.vQuestionNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final WrongQuestionInfo wrongQuestionInfo = listWrongQuestionInfo.get(position);
        Boolean wrongQuestionSelectFlage = listWrongQuestionSelectFlag.get(position);
        // The state is reset on every bind so a recycled row doesn't keep the previous row's
        // check. A null flag would throw here when it is unboxed.
        viewHolder.vSelectCheckBox.setChecked(wrongQuestionSelectFlage);

        viewHolder.vQuestionNameTxt.setText(wrongQuestionInfo.getQuestion_title());
        // The listener reads the position back from this tag to find which flag to flip.
        viewHolder.vSelectCheckBox.setTag(R.id.list_item_pos, position);
        viewHolder.vSelectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag(R.id.list_item_pos);
                if(object != null) {
                    int wrongQuestionPosition = Integer.parseInt(object.toString());
                    // Example: the flag is false and the count is 2, so isChecked becomes true,
                    // the flag is stored as true and the count becomes 3.
                    boolean isChecked = !listWrongQuestionSelectFlag.get(wrongQuestionPosition);
                    listWrongQuestionSelectFlag.set(wrongQuestionPosition, isChecked);
                    if(!isChecked) {
                        selectCount--;
                    } else {
                        selectCount++;
                    }
                    // The count is only reported when the context is MyWrongQuestionActivity; any
                    // other context gets no notification.
                    if(context instanceof MyWrongQuestionActivity) {
                        ((MyWrongQuestionActivity) context).notifySelectNumberMethod(selectCount);
                    }
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(context instanceof MyWrongQuestionActivity) {
                    ((MyWrongQuestionActivity) context).goToViewDetailQuestionOnClickMethod(position);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        private CheckBox vSelectCheckBox;
        private TextView vQuestionNameTxt;
    }
}
