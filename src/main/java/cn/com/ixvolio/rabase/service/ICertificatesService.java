package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.param.CertificateQueryParam;
import cn.com.ixvolio.rabase.entity.po.Certificate;
import cn.com.ixvolio.rabase.entity.vo.CertificatesVo;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.springboot.cloud.common.core.entity.vo.Result;

/**
 * <p>
 * 证书表 服务类
 * </p>
 *
 */
public interface ICertificatesService extends IService<Certificate> {

    /**
     * 获取Certificate
     *
     * @param id 证书ID
     * @return CertificatesVo
     */
    CertificatesVo get(String id);

    /**
     * 增加证书
     *
     * @param certificate 证书信息
     * @return
     */
    boolean add(Certificate certificate);

    /**
     * 根据证书id下载证书
     *
     * @param id
     * @return
     */
    Result downloadCertificate(String id);

    /**
     * 查询CA证书
     *
     * @param page 分页参数 pageSize pageNo
     * @param certificateQueryParam 查询CA证书
     * @return
     */
    IPage<CertificatesVo> query(Page<Certificate> page, CertificateQueryParam certificateQueryParam);
}
