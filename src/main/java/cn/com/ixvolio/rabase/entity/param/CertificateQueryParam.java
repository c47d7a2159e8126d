/*
 * Query fields for Certificate, bound to it through BaseParam and expanded by Lombok into
 * accessors and constructors.
 */
package cn.com.ixvolio.rabase.entity.param;

import cn.com.ixvolio.rabase.entity.po.Certificate;

import com.springboot.cloud.common.web.entity.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CertificateQueryParam extends BaseParam<Certificate> {
    private String raId;
    private String certId;
    /**
     * Primitive int, so it reads 0 when never set and can never be null.
     */
    private int status;
}
