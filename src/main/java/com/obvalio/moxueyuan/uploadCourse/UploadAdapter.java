/*
 * Backs an editable list of upload items (picture, text, or paragraph with main and sub title) and
 * keeps one selected position, curSelectedPos, that every edit acts on. Taps, focus changes and
 * the edit buttons on the selected row call the move, delete and insert methods, which change data
 * in place and then call notifyDataSetChanged. The up and down add icons record an insert
 * direction in curAddDirection and open a shared popup menu. Text and paragraph entries in that
 * menu are handled here, while camera, picture, replace and item-click events go to the
 * UploadPopMenuListener. Recycled rows find their current position through view tags that are set
 * on every bind.
 */
package com.obvalio.moxueyuan.uploadCourse;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class UploadAdapter extends CommonSafeBaseAdapter {
    /**
     * Insert-direction codes: 1 inserts before the selected item and 2 inserts after it.
     * curAddDirection holds one of these and is passed straight to AddUploadData.
     */
    private final static int UPDATA_ADAPT_TYPE_ADD_PIC = 1;
    private final static int UPDATA_ADAPT_TYPE_ADD_UPLOAD = 2;
    private ArrayList<UploadData> data;
    private Context context;
    private int curSelectedPos;
    /**
     * Starts as 2 (insert after) and is overwritten whenever an add icon is tapped, so a later
     * menu choice inserts on the side that was tapped.
     */
    private int curAddDirection=2;
    /**
     * Picks the keyboard icon on the toggle button of text and paragraph rows: -1 and 1 choose
     * different images, and any other value leaves the image unchanged.
     */
    private int curKeyboardStatus=-1;
    private int itemWidth;
    /**
     * Height of picture rows. It is derived from itemWidth in the constructor.
     */
    private int itemHeight=0;
    private int[] locationOfAddIcon = new int[2];
    private int[] offsetOfMenuAdd = new int[2];
    /**
     * Taken lazily from the bottom padding of the first inflated up icon. It shifts the popup
     * opened below a row so it overlaps that padding.
     */
    private int marginOfMenuAdd;
    /**
     * Measured once in initPopMenu and refreshed after the popup's first layout. The up icon uses
     * it to place the menu directly above itself.
     */
    private int heightOfMenuAdd;

    private UploadPopMenuListener onClickMenulistener;
    private LinearLayout llMenuAddCamera;
    private LinearLayout llMenuAddPic;
    private LinearLayout llMenuAddText;
    private LinearLayout llMenuAddPara;
    private PopupWindow menuAdd;
    private View vMenuAdd;
    private int menuType;
    public UploadAdapter(Context context, ArrayList<UploadData> data, int position, int itemWidth,int menuType) {
        this.context = context;
        this.data = data;
        this.curSelectedPos = position;
        this.itemWidth=itemWidth;
        // itemWidth/2 is integer division that runs before the float multiply, so a width of 301
        // gives 150. Picture rows are half as tall as they are wide.
        itemHeight=Math.round(itemWidth/2*1.0f);
        this.menuType=menuType;
        // The popup is built here so that its height is already measured before any add icon can
        // be tapped.
        initPopMenu();
    }

    public ArrayList<UploadData> getData(){
        return  data;
    }

    public int getCurSelectedPos() {
        return curSelectedPos;
    }

    public int getCurAddDirection() {
        return curAddDirection;
    }

    /**
     * Inserts the non-null items of list next to curSelectedPos and leaves the selection on the
     * last item inserted. With type 2 the index is incremented before each insert: selected 1,
     * list A,B gives A at 2 and B at 3. With type 1 every item goes into the same index, so
     * selected 1, list A,B ends as B,A at 1 and 2, with the selection on B.
     */
    public void AddUploadData(int adapterUpdataType, ArrayList<UploadData> list){
        if(adapterUpdataType!=UPDATA_ADAPT_TYPE_ADD_PIC && adapterUpdataType!=UPDATA_ADAPT_TYPE_ADD_UPLOAD)
            return;
        if(list==null || list.size()<=0)
            return;
        //插入到当前项之后
        if(adapterUpdataType == UPDATA_ADAPT_TYPE_ADD_UPLOAD){
            // Type 2 allows curSelectedPos -1, so items can go in at index 0. toggleUploadData
            // depends on this after removing the first item.
            if(curSelectedPos<-1 || curSelectedPos >= data.size()){
                return;
            }
        }
        //插入到当前项之前
        else if(adapterUpdataType == UPDATA_ADAPT_TYPE_ADD_PIC){
            if(curSelectedPos<0 || curSelectedPos >= data.size()){
                return;
            }
        }
        // Null entries are skipped without moving the selection, so the selection still ends on
        // the last real item.
        for(int i=0;i<list.size();i++){
            UploadData uploadData=list.get(i);
            if(uploadData!=null) {
                if(adapterUpdataType == UPDATA_ADAPT_TYPE_ADD_UPLOAD) {
                    ++curSelectedPos;
                }
                data.add(curSelectedPos, uploadData);
            }
        }
        notifyDataSetChanged();
    }
    //换图片
    public void toggleUploadData( ArrayList<UploadData> list) {
        //更换图片
        if (list == null || list.size() <= 0)
            return;
        // The replacement happens in place: the selected item is removed, the position steps back
        // one, and an insert-after puts the new items into the freed slot. Selected 0 becomes -1,
        // and the first new item lands at 0.
        if (curSelectedPos < 0 || curSelectedPos >= data.size()) {
            return;
        }
        data.remove(curSelectedPos--);
        AddUploadData(UPDATA_ADAPT_TYPE_ADD_UPLOAD, list);
    }

    /**
     * Rebinding happens only when the position really changes, because the selected row is drawn
     * differently (edit menu, add icons, focus).
     */
    public void updateCurSelectedPos(int pos){
        if(curSelectedPos!=pos){
            curSelectedPos=pos;
            notifyDataSetChanged();
        }
    }
    private void moveUpSelectedItem(){
        if(curSelectedPos ==0 || data.size() <= 1)
            return;
        if(curSelectedPos<0 || curSelectedPos >= data.size()){
            return;
        }
        // Remove plus re-add at one index lower swaps the item with the one above it, and the
        // pre-decrement keeps the selection on the moved item.
        UploadData uploadData = data.remove(curSelectedPos);
        data.add(--curSelectedPos, uploadData);
        notifyDataSetChanged();
    }
    private void moveDownSelectedItem(){
        // The last item cannot move down. The range check also rejects -1, which a previous delete
        // of item 0 can leave behind.
        if(curSelectedPos == data.size()-1 || data.size() <= 1)
            return;
        if(curSelectedPos<0 || curSelectedPos >= data.size()){
            return;
        }
        UploadData uploadData = data.remove(curSelectedPos);
        data.add(++curSelectedPos, uploadData);
        notifyDataSetChanged();
    }
    private void deleteSelectedItem(){
        // At least one item is always kept: deleting the only item shows a warning toast and does
        // nothing.
        if(data.size() <= 1){
            CustomApp.app.customToast(context.getResources().getString(R.string.last_data_delete_warm));
            return;
        }
        if(curSelectedPos<0 || curSelectedPos >= data.size()){
            return;
        }
        // Post-decrement moves the selection to the item above the deleted one. Deleting item 0
        // leaves -1, so no row shows the edit menu.
        data.remove(curSelectedPos--);
        notifyDataSetChanged();
    }
    /**
     * An empty selected item (all five content fields blank) is turned into a text item in place
     * instead of getting a new neighbour. Otherwise a new text item (tag 2) is inserted on the
     * side given by curAddDirection. An invalid curSelectedPos makes data.get throw, and the
     * exception is caught and only printed.
     */
    private void addTextItem(){
        try {
            UploadData uploadData = data.get(curSelectedPos);
            //当前item没有数据可修改
            if (Utils.isNull(uploadData.getImgpath()) && Utils.isNull(uploadData.getWenzi()) && Utils.isNull(uploadData.getLowtitle())
                    && Utils.isNull(uploadData.getMaintitle()) && Utils.isNull(uploadData.getImgurl())) {
                uploadData.setTag(2);
                notifyDataSetChanged();
            }
            //当前item有数据，添加新的item
            else {
                ArrayList<UploadData> list=new ArrayList<>();
                list.add(new UploadData(2));
                AddUploadData(curAddDirection,list);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Same flow as addTextItem, but for a paragraph item (tag 3) with main and sub titles.
     */
    private void addParaItem(){
        try {
            UploadData uploadData = data.get(curSelectedPos);
            //当前item没有数据可修改
            if (Utils.isNull(uploadData.getImgpath()) && Utils.isNull(uploadData.getWenzi()) && Utils.isNull(uploadData.getLowtitle())
                    && Utils.isNull(uploadData.getMaintitle()) && Utils.isNull(uploadData.getImgurl())) {
                uploadData.setTag(3);
                notifyDataSetChanged();
            }
            //当前item有数据，添加新的item
            else {
                ArrayList<UploadData> list=new ArrayList<>();
                list.add(new UploadData(3));
                AddUploadData(curAddDirection,list);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Removes null entries, text items with no text, and paragraph items whose titles are both
     * blank. Picture and tag-0 items are kept. The loop runs backwards so that a removal never
     * shifts an index that has not been visited yet.
     */
    private void clearEmptyItem(){
        for(int i=data.size()-1;i>=0;i--){
            UploadData uploadData =data.get(i);
            if(uploadData==null){
                data.remove(i);
            }
            else{
                int itemDataTag= uploadData.getTag();
                if(itemDataTag==2){
                    if(Utils.isNull(uploadData.getWenzi()))
                        data.remove(i);
                }
                else if(itemDataTag==3){
                    if(Utils.isNull(uploadData.getMaintitle()) && Utils.isNull(uploadData.getLowtitle()))
                        data.remove(i);
                }

            }
        }
    }

    /**
     * Uses curSelectedPos as a child index of vg and returns the holder stored on that child, or
     * null when vg has no child there.
     */
    public ViewHolder getCurViewHolder(ViewGroup vg){
        View selectedItem = vg.getChildAt(curSelectedPos);
        if(selectedItem!=null){
            return (ViewHolder)selectedItem.getTag();
        }
        return null;
    }
    /**
     * Selects the row whose position tag is on v, after optionally pruning empty items. When items
     * are removed, the clicked index is mapped into the shrunken list.
     */
    public void onClickItem(View v,boolean clearEmptyItem){
        Object itemPosObj = v.getTag(R.id.list_item_pos);
        if (!(itemPosObj instanceof Integer)) {
            return;
        }
        int itemPosition = (Integer) itemPosObj;
        if(clearEmptyItem) {
            // This snapshot keeps the old order so that surviving items can be matched by identity
            // after clearEmptyItem.
            ArrayList<UploadData> before = new ArrayList<>(data);
            clearEmptyItem();
            if(data.size()!=before.size()) {
                int newPos = 0;
                // Counts how many items in front of the clicked one survived; clearing keeps the
                // order, so survivors match one by one. Example: [P,T(empty),P2,T3] with a click
                // on 3 becomes [P,P2,T3]: i=0 matches (1), i=1 does not, i=2 matches (2). The new
                // position is 2, which is T3.
                for(int i=0;i<itemPosition && i<before.size() && newPos<data.size();i++){
                    if(before.get(i)==data.get(newPos))
                        newPos++;
                }
                // The clamp handles the case where the clicked item was itself removed at the end.
                // An emptied list gives -1.
                itemPosition=Math.min(newPos,data.size()-1);
                curSelectedPos=itemPosition;
                notifyDataSetChanged();
            }
        }
        // If the remap above already set the position, this call finds no change and does not
        // rebind again.
        updateCurSelectedPos(itemPosition);
        if(onClickMenulistener!=null)
            onClickMenulistener.onItemClicked();
    }
    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public UploadData getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids move whenever items are inserted, moved or deleted.
        return position;
    }
    /**
     * Caches the views of one recycled row. The same row layout contains every content type, and
     * each bind shows only the one matching the item's tag.
     */
    public class ViewHolder {
        ImageView ivPic;
        LinearLayout llPara;
        EditText etMainTitle;
        EditText etSubTitle;
        EditText etText;
        LinearLayout llMenuEdit;
        ImageView ivMenuEditMoveUp;
        ImageView ivMenuEditMoveDown;
        ImageView ivMenuEditToggle;
        ImageView ivMenuEditDelete;
        ImageView ivAddIconUp;
        ImageView ivAddIconDown;

        private ViewHolder() {}
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Listeners are attached only when a row is first inflated. They later read the row's
        // current position from tags, so a recycled view always edits the item it now shows.
        if (convertView == null) {
            //绑定布局器
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.upload_pic_text_item, parent, false);
            viewHolder.ivAddIconUp=(ImageView)convertView.findViewById(R.id.upload_add_up_iv);
            viewHolder.ivPic = (ImageView) convertView.findViewById(R.id.upload_pic_iv);
            viewHolder.llPara= (LinearLayout)convertView.findViewById(R.id.upload_para_ll);
            viewHolder.etMainTitle =(EditText)convertView.findViewById(R.id.upload_para_main_title_et);
            viewHolder.etSubTitle =(EditText)convertView.findViewById(R.id.upload_para_sub_title_et);
            viewHolder.etText=(EditText) convertView.findViewById(R.id.upload_text_et);
            viewHolder.llMenuEdit = (LinearLayout) convertView.findViewById(R.id.upload_menu_edit_ll);
            viewHolder.ivMenuEditMoveUp = (ImageView) convertView.findViewById(R.id.upload_menu_edit_move_up_iv);
            viewHolder.ivMenuEditMoveDown = (ImageView) convertView.findViewById(R.id.upload_menu_edit_move_down_iv);
            viewHolder.ivMenuEditToggle = (ImageView) convertView.findViewById(R.id.upload_menu_edit_toggle_iv);
            viewHolder.ivMenuEditDelete = (ImageView) convertView.findViewById(R.id.upload_menu_edit_delete_iv);
            viewHolder.ivAddIconDown = (ImageView) convertView.findViewById(R.id.upload_add_down_iv);
            Glide.with(context).asBitmap().load(R.drawable.datingkechengmorentu).into(viewHolder.ivPic);
            //绑定层次结构
            convertView.setTag(viewHolder);
            //设置编辑监听
            setViewEditListener(viewHolder);
            //设置点击监听
            setViewClickListener(viewHolder,convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (data == null || data.get(position)==null) {
            return convertView;
        }
        // Tags are set before any setText below, because setText fires MyTextWatcher. The watcher
        // then writes the same text back to this position rather than to the row's previous one.
        // Type tags 2, 31 and 32 pick the field the watcher updates.
        convertView.setTag(R.id.list_item_pos,position);
        viewHolder.etText.setTag(R.id.list_item_pos,position);
        viewHolder.etText.setTag(R.id.list_item_type,2);
        viewHolder.etMainTitle.setTag(R.id.list_item_pos,position);
        viewHolder.etMainTitle.setTag(R.id.list_item_type,31);
        viewHolder.etSubTitle.setTag(R.id.list_item_pos,position);
        viewHolder.etSubTitle.setTag(R.id.list_item_type,32);
        UploadData uploadData = data.get(position);
        //置layout
        if(uploadData.getTag()==0 && position==0) {
            viewHolder.ivAddIconUp.setVisibility(View.VISIBLE);
            viewHolder.ivAddIconDown.setVisibility(View.GONE);
            viewHolder.llMenuEdit.setVisibility(View.GONE);
        }
        else {
            viewHolder.ivAddIconUp.setVisibility(curSelectedPos==position?View.VISIBLE:View.GONE);
            viewHolder.ivAddIconDown.setVisibility(curSelectedPos==position?View.VISIBLE:View.GONE);
            viewHolder.llMenuEdit.setVisibility(curSelectedPos==position?View.VISIBLE:View.GONE);
        }
        // All content views are hidden and unfocused first, so a recycled row keeps nothing from
        // its previous type. The switch then shows only the one for this tag, and tag 0 shows
        // none.
        initContentViews(viewHolder,position);
        switch (uploadData.getTag()) {
            case 2: {
                viewHolder.etText.setVisibility(View.VISIBLE);
                viewHolder.etText.setSelected(curSelectedPos == position);
                String text=uploadData.getWenzi();
                if (text == null) {
                    text = "";
                }
                viewHolder.etText.setText(text);
                // Only the selected text row takes focus, with the cursor moved to the end of the
                // text.
                if(viewHolder.etText.isSelected()){
                    viewHolder.etText.setSelection(viewHolder.etText.getText().length());
                    viewHolder.etText.requestFocus();
                }
                // Tag 2 marks the toggle button as a keyboard toggle. The toggle click handler
                // forwards only tag 1 (replace picture).
                viewHolder.ivMenuEditToggle.setTag(2);
                if(curKeyboardStatus==-1){
                    viewHolder.ivMenuEditToggle.setImageResource(R.drawable.sckc_jianpanzhankai_selector);
                }else if(curKeyboardStatus==1){
                    viewHolder.ivMenuEditToggle.setImageResource(R.drawable.sckc_jianpanshouqi_selector);
                }
                break;
            }
            case 1: {
                viewHolder.ivPic.setVisibility(View.VISIBLE);
                viewHolder.ivPic.setSelected(curSelectedPos == position);
                viewHolder.ivPic.getLayoutParams().width=itemWidth;
                viewHolder.ivPic.getLayoutParams().height=itemHeight;
                String picUrl = "";
                // A local image path wins over a remote URL. With neither, Glide gets an empty
                // string and the placeholder is shown.
                if(!Utils.isNull(uploadData.getImgpath()))
                    picUrl =uploadData.getImgpath();
                else if(!Utils.isNull(uploadData.getImgurl()))
                    picUrl =uploadData.getImgurl();
                Glide.with(context).load(picUrl).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(viewHolder.ivPic);
                viewHolder.ivMenuEditToggle.setImageResource(R.drawable.sckc_tihuan_selector);
                viewHolder.ivMenuEditToggle.setTag(1);
                break;
            }
            case 3: {
                viewHolder.llPara.setVisibility(View.VISIBLE);
                // Setting a ViewGroup as selected also marks its children as selected, so the
                // main-title check below is true exactly for the selected row.
                viewHolder.llPara.setSelected(curSelectedPos == position);

                String maintitle=uploadData.getMaintitle();
                if (maintitle == null) {
                    maintitle = "";
                }
                viewHolder.etMainTitle.setText(maintitle);
                if(viewHolder.etMainTitle.isSelected()){
                    viewHolder.etMainTitle.setSelection(viewHolder.etMainTitle.getText().length());
                    viewHolder.etMainTitle.requestFocus();
                }
                String subtitle=uploadData.getLowtitle();
                if (subtitle == null) {
                    subtitle = "";
                }
                viewHolder.etSubTitle.setText(subtitle);
                viewHolder.ivMenuEditToggle.setTag(2);
                if(curKeyboardStatus==-1){
                    viewHolder.ivMenuEditToggle.setImageResource(R.drawable.sckc_jianpanzhankai_selector);
                }else if(curKeyboardStatus==1){
                    viewHolder.ivMenuEditToggle.setImageResource(R.drawable.sckc_jianpanshouqi_selector);
                }
                break;
            }
        }
        return convertView;
    }
    /**
     * Clears the bitmap so that a recycled picture row does not show its old image while Glide
     * loads the new one.
     */
    private void initContentViews(ViewHolder viewHolder, int position){
        viewHolder.ivPic.setImageBitmap(null);
        viewHolder.ivPic.setVisibility(View.GONE);
        viewHolder.llPara.setVisibility(View.GONE);
        viewHolder.etMainTitle.clearFocus();
        viewHolder.etSubTitle.clearFocus();
        viewHolder.etText.setVisibility(View.GONE);
        viewHolder.etText.clearFocus();
    }

    private void setViewEditListener(ViewHolder viewHolder){
        // Each field gets its own watcher instance bound to that field, because the watcher reads
        // its position and type tags from the view it holds.
        viewHolder.etText.setOnFocusChangeListener(new MyOnFocusChangeListener());
        viewHolder.etMainTitle.setOnFocusChangeListener(new MyOnFocusChangeListener());
        viewHolder.etSubTitle.setOnFocusChangeListener(new MyOnFocusChangeListener());
        viewHolder.etText.addTextChangedListener(new MyTextWatcher(viewHolder.etText));
        viewHolder.etMainTitle.addTextChangedListener(new MyTextWatcher(viewHolder.etMainTitle));
        viewHolder.etSubTitle.addTextChangedListener(new MyTextWatcher(viewHolder.etSubTitle));
    }

    private class MyOnFocusChangeListener implements View.OnFocusChangeListener{
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Object itemPosObj = v.getTag(R.id.list_item_pos);
            int itemPosition = -1;
            if (itemPosObj instanceof Integer) {
                itemPosition = (Integer) itemPosObj;
            }
            // Focusing a field in a row that is not selected selects that row through onClickItem,
            // which also prunes empty items. Focus in the already selected row does nothing.
            if(hasFocus && itemPosition != curSelectedPos){
                onClickItem(v,true);
            }
        }
    }
    private class MyTextWatcher implements TextWatcher{
        View view;
        public MyTextWatcher(View v){
            view=v;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Object itemPosObj = view.getTag(R.id.list_item_pos);
            Object itemTypeObj= view.getTag(R.id.list_item_type);
            int itemPosition ;
            int itemDataTag ;
            // Missing tags (a row that was never bound with data) are ignored.
            if (itemPosObj instanceof Integer && itemTypeObj instanceof Integer) {
                itemPosition = (Integer) itemPosObj;
                itemDataTag = (Integer) itemTypeObj;
            }
            else{
                return;
            }
            // The stored position can be out of date after items are removed, so out-of-range
            // positions are dropped instead of calling data.get.
            if(itemPosition<0 || itemPosition > data.size()-1)
                return;
            UploadData uploadData = data.get(itemPosition);
            if(itemDataTag==2){
                uploadData.setWenzi(s.toString());
            }
            else if(itemDataTag==31){
                uploadData.setMaintitle(s.toString());
            }
            else if(itemDataTag==32){
                uploadData.setLowtitle(s.toString());
            }
        }
    }
    /**
     * All listeners act on curSelectedPos rather than on the row they belong to. Edit buttons are
     * visible only on the selected row, so the two normally agree.
     */
    private void setViewClickListener(ViewHolder viewHolder, View convertView){
        viewHolder.ivMenuEditMoveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveUpSelectedItem();
            }
        });
        viewHolder.ivMenuEditMoveDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveDownSelectedItem();
            }
        });
        viewHolder.ivMenuEditToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagType = v.getTag();
                if (!(tagType instanceof Integer)) {
                    return;
                }
                int type = (Integer) tagType;
                //更换图片
                if(type==1){
                    if(onClickMenulistener!=null)
                        onClickMenulistener.onClickEditToggle(type);
                }
            }
        });
        viewHolder.ivMenuEditDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelectedItem();
            }
        });
        // The padding is read once from the first row that gets inflated, and every later row
        // reuses that value.
        if(marginOfMenuAdd<=0){
            marginOfMenuAdd=viewHolder.ivAddIconUp.getPaddingBottom();
        }
        viewHolder.ivAddIconUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording the direction before showing the menu is what lets the text and
                // paragraph entries insert above this row.
                curAddDirection=UPDATA_ADAPT_TYPE_ADD_PIC;
                v.getLocationOnScreen(locationOfAddIcon);
                // Centres the itemWidth-wide popup on the icon. With the icon's centre at x=360
                // and itemWidth 600, the popup's left edge is at 60.
                offsetOfMenuAdd[0]=locationOfAddIcon[0]+v.getWidth()/2-itemWidth/2;
                // Raises the popup by its measured height so that its bottom edge meets the top of
                // the up icon.
                offsetOfMenuAdd[1]=locationOfAddIcon[1]-heightOfMenuAdd;
                menuAdd.showAtLocation(v, Gravity.NO_GRAVITY, offsetOfMenuAdd[0], offsetOfMenuAdd[1]);
            }
        });
        viewHolder.ivAddIconDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curAddDirection=UPDATA_ADAPT_TYPE_ADD_UPLOAD;
                v.getLocationOnScreen(locationOfAddIcon);
                offsetOfMenuAdd[0]=locationOfAddIcon[0]+v.getWidth()/2-itemWidth/2;
                // Places the popup just below the down icon, pulled up by marginOfMenuAdd.
                offsetOfMenuAdd[1]=locationOfAddIcon[1]+v.getHeight()-marginOfMenuAdd;
                menuAdd.showAtLocation(v, Gravity.NO_GRAVITY, offsetOfMenuAdd[0], offsetOfMenuAdd[1]);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row body selects it, and empty items are pruned first.
                onClickItem(v,true);
            }
        });

    }

    public void setOnClickMenulistener(UploadPopMenuListener listener){
        onClickMenulistener=listener;
    }
    /**
     * Callbacks for the host: camera and picture additions and picture replacement (type 1) are
     * handled outside, and onItemClicked follows every selection made by tap or focus.
     */
    public interface UploadPopMenuListener {
        void onClickAddCarema();
        void onClickEditToggle(int type);
        void onClickAddPic();
        void onItemClicked();
    }

    /**
     * 初始化添加popmenu
     */
    private void initPopMenu() {
        vMenuAdd = LayoutInflater.from(context).inflate(R.layout.upload_pic_text_menu_add, null);
        llMenuAddCamera = (LinearLayout) vMenuAdd.findViewById(R.id.upload_menu_add_camera_ll);
        llMenuAddPic = (LinearLayout) vMenuAdd.findViewById(R.id.upload_menu_add_pic_ll);
        llMenuAddText = (LinearLayout) vMenuAdd.findViewById(R.id.upload_menu_add_text_ll);
        llMenuAddPara = (LinearLayout) vMenuAdd.findViewById(R.id.upload_menu_add_para_ll);
        // The popup is exactly one item wide, and focusable is set to true. The transparent
        // background lets the layout draw its own frame.
        menuAdd = new PopupWindow(vMenuAdd, itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuAdd.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The popup height is estimated below and refreshed after its first layout. The listener
        // removes itself so it measures once.
        vMenuAdd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                vMenuAdd.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                heightOfMenuAdd = vMenuAdd.getMeasuredHeight();
            }
        });
        //菜单类型为2时隐藏拍照和段落选项
        if(menuType==2){
            // Options are hidden before the measure below, so the measured height counts only the
            // entries that are visible.
            llMenuAddCamera.setVisibility(View.GONE);
            llMenuAddPara.setVisibility(View.GONE);
        }
        // Measuring at the exact item width with unconstrained height gives a usable height before
        // the popup has ever been shown.
        vMenuAdd.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        heightOfMenuAdd = vMenuAdd.getMeasuredHeight();
        setPopMenuClickEvents();
    }

    /**
     * Every entry closes the popup before acting. Camera and picture go to the listener, which can
     * read getCurAddDirection and getCurSelectedPos, while text and paragraph items are added
     * here.
     */
    private void setPopMenuClickEvents() {
        llMenuAddCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuAdd.dismiss();
                if(onClickMenulistener!=null)
                    onClickMenulistener.onClickAddCarema();
            }
        });
        llMenuAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuAdd.dismiss();
                if(onClickMenulistener!=null)
                    onClickMenulistener.onClickAddPic();
            }
        });
        llMenuAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuAdd.dismiss();
                addTextItem();
            }
        });
        llMenuAddPara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuAdd.dismiss();
                addParaItem();
            }
        });
    }

}
