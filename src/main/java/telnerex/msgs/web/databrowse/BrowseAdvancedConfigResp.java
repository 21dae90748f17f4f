package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseAdvancedConfigResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer commcellNumber = null;

    public BrowseAdvancedConfigResp()
    {
    }

    public Integer getCommcellNumber(boolean init)
    {
        if(init)
        {
            return this.getCommcellNumber();
        }
        return this.commcellNumber;
    }
    public Integer getCommcellNumber()
    {
        if(this.commcellNumber == null)
        {
            this.commcellNumber = 0;
        }
        return this.commcellNumber;
    }

    public BrowseAdvancedConfigResp setCommcellNumber(Integer commcellNumber)
    {
        this.commcellNumber = commcellNumber;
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
    public BrowseAdvancedConfigResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseAdvancedConfigResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseAdvancedConfigResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commcellNumber");
        return list;
    }

    public interface Fields
    {
        String COMMCELL_NUMBER = "commcellNumber";
    }

}
