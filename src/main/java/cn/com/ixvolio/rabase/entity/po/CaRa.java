/*
 * Maps one row of v2x_ca_ra_relation, pairing a CA id with an RA id, with common columns inherited
 * from BasePo.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ca 与 ra 关联
 */

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName("v2x_ca_ra_relation")
public class CaRa extends BasePo {

    private String caId;

    private String raId;
}
