/*
 * Keeps the MA link of a CA as a CaMa row, deleting the CA's old rows before each insert.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.CaMaMapper;
import cn.com.ixvolio.rabase.entity.po.CaMa;
import cn.com.ixvolio.rabase.service.ICaMaService;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaMaServiceImpl extends ServiceImpl<CaMaMapper, CaMa> implements ICaMaService {

    private final static Logger log = LoggerFactory.getLogger(CaMaServiceImpl.class);


    @Override
    public boolean save(String caId, String maId) {
        // A null or empty MA id returns false; CaServiceImpl.add skips the call for such ids, and
        // CaServiceImpl.update throws before reaching it.
        if (TextUtils.isEmpty(maId)) {
            return false;
        }

        // The remove result is ignored, so saving for a CA with no earlier link still inserts.
        removeByCaId(caId);

        CaMa caMa = new CaMa(caId, maId);

        return save(caMa);
    }

    @Override
    public boolean removeByCaId(String caId) {
        QueryWrapper<CaMa> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(CaMa::getCaId, caId);

        return remove(queryWrapper);
    }
}
