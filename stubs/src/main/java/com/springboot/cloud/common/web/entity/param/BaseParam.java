// Stand-in for the common web library (com.springboot.cloud.common), which no registry serves.
package com.springboot.cloud.common.web.entity.param;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

/**
 * Base of the query parameters for a persistent class T.
 */
public class BaseParam<T> {

    /**
     * A new, empty query wrapper, to which the caller adds its conditions.
     */
    public QueryWrapper<T> build() {
        return new QueryWrapper<>();
    }
}
