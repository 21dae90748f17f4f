package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLocalesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String localeList = null;

    public GetLocalesResponse()
    {
    }

    public String getLocaleList(boolean init)
    {
        if(init)
        {
            return this.getLocaleList();
        }
        return this.localeList;
    }
    public String getLocaleList()
    {
        if(this.localeList == null)
        {
            this.localeList = "";
        }
        return this.localeList;
    }

    public GetLocalesResponse setLocaleList(String localeList)
    {
        this.localeList = localeList;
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
    public GetLocalesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetLocalesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLocalesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("localeList");
        return list;
    }

    public interface Fields
    {
        String LOCALE_LIST = "localeList";
    }

}
