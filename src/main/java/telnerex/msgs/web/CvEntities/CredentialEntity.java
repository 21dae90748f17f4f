package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CredentialEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer credentialId = null;
    protected String credentialName = null;
    protected EntityType _type_ = null;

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

        this.credentialName = obj.credentialName;

        this._type_ = obj._type_;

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

    public String getCredentialName(boolean init)
    {
        if(init)
        {
            return this.getCredentialName();
        }
        return this.credentialName;
    }
    public String getCredentialName()
    {
        if(this.credentialName == null)
        {
            this.credentialName = "";
        }
        return this.credentialName;
    }

    public CredentialEntity setCredentialName(String credentialName)
    {
        this.credentialName = credentialName;
        return this;
    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public CredentialEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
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
        list.add("credentialName");
        list.add("_type_");
        return list;
    }

    public interface Fields
    {
        String CREDENTIAL_ID = "credentialId";
        String CREDENTIAL_NAME = "credentialName";
        String _TYPE_ = "_type_";
    }

}
