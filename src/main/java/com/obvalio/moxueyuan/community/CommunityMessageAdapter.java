/*
 * Binds a list of community message records to list rows. Each record's numeric type string
 * decides the avatar, display name, quoted text, images, attachment and category label, and which
 * detail screen a tap opens. createView builds and caches a ViewHolder once per recycled row and
 * attaches the row and reply-button listeners there; those listeners find their record through a
 * position tag that every bind refreshes. After the type-driven setup, the labelType fixed at
 * construction decides which sections stay visible. Row taps and reply-button taps mostly share
 * one type-to-screen mapping; the reply button adds extras that preselect the comment being
 * answered.
 */
package com.obvalio.moxueyuan.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.CommunityMessageInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.questionAnswer.QaCommentDetailActivity;
import com.obvalio.moxueyuan.questionAnswer.QaDetailActivity;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.ActiveSpecialDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class CommunityMessageAdapter extends CommonSafeBaseAdapter {
	/**
	 * Held by reference, so the caller's later changes to this list are what getCount, binding and
	 * the click listeners read.
	 */
	private ArrayList<CommunityMessageInfo> listReply;
	private Context context;
	/**
	 * Chooses the final section layout in createView: 1 shows the reply button, topic block and
	 * content but no images; 2 shows the topic block only; any other value hides the topic block
	 * and shows images only when upload_new is non-empty.
	 */
	private int labelType;
	/**
	 * Built and tinted once here, then the same drawable instance is set into every row's like
	 * icon.
	 */
	private VectorDrawableCompat vectorDrawableCompatPraise;
	/**
	 * Cached fallback name for replied-to users without a name, used when building the "name："
	 * prefixes.
	 */
	private String niMingStr;

	/**
	 * Caches the row's child views so a recycled row skips the findViewById lookups; it is stored
	 * as the row view's plain tag.
	 */
	class ViewHolder {
		ImageView userImg;
		TextView userName;
		LinearLayout zanContentLayout;
		TextView zanTabTxt;
		ImageView zanImg;
		TextView time;
		ImageView topicImgOne;
		ImageView topicImgTwo;
		ImageView topicImgThree;
		TextView vImgMoreNumTxt;
		LinearLayout vTopicImgContentLayout;
		TextView content;
		TextView topicTxt;
		TextView labelTypeTxt;
		TextView vCommentTabBtnTxt;
		RelativeLayout vTopicContentLayout;
		ImageView vTypeLabelIconImg;
		TextView vTypeLabelIconTxt;
		TextView vBeRepliedUserNameTxt;
		RelativeLayout vAttachmentContentLayout;
		ImageView vAttachmentImg;
		TextView vAttachmentTimeTxt;
	}

	public CommunityMessageAdapter(Context context, ArrayList<CommunityMessageInfo> listReply, int labelType) {
		super();
		this.context = context;
		this.listReply = listReply;
		this.labelType = labelType;

		vectorDrawableCompatPraise = VectorDrawableCompat.create(context.getResources(),
				R.drawable.ic_community__fabulous_list_icon,null);
		vectorDrawableCompatPraise.setTint(context.getResources().getColor(R.color.home_goods_score_color));
		niMingStr = context.getString(R.string.comunity_niming_user);
	}

	@Override
	public int getCount() {
		return listReply.size();
	}

	@Override
	public Object getItem(int position) {
		return listReply.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids describe slots, not records.
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Returns no view for a missing list, an out-of-range position or a null record.
		if(listReply == null || listReply.size() - 1 < position || listReply.get(position) == null) return null;
		// Inflation and listener setup happen only for a fresh row. The listeners are not bound to
		// a record; they read the position from the R.id.list_pos tag, which is rewritten on every
		// bind further down.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.comm_mesg_adapter_item, parent, false);
			holder.userImg = (ImageView) convertView.findViewById(R.id.comm_mesg_item_touxiang_img);
			holder.userName = (TextView) convertView.findViewById(R.id.comm_mesg_item_name_txt);
			holder.content = (TextView) convertView.findViewById(R.id.comm_mesg_item_content_txt);
			holder.zanImg = (ImageView) convertView.findViewById(R.id.comm_mesg_item_zan_img);
			holder.zanTabTxt = (TextView) convertView.findViewById(R.id.comm_mesg_item_zan_tab_txt);
			holder.zanContentLayout = (LinearLayout) convertView.findViewById(R.id.comm_mesg_item_zan_content_layout);
			holder.time = (TextView) convertView.findViewById(R.id.comm_mesg_item_time_txt);
			holder.topicImgOne = (ImageView) convertView.findViewById(R.id.comm_mesg_item_topic_one_img);
			holder.topicImgTwo = (ImageView) convertView.findViewById(R.id.comm_mesg_item_topic_two_img);
			holder.topicImgThree = (ImageView) convertView.findViewById(R.id.comm_mesg_item_topic_three_img);
			holder.vImgMoreNumTxt = (TextView) convertView.findViewById(R.id.comm_mesg_item_topic_more_num_txt);
			holder.vTopicImgContentLayout = (LinearLayout) convertView.findViewById(R.id.comm_mesg_item_topic_img_content_layout);
			holder.topicTxt = (TextView) convertView.findViewById(R.id.comm_mesg_item_topic_txt);
			holder.labelTypeTxt = (TextView) convertView.findViewById(R.id.comm_mesg_item_label_type_txt);
			holder.vCommentTabBtnTxt = (TextView) convertView.findViewById(R.id.comm_mesg_item_huifu_tab_txt);
			holder.vTopicContentLayout = (RelativeLayout) convertView.findViewById(R.id.comm_mesg_item_topic_content_layout);
			holder.vTypeLabelIconImg = (ImageView) convertView.findViewById(R.id.comm_mesg_item_label_type_icon_img);
			holder.vTypeLabelIconTxt = (TextView) convertView.findViewById(R.id.comm_mesg_item_label_type_icon_txt);
			holder.vBeRepliedUserNameTxt = (TextView) convertView.findViewById(R.id.comm_mesg_item_topic_username_txt);
			holder.vAttachmentContentLayout = (RelativeLayout) convertView.findViewById(R.id.comm_mesg_item_attachment_layout);
			holder.vAttachmentImg = (ImageView) convertView.findViewById(R.id.comm_mesg_item_attachment_type_img);
			holder.vAttachmentTimeTxt = (TextView) convertView.findViewById(R.id.comm_mesg_item_attachment_time_txt);

			holder.zanImg.setImageDrawable(vectorDrawableCompatPraise);

			holder.userName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.content.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.zanTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.time.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.topicTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.labelTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vCommentTabBtnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vBeRepliedUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vTypeLabelIconTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

			convertView.setTag(holder);
			convertView.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View clickedView) {
					// The tag was set by the most recent bind, so a reused row resolves to the
					// record it currently shows.
					Object tag = clickedView.getTag(R.id.list_pos);
					if(tag instanceof Integer){
						int index = ((Integer) tag).intValue();
						CommunityMessageInfo reply = listReply.get(index);
						// Records whose isdelete parses to 1 ignore taps entirely.
						if(Utils.parseInt(reply.getIsdelete()) == 1){
							return;
						}
						// Integer.parseInt throws NumberFormatException on a null or non-numeric
						// type, so the type field must hold digits.
						int type = Integer.parseInt(reply.getType());
						// Types 1, 2, 3, 9 and 10 open the community thread, 4, 5, 6 and 16 the
						// course, 11 the offline activity, 12 the special topic, 13 the training
						// task, 14 and 15 the Q&A screens; any other type does nothing.
						if(type == 1 || type == 2 || type == 3 || type == 9 ||type == 10){
							Intent intent = new Intent(context, CommunityDetailActivity.class);
							intent.putExtra("communication_id",reply.getCid());
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);

						}else if(type == 4 || type == 5 || type == 6 || type == 16){
							Intent intent = new Intent(context, CourseDetailActivity.class);
							intent.putExtra("courseId",reply.getCid());
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
						}else if(type == 11){
							Intent intent = new Intent(context, ActiveOfflineDetailActivity.class);
							intent.putExtra("trainId",reply.getCid());
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
						}else if(type == 12){
							Intent intent = new Intent(context, ActiveSpecialDetailActivity.class);
							intent.putExtra("topicId",reply.getCid());
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
						}else if(type == 13){
							// A display_mode of exactly "1" opens the map screen; null, empty or
							// any other value opens the plain training detail.
							String display_mode = reply.getDisplay_mode();
							Intent intent = new Intent();
							if(Utils.isNull(display_mode) || !"1".equals(display_mode)){
								intent.setClass(context , TrainDetailActivity.class);
							}else{
								intent.setClass(context , TrainMapActivity.class);
							}
							intent.putExtra("taskId",reply.getCid());
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
						}else if(type == 14 || type == 15){
							String pid = reply.getPid();
							// A pid that is null, empty or "0" opens the question screen; any
							// other pid opens the comment detail with that pid as answerId.
							if(Utils.isNull(pid) || "0".equals(pid)){
								Intent intent = new Intent(context, QaDetailActivity.class);
								intent.putExtra("questionId", reply.getCid());
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								context.startActivity(intent);
							}else{
								Intent intent = new Intent(context, QaCommentDetailActivity.class);
								intent.putExtra("questionId", reply.getCid());
								intent.putExtra("answerId", pid);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								context.startActivity(intent);
							}
						}

					}		
				}
			});
			// Same type mapping as the row tap, but the extras preselect the comment being
			// answered and its author.
			holder.vCommentTabBtnTxt.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View clickedView) {
					Object tag = clickedView.getTag(R.id.list_pos);
					if(tag instanceof Integer){
						int index = ((Integer) tag).intValue();
						CommunityMessageInfo reply = listReply.get(index);
						if(Utils.parseInt(reply.getIsdelete()) == 1){
							return;
						}
						int type = Integer.parseInt(reply.getType());
						if(type == 1 || type == 2 || type == 3 || type == 9 || type == 10){
							Intent intent = new Intent(context, CommunityDetailActivity.class);
							intent.putExtra("communication_id",reply.getCid());
							// Only this branch sets isPingLun, together with the record's zid and
							// username.
							intent.putExtra("isPingLun", true);
							intent.putExtra("replyCommentId", reply.getZid());
							intent.putExtra("nameSelect", reply.getUsername());
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);

						}else if(type == 4 || type == 5 || type == 6 || type == 16){
							Intent intent = new Intent(context, CourseDetailActivity.class);
							intent.putExtra("courseId",reply.getCid());
							// Of the course types, only 4 carries the reply target; 5, 6 and 16
							// open the course plainly.
							if(type == 4) {
								intent.putExtra("replyCommentId", reply.getZid());
								intent.putExtra("replyUid", reply.getUid());
								intent.putExtra("replyUserName", reply.getUsername());
							}
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);

						}else if(type == 11){
							Intent intent = new Intent(context, ActiveOfflineDetailActivity.class);
							intent.putExtra("trainId",reply.getCid());
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
						}else if(type == 12){
							Intent intent = new Intent(context, ActiveSpecialDetailActivity.class);
							intent.putExtra("topicId",reply.getCid());
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
						}else if(type == 13){
							String display_mode = reply.getDisplay_mode();
							Intent intent = new Intent();
							if(Utils.isNull(display_mode) || !"1".equals(display_mode)){
								intent.setClass(context , TrainDetailActivity.class);
							}else{
								intent.setClass(context , TrainMapActivity.class);
							}
							intent.putExtra("taskId",reply.getCid());
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
						}else if(type == 14 || type == 15){
							// Unlike the row tap, both Q&A types always open the comment detail
							// screen.
							Intent intent = new Intent(context, QaCommentDetailActivity.class);
							intent.putExtra("questionId",reply.getCid());
							String pid = reply.getPid();
							// When pid is absent or "0", the record's own zid is the answerId;
							// otherwise the parent pid is used, and zid is still passed as
							// commentidSelect.
							if(Utils.isNull(pid) || "0".equals(pid)){
								intent.putExtra("answerId", reply.getZid());
							}else{
								intent.putExtra("answerId", pid);
							}
							intent.putExtra("commentidSelect", reply.getZid());
							intent.putExtra("nameSelect", reply.getUsername());
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
						}
					}		
				}
			});
		}else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Reapplied on every bind. Since all rows share one drawable, this filter covers all like
		// icons at once.
		holder.zanImg.getDrawable().setColorFilter(context.getResources().getColor(R.color.home_goods_score_color),PorterDuff.Mode.SRC_IN);
		// Both tags must be refreshed before any early exit, or the listeners would act on the
		// record previously shown in this row.
		convertView.setTag(R.id.list_pos,Integer.valueOf(position));
		holder.vCommentTabBtnTxt.setTag(R.id.list_pos,Integer.valueOf(position));

		final CommunityMessageInfo reply= listReply.get(position);

		String vTypeStr = reply.getType();
		// Parsed once here for the display logic; a non-numeric type throws before any view is
		// filled.
		int vType = Integer.parseInt(vTypeStr);

		String userupload = "";
		// For types 9, 10, 14 and 15 the avatar comes from puserupload. Type 9 shows puname as the
		// name; the other three show username.
		if(vType == 14 || vType == 15 || vType == 9 || vType == 10){
			String userName = "";
			if(vType == 9){
				userName = reply.getPuname();
			}else{
				userName = reply.getUsername();
			}
			if(!Utils.isNull(userName)){
				holder.userName.setText(Utils.getStringByNumber(userName,10));
				userupload = reply.getPuserupload();
				if(!Utils.isNull(userupload)){
					// Base64 SVG avatars are drawn with Sharp. Clearing Glide first cancels any
					// load still pending for this recycled view, so it cannot overwrite the SVG.
					if(Utils.isSvgBase64Data(userupload)) {
						Glide.with(context).clear(holder.userImg);
						Sharp.loadString(Utils.getSvgStrByBase64Data(userupload)).into(holder.userImg);
					} else {
						String path = userupload;
						if(!userupload.startsWith("http:") && !userupload.startsWith("https:")){
							path = Constants.APP_URI+userupload;
						}
						Glide.with(context).load(path).error(R.drawable.morentouxiang).into(holder.userImg);
					}
				}else{
					Glide.with(context).load(R.drawable.morentouxiang).into(holder.userImg);
				}

			}else{
				holder.userName.setText(context.getString(R.string.comunity_niming_user));
				Glide.with(context).load(R.drawable.nimingtouxiang).into(holder.userImg);
			}
		}else {
			// Other types use username and userupload, and the path goes to Glide without the
			// APP_URI prefix.
			String userName = reply.getUsername();
			if(!Utils.isNull(userName)){
				holder.userName.setText(Utils.getStringByNumber(userName,10));
				userupload = reply.getUserupload();

				if(Utils.isSvgBase64Data(userupload)) {
					Glide.with(context).clear(holder.userImg);
					Sharp.loadString(Utils.getSvgStrByBase64Data(userupload)).into(holder.userImg);
				} else {
					Glide.with(context).load(userupload).error(R.drawable.morentouxiang).into(holder.userImg);
				}

			}else{
				holder.userName.setText(context.getString(R.string.comunity_niming_user));
				Glide.with(context).load(R.drawable.nimingtouxiang).into(holder.userImg);
			}
		}
		holder.time.setText(reply.getAdd_time());
		String content = reply.getContent();
		// With content present it is shown with links enabled. Without it, a deletion notice
		// chosen by type group (Q&A, course or topic) is shown instead, and topicTxt keeps
		// whatever visibility it had before.
		if (!Utils.isNull(content)) {
			holder.topicTxt.setVisibility(View.VISIBLE);
			holder.topicTxt.setText(content);
			Utils.setTextLinkAutoWeb(holder.topicTxt, context);
		}else{
			if(vType == 14 || vType == 15){
				holder.topicTxt.setText(context.getString(R.string.message_qa_delete_tip));
			}else if(vType == 4 || vType == 5 || vType == 6 || vType == 16){
				holder.topicTxt.setText(context.getString(R.string.message_course_delete_tip));
			}else{
				holder.topicTxt.setText(context.getString(R.string.message_topic_delete_tip));
			}
		}

		// upload_new is a comma-separated list of image paths filling up to three slots;
		// "a.jpg,b.jpg" fills two and hides the third. Java's split drops trailing empties, so
		// "a.jpg,," counts as one. With four or more entries no branch runs and the slots keep
		// their previous images and visibility.
		String upload_new = reply.getUpload_new();
		String more_img_num = reply.getMore_img_num();
		if (!Utils.isNull(upload_new)) {
			holder.vTopicImgContentLayout.setVisibility(View.VISIBLE);
			String[] upload_new_array = upload_new.split(",");
			int length = upload_new_array.length;
			if (length > 0) {
				if (length == 1) {
					Glide.with(context).load(upload_new_array[0]).into(holder.topicImgOne);
					holder.topicImgOne.setVisibility(View.VISIBLE);
					holder.topicImgTwo.setVisibility(View.GONE);
					holder.topicImgThree.setVisibility(View.GONE);
				} else if (length == 2) {
					Glide.with(context).load(upload_new_array[0]).into(holder.topicImgOne);
					Glide.with(context).load(upload_new_array[1]).into(holder.topicImgTwo);
					holder.topicImgOne.setVisibility(View.VISIBLE);
					holder.topicImgTwo.setVisibility(View.VISIBLE);
					holder.topicImgThree.setVisibility(View.GONE);
				} else if (length == 3) {
					Glide.with(context).load(upload_new_array[0]).into(holder.topicImgOne);
					Glide.with(context).load(upload_new_array[1]).into(holder.topicImgTwo);
					Glide.with(context).load(upload_new_array[2]).into(holder.topicImgThree);
					holder.topicImgOne.setVisibility(View.VISIBLE);
					holder.topicImgTwo.setVisibility(View.VISIBLE);
					holder.topicImgThree.setVisibility(View.VISIBLE);
				}
			}
		} else {
			holder.vTopicImgContentLayout.setVisibility(View.GONE);

		}
		AttachFileInfo attachment = reply.getAttachment();

		// attach_type 1 shows the audio icon and 2 shows the video cover, falling back to the
		// video icon. Other values leave the image from the previous bind.
		int type = Utils.parseInt(reply.getAttach_type());
		if(attachment != null){
			holder.vAttachmentContentLayout.setVisibility(View.VISIBLE);
			// The attachment time is taken as seconds and scaled to milliseconds for formatting,
			// e.g. "90" becomes 90000.
			String time = Utils.formatTime(Utils.parseLong(attachment.getTime())*1000);
			holder.vAttachmentTimeTxt.setText(time);
			if(type == 1){
				holder.vAttachmentImg.setImageResource(R.drawable.file_music_icon);
			}else if(type == 2){
				String cover = attachment.getCover();
				if(Utils.isNull(cover)){
					holder.vAttachmentImg.setImageResource(R.drawable.file_video_icon);
				}else{
					GlideApp.with(context )
							.asBitmap()
							.load(cover)
							.placeholder(R.drawable.file_video_icon)
							.into(holder.vAttachmentImg);
				}
			}
		}else{
			holder.vAttachmentContentLayout.setVisibility(View.GONE);
		}


		// A count such as "5" shows "+5"; null, empty or "0" hides the badge.
		if(!Utils.isNull(more_img_num) && !"0".equals(more_img_num)){
			holder.vImgMoreNumTxt.setVisibility(View.VISIBLE);
			holder.vImgMoreNumTxt.setText("+"+more_img_num);
		}else{
			holder.vImgMoreNumTxt.setVisibility(View.GONE);
		}
		String replyType = reply.getType();
		if(!Utils.isNull(replyType)){
			// placeLength defaults to 2 and is only used by the type 3, 4, 6, 11, 12, 13, 15, 16
			// branch and the type 9 and 10 branch.
			int placeLength = 2;
			String tempUserNameStr = "";
			if(vType == 2){
				holder.content.setVisibility(View.VISIBLE);
				holder.zanContentLayout.setVisibility(View.GONE);
				holder.content.setText(reply.getCommunicate());
				Utils.setTextLinkAutoWeb(holder.content, context);
				if(!Utils.isNull(reply.getPuname())){
					// The suffix is a fullwidth colon, so the prefix reads like "Lily：".
					tempUserNameStr = reply.getPuname()+"\uff1a";
				}else{
					tempUserNameStr = niMingStr+"\uff1a";
				}
				holder.vBeRepliedUserNameTxt.setText(tempUserNameStr);
			}else if(vType == 3 || vType == 4 || vType == 6 || vType == 11
					|| vType == 12 || vType == 13|| vType == 15 || vType == 16){
				String commentStr = "";
				if(!Utils.isNull(reply.getCommunicate())){
					commentStr = reply.getCommunicate();
				}else if(!Utils.isNull(reply.getComment_content())){
					commentStr = reply.getComment_content();
				}
				holder.content.setVisibility(View.VISIBLE);
				holder.zanContentLayout.setVisibility(View.GONE);
				// The length counts the name plus two, e.g. puname "Lily" gives 6, and is handed
				// to Utils.setTextLinkAutoWebMesg. A null puname gives 2 even though the anonymous
				// name is displayed.
				placeLength = (reply.getPuname() != null ? reply.getPuname().length() : 0)+2;
				if(!Utils.isNull(reply.getPuname())){
					tempUserNameStr = reply.getPuname()+"\uff1a";
				}else{
					tempUserNameStr = niMingStr+"\uff1a";
				}
				holder.content.setText(commentStr);
				// Comment text is taken from communicate first and from comment_content only when
				// communicate is empty.
				Utils.setTextLinkAutoWebMesg(holder.content, context,placeLength);
				holder.vBeRepliedUserNameTxt.setText(tempUserNameStr);
				// Course types 4, 6 and 16 drop the name prefix and show the record title in the
				// topic line instead of its content.
				if(vType == 4 || vType == 6 || vType == 16){
					holder.vBeRepliedUserNameTxt.setText("");
					holder.topicTxt.setVisibility(View.VISIBLE);
					holder.topicTxt.setText( reply.getTitle());
				}else{
					holder.vBeRepliedUserNameTxt.setText(tempUserNameStr);
					holder.topicTxt.setVisibility(View.VISIBLE);
					holder.topicTxt.setText(reply.getContent());
				}
			}else if(vType == 1 || vType == 5  || vType == 14 ){
				holder.content.setVisibility(View.GONE);
				holder.zanContentLayout.setVisibility(View.VISIBLE);
				if(vType != 5){
					if(!Utils.isNull(reply.getPuname())){
						tempUserNameStr = reply.getPuname()+"\uff1a";
					}else{
						tempUserNameStr = niMingStr+"\uff1a";
					}
					if(vType == 1 || vType == 14){
						holder.vBeRepliedUserNameTxt.setText(tempUserNameStr);
					}
				}
				if(vType == 5){
					holder.vBeRepliedUserNameTxt.setText("");
				}

			}else if(vType == 9 || vType == 10){
				holder.content.setVisibility(View.VISIBLE);
				holder.zanContentLayout.setVisibility(View.GONE);
				String userStr = "";
				if(!Utils.isNull(reply.getUsername())){
					userStr = "@"+reply.getUsername()+" ";
				}else{
					userStr = "@"+niMingStr+" ";
				}
				String mentionStr = userStr + reply.getContent();
				placeLength = userStr.length();
				SpannableStringBuilder builder = new SpannableStringBuilder(mentionStr);
				builder.setSpan(new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						Intent intent = new Intent(
								context, MineActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						context.startActivity(intent);
					}
				}, 0, placeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Overriding updateDrawState paints the mention in the current skin colour and
				// turns off the underline that UnderlineSpan would otherwise draw.
				UnderlineSpan underlineSpan = new UnderlineSpan(){
					@Override
					public void updateDrawState(TextPaint tp) {
						tp.setColor(SkinColorManager.getInstance().getCustomColorIntValue());
						tp.setUnderlineText(false);
					}
				};
				builder.setSpan(underlineSpan,0,placeLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.content.setText(builder);
				holder.content.setMovementMethod(ClickableMovementMethod.getInstance());
				// Keep the list item itself receiving clicks
				holder.content.setFocusable(false);
				holder.content.setClickable(false);
				holder.content.setLongClickable(false);

				holder.vBeRepliedUserNameTxt.setText(userStr);
			}else{

				if(!Utils.isNull(reply.getPuname())){
					tempUserNameStr = reply.getPuname()+" : ";
				}else{
					tempUserNameStr = niMingStr+" : ";
				}
				holder.vBeRepliedUserNameTxt.setText(tempUserNameStr);
			}
			// The category label and icon are set only for the listed types. Course types instead
			// rely on the text label switched on just below, and other types keep the label from
			// the previous bind.
			if(vType == 1 || vType == 2 || vType == 3 || vType == 9|| vType == 10){
				holder.labelTypeTxt.setText(context.getString(R.string.comunity_tab_communication));
				holder.vTypeLabelIconImg.setImageResource(R.drawable.community_topic_icon);
			}else if(vType == 11){
				holder.labelTypeTxt.setText(context.getString(R.string.active_special_type_xianxia));
				holder.vTypeLabelIconImg.setImageResource(R.drawable.community_topic_icon);

			}else if(vType == 12){
				holder.labelTypeTxt.setText(context.getString(R.string.active_zhuanti));
				holder.vTypeLabelIconImg.setImageResource(R.drawable.community_topic_icon);
			}else if(vType == 13){
				holder.labelTypeTxt.setText(context.getString(R.string.train_task));
				holder.vTypeLabelIconImg.setImageResource(R.drawable.community_topic_icon);
			}else if(vType == 14 || vType == 15){
				holder.labelTypeTxt.setText(context.getString(R.string.comunity_tab_coursequestion));
				holder.vTypeLabelIconImg.setImageResource(R.drawable.community_qa_icon);
			}
		}

		// Course types show the text label and hide the icon; all other types do the reverse.
		if(vType == 4 || vType == 5 || vType == 6 || vType == 16){
			holder.vTypeLabelIconTxt.setVisibility(View.VISIBLE);
			holder.vTypeLabelIconImg.setVisibility(View.GONE);
		}else{
			holder.vTypeLabelIconTxt.setVisibility(View.GONE);
			holder.vTypeLabelIconImg.setVisibility(View.VISIBLE);
		}
		// Empty content wipes the name prefix set by any branch above, so this check must stay
		// after them.
		if(Utils.isNull(content)){
			holder.vBeRepliedUserNameTxt.setText("");
		}
		// These visibility settings override everything set earlier in this method, so they must
		// remain last before the avatar listener.
		if(labelType == 1){
			holder.vCommentTabBtnTxt.setVisibility(View.VISIBLE);
			holder.vTopicContentLayout.setVisibility(View.VISIBLE);
			holder.content.setVisibility(View.VISIBLE);
			holder.vTopicImgContentLayout.setVisibility(View.GONE);
		}else if(labelType == 2){
			holder.vCommentTabBtnTxt.setVisibility(View.GONE);
			holder.vTopicContentLayout.setVisibility(View.VISIBLE);
			holder.content.setVisibility(View.GONE);
			holder.vTopicImgContentLayout.setVisibility(View.GONE);
		}else{
			holder.vCommentTabBtnTxt.setVisibility(View.GONE);
			holder.vTopicContentLayout.setVisibility(View.GONE);
			holder.content.setVisibility(View.VISIBLE);
			if(!Utils.isNull(reply.getUpload_new())){
				holder.vTopicImgContentLayout.setVisibility(View.VISIBLE);
			}else{
				holder.vTopicImgContentLayout.setVisibility(View.GONE);
			}
		}

		// Rebound on every call so it captures this bind's record. For type 9 the name checked is
		// puname, but the uid passed is always the record's uid; a missing name only shows the
		// anonymity toast.
		holder.userImg.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View clickedView) {
				int vType = Integer.parseInt(reply.getType());
				String username = "";
				if(vType == 9){
					username = reply.getPuname();
				}else{
					username = reply.getUsername();
				}

				if(Utils.isNull(username)){
					CustomApp.app.customToast(context.getResources().getString(R.string.niming_tishi));
				}else{
					String uid = reply.getUid();
					Utils.goToCommUserInfoActivity(context , uid ,true);
				}

			}
		});
		return convertView;
	}

}
