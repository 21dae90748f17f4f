package telnerex.cte.component.dock;

/**
 * Gives the loader for each kind of feature. The factory made last is the one getInstance gives.
 */
public abstract class FeatureLoaderFactory
{
    private static FeatureLoaderFactory instance;

    protected FeatureLoaderFactory()
    {
        setInstance(this);
    }

    public static synchronized FeatureLoaderFactory getInstance()
    {
        return instance;
    }

    private static synchronized void setInstance(FeatureLoaderFactory factory)
    {
        instance = factory;
    }

    /** The loader for a kind of feature, or null when there is none. */
    public abstract FeatureLoader createFeatureLoader(Feature.FeatureType type);
}
