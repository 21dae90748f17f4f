package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetClientsForRestoreResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp genericerror = null;
    protected List<GenericEntity> genericEntityList = null;

    public GetClientsForRestoreResponse()
    {
    }

    public GenericResp getGenericerror(boolean init)
    {
        if(init)
        {
            return this.getGenericerror();
        }
        return this.genericerror;
    }
    public GenericResp getGenericerror()
    {
        if(this.genericerror == null)
        {
            this.genericerror = new GenericResp();
        }
        return this.genericerror;
    }

    public GetClientsForRestoreResponse setGenericerror(GenericResp genericerror)
    {
        this.genericerror = genericerror;
        return this;
    }

    public List<GenericEntity> getGenericEntityList(boolean init)
    {
        if(init)
        {
            return this.getGenericEntityList();
        }
        return this.genericEntityList;
    }
    public List<GenericEntity> getGenericEntityList()
    {
        if(this.genericEntityList == null)
        {
            this.genericEntityList = new ArrayList<GenericEntity>();
        }
        return this.genericEntityList;
    }

    public GetClientsForRestoreResponse setGenericEntityList(List<GenericEntity> genericEntityList)
    {
        this.genericEntityList = genericEntityList;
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
    public GetClientsForRestoreResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetClientsForRestoreResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetClientsForRestoreResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("genericerror");
        list.add("genericEntityList");
        return list;
    }

    public interface Fields
    {
        String GENERICERROR = "genericerror";
        String GENERIC_ENTITY_LIST = "genericEntityList";
    }

}
