/*
 * Persistence object for v2x_certificates_history, storing a status value against a certificateId
 * string; Lombok generates accessors and a builder.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 证书状态变更历史
 *
 */
@Data
@Builder@AllArgsConstructor@NoArgsConstructor
@TableName(value = "v2x_certificates_history")
public class CertificateHistory extends BasePo{
    /**
     * Primitive, so unset means 0.
     */
    private int status;
    private String certificateId;
}
