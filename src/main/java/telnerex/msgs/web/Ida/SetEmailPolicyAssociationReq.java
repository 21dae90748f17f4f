package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetEmailPolicyAssociationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EmailPolicyAssociation emailAssociation = null;
    protected Boolean runInbackGround = null;

    public SetEmailPolicyAssociationReq()
    {
    }

    public EmailPolicyAssociation getEmailAssociation(boolean init)
    {
        if(init)
        {
            return this.getEmailAssociation();
        }
        return this.emailAssociation;
    }
    public EmailPolicyAssociation getEmailAssociation()
    {
        if(this.emailAssociation == null)
        {
            this.emailAssociation = new EmailPolicyAssociation();
        }
        return this.emailAssociation;
    }

    public SetEmailPolicyAssociationReq setEmailAssociation(EmailPolicyAssociation emailAssociation)
    {
        this.emailAssociation = emailAssociation;
        return this;
    }

    public Boolean getRunInbackGround(boolean init)
    {
        if(init)
        {
            return this.getRunInbackGround();
        }
        return this.runInbackGround;
    }
    public Boolean getRunInbackGround()
    {
        if(this.runInbackGround == null)
        {
            this.runInbackGround = false;
        }
        return this.runInbackGround;
    }

    public SetEmailPolicyAssociationReq setRunInbackGround(Boolean runInbackGround)
    {
        this.runInbackGround = runInbackGround;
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
    public SetEmailPolicyAssociationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetEmailPolicyAssociationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetEmailPolicyAssociationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("emailAssociation");
        list.add("runInbackGround");
        return list;
    }

    public interface Fields
    {
        String EMAIL_ASSOCIATION = "emailAssociation";
        String RUN_INBACK_GROUND = "runInbackGround";
    }

}
