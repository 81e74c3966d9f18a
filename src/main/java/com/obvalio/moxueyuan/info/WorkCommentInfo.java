package com.obvalio.moxueyuan.info;

/**
 * 优秀作业的评论回复（回复列表只把它作为行的标签，不读取内容）
 */
public class WorkCommentInfo {
}
