// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.dao;

import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * Reads the host's certificate store. The rabase mappers call queryVoById as a nested select.
 */
@Repository
@Mapper
public interface HostcstoreMapper {

    @Select("SELECT * FROM v2x_hostcstore WHERE id = #{id}")
    HostcstoreVo queryVoById(String id);

    @Select("SELECT * FROM v2x_hostcstore WHERE online = true")
    HostcstoreVo queryOnline();
}
