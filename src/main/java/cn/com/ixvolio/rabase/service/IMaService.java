package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.param.MaQueryParam;
import cn.com.ixvolio.rabase.entity.po.Ma;
import cn.com.ixvolio.rabase.entity.vo.MaVo;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

/**
 * <p>
 * 安全管理MA表 服务类
 * </p>
 *
 */
public interface IMaService {

    /**
     * 查询安全管理MA
     * @param id  安全管理MAid
     * @return MaVo
     */
    MaVo get(String id);

    /**
     * 新增安全管理MA
     * @param ma
     * @return
     */
    boolean add(Ma ma);

    /**
     * 分页查询安全管理MA
     * @param page       分页参数：pageSize,pageNo
     * @param maQueryParam  条件参数
     * @return
     */
    IPage<MaVo> query(Page<Ma> page, MaQueryParam maQueryParam);

    /**
     * 更新安全管理MA
     * @param ma 安全管理MA
     * @return
     */
    boolean update(Ma ma);

    /**
     * 删除安全管理MA
     * @param id
     * @return
     */
    boolean delete(String id);


    /**
     * 批量删除安全管理MA
     * @param ids
     * @return
     */
    boolean batchDelete(List<String> ids);
}
