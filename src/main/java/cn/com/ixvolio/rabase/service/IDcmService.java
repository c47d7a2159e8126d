package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.param.DcmQueryParam;
import cn.com.ixvolio.rabase.entity.po.Dcm;
import cn.com.ixvolio.rabase.entity.vo.DcmVo;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

/**
 * <p>
 * DCM表 服务类
 * </p>
 *
 */
public interface IDcmService extends IService<Dcm> {

    /**
     * 查询DcmVo
     *
     * @param id DCM ID
     * @return DcmVo
     */
    DcmVo get(String id);

    /**
     * 新增DCM
     *
     * @param dcm
     * @return boolean
     */
    boolean add(Dcm dcm);

    /**
     * 分页查询DCM
     *
     * @param page 分页参数：pageNum,
     * @param dcmQueryParam 查询DCM
     * @return IPage<DcmVo>
     */
    IPage<DcmVo> query(Page<Dcm> page, DcmQueryParam dcmQueryParam);

    /**
     * 更新DCM
     *
     * @param dcm
     * @return
     */
    boolean update(Dcm dcm);

    /**
     * 删除DCM
     *
     * @param id
     * @return boolean
     */
    boolean delete(String id);

    /**
     * Batch form of delete, taking a list of DCM ids.
     */
    boolean batchDelete(List<String> ids);
}
