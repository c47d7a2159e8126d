/*
 * Maps one row of v2x_ca_ma_relation, pairing a CA id with an MA id, with common columns inherited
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
 * ca 与 ma 关联
 */

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName("v2x_ca_ma_relation")
public class CaMa extends BasePo {
    private String caId;

    private String maId;
}
