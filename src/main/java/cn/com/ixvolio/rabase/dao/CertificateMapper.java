/*
 * Builds CertificatesVo views from v2x_certificates, filling the RA with RaMapper.queryRaById and
 * the history list with CertificateHistoryMapper.getHistoryByCertId. The CertVoMap result map is
 * declared on the paged query and reused by id for the single-row query.
 */
package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.Certificate;
import cn.com.ixvolio.rabase.entity.vo.CertificatesVo;
import cn.com.ixvolio.rabase.entity.vo.RaVo;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.List;

import org.apache.ibatis.annotations.Many;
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
public interface CertificateMapper extends BaseMapper<Certificate> {


    /**
     * ra_id and id are re-aliased so that the nested selects have named columns to pass on. Each
     * returned row triggers one RA lookup and one history lookup.
     */
    @Select("SELECT a.*,a.ra_id as ra_id,a.id as certificate_id from v2x_certificates a ${ew.customSqlSegment}")
    @Results(id = "CertVoMap", value = {
            @Result(column = "ra_id", property = "ra", javaType = RaVo.class,one = @One(select = "cn.com.ixvolio.rabase.dao.RaMapper.queryRaById")),
            @Result(column = "certificate_id", property = "history", javaType = List.class,many = @Many(select = "cn.com.ixvolio.rabase.dao.CertificateHistoryMapper.getHistoryByCertId"))
    })
    IPage<CertificatesVo> pageCertificateVo(IPage<Certificate> page, @Param(Constants.WRAPPER) Wrapper wrapper);


    /**
     * Returns a single CertificatesVo, so the wrapper must select at most one certificate, or
     * MyBatis throws TooManyResultsException.
     */
    @Select("SELECT a.*,a.ra_id as ra_id,a.id as certificate_id,a.template_id as template_id from v2x_certificates a ${ew.customSqlSegment}")
    @ResultMap("CertVoMap")
    CertificatesVo getCertificateVo(@Param(Constants.WRAPPER) Wrapper wrapper);

}
