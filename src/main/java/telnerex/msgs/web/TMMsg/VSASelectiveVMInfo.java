package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VSASelectiveVMInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer replicationId = null;
    protected String vmGuid = null;

    public VSASelectiveVMInfo()
    {
    }

    public Integer getReplicationId(boolean init)
    {
        if(init)
        {
            return this.getReplicationId();
        }
        return this.replicationId;
    }
    public Integer getReplicationId()
    {
        if(this.replicationId == null)
        {
            this.replicationId = 0;
        }
        return this.replicationId;
    }

    public VSASelectiveVMInfo setReplicationId(Integer replicationId)
    {
        this.replicationId = replicationId;
        return this;
    }

    public String getVmGuid(boolean init)
    {
        if(init)
        {
            return this.getVmGuid();
        }
        return this.vmGuid;
    }
    public String getVmGuid()
    {
        if(this.vmGuid == null)
        {
            this.vmGuid = "";
        }
        return this.vmGuid;
    }

    public VSASelectiveVMInfo setVmGuid(String vmGuid)
    {
        this.vmGuid = vmGuid;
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
    public VSASelectiveVMInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VSASelectiveVMInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VSASelectiveVMInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("replicationId");
        list.add("vmGuid");
        return list;
    }

    public interface Fields
    {
        String REPLICATION_ID = "replicationId";
        String VM_GUID = "vmGuid";
    }

}
