package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.RaCrt;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * RA证书表  Mapper 接口
 * </p>
 */
@Mapper
@Repository
public interface RaCrtMapper extends BaseMapper<RaCrt> {

}
