/*
 * Builds CaVo views by joining v2x_ca with its certificate, issuer-certificate, MA and template
 * relation tables, then fills the related objects with nested selects in other mappers. One result
 * map, CaVoMap, is declared on pageCaVo and reused by id on the two single-row queries, so all
 * three return the same shape. Plain CRUD on Ca comes from BaseMapper.
 */
package cn.com.ixvolio.rabase.dao;

import cn.com.ixvolio.rabase.entity.po.Ca;
import cn.com.ixvolio.rabase.entity.vo.CaVo;
import cn.com.ixvolio.rabase.entity.vo.MaVo;
import cn.com.ixvolio.v2xbase.entity.vo.CertTemplateVo;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.List;

import org.apache.ibatis.annotations.Many;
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
public interface CaMapper extends BaseMapper<Ca> {

    /**
     * Left joins keep a CA even when a relation row is missing. Its alias column is then null, and
     * MyBatis leaves that property null instead of running the nested select. Each CA should have
     * at most one row in each relation table, because two matching rows yield two result rows for
     * the same CA. The ra list comes from passing ca_id to RaMapper.getRaByCaId. Each nested
     * select runs once per returned row. The wrapper's customSqlSegment supplies the WHERE and
     * ORDER BY text.
     */
    @Select("SELECT a.*,a.id as ca_id,b.crt_id as c_crt_id,c.crt_id as issuer_crt_id,e.ma_id as ma_id,f.template_id as template_id FROM v2x_ca a left join v2x_ca_crt_relation b on a.id = b.ca_id left join  v2x_ca_issue_crt_relation c on a.id = c.ca_id left join v2x_ca_ma_relation e on a.id = e.ca_id left join v2x_ca_crt_template_relation f on a.id = f.ca_id ${ew.customSqlSegment}")
    @Results(id = "CaVoMap", value = {
                @Result(column = "c_crt_id", property = "communicationCrt", javaType = HostcstoreVo.class,one = @One(select = "cn.com.ixvolio.v2xbase.dao.HostcstoreMapper.queryVoById")),
                @Result(column = "issuer_crt_id", property = "issueCrt", javaType = HostcstoreVo.class,one = @One(select = "cn.com.ixvolio.v2xbase.dao.HostcstoreMapper.queryVoById")),
                @Result(column = "ca_id", property = "ra", javaType = List.class,many = @Many(select = "cn.com.ixvolio.rabase.dao.RaMapper.getRaByCaId")),
                @Result(column = "ma_id", property = "ma", javaType = MaVo.class,one = @One(select = "cn.com.ixvolio.rabase.dao.MaMapper.queryMaVoById")),
                @Result(column = "template_id", property = "certTemplate", javaType = CertTemplateVo.class,one = @One(select = "cn.com.ixvolio.v2xbase.dao.CertTemplateMapper.queryById")),
    })
    IPage<CaVo> pageCaVo(IPage<Ca> page, @Param(Constants.WRAPPER) Wrapper wrapper);

    /**
     * Returns a single CaVo, so the wrapper must narrow the query to one CA. MyBatis throws
     * TooManyResultsException when several rows come back and returns null when none do.
     */
    @Select("SELECT a.*,a.id as ca_id,b.crt_id as c_crt_id,c.crt_id as issuer_crt_id,e.ma_id as ma_id,f.template_id as template_id FROM v2x_ca a left join v2x_ca_crt_relation b on a.id = b.ca_id left join  v2x_ca_issue_crt_relation c on a.id = c.ca_id left join v2x_ca_ma_relation e on a.id = e.ca_id left join v2x_ca_crt_template_relation f on a.id = f.ca_id ${ew.customSqlSegment}")
    @ResultMap("CaVoMap")
    CaVo queryCaVo(@Param(Constants.WRAPPER) Wrapper wrapper);


    /**
     * Same join filtered by CA id. #{caId} binds as a prepared-statement parameter rather than
     * being spliced in as text.
     */
    @Select("SELECT a.*,a.id as ca_id,b.crt_id as c_crt_id,c.crt_id as issuer_crt_id,e.ma_id as ma_id,f.template_id as template_id FROM v2x_ca a left join v2x_ca_crt_relation b on a.id = b.ca_id left join  v2x_ca_issue_crt_relation c on a.id = c.ca_id left join v2x_ca_ma_relation e on a.id = e.ca_id left join v2x_ca_crt_template_relation f on a.id = f.ca_id where a.id = #{caId}")
    @ResultMap("CaVoMap")
    CaVo queryCaVoById(@Param("caId") String caId);



}
