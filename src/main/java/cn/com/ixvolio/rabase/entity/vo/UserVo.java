/*
 * Adds a list of linked Ca entities to the base user view, and can be built by copying a base
 * user's matching bean properties.
 */
package cn.com.ixvolio.rabase.entity.vo;

import cn.com.ixvolio.rabase.entity.po.Ca;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

@Data
@NoArgsConstructor
public class UserVo extends cn.com.ixvolio.v2xbase.entity.vo.UserVo {

    /** 关联的 ca 列表**/
    private List<Ca> cas;

    public UserVo(cn.com.ixvolio.v2xbase.entity.vo.UserVo user){
        BeanUtils.copyProperties(user,this);
    }


}
