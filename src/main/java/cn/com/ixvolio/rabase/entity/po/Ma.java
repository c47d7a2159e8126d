/*
 * Maps a row of v2x_ma for MyBatis-Plus, with Lombok generating accessors, builder and
 * constructors; crtId is marked as absent from the table, so it is only carried in memory and
 * never read or written as a column.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The persistent class for the v2x_ma database table.
 * ma实体类
 * 
 */
@TableName("v2x_ma")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Ma extends BasePo {

	private String name;

	private String descr;

	/**
	 * A primitive boolean, so a builder or no-arg construction that leaves it unset gives false.
	 */
	private boolean enabled;

	private String url;
	//管理下的证书id
	@TableField(exist = false)
	private String crtId;

	//展示ID
	private String displayId;


}
