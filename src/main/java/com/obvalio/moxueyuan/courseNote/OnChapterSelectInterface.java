/*
 * Single-method callback handing over the chapter picked for a note.
 */
package com.obvalio.moxueyuan.courseNote;

import com.obvalio.moxueyuan.info.NoteChapterInfo;

/**
 * 笔记切换章节的回调
 */
public interface OnChapterSelectInterface {
    void chapterSelect(NoteChapterInfo info);
}
