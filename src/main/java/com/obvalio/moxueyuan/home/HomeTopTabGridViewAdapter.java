/*
 * Supplies the icon cells for one page of home-screen column shortcuts and turns each tap into an
 * activity launch. createView inflates or reuses a cell through its ViewHolder and loads the
 * column's back image with Glide. It shows an optional flag text tinted from the column's "r,g,b"
 * color and stores the FrontPageColumnInfo on the cell under R.id.tag_data. The click listener
 * reads that tag back, maps its moduletag to an Intent, adds the shared extras and flag, and
 * starts it from the context, which must be an Activity for taps to work.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.community.NewsListActivity;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.courseNote.MyCourseNotesActivity;
import com.obvalio.moxueyuan.info.FrontPageColumnInfo;
import com.obvalio.moxueyuan.mine.BrowsingHistoryActivity;
import com.obvalio.moxueyuan.mine.CollectActivity;
import com.obvalio.moxueyuan.mine.LearnRecordActivity;
import com.obvalio.moxueyuan.mine.TestActivity;
import com.obvalio.moxueyuan.points.PointsShopActivity;
import com.obvalio.moxueyuan.rank.RankListActivity;
import com.obvalio.moxueyuan.studyCalendar.StudyCalendarActivity;
import com.obvalio.moxueyuan.svg.SvgSoftwareLayerSetter;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.teacher.AllTeacherActivity;
import com.obvalio.moxueyuan.teacher.AllTeacherOrgActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.wrongQuestionBook.MyWrongQuestionActivity;

import java.util.ArrayList;

public class HomeTopTabGridViewAdapter extends CommonSafeBaseAdapter {

    /**
     * Used for inflation, Glide requests and resources, and cast to Activity when a cell is
     * tapped.
     */
    private Context context;
    /**
     * Held as passed in, so the caller's list is what getCount, getItem and createView read;
     * changes to it show up on the next bind.
     */
    private ArrayList<FrontPageColumnInfo> listItemInfo;
    /**
     * Corner radius handed to RoundedCorners for every icon, in both the bitmap and the SVG
     * branch.
     */
    private int roundedValue;

    public Object getItem(int i) {
        return this.listItemInfo.get(i);
    }

    /**
     * The position is the id, so ids move with the items if the list changes order.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    public HomeTopTabGridViewAdapter(Context context, ArrayList<FrontPageColumnInfo> arrayList, int i) {
        this.context = context;
        this.listItemInfo = arrayList;
        this.roundedValue = i;
    }

    public int getCount() {
        return this.listItemInfo.size();
    }

    /**
     * Binds the item at position i into a new or recycled cell. The cell's default tag holds the
     * ViewHolder, and the keyed tag holds the item that the click handler reads later.
     */
    public View createView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means a fresh inflate; otherwise the ViewHolder stored in the default
        // tag is reused and only the data is rebound.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.home_top_tab_grid_view_adapter_item, viewGroup, false);
            viewHolder.iconImg = (ImageView) view.findViewById(R.id.home_top_tab_grid_view_adapter_item_cover_img);
            viewHolder.flagTxt = (TextView) view.findViewById(R.id.home_top_tab_grid_view_adapter_item_svg_flag_txt);
            viewHolder.titleTxt = (TextView) view.findViewById(R.id.home_top_tab_grid_view_adapter_item_title_txt);
            // The typeface is also reapplied on every bind further down, so recycled cells end up
            // with the same font.
            viewHolder.titleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        FrontPageColumnInfo frontPageColumnInfo = this.listItemInfo.get(i);
        String color = frontPageColumnInfo.getColor();
        // A color such as "255,102,0,0.5" splits into four parts and is trimmed to "255,102,0"; a
        // three-part value passes through unchanged.
        String[] split = color.split(",");
        // keep only the r,g,b parts of an "r,g,b,a" value
        if (split.length == 4) {
            color = split[0] + "," + split[1] + "," + split[2];
        }
        String backimg = frontPageColumnInfo.getBackimg();
        String text = frontPageColumnInfo.getText();
        // A null back image, or any address not ending in ".svg", takes the bitmap path; only
        // ".svg" addresses are decoded as vector pictures.
        if (backimg == null || !backimg.endsWith(".svg")) {
            // Both branches request a 76x76 override and apply CenterCrop before RoundedCorners,
            // so the image is first cropped to fill the square and the corners are rounded on the
            // cropped result.
            Glide.with(this.context).asBitmap().load(backimg).override(76, 76).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).transform(new CenterCrop(), new RoundedCorners(this.roundedValue)).into(viewHolder.iconImg);
        } else {
            // Loads the SVG as a PictureDrawable and passes the trimmed "r,g,b" string as a Glide
            // memory option keyed "color". SvgSoftwareLayerSetter is attached as the request
            // listener.
            Glide.with(this.context).as(PictureDrawable.class).load(backimg).override(76, 76).apply(new RequestOptions().set(Option.memory("color"), color).placeholder(R.drawable.morentouxiang)).transform(new CenterCrop(), new RoundedCorners(this.roundedValue)).listener(new SvgSoftwareLayerSetter()).into(viewHolder.iconImg);
        }
        // The flag is shown only for non-empty text; otherwise it is set GONE, so a recycled cell
        // never keeps a previous item's flag.
        if (!Utils.isNull(text)) {
            viewHolder.flagTxt.setVisibility(View.VISIBLE);
            viewHolder.flagTxt.setText(text);
            if (!Utils.isNull(color)) {
                String[] colorParts = color.split(",");
                int length = colorParts.length;
                int index = 0;
                int red = 0;
                int green = 0;
                int blue = 0;
                // Assigns red, green and blue from the first three parts in order and stops after
                // blue. For example, "12,34,56" gives rgb(12,34,56). "12,34" runs out of parts and
                // leaves blue at 0, and a single part leaves both green and blue at 0.
                while (true) {
                    if (index < length) {
                        int parseInt = Utils.parseInt(colorParts[index]);
                        if (index == 0) {
                            red = parseInt;
                        } else if (index == 1) {
                            green = parseInt;
                        } else if (index == 2) {
                            blue = parseInt;
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
                viewHolder.flagTxt.setTextColor(Color.rgb(red, green, blue));
            } else {
                // An empty color falls back to the app's bg_pink resource.
                viewHolder.flagTxt.setTextColor(this.context.getResources().getColor(R.color.bg_pink));
            }
        } else {
            viewHolder.flagTxt.setVisibility(View.GONE);
        }
        viewHolder.titleTxt.setText(frontPageColumnInfo.getName());
        viewHolder.titleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // The keyed tag is separate from the default tag that holds the ViewHolder, so both can
        // live on the same view without overwriting each other.
        view.setTag(R.id.tag_data, frontPageColumnInfo);
        // A new listener is set on each bind. It looks the item up from the view's tag at click
        // time, so a recycled cell launches the item it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The context is cast unconditionally, so a non-Activity context would throw here
                // on tap.
                Activity activity = (Activity) HomeTopTabGridViewAdapter.this.context;
                // Taps are ignored while the activity is finishing.
                if (activity != null && !activity.isFinishing()) {
                    Object tag = view.getTag(R.id.tag_data);
                    if (tag instanceof FrontPageColumnInfo) {
                        FrontPageColumnInfo frontPageColumnInfo = (FrontPageColumnInfo) tag;
                        String moduletag = frontPageColumnInfo.getModuletag();
                        String url = frontPageColumnInfo.getUrl();
                        String name = frontPageColumnInfo.getName();
                        // intent stays null for an unknown moduletag and when a login check
                        // fails, so such taps start nothing.
                        Intent intent = null;
                        if ("study".equals(moduletag)) {
                            // Branches guarded by Utils.isLogin leave intent null when the check
                            // returns false, so nothing is launched.
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, LearnRecordActivity.class);
                            }
                        } else if ("integral".equals(moduletag)) {
                            intent = new Intent(activity, PointsShopActivity.class);
                        } else if ("questionnaire".equals(moduletag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MoXueYuanWebActivity.class);
                                // The questionnaire web page uses the column's url when one is
                                // set, and otherwise falls back to loadType 1.
                                if (!Utils.isNull(url)) {
                                    intent.putExtra("url", url);
                                } else {
                                    intent.putExtra("loadType", 1);
                                }
                            }
                        } else if ("ranking".equals(moduletag)) {
                            intent = new Intent(activity, RankListActivity.class);
                            intent.putExtra("iconId", frontPageColumnInfo.getId());
                            intent.putExtra("isFromIconMenu", true);
                        } else if ("mopk".equals(moduletag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MoXueYuanWebActivity.class);
                                intent.putExtra("loadType", 2);
                            }
                        } else if ("course".equals(moduletag)) {
                            // With a module_asid the course list opens filtered by sortid, with
                            // the column name as title. Without one, an Intent is built only if
                            // the activity has a parent; it is still started from the activity
                            // itself.
                            String module_asid = frontPageColumnInfo.getModule_asid();
                            if (!Utils.isNull(module_asid)) {
                                intent = new Intent(activity, CourseActivity.class);
                                String moduleTitle = frontPageColumnInfo.getName();
                                if (!Utils.isNull(moduleTitle)) {
                                    intent.putExtra("moduleTitle", moduleTitle);
                                }
                                intent.putExtra("sortid", module_asid);
                            } else {
                                Activity parent = activity.getParent();
                                if (parent != null) {
                                    intent = new Intent(parent, CourseActivity.class);
                                }
                            }
                        } else if ("coursecategory".equals(moduletag)) {
                            // This branch works through the task and leaves intent null, so
                            // nothing is started below.
                            new HomeViewUtils.GetCourseClassifyTask(activity, name, frontPageColumnInfo.getModule_asid()).execute(new Void[0]);
                        } else if ("trainactivity".equals(moduletag) || "coursetask".equals(moduletag) || "examtask".equals(moduletag) || "traintask".equals(moduletag) || "trainingtask".equals(moduletag)) {
                            // All five task tags open TaskForOneTabActivity, differing only in
                            // taskActionType. trainactivity and traintask use 1 and add trainCatId
                            // when module_asid is set, trainingtask uses 2, coursetask uses 3, and
                            // examtask falls to the else branch with 4.
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, TaskForOneTabActivity.class);
                                int taskActionType = 1;
                                if ("trainactivity".equals(moduletag) || "traintask".equals(moduletag)) {
                                    if (!Utils.isNull(frontPageColumnInfo.getModule_asid())) {
                                        intent.putExtra("trainCatId", frontPageColumnInfo.getModule_asid());
                                    }
                                } else if ("trainingtask".equals(moduletag)) {
                                    taskActionType = 2;
                                } else if ("coursetask".equals(moduletag)) {
                                    taskActionType = 3;
                                } else {
                                    taskActionType = 4;
                                }
                                intent.putExtra("taskActionType", taskActionType);
                            }
                        } else if ("collect".equals(moduletag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, CollectActivity.class);
                            }
                        } else if ("myexam".equals(moduletag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, TestActivity.class);
                            }
                        } else if ("visithistory".equals(moduletag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, BrowsingHistoryActivity.class);
                            }
                        } else if ("url".equals(moduletag)) {
                            // An empty url leaves intent null. A url containing "#/assessment"
                            // opens MoXueYuanWebActivity with the url only; any other url opens
                            // CommentWebActivity with the optional title and the isShowClsoe
                            // extra.
                            String linkUrl = frontPageColumnInfo.getUrl();
                            if (!Utils.isNull(linkUrl)) {
                                if (linkUrl.contains("#/assessment")) {
                                    intent = new Intent(activity, MoXueYuanWebActivity.class);
                                    intent.putExtra("url", linkUrl);
                                } else {
                                    intent = new Intent(activity, CommentWebActivity.class);
                                    String title = frontPageColumnInfo.getName();
                                    if (!Utils.isNull(title)) {
                                        intent.putExtra("title", title);
                                    }
                                    intent.putExtra("url", linkUrl);
                                    intent.putExtra("isShowClsoe", true);
                                }
                            }
                        } else if ("community".equals(moduletag)) {
                            // community and questionsandanswers open the same activity; only
                            // community sets isTopic.
                            intent = new Intent(activity, CommunityActivity.class);
                            intent.putExtra("isTopic", true);
                        } else if ("questionsandanswers".equals(moduletag)) {
                            intent = new Intent(activity, CommunityActivity.class);
                        } else if ("tencentMeeting".equals(moduletag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MoXueYuanWebActivity.class);
                                intent.putExtra("loadType", 5);
                            }
                        } else if ("information".equals(moduletag)) {
                            intent = new Intent(activity, NewsListActivity.class);
                        } else if ("lottery".equals(moduletag) || "scoreLottery".equals(moduletag)) {
                            frontPageColumnInfo.getIsopen();
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MoXueYuanWebActivity.class);
                                intent.putExtra("loadType", 11);
                            }
                        } else if ("teacher".equals(moduletag)) {
                            intent = new Intent();
                            String eid = CustomApp.app.getEid();
                            // An empty eid or "0" opens the general teacher list; any other eid
                            // opens the organisation teacher list.
                            if (Utils.isNull(eid) || "0".equals(eid)) {
                                intent.setClass(activity, AllTeacherActivity.class);
                            } else {
                                intent.setClass(activity, AllTeacherOrgActivity.class);
                            }
                        } else if ("konwledge".equals(moduletag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MoXueYuanWebActivity.class);
                                intent.putExtra("loadType", 18);
                                // The url extra is added only when present; the knowledge page is
                                // opened with loadType 18 either way.
                                if (!Utils.isNull(url)) {
                                    intent.putExtra("url", url);
                                }
                            }
                        } else if ("coursedetails".equals(moduletag)) {
                            intent = new Intent(activity, CourseDetailActivity.class);
                            // module_asid is passed as courseId without an emptiness check, unlike
                            // the course branch.
                            intent.putExtra("courseId", frontPageColumnInfo.getModule_asid());
                        } else if ("my-studycalendar".equals(moduletag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, StudyCalendarActivity.class);
                            }
                        } else if ("classresource".equals(moduletag)) {
                            intent = new Intent(activity, CourseActivity.class);
                            String course_type = frontPageColumnInfo.getCourse_type();
                            intent.putExtra("moduleTitle", frontPageColumnInfo.getName());
                            // An empty course_type is sent as "0".
                            intent.putExtra("courseResourceType", Utils.isNull(course_type) ? "0" : course_type);
                        } else if ("dailypractice".equals(moduletag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, TaskForOneTabActivity.class);
                                // Shares taskActionType 4 with examtask; isEveryDayExercise and
                                // titleStr set it apart.
                                intent.putExtra("taskActionType", 4);
                                intent.putExtra("isEveryDayExercise", true);
                                intent.putExtra("titleStr", frontPageColumnInfo.getName());
                            }
                        } else if ("tutor".equals(moduletag)) {
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 38);
                            intent.putExtra("pathUrl", "teacher/list?type=2&Alltutor=all");
                            // It is set again below for every launch.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else if ("mynote".equals(moduletag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MyCourseNotesActivity.class);
                            }
                        } else if ("newmopk".equals(moduletag)) {
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 26);
                            // When the column has no url, a fixed URL is sent instead.
                            intent.putExtra("url", Utils.isNull(frontPageColumnInfo.getUrl()) ? "http://192.168.1.182/h5/#/" : frontPageColumnInfo.getUrl());
                        } else if ("talent/jobMap".equals(moduletag)) {
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 34);
                        } else if ("talent/assessmentTask".equals(moduletag)) {
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 35);
                        } else if ("aiSparring".equals(moduletag)) {
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 39);
                        } else if ("offline".equals(moduletag)) {
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            // The path gains the category when module_asid is set. For example,
                            // "7" gives "offline?catid=7", and an empty value keeps "offline".
                            String module_asid = frontPageColumnInfo.getModule_asid();
                            String pathUrl = "offline";
                            if (!Utils.isNull(module_asid)) {
                                pathUrl = "offline?catid=" + module_asid;
                            }
                            intent.putExtra("pathUrl", pathUrl);
                            intent.putExtra("loadType", 45);
                        } else if ("notebookExam".equals(moduletag)) {
                            intent = new Intent(activity, MyWrongQuestionActivity.class);
                        }
                        // Every launched Intent carries the column name as moduleCustomName, which
                        // may be null.
                        if (intent != null) {
                            intent.putExtra("moduleCustomName", name);
                            // setFlags replaces any flags set earlier rather than adding to them,
                            // so each launch carries only FLAG_ACTIVITY_CLEAR_TOP.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Caches the three child views found at inflation, so rebinding a recycled cell skips
     * findViewById.
     */
    class ViewHolder {
        TextView flagTxt;
        ImageView iconImg;
        TextView titleTxt;
    }
}
