package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartStorageReplicationWorkflowReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer srRepId = null;

    public StartStorageReplicationWorkflowReq()
    {
    }

    public Integer getSrRepId(boolean init)
    {
        if(init)
        {
            return this.getSrRepId();
        }
        return this.srRepId;
    }
    public Integer getSrRepId()
    {
        if(this.srRepId == null)
        {
            this.srRepId = 0;
        }
        return this.srRepId;
    }

    public StartStorageReplicationWorkflowReq setSrRepId(Integer srRepId)
    {
        this.srRepId = srRepId;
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
    public StartStorageReplicationWorkflowReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StartStorageReplicationWorkflowReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StartStorageReplicationWorkflowReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("srRepId");
        return list;
    }

    public interface Fields
    {
        String SR_REP_ID = "srRepId";
    }

}
