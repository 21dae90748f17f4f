package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebReportOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String reportType = null;
    protected String reportId = null;
    protected String url = null;
    protected Long webserverId = null;
    protected Long webconsoleClientId = null;
    protected String filePrefix = null;
    protected ExecutiveSummaryOption executiveSummaryOption = null;
    protected CustomDocumentOption customDocumentOption = null;

    public WebReportOption()
    {
    }

    public String getReportType(boolean init)
    {
        if(init)
        {
            return this.getReportType();
        }
        return this.reportType;
    }
    public String getReportType()
    {
        if(this.reportType == null)
        {
            this.reportType = "";
        }
        return this.reportType;
    }

    public WebReportOption setReportType(String reportType)
    {
        this.reportType = reportType;
        return this;
    }

    public String getReportId(boolean init)
    {
        if(init)
        {
            return this.getReportId();
        }
        return this.reportId;
    }
    public String getReportId()
    {
        if(this.reportId == null)
        {
            this.reportId = "";
        }
        return this.reportId;
    }

    public WebReportOption setReportId(String reportId)
    {
        this.reportId = reportId;
        return this;
    }

    public String getUrl(boolean init)
    {
        if(init)
        {
            return this.getUrl();
        }
        return this.url;
    }
    public String getUrl()
    {
        if(this.url == null)
        {
            this.url = "";
        }
        return this.url;
    }

    public WebReportOption setUrl(String url)
    {
        this.url = url;
        return this;
    }

    public Long getWebserverId(boolean init)
    {
        if(init)
        {
            return this.getWebserverId();
        }
        return this.webserverId;
    }
    public Long getWebserverId()
    {
        if(this.webserverId == null)
        {
            this.webserverId = 0L;
        }
        return this.webserverId;
    }

    public WebReportOption setWebserverId(Long webserverId)
    {
        this.webserverId = webserverId;
        return this;
    }

    public Long getWebconsoleClientId(boolean init)
    {
        if(init)
        {
            return this.getWebconsoleClientId();
        }
        return this.webconsoleClientId;
    }
    public Long getWebconsoleClientId()
    {
        if(this.webconsoleClientId == null)
        {
            this.webconsoleClientId = 0L;
        }
        return this.webconsoleClientId;
    }

    public WebReportOption setWebconsoleClientId(Long webconsoleClientId)
    {
        this.webconsoleClientId = webconsoleClientId;
        return this;
    }

    public String getFilePrefix(boolean init)
    {
        if(init)
        {
            return this.getFilePrefix();
        }
        return this.filePrefix;
    }
    public String getFilePrefix()
    {
        if(this.filePrefix == null)
        {
            this.filePrefix = "";
        }
        return this.filePrefix;
    }

    public WebReportOption setFilePrefix(String filePrefix)
    {
        this.filePrefix = filePrefix;
        return this;
    }

    public ExecutiveSummaryOption getExecutiveSummaryOption(boolean init)
    {
        if(init)
        {
            return this.getExecutiveSummaryOption();
        }
        return this.executiveSummaryOption;
    }
    public ExecutiveSummaryOption getExecutiveSummaryOption()
    {
        if(this.executiveSummaryOption == null)
        {
            this.executiveSummaryOption = new ExecutiveSummaryOption();
        }
        return this.executiveSummaryOption;
    }

    public WebReportOption setExecutiveSummaryOption(ExecutiveSummaryOption executiveSummaryOption)
    {
        this.executiveSummaryOption = executiveSummaryOption;
        return this;
    }

    public CustomDocumentOption getCustomDocumentOption(boolean init)
    {
        if(init)
        {
            return this.getCustomDocumentOption();
        }
        return this.customDocumentOption;
    }
    public CustomDocumentOption getCustomDocumentOption()
    {
        if(this.customDocumentOption == null)
        {
            this.customDocumentOption = new CustomDocumentOption();
        }
        return this.customDocumentOption;
    }

    public WebReportOption setCustomDocumentOption(CustomDocumentOption customDocumentOption)
    {
        this.customDocumentOption = customDocumentOption;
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
    public WebReportOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WebReportOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WebReportOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reportType");
        list.add("reportId");
        list.add("url");
        list.add("webserverId");
        list.add("webconsoleClientId");
        list.add("filePrefix");
        list.add("executiveSummaryOption");
        list.add("customDocumentOption");
        return list;
    }

    public interface Fields
    {
        String REPORT_TYPE = "reportType";
        String REPORT_ID = "reportId";
        String URL = "url";
        String WEBSERVER_ID = "webserverId";
        String WEBCONSOLE_CLIENT_ID = "webconsoleClientId";
        String FILE_PREFIX = "filePrefix";
        String EXECUTIVE_SUMMARY_OPTION = "executiveSummaryOption";
        String CUSTOM_DOCUMENT_OPTION = "customDocumentOption";
    }

}
