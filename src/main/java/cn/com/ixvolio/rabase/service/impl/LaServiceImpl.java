/*
 * CRUD for LA entries, with reads and paging through custom mapper queries that return LaVo. The
 * class-level @CacheEvict applies to every public method, so even get and query clear the whole
 * "ra" cache. An LA cannot be deleted while any LaGroup refers to it as either la1_id or la2_id.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.LaMapper;
import cn.com.ixvolio.rabase.entity.param.LaQueryParam;
import cn.com.ixvolio.rabase.entity.po.La;
import cn.com.ixvolio.rabase.entity.po.LaGroup;
import cn.com.ixvolio.rabase.entity.vo.LaVo;
import cn.com.ixvolio.rabase.service.ILaGroupService;
import cn.com.ixvolio.rabase.service.ILaService;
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
 * LaService数据库操作服务类
 * </p>
 */
@Service
@CacheEvict(value = "ra", allEntries = true)
public class LaServiceImpl extends ServiceImpl<LaMapper, La> implements ILaService {
    private static final Logger log = LoggerFactory.getLogger(LaServiceImpl.class);

    @Autowired
    ILaGroupService laGroupService;


    @Override
    public LaVo get(String id) {
        return getBaseMapper().queryLaById(id);
    }

    @Override
    @Transactional
    public boolean add(La la) {
        return save(la);
    }

    @Override
    public IPage<LaVo> query(Page<La> page, LaQueryParam laQueryParam) {
        QueryWrapper<La> queryWrapper = new QueryWrapper<>();
        // The "m." prefix must match the alias in pageLaVo's query. Results list the highest id
        // first.
        queryWrapper.orderByDesc("m.id");
        // Name, crt_id and la_id filters are each skipped when blank. When several are set, they
        // combine with AND.
        queryWrapper.eq(StringUtils.isNotBlank(laQueryParam.getName()), "m.name", laQueryParam.getName());
        queryWrapper.eq(StringUtils.isNotBlank(laQueryParam.getCrtId()), "m.crt_id", laQueryParam.getCrtId());
        queryWrapper.eq(StringUtils.isNotBlank(laQueryParam.getLaId()), "m.la_id", laQueryParam.getLaId());
        return getBaseMapper().pageLaVo(page, queryWrapper);
    }


    @Override
    public boolean update(La la) {
        // Not transactional, but the class-level annotation still clears the "ra" cache after the
        // update.
        return updateById(la);
    }

    /**
     * 删除的时候需要注意,la如果已经绑定了就无法删除
     * @param id id
     * @return
     */
    @Override
    @Transactional
    public boolean delete(String id) {
        // 如果这个La已经和laGroup绑定了，则无法删除。
        // 该函数的返回值为，删除成功与否
        if (laGroupService.count(new QueryWrapper<LaGroup>()
                .eq("la1_id",id).or().eq("la2_id",id)) > 0){
            // or() turns the condition into la1_id = id OR la2_id = id, so a group holding the LA
            // in either slot blocks the delete.
            throw new BusinessException("la 已经绑定 无法删除");
        }
        // Runs only when no LA group refers to the id.
        return removeById(id);
    }

    @Override
    @Transactional
    public boolean batchDelete(List<String> ids) {
        // 需要循环判断是否和laGroup有关联的。
        for (String id:ids){
            // Each id is tested against both LA slots of every group before any delete happens. A
            // single bound id among [l1, l2, l3] throws, and none of them is removed.
            if (laGroupService.count(new QueryWrapper<LaGroup>()
                    .eq("la1_id",id).or().eq("la2_id",id)) > 0){
                throw new BusinessException("la 已经绑定 无法删除");
            }
        }
        // One bulk delete for all the ids, reached only after every id passed the check.
        return removeByIds(ids);
    }
}
