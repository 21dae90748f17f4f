package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPreferenceValue
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String prefValue = null;
    protected String prefName = null;

    public UserPreferenceValue()
    {
    }

    public String getPrefValue(boolean init)
    {
        if(init)
        {
            return this.getPrefValue();
        }
        return this.prefValue;
    }
    public String getPrefValue()
    {
        if(this.prefValue == null)
        {
            this.prefValue = "";
        }
        return this.prefValue;
    }

    public UserPreferenceValue setPrefValue(String prefValue)
    {
        this.prefValue = prefValue;
        return this;
    }

    public String getPrefName(boolean init)
    {
        if(init)
        {
            return this.getPrefName();
        }
        return this.prefName;
    }
    public String getPrefName()
    {
        if(this.prefName == null)
        {
            this.prefName = "";
        }
        return this.prefName;
    }

    public UserPreferenceValue setPrefName(String prefName)
    {
        this.prefName = prefName;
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
    public UserPreferenceValue setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserPreferenceValue addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserPreferenceValue addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("prefValue");
        list.add("prefName");
        return list;
    }

    public interface Fields
    {
        String PREF_VALUE = "prefValue";
        String PREF_NAME = "prefName";
    }

}
