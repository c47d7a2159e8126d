package cn.com.ixvolio.rabase;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ixvolio.rabase.config.ShiroServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ShiroServiceImplTest extends ServiceTestSupport {

    @Autowired
    ShiroServiceImpl shiroService;

    @Test
    void anonymousEntriesComeFirstAndNoneCreatesASession() {
        Map<String, String> rules = shiroService.loadFilterChainDefinitionMap();
        // The key list gives each pattern its place in the map's iteration order, which indexOf
        // then reads.
        List<String> patterns = new ArrayList<>(rules.keySet());
        int userRule = patterns.indexOf("/user/**");
        assertTrue(userRule > 0);
        rules.forEach((pattern, filters) -> {
            assertTrue(filters.startsWith("noSessionCreation,"), pattern);
            if (filters.endsWith(",anon")) {
                assertTrue(patterns.indexOf(pattern) < userRule, pattern);
            }
        });
        assertTrue(rules.get("/user/login").endsWith(",anon"));
        assertTrue(rules.get("/ra/**").contains("authcToken"));
    }
}
