package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected RptCommonOptions commonOpt = null;
    protected WebReportOption webReportOption = null;

    public ReportOption()
    {
    }

    public RptCommonOptions getCommonOpt(boolean init)
    {
        if(init)
        {
            return this.getCommonOpt();
        }
        return this.commonOpt;
    }
    public RptCommonOptions getCommonOpt()
    {
        if(this.commonOpt == null)
        {
            this.commonOpt = new RptCommonOptions();
        }
        return this.commonOpt;
    }

    public ReportOption setCommonOpt(RptCommonOptions commonOpt)
    {
        this.commonOpt = commonOpt;
        return this;
    }

    public WebReportOption getWebReportOption(boolean init)
    {
        if(init)
        {
            return this.getWebReportOption();
        }
        return this.webReportOption;
    }
    public WebReportOption getWebReportOption()
    {
        if(this.webReportOption == null)
        {
            this.webReportOption = new WebReportOption();
        }
        return this.webReportOption;
    }

    public ReportOption setWebReportOption(WebReportOption webReportOption)
    {
        this.webReportOption = webReportOption;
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
    public ReportOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReportOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReportOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commonOpt");
        list.add("webReportOption");
        return list;
    }

    public interface Fields
    {
        String COMMON_OPT = "commonOpt";
        String WEB_REPORT_OPTION = "webReportOption";
    }

}
