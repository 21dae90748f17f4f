/*
 * Runtime-retained method annotation that states the content type of a method's response body.
 */
package telnerex.web.core.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation allows getting the JSON for a return value of a method if it is cacheable.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RespBody {
    /**
     * Falls back to HTML when no contentType is given.
     */
    ContentType contentType() default ContentType.HTML;

    /**
     * Whether the message's nested parts are filled in (their getters' defaults) before it is
     * written; the JSON writer writes the fields as they are, so this changes nothing there.
     */
    boolean initDeep() default true;

    enum ContentType {
        HTML, JSON, PLAIN
    }
}
