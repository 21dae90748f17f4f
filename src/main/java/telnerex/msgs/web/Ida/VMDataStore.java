package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMDataStore
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String dataStoreName = null;

    public VMDataStore()
    {
    }

    public String getDataStoreName(boolean init)
    {
        if(init)
        {
            return this.getDataStoreName();
        }
        return this.dataStoreName;
    }
    public String getDataStoreName()
    {
        if(this.dataStoreName == null)
        {
            this.dataStoreName = "";
        }
        return this.dataStoreName;
    }

    public VMDataStore setDataStoreName(String dataStoreName)
    {
        this.dataStoreName = dataStoreName;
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
    public VMDataStore setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMDataStore addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMDataStore addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataStoreName");
        return list;
    }

    public interface Fields
    {
        String DATA_STORE_NAME = "dataStoreName";
    }

}
