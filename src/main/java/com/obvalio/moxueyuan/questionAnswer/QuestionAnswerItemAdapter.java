/*
 * Binds each question entry of a shared list to a reusable row view: the cover image or decoded
 * SVG with an image count, the author line, solved and pinned flags, reward text, title and
 * content rendered from HTML, the date, the answer count, a medal badge and answer avatars.
 * createView looks up views and caches them in a ViewHolder only when it inflates a new row, but
 * it re-binds every field on each call, so each branch sets visibility both ways. Expand and
 * collapse of long content is stored per list position in contentStateArr and applied by
 * setContentEllipsizeState, both while binding and from the toggle's click. Clicks go to the
 * detail, medal or search-hiding methods depending on which activity the context is.
 */
package com.obvalio.moxueyuan.questionAnswer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.ComAvatarAdapter;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.info.IssueReplyInfo;
import com.obvalio.moxueyuan.info.QuestionAnswerListInfo;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 问答列表适配
 */
public class QuestionAnswerItemAdapter extends CommonSafeBaseAdapter {

	/**
	 * Also decides where clicks go: SearchActivity and CommunityActivity hosts are handled
	 * differently, and any other host gets no navigation from a row click.
	 */
	private Context context;
	/**用户存放当前列表展开收起状态，支持回复文本的展开收起*/
	private SparseIntArray contentStateArr;
	/**
	 * Backing list held by reference; getCount, getItem and every bind read it directly, so
	 * callers must notify the adapter after changing it.
	 */
	private ArrayList<QuestionAnswerListInfo> questionAnswerListInfos;
	/**积分标准叫法*/
	private String scoreCustomName;
	/**悬赏积分*/
	private String rewardTabStr;
	/**
	 * Toggle label shown while content is collapsed; strShouQi is shown while it is expanded.
	 */
	private String strQuanWen;
	private String strShouQi;
	/**
	 * Appended after the shortened author name.
	 */
	private String releaseStr;
	
	/**
	 * Resolves every fixed string once; scoreCustomName is copied from CustomApp.app here, so a
	 * later change there is not seen by this adapter.
	 */
	public QuestionAnswerItemAdapter(Context context,ArrayList<QuestionAnswerListInfo> questionAnswerListInfos) {
		this.context = context;
		this.questionAnswerListInfos = questionAnswerListInfos;
		
		contentStateArr = new SparseIntArray();
		
		Resources resources = context.getResources();
		scoreCustomName = CustomApp.app.scoreCustomName;
		rewardTabStr = resources.getString(R.string.reward_points);
		strQuanWen = resources.getString(R.string.expand);
		strShouQi = resources.getString(R.string.comunity_view_all_pinglun_showqi);
		releaseStr = context.getString(R.string.release_conference);
	}
	
	@Override
	public int getCount() {
		return questionAnswerListInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return questionAnswerListInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they do not stay stable across inserts or removals.
		return position;
	}

	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Views are looked up and typefaces and the toggle listener installed only when a new row
		// is inflated; recycled rows reuse the holder stored as the view's tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.question_answer_adapter_item, parent,false);
			
			holder.vCoverImg = (ImageView) convertView.findViewById(R.id.qa_adapter_item_cover_img);
			holder.vNameTxt = (TextView) convertView.findViewById(R.id.qa_adapter_item_name_txt);
			holder.vStateTxt = (TextView) convertView.findViewById(R.id.qa_adapter_item_state_txt);
			holder.vRewardPointsTxt = (TextView) convertView.findViewById(R.id.qa_adapter_item_reward_points_txt);
			holder.vAnswerAvatarGrid = (GridView) convertView.findViewById(R.id.qa_adapter_item_answer_avatar_content_grid);
			holder.vTitleTxt = (TextView) convertView.findViewById(R.id.qa_adapter_item_title_txt);
			holder.vContentTxt = (TextView) convertView.findViewById(R.id.qa_adapter_item_content_txt);
			holder.vTimeTxt = (TextView) convertView.findViewById(R.id.qa_adapter_item_time_txt);
			holder.vTotalAnswersTxt = (TextView) convertView.findViewById(R.id.qa_adapter_item_answer_number_txt);
			holder.quanwenOrShowqiTxt = (TextView) convertView.findViewById(R.id.qa_adapter_item_quanwen_shouqi_txt);
			holder.vMedalContentLayout = (LinearLayout) convertView.findViewById(R.id.mine_medal_content_layout);
			holder.vMedalImg = (ImageView) convertView.findViewById(R.id.mine_medal_icon_img);
			holder.vMedalCountsTxt = (TextView) convertView.findViewById(R.id.mine_medal_count_txt);
			holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vTopFlagImg = (ImageView) convertView.findViewById(R.id.qa_adapter_item_top_flag_img);
			holder.vCoverContentLayout = (RelativeLayout) convertView.findViewById(R.id.qa_adapter_item_cover_img_content_layout);
			holder.vCoverNumTxt = (TextView) convertView.findViewById(R.id.qa_adapter_item_cover_um_txt);
			
			holder.vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vTotalAnswersTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vRewardPointsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.quanwenOrShowqiTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			
			// Installed once per inflated row, so it cannot capture a position; it reads the row's
			// current position and content view from tags refreshed on every bind.
			holder.quanwenOrShowqiTxt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Object tag = v.getTag(R.id.list_item_pos);
					if (!(tag instanceof Integer)) {
						return;
					}
					int pos = (int) tag;
					
					Object contentTag = v.getTag(R.id.content_textview);
					if (contentTag != null & contentTag instanceof TextView) {
						TextView contentTxt = (TextView) contentTag;
						// Passing true flips the stored state for this position before redrawing,
						// turning collapsed into expanded and back.
						setContentEllipsizeState((TextView) v, contentTxt, pos, true);
					}
					
					if (QuestionAnswerItemAdapter.this.context instanceof CommunityActivity) {
						CommunityActivity a = (CommunityActivity) QuestionAnswerItemAdapter.this.context;
						a.checkHideSearchLayoutMethod();
					}
				}
			});
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Must run on every bind, not only for new rows, or a recycled toggle would act on the
		// position it was first bound to.
		holder.quanwenOrShowqiTxt.setTag(R.id.list_item_pos, position);
		holder.quanwenOrShowqiTxt.setTag(R.id.content_textview, holder.vContentTxt);
		
		final QuestionAnswerListInfo info = questionAnswerListInfos.get(position);
				
		// 处理content的边距
		LinearLayout.LayoutParams contentPram = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// 左右
		int leftOrRightContent = Tooklkit.dip2px(context, 15);
		// top
		int topContentNoImg = Tooklkit.dip2px(context, 21);
		// top
		int topContentHasImg = Tooklkit.dip2px(context, 11);
		
		// Only the first image is shown as the cover; with images the content sits 11dp below it,
		// without them 21dp from the top, and 15dp from the sides in both cases.
		if (info.getImg() != null && info.getImg().size()>0) {
			String imgStr = info.getImg().get(0);
			
			// Base64 SVG data is rendered by Sharp; clearing Glide first cancels any load still
			// pending on this recycled ImageView so it cannot replace the SVG.
			if (Utils.isSvgBase64Data(imgStr)) {
				String svgStrByBase64Data = Utils.getSvgStrByBase64Data(imgStr);
				Glide.with(context).clear(holder.vCoverImg);
				Sharp.loadString(svgStrByBase64Data).into(holder.vCoverImg);
			} else {
				Glide.with(context)
				.asBitmap()
				.load(imgStr)
				.placeholder(R.drawable.qiyexiangce_morentu)
				.into(holder.vCoverImg);
			}
			
			int imgSize = info.getImg().size();
			// The count badge appears only for several images; for example, three images give "3"
			// followed by the unit string.
			if (imgSize > 1) {
				holder.vCoverNumTxt.setText(imgSize + context.getString(R.string.teacher_detail_zhang_unit));
				holder.vCoverNumTxt.setVisibility(View.VISIBLE);
			} else {
				holder.vCoverNumTxt.setVisibility(View.GONE);
			}
			
			holder.vCoverContentLayout.setVisibility(View.VISIBLE);
			contentPram.setMargins(leftOrRightContent, topContentHasImg, leftOrRightContent, 0);
		} else {
			holder.vCoverContentLayout.setVisibility(View.GONE);
			contentPram.setMargins(leftOrRightContent, topContentNoImg, leftOrRightContent, 0);
		}
		
		holder.vContentTxt.setLayoutParams(contentPram);
		
		
		// Passes the name with 8 to Utils.getStringByNumber and appends the release text.
		String nameText = Utils.getStringByNumber(info.getName(), 8) + releaseStr ;
		holder.vNameTxt.setText(nameText);
		
		String isSolve = info.getIs_solve();
		// Only the exact value "1" shows the solved marker; anything else, including null, hides
		// it.
		if (!Utils.isNull(isSolve) && "1".equals(isSolve)) {
			holder.vStateTxt.setVisibility(View.VISIBLE);
		} else { // 0 未解决 ,null
			holder.vStateTxt.setVisibility(View.GONE);
		}
		
		String waridPoints = info.getReward();
		// The reward is hidden when it is null, empty or "0". For reward "20" the text is
		// rewardTabStr + "20 " + scoreCustomName.
		if (!Utils.isNull(waridPoints) && !"0".equals(waridPoints)) {
			holder.vRewardPointsTxt.setVisibility(View.VISIBLE);
			String waridStr = rewardTabStr + waridPoints + " " + scoreCustomName;
			holder.vRewardPointsTxt.setText(waridStr);
		} else {
			holder.vRewardPointsTxt.setVisibility(View.GONE);
		}
		
		String title = info.getTitle();
		String colorTitle = Utils.getColorTextMethod(title);
		holder.vTitleTxt.setText(Html.fromHtml(colorTitle));
		String content = Utils.getColorTextMethod(info.getContent());
		holder.vContentTxt.setText(Html.fromHtml(content));
		// Replaces the full content just set with the collapsed or expanded form stored for this
		// position.
		setContentEllipsizeState(holder.quanwenOrShowqiTxt, holder.vContentTxt, position, false);
		
		String timeLong = info.getDatetime();
		// The datetime string is taken as seconds and multiplied by 1000 to get milliseconds
		// before formatting to the minute.
		String setTimeStr = Utils.getDate(Utils.parseLong(timeLong) * 1000, "yyyy-MM-dd HH:mm");
		holder.vTimeTxt.setText(setTimeStr);
		
		String answerCount = info.getComment_count();
		holder.vTotalAnswersTxt.setText(String.format(context.getString(R.string.total_answer), answerCount));
		
		// Set again on every bind so the listener captures this row's info and position, replacing
		// the one left from the row's earlier use.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context == null) {
					return;
				}
				// In SearchActivity the detail screen is started here with the question id; in
				// CommunityActivity opening it is left to the activity, which also receives the
				// position.
				if (context instanceof SearchActivity) {
					Intent in = new Intent(context,QaDetailActivity.class);
					in.putExtra("questionId", info.getId());
					context.startActivity(in);
				} else if (context instanceof CommunityActivity) {	
					CommunityActivity activity = (CommunityActivity) context;
					activity.goToQaDetalActivity(info.getId(), position);
				}
				
				if (QuestionAnswerItemAdapter.this.context instanceof CommunityActivity) {
					CommunityActivity a = (CommunityActivity) QuestionAnswerItemAdapter.this.context;
					a.checkHideSearchLayoutMethod();
				}
			}
		});
		
		// 处理奖章
		String medalCounts = info.getMedalCounts() + context.getString(R.string.medal_unit_tab_str);
		
		ArrayList<String> medalImgList = info.getMedalImg();
		// The badge shows only when at least one medal image exists; the first image is loaded
		// with a default icon on error, and a click opens MineMedalActivity with the entry's uid
		// as otherId.
		if (medalImgList != null && medalImgList.size()>0) {
			holder.vMedalContentLayout.setVisibility(View.VISIBLE);
			holder.vMedalCountsTxt.setText(medalCounts);
			String medalImgUrl = medalImgList.get(0);
			
			Glide.with(context)
			.asBitmap()
			.error(R.drawable.medal_currency_icon)
			.load(medalImgUrl)
			.into(holder.vMedalImg);
			
			holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent in = new Intent(context, MineMedalActivity.class);
					in.putExtra("otherId", info.getUid());
					context.startActivity(in);
					
					if (QuestionAnswerItemAdapter.this.context instanceof CommunityActivity) {
						CommunityActivity a = (CommunityActivity) QuestionAnswerItemAdapter.this.context;
						a.checkHideSearchLayoutMethod();
					}
				}
			});
		} else {
			holder.vMedalContentLayout.setVisibility(View.GONE);
		}
		
		String isTop = info.getIs_top();
		if (!Utils.isNull(isTop) && "1".equals(isTop)) {
			holder.vTopFlagImg.setVisibility(View.VISIBLE);
		} else {
			holder.vTopFlagImg.setVisibility(View.GONE);
		}
		
		// uid here holds the parsed answer count, which must be positive before the avatar row is
		// considered.
		int uid = Utils.parseInt(answerCount);
		if (uid > 0) {
			
			ArrayList<IssueReplyInfo> commentlists = info.getCommentlist();
			
			if (commentlists != null && commentlists.size() >0) {
				holder.vAnswerAvatarGrid.setVisibility(View.VISIBLE);
				
				ArrayList<String> avatarList = new ArrayList<String>();
				
				for (IssueReplyInfo r : commentlists) {
					avatarList.add(r.getUserimg());
				}				

				int itemLen = 0;
				int sizeLen = avatarList.size();
				// Up to four avatars fill one column each; with more, an empty entry is appended
				// and the grid uses five columns, e.g. six replies give seven entries shown in
				// five columns.
				if (sizeLen <=4) {
					itemLen = sizeLen;
				} else if (sizeLen > 4) {
					avatarList.add("");
					itemLen = 5;
				} 
				
				ComAvatarAdapter avatarAdapter = new ComAvatarAdapter(context, avatarList,4 ,0);
				holder.vAnswerAvatarGrid.setNumColumns(itemLen);
				holder.vAnswerAvatarGrid.setAdapter(avatarAdapter);
				
				// 图片的宽高
				int virtualStyleImgWidth = Tooklkit.dip2px(context, 21);
				// 图片长度 
				int gridItemWidth = itemLen * virtualStyleImgWidth;
				// The grid width is the column count times 21dp, e.g. five columns give 105dp.
				LinearLayout.LayoutParams avatarLayoutParams = new LinearLayout.LayoutParams(gridItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
				
				// Margins are raw pixels, not dp: one avatar gets 20px on the right, two are
				// pulled 12px left, three or more 20px left.
				if (sizeLen == 1) {
					avatarLayoutParams.setMargins(0, 0, 20, 0);
				} else if (sizeLen == 2){
					avatarLayoutParams.setMargins(-12, 0, 0, 0);
				} else {
					avatarLayoutParams.setMargins(-20, 0, 0, 0);
				}
				
				holder.vAnswerAvatarGrid.setLayoutParams(avatarLayoutParams);
			} else {
				holder.vAnswerAvatarGrid.setVisibility(View.GONE);				
			}
		} else {
			holder.vAnswerAvatarGrid.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	/**
	 * Per-position state: 0 means none yet, 1 collapsed, -1 expanded. While binding (isClick
	 * false), content over 53 characters with no state becomes collapsed; a click negates the
	 * stored value. For 60 characters, collapsed shows the first 54 plus "..." and the full-text
	 * label, one click shows all text with the collapse label, and another click collapses it
	 * again. Lengths count the HTML string produced by Utils.getColorTextMethod, not the visible
	 * characters.
	 */
	private void setContentEllipsizeState(TextView tv,TextView contentTxt,int position,boolean isClick) {
		if (tv == null || contentTxt == null) {
			return;
		}
		
		// Returns for a position past the list end, such as a stale tag after the list shrank.
		if (questionAnswerListInfos == null || questionAnswerListInfos.size() - 1 < position) {
			return;
		}
		QuestionAnswerListInfo info = questionAnswerListInfos.get(position);
		if (info == null) {
			return;
		}
		String content = Utils.getColorTextMethod(info.getContent());
		
		// State is keyed by position, so it stays with the position rather than the item if the
		// list is reordered.
		int state = contentStateArr.get(position);
		
		if (isClick) {
			// Negation only toggles between 1 and -1; binding hides the toggle while the state is
			// 0, so it is not offered to the user then.
			int newState = -state;
			state = newState;
			contentStateArr.put(position, newState);
		} else if (state == 0 && content.length() > 53) {
			contentStateArr.put(position, 1);
			state = 1;
		}
		
		if (state == 1) { // 收起
			if (content.length() > 53) {
				String s = content.substring(0, 54) + "...";
				contentTxt.setText(Html.fromHtml(s));
			} else {
				contentTxt.setText(Html.fromHtml(content));
			}
			
			tv.setVisibility(View.VISIBLE);
			tv.setText(strQuanWen);
		} else {
			contentTxt.setText(Html.fromHtml(content));
			if (state == -1) { // 显示全文
				tv.setVisibility(View.VISIBLE);
				tv.setText(strShouQi);
			} else {
				tv.setVisibility(View.GONE);
				tv.setText(null);
			}
		}
	}
	
	/**
	 * Cached child views of one row, stored as the row's tag so lookups happen once per inflated
	 * view.
	 */
	class ViewHolder {
		/**图片*/
		ImageView vCoverImg;
		/**姓名*/
		TextView vNameTxt;
		/**已解决 or 未解决*/
		TextView vStateTxt;
		/**悬赏积分*/
		TextView vRewardPointsTxt;
		/**回答的人的头像*/
		GridView vAnswerAvatarGrid;
		/**标题*/
		TextView vTitleTxt;
		/**内容*/
		TextView vContentTxt;
		/**时间*/
		TextView vTimeTxt;
		/**总回答数*/
		TextView vTotalAnswersTxt;
		/**全文收起状态*/
		TextView quanwenOrShowqiTxt;
		/**勋章*/
		LinearLayout vMedalContentLayout;
		/**勋章图片*/
		ImageView vMedalImg;
		/**获得勋章的个数*/
		TextView vMedalCountsTxt;
		/**是否置顶标识*/
		ImageView vTopFlagImg;
		/**封面内容布局*/
		RelativeLayout vCoverContentLayout;
		/**封面图片个数*/
		TextView vCoverNumTxt;
	}
	
}
