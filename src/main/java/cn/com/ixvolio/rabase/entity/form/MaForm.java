/*
 * Input form for an Ma record, typed to Ma through BaseForm. The name and certificate ID carry
 * @NotBlank, so bean validation rejects them when they are null, empty or whitespace only.
 */
package cn.com.ixvolio.rabase.entity.form;

import cn.com.ixvolio.rabase.entity.po.Ma;

import com.springboot.cloud.common.web.entity.form.BaseForm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel
public class MaForm extends BaseForm<Ma> {

    @ApiModelProperty(value = "MA名称")
    @NotBlank(message = "MA名称不能为空")
    private String name;

    @ApiModelProperty(value = "MA描述")
    private String descr;

    private String url;

    @ApiModelProperty(value = "证书ID")
    @NotBlank(message = "请传入证书")
    private String crtId;

    /**
     * Primitive boolean, so a request that omits it binds as false.
     */
    @ApiModelProperty(value = "是否启用")
    private boolean enabled;

    private String displayId;

}
