package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetEmailApprovalRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EmailApproval approval = null;

    public SetEmailApprovalRequest()
    {
    }

    public EmailApproval getApproval(boolean init)
    {
        if(init)
        {
            return this.getApproval();
        }
        return this.approval;
    }
    public EmailApproval getApproval()
    {
        if(this.approval == null)
        {
            this.approval = new EmailApproval();
        }
        return this.approval;
    }

    public SetEmailApprovalRequest setApproval(EmailApproval approval)
    {
        this.approval = approval;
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
    public SetEmailApprovalRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetEmailApprovalRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetEmailApprovalRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("approval");
        return list;
    }

    public interface Fields
    {
        String APPROVAL = "approval";
    }

}
