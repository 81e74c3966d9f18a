/*
 * Renders each HomeBannerInfo as a tappable image tile inside one grid page and, on tap, routes to
 * a screen chosen by the item's moduletag. createView reuses cells through ViewHolder and sizes
 * every image so rowNumber tiles plus their gaps fill the screen width minus side margins. It
 * stores the item on the cell under tag_data, and the click listener reads it back from there, so
 * a recycled cell always acts on the item it currently shows. Most tags build an Intent with
 * extras, and many are gated by Utils.isLogin. The "coursecategory" tag starts
 * GetCourseClassifyTask instead, which opens its screen only after a network reply.
 */
package com.obvalio.moxueyuan.homeBanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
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
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.mine.BrowsingHistoryActivity;
import com.obvalio.moxueyuan.mine.CollectActivity;
import com.obvalio.moxueyuan.mine.LearnRecordActivity;
import com.obvalio.moxueyuan.mine.TestActivity;
import com.obvalio.moxueyuan.points.PointsShopActivity;
import com.obvalio.moxueyuan.rank.RankListActivity;
import com.obvalio.moxueyuan.studyCalendar.StudyCalendarActivity;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.teacher.AllTeacherActivity;
import com.obvalio.moxueyuan.teacher.AllTeacherOrgActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.wrongQuestionBook.MyWrongQuestionActivity;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class HomeBannerGridViewAdapter extends CommonSafeBaseAdapter {
    /**
     * Must be an Activity: it is cast to Activity for the screen width and for the finishing check
     * on click.
     */
    private Context context;

    /**
     * Tiles per row; it must be positive because the tile width is divided by it.
     */
    private int rowNumber;

    /**
     * One page's slice of items, built by HomeBannerViewPagerAdapter.
     */
    private ArrayList<HomeBannerInfo> listItemInfo;

    public HomeBannerGridViewAdapter(Context context, ArrayList<HomeBannerInfo> listItemInfo, int rowNumber) {
        this.context = context;
        this.listItemInfo = listItemInfo;
        this.rowNumber = rowNumber;
    }

    @Override
    public int getCount() {
        return listItemInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listItemInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because items have no numeric key of their own.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated against the parent without attaching, so the parent's layout params apply
            // while the adapter view attaches the cell itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_banner_grid_view_adapter_item, parent, false);
            holder.bannerImg = (MapRoundImageView) convertView.findViewById(R.id.home_banner_grid_view_adapter_item_banner_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeBannerInfo info = listItemInfo.get(position);
        // Width available after 15dp margins on both sides; example: 1080px screen at density 3
        // gives 1080 - 45*2 = 990.
        int width = Tooklkit.getWidth((Activity) context) - Tooklkit.dip2px(context, 15.0) * 2;
        // Subtracts the 10dp gaps between tiles and splits the rest; with rowNumber 4: (990 -
        // 30*3) / 4 = 225px per tile.
        width = (width - (Tooklkit.dip2px(context, 10.0) * (rowNumber - 1))) / rowNumber;
        // Height is a fixed 67dp whatever the computed width.
        int height = Tooklkit.dip2px(context, 67.0);

        // Glide shows the placeholder while loading, and binding a recycled image view replaces
        // its earlier request.
        Glide.with(context).asBitmap()
                .load(info.getBanner_img()).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .into(holder.bannerImg);
        // The computed size overrides the layout file on every bind, and requestLayout makes the
        // new size take effect.
        ViewGroup.LayoutParams params = holder.bannerImg.getLayoutParams();
        params.width = width;
        params.height = height;
        holder.bannerImg.setLayoutParams(params);
        holder.bannerImg.requestLayout();
        holder.bannerImg.invalidate();

        // Stored under tag_data, separate from the untagged ViewHolder slot, so both survive on
        // the same cell.
        convertView.setTag(R.id.tag_data, info);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Activity mActivity = (Activity) context;
                // Guards against tapping while the activity is closing.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                Object object = v.getTag(R.id.tag_data);
                // The instanceof check also skips a cell that has no item tag.
                if (object instanceof HomeBannerInfo) {
                    HomeBannerInfo item = (HomeBannerInfo) object;
                    String moduletag = item.getModuletag();
                    String url = item.getUrl();

                    // Stays null when a login-gated branch finds Utils.isLogin false, when a
                    // branch builds no Intent, or when the tag matches nothing, including a null
                    // tag; then nothing starts here.
                    Intent intent = null;
                    if ("study".equals(moduletag)) {
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, LearnRecordActivity.class);
                        }
                    } else if ("integral".equals(moduletag)) {
                        intent = new Intent(context, PointsShopActivity.class);
                    } else if ("questionnaire".equals(moduletag)) {
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 1);
                        }
                    } else if ("ranking".equals(moduletag)) {
                        intent = new Intent(context, RankListActivity.class);
                        intent.putExtra("iconId", item.getId());
                        intent.putExtra("isFromIconMenu", true);
                    } else if ("mopk".equals(moduletag)) {
                        //MOPK
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 2);
                        }
                    } else if ("course".equals(moduletag)) {
                        String module_asid = item.getModule_asid();
                        // Without a category id the whole course screen is opened from the host
                        // activity returned by getParent, and nothing opens if there is none.
                        if (Utils.isNull(module_asid)) {
                            //课程
                            Activity parent = mActivity.getParent();
                            if (parent != null) {
                                intent = new Intent(parent, CourseActivity.class);
                            }
                        } else {
                            //课程分类下的课程
                            intent = new Intent(context, CourseActivity.class);
                            String module_name = item.getModule_name();
                            if (!Utils.isNull(module_name)) {
                                intent.putExtra("moduleTitle", module_name);
                            }
                            intent.putExtra("sortid", module_asid);
                        }
                    } else if ("coursecategory".equals(moduletag)) {
                        //课程分类
                        new GetCourseClassifyTask(mActivity, item.getModule_name(), item.getModule_asid()).execute();
                    } else if ("trainactivity".equals(moduletag) || "coursetask".equals(moduletag) || "examtask".equals(moduletag) || "traintask".equals(moduletag)
                            || "trainingtask".equals(moduletag)) {
                        //培训活动、班级任务、课程任务、考试任务
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, TaskForOneTabActivity.class);
                            // Task type mapping: trainactivity/traintask give 1 (plus trainCatId
                            // when module_asid is set), trainingtask 2, coursetask 3, and examtask
                            // keeps the default 4.
                            int actionValue = 4;
                            if ("trainactivity".equals(moduletag) || "traintask".equals(moduletag)) {
                                actionValue = 1;
                                String moduleAsid = item.getModule_asid();
                                if (!Utils.isNull(moduleAsid)) {
                                    intent.putExtra("trainCatId", moduleAsid);
                                }
                            } else if ("trainingtask".equals(moduletag)) {
                                actionValue = 2;
                            } else if ("coursetask".equals(moduletag)) {
                                actionValue = 3;
                            }
                            intent.putExtra("taskActionType", actionValue);
                        }
                    } else if ("collect".equals(moduletag)) {
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, CollectActivity.class);
                        }
                    } else if ("myexam".equals(moduletag)) {
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, TestActivity.class);
                        }
                    } else if ("visithistory".equals(moduletag)) {
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, BrowsingHistoryActivity.class);
                        }
                    } else if ("url".equals(moduletag)) {
                        String urlTmp = item.getUrl();
                        //跳转 URL
                        if (!Utils.isNull(urlTmp)) {
                            intent = new Intent(context, CommentWebActivity.class);
                            String module_name = item.getModule_name();
                            if (!Utils.isNull(module_name)) {
                                intent.putExtra("title", module_name);
                            }
                            intent.putExtra("url", urlTmp);
                            intent.putExtra("isShowClsoe", true);
                        }
                    } else if ("community".equals(moduletag)) {
                        //社区
                        intent = new Intent(context, CommunityActivity.class);
                        // Both "community" and "questionsandanswers" open CommunityActivity; only
                        // this one adds isTopic.
                        intent.putExtra("isTopic", true);
                    } else if ("questionsandanswers".equals(moduletag)) {
                        //问答
                        intent = new Intent(context, CommunityActivity.class);
                    } else if ("tencentMeeting".equals(moduletag)) {
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 5);
                        }
                    } else if ("information".equals(moduletag)) {
                        intent = new Intent(context, NewsListActivity.class);
                    } else if ("lottery".equals(moduletag)||"scoreLottery".equals(moduletag)) {
                        //积分抽奖  抽奖
                        String isopen = item.getIsopen();
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 11);
                        }
                    } else if ("teacher".equals(moduletag)) {
                        //老师
                        intent = new Intent();
                        String eidTmp = CustomApp.app.getEid();
                        // An empty or "0" eid picks the plain teacher list; any other value picks
                        // the organisation teacher list.
                        if (Utils.isNull(eidTmp) || "0".equals(eidTmp)) {
                            //普通老师
                            intent.setClass(context, AllTeacherActivity.class);
                        } else {
                            //  机构老师
                            intent.setClass(context, AllTeacherOrgActivity.class);
                        }
                    } else if ("konwledge".equals(moduletag)) {
                        //知识库
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, MoXueYuanWebActivity.class);
                            //加载网址的类型
                            intent.putExtra("loadType", 18);
                            // The item's url is forwarded only when non-empty, leaving the page to
                            // its own default otherwise.
                            if (!Utils.isNull(url)) {
                                intent.putExtra("url", url);
                            }
                        }
                    } else if ("coursedetails".equals(moduletag)) {
                        //课程详情
                        intent = new Intent(context, CourseDetailActivity.class);
                        // For this tag module_asid holds the course id.
                        intent.putExtra("courseId", item.getModule_asid());
                    } else if ("my-studycalendar".equals(moduletag)) {
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, StudyCalendarActivity.class);
                        }
                    } else if ("classresource".equals(moduletag)) {
                        intent = new Intent(context, CourseActivity.class);
                        String course_type = item.getCourse_type();
                        intent.putExtra("moduleTitle", item.getModule_name());
                        // An empty course_type is sent as "0".
                        intent.putExtra("courseResourceType", Utils.isNull(course_type) ? "0" : course_type);
                    } else if ("dailypractice".equals(moduletag)) {
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, TaskForOneTabActivity.class);
                            // Daily practice reuses task type 4 and marks it with
                            // isEveryDayExercise, titled by the module name.
                            intent.putExtra("taskActionType", 4);
                            intent.putExtra("isEveryDayExercise", true);
                            intent.putExtra("titleStr", item.getModule_name());
                        }
                    } else if ("tutor".equals(moduletag)) {
                    } else if ("mynote".equals(moduletag)) {
                        if (Utils.isLogin(context)) {
                            intent = new Intent(context, MyCourseNotesActivity.class);
                        }
                    } else if ("newmopk".equals(moduletag)) {
                        intent = new Intent(context, MoXueYuanWebActivity.class);
                        intent.putExtra("loadType", 26);
                        // Uses the item's url, or a fixed default address when that is empty.
                        intent.putExtra("url", Utils.isNull(item.getUrl()) ? "http://192.168.1.182/h5/#/" : item.getUrl());
                    }else if ("talent/jobMap".equals(moduletag)) {
                        intent = new Intent(context, MoXueYuanWebActivity.class);
                        intent.putExtra("loadType", 34);
                    }else if ("talent/assessmentTask".equals(moduletag)) {
                        intent = new Intent(context, MoXueYuanWebActivity.class);
                        intent.putExtra("loadType", 35);
                    }else if ("aiSparring".equals(moduletag)) {
                        intent = new Intent(context, MoXueYuanWebActivity.class);
                        intent.putExtra("loadType", 39);
                    }else if ("offline".equals(moduletag)) {
                        intent = new Intent(context, MoXueYuanWebActivity.class);
                        String asid = item.getModule_asid();
                        // Example: module_asid "12" gives pathUrl "offline?catid=12"; an empty one
                        // gives plain "offline".
                        intent.putExtra("pathUrl", Utils.isNull(asid) ? "offline" : "offline?catid=" + asid);
                        intent.putExtra("loadType", 45);
                    }else if ("notebookExam".equals(moduletag)) {
                        intent = new Intent(context, MyWrongQuestionActivity.class);
                    }
                    if (intent != null) {
                        // Every started screen uses CLEAR_TOP, so if the target is already in the
                        // task, the activities above it are closed instead of stacking a new copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the image view looked up once per inflated cell.
     */
    class ViewHolder {
        MapRoundImageView bannerImg;
    }
}
