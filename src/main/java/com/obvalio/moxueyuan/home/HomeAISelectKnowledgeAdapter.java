/*
 * Shows knowledge entries by name in a list and highlights the row whose knowledge_id matches the
 * current selection with a gray background; every other row gets the selectable drawable. The
 * current selection starts as the constructor argument and then belongs to the adapter. Tapping a
 * row makes its entry the current one, hands that entry to the listener, and redraws the list so
 * the highlight moves to it.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.AIKnowledgeInfo;

import java.util.ArrayList;

public class HomeAISelectKnowledgeAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<AIKnowledgeInfo> listKnowledgeInfo;
    private HomeAISelectKnowledgeInterface selectListener;
    /**
     * Entry to highlight. It is matched by knowledge_id rather than by reference, so a different
     * object with the same id still highlights. Null means no row is highlighted.
     */
    private AIKnowledgeInfo curKnowledgeInfo;

    public HomeAISelectKnowledgeAdapter(Context context, ArrayList<AIKnowledgeInfo> listKnowledgeInfo, HomeAISelectKnowledgeInterface selectListener, AIKnowledgeInfo infoCurKnowledge) {
        this.context = context;
        this.listKnowledgeInfo = listKnowledgeInfo;
        this.selectListener = selectListener;
        this.curKnowledgeInfo = infoCurKnowledge;
    }

    @Override
    public int getCount() {
        return listKnowledgeInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return listKnowledgeInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder{
        private TextView vNameTxt;
    }

    /**
     * Reuses the ViewHolder stored in the view's tag. For each non-null entry both branches set
     * the background, so a recycled row never keeps an earlier highlight.
     */
    @Override
    public View createView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_home_ai_select_knowledge_item, viewGroup,
                    false);
            holder.vNameTxt = (TextView)view.findViewById(R.id.home_ai_select_knowledge_adapter_item_txt);
            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            view.setTag(holder);
        }else {
            holder = (ViewHolder)view.getTag();
        }

        AIKnowledgeInfo knowledgeInfo = listKnowledgeInfo.get(i);
        if (knowledgeInfo != null){

            holder.vNameTxt.setText(knowledgeInfo.getName());

            if(curKnowledgeInfo != null){
                if (curKnowledgeInfo.getKnowledge_id().equals(knowledgeInfo.getKnowledge_id())){
                    view.setBackgroundResource(R.color.background_gray);
                }else {
                    view.setBackgroundResource(R.drawable.list_item_sel);
                }
            }else {
                view.setBackgroundResource(R.drawable.list_item_sel);
            }

        }

        final View v = view;
        // The entry goes under a separate tag key from the holder, so a recycled view's click
        // handler reads the entry it was last bound to. A null entry stores a null tag, and the
        // click then does nothing.
        v.setTag(R.id.list_item_pos, knowledgeInfo);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Object tag = view.getTag(R.id.list_item_pos);
                final AIKnowledgeInfo infoClick = (AIKnowledgeInfo)tag;
                if (null != tag) {
                    // The selection is updated before the listener runs and before the redraw, so
                    // the redraw already highlights the tapped entry.
                    curKnowledgeInfo = infoClick;

                    if (selectListener != null){
                        selectListener.HomeAISelectKnowledge(infoClick);
                    }
                    // Rebinds the visible rows so the gray background leaves the old row and lands
                    // on the tapped one.
                    notifyDataSetChanged();
                }
            }
        });

        return view;
    }
}
