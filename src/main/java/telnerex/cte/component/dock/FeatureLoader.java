package telnerex.cte.component.dock;

/**
 * Builds a feature for a LoaderContext, from what its FrameInfo saved, and loads it there.
 */
public interface FeatureLoader
{
    public void loadFeature(LoaderContext context);
}
