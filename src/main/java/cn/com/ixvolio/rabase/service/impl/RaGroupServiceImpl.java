/*
 * Manages RA groups. Single and paged reads go through custom mapper queries that return RaGroupVo
 * views, and the other operations use the inherited generic table methods. Update, delete and
 * batch delete each clear the whole "ra" cache, so cached data that depends on a group's details
 * or membership is rebuilt after a change.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.RaGroupMapper;
import cn.com.ixvolio.rabase.entity.param.RaGroupQueryParam;
import cn.com.ixvolio.rabase.entity.po.RaGroup;
import cn.com.ixvolio.rabase.entity.vo.RaGroupVo;
import cn.com.ixvolio.rabase.service.IRaGroupService;
import cn.com.ixvolio.rabase.service.IRaService;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * RA组
 **/
@Service
public class RaGroupServiceImpl extends ServiceImpl<RaGroupMapper, RaGroup> implements IRaGroupService {

    private static final Logger log = LoggerFactory.getLogger(RaGroupServiceImpl.class);

    @Autowired
    IRaService raService;

    @Override
    public RaGroupVo get(String id) {
        // Uses the mapper's own query by id rather than the generic getById, so the result is the
        // view object and not the plain entity.
        return  baseMapper.queryRaGroupById(id);
    }

    @Transactional
    @Override
    public boolean add(RaGroup raGroup) {
        return save(raGroup);
    }

    @CacheEvict(value="ra", allEntries=true)
    @Override
    public boolean update(RaGroup raGroup) {
        // Clears every "ra" cache entry whether or not a row was actually updated.
        return updateById(raGroup);
    }

    @Transactional
    @CacheEvict(value="ra", allEntries=true)
    @Override
    public boolean delete(String id) {
        // Removes only the group row, and the return value tells whether a row with that id
        // existed.
        return removeById(id);
    }

    @Transactional
    @CacheEvict(value="ra", allEntries=true)
    @Override
    public boolean batchDelete(List<String> ids) {
        // Removes all the listed groups in one call inside a single transaction, with one cache
        // clear for the whole batch.
        return removeByIds(ids);
    }

    @Override
    public IPage<RaGroupVo> query(Page<RaGroup> page, RaGroupQueryParam raGroupQueryParam) {
        // Each filter is added only when its parameter is not blank. For example, name "g1" with
        // blank RA ids yields just name = 'g1', and an all-blank parameter returns every group
        // ordered by id descending.
        QueryWrapper<RaGroup> queryWrapper = new QueryWrapper<>();
        queryWrapper.orderByDesc("id");
        queryWrapper.eq(StringUtils.isNotBlank(raGroupQueryParam.getName()), "name", raGroupQueryParam.getName());
        queryWrapper.eq(StringUtils.isNotBlank(raGroupQueryParam.getAraId()), "ara_id", raGroupQueryParam.getAraId());
        queryWrapper.eq(StringUtils.isNotBlank(raGroupQueryParam.getPraId()), "pra_id", raGroupQueryParam.getPraId());
        return baseMapper.pageRaGroupVo(page,queryWrapper);
    }
}
