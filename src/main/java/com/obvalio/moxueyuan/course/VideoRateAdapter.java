/*
 * Lists playback-rate strings, each shown with an "x" suffix. The row whose index equals the
 * stored click position gets the colorTintRateRed color and every other row is white, and
 * setmClickPos moves that highlight.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;

import java.util.ArrayList;

public class VideoRateAdapter extends CommonSafeBaseAdapter {

    private Context mContext;
    private ArrayList<String> listStr;
    /**
     * Index of the highlighted rate; a value outside 0..count-1, such as -1, highlights no row.
     */
    private int mClickPos;

    public VideoRateAdapter(Context context,ArrayList<String> listStr,int pos){
        this.mContext=context;
        this.listStr=listStr;
        this.mClickPos=pos;

    }

    @Override
    public int getCount() {
        return listStr.size();
    }

    @Override
    public Object getItem(int position) {
        return listStr.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder kept in its tag, so findViewById runs once per inflated
        // row.
        if (convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.player_rate_item_view,parent,false);
            holder.vRateTxt=(TextView)convertView.findViewById(R.id.player_rate_item_rate_txt);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        // For example, the entry "1.5" is displayed as "1.5x".
        String rateV=listStr.get(position)+"x";
        holder.vRateTxt.setText(rateV);
        // Both branches set a color because a recycled view may still carry the highlight from the
        // row it last showed.
        if (mClickPos==position){
            holder.vRateTxt.setTextColor(mContext.getResources().getColor(R.color.colorTintRateRed));
        }else{
            holder.vRateTxt.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    class ViewHolder{
        TextView vRateTxt;
    }
    /**
     * Calling notifyDataSetChanged makes the visible rows rebind, so the old row loses the
     * highlight and the new one gets it.
     */
    public void setmClickPos(int pos){
        this.mClickPos=pos;
        notifyDataSetChanged();
    }
}
