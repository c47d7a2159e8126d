/*
 * Starts the Spring Boot application with its settings passed as default properties, then takes
 * the LA and LA group services from the context. It adds two LAs, adds a group pointing at both,
 * reads that group back by id and prints it. It then closes the context and exits the JVM with the
 * context's exit code.
 */
package cn.com.ixvolio;

import cn.com.ixvolio.rabase.entity.po.La;
import cn.com.ixvolio.rabase.entity.po.LaGroup;
import cn.com.ixvolio.rabase.service.ILaGroupService;
import cn.com.ixvolio.rabase.service.ILaService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * An RA application in its plainest form: it joins the module on an in-memory H2 database, adds
 * two LAs and an LA group over them, prints the group as read back, and exits.
 */
@SpringBootApplication
public class RabaseExample {

    public static void main(String[] args) {
        Map<String, Object> settings = new HashMap<>();
        // MODE=MySQL makes H2 accept MySQL syntax, and DB_CLOSE_DELAY=-1 keeps the in-memory
        // database alive while no connection is open.
        settings.put("spring.datasource.url", "jdbc:h2:mem:rabase;MODE=MySQL;DB_CLOSE_DELAY=-1");
        settings.put("spring.sql.init.schema-locations", "classpath:db/v2xbase.sql,classpath:db/rabase.sql");
        settings.put("spring.main.banner-mode", "off");
        settings.put("logging.level.root", "warn");
        settings.put("mybatis-plus.global-config.banner", false);
        SpringApplication application = new SpringApplication(RabaseExample.class);
        application.setDefaultProperties(settings);
        ConfigurableApplicationContext context = application.run(args);

        ILaService laService = context.getBean(ILaService.class);
        ILaGroupService laGroupService = context.getBean(ILaGroupService.class);
        La la1 = La.builder().name("la1").url("https://la1.example").laId("01").build();
        La la2 = La.builder().name("la2").url("https://la2.example").laId("02").build();
        laService.add(la1);
        laService.add(la2);
        // The LA ids exist only after add, because the insert fills them into la1 and la2.
        LaGroup laGroup = LaGroup.builder().name("group").la1Id(la1.getId()).la2Id(la2.getId()).build();
        laGroupService.add(laGroup);
        System.out.println(laGroupService.get(laGroup.getId()));

        System.exit(SpringApplication.exit(context));
    }
}
