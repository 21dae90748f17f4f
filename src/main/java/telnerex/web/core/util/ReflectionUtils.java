/*
 * Wraps a Reflections scan of one package for one annotation type. The scan, configured with only
 * MethodAnnotationsScanner, runs once in the constructor reached through of. Both getters query
 * that stored result with the same annotation, so an instance can be reused for repeated lookups.
 */
package telnerex.web.core.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Set;

import org.reflections.Reflections;
import org.reflections.scanners.MethodAnnotationsScanner;
import org.reflections.scanners.Scanner;

public class ReflectionUtils {
    private final String packageName;
    private final Class<? extends Annotation> clazz;
    private final Reflections reflections;

    private ReflectionUtils(final String _packageName, final Class<? extends Annotation> _clazz) {
        this.packageName = _packageName;
        this.clazz = _clazz;
        // Scanning happens here, making construction the costly step of this class.
        this.reflections = new Reflections(this.packageName, new Scanner[]{new MethodAnnotationsScanner()});
    }

    public static ReflectionUtils of(final String _packageName, final Class<? extends Annotation> _clazz) {
        return new ReflectionUtils(_packageName, _clazz);
    }

    public Set<Class<?>> getAnnotatedTypes() {
        return this.reflections.getTypesAnnotatedWith(this.clazz);
    }

    public Set<Method> getAnnotatedMethods() {
        return this.reflections.getMethodsAnnotatedWith(this.clazz);
    }
}
