package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DAGDBResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity clientEntity = null;
    protected Boolean BGetUnassociatedDBs = null;

    public DAGDBResp()
    {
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

    public DAGDBResp setClientEntity(ClientEntity clientEntity)
    {
        this.clientEntity = clientEntity;
        return this;
    }

    public Boolean getBGetUnassociatedDBs(boolean init)
    {
        if(init)
        {
            return this.getBGetUnassociatedDBs();
        }
        return this.BGetUnassociatedDBs;
    }
    public Boolean getBGetUnassociatedDBs()
    {
        if(this.BGetUnassociatedDBs == null)
        {
            this.BGetUnassociatedDBs = false;
        }
        return this.BGetUnassociatedDBs;
    }

    public DAGDBResp setBGetUnassociatedDBs(Boolean BGetUnassociatedDBs)
    {
        this.BGetUnassociatedDBs = BGetUnassociatedDBs;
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
    public DAGDBResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DAGDBResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DAGDBResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientEntity");
        list.add("BGetUnassociatedDBs");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ENTITY = "clientEntity";
        String B_GET_UNASSOCIATED_D_BS = "BGetUnassociatedDBs";
    }

}
