package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportMessage
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected LocaleEntity localeId = null;
    protected Long pageSize = null;

    public ReportMessage()
    {
    }

    public LocaleEntity getLocaleId(boolean init)
    {
        if(init)
        {
            return this.getLocaleId();
        }
        return this.localeId;
    }
    public LocaleEntity getLocaleId()
    {
        if(this.localeId == null)
        {
            this.localeId = new LocaleEntity();
        }
        return this.localeId;
    }

    public ReportMessage setLocaleId(LocaleEntity localeId)
    {
        this.localeId = localeId;
        return this;
    }

    public Long getPageSize(boolean init)
    {
        if(init)
        {
            return this.getPageSize();
        }
        return this.pageSize;
    }
    public Long getPageSize()
    {
        if(this.pageSize == null)
        {
            this.pageSize = 0L;
        }
        return this.pageSize;
    }

    public ReportMessage setPageSize(Long pageSize)
    {
        this.pageSize = pageSize;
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
    public ReportMessage setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReportMessage addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReportMessage addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("localeId");
        list.add("pageSize");
        return list;
    }

    public interface Fields
    {
        String LOCALE_ID = "localeId";
        String PAGE_SIZE = "pageSize";
    }

}
