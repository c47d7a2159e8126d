/*
 * Persistence object for one row of v2x_ca_user_relation, linking a caId to a userId; Lombok
 * supplies accessors, a builder and both constructors.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
* 证书申请者与CA关系
*
*/
@Data
@Builder@AllArgsConstructor@NoArgsConstructor
@TableName(value = "v2x_ca_user_relation")
public class CaUser extends BasePo{
    private String caId;      // ca的主键
    private String userId;    // 用户id
    private String descr;
}
