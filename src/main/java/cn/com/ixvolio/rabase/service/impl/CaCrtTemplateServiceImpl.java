/*
 * Keeps the template link of each CA as a CaCrtTemplate row, deleting the CA's rows before
 * inserting the new one.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.CaCrtTemplateMapper;
import cn.com.ixvolio.rabase.entity.po.CaCrtTemplate;
import cn.com.ixvolio.rabase.service.ICaCrtTemplateService;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaCrtTemplateServiceImpl extends ServiceImpl<CaCrtTemplateMapper, CaCrtTemplate> implements ICaCrtTemplateService {
    private final static Logger log = LoggerFactory.getLogger(CaCrtTemplateServiceImpl.class);

    @Override
    public boolean save(String caId, String templateId) {
        // A null or empty template id returns false without touching stored rows;
        // CaServiceImpl.update turns that false into an exception.
        if (TextUtils.isEmpty(templateId)) {
            return false;
        }

        // Old rows go first, so repeated saves for one CA leave a single row; the remove result is
        // ignored.
        removeByCaId(caId);

        CaCrtTemplate caCrtTemplate = new CaCrtTemplate(caId, templateId);

        return save(caCrtTemplate);
    }

    @Override
    public boolean removeByCaId(String caId) {
        QueryWrapper<CaCrtTemplate> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(CaCrtTemplate::getCaId, caId);

        // remove reports true only if at least one row was deleted, so a CA with no template link
        // yields false.
        return remove(queryWrapper);
    }



}
