package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetRegistrationInfoResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected RegistrationInformation registrationInformation = null;

    public GetRegistrationInfoResp()
    {
    }

    public RegistrationInformation getRegistrationInformation(boolean init)
    {
        if(init)
        {
            return this.getRegistrationInformation();
        }
        return this.registrationInformation;
    }
    public RegistrationInformation getRegistrationInformation()
    {
        if(this.registrationInformation == null)
        {
            this.registrationInformation = new RegistrationInformation();
        }
        return this.registrationInformation;
    }

    public GetRegistrationInfoResp setRegistrationInformation(RegistrationInformation registrationInformation)
    {
        this.registrationInformation = registrationInformation;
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
    public GetRegistrationInfoResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetRegistrationInfoResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetRegistrationInfoResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("registrationInformation");
        return list;
    }

    public interface Fields
    {
        String REGISTRATION_INFORMATION = "registrationInformation";
    }

}
