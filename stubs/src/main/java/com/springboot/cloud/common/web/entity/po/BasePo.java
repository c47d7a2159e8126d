// Stand-in for the common web library (com.springboot.cloud.common), which no registry serves.
package com.springboot.cloud.common.web.entity.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

/**
 * Base of the persistent classes: a string id that MyBatis-Plus assigns on insert when unset.
 */
@Data
public class BasePo {

    @TableId(type = IdType.ASSIGN_ID)
    private String id;
}
