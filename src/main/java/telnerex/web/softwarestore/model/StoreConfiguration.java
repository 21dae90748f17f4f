/*
 * Groups a version-info message, a properties message and a remote configuration string into one
 * object. Setters store the values as given with no checks, so each field stays null until set.
 */
package telnerex.web.softwarestore.model;

import telnerex.msgs.web.Api.CommCellProperties;
import telnerex.msgs.web.App.CommCellVersionInfo;

public class StoreConfiguration
{
    private CommCellVersionInfo version;
    private CommCellProperties properties;
    private String remoteConfig;
    
    public CommCellVersionInfo getVersion()
    {
        return version;
    }
    public void setVersion(CommCellVersionInfo version)
    {
        this.version = version;
    }
    public CommCellProperties getProperties()
    {
        return properties;
    }
    public void setProperties(CommCellProperties properties)
    {
        this.properties = properties;
    }
    public String getRemoteConfig()
    {
        return remoteConfig;
    }
    public void setRemoteConfig(String remoteConfig)
    {
        this.remoteConfig = remoteConfig;
    }
}
