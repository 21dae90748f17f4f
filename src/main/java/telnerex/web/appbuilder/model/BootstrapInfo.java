/*
 * Holds a map of locale message strings, the user's info and an app share cache ID as one object.
 * Fields start null, there are no defaults, and each getter returns exactly the reference its
 * setter last stored.
 */
package telnerex.web.appbuilder.model;

import java.util.Map;

public class BootstrapInfo
{
    private Map<String,String> localeMessages;
    private UserInfo userInfo;
    private String appShareCacheID;

    public Map<String, String> getLocaleMessages()
    {
        return localeMessages;
    }

    public void setLocaleMessages(Map<String, String> localeMessages)
    {
        this.localeMessages = localeMessages;
    }

    public UserInfo getUserInfo()
    {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
    }

    public String getAppShareCacheID()
    {
        return appShareCacheID;
    }

    public void setAppShareCacheID(String appShareCacheID)
    {
        this.appShareCacheID = appShareCacheID;
    }
}
