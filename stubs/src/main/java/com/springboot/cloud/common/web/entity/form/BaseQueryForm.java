// Stand-in for the common web library (com.springboot.cloud.common), which no registry serves.
package com.springboot.cloud.common.web.entity.form;

/**
 * Base of the query forms that carry a query parameter P.
 */
public class BaseQueryForm<P> {
}
