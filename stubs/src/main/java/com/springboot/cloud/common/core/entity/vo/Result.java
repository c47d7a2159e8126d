// Stand-in for the common web library (com.springboot.cloud.common), which no registry serves.
package com.springboot.cloud.common.core.entity.vo;

import lombok.Data;

/**
 * The result a service hands back, holding its data.
 */
@Data
public class Result {

    private Object data;

    public static Result success(Object data) {
        Result result = new Result();
        result.setData(data);
        return result;
    }
}
