/*
 * Maps one row of v2x_ca_crt_template_relation, pairing a CA id with a certificate template id,
 * with common columns inherited from BasePo.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Ca的证书的模板
 */

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName("v2x_ca_crt_template_relation")
public class CaCrtTemplate extends BasePo {
    private String caId;

    private String templateId;
}
