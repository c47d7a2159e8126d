/*
 * Persistent row with a single name column besides what BasePo holds; Lombok adds accessors, a
 * builder and both constructors.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 伪名配置, mapped to v2x_pg_config.
 */
@Data
@Builder@AllArgsConstructor@NoArgsConstructor
@TableName(value = "v2x_pg_config")
public class PgConfig extends BasePo{
    private String name;
}
