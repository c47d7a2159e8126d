/*
 * Manages MA records and keeps each MA's certificate link in step through the MA-certificate
 * service. Reads go through custom mapper queries that return MaVo views. Writes change the MA row
 * and its link together, and update and delete also clear the whole "ra" cache.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.MaMapper;
import cn.com.ixvolio.rabase.entity.param.MaQueryParam;
import cn.com.ixvolio.rabase.entity.po.Ma;
import cn.com.ixvolio.rabase.entity.vo.MaVo;
import cn.com.ixvolio.rabase.service.IMaCrtService;
import cn.com.ixvolio.rabase.service.IMaService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Ma服务实现
 **/
@Service
public class MaServiceImpl extends ServiceImpl<MaMapper, Ma> implements IMaService {

    private static final Logger log = LoggerFactory.getLogger(MaServiceImpl.class);

    @Autowired
    private IMaCrtService maCrtService;

    @Override
    public MaVo get(String id) {
        QueryWrapper<Ma> queryWrapper = new QueryWrapper<>();
        // The condition uses the "m." prefix, so it relies on the mapper's query aliasing the MA
        // table as m.
        queryWrapper.eq("m.id",id);
        return baseMapper.queryMaVo(queryWrapper);
    }

    @Transactional
    @Override
    public boolean add(Ma ma) {
        // If the insert fails, a BusinessException is thrown and rolls back the transaction. If it
        // succeeds, the result becomes whatever the link save returns, so an empty certificate id
        // gives false while the MA row stays in place.
        boolean inserts = save(ma);
        if(inserts) {
            inserts = maCrtService.save(ma.getId(), ma.getCrtId());
        }else{
            throw new BusinessException();
        }
        return inserts;
    }

    @Override
    public IPage<MaVo> query(Page<Ma> page, MaQueryParam maQueryParam) {
        QueryWrapper<Ma> queryWrapper = new QueryWrapper<>();
        queryWrapper.orderByDesc("m.id");
        return baseMapper.pageMaVo(page, queryWrapper);
    }

    @CacheEvict(value="ra", allEntries=true)
    @Transactional
    @Override
    public boolean update(Ma ma) {
        // The link is rewritten whatever updateById returned, and only that update result is
        // passed back, not the result of the link save.
        boolean isSuccess = updateById(ma);
        maCrtService.save(ma.getId(),ma.getCrtId());
        return isSuccess;
    }

    @CacheEvict(value="ra", allEntries=true)
    @Transactional
    @Override
    public boolean delete(String id) {
        // The MA row is removed first, and the returned value reflects only whether any link rows
        // were removed.
        removeById(id);
        return maCrtService.removeByMaId(id);
    }

    @CacheEvict(value="ra", allEntries=true)
    @Override
    public boolean batchDelete(List<String> ids) {
        // Each id goes through delete on this same object, so the whole cache is cleared once by
        // this method's annotation, and true is returned whatever each delete reported.
        for (String id : ids) {
            delete(id);
        }
        return true;
    }
}
