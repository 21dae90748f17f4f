package telnerex.cte.component.dock;

/**
 * Implemented by what can show itself as a feature, e.g. a tree node that opens its summary.
 */
public interface IFeatureFactory
{
    public Feature createFeature();
}
