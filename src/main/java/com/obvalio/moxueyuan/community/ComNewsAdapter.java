/*
 * Binds EnterpriseMessageInfo items to news rows. Each row shows a title, HTML-rendered content, a
 * formatted time, an optional cover, a source label, a publisher name and a publisher avatar.
 * createView inflates the row and caches its views in a ViewHolder on first use, then reuses them.
 * Because rows are reused, every per-item field is rewritten on each bind, including visibility.
 * Tapping a row opens NewsDetailActivity with the item's id under "newsid". setImgView loads a
 * cover into any given ImageView with a placeholder.
 */
package com.obvalio.moxueyuan.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.EnterpriseMessageInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class ComNewsAdapter extends CommonSafeBaseAdapter {

    /**
     * The Activity both inflates rows and starts the detail screen.
     */
    private Activity context;
    /**
     * Held by reference, and getCount reads its size on each call.
     */
    private ArrayList<EnterpriseMessageInfo> listNews;

    public ComNewsAdapter(Activity context,ArrayList<EnterpriseMessageInfo> listNews){
        this.context = context;
        this.listNews = listNews;
    }

    @Override
    public int getCount() {
        return listNews.size();
    }

    @Override
    public Object getItem(int position) {
        return listNews.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View userView, ViewGroup parent){
        ViewHolder vh = null;
        if(userView == null){
            vh = new ViewHolder();
            userView = LayoutInflater.from(context).inflate(R.layout.com_news_adapter_item,parent,false);
            vh.txtName = (TextView) userView.findViewById(R.id.com_news_adapter_item_name_txt);
            vh.txtContent = (TextView) userView.findViewById(R.id.com_news_adapter_item_content_txt);
            vh.txtDate = (TextView) userView.findViewById(R.id.com_news_adapter_item_time_txt);
            vh.vCoverImg = (ImageView) userView.findViewById(R.id.com_news_adapter_item_cover_img);
            vh.txtUploadName = (TextView) userView.findViewById(R.id.com_news_adapter_item_upload_name_txt);
            vh.txtResourceCategory = (TextView) userView.findViewById(R.id.com_news_adapter_item_source_txt);
            vh.imgPublisherAvatar = (ImageView)userView.findViewById(R.id.com_news_adapter_item_upload_avatar_img);
            // Typefaces are set only at inflation because they do not vary per item and stay with
            // the reused view.
            Typeface type = CustomApp.app.typeSHSCNMEDIUM;
            vh.txtName.setTypeface(type);
            Typeface typeRegular = CustomApp.app.typeSHSCNREGULAR;
            vh.txtContent.setTypeface(typeRegular);
            vh.txtDate.setTypeface(typeRegular);
            vh.txtUploadName.setTypeface(typeRegular);
            vh.txtResourceCategory.setTypeface(typeRegular);
            userView.setTag(vh);
        }else{
            vh = (ViewHolder) userView.getTag();
        }
        final EnterpriseMessageInfo comNews = listNews.get(position);
        vh.txtName.setText(comNews.getTitle());
        String strContent = comNews.getContent();
        vh.txtContent.setText(Html.fromHtml(strContent));
        // release_time is used unless Utils.isNull accepts it or it equals "0". Otherwise datetime
        // is used. If neither is present, the text is cleared so a reused row cannot show an old
        // time.
        if(Utils.isNull(comNews.getRelease_time()) || "0".equals(comNews.getRelease_time()))
        {
            if(!Utils.isNull(comNews.getDatetime())){
                // The value is multiplied by 1000L in long arithmetic. For example, "1600" gives
                // 1600000. A non-numeric string makes Long.parseLong throw NumberFormatException.
                long releaseTimeStamp = Long.parseLong(comNews.getDatetime())*1000L;
                vh.txtDate.setText(Utils.getDate(releaseTimeStamp,"yyyy-MM-dd HH:mm"));
            }else{
                vh.txtDate.setText("");
            }
        }else
        {
            long releaseTimeStamp = Long.parseLong(comNews.getRelease_time())*1000L;
            vh.txtDate.setText(Utils.getDate(releaseTimeStamp,"yyyy-MM-dd HH:mm"));
        }
        // A new listener is made on each bind and captures this position's final comNews, so a
        // reused row opens its current item. FLAG_ACTIVITY_CLEAR_TOP clears activities above an
        // existing NewsDetailActivity in the task.
        userView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ComNewsAdapter.this.context, NewsDetailActivity.class);
                intent.putExtra("newsid",comNews.getId());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ComNewsAdapter.this.context.startActivity(intent);
            }
        });
        String imgUrl = null;
        String coveImg = comNews.getCover_img();
        imgUrl = coveImg;
        // Visibility is set in both branches because a reused row may have been hidden for an
        // earlier item without a cover.
        if(!Utils.isNull(imgUrl))
        {
            vh.vCoverImg.setVisibility(android.view.View.VISIBLE);
        }
        else
        {
            vh.vCoverImg.setVisibility(android.view.View.GONE);
        }
        if(!Utils.isNull(imgUrl))
        {
            // Loads only when a URL is present. A failed load shows datingkechengmorentu.
            Glide.with(context).asBitmap().error(R.drawable.datingkechengmorentu).load(imgUrl).into(vh.vCoverImg);
        }
        if(!Utils.isNull(comNews.getSource()))
        {
            vh.txtResourceCategory.setVisibility(android.view.View.VISIBLE);
            vh.txtResourceCategory.setText(comNews.getSource());
        }
        else
        {
            vh.txtResourceCategory.setVisibility(android.view.View.GONE);
        }
        String publisher = comNews.getPublisher();
        if(!Utils.isNull(publisher))
        {
            vh.txtUploadName.setVisibility(android.view.View.VISIBLE);
            // The name goes through Utils.getStringByNumber with 10, then the release_conference
            // string is appended.
            publisher = Utils.getStringByNumber(publisher,10);
            publisher += context.getString(R.string.release_conference);
            vh.txtUploadName.setText(publisher);
        }
        else
        {
            vh.txtUploadName.setVisibility(android.view.View.GONE);
        }
        String imgUrlAvatar = comNews.getAvatar();
        // The avatar loads on every bind with no presence check, using the same error drawable as
        // the cover.
        Glide.with(context).asBitmap().error(R.drawable.datingkechengmorentu).load(imgUrlAvatar).into(vh.imgPublisherAvatar);
        return userView;
    }

    class ViewHolder {
        TextView txtName;
        TextView txtContent;
        TextView txtDate;
        ImageView vCoverImg;
        TextView txtUploadName;
        TextView txtResourceCategory;
        ImageView imgPublisherAvatar;
    }


    /**
     * Forces the view visible and shows datingkechengmorentu as a placeholder while loading. The
     * row binding uses it as an error image instead.
     */
    public void setImgView(ImageView vCoverImg,String coverImgUrl){
        vCoverImg.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.datingkechengmorentu);
        Glide.with(context).asBitmap().load(coverImgUrl).apply(options).into(vCoverImg);
    }
}
