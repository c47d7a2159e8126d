package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.param.CaQueryParam;
import cn.com.ixvolio.rabase.entity.po.Ca;
import cn.com.ixvolio.rabase.entity.vo.CaVo;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * <p>
 * CA表 服务类
 * </p>
 *
 */
public interface ICaService extends IService<Ca> {

    /**
     * 查询 CaVo
     *
     * @param id CA ID
     * @return CaVo
     */
    CaVo get(String id);

    /**
     * 新增CA及关联CA证书
     *
     * @param ca
     * @return boolean
     */
    boolean add(Ca ca);

    /**
     * 分页查询CA
     *
     * @param page         分页参数：pageNum,
     * @param caQueryParam 查询CA
     * @return IPage<CaVo>
     */
    IPage<CaVo> query(Page<Ca> page, CaQueryParam caQueryParam);

    /**
     * 更新CA
     *
     * @param ca CA信息
     * @return
     */
    boolean update(Ca ca);

    /**
     * 删除CA
     *
     * @param id
     * @return boolean
     */
    boolean delete(String id);
}
