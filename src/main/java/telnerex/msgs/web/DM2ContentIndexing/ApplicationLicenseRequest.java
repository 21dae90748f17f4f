package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationLicenseRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity loginUser = null;

    public ApplicationLicenseRequest()
    {
    }

    public UserEntity getLoginUser(boolean init)
    {
        if(init)
        {
            return this.getLoginUser();
        }
        return this.loginUser;
    }
    public UserEntity getLoginUser()
    {
        if(this.loginUser == null)
        {
            this.loginUser = new UserEntity();
        }
        return this.loginUser;
    }

    public ApplicationLicenseRequest setLoginUser(UserEntity loginUser)
    {
        this.loginUser = loginUser;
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
    public ApplicationLicenseRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ApplicationLicenseRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ApplicationLicenseRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("loginUser");
        return list;
    }

    public interface Fields
    {
        String LOGIN_USER = "loginUser";
    }

}
