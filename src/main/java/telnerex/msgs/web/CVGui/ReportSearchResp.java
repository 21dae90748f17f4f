package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportSearchResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String result = null;

    public ReportSearchResp()
    {
    }

    public String getResult(boolean init)
    {
        if(init)
        {
            return this.getResult();
        }
        return this.result;
    }
    public String getResult()
    {
        if(this.result == null)
        {
            this.result = "";
        }
        return this.result;
    }

    public ReportSearchResp setResult(String result)
    {
        this.result = result;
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
    public ReportSearchResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReportSearchResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReportSearchResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("result");
        return list;
    }

    public interface Fields
    {
        String RESULT = "result";
    }

}
