/*
 * Binds a list of shipping-address records into Android list rows and passes row actions (set
 * default, delete, edit, pick) to a hosting MyAddressActivity. createView inflates a row only when
 * none is recycled and caches its child views in a ViewHolder kept as the row's tag. On every call
 * it rebinds text, avatar, default marker, view tags and click listeners from the item at that
 * position. The listeners read address ids back from view tags, so a recycled row reports the item
 * it was last bound to. A non-empty exchange_address_id turns each row into a picker, and
 * operationType picks the row layout and which extra controls show.
 */
package com.obvalio.moxueyuan.points;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.GoodsAddressInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * listAddress is stored as given rather than copied, so changes the caller makes to that list
 * appear on the next bind.
 */
public class MyAddressAdapter extends CommonSafeBaseAdapter {

    /**
     * Holds the child views looked up once per inflated row, so rebinding a recycled row skips the
     * findViewById calls.
     */
    class ViewHolder {
        private ImageView vAvatarImg, vDefaultAddressFlagSelectImg, vUseFlagImg;
        private TextView vUserNameTxt, vDefaultFlagTxt, vPhoneTxt, vAddressTxt,
                vDefaultAddressFlagTxt, vDeleteAddressFlagTxt, vEditAddressFlagTxt, vUseAddressFlagTxt;
        private LinearLayout vDefaultAddressSetContentLayout,vTopContent,vOperationContentLayout;
    }

    /**
     * A value of 1 selects the "selected" row layout and shows the pick-state image in picker
     * mode. A value of 2 shows the edit/delete operation bar. Any other value shows neither.
     */
    private int operationType;
    private ArrayList<GoodsAddressInfo> listAddress;
    private Context context;
    /**
     * Id of the address currently chosen. When Utils.isNull reports it empty, rows are plain
     * entries with no row click.
     */
    private String exchange_address_id;

    private Drawable drawableSelected;

    public MyAddressAdapter(Context context, ArrayList<GoodsAddressInfo> listAddress,
                            String exchange_address_id,int operationType) {
        this.context = context;
        this.listAddress = listAddress;
        this.exchange_address_id = exchange_address_id;
        this.operationType = operationType;

        Resources resources = context.getResources();
        // mutate() gives this drawable its own state, so the color filter below does not tint
        // other drawables loaded from the same resource.
        drawableSelected = resources.getDrawable(R.drawable.language_define_icon).mutate();
        drawableSelected.setColorFilter(context.getResources().getColor(R.color.train_map_price), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The row count follows the list size at the time of each call.
     */
    public int getCount() {
        return listAddress.size();
    }

    /**
     * Returns the position itself, boxed, not the address record.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is fixed when the row is inflated. Because operationType never changes after
        // construction, recycled rows always match the current layout choice.
        if (convertView == null) {
            if(operationType == 1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.my_address_adapter_item_selected, parent, false);
            }else{
                convertView = LayoutInflater.from(context).inflate(R.layout.my_address_adapter_item, parent, false);
            }
            holder = new ViewHolder();
            holder.vAvatarImg = (ImageView) convertView.findViewById(R.id.my_address_adapter_item_avatar_img);
            holder.vUserNameTxt = (TextView) convertView.findViewById(R.id.my_address_adapter_item_name_txt);
            holder.vDefaultFlagTxt = (TextView) convertView.findViewById(R.id.my_address_adapter_item_default_flag_txt);
            holder.vPhoneTxt = (TextView) convertView.findViewById(R.id.my_address_adapter_item_phone_txt);
            holder.vAddressTxt = (TextView) convertView.findViewById(R.id.my_address_adapter_item_address_txt);
            holder.vDefaultAddressFlagSelectImg = (ImageView) convertView.findViewById(R.id.my_address_adapter_item_choice_flag_img);
            holder.vDefaultAddressFlagTxt = (TextView) convertView.findViewById(R.id.my_address_adapter_item_choice_set_default_label_txt);
            holder.vDefaultAddressSetContentLayout = (LinearLayout) convertView.findViewById(R.id.my_address_adapter_item_set_default_btn_layout);
            holder.vDeleteAddressFlagTxt = (TextView) convertView.findViewById(R.id.my_address_adapter_item_delete_txt);
            holder.vEditAddressFlagTxt = (TextView) convertView.findViewById(R.id.my_address_adapter_item_edit_txt);
            holder.vUseAddressFlagTxt = (TextView) convertView.findViewById(R.id.my_address_adapter_item_use_txt);
            holder.vUseFlagImg = (ImageView) convertView.findViewById(R.id.my_address_adapter_item_flag_use_img);
            holder.vTopContent = (LinearLayout) convertView.findViewById(R.id.my_address_adapter_item_top_content_layout);
            holder.vOperationContentLayout = (LinearLayout) convertView.findViewById(R.id.my_address_adapter_item_edit_operation_content_layout);

            // Typefaces do not depend on the item, so they are set once per inflated row rather
            // than on every bind.
            holder.vUserNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vDefaultFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vPhoneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vAddressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vDefaultAddressFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vDeleteAddressFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vEditAddressFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vUseAddressFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // The holder is the untagged (default) tag. The keyed tag set later is separate, and
            // the row click handler checks that this default tag is non-null.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GoodsAddressInfo item = listAddress.get(position);

        // Only a parsed value of 1 counts as the default address. For example, "1" shows the
        // default label and the finished icon, while "0" hides the label and shows the unselected
        // icon.
        if (Utils.parseInt(item.getIsdefault()) == 1) {
            holder.vDefaultFlagTxt.setVisibility(View.VISIBLE);
            holder.vDefaultAddressFlagSelectImg.setImageResource(R.drawable.course_finish_icon);
        } else {
            holder.vDefaultFlagTxt.setVisibility(View.GONE);
            holder.vDefaultAddressFlagSelectImg.setImageResource(R.drawable.ic_live_dannoselect_icon);
        }

        // Ids are written to the tags on every bind, so after recycling the listeners act on the
        // current item and not a stale one.
        holder.vDefaultAddressSetContentLayout.setTag(R.id.list_item_id, item.getId());
        holder.vDeleteAddressFlagTxt.setTag(R.id.list_item_id, item.getId());
        holder.vEditAddressFlagTxt.setTag(R.id.list_item_id, item.getId());
        holder.vUseAddressFlagTxt.setTag(item);

        // The whole record is kept under a key so the row click handler can recover it without a
        // position lookup.
        convertView.setTag(R.id.list_item_type, item);

        // Each listener forwards only when the context is a MyAddressActivity. Under any other
        // context the tap does nothing.
        holder.vDefaultAddressSetContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String defaultGoodsId = view.getTag(R.id.list_item_id).toString();
                if (!Utils.isNull(defaultGoodsId)) {
                    if (context instanceof MyAddressActivity) {
                        ((MyAddressActivity) context).callSetDefaultAddressInfoNetwork(defaultGoodsId);
                    }
                }
            }
        });

        holder.vDeleteAddressFlagTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goodsID = view.getTag(R.id.list_item_id).toString();
                if (!Utils.isNull(goodsID)) {
                    if (context instanceof MyAddressActivity) {
                        ((MyAddressActivity) context).initShowDeleteDialog(goodsID);
                    }
                }
            }
        });

        holder.vEditAddressFlagTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goodsID = view.getTag(R.id.list_item_id).toString();
                if (!Utils.isNull(goodsID)) {
                    if (context instanceof MyAddressActivity) {
                        ((MyAddressActivity) context).goToEditAddressMethod(goodsID);
                    }
                }
            }
        });

        holder.vUserNameTxt.setText(Utils.getStringByNumber(item.getName(), 10));
        holder.vPhoneTxt.setText(item.getAddress_tel());
        holder.vAddressTxt.setText(item.getAddress());

        // A non-empty avatar URL is loaded by Glide, with the default avatar shown as a
        // placeholder while it loads.
        if (!Utils.isNull(item.getAvatar())) {
            GlideApp.with(context).asBitmap()
                    .placeholder(R.drawable.morentouxiang)
                    .load(item.getAvatar())
                    .into(holder.vAvatarImg);
        } else {
            // Clearing first cancels any Glide load still pending from the item this row showed
            // before. Without it, that old avatar could arrive later and replace the default
            // image.
            GlideApp.with(context).clear(holder.vAvatarImg);
            holder.vAvatarImg.setImageResource(R.drawable.morentouxiang);
        }

        // 如果采用此界面作为列表界面
        if (!Utils.isNull(exchange_address_id)) {
            // In picker mode, the tapped record's id is compared with exchange_address_id. For
            // example, with "7" selected, tapping row "7" finishes the activity, while tapping row
            // "9" passes that record to useAddressInfoMethod.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getTag() != null) {
                        GoodsAddressInfo addressInfo = (GoodsAddressInfo) view.getTag(R.id.list_item_type);
                        //数据存在
                        if (addressInfo != null) {
                            //如果当前点击的位置 并不是已经被选中的
                            if (!exchange_address_id.equals(addressInfo.getId())) {
                                if (context instanceof MyAddressActivity) {
                                    ((MyAddressActivity) context).useAddressInfoMethod(addressInfo);
                                }
                            } else {
                                if (context instanceof MyAddressActivity) {
                                    ((MyAddressActivity) context).finish();
                                }
                            }
                        }
                    }
                }
            });
            // The picker-mode background differs from the white background used for plain entries.
            convertView.setBackgroundResource(R.drawable.shape_roundrect_bg_sel);

            //如果当前的地址选中的就是这个地址
            if (exchange_address_id.equals(item.getId())) {
                if(operationType == 1) {
                    holder.vUseFlagImg.setVisibility(View.VISIBLE);
                    holder.vUseFlagImg.setImageResource(R.drawable.address_selected_icon);
                }else{
                    holder.vUseFlagImg.setVisibility(View.GONE);
                }
                holder.vUseAddressFlagTxt.setVisibility(View.GONE);
            } else {
                if(operationType == 1) {
                    holder.vUseFlagImg.setVisibility(View.VISIBLE);
                    holder.vUseFlagImg.setImageResource(R.drawable.weiqiandao);
                }else{
                    holder.vUseFlagImg.setVisibility(View.GONE);
                }
                holder.vUseAddressFlagTxt.setVisibility(View.GONE);
            }
        } else {
            // Removes the row click and hides the picker views so the row behaves as a plain,
            // non-selectable entry.
            holder.vUseAddressFlagTxt.setVisibility(View.GONE);
            holder.vUseAddressFlagTxt.setOnClickListener(null);
            holder.vUseFlagImg.setVisibility(View.GONE);
            convertView.setOnClickListener(null);
            convertView.setBackgroundResource(R.drawable.shape_roundrect_white);
        }

        // The edit/delete bar is set on every bind, because a recycled row keeps whatever
        // visibility it had before.
        if(operationType == 2){
            holder.vOperationContentLayout.setVisibility(View.VISIBLE);
        }else{
            holder.vOperationContentLayout.setVisibility(View.GONE);
        }
        return convertView;
    }
}
