/*
 * Query fields for LaGroup, bound to it through BaseParam, with Lombok accessors and constructors.
 */
package cn.com.ixvolio.rabase.entity.param;

import cn.com.ixvolio.rabase.entity.po.LaGroup;

import com.springboot.cloud.common.web.entity.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LaGroupQueryParam extends BaseParam<LaGroup> {
    /**
     * Generated equals and hashCode compare only these three fields, not inherited BaseParam
     * state.
     */
    private String name;
    private String la1Id;
    private String la2Id;
}
