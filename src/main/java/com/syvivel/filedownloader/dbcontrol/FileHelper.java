/*
 * Keeps one shared instance that works out download paths under the app's external files
 * directory, checks whether course downloads are finished, finds a completion image for a section,
 * sums file sizes and writes text files. getInstance must be called before the paths are used,
 * since only the first construction fills in the base directory. All path state is held in static
 * fields, so setUserID changes the default path for every caller. The two isLoading overloads and
 * getCourseImgPath all look inside the course/chapter/item folder tree that the two path builders
 * also produce.
 */
package com.syvivel.filedownloader.dbcontrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 下载或者视频缓存数据文件操作管理
 */
public class FileHelper {
    private Context context;
    /**
     * Starts empty, so until the constructor runs, dowloadFilePath is just a separator followed by
     * the user ID.
     */
    private static String baseFilePath = "";
    private static String userID = "mxy";
    /**
     * Derived from baseFilePath and userID; the constructor and setUserID rebuild it whenever
     * either of them changes.
     */
    private static String dowloadFilePath = baseFilePath + File.separator + userID; // 文件默认存储根目录

    private FileHelper(Context context) {
        this.context = context;

        // Assigns the static base directory, so it is set only by the first constructed instance.
        baseFilePath = this.context.getExternalFilesDir("moxueyuan/downloader").getAbsolutePath();

        dowloadFilePath = baseFilePath + File.separator + userID;
    }

    /**
     * 获取管理类实例
     *
     * @param context 上下文环境
     */
    public static FileHelper getInstance(Context context) {
        // Not synchronized; the Context passed on the first call is kept, and contexts passed on
        // later calls are ignored.
        if (fileHelper == null){
            fileHelper = new FileHelper(context);
        }
        return fileHelper;
    }

    private static FileHelper fileHelper = null;

    /**
     * Does nothing if the file already exists; an IOException, such as a missing parent directory,
     * is only printed.
     */
    public void newFile(File file) {
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void newDirFile(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 返回文件集的大小
     *
     * @param fileList 文件路径集合
     * @return 文件或者文件集的大小(单位：MB)
     */
    public double getSize(List<String> fileList) {
        // Converts bytes to megabytes by dividing by 1,048,576, so 1,572,864 bytes gives 1.5.
        return getSizeUnitByte(fileList) / (1024 * 1024D);
    }

    /**
     * 返回文件集的大小
     *
     * @param fileList 文件路径集合
     * @return 文件或者文件集的大小(单位：byte)
     */
    public long getSizeUnitByte(List<String> fileList) {
        long size = 0;

        for (int i = 0; i < fileList.size(); i++) {
            File file = new File(fileList.get(i));
            // Paths that are missing or point to directories add nothing, so an empty list gives
            // 0.
            if (file.exists() && file.isFile()) {
                size += file.length();
            }
        }

        return size;
    }

    public String getFileDefaultPath() {
        return dowloadFilePath;
    }

    public void setUserID(String userID){
        FileHelper.userID = userID;
        // Rebuilds the default path from the current base directory; folders already downloaded
        // under the old user segment are not moved.
        dowloadFilePath = baseFilePath + "/" + FileHelper.userID;
    }

    public String getUserID(){
        return userID;
    }

    /**
     * 过滤文件名称，去掉开头的“(...)”部分
     */
    public String getFilterFileName(String fileName) {

        // Null and empty names are returned as they are.
        if (fileName == null || "".equals(fileName))
            return fileName;

        boolean isExsit = false;

        if (fileName.startsWith("(")) {
            isExsit = fileName.indexOf(")") != -1;
        }

        if (fileName.startsWith("(") && isExsit) {

            // Cuts at the first ')', so "(abc)name.mp4" gives index 5 and returns "name.mp4".
            int index = fileName.indexOf(")") + 1;

            int length = fileName.length();


            // A name that is only a prefix, such as "(abc)", has index equal to its length and
            // comes back unchanged.
            if (index < length) {
                return fileName.substring(index, length);
            } else {
                return fileName;
            }

        } else {
            return fileName;
        }
    }

    /**
     * 获取课程、章节、每节播放完成的图片
     *
     * @param chapterID 课程ID
     * @param ItemID 课程章节ID
     * @param sectionID 章节所属的节ID
     * @return 课程、章节、每节播放完成的图片
     */
    public Bitmap getCourseImg(String chapterID, String ItemID, String sectionID){
        Bitmap bmp = null;

        String imgPath = getCourseImgPath(chapterID, ItemID, sectionID);

        if (imgPath == null)
            return bmp;

        File file = new File(imgPath);
        // BitmapFactory returns null if the file cannot be decoded, so callers must handle null
        // either way.
        if (file.exists())
            bmp = BitmapFactory.decodeFile(imgPath);

        return bmp;
    }

    /**
     * 获取课程、章节、每节播放完成的图片的路径
     *
     * @param chapterID 课程ID
     * @param ItemID 课程章节ID
     * @param sectionID 章节所属的节ID
     * @return 图片路径，没有图片时为null
     */
    public String getCourseImgPath(String chapterID, String ItemID, String sectionID){
        String filePath = null;

        // Uses the same three-level layout as getDownLoadedCoursePath, but built with '/'.
        String dirPath = baseFilePath + "/" + chapterID + "/" + ItemID + "/" + sectionID;

        File file = new File(dirPath);
        if (file.exists()){
            File[] files = file.listFiles();
            for (int i = 0 ; i < files.length; i++){
                File f = files[i];
                // Returns the first image in listing order, and the order of listFiles is not
                // defined.
                if (checkIsImageFile(f.getPath())){
                    filePath = f.getPath();
                    break;
                }
            }
        }
        return filePath;
    }

    /**
     * 保存文件的方法
     *
     * @param str 写入到文件的内容
     * @param name 生成的文件的名称
     * @param file_path 未使用
     */
    public void saveFile(String str, String file_path, String name) {
        // file_path is never read; only name decides where the file goes.
        String path = "";
        //判断EXTERNAL_STORAGE是否可用,以决定使用内部存储还是外部存储
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //SD卡根目录
            path = Environment.getExternalStorageDirectory().toString() + File.separator + name + ".txt";
        } else {
            //系统下载缓存根目录
            path = Environment.getDownloadCacheDirectory().toString() + File.separator + name + ".txt";
        }

        try {
            File file = new File(path);
            if (!file.exists()) {
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
            }
            // Not opened in append mode, so an existing file is overwritten.
            FileOutputStream outStream = new FileOutputStream(file);
            try {
                // getBytes uses the platform default charset; close runs in finally even if the
                // write fails.
                outStream.write(str.getBytes());
            } finally {
                outStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否开始播放
     *
     * @return 始终为true
     */
    public boolean playerStart(String sBookId, String sSectionId, String sFileName, String userId, String playUrl) {
        // A fixed result that does not depend on any argument.
        return true;
    }


    /**
     * 播放完成，不做任何处理
     */
    public void playOver(String sBookId, String sSectionId, String sFileName, String userId, String playUrl) {
    }

    /**
     * 取课程下载目录下的子目录
     *
     * @param chapterID 课程id
     * @return 下载的文件路径
     */
    public String getDownLoadedCoursePath(String chapterID, String chapterItemID, String taskid) {
        StringBuilder stringBuilder = new StringBuilder();

        // Gives baseFilePath/chapterID/chapterItemID/taskid with no check that the directory
        // exists.
        stringBuilder.append(baseFilePath);
        stringBuilder.append(File.separator);
        stringBuilder.append(chapterID);
        stringBuilder.append(File.separator);
        stringBuilder.append(chapterItemID);
        stringBuilder.append(File.separator);
        stringBuilder.append(taskid);

        return stringBuilder.toString();
    }

    /**
     * 取课程下载目录下的子目录
     *
     * @param chapterID 课程id
     * @return 下载的文件路径
     */
    public String getDownLoadedChapterPath(String courseID, String chapterID, String chapterItemID, String taskid) {
        // Same as the method above, with the course ID added as an extra top level.
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(baseFilePath);
        stringBuilder.append(File.separator);
        stringBuilder.append(courseID);
        stringBuilder.append(File.separator);
        stringBuilder.append(chapterID);
        stringBuilder.append(File.separator);
        stringBuilder.append(chapterItemID);
        stringBuilder.append(File.separator);
        stringBuilder.append(taskid);

        return stringBuilder.toString();
    }

    /**
     * 是否下载完成
     *
     * @return true:下载完成；false:正在下载或者目录不存在
     */
    public boolean isLoading(String courseID, String chapterID, String chapterItemID) {
        boolean isload = false;

        // The three IDs fill that method's three path segments, so this checks
        // base/courseID/chapterID/chapterItemID.
        String dest = getDownLoadedCoursePath(courseID, chapterID, chapterItemID);

        File file = new File(dest);
        if (file.exists()) {
            File[] fileList = file.listFiles();

            // An existing but empty directory counts as finished.
            isload = true;
            for (int i = 0; i < fileList.length; i++) {
                File f = fileList[i];
                // Matches the marker anywhere in the full path string, and only entries one or two
                // levels deep are checked.
                if (f.getPath().contains("tempisloading")) {
                    isload = false;
                }

                if (!f.isFile()) {
                    File[] secondFileList = f.listFiles();
                    for (int j = 0; j < secondFileList.length; j++) {
                        if (secondFileList[j].getPath().contains("tempisloading")) {
                            isload = false;
                        }
                    }
                }
            }

        }


        return isload;
    }

    /**
     * 下载状态
     *
     * @return 0:正在下载；1:下载完成；-1:未下载或下载失败
     */
    public int isLoading(Context context, String courseID, String chapterID, String chapterItemID, String taskid) {
        int load = -1;

        DataKeeper keeper = new DataKeeper(context);

        // With no download records in DataKeeper, the result is -1 before the disk is checked at
        // all.
        if (keeper.getAllDownLoadInfo() == null || keeper.getAllDownLoadInfo().size() == 0) {
            return load;
        }

        // Adds taskid as a fourth level under the item folder.
        String dest = getDownLoadedCoursePath(courseID, chapterID, chapterItemID) + File.separator + taskid;

        File f = new File(getDownLoadedCoursePath(courseID, chapterID, chapterItemID));
        if (f.exists()) {
            f = new File(dest);
            // If the item folder exists but the task folder does not, load stays -1.
            if (f.exists()) {
                File[] fileList = f.listFiles();

                if (fileList == null) {
                    load = -1;
                    return load;
                }

                for (int i = 0; i < fileList.length; i++) {
                    File file = fileList[i];

                    // The first entry whose path contains the marker returns 0, meaning still
                    // downloading.
                    if (file.getPath().contains("tempisloading")) {
                        load = 0;
                        return load;
                    }

                    // An empty subdirectory returns -1 at once, so the listing order decides
                    // between 0 and -1 when both occur.
                    if (file.isDirectory()) {
                        File[] secondFileList = file.listFiles();
                        if (secondFileList.length == 0) {
                            load = -1;
                            return load;
                        }
                    }
                }

                // Reached when no entry has the marker and no subdirectory is empty, which
                // includes an empty task folder.
                load = 1;
            }
        } else {
            load = -1;
        }

        return load;
    }

    /**
     * 判断文件是否是图片
     *
     * @param path 文件路径
     *
     * @return true:图片；false:非图片
     */
    public boolean checkIsImageFile(String path) {
        boolean isImageFile = false;

        // With no dot, lastIndexOf gives -1, so the whole lowercased path is compared; "photo.JPG"
        // gives "jpg".
        String FileEnd = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
        // Only these five extensions count, compared without regard to case.
        if (FileEnd.equals("jpg") || FileEnd.equals("png") || FileEnd.equals("gif")
                || FileEnd.equals("jpeg") || FileEnd.equals("bmp")) {
            isImageFile = true;
        }
        return isImageFile;
    }


}
