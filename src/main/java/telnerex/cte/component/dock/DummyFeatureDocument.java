package telnerex.cte.component.dock;

import telnerex.cte.component.FeatureDocument;

/**
 * A workspace document that stands in for a feature until it is shown: when the document is
 * activated while no feature is loaded, its FeatureLoader builds the feature from the saved
 * FrameInfo and loads it here. A restored layout marks its documents unloaded, so that only the
 * documents the user opens build their features.
 */
public class DummyFeatureDocument extends FeatureDocument implements LoaderContext
{
    private final LoaderContext.FrameInfo frameInfo;
    private final FeatureLoader loader;
    private boolean loaded;

    public DummyFeatureDocument(LoaderContext.FrameInfo frameInfo, FeatureLoader loader)
    {
        super(frameInfo.getKey());
        this.frameInfo = frameInfo;
        this.loader = loader;
    }

    public LoaderContext.FrameInfo getFrameInfo()
    {
        return frameInfo;
    }

    public boolean isFeatureLoaded()
    {
        return loaded;
    }

    public void setLoaded(boolean loaded)
    {
        this.loaded = loaded;
    }

    public void setLoading(String message)
    {
    }

    /** Any feature put in the document marks it loaded. */
    public void setFeature(Feature feature)
    {
        super.setFeature(feature);
        loaded = true;
    }

    public Feature loadFeature(Feature feature)
    {
        setFeature(feature);
        return getFeature();
    }

    public void documentComponentActivated()
    {
        if (!loaded && loader != null)
            loader.loadFeature(this);
        else
            super.documentComponentActivated();
    }
}
