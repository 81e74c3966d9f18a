/*
 * Computes the MD5 of a file's content as 32 lowercase hex characters. It returns null when the
 * file is null, missing or not a regular file, and also when reading it fails.
 */
package com.SelraNo.LibMD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5工具
 */
public class MD5 {

	/**
	 * 文件内容的MD5(32位小写), 文件不存在或读取失败返回null
	 */
	public static String getFileMD5(File file) {
		if (file == null || !file.isFile()) return null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			InputStream in = new FileInputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int len;
				// The file is read in 8 KB chunks, so a large file is never held in memory at
				// once.
				while ((len = in.read(buffer)) != -1) {
					digest.update(buffer, 0, len);
				}
			} finally {
				in.close();
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : digest.digest()) {
				// The mask and %02x keep leading zeros, so byte 0x0a becomes "0a". Each of the 16
				// digest bytes gives two characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
