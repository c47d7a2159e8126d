package cn.com.ixvolio.rabase.entity.form;

import cn.com.ixvolio.rabase.entity.param.LaGroupQueryParam;

import com.springboot.cloud.common.web.entity.form.BaseQueryForm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p>
 * LA组 查询表单
 * </p>
 */
@ApiModel
@Data
public class LaGroupQueryForm extends BaseQueryForm<LaGroupQueryParam> {

    /**
     * 名称
     */
    @ApiModelProperty("名称")
    private String name;

    /**
     * LA1 ID
     */
    @ApiModelProperty("la1 ID")
    private String la1Id;

    /**
     * LA2 ID
     */
    @ApiModelProperty("la2 ID")
    private String la2Id;

}
