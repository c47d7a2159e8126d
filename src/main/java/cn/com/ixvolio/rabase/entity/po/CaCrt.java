/*
 * Maps one row of v2x_ca_crt_relation, pairing a CA id with a certificate id, with common columns
 * inherited from BasePo.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description ca证书关联
 */

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName("v2x_ca_crt_relation")
public class CaCrt extends BasePo {
    private String caId;

    private String crtId;
}
