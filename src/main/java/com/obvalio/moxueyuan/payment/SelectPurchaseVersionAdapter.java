/*
 * Supplies grid cells for a list of version packages and highlights the one at selectPosition. The
 * constructor builds the selected background and check icon once, tinted with the skin's custom
 * color, and every cell shares these drawables. createView inflates or recycles a cell through
 * ViewHolder, splits the package name into a title and a label, and cuts the price out of the
 * packing name. It then applies selected or unselected styling. setSelectPosition only stores the
 * index, so the caller calls notifyDataSetChanged to redraw, as SelectPurchaseVersionDialog does.
 */
package com.obvalio.moxueyuan.payment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.VersionPackInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

import java.util.ArrayList;

public class SelectPurchaseVersionAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<VersionPackInfo> listVersionInfo;
    /**
     * Index of the highlighted cell. It is not range-checked, so a value outside 0..size-1 leaves
     * every cell unselected.
     */
    private int selectPosition;
    private VectorDrawableCompat selectImg;
    private int customColor;
    private Drawable drawablePaymentUnSelectBg;
    private Drawable drawablePaymentSelectBg;

    class ViewHolder {
        RelativeLayout vOutSideLayout;
        LinearLayout vInSideLayout;
        TextView vCourseLabelTxt;
        TextView vVersionNameTxt;
        TextView vVersionPriceTxt;
        TextView vVersionPriceLabelTxt;
        ImageView vSelectedFlagImg;
        ThemeTextView vVersionPriceUnitTxt;
    }

    public SelectPurchaseVersionAdapter(Context context,
                                        ArrayList<VersionPackInfo> listVersionInfo, int selectPosition) {
        this.context = context;
        this.listVersionInfo = listVersionInfo;
        this.selectPosition = selectPosition;
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();

        drawablePaymentUnSelectBg = context.getResources().getDrawable(R.drawable.admin_pay_payment_type_bg_gray);
        drawablePaymentSelectBg = context.getResources().getDrawable(R.drawable.admin_pay_payment_type_bg_theme);
        // Only the selected background gets the SRC_IN filter, which recolors its opaque pixels
        // with customColor; the gray one keeps its own color.
        if (drawablePaymentSelectBg != null)
            drawablePaymentSelectBg.setColorFilter(customColor,PorterDuff.Mode.SRC_IN);

        selectImg = VectorDrawableCompat.create(context.getResources(),R.drawable.ic_price_select_icon,null);
        if (selectImg != null)
            selectImg.setTint(customColor);
    }

    @Override
    public int getCount() {
        return listVersionInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listVersionInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new cell is inflated and its holder stored as the tag. Fonts and the check icon do not
        // depend on position, so they are set only here, while a recycled cell reuses its holder.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_select_purchase_version_adapter_item, parent, false);
            viewHolder.vOutSideLayout = (RelativeLayout) convertView.findViewById(R.id.select_version_adapter_item_out_side_layout);
            viewHolder.vInSideLayout = (LinearLayout) convertView.findViewById(R.id.select_version_adapter_item_in_side_layout);
            viewHolder.vCourseLabelTxt = (TextView) convertView.findViewById(R.id.select_version_adapter_item_course_label_txt);
            viewHolder.vVersionNameTxt = (TextView) convertView.findViewById(R.id.select_version_adapter_item_version_name_txt);
            viewHolder.vVersionPriceTxt = (TextView) convertView.findViewById(R.id.select_version_adapter_item_version_price_txt);
            viewHolder.vVersionPriceLabelTxt = (TextView) convertView.findViewById(R.id.select_version_adapter_item_version_price_label_txt);
            viewHolder.vSelectedFlagImg = (ImageView) convertView.findViewById(R.id.select_version_adapter_item_selected_flag_img);
            viewHolder.vVersionPriceUnitTxt = (ThemeTextView) convertView.findViewById(R.id.select_version_adapter_item_version_price_flag_txt);

            viewHolder.vCourseLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vVersionNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.vVersionPriceUnitTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.vVersionPriceTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.vVersionPriceLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vSelectedFlagImg.setBackground(selectImg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        VersionPackInfo itemInfo = listVersionInfo.get(position);

        String packageName = itemInfo.getName();
        // Splits the name at "-", so "Basic-Math" shows Basic as the name and Math as the course
        // label, and with more dashes only the first two pieces appear. The name needs text after
        // its first dash, because split drops trailing empty strings and index 1 must exist.
        if (packageName.contains("-")) {
            String packageNameFirst = packageName.split("-")[0];
            String packageNameSecond = packageName.split("-")[1];
            viewHolder.vVersionNameTxt.setText(packageNameFirst);
            viewHolder.vCourseLabelTxt.setText(packageNameSecond);
            viewHolder.vCourseLabelTxt.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vVersionNameTxt.setText(packageName);
            viewHolder.vCourseLabelTxt.setVisibility(View.GONE);
        }

        String vVersionPrice = itemInfo.getPacking_name();
        // start is just past ￥, or 0 when ￥ is absent because indexOf gives -1, and end is the
        // first /, which must exist after start. For "(￥99/年)", start is 2, end is 4 and priceNum
        // is 99.
        int start = vVersionPrice.indexOf("￥") + 1;
        int end = vVersionPrice.indexOf("/");
        String priceNum = vVersionPrice.substring(start,end);

        viewHolder.vVersionPriceTxt.setText(priceNum);

        String versionValiDateType;
        // The label starts at the same offset as the price and drops one closing parenthesis, so
        // both "(￥99/年)" and "￥99/年" give 99/年.
        if (vVersionPrice.endsWith(")")) {
            versionValiDateType = vVersionPrice.substring(start, vVersionPrice.length() - 1);
        } else {
            versionValiDateType = vVersionPrice.substring(start);
        }
        viewHolder.vVersionPriceLabelTxt.setText(versionValiDateType);

        // Both branches set the flag and the outer and inner backgrounds, so a recycled cell never
        // keeps the previous item's selection look.
        if (position == selectPosition) {
            viewHolder.vSelectedFlagImg.setVisibility(View.VISIBLE);
            viewHolder.vOutSideLayout.setBackground(drawablePaymentSelectBg);
            viewHolder.vInSideLayout.setBackgroundResource(R.drawable.shape_version_selected_bg);
        } else {
            viewHolder.vSelectedFlagImg.setVisibility(View.GONE);
            viewHolder.vOutSideLayout.setBackground(drawablePaymentUnSelectBg);
            viewHolder.vInSideLayout.setBackgroundResource(R.color.transparent);
        }
        return convertView;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }


}
