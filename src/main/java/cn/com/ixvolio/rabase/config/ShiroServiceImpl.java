/*
 * Overrides the base ShiroServiceImpl's loadFilterChainDefinitionMap to return the
 * URL-to-filter-chain rules for this module. The map is a LinkedHashMap, so entries keep the order
 * they are put in, and Shiro applies the first pattern that matches a request path. Public
 * endpoints come first and use noSessionCreation and anon. Management subtrees follow and use
 * noSessionCreation, authcToken and an anyRole filter that is given a bracketed list of role
 * values.
 */
package cn.com.ixvolio.rabase.config;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ShiroServiceImpl extends cn.com.ixvolio.v2xbase.config.ShiroServiceImpl {

    private static final Logger log = LoggerFactory.getLogger(ShiroServiceImpl.class);

    /**
     * Builds a new map on every call, so a caller can change the result without affecting later
     * calls.
     */
    @Override
    public Map<String, String> loadFilterChainDefinitionMap() {

        // 权限控制map.从上到下顺序执行，合适的放在最上面
        Map<String, String> filterChainDefinitionMap = new LinkedHashMap<>();
        // Exact paths and subtrees that pass through anon, so no login is checked.
        // noSessionCreation stops Shiro from creating a session for these requests.
        filterChainDefinitionMap.put("/swagger-ui.html", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/swagger/**", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/webjars/**", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/swagger-resources/**", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/static/**", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/user/login", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/user/init", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/user/isinit", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/user/generaterRandomInit", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/user/generaterRandom", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/menu/**", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/provision-pseudonym-certificate-batch", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/download/pc-batch", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/retrieve-ra-certificate", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/download/local-certificate-chain", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/download/policy/local", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/download-crl", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/provision-enrollment-certificate", "noSessionCreation,anon");
        filterChainDefinitionMap.put("/update-enrollment-certificate", "noSessionCreation,anon");


        filterChainDefinitionMap.put("/appgroup/**", "noSessionCreation,authcToken,anyRole[101,102]");
        filterChainDefinitionMap.put("/audit/**", "noSessionCreation,authcToken,anyRole[104,105]");
        filterChainDefinitionMap.put("/ca/**", "noSessionCreation,authcToken,anyRole[101,102]");
        filterChainDefinitionMap.put("/dcm/**", "noSessionCreation,authcToken,anyRole[101,102]");
        filterChainDefinitionMap.put("/group/**", "noSessionCreation,authcToken,anyRole[101,102]");
        filterChainDefinitionMap.put("/certificate/**", "noSessionCreation,authcToken,anyRole[101,102,103]");
        filterChainDefinitionMap.put("/engine/**", "noSessionCreation,authcToken,anyRole[101,102]");
        filterChainDefinitionMap.put("/cert/**", "noSessionCreation,authcToken,anyRole[101,102]");
        filterChainDefinitionMap.put("/role/**", "noSessionCreation,authcToken,anyRole[101,102,103,104,105]");
        filterChainDefinitionMap.put("/temp/**", "noSessionCreation,authcToken,anyRole[101,102]");
        filterChainDefinitionMap.put("/resource/**", "noSessionCreation,authcToken,anyRole[101,102]");
        filterChainDefinitionMap.put("/ma/**", "noSessionCreation,authcToken,anyRole[101,102,103]");
        filterChainDefinitionMap.put("/user/**", "noSessionCreation,authcToken,anyRole[101,102,103,104,105]");
        filterChainDefinitionMap.put("/ra/**", "noSessionCreation,authcToken,anyRole[101,102,103]");
        filterChainDefinitionMap.put("/lagroup/**", "noSessionCreation,authcToken,anyRole[101,102]");
        filterChainDefinitionMap.put("/la/**", "noSessionCreation,authcToken,anyRole[101,102]");
        filterChainDefinitionMap.put("/pgconfig/**", "noSessionCreation,authcToken,anyRole[101,102,103]");
        filterChainDefinitionMap.put("/psidssprange/**", "noSessionCreation,authcToken,anyRole[101,102,103,104,105]");
        filterChainDefinitionMap.put("/apppsidssp/**", "noSessionCreation,authcToken,anyRole[101,102,103,104,105]");
        filterChainDefinitionMap.put("/appssp/**", "noSessionCreation,authcToken,anyRole[101,102,103,104,105]");
        filterChainDefinitionMap.put("/ssprange/**", "noSessionCreation,authcToken,anyRole[101,102,103,104,105]");

        // Putting an existing key again would replace its chain but keep its first position,
        // because a LinkedHashMap keeps the order of first insertion.
        return filterChainDefinitionMap;
    }

}
