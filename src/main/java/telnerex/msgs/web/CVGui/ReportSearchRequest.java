package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportSearchRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<NameValue> queryParameters = null;

    public ReportSearchRequest()
    {
    }

    public List<NameValue> getQueryParameters(boolean init)
    {
        if(init)
        {
            return this.getQueryParameters();
        }
        return this.queryParameters;
    }
    public List<NameValue> getQueryParameters()
    {
        if(this.queryParameters == null)
        {
            this.queryParameters = new ArrayList<NameValue>();
        }
        return this.queryParameters;
    }

    public ReportSearchRequest setQueryParameters(List<NameValue> queryParameters)
    {
        this.queryParameters = queryParameters;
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
    public ReportSearchRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReportSearchRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReportSearchRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("queryParameters");
        return list;
    }

    public interface Fields
    {
        String QUERY_PARAMETERS = "queryParameters";
    }

}
