package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetOneDriveAllUsersReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity subclientEntity = null;

    public GetOneDriveAllUsersReq()
    {
    }

    public SubClientEntity getSubclientEntity(boolean init)
    {
        if(init)
        {
            return this.getSubclientEntity();
        }
        return this.subclientEntity;
    }
    public SubClientEntity getSubclientEntity()
    {
        if(this.subclientEntity == null)
        {
            this.subclientEntity = new SubClientEntity();
        }
        return this.subclientEntity;
    }

    public GetOneDriveAllUsersReq setSubclientEntity(SubClientEntity subclientEntity)
    {
        this.subclientEntity = subclientEntity;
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
    public GetOneDriveAllUsersReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetOneDriveAllUsersReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetOneDriveAllUsersReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclientEntity");
        return list;
    }

    public interface Fields
    {
        String SUBCLIENT_ENTITY = "subclientEntity";
    }

}
