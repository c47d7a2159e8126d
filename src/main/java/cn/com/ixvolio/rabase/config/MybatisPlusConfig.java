/*
 * Supplies one MyBatis-Plus interceptor bean that holds a pagination inner interceptor. This is
 * what lets the Page argument of each service query method limit rows and fill getTotal, which the
 * tests' count checks rely on.
 */
package cn.com.ixvolio.rabase.config;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Makes every IPage query page and count; the dialect follows the datasource.
 */
@Configuration
public class MybatisPlusConfig {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }
}
