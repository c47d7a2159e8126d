package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.param.RaGroupQueryParam;
import cn.com.ixvolio.rabase.entity.po.RaGroup;
import cn.com.ixvolio.rabase.entity.vo.RaGroupVo;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

/**
 * <p>
 * 注册机构分组 服务类
 * </p>
 *
 */
public interface IRaGroupService extends IService<RaGroup> {

    /**
     * 查询注册机构分组
     * @param id 注册机构分组id
     * @return RaGroupVo
     */
    RaGroupVo get(String id);

    /**
     * 新增注册机构分组
     * @param raGroup
     * @return
     */
    boolean add(RaGroup raGroup);

    /**
     * 分页查询注册机构分组
     * @param page       分页参数：pageNum,
     * @param raGroupQueryParam  查询条件
     * @return
     */
    IPage<RaGroupVo> query(Page<RaGroup> page, RaGroupQueryParam raGroupQueryParam);

    /**
     * 更新注册机构分组
     * @param raGroup  注册机构分组信息
     * @return
     */
    boolean update(RaGroup raGroup);

    /**
     * 删除注册机构分组
     * @param id
     * @return
     */
    boolean delete(String id);


    /**
     * 批量删除注册机构分组
     * @param ids
     * @return
     */
    boolean batchDelete(List<String> ids);

}
