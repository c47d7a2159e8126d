/*
 * Maps one row of the v2x_ca table through MyBatis-Plus; Lombok generates the accessors, builder
 * and constructors, and common columns come from BasePo.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * CA的数据库对象
 */

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName("v2x_ca")
public class Ca extends BasePo {
    private String name;

    private String descr;

    private boolean enabled;

    /**
     * From here through templateId, exist = false keeps each field out of the v2x_ca columns, so
     * MyBatis-Plus skips them in generated SQL and queries leave them unset.
     */
    @TableField(exist = false)
    private String issueCrtId;

    @TableField(exist = false)
    private String communicationCrtId;

    @TableField(exist = false)
    private String raId;

    @TableField(exist = false)
    private String maId;

    @TableField(exist = false)
    private String templateId;

    private String ocaId;

    private Date initTime;

    private String unit;

    private Integer j;
}
