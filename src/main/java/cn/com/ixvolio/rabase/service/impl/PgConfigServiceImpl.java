/*
 * Stores PG configuration rows and offers an add operation, an update that also clears the whole
 * "ra" cache, a paged query, and a lookup of one configuration. Reads of the single configuration
 * go through a custom mapper query, while the other operations use the inherited generic table
 * methods.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.PgConfigMapper;
import cn.com.ixvolio.rabase.entity.param.PgConfigQueryParam;
import cn.com.ixvolio.rabase.entity.po.PgConfig;
import cn.com.ixvolio.rabase.service.IPgConfigService;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;

@Service
public class PgConfigServiceImpl extends ServiceImpl<PgConfigMapper, PgConfig> implements IPgConfigService {

    private static final Logger log = LoggerFactory.getLogger(PgConfigServiceImpl.class);

    @Override
    public boolean add(PgConfig pgConfig) {
        return save(pgConfig);
    }

    public PgConfig  getPgConfig() {
        // Delegates to the mapper's getFirst query, so when several rows exist, that query alone
        // decides which one is returned.
        return baseMapper.getFirst();
    }

    @CacheEvict(value="ra", allEntries=true)
    @Override
    public boolean update(PgConfig pgConfig) {
        // Clears every entry in the "ra" cache, so cached values built from the old configuration
        // are not served after the change.
        return updateById(pgConfig);
    }

    @Override
    public IPage<PgConfig> query(Page<PgConfig> page, PgConfigQueryParam pgConfigQueryParam) {
        // Starts from the wrapper the parameter object builds for itself, and adds an exact name
        // match only when the name is not blank.
        QueryWrapper<PgConfig> queryWrapper = pgConfigQueryParam.build();
        queryWrapper.eq(StringUtils.isNotBlank(pgConfigQueryParam.getName()), "name",pgConfigQueryParam.getName());
        return page(page, queryWrapper);
    }
}
