/*
 * Lists the categories a configuration property can be given; no behavior is attached to them
 * here.
 */
package telnerex.web.core.config.common;

/**
 * Indicates the type of the Cvweb config property.
 */
public enum ConfigPropertyType {
   REQUIRED,    // Property must be initialized
   OPTIONAL,    // Property is optional
   HIDDEN,
   PROVIDED;
}
