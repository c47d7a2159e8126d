/*
 * Query form with RA name, communication certificate ID, CA ID and description filters, typed to
 * RaQueryParam through BaseQueryForm. No field is validated, so each may be null.
 */
package cn.com.ixvolio.rabase.entity.form;

import cn.com.ixvolio.rabase.entity.param.RaQueryParam;

import com.springboot.cloud.common.web.entity.form.BaseQueryForm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel
public class RaQueryForm extends BaseQueryForm<RaQueryParam> {

    @ApiModelProperty(value = "RA名称")
    private String name;

    @ApiModelProperty(value = "通讯证书证书ID")
    private String crtId;

    @ApiModelProperty(value = "CA ID")
    private String caId;

    @ApiModelProperty(value = "描述")
    private String descr;
}
