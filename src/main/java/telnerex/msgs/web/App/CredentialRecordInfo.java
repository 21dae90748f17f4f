package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CredentialRecordInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CredentialEntity credentialRecord = null;
    protected SecurityAssociationForEntityList securityAssociations = null;
    protected CreateAs createAs = null;
    protected CredentialType recordType = null;

    public CredentialRecordInfo()
    {
    }

    public CredentialRecordInfo(CredentialRecordInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.recordType = obj.recordType;

        this.credentialRecord = obj.credentialRecord;

        this.securityAssociations = obj.securityAssociations;

        this.createAs = obj.createAs;

    }

    public CredentialEntity getCredentialRecord(boolean init)
    {
        if(init)
        {
            return this.getCredentialRecord();
        }
        return this.credentialRecord;
    }
    public CredentialEntity getCredentialRecord()
    {
        if(this.credentialRecord == null)
        {
            this.credentialRecord = new CredentialEntity();
        }
        return this.credentialRecord;
    }

    public CredentialRecordInfo setCredentialRecord(CredentialEntity credentialRecord)
    {
        this.credentialRecord = credentialRecord;
        return this;
    }

    public SecurityAssociationForEntityList getSecurityAssociations(boolean init)
    {
        if(init)
        {
            return this.getSecurityAssociations();
        }
        return this.securityAssociations;
    }
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(this.securityAssociations == null)
        {
            this.securityAssociations = new SecurityAssociationForEntityList();
        }
        return this.securityAssociations;
    }

    public CredentialRecordInfo setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        this.securityAssociations = securityAssociations;
        return this;
    }

    public CreateAs getCreateAs(boolean init)
    {
        if(init)
        {
            return this.getCreateAs();
        }
        return this.createAs;
    }
    public CreateAs getCreateAs()
    {
        if(this.createAs == null)
        {
            this.createAs = new CreateAs();
        }
        return this.createAs;
    }

    public CredentialRecordInfo setCreateAs(CreateAs createAs)
    {
        this.createAs = createAs;
        return this;
    }

    public CredentialType getRecordType(boolean init)
    {
        return this.recordType;
    }
    public CredentialType getRecordType()
    {
        return this.recordType;
    }

    public CredentialRecordInfo setRecordType(CredentialType recordType)
    {
        this.recordType = recordType;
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
    public CredentialRecordInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CredentialRecordInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CredentialRecordInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("credentialRecord");
        list.add("securityAssociations");
        list.add("createAs");
        list.add("recordType");
        return list;
    }

    public interface Fields
    {
        String RECORD_TYPE = "recordType";
        String CREDENTIAL_RECORD = "credentialRecord";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String CREATE_AS = "createAs";
    }

}
