/*
 * Carries the fields of a CA request, typed by BaseForm to the Ca entity, with Lombok generating
 * accessors and Bean Validation checking the name.
 */
package cn.com.ixvolio.rabase.entity.form;

import cn.com.ixvolio.rabase.entity.po.Ca;

import com.springboot.cloud.common.web.entity.form.BaseForm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * <p>
 * CA表单
 * </p>
 */
@ApiModel
@Data
public class CaForm extends BaseForm<Ca> {

    /**
     * When validated, a null, empty or whitespace-only name is rejected with the given message.
     */
    @NotBlank(message = "CA名称不能为空")
    @ApiModelProperty("CA名称")
    private String name;

    /**
     * Has no constraint, so it may be null or empty.
     */
    @ApiModelProperty("CA描述")
    private String descr;

    /**
     * CA签发证书
     */
    private String issueCrtId;

    /**
     * 通信证书
     */
    private String communicationCrtId;

    /**
     * 所属 RA
     */
    private String raId;

    /**
     * 所属 MA
     */
    private String maId;

    /**
     * 所属CA证书模板
     */
    private String templateId;

    /**
     * 是否启用
     */
    private boolean enabled;
}
