package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Get3DFSShareStatusReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String shareName = null;
    protected ClientEntity clientEntity = null;

    public Get3DFSShareStatusReq()
    {
    }

    public String getShareName(boolean init)
    {
        if(init)
        {
            return this.getShareName();
        }
        return this.shareName;
    }
    public String getShareName()
    {
        if(this.shareName == null)
        {
            this.shareName = "";
        }
        return this.shareName;
    }

    public Get3DFSShareStatusReq setShareName(String shareName)
    {
        this.shareName = shareName;
        return this;
    }

    public ClientEntity getClientEntity(boolean init)
    {
        if(init)
        {
            return this.getClientEntity();
        }
        return this.clientEntity;
    }
    public ClientEntity getClientEntity()
    {
        if(this.clientEntity == null)
        {
            this.clientEntity = new ClientEntity();
        }
        return this.clientEntity;
    }

    public Get3DFSShareStatusReq setClientEntity(ClientEntity clientEntity)
    {
        this.clientEntity = clientEntity;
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
    public Get3DFSShareStatusReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Get3DFSShareStatusReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Get3DFSShareStatusReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shareName");
        list.add("clientEntity");
        return list;
    }

    public interface Fields
    {
        String SHARE_NAME = "shareName";
        String CLIENT_ENTITY = "clientEntity";
    }

}
