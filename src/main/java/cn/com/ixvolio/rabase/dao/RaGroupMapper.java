package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.RaGroup;
import cn.com.ixvolio.rabase.entity.vo.RaGroupVo;
import cn.com.ixvolio.rabase.entity.vo.RaVo;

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

/**
 * <p>
 * RA Group Mapper 接口
 * </p>
 */
@Mapper
@Repository
public interface RaGroupMapper extends BaseMapper<RaGroup> {

    /**
     * 根据 RaGroup id 查询信息
     *
     * @param id RaGroup id
     * @return RaGroup 封装结果
     */
    @Select("SELECT * FROM v2x_ra_group where id = #{id}")
    @Results(id = "RaGroupVoMap", value = {
            @Result(column = "ara_id", property = "ara", javaType = RaVo.class,one = @One(select = "cn.com.ixvolio.rabase.dao.RaMapper.queryRaById")),
            @Result(column = "pra_id", property = "pra", javaType = RaVo.class,one = @One(select = "cn.com.ixvolio.rabase.dao.RaMapper.queryRaById")),
    })
    RaGroupVo queryRaGroupById(@Param("id") String id);


    /**
     * 查询 RA group 列表
     *
     * @param page    分页对象
     * @param wrapper 查询条件
     * @return RA group 分页列表
     */
    @Select("SELECT * FROM v2x_ra_group ${ew.customSqlSegment}")
    @ResultMap("RaGroupVoMap")
    IPage<RaGroupVo> pageRaGroupVo(IPage<RaGroup> page, @Param(Constants.WRAPPER) Wrapper wrapper);
}
