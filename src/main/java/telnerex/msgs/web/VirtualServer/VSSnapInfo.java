package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VSSnapInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InstanceEntity vsInstance = null;
    protected List<String> snapFailoverESXHosts = null;

    public VSSnapInfo()
    {
    }

    public InstanceEntity getVsInstance(boolean init)
    {
        if(init)
        {
            return this.getVsInstance();
        }
        return this.vsInstance;
    }
    public InstanceEntity getVsInstance()
    {
        if(this.vsInstance == null)
        {
            this.vsInstance = new InstanceEntity();
        }
        return this.vsInstance;
    }

    public VSSnapInfo setVsInstance(InstanceEntity vsInstance)
    {
        this.vsInstance = vsInstance;
        return this;
    }

    public List<String> getSnapFailoverESXHosts(boolean init)
    {
        if(init)
        {
            return this.getSnapFailoverESXHosts();
        }
        return this.snapFailoverESXHosts;
    }
    public List<String> getSnapFailoverESXHosts()
    {
        if(this.snapFailoverESXHosts == null)
        {
            this.snapFailoverESXHosts = new ArrayList<String>();
        }
        return this.snapFailoverESXHosts;
    }

    public VSSnapInfo setSnapFailoverESXHosts(List<String> snapFailoverESXHosts)
    {
        this.snapFailoverESXHosts = snapFailoverESXHosts;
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
    public VSSnapInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VSSnapInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VSSnapInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vsInstance");
        list.add("snapFailoverESXHosts");
        return list;
    }

    public interface Fields
    {
        String VS_INSTANCE = "vsInstance";
        String SNAP_FAILOVER_ESX_HOSTS = "snapFailoverESXHosts";
    }

}
