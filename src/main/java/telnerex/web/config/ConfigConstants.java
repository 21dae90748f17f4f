/*
 * Declares a deprecated enum that has no constants at all.
 */
package telnerex.web.config;

@Deprecated
public enum ConfigConstants {
    ;
}
