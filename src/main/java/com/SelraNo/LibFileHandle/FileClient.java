/*
 * Static helpers that move bytes between files, assets, streams and Android bitmaps. getByte reads
 * a whole file into memory and backs both image loaders, which decode those bytes with
 * BitmapFactory. The asset copiers stream from the app's AssetManager to a path, and the array
 * version calls the single-file copier once per listed name. getByte and getFileFromBytes throw
 * their I/O errors; the other helpers print them and return null, false or partial text.
 */
package com.SelraNo.LibFileHandle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileClient {
	/**
	 * 从file文件中获取byte[]
	 * 
	 * @param file
	 * @return
	 * @throws Exception
	 */
	public static byte[] getByte(File file) throws Exception {
		// Returns null for a null file, or when the stream ends before file.length() bytes have
		// been read.
		byte[] bytes = null;
		if (file != null) {
			InputStream is = new FileInputStream(file);
			try {
			int length = (int) file.length();
			if (length > Integer.MAX_VALUE) // 当文件的长度超过了int的最大值
			{
				return null;
			}
			bytes = new byte[length];
			int offset = 0;
			int numRead = 0;
			// 如果得到的字节长度和file实际的长度不一致就可能出错了
			while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
				offset += numRead;
			}
			if (offset < bytes.length) {
				return null;
			}
			} finally {
				is.close();
			}
		}
		return bytes;
	}

	/**
	 * 从byte数组中获取文件
	 * 
	 * @param bytes
	 * @param outputFile
	 * @return
	 * @throws IOException
	 */
	public static File getFileFromBytes(byte[] bytes, String outputFile) throws IOException {

		File ret = null;
		BufferedOutputStream stream = null;
		try {
			// FileOutputStream creates or truncates the file; its parent directory must already
			// exist.
			ret = new File(outputFile);
			FileOutputStream fstream = new FileOutputStream(ret);
			stream = new BufferedOutputStream(fstream);
			stream.write(bytes);
		} finally {
			// 关闭创建的流对象
			if (stream != null) {
				stream.close();
			}
		}
		return ret;
	}

	/**
	 * 获取Drawable对象
	 * 
	 * @param filePath
	 * @return
	 */
	public static Drawable getDrawableForPath(String filePath) {
		try {
			File imageFile = new File(filePath);
			if (imageFile.exists()) {
				byte[] data = getByte(imageFile);
				// If getByte returned null, data.length throws and the catch returns null.
				// BitmapFactory returns null for bytes it cannot decode, which yields a drawable
				// with no bitmap.
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				return new BitmapDrawable(bitmap);
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 获取Bitmap对象
	 * 
	 * @param filePath
	 * @return
	 */
	public static Bitmap getBitmapForPath(String filePath) {
		try {
			File imageFile = new File(filePath);
			if (imageFile.exists()) {
				byte[] data = getByte(imageFile);
				// Same null handling as getDrawableForPath, except that an undecodable image comes
				// back directly as null.
				return BitmapFactory.decodeByteArray(data, 0, data.length);
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 从assets目录中复制单个文件
	 *
	 * @param context Context
	 * @param oldPath String assets中的文件路径
	 * @param newPath String 复制后路径
	 * @return 是否复制成功
	 */
	public static boolean copyFileFromAssetsToSD(Context context, String oldPath, String newPath) {
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			// newPath's parent directory must already exist. Failures are printed and reported to
			// the caller as false.
			is = context.getAssets().open(oldPath);
			fos = new FileOutputStream(newPath);
			byte[] buffer = new byte[1024];
			int byteCount = 0;
			while ((byteCount = is.read(buffer)) >= 0) {// 循环从输入流读取 buffer字节
				fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
			}
			is.close();
			fos.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CutFileUtil.closeQuietly(is);
			CutFileUtil.closeQuietly(fos);
		}
		return false;
	}

	/**
	 * Copies each name listed under the asset folder oldPath into newPath and returns an array
	 * whose slots match the listing order. The whole result is null if listing the folder throws.
	 */
	public static String[] copyFileFromAssetsArrToSD(Context context, String oldPath, String newPath) {
		String[] fileNamesNew = null;
		try {
			String fileNames[] = context.getAssets().list(oldPath);// 获取assets目录下的所有文件及目录名
			// newPath itself must exist, since copyFileFromAssetsToSD does not create directories.
			fileNamesNew = new String[fileNames.length];

			for (int i = 0; i < fileNames.length; i++) {
				String oldPath_ = oldPath + "/" + fileNames[i];
				String file = newPath + "/" + fileNames[i];
				// A path is recorded only when its copy succeeded; a failed one stays null.
				if (copyFileFromAssetsToSD(context, oldPath_, file)) {
					fileNamesNew[i] = newPath + "/" + fileNames[i];
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return fileNamesNew;
	}


	/**
	 * 将输入流转为字符串
	 * 
	 * @param inputStream
	 * @return
	 */
	public static String readTextFile(InputStream inputStream) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte buf[] = new byte[1024];
		int len;
		try {
			while ((len = inputStream.read(buf)) != -1) {
				outputStream.write(buf, 0, len);
			}
			outputStream.close();
			inputStream.close();
		} catch (IOException e) {

		}
		// Bytes are decoded with the platform default charset. A read error is swallowed, and
		// whatever was read before it is returned.
		return outputStream.toString();
	}

}
