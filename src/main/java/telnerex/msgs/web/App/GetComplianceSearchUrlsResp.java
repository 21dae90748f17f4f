package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetComplianceSearchUrlsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> complianceSearchUrls = null;

    public GetComplianceSearchUrlsResp()
    {
    }

    public List<String> getComplianceSearchUrls(boolean init)
    {
        if(init)
        {
            return this.getComplianceSearchUrls();
        }
        return this.complianceSearchUrls;
    }
    public List<String> getComplianceSearchUrls()
    {
        if(this.complianceSearchUrls == null)
        {
            this.complianceSearchUrls = new ArrayList<String>();
        }
        return this.complianceSearchUrls;
    }

    public GetComplianceSearchUrlsResp setComplianceSearchUrls(List<String> complianceSearchUrls)
    {
        this.complianceSearchUrls = complianceSearchUrls;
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
    public GetComplianceSearchUrlsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetComplianceSearchUrlsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetComplianceSearchUrlsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("complianceSearchUrls");
        return list;
    }

    public interface Fields
    {
        String COMPLIANCE_SEARCH_URLS = "complianceSearchUrls";
    }

}
