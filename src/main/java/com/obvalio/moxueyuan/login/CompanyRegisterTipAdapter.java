/*
 * Shows each TelExistInfo in a list row by its name, with a second text view in every row that
 * gets a new click listener each time the row is bound. Rows are inflated once and then reused
 * through a ViewHolder kept in the view's tag. The list passed to the constructor is held by
 * reference and read on every count and bind, so it must be non-null.
 */
package com.obvalio.moxueyuan.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TelExistInfo;

import java.util.ArrayList;

public class CompanyRegisterTipAdapter extends CommonSafeBaseAdapter {
    private ArrayList<TelExistInfo> listInfo;
    private Context context;

    public CompanyRegisterTipAdapter(Context context, ArrayList<TelExistInfo> listInfo){
        this.context = context;
        this.listInfo = listInfo;
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list contents change.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder, so inflation and the findViewById lookups
        // run only for rows that have no view yet.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_company_register_tip_item,parent,false);
            holder.vNameTxt = (TextView) convertView.findViewById(R.id.company_register_tip_item_name_txt);
            holder.vGoLoginBtnTxt = (TextView) convertView.findViewById(R.id.company_register_tip_item_go_login_txt);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        holder.vNameTxt.setText(listInfo.get(position).getName());
        holder.vGoLoginBtnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }

    class ViewHolder{
        TextView vNameTxt;
        TextView vGoLoginBtnTxt;
    }
}
