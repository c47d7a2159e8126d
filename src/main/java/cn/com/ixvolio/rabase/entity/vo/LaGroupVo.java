/*
 * View of an LaGroup, filled from the entity by BeanUtils property copying. la1 and la2 are set
 * only if the entity exposes matching, assignable properties.
 */
package cn.com.ixvolio.rabase.entity.vo;

import cn.com.ixvolio.rabase.entity.po.LaGroup;

import com.springboot.cloud.common.web.entity.vo.BaseVo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.beans.BeanUtils;

@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class LaGroupVo extends BaseVo<LaGroup> {
    /**
     * LA组名称
     */
    private String name;

    private String descr;

    private LaVo la1;

    private LaVo la2;

    public LaGroupVo(LaGroup laGroup) {
        BeanUtils.copyProperties(laGroup, this);
    }
}
