package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreItem
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommCellVersionInfo minCommCellVersion = null;
    protected String name = null;
    protected String type = null;
    protected Boolean pushToStoreClients = null;
    protected String id = null;
    protected Integer packageId = null;
    protected Integer platformId = null;
    protected String revision = null;
    protected String localRevision = null;
    protected Boolean installedAsReadOnly = null;
    protected Integer localCompId = null;

    public StoreItem()
    {
    }

    public CommCellVersionInfo getMinCommCellVersion(boolean init)
    {
        if(init)
        {
            return this.getMinCommCellVersion();
        }
        return this.minCommCellVersion;
    }
    public CommCellVersionInfo getMinCommCellVersion()
    {
        if(this.minCommCellVersion == null)
        {
            this.minCommCellVersion = new CommCellVersionInfo();
        }
        return this.minCommCellVersion;
    }

    public StoreItem setMinCommCellVersion(CommCellVersionInfo minCommCellVersion)
    {
        this.minCommCellVersion = minCommCellVersion;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public StoreItem setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public String getType()
    {
        if(this.type == null)
        {
            this.type = "";
        }
        return this.type;
    }

    public StoreItem setType(String type)
    {
        this.type = type;
        return this;
    }

    public Boolean getPushToStoreClients(boolean init)
    {
        if(init)
        {
            return this.getPushToStoreClients();
        }
        return this.pushToStoreClients;
    }
    public Boolean getPushToStoreClients()
    {
        if(this.pushToStoreClients == null)
        {
            this.pushToStoreClients = false;
        }
        return this.pushToStoreClients;
    }

    public StoreItem setPushToStoreClients(Boolean pushToStoreClients)
    {
        this.pushToStoreClients = pushToStoreClients;
        return this;
    }

    public String getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public String getId()
    {
        if(this.id == null)
        {
            this.id = "";
        }
        return this.id;
    }

    public StoreItem setId(String id)
    {
        this.id = id;
        return this;
    }

    public Integer getPackageId(boolean init)
    {
        if(init)
        {
            return this.getPackageId();
        }
        return this.packageId;
    }
    public Integer getPackageId()
    {
        if(this.packageId == null)
        {
            this.packageId = 0;
        }
        return this.packageId;
    }

    public StoreItem setPackageId(Integer packageId)
    {
        this.packageId = packageId;
        return this;
    }

    public Integer getPlatformId(boolean init)
    {
        if(init)
        {
            return this.getPlatformId();
        }
        return this.platformId;
    }
    public Integer getPlatformId()
    {
        if(this.platformId == null)
        {
            this.platformId = 0;
        }
        return this.platformId;
    }

    public StoreItem setPlatformId(Integer platformId)
    {
        this.platformId = platformId;
        return this;
    }

    public String getRevision(boolean init)
    {
        if(init)
        {
            return this.getRevision();
        }
        return this.revision;
    }
    public String getRevision()
    {
        if(this.revision == null)
        {
            this.revision = "";
        }
        return this.revision;
    }

    public StoreItem setRevision(String revision)
    {
        this.revision = revision;
        return this;
    }

    public String getLocalRevision(boolean init)
    {
        if(init)
        {
            return this.getLocalRevision();
        }
        return this.localRevision;
    }
    public String getLocalRevision()
    {
        if(this.localRevision == null)
        {
            this.localRevision = "";
        }
        return this.localRevision;
    }

    public StoreItem setLocalRevision(String localRevision)
    {
        this.localRevision = localRevision;
        return this;
    }

    public Boolean getInstalledAsReadOnly(boolean init)
    {
        if(init)
        {
            return this.getInstalledAsReadOnly();
        }
        return this.installedAsReadOnly;
    }
    public Boolean getInstalledAsReadOnly()
    {
        if(this.installedAsReadOnly == null)
        {
            this.installedAsReadOnly = false;
        }
        return this.installedAsReadOnly;
    }

    public StoreItem setInstalledAsReadOnly(Boolean installedAsReadOnly)
    {
        this.installedAsReadOnly = installedAsReadOnly;
        return this;
    }

    public Integer getLocalCompId(boolean init)
    {
        if(init)
        {
            return this.getLocalCompId();
        }
        return this.localCompId;
    }
    public Integer getLocalCompId()
    {
        if(this.localCompId == null)
        {
            this.localCompId = 0;
        }
        return this.localCompId;
    }

    public StoreItem setLocalCompId(Integer localCompId)
    {
        this.localCompId = localCompId;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public StoreItem setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreItem addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreItem addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("minCommCellVersion");
        list.add("name");
        list.add("type");
        list.add("pushToStoreClients");
        list.add("id");
        list.add("packageId");
        list.add("platformId");
        list.add("revision");
        list.add("localRevision");
        list.add("installedAsReadOnly");
        list.add("localCompId");
        return list;
    }

    public interface Fields
    {
        String MIN_COMM_CELL_VERSION = "minCommCellVersion";
        String NAME = "name";
        String TYPE = "type";
        String PUSH_TO_STORE_CLIENTS = "pushToStoreClients";
        String ID = "id";
        String PACKAGE_ID = "packageId";
        String PLATFORM_ID = "platformId";
        String REVISION = "revision";
        String LOCAL_REVISION = "localRevision";
        String INSTALLED_AS_READ_ONLY = "installedAsReadOnly";
        String LOCAL_COMP_ID = "localCompId";
    }

}
