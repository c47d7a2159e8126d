/*
 * Query fields for Ra, bound to it through BaseParam, with Lombok accessors and constructors.
 */
package cn.com.ixvolio.rabase.entity.param;

import cn.com.ixvolio.rabase.entity.po.Ra;

import com.springboot.cloud.common.web.entity.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RaQueryParam extends BaseParam<Ra> {
    /**
     * The all-args constructor takes name, crtId, caId and descr in declared order, so reordering
     * these fields changes its signature.
     */
    private String name;
    private String crtId;
    private String caId;
    private String descr;
}
