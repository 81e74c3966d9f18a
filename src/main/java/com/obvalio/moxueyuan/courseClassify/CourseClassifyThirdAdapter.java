/*
 * Adapter for the third-level classify entries under one second-level item. setData records the
 * parent tag and name and the first and second indices, then replaces the shown entries with a
 * copy of the given list, so it must run before the rows are drawn. createView inflates one text
 * cell per entry and adds a trailing icon when the entry has subdata. A cell is marked selected
 * when the hosting activity's current first, second and third indices equal this adapter's two
 * indices and the row position. A tap passes the entry to the listener and redraws the rows;
 * computeParentHeight turns the entry count into a pixel height.
 */
package com.obvalio.moxueyuan.courseClassify;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.task.TaskCenterActivity;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

/***
 * 
 * @describe 三级分类的每个子项（三级分类adapter）
 */
public class CourseClassifyThirdAdapter extends CommonSafeBaseAdapter {
	
	/**
	 * Used as the divisor in computeParentHeight, so it must be greater than zero.
	 */
	private int countColumns;
	private int countDefaultRows;
	private List<CourseClassifyInfo> data;
	private List<CourseClassifyInfo> dataRest;
	private LayoutInflater inflater;
	private Context context;
	private String parentTag;
	private String parentName;
	/**
	 * Index of the first-level item this adapter belongs to; createView compares it with the
	 * hosting activity's first index to decide the selected row.
	 */
	private int firstIndex;
	/**
	 * Index of the owning second-level item; it is compared in createView and also passed to the
	 * listener on a click.
	 */
	private int secondIndex;
	/**
	 * Stays -1 until a row is tapped, then holds the tapped row's position, which is also passed
	 * to the listener.
	 */
	private int curSelectPosition = -1;
	
	private int txtcolor;
    private int txtcolorOpt;
    private String strExpand;			// 该值在初始化时确定
    private String strCollapse;			// 该值在初始化时确定
    private String strAll;				// 该值在初始化时确定
    private int customColor;

    private CourseClassifyMoreActivity.OnClickClassifyItemListener listener;
	
	public CourseClassifyThirdAdapter(Context context, int countColumns, int countDefaultRows, CourseClassifyMoreActivity.OnClickClassifyItemListener listener) {
		super();
		this.context = context;
		customColor = SkinColorManager.getInstance().getCustomColorIntValue();
		this.inflater = LayoutInflater.from(context);
		this.countColumns = countColumns;
		this.countDefaultRows = countDefaultRows;
		this.listener = listener;
		
		// Runs before the lists are created, so the label strings are ready when setData builds
		// its "all" entry.
		initResources(context);
		this.dataRest = new ArrayList<CourseClassifyInfo>();
		this.data = new ArrayList<CourseClassifyInfo>();
	}

	private void initResources(Context context){
    	Resources resources = context.getResources();
    	txtcolor		= resources.getColor(R.color.course_classify_third_color);
    	txtcolorOpt 	= SkinColorManager.getInstance().getCustomColorIntValue();
    	strExpand 		= resources.getString(R.string.expand);
    	strCollapse 	= resources.getString(R.string.collapse);
    	strAll 			= resources.getString(R.string.all);
    }
	
	/***
	 * 设置数据
	 * @param data 
	 */
	public void setData(List<CourseClassifyInfo> data, String parentTag, String parentName, boolean isExpand, int firstIndex, int secondIndex){
		// These four values are only recorded here; createView and the click handler read them
		// later, so setData must come before drawing.
		this.parentTag = parentTag;
		this.parentName = parentName;
		this.firstIndex = firstIndex;
		this.secondIndex = secondIndex;
		
		dataRest.clear();
		
		newOptInfo(strAll, getParentClassifyId());
        
        // Copies the caller's entries instead of keeping their list, so later changes to that list
        // do not reach the adapter until setData is called again.
        this.data.clear();
        this.data.addAll(data);		
        notifyDataSetChanged();
	}
	
	/***
	 * 获取当前展开的二级栏目的上级ID（一级栏目ID）
	 * @return
	 */
	public String getParentClassifyId(){
		// Returns the second "_" segment of parentTag, or null when Utils.isNull rejects the tag
		// or it splits into fewer than two parts. For example, "a_12_3" gives "12", while "1_"
		// splits to ["1"] and gives null.
		String itemId = null;
		
		if(!Utils.isNull(parentTag)){
			String arr[] = parentTag.split("_");
			if(arr.length >= 2){
				itemId = arr[1];
			}
		}
		
		return itemId;
	}
	
	/**
    *  获取父组件的高度，父组件就是该类所在的二级栏目项
    */
   public int computeParentHeight(){
       if(data != null && data.size()>0){
           // Builds a cell for row 0 with no parent and measures it unconstrained. Every row is
           // assumed to be as tall as this one.
           View view = getView(0, null, null);
           view.measure(0,0);
           // Rounds up to whole rows. For example, 7 entries in 3 columns give 7/3 = 2 plus 1 for
           // the remainder, so 3 rows.
           int num = data.size() / countColumns + ((data.size()%countColumns) != 0 ? 1:0);
           return view.getMeasuredHeight() * num;
       } else {
           return 0;
       }
   }
	
	
	/***
	 * 点击“展开”的动作处理
	 */
	private void onClickExpand(){
		if(data == null || data.size()<=0){
			return ;
		}
		
		if(dataRest == null || dataRest.size()<=0){
			return ;
		}
		
		data.remove(data.size()-1);
		data.addAll(dataRest);
		
		CourseClassifyInfo collapseInfo = newOptInfo(strCollapse, null);
		data.add(collapseInfo);
		
		notifyDataSetChanged();
	}
	
	/***
	 * 点击“折叠”的动作处理
	 */
	private void onClickCollapse(){
		if(data == null || data.size()<=0){
			return ;
		}
		
		if(dataRest == null || dataRest.size()<=0){
			return ;
		}
		
		data.remove(data.size()-1);
		data.removeAll(dataRest);
		
		CourseClassifyInfo collapseInfo = newOptInfo(strExpand, null);
		data.add(collapseInfo);
	
		notifyDataSetChanged();
	}
	
	/***
	 * 生成操作树形的对象
	 * @param optName “展开”、“折叠”、“全部”
	 * @param classifyId 分类ID
	 * @return
	 */
	private CourseClassifyInfo newOptInfo(String optName, String classifyId){
		CourseClassifyInfo info = new CourseClassifyInfo();
		info.setName(optName);
		info.setId(classifyId);
		return info;
	}
	
	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data == null ? null : data.get(position);
	}

	
	
	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids are not stable when the entries change.
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		// The loop runs once; break lets a null list skip binding while still returning the
		// inflated view.
		do{
			if(convertView == null){
				holder = new ViewHolder();
				// Inflated without a parent, so the root's layout_ attributes from XML are not
				// applied.
				convertView = inflater.inflate(R.layout.course_classify_third_adapter_item, null);
				
				holder.tvClassifyTxt = (TextView) convertView.findViewById(R.id.course_classify_third_adapter_item_name_txt);
				holder.tvClassifyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				// The handler is attached once per inflated cell. It reads the row from the view
				// tag set at each bind, so a recycled cell reports its current row.
				holder.tvClassifyTxt.setOnClickListener(new TextView.OnClickListener(){

					@Override
					public void onClick(View v) {
						if(listener != null){
			                Object object = v.getTag(R.id.list_item_pos);
			                if(object instanceof Integer){
			                    try{
			                        int intPos = (Integer) object;
			                        curSelectPosition = intPos;
			                        listener.onClickThirdClassifyItem(data.get(intPos),parentName,secondIndex,curSelectPosition);
									// Rebinds all rows after the listener runs, so any index
									// changes it made in the hosting activity show up in the
									// selection state.
									CourseClassifyThirdAdapter.this.notifyDataSetChanged();
			                    }catch (IndexOutOfBoundsException ex) {
			                        ex.printStackTrace();
			                    }
			                }
			            }
					}
					
				});
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder)convertView.getTag();
			}
			
			if(this.data == null) {break;}
			
			CourseClassifyInfo info = this.data.get(position);
			String strName = info.getName();
			List<CourseClassifyInfo> subData = info.getSubdata();
			
			// A recycled cell may still carry the icon from an earlier row, so the else branch
			// clears it explicitly.
			if(subData != null && subData.size() > 0){
				holder.tvClassifyTxt.setCompoundDrawablePadding(Tooklkit.dip2px(context, 3.0));
				holder.tvClassifyTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.course_moreone_icon), null);	
			} else {
				holder.tvClassifyTxt.setCompoundDrawablePadding(0);
				holder.tvClassifyTxt.setCompoundDrawables(null, null, null, null);	
			}
			
			// These stay -1 when the context is none of the four known activities. Because a
			// position is never -1, no row is selected in that case.
			int firstIndex = -1;
   			int secondIndex = -1;
		    int thirdIndex = -1;
		   
		    
		    if(context instanceof CourseClassifyMoreActivity){
		    	firstIndex = ((CourseClassifyMoreActivity)context).getFirstIndexValue();
			   	secondIndex = ((CourseClassifyMoreActivity)context).getSecondIndexValue();
			   	thirdIndex = ((CourseClassifyMoreActivity)context).getThirdIndexValue();
		    } else if(context instanceof CourseActivity){
		    	firstIndex = ((CourseActivity)context).getFirstIndexValue();
		   		secondIndex = ((CourseActivity)context).getSecondIndexValue();
		   		thirdIndex = ((CourseActivity)context).getThirdIndexValue();
		    } else if(context instanceof TaskCenterActivity){
		    	firstIndex = ((TaskCenterActivity)context).getFirstIndexValue();
		   		secondIndex = ((TaskCenterActivity)context).getSecondIndexValue();
		   		thirdIndex = ((TaskCenterActivity)context).getThirdIndexValue();
		    } else if(context instanceof TaskForOneTabActivity){
		    	firstIndex = ((TaskForOneTabActivity)context).getFirstIndexValue();
		   		secondIndex = ((TaskForOneTabActivity)context).getSecondIndexValue();
		   		thirdIndex = ((TaskForOneTabActivity)context).getThirdIndexValue();  
		    }
		   				   
			// Example: if the activity reports 0, 2, 1 and this adapter has firstIndex 0 and
			// secondIndex 2, only the cell at position 1 is marked selected.
			if(firstIndex == this.firstIndex 
			   && secondIndex == this.secondIndex
		       && thirdIndex == position ) {
				holder.tvClassifyTxt.setSelected(true);
			} else {
				holder.tvClassifyTxt.setSelected(false);
			}
			
			holder.tvClassifyTxt.setText(strName);
			// Tag read by the click handler to find which entry was tapped.
			holder.tvClassifyTxt.setTag(R.id.list_item_pos, position);
			
		}while(false);
		
		return convertView;
	}

	
	
	class ViewHolder{
		TextView tvClassifyTxt;
	}
	
	 /***
     * 三级分类adapter项被点击的回调
     */
    private interface OnClickThirdClassifyOptListener{
    	/*** 三级分类adapter项被点击时，重新设置父级项的高度
    	 * @param parentTag 
    	 * @param flatPosition 包含头项的位置
         * @param isExpand 是否已经展开， true:已经展开， false：已经折叠
         */
        public void onResetParentViewHeight(String parentTag, int flatPosition, boolean isExpand);
    }
    
}
