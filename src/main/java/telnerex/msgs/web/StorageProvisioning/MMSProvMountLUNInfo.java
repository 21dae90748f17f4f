package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvMountLUNInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer mountLunId = null;
    protected Integer protocolId = null;
    protected Integer lunId = null;
    protected ClientEntity mountHost = null;
    protected Integer endPointId = null;
    protected List<MMSProvEndPointInfo> endPointList = null;

    public MMSProvMountLUNInfo()
    {
    }

    public Integer getMountLunId(boolean init)
    {
        if(init)
        {
            return this.getMountLunId();
        }
        return this.mountLunId;
    }
    public Integer getMountLunId()
    {
        if(this.mountLunId == null)
        {
            this.mountLunId = 0;
        }
        return this.mountLunId;
    }

    public MMSProvMountLUNInfo setMountLunId(Integer mountLunId)
    {
        this.mountLunId = mountLunId;
        return this;
    }

    public Integer getProtocolId(boolean init)
    {
        if(init)
        {
            return this.getProtocolId();
        }
        return this.protocolId;
    }
    public Integer getProtocolId()
    {
        if(this.protocolId == null)
        {
            this.protocolId = 0;
        }
        return this.protocolId;
    }

    public MMSProvMountLUNInfo setProtocolId(Integer protocolId)
    {
        this.protocolId = protocolId;
        return this;
    }

    public Integer getLunId(boolean init)
    {
        if(init)
        {
            return this.getLunId();
        }
        return this.lunId;
    }
    public Integer getLunId()
    {
        if(this.lunId == null)
        {
            this.lunId = 0;
        }
        return this.lunId;
    }

    public MMSProvMountLUNInfo setLunId(Integer lunId)
    {
        this.lunId = lunId;
        return this;
    }

    public ClientEntity getMountHost(boolean init)
    {
        if(init)
        {
            return this.getMountHost();
        }
        return this.mountHost;
    }
    public ClientEntity getMountHost()
    {
        if(this.mountHost == null)
        {
            this.mountHost = new ClientEntity();
        }
        return this.mountHost;
    }

    public MMSProvMountLUNInfo setMountHost(ClientEntity mountHost)
    {
        this.mountHost = mountHost;
        return this;
    }

    public Integer getEndPointId(boolean init)
    {
        if(init)
        {
            return this.getEndPointId();
        }
        return this.endPointId;
    }
    public Integer getEndPointId()
    {
        if(this.endPointId == null)
        {
            this.endPointId = 0;
        }
        return this.endPointId;
    }

    public MMSProvMountLUNInfo setEndPointId(Integer endPointId)
    {
        this.endPointId = endPointId;
        return this;
    }

    public List<MMSProvEndPointInfo> getEndPointList(boolean init)
    {
        if(init)
        {
            return this.getEndPointList();
        }
        return this.endPointList;
    }
    public List<MMSProvEndPointInfo> getEndPointList()
    {
        if(this.endPointList == null)
        {
            this.endPointList = new ArrayList<MMSProvEndPointInfo>();
        }
        return this.endPointList;
    }

    public MMSProvMountLUNInfo setEndPointList(List<MMSProvEndPointInfo> endPointList)
    {
        this.endPointList = endPointList;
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
    public MMSProvMountLUNInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvMountLUNInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvMountLUNInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mountLunId");
        list.add("protocolId");
        list.add("lunId");
        list.add("mountHost");
        list.add("endPointId");
        list.add("endPointList");
        return list;
    }

    public interface Fields
    {
        String MOUNT_LUN_ID = "mountLunId";
        String PROTOCOL_ID = "protocolId";
        String LUN_ID = "lunId";
        String MOUNT_HOST = "mountHost";
        String END_POINT_ID = "endPointId";
        String END_POINT_LIST = "endPointList";
    }

}
