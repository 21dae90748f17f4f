package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetOneDriveAllUsersResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CloudAppAssociation> userAssoc = null;

    public GetOneDriveAllUsersResp()
    {
    }

    public List<CloudAppAssociation> getUserAssoc(boolean init)
    {
        if(init)
        {
            return this.getUserAssoc();
        }
        return this.userAssoc;
    }
    public List<CloudAppAssociation> getUserAssoc()
    {
        if(this.userAssoc == null)
        {
            this.userAssoc = new ArrayList<CloudAppAssociation>();
        }
        return this.userAssoc;
    }

    public GetOneDriveAllUsersResp setUserAssoc(List<CloudAppAssociation> userAssoc)
    {
        this.userAssoc = userAssoc;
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
    public GetOneDriveAllUsersResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetOneDriveAllUsersResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetOneDriveAllUsersResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userAssoc");
        return list;
    }

    public interface Fields
    {
        String USER_ASSOC = "userAssoc";
    }

}
