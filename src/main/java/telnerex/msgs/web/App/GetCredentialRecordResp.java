package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCredentialRecordResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CredentialRecordInfo> credentialRecordInfo = null;

    public GetCredentialRecordResp()
    {
    }

    public List<CredentialRecordInfo> getCredentialRecordInfo(boolean init)
    {
        if(init)
        {
            return this.getCredentialRecordInfo();
        }
        return this.credentialRecordInfo;
    }
    public List<CredentialRecordInfo> getCredentialRecordInfo()
    {
        if(this.credentialRecordInfo == null)
        {
            this.credentialRecordInfo = new ArrayList<CredentialRecordInfo>();
        }
        return this.credentialRecordInfo;
    }

    public GetCredentialRecordResp setCredentialRecordInfo(List<CredentialRecordInfo> credentialRecordInfo)
    {
        this.credentialRecordInfo = credentialRecordInfo;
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
    public GetCredentialRecordResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCredentialRecordResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCredentialRecordResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("credentialRecordInfo");
        return list;
    }

    public interface Fields
    {
        String CREDENTIAL_RECORD_INFO = "credentialRecordInfo";
    }

}
