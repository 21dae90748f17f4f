package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportTranslation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String locale = null;
    protected String localeKey = null;
    protected String localeValue = null;

    public ReportTranslation()
    {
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

    public ReportTranslation setLocale(String locale)
    {
        this.locale = locale;
        return this;
    }

    public String getLocaleKey(boolean init)
    {
        if(init)
        {
            return this.getLocaleKey();
        }
        return this.localeKey;
    }
    public String getLocaleKey()
    {
        if(this.localeKey == null)
        {
            this.localeKey = "";
        }
        return this.localeKey;
    }

    public ReportTranslation setLocaleKey(String localeKey)
    {
        this.localeKey = localeKey;
        return this;
    }

    public String getLocaleValue(boolean init)
    {
        if(init)
        {
            return this.getLocaleValue();
        }
        return this.localeValue;
    }
    public String getLocaleValue()
    {
        if(this.localeValue == null)
        {
            this.localeValue = "";
        }
        return this.localeValue;
    }

    public ReportTranslation setLocaleValue(String localeValue)
    {
        this.localeValue = localeValue;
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
    public ReportTranslation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReportTranslation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReportTranslation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("locale");
        list.add("localeKey");
        list.add("localeValue");
        return list;
    }

    public interface Fields
    {
        String LOCALE = "locale";
        String LOCALE_KEY = "localeKey";
        String LOCALE_VALUE = "localeValue";
    }

}
