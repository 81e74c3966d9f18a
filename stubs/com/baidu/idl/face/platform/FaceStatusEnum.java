// Stand-in for the face liveness SDK's FaceStatusEnum: how a detection ended.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_Timeout,
    Error_DetectTimeout,
    Error_LivenessTimeout
}
