/*
 * Builds DcmVo views by joining v2x_dcm with v2x_hostcstore and loading the communication
 * certificate through HostcstoreMapper.queryVoById. DcmVoMap is declared on queryDcmById and
 * reused by id for the paged and wrapper-based queries.
 */
package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.Dcm;
import cn.com.ixvolio.rabase.entity.vo.DcmVo;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.One;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.ResultMap;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
@Mapper
public interface DcmMapper extends BaseMapper<Dcm> {

    /**
     * c.id is null when m.crt_id has no matching v2x_hostcstore row. MyBatis then skips the nested
     * select and leaves communicationCrt null. An unknown dcmId returns null.
     */
    @Select("SELECT m.*,c.id as crt_id FROM v2x_dcm m left join v2x_hostcstore c on m.crt_id = c.id where m.id = #{dcmId}")
    @Results(id = "DcmVoMap", value = @Result(column = "crt_id", property = "communicationCrt", javaType = HostcstoreVo.class,one = @One(select = "cn.com.ixvolio.v2xbase.dao.HostcstoreMapper.queryVoById")))
    DcmVo queryDcmById(@Param("dcmId") String dcmId);
    /**
     * Same join as queryDcmById, but the wrapper's customSqlSegment supplies the filter, and the
     * IPage argument carries the page number and size.
     */
    @Select("SELECT m.*,c.id as crt_id FROM v2x_dcm m left join v2x_hostcstore c on m.crt_id = c.id ${ew.customSqlSegment}")
    @ResultMap("DcmVoMap")
    IPage<DcmVo> pageDcmVo(IPage<Dcm> page, @Param(Constants.WRAPPER) Wrapper wrapper);

    /**
     * The wrapper must match at most one DCM row, since the return type is a single DcmVo.
     */
    @Select("SELECT m.*,c.id as crt_id FROM v2x_dcm m left join v2x_hostcstore c on m.crt_id = c.id ${ew.customSqlSegment}")
    @ResultMap("DcmVoMap")
    DcmVo queryDcmVo(@Param(Constants.WRAPPER) Wrapper wrapper);
}
