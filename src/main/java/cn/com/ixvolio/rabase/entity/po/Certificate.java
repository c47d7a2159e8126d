/*
 * Persistence object mapped to v2x_certificates; Lombok generates accessors, equals and hashCode,
 * a builder, and no-arg and all-args constructors for building or loading rows.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.sql.Timestamp;
import java.util.Date;

@Data
@Builder@AllArgsConstructor@NoArgsConstructor
@TableName(value = "v2x_certificates")
public class Certificate extends BasePo{
    private String cert;
    /**
     * Primitive int, so an unset status reads as 0 rather than null.
     */
    private int status;
    private String certId;
    private String raId;
    private String templateId;
    private String csr;
    private Date issuedTime;
    private String descr;
    private Timestamp notAfter;
}
