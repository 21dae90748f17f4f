package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDisplayNameForFieldNamesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<displayNameForField> displayNames = null;

    public GetDisplayNameForFieldNamesResp()
    {
    }

    public List<displayNameForField> getDisplayNames(boolean init)
    {
        if(init)
        {
            return this.getDisplayNames();
        }
        return this.displayNames;
    }
    public List<displayNameForField> getDisplayNames()
    {
        if(this.displayNames == null)
        {
            this.displayNames = new ArrayList<displayNameForField>();
        }
        return this.displayNames;
    }

    public GetDisplayNameForFieldNamesResp setDisplayNames(List<displayNameForField> displayNames)
    {
        this.displayNames = displayNames;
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
    public GetDisplayNameForFieldNamesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetDisplayNameForFieldNamesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetDisplayNameForFieldNamesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("displayNames");
        return list;
    }

    public interface Fields
    {
        String DISPLAY_NAMES = "displayNames";
    }

}
