package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.PcZip;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * PC ZIP 包 Mapper 接口
 * </p>
 */
@Mapper
@Repository
public interface PcZipMapper extends BaseMapper<PcZip> {

}
