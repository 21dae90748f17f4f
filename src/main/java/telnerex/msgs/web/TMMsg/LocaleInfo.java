package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocaleInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String displayLocaleName = null;
    protected String locale = null;
    protected Integer cvLocaleId = null;
    protected Integer LCID = null;

    public LocaleInfo()
    {
    }

    public String getDisplayLocaleName(boolean init)
    {
        if(init)
        {
            return this.getDisplayLocaleName();
        }
        return this.displayLocaleName;
    }
    public String getDisplayLocaleName()
    {
        if(this.displayLocaleName == null)
        {
            this.displayLocaleName = "";
        }
        return this.displayLocaleName;
    }

    public LocaleInfo setDisplayLocaleName(String displayLocaleName)
    {
        this.displayLocaleName = displayLocaleName;
        return this;
    }

    public String getLocale(boolean init)
    {
        if(init)
        {
            return this.getLocale();
        }
        return this.locale;
    }
    public String getLocale()
    {
        if(this.locale == null)
        {
            this.locale = "";
        }
        return this.locale;
    }

    public LocaleInfo setLocale(String locale)
    {
        this.locale = locale;
        return this;
    }

    public Integer getCvLocaleId(boolean init)
    {
        if(init)
        {
            return this.getCvLocaleId();
        }
        return this.cvLocaleId;
    }
    public Integer getCvLocaleId()
    {
        if(this.cvLocaleId == null)
        {
            this.cvLocaleId = 0;
        }
        return this.cvLocaleId;
    }

    public LocaleInfo setCvLocaleId(Integer cvLocaleId)
    {
        this.cvLocaleId = cvLocaleId;
        return this;
    }

    public Integer getLCID(boolean init)
    {
        if(init)
        {
            return this.getLCID();
        }
        return this.LCID;
    }
    public Integer getLCID()
    {
        if(this.LCID == null)
        {
            this.LCID = 0;
        }
        return this.LCID;
    }

    public LocaleInfo setLCID(Integer LCID)
    {
        this.LCID = LCID;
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
    public LocaleInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LocaleInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LocaleInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("displayLocaleName");
        list.add("locale");
        list.add("cvLocaleId");
        list.add("LCID");
        return list;
    }

    public interface Fields
    {
        String DISPLAY_LOCALE_NAME = "displayLocaleName";
        String LOCALE = "locale";
        String CV_LOCALE_ID = "cvLocaleId";
        String LCID = "LCID";
    }

}
