package telnerex.web.core.ann;

/**
 * Annotation to pick field value from keys in SingletonCache
 *
 */
public @interface Inject {

    /**
     * Name of key in SingletonCache map
     */
    String key();
}
