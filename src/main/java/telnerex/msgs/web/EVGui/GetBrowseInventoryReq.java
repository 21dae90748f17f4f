/*
 * Holds the inputs of a browse-inventory request as a mutable bean: an application id, browse
 * path, VM inventory info, server name, user password, instance entity, proxy client id,
 * credential entity and database engine type, plus free-form name/value metadata. Each field has
 * three accessors. The no-argument getter lazily creates and stores a default when the field is
 * null. The getter taking a boolean returns the raw, possibly null, value when passed false. The
 * setter returns this so calls can be chained. The copy constructor builds a field-by-field deep
 * copy, and getAllFields lists the field names held in Fields.
 */
package telnerex.msgs.web.EVGui;

import telnerex.cte.common.xml.Response;
import telnerex.msgs.web.App.CloudDBEngineType;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * &lt;p &gt;
 *
 * [Java Class] GetBrowseInventoryReq
 *
 * &lt;/p&gt;
 *
 */
@Response(name = "BrowseInventory")
public class GetBrowseInventoryReq implements Serializable
{
    /**
     * Field-name constants, each matching the Java field it names, including the capitalized
     * InventoryInfo; getAllFields returns them in this order.
     */
    public interface Fields
    {
        public static final String APP_ID = "appId";
        public static final String BROWSE_PATH = "browsePath";
        public static final String _INVENTORY_INFO = "InventoryInfo";
        public static final String SERVER_NAME = "serverName";
        public static final String USER_PASSWORD = "userPassword";
        public static final String INSTANCE_ENTITY = "instanceEntity";
        public static final String PROXY_CLIENT_ID = "proxyClientId";
        public static final String CREDENTIAL_INFO = "credentialInfo";
        public static final String DB_ENGINE_TYPE = "dbEngineType";
    }
    protected AppId appId = null;
    protected String browsePath = null;
    protected VMInventoryInfo InventoryInfo = null;
    protected String serverName = null;
    protected UserPassword userPassword = null;
    protected InstanceEntity instanceEntity = null;
    protected Integer proxyClientId = null;
    protected CredentialEntity credentialInfo = null;
    protected CloudDBEngineType dbEngineType = null;
    /**
     * Not listed in Fields or getAllFields, and created only on demand by getMetaInfo or
     * addMetaInfo.
     */
    protected List<NameValue> metaInfo;

    public GetBrowseInventoryReq()
    {
    }

    /**
     * A null source yields an object with every field null, the same as the no-argument
     * constructor. Each non-null field is duplicated through its type's copy constructor, so
     * changes to nested objects in the copy do not reach the source. Null fields stay null rather
     * than being defaulted, and metaInfo is not carried over, so the copy starts without metadata.
     */
    public GetBrowseInventoryReq(
            GetBrowseInventoryReq obj)
    {
        if(obj==null)
        {
            return;
        }
        if(obj.appId!=null)
        {
            this.appId = new AppId(
                    obj.appId);
        }
        if(obj.browsePath!=null)
        {
            this.browsePath = new String(
                    obj.browsePath);
        }
        if(obj.InventoryInfo!=null)
        {
            this.InventoryInfo = new VMInventoryInfo(
                    obj.InventoryInfo);
        }
        if(obj.serverName!=null)
        {
            this.serverName = new String(
                    obj.serverName);
        }
        if(obj.userPassword!=null)
        {
            this.userPassword = new UserPassword(
                    obj.userPassword);
        }
        if(obj.instanceEntity!=null)
        {
            this.instanceEntity = new InstanceEntity(
                    obj.instanceEntity);
        }
        if(obj.proxyClientId!=null)
        {
            // Boxes the source value into a separate Integer object holding the same number.
            this.proxyClientId = new Integer(
                    obj.proxyClientId);
        }
        if(obj.credentialInfo!=null)
        {
            this.credentialInfo = new CredentialEntity(
                    obj.credentialInfo);
        }
        // Assigned directly rather than through a constructor, so both objects hold the same
        // dbEngineType reference; null copies as null.
        this.dbEngineType = obj.dbEngineType;
    }

    /**
     * Passing true behaves like getAppId(), creating and storing an empty AppId if none is set;
     * passing false returns the stored value untouched, so null means the field was never set.
     */
    public AppId getAppId(
            boolean init)
    {
        if(init)
        {
            return this.getAppId();
        }
        return this.appId;
    }

    /**
     * Lazily creates an empty AppId and keeps it, so the caller can fill it in place; after this
     * call getAppId(false) no longer returns null.
     */
    public AppId getAppId()
    {
        if(this.appId==null)
        {
            this.appId = new AppId();
        }
        return this.appId;
    }

    public GetBrowseInventoryReq setAppId(
            AppId appId)
    {
        this.appId = appId;
        return this;
    }

    public String getBrowsePath(
            boolean init)
    {
        if(init)
        {
            return this.getBrowsePath();
        }
        return this.browsePath;
    }

    /**
     * Substitutes the empty string for null and stores it, so a later getBrowsePath(false) also
     * returns "" instead of null.
     */
    public String getBrowsePath()
    {
        if(this.browsePath==null)
        {
            this.browsePath = "";
        }
        return this.browsePath;
    }

    public GetBrowseInventoryReq setBrowsePath(
            String browsePath)
    {
        this.browsePath = browsePath;
        return this;
    }

    public VMInventoryInfo getInventoryInfo(
            boolean init)
    {
        if(init)
        {
            return this.getInventoryInfo();
        }
        return this.InventoryInfo;
    }

    public VMInventoryInfo getInventoryInfo()
    {
        if(this.InventoryInfo==null)
        {
            this.InventoryInfo = new VMInventoryInfo();
        }
        return this.InventoryInfo;
    }

    /**
     * Setting null clears the field; the next no-argument getter then replaces it with a fresh
     * empty VMInventoryInfo.
     */
    public GetBrowseInventoryReq setInventoryInfo(
            VMInventoryInfo InventoryInfo)
    {
        this.InventoryInfo = InventoryInfo;
        return this;
    }

    public String getServerName(
            boolean init)
    {
        if(init)
        {
            return this.getServerName();
        }
        return this.serverName;
    }

    public String getServerName()
    {
        if(this.serverName==null)
        {
            this.serverName = "";
        }
        return this.serverName;
    }

    public GetBrowseInventoryReq setServerName(
            String serverName)
    {
        this.serverName = serverName;
        return this;
    }

    public UserPassword getUserPassword(
            boolean init)
    {
        if(init)
        {
            return this.getUserPassword();
        }
        return this.userPassword;
    }

    public UserPassword getUserPassword()
    {
        if(this.userPassword==null)
        {
            this.userPassword = new UserPassword();
        }
        return this.userPassword;
    }

    public GetBrowseInventoryReq setUserPassword(
            UserPassword userPassword)
    {
        this.userPassword = userPassword;
        return this;
    }

    public InstanceEntity getInstanceEntity(
            boolean init)
    {
        if(init)
        {
            return this.getInstanceEntity();
        }
        return this.instanceEntity;
    }

    public InstanceEntity getInstanceEntity()
    {
        if(this.instanceEntity==null)
        {
            this.instanceEntity = new InstanceEntity();
        }
        return this.instanceEntity;
    }

    public GetBrowseInventoryReq setInstanceEntity(
            InstanceEntity instanceEntity)
    {
        this.instanceEntity = instanceEntity;
        return this;
    }

    public Integer getProxyClientId(
            boolean init)
    {
        if(init)
        {
            return this.getProxyClientId();
        }
        return this.proxyClientId;
    }

    /**
     * Defaults to 0 when unset and stores the 0. For example, on a new request getProxyClientId()
     * returns 0, and getProxyClientId(false) then also returns 0 rather than null.
     */
    public Integer getProxyClientId()
    {
        if(this.proxyClientId==null)
        {
            this.proxyClientId = 0;
        }
        return this.proxyClientId;
    }

    public GetBrowseInventoryReq setProxyClientId(
            Integer proxyClientId)
    {
        this.proxyClientId = proxyClientId;
        return this;
    }

    public CredentialEntity getCredentialInfo(
            boolean init)
    {
        if(init)
        {
            return this.getCredentialInfo();
        }
        return this.credentialInfo;
    }

    public CredentialEntity getCredentialInfo()
    {
        if(this.credentialInfo==null)
        {
            this.credentialInfo = new CredentialEntity();
        }
        return this.credentialInfo;
    }

    public GetBrowseInventoryReq setCredentialInfo(
            CredentialEntity credentialInfo)
    {
        this.credentialInfo = credentialInfo;
        return this;
    }

    /**
     * Unlike the other getters, true gives no default here, because getDbEngineType() itself never
     * creates one; both forms return null when the field is unset.
     */
    public CloudDBEngineType getDbEngineType(
            boolean init)
    {
        if(init)
        {
            return this.getDbEngineType();
        }
        return this.dbEngineType;
    }

    public CloudDBEngineType getDbEngineType()
    {
        return this.dbEngineType;
    }

    public GetBrowseInventoryReq setDbEngineType(
            CloudDBEngineType dbEngineType)
    {
        this.dbEngineType = dbEngineType;
        return this;
    }

    /**
     * Creates and stores an empty ArrayList on first use, so the returned list can be appended to
     * directly and changes are seen by later calls.
     */
    public List<NameValue> getMetaInfo()
    {
        if(metaInfo==null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(
            boolean init)
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }

    /**
     * Stores the caller's list itself, so later addMetaInfo calls append to that same list object.
     */
    public GetBrowseInventoryReq setMetaInfo(
            List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for an existing entry of the same name, so adding a name twice
     * leaves two entries.
     */
    public GetBrowseInventoryReq addMetaInfo(
            NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetBrowseInventoryReq addMetaInfo(
            String name,
            String val)
    {
        // Builds a NameValue through its chained setters and hands it to addMetaInfo(NameValue),
        // which creates the list if needed.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     *
     * Name          : getAllFields
     *
     * Description   : Get all fields
     *
     */
    public static List<String> getAllFields()
    {
        // Returns a new list on every call, so callers may modify it without affecting others;
        // metaInfo is not included.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.APP_ID);
        list.add(Fields.BROWSE_PATH);
        list.add(Fields._INVENTORY_INFO);
        list.add(Fields.SERVER_NAME);
        list.add(Fields.USER_PASSWORD);
        list.add(Fields.INSTANCE_ENTITY);
        list.add(Fields.PROXY_CLIENT_ID);
        list.add(Fields.CREDENTIAL_INFO);
        list.add(Fields.DB_ENGINE_TYPE);
        return list;
    }
}
