/*
 * Builds LaVo views by joining v2x_la with v2x_hostcstore and loading the communication
 * certificate through HostcstoreMapper.queryVoById. LaVoMap is declared on queryLaById, which
 * LaGroupMapper also uses as a nested select, and is reused by id here for the paged and
 * wrapper-based queries.
 */
package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.La;
import cn.com.ixvolio.rabase.entity.vo.LaVo;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.One;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.ResultMap;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
@Mapper
public interface LaMapper extends BaseMapper<La> {

    /**
     * Nested selects pass one column value, so this method must keep a single parameter.
     */
    @Select("SELECT m.*,c.id as crt_id FROM v2x_la m left join v2x_hostcstore c on m.crt_id = c.id where m.id = #{id}")
    @Results(id = "LaVoMap", value = @Result(column = "crt_id", property = "communicationCrt", javaType = HostcstoreVo.class,one = @One(select = "cn.com.ixvolio.v2xbase.dao.HostcstoreMapper.queryVoById")))
    LaVo queryLaById(@Param("id") String id);

    /**
     * Same join as queryLaById, filtered by the wrapper's customSqlSegment and paged by the IPage
     * argument. A null crt_id leaves communicationCrt null.
     */
    @Select("SELECT m.*,c.id as crt_id FROM v2x_la m left join v2x_hostcstore c on m.crt_id = c.id ${ew.customSqlSegment}")
    @ResultMap("LaVoMap")
    IPage<LaVo> pageLaVo(IPage<La> page, @Param(Constants.WRAPPER) Wrapper wrapper);

    /**
     * Returns one LaVo, so the wrapper must match at most one LA row; MyBatis returns null when
     * none match.
     */
    @Select("SELECT m.*,c.id as crt_id FROM v2x_la m left join v2x_hostcstore c on m.crt_id = c.id ${ew.customSqlSegment}")
    @ResultMap("LaVoMap")
    LaVo queryLaVo(@Param(Constants.WRAPPER) Wrapper wrapper);
}
