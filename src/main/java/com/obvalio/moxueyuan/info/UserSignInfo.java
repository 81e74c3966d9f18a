package com.obvalio.moxueyuan.info;

import java.io.Serializable;

/**
 * 工时信息（随UserInfo一起序列化）
 */
public class UserSignInfo implements Serializable {
}
