package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReplicationStoragePolicyListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MediaAgentEntity srcMa = null;
    protected MediaAgentEntity destMa = null;

    public GetReplicationStoragePolicyListReq()
    {
    }

    public MediaAgentEntity getSrcMa(boolean init)
    {
        if(init)
        {
            return this.getSrcMa();
        }
        return this.srcMa;
    }
    public MediaAgentEntity getSrcMa()
    {
        if(this.srcMa == null)
        {
            this.srcMa = new MediaAgentEntity();
        }
        return this.srcMa;
    }

    public GetReplicationStoragePolicyListReq setSrcMa(MediaAgentEntity srcMa)
    {
        this.srcMa = srcMa;
        return this;
    }

    public MediaAgentEntity getDestMa(boolean init)
    {
        if(init)
        {
            return this.getDestMa();
        }
        return this.destMa;
    }
    public MediaAgentEntity getDestMa()
    {
        if(this.destMa == null)
        {
            this.destMa = new MediaAgentEntity();
        }
        return this.destMa;
    }

    public GetReplicationStoragePolicyListReq setDestMa(MediaAgentEntity destMa)
    {
        this.destMa = destMa;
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
    public GetReplicationStoragePolicyListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetReplicationStoragePolicyListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetReplicationStoragePolicyListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("srcMa");
        list.add("destMa");
        return list;
    }

    public interface Fields
    {
        String SRC_MA = "srcMa";
        String DEST_MA = "destMa";
    }

}
