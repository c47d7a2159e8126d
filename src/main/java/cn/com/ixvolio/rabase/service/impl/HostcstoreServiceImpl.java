package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.service.ICaCrtService;
import cn.com.ixvolio.rabase.service.ICaIssueCrtService;
import cn.com.ixvolio.rabase.service.IDcmService;
import cn.com.ixvolio.rabase.service.ILaService;
import cn.com.ixvolio.rabase.service.IMaCrtService;
import cn.com.ixvolio.rabase.service.IRaCrtService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This extends the base service of the same simple name, which is why the superclass is written
 * fully qualified.
 */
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
        // The base class checks run first. After that each module table is searched by crt_id, and
        // the first match throws, so later tables are not checked.
        super.checkBinding(id);

        /*
         * 证书和其他任何模块之间有绑定的关系时，不能删除。
         */
        if (caCrtService.count((Wrapper) new QueryWrapper<>().eq("crt_id",id))> 0 ){
            // The log line is the same for every module; only the exception message names the
            // module that holds the binding.
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和ca有绑定关系，不能删除");
        }
        if (caIssueCrtService.count((Wrapper) new QueryWrapper<>().eq("crt_id",id))> 0 ){
            log.error("当前证书已经有绑定关系，不能删除");
            // The ca issue table reports the same "ca" message as the ca table.
            throw new BusinessException("当前证书已经和ca有绑定关系，不能删除");
        }
        if (raCrtService.count((Wrapper) new QueryWrapper<>().eq("crt_id",id))> 0 ){
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和ra有绑定关系，不能删除");
        }
        if (maCrtService.count((Wrapper) new QueryWrapper<>().eq("crt_id",id))> 0 ){
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和ma有绑定关系，不能删除");
        }
        if (laService.count((Wrapper) new QueryWrapper<>().eq("crt_id",id))> 0 ){
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和la有绑定关系，不能删除");
        }
        if (dcmService.count((Wrapper) new QueryWrapper<>().eq("crt_id",id))> 0 ){
            log.error("当前证书已经有绑定关系，不能删除");
            throw new BusinessException("当前证书已经和dcm有绑定关系，不能删除");
        }
    }


}
