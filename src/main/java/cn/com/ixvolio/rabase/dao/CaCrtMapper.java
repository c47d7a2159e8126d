/*
 * MyBatis-Plus mapper that gives basic CRUD on CaCrt entities through BaseMapper, with no custom
 * queries.
 */
package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.CaCrt;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Repository
@Mapper
public interface CaCrtMapper extends BaseMapper<CaCrt> {

}
