/*
 * Lists CountryPhoneCodeInfo rows, each showing a country name next to its dialing number in a
 * font set once per row. A row view is inflated only for a new row, with a ViewHolder kept in its
 * tag. Each bind picks the English or the Chinese name from the current language setting.
 */
package com.obvalio.moxueyuan.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class CountryPhoneCodeSelectAdapter extends CommonSafeBaseAdapter {
    private ArrayList<CountryPhoneCodeInfo> listPhoneCodeData;
    private Context context;

    public CountryPhoneCodeSelectAdapter(Context context, ArrayList<CountryPhoneCodeInfo> listPhoneCodeData) {
        this.context = context;
        this.listPhoneCodeData = listPhoneCodeData;
    }

    @Override
    public int getCount() {
        return listPhoneCodeData.size();
    }

    @Override
    public Object getItem(int position) {
        return listPhoneCodeData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is reordered or resized.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.country_phone_code_select_adapter_item,parent,false);
            holder.vNameTxt = (TextView) convertView.findViewById(R.id.country_phone_code_select_adapter_item_name_txt);
            holder.vCodeTxt = (TextView) convertView.findViewById(R.id.country_phone_code_select_adapter_item_code_txt);
            // The typeface is applied only when a row is inflated; recycled rows keep it, so a
            // bind only changes the text.
            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCodeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        CountryPhoneCodeInfo phoneCodeInfo = listPhoneCodeData.get(position);
        // If Utils.getLanguageForParams returns a value starting with en, the English name is
        // used; any other value, zh for example, gives the Chinese name.
        String name = Utils.getLanguageForParams(context).startsWith("en")?phoneCodeInfo.getEN():phoneCodeInfo.getCN();
        holder.vNameTxt.setText(name);
        holder.vCodeTxt.setText(phoneCodeInfo.getNumber());
        return convertView;
    }


    class ViewHolder{
        TextView vNameTxt;
        TextView vCodeTxt;
    }
}
