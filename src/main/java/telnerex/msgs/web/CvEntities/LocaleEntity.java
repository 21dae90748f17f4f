package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocaleEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String country = null;
    protected String language = null;
    protected String localeName = null;
    protected String displayString = null;
    protected String locale = null;
    protected Integer LCID = null;
    protected Integer localeId = null;

    public LocaleEntity()
    {
    }

    public LocaleEntity(LocaleEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.country = obj.country;

        this.language = obj.language;

        this.localeName = obj.localeName;

        this.displayString = obj.displayString;

        this.locale = obj.locale;

        this.LCID = obj.LCID;

        this.localeId = obj.localeId;

    }

    public String getCountry(boolean init)
    {
        if(init)
        {
            return this.getCountry();
        }
        return this.country;
    }
    public String getCountry()
    {
        if(this.country == null)
        {
            this.country = "";
        }
        return this.country;
    }

    public LocaleEntity setCountry(String country)
    {
        this.country = country;
        return this;
    }

    public String getLanguage(boolean init)
    {
        if(init)
        {
            return this.getLanguage();
        }
        return this.language;
    }
    public String getLanguage()
    {
        if(this.language == null)
        {
            this.language = "";
        }
        return this.language;
    }

    public LocaleEntity setLanguage(String language)
    {
        this.language = language;
        return this;
    }

    public String getLocaleName(boolean init)
    {
        if(init)
        {
            return this.getLocaleName();
        }
        return this.localeName;
    }
    public String getLocaleName()
    {
        if(this.localeName == null)
        {
            this.localeName = "";
        }
        return this.localeName;
    }

    public LocaleEntity setLocaleName(String localeName)
    {
        this.localeName = localeName;
        return this;
    }

    public String getDisplayString(boolean init)
    {
        if(init)
        {
            return this.getDisplayString();
        }
        return this.displayString;
    }
    public String getDisplayString()
    {
        if(this.displayString == null)
        {
            this.displayString = "";
        }
        return this.displayString;
    }

    public LocaleEntity setDisplayString(String displayString)
    {
        this.displayString = displayString;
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

    public LocaleEntity setLocale(String locale)
    {
        this.locale = locale;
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

    public LocaleEntity setLCID(Integer LCID)
    {
        this.LCID = LCID;
        return this;
    }

    public Integer getLocaleId(boolean init)
    {
        if(init)
        {
            return this.getLocaleId();
        }
        return this.localeId;
    }
    public Integer getLocaleId()
    {
        if(this.localeId == null)
        {
            this.localeId = 0;
        }
        return this.localeId;
    }

    public LocaleEntity setLocaleId(Integer localeId)
    {
        this.localeId = localeId;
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
    public LocaleEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LocaleEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LocaleEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("country");
        list.add("language");
        list.add("localeName");
        list.add("displayString");
        list.add("locale");
        list.add("LCID");
        list.add("localeId");
        return list;
    }

    public interface Fields
    {
        String COUNTRY = "country";
        String LANGUAGE = "language";
        String LOCALE_NAME = "localeName";
        String DISPLAY_STRING = "displayString";
        String LOCALE = "locale";
        String LCID = "LCID";
        String LOCALE_ID = "localeId";
    }

}
