/*
 * Reads the history rows of one certificate, on top of BaseMapper CRUD for CertificateHistory.
 */
package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.CertificateHistory;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
@Mapper
public interface CertificateHistoryMapper extends BaseMapper<CertificateHistory> {
    /**
     * With a single unannotated parameter, #{certificateId} binds to it directly.
     * CertificateMapper's CertVoMap calls this as a nested select, passing the certificate_id
     * column.
     */
    @Select("select a.* from v2x_certificates_history a where a.certificate_id = #{certificateId}")
    List<CertificateHistory> getHistoryByCertId(String certificateId);
}
