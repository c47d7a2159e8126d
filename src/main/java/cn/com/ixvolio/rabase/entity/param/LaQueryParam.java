/*
 * Query fields for La, bound to it through BaseParam, with Lombok accessors and constructors.
 */
package cn.com.ixvolio.rabase.entity.param;

import cn.com.ixvolio.rabase.entity.po.La;

import com.springboot.cloud.common.web.entity.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LaQueryParam extends BaseParam<La> {
    /**
     * The all-args constructor takes name, crtId and laId in this order, so reordering these
     * fields changes its signature.
     */
    private String name;
    private String crtId;
    private String laId;
}
