/*
 * Maps a row of v2x_ma_crt_relation for MyBatis-Plus, each row linking one MA id to one
 * certificate id, with Lombok generating accessors, builder and both constructors.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The persistent class for the v2x_ma_crt_relation database table.
 * ma与证书关联信息实体类
 *
 * 
 */
@TableName("v2x_ma_crt_relation")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MaCrt extends BasePo {


    private String maId;


    private String crtId;

}
