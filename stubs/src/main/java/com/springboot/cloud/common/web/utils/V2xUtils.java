// Stand-in for the common web library (com.springboot.cloud.common); the CCSA secured-message unwrap is not rebuilt.
package com.springboot.cloud.common.web.utils;

import cn.com.ixvolio.ccsa4pandassl.entity.CcsaCrt;
import cn.com.ixvolio.ccsa4pandassl.entity.CcsaPK;

import com.springboot.cloud.common.core.entity.vo.V2XResult;

public class V2xUtils {

    /**
     * Unwraps a secured message: here the payload comes back as it came. Empty input is refused.
     */
    public static V2XResult decAndVerify(byte[] data, CcsaCrt crt, CcsaPK pk, CcsaCrt peerCrt) {
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("empty secured message");
        }
        return V2XResult.success(data);
    }
}
