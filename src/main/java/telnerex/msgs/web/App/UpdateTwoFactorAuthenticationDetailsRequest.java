package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateTwoFactorAuthenticationDetailsRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TwoFactorAuthenticationDetails twoFactorAuthenticationInfo = null;

    public UpdateTwoFactorAuthenticationDetailsRequest()
    {
    }

    public TwoFactorAuthenticationDetails getTwoFactorAuthenticationInfo(boolean init)
    {
        if(init)
        {
            return this.getTwoFactorAuthenticationInfo();
        }
        return this.twoFactorAuthenticationInfo;
    }
    public TwoFactorAuthenticationDetails getTwoFactorAuthenticationInfo()
    {
        if(this.twoFactorAuthenticationInfo == null)
        {
            this.twoFactorAuthenticationInfo = new TwoFactorAuthenticationDetails();
        }
        return this.twoFactorAuthenticationInfo;
    }

    public UpdateTwoFactorAuthenticationDetailsRequest setTwoFactorAuthenticationInfo(TwoFactorAuthenticationDetails twoFactorAuthenticationInfo)
    {
        this.twoFactorAuthenticationInfo = twoFactorAuthenticationInfo;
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
    public UpdateTwoFactorAuthenticationDetailsRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateTwoFactorAuthenticationDetailsRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateTwoFactorAuthenticationDetailsRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("twoFactorAuthenticationInfo");
        return list;
    }

    public interface Fields
    {
        String TWO_FACTOR_AUTHENTICATION_INFO = "twoFactorAuthenticationInfo";
    }

}
