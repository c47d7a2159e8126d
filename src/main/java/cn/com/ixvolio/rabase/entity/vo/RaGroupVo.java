/*
 * View object for a RaGroup, filled by copying same-named bean properties from the entity.
 */
package cn.com.ixvolio.rabase.entity.vo;

import cn.com.ixvolio.rabase.entity.po.RaGroup;

import com.springboot.cloud.common.web.entity.vo.BaseVo;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

@Data
@NoArgsConstructor
public class RaGroupVo extends BaseVo<RaGroup> {

    private String  name;

    private String descr;

    private RaVo ara;

    private RaVo pra;

    private boolean defaultRa;

    public RaGroupVo(RaGroup raGroup){
        // Properties without a matching, assignable getter on the source keep their default
        // values.
        BeanUtils.copyProperties(raGroup,this);
    }

}
