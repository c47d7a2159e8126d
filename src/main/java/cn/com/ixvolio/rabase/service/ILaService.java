package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.param.LaQueryParam;
import cn.com.ixvolio.rabase.entity.po.La;
import cn.com.ixvolio.rabase.entity.vo.LaVo;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

/**
 * <p>
 * LA表 服务类
 * </p>
 *
 */
public interface ILaService extends IService<La> {

    /**
     * 查询LA
     *
     * @param id LA id
     * @return LaVo
     */
    LaVo get(String id);

    /**
     * 新增LA
     *
     * @param la
     * @return
     */
    boolean add(La la);

    /**
     * 分页查询LA
     *
     * @param page         分页参数： pageNum,
     * @param laQueryParam 分页查询LA
     * @return IPage<LaVo>
     */
    IPage<LaVo> query(Page<La> page, LaQueryParam laQueryParam);

    /**
     * 更新LA
     *
     * @param la LA信息
     * @return
     */
    boolean update(La la);

    /**
     * 删除LA
     *
     * @param id
     * @return
     */
    boolean delete(String id);

    /**
     * 批量删除LA
     * @param ids
     * @return
     */
    boolean batchDelete(List<String> ids);
}
