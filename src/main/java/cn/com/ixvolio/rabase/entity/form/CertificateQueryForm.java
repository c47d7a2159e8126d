package cn.com.ixvolio.rabase.entity.form;

import cn.com.ixvolio.rabase.entity.param.CertificateQueryParam;

import com.springboot.cloud.common.web.entity.form.BaseQueryForm;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * <p>
 * 证书查询
 * </p>
 */
@ApiModel
@Data
public class CertificateQueryForm extends BaseQueryForm<CertificateQueryParam> {

    /**
     * 所属 RA
     */
    private String raId;

    /**
     * 证书 ID
     */
    private String certId;

    /**
     * 证书状态
     */
    private int status;
}
