/*
 * Maps a row of v2x_ra_crt_relation for MyBatis-Plus, each row linking one RA id to one
 * certificate id, shaped like the MA relation entity with the same Lombok members.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The persistent class for the v2x_ra_crt_relation database table.
 * ra与证书关联信息实体
 * 
 */
@TableName("v2x_ra_crt_relation")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RaCrt extends BasePo {

    private String raId;

    private String crtId;
}
