/*
 * Gives PC-ZIP records the standard single-table persistence operations inherited from the generic
 * MyBatis-Plus service base, and adds no behaviour of its own.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.PcZipMapper;
import cn.com.ixvolio.rabase.entity.po.PcZip;
import cn.com.ixvolio.rabase.service.IPcZipService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * PC-ZIP服务实现类
 **/
@Service
public class PcZipServiceImpl extends ServiceImpl<PcZipMapper, PcZip> implements IPcZipService {

    private static final Logger log = LoggerFactory.getLogger(PcZipServiceImpl.class);
}
