package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NameValueMaps
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<NameValueMap> nameValues = null;

    public NameValueMaps()
    {
    }

    public NameValueMaps(NameValueMaps obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.nameValues != null)
        {
            this.nameValues = new ArrayList<NameValueMap>(obj.nameValues.size());
            for (NameValueMap elem : obj.nameValues)
                this.nameValues.add(new NameValueMap(elem));
        }

    }

    public List<NameValueMap> getNameValues(boolean init)
    {
        if(init)
        {
            return this.getNameValues();
        }
        return this.nameValues;
    }
    public List<NameValueMap> getNameValues()
    {
        if(this.nameValues == null)
        {
            this.nameValues = new ArrayList<NameValueMap>();
        }
        return this.nameValues;
    }

    public NameValueMaps setNameValues(List<NameValueMap> nameValues)
    {
        this.nameValues = nameValues;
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
    public NameValueMaps setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NameValueMaps addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NameValueMaps addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nameValues");
        return list;
    }

    public interface Fields
    {
        String NAME_VALUES = "nameValues";
    }

}
