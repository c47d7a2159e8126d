/*
 * Query parameter for PgConfig that carries one name value; Lombok adds accessors, equals and both
 * constructors.
 */
package cn.com.ixvolio.rabase.entity.param;

import cn.com.ixvolio.rabase.entity.po.PgConfig;

import com.springboot.cloud.common.web.entity.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgConfigQueryParam extends BaseParam<PgConfig> {
    private String name;
}
