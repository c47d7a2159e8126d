package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.param.LaGroupQueryParam;
import cn.com.ixvolio.rabase.entity.po.LaGroup;
import cn.com.ixvolio.rabase.entity.vo.LaGroupVo;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

/**
 * <p>
 * LAGroup表 服务类
 * </p>
 *
 */
public interface ILaGroupService extends IService<LaGroup>  {

    /**
     * 查询lA分组
     *
     * @param id lA分组id
     * @return LaGroupVo
     */
    LaGroupVo get(String id);

    /**
     * 新增lA分组
     *
     * @param laGroup
     * @return
     */
    boolean add(LaGroup laGroup);

    /**
     * 分页查询查询lA分组
     *
     * @param page         分页参数： pageNum,
     * @param laGroupQueryParam 分页查询lA分组
     * @return IPage<LaGroupVo>
     */
    IPage<LaGroupVo> query(Page<LaGroup> page, LaGroupQueryParam laGroupQueryParam);

    /**
     * 更新lA分组
     *
     * @param laGroup lA分组
     * @return
     */
    boolean update(LaGroup laGroup);

    /**
     * 删除lA分组
     *
     * @param id
     * @return
     */
    boolean delete(String id);

    /**
     * 批量删除lA分组
     * @param ids
     * @return
     */
    boolean batchDelete(List<String> ids);

    /**
     * Looks up the LA group by RA id rather than by the group's own id.
     */
    LaGroupVo getByRaId(String raId);
}
