package telnerex.cte.component.dock;

/**
 * Told of what happens to a feature (activated, refreshed).
 */
public interface FeatureListener
{
    public void applyFeatureChange(FeatureEvent event);
}
