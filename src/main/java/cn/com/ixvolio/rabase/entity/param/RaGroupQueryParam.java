/*
 * Query fields for RaGroup, bound to it through BaseParam, with Lombok accessors and constructors.
 */
package cn.com.ixvolio.rabase.entity.param;

import cn.com.ixvolio.rabase.entity.po.RaGroup;

import com.springboot.cloud.common.web.entity.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RaGroupQueryParam extends BaseParam<RaGroup> {
    /**
     * Each String field stays null under the no-args constructor until its setter is called.
     */
    private String name;
    private String araId;
    private String praId;
}
