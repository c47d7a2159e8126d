// Stand-in for the common web library (com.springboot.cloud.common), which no registry serves.
package com.springboot.cloud.common.web.entity.vo;

import lombok.Data;

/**
 * Base of the view objects built from a persistent class T.
 */
@Data
public class BaseVo<T> {

    private String id;
}
