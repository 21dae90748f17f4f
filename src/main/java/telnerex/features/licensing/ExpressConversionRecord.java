package telnerex.features.licensing;

import telnerex.net.IdNameItem;

/**
 * A record class holding information retrieved about a license given
 * from MsgGetExpressConversionDetails
 * 
 */
public class ExpressConversionRecord
{
    private IdNameItem licenseType;        // id,name
    private IdNameItem client;             // id,name
    private int tokens;                    // number of tokens for license

    private boolean isConverted;

    private boolean useInstalledOnEntity;  // should we display installedOnEntity instead of client
    private IdNameItem installedOnEntity;  // used when the above field is true

    public IdNameItem getClient()
    {
        return client;
    }
    
    /** 
     * The client name is filled in later through ClientIdToNameMap
     * unless installedOnEntity is used.
     */ 
    public void setClient(IdNameItem o) {
        client = o;
    }
    
    /* convenience method only use if name field is unknown or needs to be looked up */
    public void setClient(int id)
    {
        // The empty name is replaced by updateRecordsWithClientName or
        // updateRecordsWithLicenseName.
        setClient(new IdNameItem(id, ""));
    }
    
    /** true if the license named by this record is selected for conversion */
    public boolean isConverted()
    {
        return isConverted;
    }
    
    public void setConverted(boolean b)
    {
        isConverted = b;
    }
    
    public IdNameItem getLicenseType()
    {
        return licenseType;
    }
    
    public void setLicenseType(IdNameItem o)
    {
        licenseType = o;
    }
    
    /* convenience method only use if name field is unknown or needs to be looked up */
    public void setLicenseType(int id)
    {
        setLicenseType(new IdNameItem(id, ""));
    }
    
    public int getTokens()
    {
        return tokens;
    }
    
    public void setTokens(int tokens)
    {
        this.tokens = tokens;
    }
    
    /** only valid when useInstalledOnEntity == true */
    public IdNameItem getInstalledOnEntity()
    {
        return installedOnEntity;
    }
    
    public void setInstalledOnEntity(IdNameItem item)
    {
        installedOnEntity = item;
    }
    
    public boolean isUseInstalledOnEntity()
    {
        return useInstalledOnEntity;
    }
    
    public void setUseInstalledOnEntity(boolean useInstalledOnEntity)
    {
        this.useInstalledOnEntity = useInstalledOnEntity;
    }
}
