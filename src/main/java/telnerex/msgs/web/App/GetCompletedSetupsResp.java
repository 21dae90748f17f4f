package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCompletedSetupsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CompletedSetupsDetails> completedSetupsDetails = null;

    public GetCompletedSetupsResp()
    {
    }

    public List<CompletedSetupsDetails> getCompletedSetupsDetails(boolean init)
    {
        if(init)
        {
            return this.getCompletedSetupsDetails();
        }
        return this.completedSetupsDetails;
    }
    public List<CompletedSetupsDetails> getCompletedSetupsDetails()
    {
        if(this.completedSetupsDetails == null)
        {
            this.completedSetupsDetails = new ArrayList<CompletedSetupsDetails>();
        }
        return this.completedSetupsDetails;
    }

    public GetCompletedSetupsResp setCompletedSetupsDetails(List<CompletedSetupsDetails> completedSetupsDetails)
    {
        this.completedSetupsDetails = completedSetupsDetails;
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
    public GetCompletedSetupsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCompletedSetupsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCompletedSetupsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("completedSetupsDetails");
        return list;
    }

    public interface Fields
    {
        String COMPLETED_SETUPS_DETAILS = "completedSetupsDetails";
    }

}
