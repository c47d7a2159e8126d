// Stand-in for the common web library (com.springboot.cloud.common), which no registry serves.
package com.springboot.cloud.common.web.entity.form;

/**
 * Base of the input forms for a persistent class T.
 */
public class BaseForm<T> {
}
