/*
 * CRUD for LA groups, each of which holds an la1_id and an la2_id. Reads, the lookup by RA id and
 * paging go to custom mapper queries that return LaGroupVo. Update, delete and batchDelete clear
 * every entry of the "ra" cache; add does not. A group cannot be deleted while any Ra row refers
 * to it through la_group_id.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.LaGroupMapper;
import cn.com.ixvolio.rabase.entity.param.LaGroupQueryParam;
import cn.com.ixvolio.rabase.entity.po.LaGroup;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.rabase.entity.vo.LaGroupVo;
import cn.com.ixvolio.rabase.service.ILaGroupService;
import cn.com.ixvolio.rabase.service.IRaService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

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
 * <p>
 * LaGroupService数据库操作服务类
 * </p>
 */
@Service
public class LaGroupServiceImpl extends ServiceImpl<LaGroupMapper, LaGroup> implements ILaGroupService {
    private static final Logger log = LoggerFactory.getLogger(LaGroupServiceImpl.class);

    @Autowired
    IRaService raService;

    @Override
    public LaGroupVo get(String id) {
        return getBaseMapper().queryLaGroupById(id);
    }

    @Override
    @Transactional
    public boolean add(LaGroup laGroup) {
        return save(laGroup);
    }

    @Override
    @CacheEvict(value = "ra", allEntries = true)
    public boolean update(LaGroup laGroup) {
        // Evicts the whole "ra" cache after the update. It runs without the @Transactional used on
        // add and on both deletes.
        return updateById(laGroup);
    }

    /**
     * 删除需要注意，如果当前laGroup 已经绑定了ra
     * 是无法删除的。
     * @param id id
     * @return
     */
    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean delete(String id) {
        // 如果这个laGroup已经和ra绑定了，则无法删除。
        // 该函数的返回值为，删除成功与否
        if (raService.count(new QueryWrapper<Ra>().eq("la_group_id",id)) > 0){
            // The exception inside the transaction means removeById never runs for a bound group.
            throw new BusinessException("已经和Ra 绑定无法删除");
        }
        return removeById(id);
    }

    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean batchDelete(List<String> ids) {
        // 需要循环判断是否和ra有关联的。
        for (String id:ids){
            // Every id is checked before anything is deleted. For [g1, g2] with g2 bound, the
            // method throws before removeByIds, and g1 is left in place as well.
            if (raService.count(new QueryWrapper<Ra>().eq("la_group_id",id)) > 0){
                throw new BusinessException("已经和Ra 绑定无法删除");
            }
        }
        // The ids are deleted in one call. The boolean reflects whether that delete removed rows.
        return removeByIds(ids);
    }

    @Override
    public LaGroupVo getByRaId(String raId) {
        // Resolves the group through the RA's reference and returns one LaGroupVo, which may be
        // null when the RA has no group.
        return getBaseMapper().queryLaGroupByRaId(raId);
    }

    @Override
    public IPage<LaGroupVo> query(Page<LaGroup> page, LaGroupQueryParam laGroupQueryParam) {
        QueryWrapper<LaGroup> queryWrapper = new QueryWrapper<>();
        // Columns here carry no table alias, unlike the "m." and "a." prefixes in the other
        // services, so they must match the unaliased query in pageLaGroupVo.
        queryWrapper.orderByDesc("id");
        // Name, la1_id and la2_id are each optional filters, skipped when blank. When several are
        // set, they combine with AND.
        queryWrapper.eq(StringUtils.isNotBlank(laGroupQueryParam.getName()), "name", laGroupQueryParam.getName());
        queryWrapper.eq(StringUtils.isNotBlank(laGroupQueryParam.getLa1Id()), "la1_id", laGroupQueryParam.getLa1Id());
        queryWrapper.eq(StringUtils.isNotBlank(laGroupQueryParam.getLa2Id()), "la2_id", laGroupQueryParam.getLa2Id());
        return getBaseMapper().pageLaGroupVo(page, queryWrapper);
    }
}
