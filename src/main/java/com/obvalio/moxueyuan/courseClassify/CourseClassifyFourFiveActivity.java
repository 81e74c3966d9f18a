/*
 * Shows the children of one classification passed in the intent as a list of titled label groups,
 * titled with that classification's name or a default string. Choosing a group title or label
 * through the adapter callback, or tapping the header for the passed classification itself, opens
 * the result screen with that item's id and a three-part name path. It then broadcasts the three
 * indices received in the intent. The search layout opens SearchActivity with the library type,
 * and back finishes.
 */
package com.obvalio.moxueyuan.courseClassify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.tools.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseClassifyFourFiveActivity extends BaseActivity implements View.OnClickListener, OnCourseClassifyInfoSelectListener {
	private LinearLayout vTopSearchLayout;
	private LinearLayout vSecondHeaderLayout;
	private LinearLayout vBackLayout;
	private ListView vClassifyListView;
	private String libraryType = "";
	private CourseClassifyInfo courseClassifyInfo;
	private CourseClassifyFourFiveAdapter classifyFourFiveAdapter;
	private List<CourseClassifyInfo> listClassifyInfo = new ArrayList<CourseClassifyInfo>();
	private CourseClassifyInfo curClassifyInfo;
	private String oneFirstName;
	private String parentName;
	private int firstIndex;
	private int secondIndex;
	private int thirdIndex;
	private String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_course_classify_four_five);
		// courseClassifyInfo must be present: it is dereferenced just below for the title and in
		// initView for its subdata.
		Serializable serializable = getIntent().getSerializableExtra("courseClassifyInfo");
		courseClassifyInfo = (CourseClassifyInfo) serializable;
		libraryType = getIntent().getStringExtra("libraryType");
		oneFirstName = getIntent().getStringExtra("oneFirstName");
		parentName = getIntent().getStringExtra("parentName");
		// -1 marks an index absent from the intent; it is forwarded unchanged in the broadcast.
		firstIndex = getIntent().getIntExtra("firstIndex", -1);
		secondIndex = getIntent().getIntExtra("secondIndex", -1);
		thirdIndex = getIntent().getIntExtra("thirdIndex", -1);
		// The assignment inside the test keeps the name in title so it is read once.
		if (!Utils.isNull(title = courseClassifyInfo.getName())) {
			setTitleText(title);
		} else {
			setTitleText(getString(R.string.classify_title));
		}

		initView();
	}

	private void initView() {
		vTopSearchLayout = (LinearLayout) findViewById(R.id.course_classify_four_five_activity_title_search_layout);
		vSecondHeaderLayout = (LinearLayout) findViewById(R.id.course_classify_four_five_activity_second_all_course_layout);
		vBackLayout = (LinearLayout) findViewById(R.id.course_classify_four_five_activity_back_layout);

		vClassifyListView = (ListView) findViewById(R.id.course_classify_four_five_activity_second_lv);
		vTopSearchLayout.setOnClickListener(this);
		vSecondHeaderLayout.setOnClickListener(this);
		vBackLayout.setOnClickListener(this);
		// The subdata items are copied into the activity's own list, and the adapter works on that
		// list.
		listClassifyInfo.clear();
		listClassifyInfo.addAll(courseClassifyInfo.getSubdata());
		classifyFourFiveAdapter = new CourseClassifyFourFiveAdapter(this, listClassifyInfo, this);
		vClassifyListView.setAdapter(classifyFourFiveAdapter);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.course_classify_four_five_activity_title_search_layout) {
			Intent intent = new Intent(CourseClassifyFourFiveActivity.this, SearchActivity.class);
			intent.putExtra("libraryType", libraryType);
			intent.putExtra("search_type", getResources().getString(R.string.base_course));
			startActivity(intent);

		} else if (id == R.id.course_classify_four_five_activity_second_all_course_layout) {
			// The header selects the passed-in classification itself rather than one of its
			// children.
			curClassifyInfo = courseClassifyInfo;
			if (curClassifyInfo!=null){
				jumpSelectResultMethod(curClassifyInfo);
				sendBroadcastMethod();
			}

		} else if (id == R.id.course_classify_four_five_activity_back_layout) {
			finish();

		}
	}

	/**
	 * The adapter calls this when a group title or label is tapped; the result screen starts
	 * before the broadcast is sent.
	 */
	@Override
	public void OnCourseClassifySelect(CourseClassifyInfo curClassifyInfo) {
		this.curClassifyInfo = curClassifyInfo;
		jumpSelectResultMethod(curClassifyInfo);
		sendBroadcastMethod();

	}

	/**
	 * 跳转到点击项目查询结果页
	 *
	 * @param curClassifyInfo
	 */
	private void jumpSelectResultMethod(CourseClassifyInfo curClassifyInfo) {
		if (curClassifyInfo != null) {
			Intent intent = new Intent(CourseClassifyFourFiveActivity.this, CourseClassifyResultActivity.class);
			// A null id is sent as an empty string.
			intent.putExtra("id", curClassifyInfo.getId() == null ? "" : curClassifyInfo.getId());
			// For example, oneFirstName "A", parentName "B" and picked item "C" give
			// ["A","B","C"]; an extra absent from the intent stays null here.
			String[] strNames = new String[]{oneFirstName, parentName, curClassifyInfo.getName()};
			intent.putExtra("name", strNames);
			startActivity(intent);
		}
	}

	/**
	 * Sends the indices received at start, not positions of the item picked here, so every
	 * selection on this screen broadcasts the same three values.
	 */
	private void sendBroadcastMethod() {
		Intent intent = new Intent();
		intent.putExtra("firstIndex", firstIndex);
		intent.putExtra("secondIndex", secondIndex);
		intent.putExtra("thirdIndex", thirdIndex);
		// Any receiver registered for this action string gets the three indices.
		intent.setAction("com.obvalio.moxueyuan.action.course_category_select");
		sendBroadcast(intent);

	}
}
