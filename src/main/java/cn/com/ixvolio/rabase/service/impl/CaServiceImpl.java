/*
 * Manages CA records together with their link rows for the communication certificate, the issuer
 * certificate, the template and the MA, each held by its own link service keyed on the CA id. add
 * and update write the CA row first and then each link in a fixed order inside one transaction,
 * throwing BusinessException when a required step fails; delete removes the CA row and then its
 * links the same way.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.CaMapper;
import cn.com.ixvolio.rabase.entity.param.CaQueryParam;
import cn.com.ixvolio.rabase.entity.po.Ca;
import cn.com.ixvolio.rabase.entity.vo.CaVo;
import cn.com.ixvolio.rabase.service.ICaCrtService;
import cn.com.ixvolio.rabase.service.ICaCrtTemplateService;
import cn.com.ixvolio.rabase.service.ICaIssueCrtService;
import cn.com.ixvolio.rabase.service.ICaMaService;
import cn.com.ixvolio.rabase.service.ICaService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * CA表 服务实现类
 * </p>
 *
 */
@Service
public class CaServiceImpl extends ServiceImpl<CaMapper, Ca> implements ICaService {

    private final static Logger log = LoggerFactory.getLogger(CaServiceImpl.class);

    /**
     * Each link service replaces or removes rows for one CA id; add, update and delete call them
     * in a fixed order.
     */
    @Autowired
    private ICaCrtService caCrtService;

    @Autowired
    private ICaIssueCrtService caIssueCrtService;

    @Autowired
    private ICaCrtTemplateService caCrtTemplateService;

    @Autowired
    private ICaMaService caMaService;

    @Override
    public CaVo get(String id) {
        QueryWrapper<Ca> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("a.id", id);
        return baseMapper.queryCaVo(queryWrapper);
    }

    @Override
    @Transactional
    public boolean add(Ca ca) {

        // The CA row is saved first because every link below is keyed by ca.getId().
        boolean inserts = save(ca);

        if (inserts) {
            // A null or empty communication certificate id makes the link save return false, so
            // add throws the communication certificate failure.
            inserts = caCrtService.save(ca.getId(), ca.getCommunicationCrtId());
            if (inserts) {
                inserts = caIssueCrtService.save(ca.getId(), ca.getIssueCrtId());

                if (inserts) {
                    // Only null skips the template link; an empty string still reaches save, which
                    // returns false, so add throws the template failure.
                    if (ca.getTemplateId() != null) {
                        inserts = caCrtTemplateService.save(ca.getId(), ca.getTemplateId());
                    }

                    if (inserts) {
                        // The MA link is optional here: an empty MA id skips it, and the save
                        // result does not change inserts.
                        if (!TextUtils.isEmpty(ca.getMaId())) {
                            caMaService.save(ca.getId(), ca.getMaId());
                        }

                        if (inserts) {
                            return inserts;
                        }
                        throw new BusinessException();
                    }
                    throw new BusinessException("插入证书模板失败");
                }
                throw new BusinessException("插入签发者证书失败");
            }
            throw new BusinessException("插入通讯证书失败");
        }
        throw new BusinessException("插入CA失败");
    }

    @Override
    public IPage<CaVo> query(Page<Ca> page, CaQueryParam caQueryParam) {
        QueryWrapper<Ca> queryWrapper = new QueryWrapper<>();
        // Rows are sorted by a.id descending, and the page object carries the paging into
        // pageCaVo.
        queryWrapper.orderByDesc("a.id");

        return baseMapper.pageCaVo(page, queryWrapper);
    }

    /**
     * The whole ra cache is cleared after a successful call; a thrown exception skips the
     * eviction.
     */
    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean update(Ca ca) {
        // updateById returns false when no CA has this id, so update throws before any link
        // changes.
        boolean isSuccess = updateById(ca);

        if (isSuccess) {
            // Each link save deletes the CA's old rows before inserting, so the communication and
            // issuer links are replaced, not added.
            isSuccess = caCrtService.save(ca.getId(), ca.getCommunicationCrtId());

            if (isSuccess) {
                isSuccess = caIssueCrtService.save(ca.getId(), ca.getIssueCrtId());

                if (isSuccess) {
                    // Unlike add, update requires an MA id: null or empty throws.
                    if (TextUtils.isEmpty(ca.getMaId())) {
                        throw new BusinessException();
                    }

                    isSuccess = caMaService.save(ca.getId(), ca.getMaId());
                }

                if (isSuccess) {
                    // Unlike add, a null template id is not skipped: the template service returns
                    // false and update throws, so a CA added with templateId null can be added but
                    // not updated.
                    isSuccess = caCrtTemplateService.save(ca.getId(), ca.getTemplateId());
                    if (isSuccess) {
                        return isSuccess;
                    }
                    throw new BusinessException();
                }
                throw new BusinessException();
            }
            throw new BusinessException();
        }
        throw new BusinessException();
    }

    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean delete(String id) {
        // removeById returns false when no CA row matched, so a missing id throws.
        boolean delete = removeById(id);

        if (delete) {
            // Each certificate link remove must match at least one row. A CA lacking a
            // communication or issuer link makes delete throw.
            delete = caCrtService.removeByCaId(id);

            if (delete) {
                delete = caIssueCrtService.removeByCaId(id);

                // The MA removal result is ignored, so a CA without an MA link is still deleted.
                caMaService.removeByCaId(id);

                if (delete) {
                    // add skips a null template id, so the template link may be absent too.
                    caCrtTemplateService.removeByCaId(id);
                    return delete;
                }
                throw new BusinessException();
            }
            throw new BusinessException();
        }
        throw new BusinessException();
    }
}
