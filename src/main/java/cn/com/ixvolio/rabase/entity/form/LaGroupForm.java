package cn.com.ixvolio.rabase.entity.form;

import cn.com.ixvolio.rabase.entity.po.LaGroup;

import com.springboot.cloud.common.web.entity.form.BaseForm;

import io.swagger.annotations.ApiModel;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * <p>
 * LA组表单
 * </p>
 */
@ApiModel
@Data
public class LaGroupForm extends BaseForm<LaGroup> {

    /**
     * 名称
     */
    @NotBlank(message = "名称不能为空")
    private String name;

    /**
     * 描述
     */
    private String descr;

    /**
     * LA1 ID
     */
    @NotBlank(message = "la1Id不能为空")
    private String la1Id;

    /**
     * LA2 ID
     */
    @NotBlank(message = "la2Id不能为空")
    private String la2Id;


}
