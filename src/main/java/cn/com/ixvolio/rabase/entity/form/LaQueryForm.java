/*
 * Query form with name, certificate ID and la ID filters, typed to LaQueryParam through
 * BaseQueryForm. None of the fields is validated here, so any may be null. Lombok @Data generates
 * the accessors.
 */
package cn.com.ixvolio.rabase.entity.form;

import cn.com.ixvolio.rabase.entity.param.LaQueryParam;

import com.springboot.cloud.common.web.entity.form.BaseQueryForm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel
@Data
public class LaQueryForm extends BaseQueryForm<LaQueryParam> {

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "证书ID")
    private String crtId;

    @ApiModelProperty(value = "la ID")
    private String laId;
}
