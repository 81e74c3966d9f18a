package com.syvivel.filedownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipHelper {

    public void doZip(String filePath, String targetPath, boolean deleteZip) {
        ZipInputStream inZip = null;
        try {
            File targetFile = new File(targetPath);
            if (!targetFile.exists()) {
                if (!targetFile.mkdirs()) return;
            }
            String canonicalTarget = targetFile.getCanonicalPath() + File.separator;
            inZip = new ZipInputStream(new FileInputStream(filePath));
            ZipEntry zipEntry;
            String szName;

            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                //跳过解压后会落在目标目录之外的条目
                if (!new File(targetPath + File.separator + szName).getCanonicalPath().startsWith(canonicalTarget)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(targetPath + File.separator + szName);
                    folder.mkdirs();
                } else {
                    File file = new File(targetPath + File.separator + szName);
                    //如果文件目录不存在，创建它。
                    //取文件所在的上一级目录
                    String sFilePath = file.getAbsolutePath();
                    int i = sFilePath.lastIndexOf("/");
                    sFilePath = sFilePath.substring(0, i);
                    File _folder = new File(sFilePath);
                    if (!_folder.exists()) {
                        if (!_folder.mkdirs()) continue;
                    }
                    if (!file.exists()) {
                        if (!file.createNewFile()) continue;
                    }
                    pipe(inZip, new FileOutputStream(file), false);
                }
            }
            inZip.close();
            if (deleteZip) {
                File f = new File(filePath);
                f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void pipe(InputStream source, OutputStream target, boolean close) throws IOException {
        byte[] buff = new byte[2048];
        int bytesRead;
        try {
            while ((bytesRead = source.read(buff)) != -1) target.write(buff, 0, bytesRead);
            if (close) source.close();
        } finally {
            target.close();
        }
    }
}
