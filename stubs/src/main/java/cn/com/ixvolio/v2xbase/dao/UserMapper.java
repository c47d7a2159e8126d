// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.dao;

import cn.com.ixvolio.v2xbase.entity.vo.UserVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * Reads the RA's users.
 */
@Repository
@Mapper
public interface UserMapper {

    @Select("SELECT id, username FROM v2x_user WHERE id = #{id}")
    UserVo queryVoById(String id);
}
