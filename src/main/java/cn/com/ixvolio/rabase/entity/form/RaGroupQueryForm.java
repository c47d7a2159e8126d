/*
 * Query form with name, ara ID and pra ID filters, typed to RaGroupQueryParam through
 * BaseQueryForm. None is validated here, so any of them may be null. Lombok @Data generates the
 * accessors.
 */
package cn.com.ixvolio.rabase.entity.form;

import cn.com.ixvolio.rabase.entity.param.RaGroupQueryParam;

import com.springboot.cloud.common.web.entity.form.BaseQueryForm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel
public class RaGroupQueryForm extends BaseQueryForm<RaGroupQueryParam> {

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "ara ID")
    private String araId;

    @ApiModelProperty(value = "pra ID")
    private String praId;
}
