/*
 * Persistence object for v2x_la_group that names a pair of id strings, la1Id and la2Id; Lombok
 * generates accessors, a builder and constructors.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder@AllArgsConstructor@NoArgsConstructor
@TableName(value = "v2x_la_group")
public class LaGroup extends BasePo{
    private String name;
    private String descr;
    private String la1Id;
    private String la2Id;
}
