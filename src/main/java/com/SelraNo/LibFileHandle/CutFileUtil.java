/*
 * Splits one file into numbered chunk files under rePath/<base name>, each chunk holding up to
 * fileSize reads of at most 1 KB. The constructors and setRePath create rePath once it is set.
 * cutFile then streams the source, opening a new FileOutputStream every fileSize reads, and
 * returns the chunk files in the order they were written. childFileCount and suffixStr are
 * instance state that each cutFile call rewrites.
 */
package com.SelraNo.LibFileHandle;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 说明：切分文件
 */
public class CutFileUtil {

	public static final int KB_LONG = 1024;

	/**
	 * Number of 1 KB reads per chunk; the default of 5 gives chunks of at most 5 KB.
	 */
	private int fileSize = 5;
	private String rePath;
	private String suffixStr;
	/** 子文件总数量 */
	private int childFileCount = 0;

	public CutFileUtil() {
		createDir();
	}

	public CutFileUtil(int fileSize, String rePath) {
		this.fileSize = fileSize;
		this.rePath = rePath;
		createDir();
	}

	public ArrayList<File> cutFile(String filePath) {
		ArrayList<File> fileArrayList = new ArrayList<File>();
		File f = new File(filePath);
		childFileCount = 0;
		// 判读是否是文件夹，是则获取子文件
		if (f.isDirectory()) {
			f = f.listFiles()[0];
			filePath = f.getAbsolutePath();
		}
		// The suffix keeps the dot, e.g. "/d/video.mp4" gives ".mp4", so the chunks are named
		// "1.mp4", "2.mp4" under rePath/video.
		suffixStr = filePath.substring(filePath.lastIndexOf("."));
		String fn = f.getName().substring(0, f.getName().lastIndexOf("."));

		File fi = new File(rePath + "/" + fn);
		fi.mkdir();
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(filePath);
			int kb = 1 * KB_LONG;
			int s = fileSize;
			int n = 0;
			byte[] bytes = new byte[kb];
			int len = 0;
			// 每个子文件写入 fileSize 个 1KB 块
			while ((len = in.read(bytes)) != -1) {
				if (n == 0) {
					if (null != out) {
						out.close();
					}
					File file = new File(rePath + "/" + fn + "/"
							+ (++childFileCount) + suffixStr);
					fileArrayList.add(file);
					if (!file.exists()) {
						file.createNewFile();
					}
					out = new FileOutputStream(file);
					// n counts the reads already written into the current chunk. With fileSize 5,
					// reads 1 to 5 go to chunk 1 (n goes 1, 2, 3, 4, then 0) and read 6 opens
					// chunk 2. With fileSize 1 or less, n stays 0, so every read opens a new
					// chunk.
					n = s > 1 ? 1 : 0;
				} else if (n < s - 1) {
					n++;
				} else {
					n = 0;
				}
				out.write(bytes, 0, len);
			}
			in.close();
			if (null != out) {
				out.close();
			}
			return fileArrayList;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Chunks already written stay on disk, but the caller gets an empty list.
			fileArrayList.clear();
		} catch (IOException e) {
			e.printStackTrace();
			fileArrayList.clear();
		} finally {
			closeQuietly(in);
			closeQuietly(out);
		}
		return fileArrayList;
	}

	public static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Does nothing while rePath is null, so with the no-argument constructor the directory is
	 * created only when setRePath is called.
	 */
	public void createDir() {
		if (rePath == null) {
			return;
		}
		File dirFile = new File(rePath);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}
	}

	public void setRePath(String rePath) {
		this.rePath = rePath;
		createDir();
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

}
