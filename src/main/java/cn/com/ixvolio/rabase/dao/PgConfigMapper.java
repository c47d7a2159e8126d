package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.PgConfig;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 伪名配置 Mapper 接口
 * </p>
 */
@Mapper
@Repository
public interface PgConfigMapper extends BaseMapper<PgConfig> {

    /**
     * 获取配置的第一条数据
     *
     * @return 伪名配置信息
     */
    @Select("select * from v2x_pg_config limit 1")
    PgConfig getFirst();

}
