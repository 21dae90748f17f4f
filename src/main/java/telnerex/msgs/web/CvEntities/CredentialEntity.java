package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CredentialEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer credentialId = null;

    public CredentialEntity()
    {
    }

    public CredentialEntity(CredentialEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.credentialId = obj.credentialId;

    }

    public Integer getCredentialId(boolean init)
    {
        if(init)
        {
            return this.getCredentialId();
        }
        return this.credentialId;
    }
    public Integer getCredentialId()
    {
        if(this.credentialId == null)
        {
            this.credentialId = 0;
        }
        return this.credentialId;
    }

    public CredentialEntity setCredentialId(Integer credentialId)
    {
        this.credentialId = credentialId;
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
    public CredentialEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CredentialEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CredentialEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("credentialId");
        return list;
    }

    public interface Fields
    {
        String CREDENTIAL_ID = "credentialId";
    }

}
