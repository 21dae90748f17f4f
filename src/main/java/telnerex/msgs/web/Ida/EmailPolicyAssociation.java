package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import telnerex.msgs.web.CvEntities.PlanEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailPolicyAssociation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity subclientEntity = null;
    protected EmailDiscoverInfo emailDiscoverinfo = null;
    protected PlanEntity plan = null;
    protected EmailAdditionalOptions advanceOptions = null;
    protected EmailStatusType emailStatus = null;

    public EmailPolicyAssociation()
    {
    }

    public EmailPolicyAssociation(EmailPolicyAssociation obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.subclientEntity != null)
            this.subclientEntity = new SubClientEntity(obj.subclientEntity);

        this.emailDiscoverinfo = obj.emailDiscoverinfo;

        this.plan = obj.plan;

        if (obj.advanceOptions != null)
            this.advanceOptions = new EmailAdditionalOptions(obj.advanceOptions);

        this.emailStatus = obj.emailStatus;

    }

    public SubClientEntity getSubclientEntity(boolean init)
    {
        if(init)
        {
            return this.getSubclientEntity();
        }
        return this.subclientEntity;
    }
    public SubClientEntity getSubclientEntity()
    {
        if(this.subclientEntity == null)
        {
            this.subclientEntity = new SubClientEntity();
        }
        return this.subclientEntity;
    }

    public EmailPolicyAssociation setSubclientEntity(SubClientEntity subclientEntity)
    {
        this.subclientEntity = subclientEntity;
        return this;
    }

    public EmailDiscoverInfo getEmailDiscoverinfo(boolean init)
    {
        if(init)
        {
            return this.getEmailDiscoverinfo();
        }
        return this.emailDiscoverinfo;
    }
    public EmailDiscoverInfo getEmailDiscoverinfo()
    {
        if(this.emailDiscoverinfo == null)
        {
            this.emailDiscoverinfo = new EmailDiscoverInfo();
        }
        return this.emailDiscoverinfo;
    }

    public EmailPolicyAssociation setEmailDiscoverinfo(EmailDiscoverInfo emailDiscoverinfo)
    {
        this.emailDiscoverinfo = emailDiscoverinfo;
        return this;
    }

    public PlanEntity getPlan(boolean init)
    {
        if(init)
        {
            return this.getPlan();
        }
        return this.plan;
    }
    public PlanEntity getPlan()
    {
        if(this.plan == null)
        {
            this.plan = new PlanEntity();
        }
        return this.plan;
    }

    public EmailPolicyAssociation setPlan(PlanEntity plan)
    {
        this.plan = plan;
        return this;
    }

    public EmailAdditionalOptions getAdvanceOptions(boolean init)
    {
        if(init)
        {
            return this.getAdvanceOptions();
        }
        return this.advanceOptions;
    }
    public EmailAdditionalOptions getAdvanceOptions()
    {
        if(this.advanceOptions == null)
        {
            this.advanceOptions = new EmailAdditionalOptions();
        }
        return this.advanceOptions;
    }

    public EmailPolicyAssociation setAdvanceOptions(EmailAdditionalOptions advanceOptions)
    {
        this.advanceOptions = advanceOptions;
        return this;
    }

    public EmailStatusType getEmailStatus(boolean init)
    {
        if(init)
        {
            return this.getEmailStatus();
        }
        return this.emailStatus;
    }
    public EmailStatusType getEmailStatus()
    {
        return this.emailStatus;
    }

    public EmailPolicyAssociation setEmailStatus(EmailStatusType emailStatus)
    {
        this.emailStatus = emailStatus;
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
    public EmailPolicyAssociation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EmailPolicyAssociation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EmailPolicyAssociation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclientEntity");
        list.add("emailDiscoverinfo");
        list.add("plan");
        list.add("advanceOptions");
        list.add("emailStatus");
        return list;
    }

    public interface Fields
    {
        String SUBCLIENT_ENTITY = "subclientEntity";
        String EMAIL_DISCOVERINFO = "emailDiscoverinfo";
        String PLAN = "plan";
        String ADVANCE_OPTIONS = "advanceOptions";
        String EMAIL_STATUS = "emailStatus";
    }

}
