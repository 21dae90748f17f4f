package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdgeDriveAssociation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<UserCapability> userCapabilities = null;

    public EdgeDriveAssociation()
    {
    }

    public List<UserCapability> getUserCapabilities(boolean init)
    {
        if(init)
        {
            return this.getUserCapabilities();
        }
        return this.userCapabilities;
    }
    public List<UserCapability> getUserCapabilities()
    {
        if(this.userCapabilities == null)
        {
            this.userCapabilities = new ArrayList<UserCapability>();
        }
        return this.userCapabilities;
    }

    public EdgeDriveAssociation setUserCapabilities(List<UserCapability> userCapabilities)
    {
        this.userCapabilities = userCapabilities;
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
    public EdgeDriveAssociation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EdgeDriveAssociation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EdgeDriveAssociation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userCapabilities");
        return list;
    }

    public interface Fields
    {
        String USER_CAPABILITIES = "userCapabilities";
    }

}
