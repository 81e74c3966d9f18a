/*
 * Zips a file or directory tree into one archive with java.util.zip, and extracts an archive into
 * a directory. ZipFolder keeps the source's own name as the top-level prefix of every entry.
 * ZipFolderFiles drops that prefix for a directory by zipping each child separately. Both recurse
 * through the private ZipFiles, which writes one entry per file and a marker entry per empty
 * folder. UnZipFolder writes entries under the output directory and skips any whose resolved path
 * falls outside it.
 */
package com.SelraNo.LibFileHandle;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class XZip {
	/***
	 * 
	 * Description : 解压指定文件到指定目录
	 * 
	 * @param zipFileDirPath
	 *            :待解压缩文件目录路径
	 * @param zipFileName
	 *            :处理的文件名称
	 * @param outputDirectory
	 *            :文件解压后，存放的目录
	 *            <p>
	 * @return 最后一个条目的原始大小
	 * @throws Exception
	 *             解压过程中可能出现的异常抛出。
	 */
	public static long UnZipFolder(String zipFileDirPath, String zipFileName, String outputDirectory) throws Exception {
		// 创建在指定目录下zip文件对象
		File zipFile = new File(zipFileDirPath + "/" + zipFileName);
		// 创建zip文件输入流对象
		ZipFile zip = new ZipFile(zipFile);
		File pathFile = new File(outputDirectory);
		if (!pathFile.exists()) {
			pathFile.mkdirs();
		}
		// The trailing separator makes the prefix test below reject a sibling such as "/out2" when
		// the output directory is "/out".
		String outputCanonicalPath = pathFile.getCanonicalPath() + File.separator;
		// 得到zip文件条目枚举对象
		Enumeration<?> zipEnum = zip.entries();
		InputStream input = null;
		OutputStream output = null;
		// 条目对象
		ZipEntry entry = null;
		// 条目名称
		String zipEntryName = null;
		// 循环获取条目。
		long bytesize = -1;
		try {
		while (zipEnum.hasMoreElements()) {
			entry = (ZipEntry) zipEnum.nextElement();
			// 如果提取中文路径则这样写
			zipEntryName = new String(entry.getName().getBytes("UTF-8"));
			System.out.println(zipEntryName + "================" + entry.getSize() + "===========" + entry.getCompressedSize() + "=============" + entry.isDirectory());
			// Set before the skip checks, so the return value is the uncompressed size of the last
			// entry enumerated, even a skipped or directory entry. ZipEntry.getSize gives -1 when
			// the size is unknown, and -1 is also returned for an archive with no entries.
			bytesize = entry.getSize();
			// 跳过指向输出目录之外的条目
			File entryFile = new File(pathFile.getAbsolutePath() + "/" + zipEntryName);
			// Canonical paths resolve ".." segments, so an entry named "../x" maps outside the
			// output directory and is skipped.
			if (!entryFile.getCanonicalPath().startsWith(outputCanonicalPath)) {
				continue;
			}
			if (entry.isDirectory()) {
				String dirPah = pathFile.getAbsolutePath() + "/" + zipEntryName;
				File dir = new File(dirPah);
				dir.mkdirs();
				continue;
			}
			// 读取条目对应的流对象。
			input = zip.getInputStream(entry);
			// 实例化目标文件。
			File targetFile = new File(pathFile.getAbsolutePath() + "/" + zipEntryName);
			// 如果目标文件路径不存在，则创建。
			if (!targetFile.exists()) {
				// Creating the parents here covers archives that list a file before its directory
				// entry, or without one.
				targetFile.getParentFile().mkdirs();
				targetFile.createNewFile();
			}
			// 创建目标文件的输出流对象
			output = new FileOutputStream(targetFile);
			byte buffer[] = new byte[8192];
			int temp = 0;
			// 循环读取条目输入流中的内容。
			while ((temp = input.read(buffer, 0, buffer.length)) != -1) {
				// 调用输出流对象将缓冲区中的内容写到目标文件中。
				output.write(buffer, 0, temp);
			}
			// 关闭输入流。
			input.close();
			// 清空缓冲区中的内容到目标文件。
			output.flush();
			// 关闭输出流。
			output.close();
		}
		} finally {
			// The nested finally closes the ZipFile even if closing output throws, and that also
			// closes any entry stream left open by an exception.
			try {
				if (output != null) {
					output.close();
				}
			} finally {
				// 关闭zip文件，同时关闭其返回的所有输入流
				zip.close();
			}
		}
		return bytesize;
	}

	/**
	 * 
	 * Description : 压缩源文件指定目测为zip文件
	 * 
	 * @param srcFile
	 *            :被压缩的文件或文件夹
	 * @param zipFileDirPath
	 *            :压缩文件的指定目录
	 * @param zipFileName
	 *            :压缩后的文件名称
	 *            <p>
	 * @throws Exception
	 *             压缩过程中可能出现的异常抛出。
	 */
	public static void ZipFolder(String srcFile, String zipFileDirPath, String zipFileName) throws Exception {

		// 创建zip目录
		File zipFileDir = new File(zipFileDirPath);
		if (!zipFileDir.exists()) {
			zipFileDir.mkdirs();
		}

		// 创建最终zip
		ZipOutputStream out = null;
		out = new ZipOutputStream(new FileOutputStream(zipFileDirPath + "/" + zipFileName));

		// 创建源文件
		File file = new File(srcFile);
		// 调用方法
		try {
			// The parent path plus a separator is the base that ZipFiles prepends when reading, so
			// entry names start with the source name, e.g. "/sdcard/logs" gives "logs/a.txt".
			ZipFiles(file.getParent() + File.separator, file.getName(), out);

			// finish writes the archive's trailing directory data; close then releases the file
			// even if zipping threw.
			out.finish();
		} finally {
			out.close();
		}

	}

	/**
	 * 压缩单个文件，或递归压缩目录
	 * 
	 * @param parent
	 * @param fileName
	 * @param zos
	 * @throws Exception
	 */
	private static void ZipFiles(String parent, String fileName, ZipOutputStream zos) throws Exception {
		Log.v("XZip", "ZipFiles(String, String, ZipOutputStream)");
		// A null stream makes the whole call, including any recursion, a no-op.
		if (zos == null) {
			return;
		}
		File file = new File(parent + fileName);
		if (file.isFile()) {// 如果是文件，那么执行压缩
			// The entry name is the path relative to parent, so nested files keep their folder
			// structure inside the archive.
			ZipEntry zipEntry = new ZipEntry(fileName);
			FileInputStream fileInputStream = new FileInputStream(file);
			try {
			zos.putNextEntry(zipEntry);
			int length = 0;
			byte[] buffer = new byte[4096];
			while ((length = fileInputStream.read(buffer)) != -1) {
				zos.write(buffer, 0, length);
			}
			} finally {
				fileInputStream.close();
			}
			// Each entry's data has to be closed off before the next putNextEntry starts a new
			// entry.
			zos.closeEntry();
		} else {// 不是文件那么即是目录
			String fileList[] = file.list();
			// 如果是空的文件夹，那么创建它
			if (fileList.length <= 0) {
				// A name ending in the separator marks a directory entry, which UnZipFolder turns
				// back into an empty folder.
				ZipEntry zipEntry = new ZipEntry(fileName + File.separator);
				zos.putNextEntry(zipEntry);
				zos.closeEntry();
			}
			for (int i = 0; i < fileList.length; i++) {
				ZipFiles(parent, fileName + File.separator + fileList[i], zos);
			}
		}
	}

	
	/**
	 * 
	 * Description :压缩文件夹下的所有内容（不含文件夹本身），或压缩单个文件
	 * 
	 * @param srcFile
	 *            :被压缩的文件或文件夹，可以为文件夹目录，也可以为文件目录
	 * @param zipFileDirPath
	 *            :压缩文件的指定目录
	 * @param zipFileName
	 *            :压缩后的文件名称
	 *            <p>
	 * @throws Exception
	 *             压缩过程中可能出现的异常抛出。
	 */
	public static void ZipFolderFiles(String srcFile, String zipFileDirPath,
			String zipFileName) throws Exception {
				File zipFileDir = new File(zipFileDirPath);
				if (!zipFileDir.exists()) {
					zipFileDir.mkdirs();
				}

				// 创建最终zip
				ZipOutputStream out = null;
				out = new ZipOutputStream(new FileOutputStream(zipFileDirPath + "/" + zipFileName));

				// 创建源文件
				File file = new File(srcFile);
				try {
				// For a directory, each child becomes its own top-level entry, e.g. "/sdcard/logs"
				// gives "a.txt" rather than "logs/a.txt". A single file is zipped the same way
				// ZipFolder does it.
				if (!file.isFile()) {
					File[] files = file.listFiles();
					for (int i = 0; i < files.length; i++) {
						ZipFiles(files[i].getParent() + File.separator, files[i].getName(), out);
					}
				} else {
					ZipFiles(file.getParent() + File.separator, file.getName(), out);
				}


				out.finish();
				} finally {
					out.close();
				}
			}
}
