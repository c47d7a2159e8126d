/*
 * Serves RA records, writing through MyBatis-Plus's ServiceImpl and reading through the mapper's
 * joined RaVo queries. Each write is transactional and then empties the whole ra cache.
 * add(RaForm) and update(id, form) both funnel into add(Ra) or update(Ra), so the default-RA step
 * lives in one place. Licence-based creation reads the licence file through parseRALicences and
 * adds one RA for each line.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.RaMapper;
import cn.com.ixvolio.rabase.entity.form.RaForm;
import cn.com.ixvolio.rabase.entity.param.RaQueryParam;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.rabase.entity.vo.RALicencesVo;
import cn.com.ixvolio.rabase.entity.vo.RaVo;
import cn.com.ixvolio.rabase.service.IRaCrtService;
import cn.com.ixvolio.rabase.service.IRaService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.springboot.cloud.common.core.entity.vo.Result;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 注册机构 服务实现类
 * </p>
 */
@Service
public class RaServiceImpl extends ServiceImpl<RaMapper, Ra> implements IRaService {

    private static final Logger log = LoggerFactory.getLogger(RaServiceImpl.class);

    @Autowired
    private IRaCrtService raCrtService;

    @Override
    public RaVo get(String id) {
        QueryWrapper<Ra> queryWrapper = new QueryWrapper<>();
        // The column is qualified with alias r, the RA table's alias in the mapper's joined query.
        queryWrapper.eq("r.id", id);
        return baseMapper.queryRaVo(queryWrapper);
    }

    /**
     * A default RA first clears the flag on every other RA, so one default remains.
     */
    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean add(Ra ra) {
        if (ra.isDefaultRa()) {
            updateDefault();
        }
        // BusinessException is unchecked here, so the transaction rolls back and undoes
        // updateDefault's write. The ra cache is left alone, because eviction waits for a normal
        // return.
        if (!save(ra)) {
            throw new BusinessException("插入RA失败");
        }
        return true;
    }

    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean update(Ra ra) {
        if (ra.isDefaultRa()) {
            updateDefault();
        }
        return updateById(ra);
    }

    /**
     * raLicences is the path of a licence file; one RA is added per licence, with the licence's
     * raId as id and its attr as attribute.
     */
    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    @SuppressWarnings("unchecked")
    public boolean add(RaForm raForm) {
        // parseRALicences throws rather than return an empty list, so either at least one RA is
        // added or the call fails.
        List<RALicencesVo> licences = (List<RALicencesVo>) parseRALicences(raForm.getRaLicences()).getData();
        for (RALicencesVo licence : licences) {
            Ra ra = new Ra();
            // The copy comes first and the id and attribute are set after it, so the licence's
            // values win. Lines r1,a and r2,b turn one form into two RAs, with ids r1 and r2, that
            // share the form's other fields.
            BeanUtils.copyProperties(raForm, ra);
            ra.setId(licence.getRaId());
            ra.setAttribute(licence.getAttr());
            // This call is made on this instance, so it runs inside this method's transaction; a
            // failure on any licence rolls back the RAs already added.
            add(ra);
        }
        return true;
    }

    @Override
    public IPage<RaVo> query(Page<Ra> page, RaQueryParam raQueryParam) {
        QueryWrapper<Ra> queryWrapper = new QueryWrapper<>();
        // Newest id first. Each filter is added only when its value is non-blank, so an all-blank
        // parameter matches every RA.
        queryWrapper.orderByDesc("r.id");
        queryWrapper.eq(StringUtils.isNotBlank(raQueryParam.getName()), "r.name", raQueryParam.getName());
        queryWrapper.eq(StringUtils.isNotBlank(raQueryParam.getDescr()), "r.descr", raQueryParam.getDescr());
        queryWrapper.eq(StringUtils.isNotBlank(raQueryParam.getCaId()), "r.ca_id", raQueryParam.getCaId());
        queryWrapper.eq(StringUtils.isNotBlank(raQueryParam.getCrtId()), "c.crt_id", raQueryParam.getCrtId());
        return baseMapper.pageRaVo(page, queryWrapper);
    }

    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean update(String id, RaForm raForm) {
        Ra ra = new Ra();
        BeanUtils.copyProperties(raForm, ra);
        // The id is set after the copy so the path id wins over any id the form carries; going
        // through update(Ra) keeps the default-RA step.
        ra.setId(id);
        return update(ra);
    }

    /**
     * The RA's certificate link goes with it; the result tells whether the RA row existed.
     */
    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean delete(String id) {
        boolean delete = removeById(id);
        // This runs even when no RA row was removed, so the certificate link is dropped either
        // way.
        raCrtService.removeByRaId(id);
        return delete;
    }

    /**
     * The licence file holds one licence a line, as raId,attr; blank lines are skipped.
     */
    @Override
    public Result parseRALicences(String licencePath) {
        List<String> lines;
        try {
            // A missing file, or bytes that are not valid UTF-8, is logged and becomes a
            // BusinessException.
            lines = Files.readAllLines(Paths.get(licencePath), StandardCharsets.UTF_8);
        } catch (Exception e) {
            log.error("[{}]", e.getMessage(), e);
            throw new BusinessException("无法读取RA许可证文件");
        }
        List<RALicencesVo> licences = new ArrayList<>();
        for (String line : lines) {
            if (StringUtils.isBlank(line)) {
                continue;
            }
            // Limit 2 splits on the first comma only. The line "r1, a,b" gives raId r1 and attr
            // "a,b" after trimming. A line with no comma fails the whole file.
            String[] fields = line.split(",", 2);
            if (fields.length < 2) {
                throw new BusinessException("RA许可证格式错误");
            }
            licences.add(new RALicencesVo(fields[0].trim(), fields[1].trim()));
        }
        if (licences.isEmpty()) {
            throw new BusinessException("RA许可证文件中没有许可证");
        }
        return Result.success(licences);
    }

    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public void updateDefault() {
        baseMapper.updateDefault();
    }

    @Override
    public RaVo getDefault() {
        return baseMapper.queryRaVoDefault();
    }

    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean batchDelete(List<String> ids) {
        // Each delete runs inside this transaction, so one failure undoes the deletes before it;
        // an empty list returns true and does nothing.
        for (String id : ids) {
            delete(id);
        }
        return true;
    }
}
