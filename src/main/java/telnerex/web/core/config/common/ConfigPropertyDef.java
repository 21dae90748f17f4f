/*
 * Runtime-retained method annotation that ConfigPropertySet.addAnnotatedProperties reads to
 * register one property per annotated method. String attributes left at the "NullValue" marker
 * count as unset. The defaultValue text is converted to dataType when the property is registered.
 */
package telnerex.web.core.config.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to use on methods that specify the detailed properties needed for
 * a config property key. "NullValue" marks an attribute that was not set.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value=ElementType.METHOD)
public @interface ConfigPropertyDef
{

    String key();
    ConfigPropertyType type();
    ConfigPropertyUpdateType updateType() default ConfigPropertyUpdateType.READONCE ;
    Class<?> dataType();
    String defaultValue() default "NullValue";
    String registryPath() default "NullValue";
    String loggerId() default "NullValue";
    boolean installer() default false;
    boolean globalParam() default false;
    boolean doNotLogValue() default false;

}
