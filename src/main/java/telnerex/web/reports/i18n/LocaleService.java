/*
 * Holds no state or behaviour beyond a public no-argument constructor.
 */
package telnerex.web.reports.i18n;

public class LocaleService 
{
    /**
     * Default constructor.
     */
    public LocaleService()
    {
        // Do nothing.
    }
}
