package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLocaleListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<LocaleInfo> localeList = null;

    public GetLocaleListResp()
    {
    }

    public List<LocaleInfo> getLocaleList(boolean init)
    {
        if(init)
        {
            return this.getLocaleList();
        }
        return this.localeList;
    }
    public List<LocaleInfo> getLocaleList()
    {
        if(this.localeList == null)
        {
            this.localeList = new ArrayList<LocaleInfo>();
        }
        return this.localeList;
    }

    public GetLocaleListResp setLocaleList(List<LocaleInfo> localeList)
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
    public GetLocaleListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetLocaleListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLocaleListResp addMetaInfo( String name, String val )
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
