/*
 * Backs a list of titles that shows either the topic list or the question list, chosen once by the
 * type passed to the constructor. Type 1 uses listComm, and any other value uses listQuestions.
 * getCount, getItem and createView all read the same list. Tapping a row opens its detail screen
 * with the row's id.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommunityDetailActivity;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.questionAnswer.QaDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class HomeAddHotTopicQuestionAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<OptionInfo> listComm;
    private ArrayList<OptionInfo> listQuestions;
    /**
     * Fixed at construction; 1 selects listComm and every other value selects listQuestions, so
     * only the selected list must be non-null.
     */
    private int type;

    public HomeAddHotTopicQuestionAdapter(Context context, ArrayList<OptionInfo> listComm, ArrayList<OptionInfo> listQuestions, int type) {
        this.context = context;
        this.listComm = listComm;
        this.listQuestions = listQuestions;
        this.type = type;
    }

    @Override
    public int getCount() {
        // For example, type 1 with three topics and ten questions reports 3, and only the three
        // topics are rendered.
        return type == 1 ? listComm.size() : listQuestions.size();
    }

    @Override
    public Object getItem(int position) {
        return type == 1 ? listComm.get(position) : listQuestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        String name = "";
        final String issueId;
        final String questionId;
        ViewHolder viewHolder;
        // A fresh row is inflated and its holder is stored as the tag; a recycled row reuses the
        // holder, so the lookup and typeface run only once per row view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.home_add_hot_topic_question_adapter_item, parent, false);
            viewHolder.vHotLabelNameTxt = (TextView) convertView.findViewById(R.id.home_add_hot_topic_question_adapter_item_name_txt);
            viewHolder.vHotLabelNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (type == 1) {
            OptionInfo optionInfo = listComm.get(position);
            name = optionInfo.getTitle();
            issueId = optionInfo.getId();
            // The listener is replaced on every bind, so a recycled row opens the item now at this
            // position rather than the one it first showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An id that Utils.isNull accepts makes the tap do nothing.
                    if (!Utils.isNull(issueId)) {
                        Intent intent = new Intent(context, CommunityDetailActivity.class);
                        intent.putExtra("communication_id", issueId);
                        // FLAG_ACTIVITY_SINGLE_TOP reuses the detail screen if it is already on
                        // top instead of stacking a copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            OptionInfo optionInfo = listQuestions.get(position);
            name = optionInfo.getTitle();
            questionId = optionInfo.getId();
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isNull(questionId)) {
                        Intent intent = new Intent(context, QaDetailActivity.class);
                        intent.putExtra("questionId", questionId);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    }
                }
            });
        }
        viewHolder.vHotLabelNameTxt.setText(name);

        return convertView;
    }

    class ViewHolder {
        TextView vHotLabelNameTxt;
    }
}
