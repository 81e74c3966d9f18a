package com.obvalio.moxueyuan.customUserInfo;

/**
 * 资料附件上传的返回
 */
public class UploadFileInfo {
}
