// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.dao;

import cn.com.ixvolio.v2xbase.entity.vo.CertTemplateVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * Reads certificate templates. CaMapper calls queryById as a nested select.
 */
@Repository
@Mapper
public interface CertTemplateMapper {

    @Select("SELECT * FROM v2x_cert_template WHERE id = #{id}")
    CertTemplateVo queryById(String id);
}
