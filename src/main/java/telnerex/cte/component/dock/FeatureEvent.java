package telnerex.cte.component.dock;

import java.util.EventObject;

/**
 * What happened to a feature; the source is the feature.
 */
public class FeatureEvent extends EventObject
{
    public enum Type
    {
        ACTIVATED,
        AFTER_REFRESH,
        /** The feature was put in its window. */
        OPENED,
        /** The feature's window was closed. */
        CLOSED
    }

    private final Type type;

    public FeatureEvent(Feature source, Type type)
    {
        super(source);
        this.type = type;
    }

    public Type getType()
    {
        return type;
    }

    public Feature getFeature()
    {
        return (Feature) getSource();
    }
}
