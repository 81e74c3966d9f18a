/*
 * Checks a picked attachment's size, converting bytes to megabytes (1572864 bytes gives 1.5), and
 * whether its extension is in a fixed list of document and image types.
 */
package com.obvalio.moxueyuan.tools;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 考试/练习附件选择: 大小和类型检查
 */
public class FileSelectUtils {

    // 可上传的附件类型: 文档和图片
    private static final List<String> SUPPORT_TYPES = Arrays.asList("doc", "docx", "ppt", "pptx", "pdf", "txt", "text",
            "xml", "html", "jpg", "jpeg", "png", "gif", "bmp", "webp");

    // 文件大小(MB)
    public static double getFileSize(String path) {
        if (Utils.isNull(path)) {
            return 0;
        }
        return new File(path).length() / 1024d / 1024d;
    }

    public static boolean isSupportSelectFileType(String path) {
        if (Utils.isNull(path) || !path.contains(".")) {
            return false;
        }
        // The text after the last dot is compared in lower case, so "A.PDF" passes and "x.tar.gz"
        // fails on "gz".
        return SUPPORT_TYPES.contains(path.substring(path.lastIndexOf(".") + 1).toLowerCase(Locale.US));
    }
}
