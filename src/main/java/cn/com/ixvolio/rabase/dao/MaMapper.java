package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.Ma;
import cn.com.ixvolio.rabase.entity.vo.MaVo;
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

/**
 * <p>
 * MA Mapper 接口
 * </p>
 */
@Mapper
@Repository
public interface MaMapper extends BaseMapper<Ma> {

    /**
     * 查询 MA列表
     *
     * @param page  分页参数
     * @param wrapper 查询条件
     * @return MA分页列表
     */
    @Select("SELECT m.*,c.crt_id as crt_id FROM v2x_ma m left join v2x_ma_crt_relation c on m.id = c.ma_id ${ew.customSqlSegment}")
    @Results(id = "MaVoMap", value = {
            @Result(column = "crt_id", property = "communicationCrt", javaType = HostcstoreVo.class,one = @One(select = "cn.com.ixvolio.v2xbase.dao.HostcstoreMapper.queryVoById")),
    })
    IPage<MaVo> pageMaVo(IPage<Ma> page, @Param(Constants.WRAPPER) Wrapper wrapper);

    /**
     * 获得 ma 信息
     *
     * @param wrapper 查询条件
     * @return MA信息
     */
    @Select("SELECT m.*,c.crt_id as crt_id FROM v2x_ma m left join v2x_ma_crt_relation c on m.id = c.ma_id ${ew.customSqlSegment}")
    @ResultMap("MaVoMap")
    MaVo queryMaVo(@Param(Constants.WRAPPER) Wrapper wrapper);

    /**
     * 根据MA Id获取MA信息 封装数据
     *
     * @param maId MA ID
     * @return MA 信息
     */
    @Select("SELECT m.*,c.crt_id as crt_id FROM v2x_ma m left join v2x_ma_crt_relation c on m.id = c.ma_id where m.id = #{maId}")
    @ResultMap("MaVoMap")
    MaVo queryMaVoById(@Param("maId") String maId);
}
