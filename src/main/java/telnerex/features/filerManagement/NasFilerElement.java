/*
 * Holds the settings of one NAS filer as plain fields with matching getters and setters and no
 * validation. NasFilerDialog fills the type, name, HTTP port, primary and secondary client and
 * description from NasFilerMgntPanel. The ID, UNC path, user credentials, CIFS address, proxy-file
 * expiry and prune interval change only through their own setters. Reference fields stay null
 * until set, except the description, which starts as an empty string.
 */
package telnerex.features.filerManagement;

import telnerex.msgs.Common.UserPassword;
import telnerex.net.IdNameItem;

public class NasFilerElement
{

    /**
     * Defaults to 0; the dialog's OK handler never assigns it, so an edited element keeps whatever
     * ID it already had.
     */
    private long filerID;
    private String uncPath;
    /*
     * FilerName
     */
    private String filername;
    /**
     * Null until setUserPassword is called; the dialog's OK handler does not assign it.
     */
    private UserPassword userPassword;
    /**
     * Public flag with no accessor; the methods here never read or change it after its default of
     * false.
     */
    public boolean passwordEdited = false;
    /*
     * Description
     */
    protected String description = "";
    /**
     * Holds the id of the type chosen in the panel's list: 4, 2 or 3 for the listed types, or 1
     * when the panel had nothing selected.
     */
    private long filerType;

    /**
     * Protected, like description, so it is reachable directly from this package and from
     * subclasses as well as through its accessors.
     */
    protected String httpCifsAddr;
    /*
     * HttpPort
     */
    private long nasHttpPort;
    /*
     * primaryClient
     */
    private IdNameItem primaryClient;
    /*
     * secondary client
     */
    private IdNameItem secondaryClient;
    /**
     * Both are plain longs set only through their setters; nothing in this class gives them a unit
     * or range.
     */
    private long proxyFleExpire;
    private long pruneInterval;

    /**
     * 
     * @return long
     */
    public long getProxyFleExpire()
    {
        return proxyFleExpire;
    }

    /**
     * 
     * @param proxyFleExpire long
     */
    public void setProxyFleExpire(long proxyFleExpire)
    {
        this.proxyFleExpire = proxyFleExpire;
    }

    /**
     * 
     * @return long
     */
    public long getPruneInterval()
    {
        return pruneInterval;
    }

    /**
     * 
     * @param pruneInterval long
     */
    public void setPruneInterval(long pruneInterval)
    {
        this.pruneInterval = pruneInterval;
    }

    /**
     * 
     * @return String
     */
    public String getUncPath()
    {
        return uncPath;
    }

    /**
     * 
     * @param uncPath String
     */
    public void setUncPath(String uncPath)
    {
        this.uncPath = uncPath;
    }

    /**
     * 
     * @return String
     */
    public String getFilername()
    {
        return filername;
    }

    /**
     * 
     * @param filername String
     */
    public void setFilername(String filername)
    {
        this.filername = filername;
    }

    /**
     * 
     * @return long
     */
    public long getFilerType()
    {
        return filerType;
    }

    /**
     * 
     * @param filerType long
     */
    public void setFilerType(long filerType)
    {
        this.filerType = filerType;
    }

    /**
     * 
     * @return UserPassword
     */
    public UserPassword getUserPassword()
    {
        return userPassword;
    }

    /**
     * 
     * @param userPassword UserPassword
     */
    public void setUserPassword(UserPassword userPassword)
    {
        this.userPassword = userPassword;
    }

    /**
     * 
     * @return String
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * 
     * @param description String
     */
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    /**
     * 
     * @return String
     */
    public String getHttpCifsAddr()
    {
        return httpCifsAddr;
    }

    /**
     * 
     * @param httpCifsAddr String
     */
    public void setHttpCifsAddr(String httpCifsAddr)
    {
        this.httpCifsAddr = httpCifsAddr;
    }

    /**
     * 
     * @return long
     */
    public long getNasHttpPort()
    {
        return nasHttpPort;
    }

    /**
     * 
     * @param nasHttpPort long
     */
    public void setNasHttpPort(long nasHttpPort)
    {
        // The dialog passes the panel's int port value, which widens to long without loss.
        this.nasHttpPort = nasHttpPort;
    }

    /**
     * 
     * @return IdNameItem
     */
    public IdNameItem getPrimaryClient()
    {
        return primaryClient;
    }

    /**
     * 
     * @param primaryClient IdNameItem
     */
    public void setPrimaryClient(IdNameItem primaryClient)
    {
        // Stores the reference as given; the panel supplies the selected list item itself, or a
        // new id-0 item with an empty name when nothing is selected.
        this.primaryClient = primaryClient;
    }

    /**
     * 
     * @return IdNameItem
     */
    public IdNameItem getSecondaryClient()
    {
        return secondaryClient;
    }

    /**
     * 
     * @param secondaryClient IdNameItem
     */
    public void setSecondaryClient(IdNameItem secondaryClient)
    {
        this.secondaryClient = secondaryClient;
    }

    /**
     * 
     * @return long
     */
    public long getFilerID()
    {
        return filerID;
    }

    /**
     * 
     * @param filerID long
     */
    public void setFilerID(long filerID)
    {
        this.filerID = filerID;
    }
}
