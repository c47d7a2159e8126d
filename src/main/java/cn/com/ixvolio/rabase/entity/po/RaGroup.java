/*
 * Persistent entity mapped to table v2x_ra_group, holding a group's name, description, two id
 * strings and a default flag. Lombok generates accessors, a builder and both constructors, and
 * equality compares only these own fields, not those inherited from BasePo.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * (V2xRaGroup)实体类
 *
 */
@AllArgsConstructor
@ToString
@EqualsAndHashCode
@NoArgsConstructor(force = true)
@TableName("v2x_ra_group")
@Builder
@Getter
@Setter
public class RaGroup extends BasePo {
    /**
     * RA组名称
     */
    private String name;
    
    private String descr;
    /**
     * 认证服务机构ID
     */
    private String araId;
    
    private String praId;
    /**
     * 是否是默认的RA
     */
    private boolean defaultRa;

}
