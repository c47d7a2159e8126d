package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.form.RaForm;
import cn.com.ixvolio.rabase.entity.param.RaQueryParam;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.rabase.entity.vo.RaVo;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.springboot.cloud.common.core.entity.vo.Result;

import java.util.List;

/**
 * <p>
 * 注册机构 服务类
 * </p>
 *
 */
public interface IRaService extends IService<Ra> {

    /**
     * 查询注册机构
     * @param id 注册机构id
     * @return
     */
    RaVo get(String id);

    /**
     * 新增注册机构
     * @param ra 注册机构信息
     * @return
     */
    boolean add(Ra ra);

    /**
     * 更新注册机构
     * @param ra  注册机构信息
     * @return
     */
    boolean update(Ra ra);

    /**
     * 新增注册机构
     * @param raForm 注册机构信息
     */
    boolean add(RaForm raForm) throws Exception;

    /**
     * 分页查询注册机构
     * @param page       分页参数：pageSize,pageNo
     * @param raQueryParam  查询条件
     * @return
     */
    IPage<RaVo> query(Page<Ra> page, RaQueryParam raQueryParam);

    /**
     * 更新注册机构（包含其它表数据更新）
     * @param id
     * @param raForm 注册机构
     * @return
     */
    boolean update(String id, RaForm raForm);

    /**
     * 删除注册机构
     * @param id
     * @return
     */
    boolean delete(String id);

    /**
     * 解析RA许可证
     * @param licencePath
     * @return
     */
    Result parseRALicences(String licencePath);

    /**
     * 修改默认值属性
     */
    void updateDefault();

    /**
     * 查询默认值注册机构
     * @return
     * @throws Exception
     */
    RaVo getDefault() throws Exception;

    /**
     * 批量删除注册机构
     * @param ids
     * @return
     */
    boolean batchDelete(List<String> ids);
}
