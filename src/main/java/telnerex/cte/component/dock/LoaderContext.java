package telnerex.cte.component.dock;

/**
 * A place (a docking frame or a workspace document) that stands in for a feature until a
 * FeatureLoader has built it. FrameInfo is what the layout saves of such a place.
 */
public interface LoaderContext
{
    /** The saved key and feature context of a frame or document. */
    public static class FrameInfo
    {
        private String key;
        private FeatureContext context;

        public FrameInfo()
        {
        }

        public String getKey()
        {
            return key;
        }

        public void setKey(String key)
        {
            this.key = key;
        }

        public FeatureContext getContext()
        {
            return context;
        }

        public void setContext(FeatureContext context)
        {
            this.context = context;
        }
    }

    public FrameInfo getFrameInfo();

    /** Whether a feature has been put in place already (a loader that finds one stops). */
    public boolean isFeatureLoaded();

    /** Shows a message while the feature is being loaded. */
    public void setLoading(String message);

    /** Puts the feature in place; gives the feature now shown, or null when the place is gone. */
    public Feature loadFeature(Feature feature);
}
