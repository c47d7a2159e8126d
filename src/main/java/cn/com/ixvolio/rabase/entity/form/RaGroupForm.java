/*
 * Input form for a RaGroup record, typed through BaseForm. Only name is validated, by @NotBlank,
 * and Lombok generates the accessors.
 */
package cn.com.ixvolio.rabase.entity.form;

import cn.com.ixvolio.rabase.entity.po.RaGroup;

import com.springboot.cloud.common.web.entity.form.BaseForm;

import io.swagger.annotations.ApiModel;

import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel
public class RaGroupForm extends BaseForm<RaGroup> {

    @NotBlank(message = "名称不能为空")
    private String name;

    private String descr;

    private String araId;

    private String praId;

    /**
     * Primitive, so an omitted value means false.
     */
    private boolean defaultRa;
}
