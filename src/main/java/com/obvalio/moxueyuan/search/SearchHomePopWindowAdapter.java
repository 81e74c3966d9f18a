/*
 * Lists HotSearchInfo labels as text rows and highlights the row whose parsed id equals
 * curTypeIndexId in the theme colour, with all other rows gray. Tapping a row stores that row's id
 * as the selection, redraws the list so the highlight moves, and then passes the item to the
 * listener. The owner can preset the highlight with setCurTypeIndexId. Until then the selection is
 * 0, so a row whose id parses to 0 starts highlighted.
 */
package com.obvalio.moxueyuan.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.HotSearchInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class SearchHomePopWindowAdapter extends CommonSafeBaseAdapter{
    private Context context;
    private ArrayList<HotSearchInfo>  searchModuleList;
    private SearchHomePopWindowOnClickListener onClickListener;
    /**
     * Holds the selected row's id, parsed with Utils.parseInt the same way each row's id is parsed
     * so the two can be compared.
     */
    private int  curTypeIndexId;
    /**
     * Read once in the constructor, so a later skin change only affects a newly built adapter.
     */
    private int themeColor;
    public SearchHomePopWindowAdapter(Context context, ArrayList<HotSearchInfo>  list,
                                      SearchHomePopWindowOnClickListener onClickListener){
        this.context = context;
        this.searchModuleList = list;
        this.onClickListener = onClickListener;
        this.themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
    }

    @Override
    public int getCount() {
        return this.searchModuleList.size();

    }

    @Override
    public Object getItem(int position) {
        return this.searchModuleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row gets its holder stored in the view tag, and a recycled row reads the holder
        // back instead of searching for the view again.
        if(view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.search_home_pop_window_adapter_item, viewGroup,false);
            holder.vLabelTxt = (TextView)view.findViewById(R.id.search_home_pop_window_adapter_item_label_txt);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        final HotSearchInfo hotSearchParamObj = searchModuleList.get(position);
        holder.vLabelTxt.setText(hotSearchParamObj.getText());

        int id = Utils.parseInt(hotSearchParamObj.getId());
        // For example, with curTypeIndexId 3, a row whose id is "3" takes the theme colour. Both
        // branches set a colour because a recycled row keeps whatever colour it had last.
        if(curTypeIndexId == id){
            holder.vLabelTxt.setTextColor(this.themeColor);
        }else{
            holder.vLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
        }

        // Set again on every bind so the click acts on the item this possibly recycled row now
        // shows.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                curTypeIndexId = Utils.parseInt(hotSearchParamObj.getId());
                // Redraws before the callback so every row is recoloured against the new
                // selection.
                notifyDataSetChanged();
                if(null != onClickListener){
                    onClickListener.onSearchHomeTypeItemClick(hotSearchParamObj);
                }
            }
        });
        return view;
    }
    public void setCurTypeIndexId(int id){
        this.curTypeIndexId = id;
    }
    class ViewHolder{
        TextView vLabelTxt;
    }

}
