// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The base URL-to-filter rules, which a module's subclass replaces with its own.
 */
public class ShiroServiceImpl {

    /**
     * The base map is empty here.
     */
    public Map<String, String> loadFilterChainDefinitionMap() {
        return new LinkedHashMap<>();
    }
}
