package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.PgConfig;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.rabase.entity.vo.CaVo;
import cn.com.ixvolio.rabase.entity.vo.DcmVo;
import cn.com.ixvolio.rabase.entity.vo.LaGroupVo;
import cn.com.ixvolio.rabase.entity.vo.RaVo;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.One;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.ResultMap;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * RA表  Mapper 接口
 * </p>
 */
@Mapper
@Repository
public interface RaMapper extends BaseMapper<Ra> {

    /**
     * RA分页列表
     *
     * @param page    分页对象
     * @param wrapper 查询条件
     * @return RA分页列表
     */
    @Select("SELECT r.*,r.dcm_id as dcm_id,r.pg_id as pg_config_id,c.crt_id as crt_id,r.ca_id as ca_id ,l.id as la_group_id FROM v2x_ra r left join v2x_ra_crt_relation c on r.id = c.ra_id left join v2x_la_group l on l.id = r.la_group_id  left join v2x_dcm d on r.dcm_id = d.id ${ew.customSqlSegment}")
    @Results(id = "RaVoMap", value = {
            @Result(column = "dcm_id", property = "dcm", javaType = DcmVo.class,one = @One(select = "cn.com.ixvolio.rabase.dao.DcmMapper.queryDcmById")),
            @Result(column = "crt_id", property = "communicationCrt", javaType = HostcstoreVo.class,one = @One(select = "cn.com.ixvolio.v2xbase.dao.HostcstoreMapper.queryVoById")),
            @Result(column = "ca_id", property = "ca", javaType = CaVo.class,one = @One(select = "cn.com.ixvolio.rabase.dao.CaMapper.queryCaVoById")),
            @Result(column = "la_group_id", property = "laGroup", javaType = LaGroupVo.class,one = @One(select = "cn.com.ixvolio.rabase.dao.LaGroupMapper.queryLaGroupById")),
            @Result(column = "pg_config_id", property = "pgConfig", javaType = PgConfig.class,one = @One(select = "cn.com.ixvolio.rabase.dao.PgConfigMapper.selectById"))
    })
    IPage<RaVo> pageRaVo(IPage<Ra> page, @Param(Constants.WRAPPER) Wrapper wrapper);

    /**
     * RA信息
     *
     * @param wrapper 查询条件
     * @return RA信息
     */
    @Select("SELECT r.*,r.dcm_id as dcm_id,r.pg_id as pg_config_id,c.crt_id as crt_id,r.ca_id as ca_id FROM v2x_ra r left join v2x_ra_crt_relation c on r.id = c.ra_id ${ew.customSqlSegment}")
    @ResultMap("RaVoMap")
    RaVo queryRaVo(@Param(Constants.WRAPPER) Wrapper wrapper);

    /**
     * 根据 CA Id 获取 RA 信息
     *
     * @param caId CA Id
     * @return RA
     */
    @SuppressWarnings({"all"})
    @Select("select a.* from v2x_ra a where a.ca_id = #{caId}")
    List<Ra> getRaByCaId(String caId);

    /**
     * 将所有默认标志位置为false
     *
     * @return 影响的行数
     */
    @Update("UPDATE v2x_ra SET default_ra=false")
    Integer updateDefault();

    /**
     * 获得默认RA信息
     *
     * @return 默认RA信息
     */
    @Select("SELECT r.*,r.dcm_id as dcm_id,r.pg_id as pg_config_id,c.crt_id as crt_id,r.ca_id as ca_id FROM v2x_ra r left join v2x_ra_crt_relation c on r.id = c.ra_id where r.default_ra = true")
    @ResultMap("RaVoMap")
    RaVo queryRaVoDefault();

    /**
     * 根据 RA Id 获得 RA 信息
     *
     * @param id RA Id
     * @return RA信息
     */
    @Select("SELECT r.*,r.dcm_id as dcm_id,r.pg_id as pg_config_id,c.crt_id as crt_id,r.ca_id as ca_id FROM v2x_ra r left join v2x_ra_crt_relation c on r.id = c.ra_id where r.id = #{id}")
    @ResultMap("RaVoMap")
    RaVo queryRaById(@Param("id") String id);
}
