package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdgeClientData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String parentGUID = null;

    public EdgeClientData()
    {
    }

    public String getParentGUID(boolean init)
    {
        if(init)
        {
            return this.getParentGUID();
        }
        return this.parentGUID;
    }
    public String getParentGUID()
    {
        if(this.parentGUID == null)
        {
            this.parentGUID = "";
        }
        return this.parentGUID;
    }

    public EdgeClientData setParentGUID(String parentGUID)
    {
        this.parentGUID = parentGUID;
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
    public EdgeClientData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EdgeClientData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EdgeClientData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("parentGUID");
        return list;
    }

    public interface Fields
    {
        String PARENT_GUID = "parentGUID";
    }

}
