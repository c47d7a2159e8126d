/*
 * Builds LaGroupVo views whose two LA members are each loaded through LaMapper.queryLaById. The
 * LaGroupVoMap result map is declared once and reused by the paged query and the lookup by RA id.
 */
package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.LaGroup;
import cn.com.ixvolio.rabase.entity.vo.LaGroupVo;
import cn.com.ixvolio.rabase.entity.vo.LaVo;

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
public interface LaGroupMapper extends BaseMapper<LaGroup> {

    /**
     * la1_id and la2_id are passed separately to the same nested select, so one group row costs
     * two extra queries. A null id leaves that member null.
     */
    @Select("SELECT * FROM v2x_la_group where id = #{id}")
    @Results(id = "LaGroupVoMap", value = {
            @Result(column = "la1_id", property = "la1", javaType = LaVo.class,one = @One(select = "cn.com.ixvolio.rabase.dao.LaMapper.queryLaById")),
            @Result(column = "la2_id", property = "la2", javaType = LaVo.class,one = @One(select = "cn.com.ixvolio.rabase.dao.LaMapper.queryLaById"))
    })
    LaGroupVo queryLaGroupById(@Param("id") String id);


    /**
     * Paged form of the same mapping, filtered by the wrapper's customSqlSegment.
     */
    @Select("SELECT * FROM v2x_la_group ${ew.customSqlSegment}")
    @ResultMap("LaGroupVoMap")
    IPage<LaGroupVo> pageLaGroupVo(IPage<LaGroup> page, @Param(Constants.WRAPPER) Wrapper wrapper);


    /**
     * The WHERE on r.id drops groups without that RA, so this returns the group that the given RA
     * row points to through la_group_id, or null.
     */
    @Select("SELECT * FROM v2x_la_group l left join v2x_ra r on l.id = r.la_group_id where r.id = #{id}")
    @ResultMap("LaGroupVoMap")
    LaGroupVo queryLaGroupByRaId(@Param("id") String id);

}
