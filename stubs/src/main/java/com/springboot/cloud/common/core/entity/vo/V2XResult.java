// Stand-in for the common web library (com.springboot.cloud.common), which no registry serves.
package com.springboot.cloud.common.core.entity.vo;

import lombok.Data;

/**
 * The result of a V2X message operation: a status, 200 on success, and its data.
 */
@Data
public class V2XResult {

    private int status;

    private Object data;

    public static V2XResult success(Object data) {
        V2XResult result = new V2XResult();
        result.setStatus(200);
        result.setData(data);
        return result;
    }
}
