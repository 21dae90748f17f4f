package telnerex.features.licensing;

/**
 * Handles notification changes for composite conversion widget
 * 
 */
public interface ExpressConversionListener
{
    /**
     * Called after every change to the conversion selection, whether or not it succeeded.
     */
    public void licenseConverted();
}
