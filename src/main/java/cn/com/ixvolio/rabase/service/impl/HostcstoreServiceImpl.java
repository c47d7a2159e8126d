/*
 * Extends the base HostcstoreServiceImpl to block deletion of a stored certificate while other
 * records still use it. checkBinding runs the parent's check first. It then counts rows whose
 * crt_id equals the id in the CA, CA-issue, RA, MA, LA and DCM tables. For the first table with a
 * match it logs an error and throws a BusinessException naming that binding. The injected services
 * are used only for these counts.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.entity.po.CaCrt;
import cn.com.ixvolio.rabase.entity.po.CaIssueCrt;
import cn.com.ixvolio.rabase.entity.po.Dcm;
import cn.com.ixvolio.rabase.entity.po.La;
import cn.com.ixvolio.rabase.entity.po.MaCrt;
import cn.com.ixvolio.rabase.entity.po.RaCrt;
import cn.com.ixvolio.rabase.service.ICaCrtService;
import cn.com.ixvolio.rabase.service.ICaIssueCrtService;
import cn.com.ixvolio.rabase.service.IDcmService;
import cn.com.ixvolio.rabase.service.ILaService;
import cn.com.ixvolio.rabase.service.IMaCrtService;
import cn.com.ixvolio.rabase.service.IRaCrtService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HostcstoreServiceImpl extends cn.com.ixvolio.v2xbase.service.impl.HostcstoreServiceImpl {
    private static final Logger log = LoggerFactory.getLogger(HostcstoreServiceImpl.class);
    @Autowired
    ICaCrtService caCrtService;

    @Autowired
    ICaIssueCrtService caIssueCrtService;

    @Autowired
    IRaCrtService raCrtService;

    @Autowired
    IDcmService dcmService;

    @Autowired
    IMaCrtService maCrtService;

    @Autowired
    ILaService laService;



    @Override
    public void checkBinding(String id){
        // The parent's check runs first, so its exception, if any, is the one the caller sees.
        super.checkBinding(id);

        /*
         * 证书和其他任何模块之间有绑定的关系时，不能删除。
         */
        if (caCrtService.count(new QueryWrapper<CaCrt>().eq("crt_id",id))> 0 ){
            // The checks run in a fixed order and stop at the first match. A certificate bound to
            // both a CA and a DCM reports only the CA message.
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和ca有绑定关系，不能删除");
        }
        if (caIssueCrtService.count(new QueryWrapper<CaIssueCrt>().eq("crt_id",id))> 0 ){
            // A CaIssueCrt binding gives the same message as a CaCrt binding, so the text does not
            // tell these two tables apart.
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和ca有绑定关系，不能删除");
        }
        if (raCrtService.count(new QueryWrapper<RaCrt>().eq("crt_id",id))> 0 ){
            // The RA check runs only after both CA tables are clear.
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和ra有绑定关系，不能删除");
        }
        if (maCrtService.count(new QueryWrapper<MaCrt>().eq("crt_id",id))> 0 ){
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和ma有绑定关系，不能删除");
        }
        if (laService.count(new QueryWrapper<La>().eq("crt_id",id))> 0 ){
            // An LA refers to the certificate directly through crt_id on its own row.
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和la有绑定关系，不能删除");
        }
        if (dcmService.count(new QueryWrapper<Dcm>().eq("crt_id",id))> 0 ){
            // The DCM check comes last; passing it means none of the six tables refers to the
            // certificate.
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和dcm有绑定关系，不能删除");
        }
    }


}
