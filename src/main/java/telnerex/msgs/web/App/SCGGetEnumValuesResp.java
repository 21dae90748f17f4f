package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SCGGetEnumValuesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<EnumValueLabel> enumValues = null;

    public SCGGetEnumValuesResp()
    {
    }

    public List<EnumValueLabel> getEnumValues(boolean init)
    {
        if(init)
        {
            return this.getEnumValues();
        }
        return this.enumValues;
    }
    public List<EnumValueLabel> getEnumValues()
    {
        if(this.enumValues == null)
        {
            this.enumValues = new ArrayList<EnumValueLabel>();
        }
        return this.enumValues;
    }

    public SCGGetEnumValuesResp setEnumValues(List<EnumValueLabel> enumValues)
    {
        this.enumValues = enumValues;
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
    public SCGGetEnumValuesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SCGGetEnumValuesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SCGGetEnumValuesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enumValues");
        return list;
    }

    public interface Fields
    {
        String ENUM_VALUES = "enumValues";
    }

}
