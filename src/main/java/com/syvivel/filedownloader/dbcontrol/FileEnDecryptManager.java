/*
 * Toggles a reversible scramble on a file by XORing its first 56 bytes with each byte's offset. It
 * records the last toggled file and its state in a one-line flag file. setFlagFilePath must be
 * called first to choose the flag file under a category/main/sub/user folder. fileEncrypt and
 * fileDecrypt ask isDecripted for the file's state and toggle the bytes only when needed. They
 * then replace the flag file with the path plus a "jiami" or "jiemi" marker. A single instance is
 * kept statically.
 */
package com.syvivel.filedownloader.dbcontrol;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

/**
 * 用单例模式获取文件加密解密管理
 */
public class FileEnDecryptManager {

	//加密解密文件路径
	private String baseFile = "";
	//加密解密文件标志文件路径
	private String flagFilePath = "";
	//是否正在清除标志文件
	private boolean isClear = false;
	//进行编码的字节数
	private final int  REVERSE_LENGTH = 56;
	//上下文
	private Context context;

	//单例模式
	private static FileEnDecryptManager instance;
	public FileEnDecryptManager(Context context) {
		this.context = context;
		baseFile = context.getExternalFilesDir(null).toString() + File.separator
				+ "moxueyuan" + File.separator + "downloader";
	}

	/**
	 * The first caller's context builds the instance; contexts passed later are ignored.
	 */
	public static FileEnDecryptManager getInstance(Context context) {
		if (instance == null) {
			instance = new FileEnDecryptManager(context);
		}
		return instance;
	}

	/**
	 * Example: category "video", ids "12" and "3", user "u1" give
	 * baseFile/video/12/3/u1/LastDecryptFilename.ttt.
	 */
	public void setFlagFilePath(String category, String mainId, String subId,
								String userId) {
		//把标志文件存放在UserId文件夹中名为LastDecryptFilename.ttt的文件中
		this.flagFilePath = baseFile + File.separator + category +
				File.separator + mainId + File.separator + subId + File.separator
				+ userId + File.separator + "LastDecryptFilename" + ".ttt";
	}

	/**
	 * @param filePath 文件目录
	 */
	public boolean fileEncrypt(String filePath) {
		try {
			//判断加密解密
			if (isDecripted(filePath)) {
				if (!encrypt(filePath)) {
					return false;
				}
			}

			// Deleting before the append leaves the flag file with exactly one record.
			File delFile = new File(flagFilePath);
			if (delFile.exists()) {
				delFile.delete();
			}
			// Written only after a successful toggle, so a failed encrypt leaves the old record in
			// place.
			StringBufferWriteEn(filePath);
			return true;


		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 *
	 * @param filePath 加密编码文件
	 */
	public boolean encrypt(String filePath) {
		File file = new File(filePath);
		try (RandomAccessFile ras = new RandomAccessFile(file, "rw");
			 FileChannel channel = ras.getChannel()) {
			long fileLength = ras.length();
			//筛选出将要进行编码的字节数
			int toModify = fileLength < REVERSE_LENGTH ? (int) fileLength : REVERSE_LENGTH;
			//将文件映射到内存中
			MappedByteBuffer buff = channel.map(FileChannel.MapMode.READ_WRITE, 0, toModify);
			for (int i = 0; i < toModify; i++) {
				byte bb = buff.get(i);
				//日后要进行编码的地方
				buff.put(i, (byte)(bb ^ i));
			}
			//结束映射
			buff.force();
			buff.clear();
			channel.close();
			ras.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * @param filePath 文件目录
	 */
	public boolean fileDecrypt(String filePath) {
		try {
			//判断是否加密
			if (!isDecripted(filePath)) {
				// Unscrambles only when the record marks this file as encrypted; a file the record
				// does not mention is left as it is.
				if (!decrypt(filePath)) {
					return false;
				}
			}
			File delFile = new File(flagFilePath);
			if (delFile.exists()) {
				delFile.delete();
			}
			StringBufferWriteDe(filePath);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 *
	 * @param filePath 加密编码文件
	 */
	private boolean decrypt(final String filePath) {
		// The XOR pass undoes itself, so decoding is the same operation as encoding.
		return encrypt(filePath);
	}

	/**
	 * @param filePath 文件目录
	 */
	private boolean isDecripted(final String filePath)
			throws IOException {
		File file = new File(flagFilePath);
		if (file.exists()) {
			String lastDecryptFilePath = getLastDecryptFilePath(flagFilePath);
			// contains is used rather than equals because the record carries the marker appended
			// to the path. Example: "/a/b.mp4jiami" for "/a/b.mp4" returns false, meaning
			// encrypted.
			if (lastDecryptFilePath != null && lastDecryptFilePath.contains(filePath)) {
				return !lastDecryptFilePath.contains("jiami");
			}
		}
		return true;
	}

	private void StringBufferWriteEn(String filePath)
			throws IOException {
		File file = new File(flagFilePath);
		if (!file.exists()) {
			file.createNewFile();
		}
		FileOutputStream outputStream = new FileOutputStream(file,true);
		StringBuffer buffer = new StringBuffer();
		// No line break is written, so readLine later returns the whole record.
		buffer.append(filePath + "jiami");
		String string = buffer.toString();
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		try {
			outputStream.write(bytes);
		} finally {
			outputStream.close();
		}
	}

	private void StringBufferWriteDe(String filePath)
			throws IOException {
		File file = new File(flagFilePath);
		if (!file.exists()) {
			file.createNewFile();
		}

		FileOutputStream outputStream = new FileOutputStream(file,true);
		StringBuffer buffer = new StringBuffer();
		buffer.append(filePath + "jiemi");
		String string = buffer.toString();
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		try {
			outputStream.write(bytes);
		} finally {
			outputStream.close();
		}
	}

	/**
	 * 把标识加密解密文件清除
	 */
	public synchronized void clear() {
		// Once the flag file is removed, isDecripted reports every file as plain until a new
		// record is written.
		isClear = true;
		File delFile=new File(flagFilePath);
		if(delFile.exists()){
			delFile.delete();
		}
		isClear = false;
	}

	/**
	 *
	 * @param filePath 标记文件的目录
	 */
	private String getLastDecryptFilePath(final String filePath)
			throws IOException {
		// Reads only the first line, which holds the whole single record.
		BufferedReader reader = new BufferedReader(new FileReader(filePath));
		String line = reader.readLine();
		reader.close();
		return line;
	}

}
