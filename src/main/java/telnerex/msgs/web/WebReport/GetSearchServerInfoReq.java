package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSearchServerInfoReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean includeAll = null;

    public GetSearchServerInfoReq()
    {
    }

    public Boolean getIncludeAll(boolean init)
    {
        if(init)
        {
            return this.getIncludeAll();
        }
        return this.includeAll;
    }
    public Boolean getIncludeAll()
    {
        if(this.includeAll == null)
        {
            this.includeAll = false;
        }
        return this.includeAll;
    }

    public GetSearchServerInfoReq setIncludeAll(Boolean includeAll)
    {
        this.includeAll = includeAll;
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
    public GetSearchServerInfoReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSearchServerInfoReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSearchServerInfoReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("includeAll");
        return list;
    }

    public interface Fields
    {
        String INCLUDE_ALL = "includeAll";
    }

}
