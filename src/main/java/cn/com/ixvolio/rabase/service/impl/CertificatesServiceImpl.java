/*
 * Reads and writes certificate rows through MyBatis-Plus. Single lookups and paging go to custom
 * mapper queries that return CertificatesVo objects. The "a." column prefix used in get,
 * downloadCertificate and query has to match the table alias in those mapper queries. Status
 * changes go through a private helper, which first updates the row and then inserts the new status
 * into the history table through CertificateHistoryMapper.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.CertificateHistoryMapper;
import cn.com.ixvolio.rabase.dao.CertificateMapper;
import cn.com.ixvolio.rabase.entity.param.CertificateQueryParam;
import cn.com.ixvolio.rabase.entity.po.Certificate;
import cn.com.ixvolio.rabase.entity.po.CertificateHistory;
import cn.com.ixvolio.rabase.entity.vo.CertificatesVo;
import cn.com.ixvolio.rabase.service.ICertificatesService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;
import cn.com.ixvolio.v2xbase.service.IHostcstoreService;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.springboot.cloud.common.core.entity.vo.Result;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * certificates数据库操作服务类
 * </p>
 */
@Service
public class CertificatesServiceImpl extends ServiceImpl<CertificateMapper, Certificate> implements ICertificatesService {
    @Autowired
    CertificateHistoryMapper certificateHistoryMapper;

    @Autowired
    IHostcstoreService hostcstoreService;

    @Override
    public CertificatesVo get(String id) {
        QueryWrapper<Certificate> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("a.id", id);
        return getBaseMapper().getCertificateVo(queryWrapper);
    }

    @Override
    @Transactional
    public boolean add(Certificate certificate) {
        // A failed save throws inside the transaction instead of returning false, so the method
        // returns true whenever it returns at all.
        boolean inserts = save(certificate);
        if (!inserts){
            throw new BusinessException();
        }
        return inserts;
    }

    /**
     * 下载证书
     * @param id
     * @return
     */
    @Override
    public Result downloadCertificate(String id) {
        QueryWrapper<Certificate> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("a.id", id);
        CertificatesVo certificatesVo = getBaseMapper().getCertificateVo(queryWrapper);
        // The mapper returns null when no certificate has this id. That case becomes a
        // BusinessException rather than an empty download.
        if (certificatesVo == null) {
            throw new BusinessException("证书不存在");
        }
        // Only the certificate part of the view object goes into the Result, not the whole
        // CertificatesVo.
        return Result.success(certificatesVo.getCertVo());
    }

    @Override
    public IPage<CertificatesVo> query(Page<Certificate> page, CertificateQueryParam certificateQueryParam) {
        QueryWrapper<Certificate> queryWrapper = new QueryWrapper<>();
        // Results list the highest a.id first.
        queryWrapper.orderByDesc("a.id");
        // A blank certId or raId skips its filter, so an empty parameter object pages over all
        // certificates.
        queryWrapper.eq(StringUtils.isNotBlank(certificateQueryParam.getCertId()), "cert_id", certificateQueryParam.getCertId());
        // Status 0 means no status filter: a status of 2 adds status = 2, while 0 matches every
        // status.
        queryWrapper.eq(certificateQueryParam.getStatus()!=0, "status", certificateQueryParam.getStatus());
        queryWrapper.eq(StringUtils.isNotBlank(certificateQueryParam.getRaId()), "ra_id", certificateQueryParam.getRaId());
        return getBaseMapper().pageCertificateVo(page, queryWrapper);
    }


    /**
     * 更新证书状态，并记录状态历史
     *
     * @param status
     * @return
     */
    private boolean updataCrtStatus(int status, String id)  {
        // The update is keyed by id through the wrapper, and the Certificate passed in carries
        // only the new status.
        UpdateWrapper<Certificate> wrapper = new UpdateWrapper<>();
        wrapper.eq("id", id);
        Certificate certificate = new Certificate();
        certificate.setStatus(status);
        boolean isOk = update(certificate, wrapper);
        // When no row matched, false is returned before any history row is written, so history
        // records only status changes that reached a certificate.
        if (!isOk) {
            return isOk;
        }
        CertificateHistory certificateHistory = new CertificateHistory();
        certificateHistory.setCertificateId(id);
        certificateHistory.setStatus(status);

        // True only when the history insert affects at least one row.
        return certificateHistoryMapper.insert(certificateHistory) > 0;
    }

}
