package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdgeDriveInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long capabilities = null;
    protected String dirDelim = null;
    protected Integer cloudId = null;
    protected String rootGUID = null;
    protected EdgeSystemDriveTypes driveType = null;
    protected Boolean hasEdgeDriveEnabledLaptop = null;
    protected Boolean hasSyncBlackListedLaptop = null;

    public EdgeDriveInfo()
    {
    }

    public Boolean getHasSyncBlackListedLaptop(boolean init)
    {
        if(init)
        {
            return this.getHasSyncBlackListedLaptop();
        }
        return this.hasSyncBlackListedLaptop;
    }
    public Boolean getHasSyncBlackListedLaptop()
    {
        if(this.hasSyncBlackListedLaptop == null)
        {
            this.hasSyncBlackListedLaptop = false;
        }
        return this.hasSyncBlackListedLaptop;
    }

    public EdgeDriveInfo setHasSyncBlackListedLaptop(Boolean hasSyncBlackListedLaptop)
    {
        this.hasSyncBlackListedLaptop = hasSyncBlackListedLaptop;
        return this;
    }

    public Boolean getHasEdgeDriveEnabledLaptop(boolean init)
    {
        if(init)
        {
            return this.getHasEdgeDriveEnabledLaptop();
        }
        return this.hasEdgeDriveEnabledLaptop;
    }
    public Boolean getHasEdgeDriveEnabledLaptop()
    {
        if(this.hasEdgeDriveEnabledLaptop == null)
        {
            this.hasEdgeDriveEnabledLaptop = false;
        }
        return this.hasEdgeDriveEnabledLaptop;
    }

    public EdgeDriveInfo setHasEdgeDriveEnabledLaptop(Boolean hasEdgeDriveEnabledLaptop)
    {
        this.hasEdgeDriveEnabledLaptop = hasEdgeDriveEnabledLaptop;
        return this;
    }

    public EdgeSystemDriveTypes getDriveType(boolean init)
    {
        if(init)
        {
            return this.getDriveType();
        }
        return this.driveType;
    }
    public EdgeSystemDriveTypes getDriveType()
    {
        return this.driveType;
    }

    public EdgeDriveInfo setDriveType(EdgeSystemDriveTypes driveType)
    {
        this.driveType = driveType;
        return this;
    }

    public String getRootGUID(boolean init)
    {
        if(init)
        {
            return this.getRootGUID();
        }
        return this.rootGUID;
    }
    public String getRootGUID()
    {
        if(this.rootGUID == null)
        {
            this.rootGUID = "";
        }
        return this.rootGUID;
    }

    public EdgeDriveInfo setRootGUID(String rootGUID)
    {
        this.rootGUID = rootGUID;
        return this;
    }

    public Integer getCloudId(boolean init)
    {
        if(init)
        {
            return this.getCloudId();
        }
        return this.cloudId;
    }
    public Integer getCloudId()
    {
        if(this.cloudId == null)
        {
            this.cloudId = 0;
        }
        return this.cloudId;
    }

    public EdgeDriveInfo setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
        return this;
    }

    public String getDirDelim(boolean init)
    {
        if(init)
        {
            return this.getDirDelim();
        }
        return this.dirDelim;
    }
    public String getDirDelim()
    {
        if(this.dirDelim == null)
        {
            this.dirDelim = "";
        }
        return this.dirDelim;
    }

    public EdgeDriveInfo setDirDelim(String dirDelim)
    {
        this.dirDelim = dirDelim;
        return this;
    }

    public Long getCapabilities(boolean init)
    {
        if(init)
        {
            return this.getCapabilities();
        }
        return this.capabilities;
    }
    public Long getCapabilities()
    {
        if(this.capabilities == null)
        {
            this.capabilities = 0L;
        }
        return this.capabilities;
    }

    public EdgeDriveInfo setCapabilities(Long capabilities)
    {
        this.capabilities = capabilities;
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
    public EdgeDriveInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EdgeDriveInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EdgeDriveInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("capabilities");
        list.add("dirDelim");
        list.add("cloudId");
        list.add("rootGUID");
        list.add("driveType");
        list.add("hasEdgeDriveEnabledLaptop");
        list.add("hasSyncBlackListedLaptop");
        return list;
    }

    public interface Fields
    {
        String CAPABILITIES = "capabilities";
        String DIR_DELIM = "dirDelim";
        String CLOUD_ID = "cloudId";
        String ROOT_GUID = "rootGUID";
        String DRIVE_TYPE = "driveType";
        String HAS_EDGE_DRIVE_ENABLED_LAPTOP = "hasEdgeDriveEnabledLaptop";
        String HAS_SYNC_BLACK_LISTED_LAPTOP = "hasSyncBlackListedLaptop";
    }

}
