/*
 * Lets the user pick images from the device's media store on two screens held by one activity: a
 * folder list and a grid for the opened folder, swapped with setContentView. LoadImageTask queries
 * all images in the background and groups the files that still exist by folder, newest first.
 * onPostExecute then hands the map to the activity and fills listFolderName. Opening a folder
 * points listCurrent at that folder's list. Taps in the grid or on the bottom strip toggle paths
 * in listSelected, which both adapters and the strip read.
 */
package com.example.logic;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.choisemorepictures.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 选择本地图片：先列出相册文件夹(imgfilelist)，点开文件夹在 photogrally 里勾选图片，
 * 确定后以 "filelist"(图片路径列表)返回 RESULT_OK。
 * 传入：maxNumSelectPicture 最多张数(默认9)，pictureNum 调用方已有张数，maxPictureSize 单张上限(MB)。
 */
public class ImgFileListActivity extends Activity {

    /**
     * How many more pictures may be picked: the allowed total minus the number the caller already
     * holds, for example 9 - 3 = 6. At zero or below, every new pick is refused.
     */
    private int maxNum;
    /**
     * Size limit per picture in MB. The default of 0 turns the size check off.
     */
    private float maxPictureSize;
    //文件夹名 -> 图片路径，按修改时间倒序
    private LinkedHashMap<String, ArrayList<String>> mapFolder = new LinkedHashMap<>();
    /**
     * Folder names in mapFolder's order. Row positions in the folder list index into this list.
     */
    private ArrayList<String> listFolderName = new ArrayList<>();
    /**
     * The open folder's paths. After a folder is opened this is the list stored in mapFolder
     * itself.
     */
    private ArrayList<String> listCurrent = new ArrayList<>();
    /**
     * The picked paths in the order they were tapped. This same list is returned to the caller.
     */
    private ArrayList<String> listSelected = new ArrayList<>();
    /**
     * Both screens are inflated once and kept, so switching between them keeps their state. Only
     * one of them is attached at a time.
     */
    private View vFileListView;
    private View vGrallyView;
    private BaseAdapter folderAdapter;
    private BaseAdapter imgsAdapter;
    private TextView vOkTxt;
    private LinearLayout vSelectedLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With neither extra, up to 9 pictures may be picked.
        maxNum = getIntent().getIntExtra("maxNumSelectPicture", 9) - getIntent().getIntExtra("pictureNum", 0);
        maxPictureSize = getIntent().getFloatExtra("maxPictureSize", 0);
        vFileListView = View.inflate(this, R.layout.imgfilelist, null);
        vGrallyView = View.inflate(this, R.layout.photogrally, null);
        // The folder list is shown first. The grid screen is attached only when a folder is
        // opened.
        setContentView(vFileListView);

        ((TextView) vFileListView.findViewById(R.id.choose_picture_list_title)).setText(R.string.choose_picture_title);
        vFileListView.findViewById(R.id.image_file_back_content_btn_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView vFolderList = (ListView) vFileListView.findViewById(R.id.listViewImgFile);
        folderAdapter = new FolderAdapter();
        vFolderList.setAdapter(folderAdapter);
        vFolderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position maps to a folder name through listFolderName, which
                // onPostExecute fills in the same order the adapter reads.
                showFolderMethod(listFolderName.get(position));
            }
        });

        vOkTxt = (TextView) vGrallyView.findViewById(R.id.photo_grally_ok_txt);
        vSelectedLayout = (LinearLayout) vGrallyView.findViewById(R.id.selected_image_layout);
        vGrallyView.findViewById(R.id.button3).setVisibility(View.GONE);
        vGrallyView.findViewById(R.id.photo_grally_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back only swaps the screen. listSelected keeps its picks across folders.
                setContentView(vFileListView);
            }
        });
        vOkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection is not returned; a tip is shown and the page stays open.
                if (listSelected.size() == 0) {
                    Toast.makeText(ImgFileListActivity.this, R.string.choose_picture_tips_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent data = new Intent();
                data.putStringArrayListExtra("filelist", listSelected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        GridView vGridView = (GridView) vGrallyView.findViewById(R.id.gridView1);
        imgsAdapter = new ImgsAdapter();
        vGridView.setAdapter(imgsAdapter);
        vGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectImageMethod(listCurrent.get(position));
            }
        });
        // Sets the OK label to 0/maxNum and clears the strip before anything is picked.
        refreshSelectedView();
        // The folder list stays empty until the background query finishes.
        new LoadImageTask(this).execute();
    }

    private void showFolderMethod(String folderName) {
        // The grid is refreshed with the new list before its screen is attached.
        listCurrent = mapFolder.get(folderName);
        ((TextView) vGrallyView.findViewById(R.id.photo_grally_title_txt)).setText(folderName);
        imgsAdapter.notifyDataSetChanged();
        setContentView(vGrallyView);
    }

    //勾选或取消一张图片
    private void selectImageMethod(String path) {
        // Removing a pick comes first, so a picked image can always be unpicked even when maxNum
        // is reached. Only new picks go through the count check and then the size check.
        if (listSelected.contains(path)) {
            listSelected.remove(path);
        } else if (listSelected.size() >= maxNum) {
            Toast.makeText(this, getString(R.string.choose_picture_count) + maxNum + getString(R.string.choose_picture_unit), Toast.LENGTH_SHORT).show();
            return;
        } else if (maxPictureSize > 0 && new File(path).length() / 1024f / 1024f > maxPictureSize) {
            Toast.makeText(this, R.string.choose_picture_max_size_tip, Toast.LENGTH_SHORT).show();
            return;
        } else {
            listSelected.add(path);
        }
        // The grid's check marks and the bottom strip both follow listSelected, so both are
        // refreshed after each change.
        imgsAdapter.notifyDataSetChanged();
        refreshSelectedView();
    }

    //已选数量和底部已选图片，点底部图片取消选择
    private void refreshSelectedView() {
        // The label shows picked/allowed, for example 2/6.
        vOkTxt.setText(getString(R.string.choose_picture_ok) + "(" + listSelected.size() + "/" + maxNum + ")");
        // The strip is rebuilt from scratch on every change, with one thumbnail per picked path in
        // pick order.
        vSelectedLayout.removeAllViews();
        // 50 dp in pixels, for example 150 px at density 3.
        int size = (int) (50 * getResources().getDisplayMetrics().density);
        for (final String path : listSelected) {
            ImageView img = new ImageView(this);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            Glide.with(this).load(new File(path)).into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path is already picked, so this toggle removes it.
                    selectImageMethod(path);
                }
            });
            vSelectedLayout.addView(img);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 在图片页按返回键回到文件夹列表
        if (keyCode == KeyEvent.KEYCODE_BACK && vGrallyView.getParent() != null) {
            setContentView(vFileListView);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 从媒体库读取全部图片，按所在文件夹分组
     */
    private static class LoadImageTask extends AsyncTask<Void, Void, LinkedHashMap<String, ArrayList<String>>> {
        /**
         * The weak reference does not keep a closed activity alive while the query runs.
         */
        private WeakReference<ImgFileListActivity> weakReference;

        LoadImageTask(ImgFileListActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected LinkedHashMap<String, ArrayList<String>> doInBackground(Void... voids) {
            LinkedHashMap<String, ArrayList<String>> map = new LinkedHashMap<>();
            ImgFileListActivity activity = weakReference.get();
            // If the activity is already gone, the task returns an empty map.
            if (activity == null) {
                return map;
            }
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            Cursor cursor = null;
            try {
                // The rows are sorted by modification time, newest first. Each folder's list is
                // therefore newest first, and the LinkedHashMap orders folders by when their
                // newest image appears.
                cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows whose file is no longer on disk are skipped.
                    if (path == null || !new File(path).exists()) {
                        continue;
                    }
                    // When the bucket name is missing, the parent directory's name is used.
                    // Folders are keyed by name, so two directories with the same name share one
                    // entry.
                    String folder = cursor.getString(1) == null ? new File(path).getParentFile().getName() : cursor.getString(1);
                    if (!map.containsKey(folder)) {
                        map.put(folder, new ArrayList<String>());
                    }
                    map.get(folder).add(path);
                }
            } catch (Exception e) {
                // A failed query keeps whatever was read before the failure, and the cursor is
                // still closed below.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return map;
        }

        @Override
        protected void onPostExecute(LinkedHashMap<String, ArrayList<String>> map) {
            ImgFileListActivity activity = weakReference.get();
            // Nothing is updated when the activity was collected or is finishing, so the views of
            // a finished page are never touched.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.vFileListView.findViewById(R.id.choose_picture_progress_load_bar).setVisibility(View.GONE);
            activity.mapFolder = map;
            activity.listFolderName.clear();
            // Names are copied in the map's order, which matches the row positions the click
            // handler uses.
            activity.listFolderName.addAll(map.keySet());
            activity.folderAdapter.notifyDataSetChanged();
        }
    }

    private class FolderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return listFolderName.size();
        }

        @Override
        public Object getItem(int position) {
            return listFolderName.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(ImgFileListActivity.this, R.layout.imgfileadapter, null);
            }
            String name = listFolderName.get(position);
            // Every folder got at least one path when its entry was created, so paths.get(0), its
            // newest image, always exists and serves as the cover.
            ArrayList<String> paths = mapFolder.get(name);
            ((TextView) convertView.findViewById(R.id.filename_textview)).setText(name);
            ((TextView) convertView.findViewById(R.id.filecount_textview)).setText(paths.size() + getString(R.string.choose_picture_unit));
            Glide.with(ImgFileListActivity.this).load(new File(paths.get(0))).into((ImageView) convertView.findViewById(R.id.filephoto_imgview));
            return convertView;
        }
    }

    private class ImgsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return listCurrent == null ? 0 : listCurrent.size();
        }

        @Override
        public Object getItem(int position) {
            return listCurrent.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(ImgFileListActivity.this, R.layout.imgsitem, null);
                // 勾选由整项点击处理
                convertView.findViewById(R.id.checkBox1).setClickable(false);
                // Because the box can be neither clicked nor focused, a tap on the row still
                // reaches the grid's item listener.
                convertView.findViewById(R.id.checkBox1).setFocusable(false);
            }
            // Views are reused, so the check state is set from listSelected on every bind instead
            // of staying from an earlier row.
            String path = listCurrent.get(position);
            Glide.with(ImgFileListActivity.this).load(new File(path)).into((ImageView) convertView.findViewById(R.id.imageView1));
            ((CheckBox) convertView.findViewById(R.id.checkBox1)).setChecked(listSelected.contains(path));
            return convertView;
        }
    }
}
