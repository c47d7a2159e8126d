/*
 * Looks up the CA records linked to a user through the v2x_ca_user_relation table, on top of
 * BaseMapper CRUD for CaUser.
 */
package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.Ca;
import cn.com.ixvolio.rabase.entity.po.CaUser;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
@Mapper
public interface CaUserMapper extends BaseMapper<CaUser> {

    /**
     * The WHERE on b.user_id discards CA rows without a matching relation, so the left join acts
     * as an inner join. An unknown user id gives an empty list.
     */
    @Select("SELECT a.* FROM v2x_ca a left join v2x_ca_user_relation b on a.id = b.ca_id  where b.user_id = #{userId}")
    List<Ca> queryCaByUserId(@Param("userId") String userId);

}
