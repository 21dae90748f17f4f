package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NTUserList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListOperationType userListOperationType = null;

    public NTUserList()
    {
    }

    public ListOperationType getUserListOperationType(boolean init)
    {
        if(init)
        {
            return this.getUserListOperationType();
        }
        return this.userListOperationType;
    }
    public ListOperationType getUserListOperationType()
    {
        return this.userListOperationType;
    }

    public NTUserList setUserListOperationType(ListOperationType userListOperationType)
    {
        this.userListOperationType = userListOperationType;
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
    public NTUserList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NTUserList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NTUserList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userListOperationType");
        return list;
    }

    public interface Fields
    {
        String USER_LIST_OPERATION_TYPE = "userListOperationType";
    }

}
