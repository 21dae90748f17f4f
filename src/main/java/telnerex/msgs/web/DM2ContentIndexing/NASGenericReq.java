package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASGenericReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Integer> listOfIds = null;
    protected Integer id = null;

    public NASGenericReq()
    {
    }

    public List<Integer> getListOfIds(boolean init)
    {
        if(init)
        {
            return this.getListOfIds();
        }
        return this.listOfIds;
    }
    public List<Integer> getListOfIds()
    {
        if(this.listOfIds == null)
        {
            this.listOfIds = new ArrayList<Integer>();
        }
        return this.listOfIds;
    }

    public NASGenericReq setListOfIds(List<Integer> listOfIds)
    {
        this.listOfIds = listOfIds;
        return this;
    }

    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public NASGenericReq setId(Integer id)
    {
        this.id = id;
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
    public NASGenericReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NASGenericReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NASGenericReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("listOfIds");
        list.add("id");
        return list;
    }

    public interface Fields
    {
        String LIST_OF_IDS = "listOfIds";
        String ID = "id";
    }

}
