/*
 * Builds the rows of the home page news list from a caller-owned list of EnterpriseMessageInfo.
 * createView inflates a row once and caches its child views in a ViewHolder kept as the view's
 * tag. On every bind it fills the title, HTML content, time, cover, source, publisher and avatar,
 * and hides optional parts that are empty. Tapping a row opens NewsDetailActivity with the item's
 * id under "newsid". Images load through Glide, with a shared default drawable used on error.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.NewsDetailActivity;
import com.obvalio.moxueyuan.info.EnterpriseMessageInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 首页资讯列表适配器
 */

public class HomeNewsAdapter extends CommonSafeBaseAdapter {
    /**
     * The caller's list is stored, not copied, so later changes to it alter what getCount, getItem
     * and createView read.
     */
    private ArrayList<EnterpriseMessageInfo> listNews;
    private Activity context;

    public HomeNewsAdapter(Activity context, ArrayList<EnterpriseMessageInfo> listNews) {
        this.context = context;
        this.listNews = listNews;
    }


    @Override
    public int getCount() {
        return listNews.size();
    }

    @Override
    public Object getItem(int i) {
        return listNews.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id, so an item's id changes if the list is
        // reordered.
        return i;
    }

    /**
     * Binds row i; view is either a row to reuse or null. A new row is inflated and its children
     * are cached in a ViewHolder tag, while a reused row gets its holder back from the tag.
     * Because of that reuse, every visibility and listener below is set on each call so that
     * nothing from the earlier item is left showing.
     */
    @Override
    public View createView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_home_news_item, null);
            viewHolder.txtName = (TextView) view.findViewById(R.id.adapter_home_news_item_name_txt);
            viewHolder.txtContent = (TextView) view.findViewById(R.id.adapter_home_news_item_content_txt);
            viewHolder.txtDate = (TextView) view.findViewById(R.id.adapter_home_news_item_time_txt);
            viewHolder.vCoverImg = (ImageView) view.findViewById(R.id.adapter_home_news_item_cover_img);
            viewHolder.txtUploadName = (TextView) view.findViewById(R.id.adapter_home_news_item_upload_name_txt);
            viewHolder.txtResourceCategory = (TextView) view.findViewById(R.id.adapter_home_news_item_source_txt);
            viewHolder.imgPublisherAvatar = (ImageView) view.findViewById(R.id.adapter_home_news_item_upload_avatar_img);
            viewHolder.vDividerView = (View) view.findViewById(R.id.adapter_home_news_item_divider_view);

            // Fonts are set only when a row is inflated, since they are the same for every item
            // and stay on the views when a row is reused.
            viewHolder.txtName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.txtContent.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.txtDate.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.txtUploadName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.txtResourceCategory.setTypeface(CustomApp.app.typeSHSCNREGULAR);


            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        final EnterpriseMessageInfo comNews = listNews.get(i);
        viewHolder.txtName.setText(comNews.getTitle());
        // Content is parsed as HTML, so markup in the text shows as styled text instead of raw
        // tags.
        viewHolder.txtContent.setText(Html.fromHtml(comNews.getContent()));


        // release_time is used unless it is empty or "0", and datetime is the fallback. Both hold
        // seconds and are multiplied by 1000 to get milliseconds before formatting; for example
        // "90" becomes 90000 ms.
        if (!Utils.isNull(comNews.getRelease_time()) && !"0".equals(comNews.getRelease_time())) {
            viewHolder.txtDate.setText(Utils.getDate((Long.parseLong(comNews.getRelease_time()) * 1000), "yyyy-MM-dd HH:mm"));
        } else {
            if (!Utils.isNull(comNews.getDatetime())) {
                viewHolder.txtDate.setText(Utils.getDate(Long.parseLong(comNews.getDatetime()) * 1000, "yyyy-MM-dd HH:mm"));
            }
        }

        // The listener is replaced on every bind so a reused row opens the item now at its
        // position. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
        // NewsDetailActivity in the task instead of stacking another copy.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentNewsDetail = new Intent(context, NewsDetailActivity.class);
                intentNewsDetail.putExtra("newsid", comNews.getId());
                intentNewsDetail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentNewsDetail);
            }
        });

        //设置封面
        String coverUrl = comNews.getCover_img();
        // The cover is hidden when Utils.isNull treats the URL as empty. Otherwise it is made
        // visible again, since a reused row may still be GONE from an earlier item, and Glide
        // shows the default drawable if loading fails.
        if (Utils.isNull(!Utils.isNull(coverUrl) ? coverUrl : null)) {
            viewHolder.vCoverImg.setVisibility(View.GONE);
        } else {
            viewHolder.vCoverImg.setVisibility(View.VISIBLE);

            Glide.with(context).asBitmap().error(R.drawable.datingkechengmorentu).load(coverUrl)
                    .into(viewHolder.vCoverImg);
        }

        //资源分类
        if (!Utils.isNull(comNews.getSource())) {
            // Both branches set visibility so a reused row never keeps the previous item's source
            // label state.
            viewHolder.txtResourceCategory.setVisibility(View.VISIBLE);
            viewHolder.txtResourceCategory.setText(comNews.getSource());
        } else {
            viewHolder.txtResourceCategory.setVisibility(View.GONE);
        }

        //设置上传者姓名
        String publisher = comNews.getPublisher();
        if (!Utils.isNull(publisher)) {
            viewHolder.txtUploadName.setVisibility(View.VISIBLE);
            // The shown text is the result of Utils.getStringByNumber with a limit of 10, followed
            // by the release_conference string.
            publisher = Utils.getStringByNumber(publisher, 10) + context.getString(R.string.release_conference);
            viewHolder.txtUploadName.setText(publisher);
        } else {
            viewHolder.txtUploadName.setVisibility(View.GONE);
        }

        // Only the last row hides its divider; with 5 items, position 4 hides it and positions 0
        // to 3 show it.
        if (i == listNews.size() - 1) {
            viewHolder.vDividerView.setVisibility(View.GONE);
        } else {
            viewHolder.vDividerView.setVisibility(View.VISIBLE);
        }

        // The avatar is loaded on every bind whatever its value, with the same default drawable on
        // error.
        Glide.with(context).asBitmap().error(R.drawable.datingkechengmorentu).load(comNews.getAvatar())
                .into(viewHolder.imgPublisherAvatar);
        return view;
    }

    /**
     * Holds the child views found once per inflated row, so reused rows skip the findViewById
     * lookups.
     */
    class ViewHolder {
        TextView txtName, txtContent, txtDate, txtUploadName, txtResourceCategory;
        ImageView vCoverImg, imgPublisherAvatar;
        View vDividerView;
    }

    /**
     * Shows imgView and loads path into it through Glide, with the default drawable displayed as a
     * placeholder while loading.
     */
    public void setImgView(final ImageView imgView, String path) {
        imgView.setVisibility(View.VISIBLE);
        Glide.with(context).asBitmap().load(path)
                .placeholder(R.drawable.datingkechengmorentu)
                .into(imgView);

    }
}
