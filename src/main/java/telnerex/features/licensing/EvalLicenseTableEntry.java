package telnerex.features.licensing;

import telnerex.dialog.JobIdClass;

/**
 * Class used to represent a row in a table of evaluation licenses
 * 
 */
public class EvalLicenseTableEntry 
{
    public String clientName;
    public String licenseName;
    public JobIdClass installDate;
    public JobIdClass expiryDate;
    
    /**
     * Throws NullPointerException if either date is null, since toString is called on them
     * directly.
     */
    public String toString()
    {
        return clientName + "-" + licenseName + "-" + 
               installDate.toString()  + "-" + expiryDate.toString();
    }
}
