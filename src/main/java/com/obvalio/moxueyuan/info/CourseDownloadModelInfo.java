/*
 * Two-string bean pairing filename with input_file; both start as null and are stored and returned
 * unchanged, with no path or name checks.
 */
package com.obvalio.moxueyuan.info;

public class CourseDownloadModelInfo {
    private String filename;
    private String input_file;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getInput_file() {
        return input_file;
    }

    public void setInput_file(String input_file) {
        this.input_file = input_file;
    }
}
