/*
 * Input form for an Ra record, typed to Ra through BaseForm, with accessors generated by Lombok.
 * Only caService is checked, by @NotBlank; no other field is validated.
 */
package cn.com.ixvolio.rabase.entity.form;

import cn.com.ixvolio.rabase.entity.po.Ra;

import com.springboot.cloud.common.web.entity.form.BaseForm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel
public class RaForm extends BaseForm<Ra> {

    @ApiModelProperty(value = "RA描述")
    private String descr;

    @ApiModelProperty(value = "CA Service")
    @NotBlank(message = "没有传入CA Service")
    private String caService;

    @ApiModelProperty(value = "RA Licences")
    private String raLicences;

    @ApiModelProperty(value = "laGroupId ID")
    private String laGroupId;

    /**
     * The primitive boolean and int fields take false and 0 when the request omits them.
     */
    @ApiModelProperty(value = "是否启用")
    private boolean enabled;

    @ApiModelProperty(value = "是否设置为默认")
    private boolean defaultRa;

    @ApiModelProperty(value = "允许最大签发周期数")
    private int imax;

    @ApiModelProperty(value = "ca运算速度(s)")
    private int caSpeed;

    @ApiModelProperty(value = "la运算速度(s)")
    private int laSpeed;

    private String dcmId;

    private String pgId;

    /**
     * Boxed Integer, unlike the int fields, so an absent length stays null rather than becoming 0.
     */
    private Integer certIdLength;

    private String eraUrl;
}
