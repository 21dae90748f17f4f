package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NTUserGroupList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListOperationType userGroupListOperationType = null;

    public NTUserGroupList()
    {
    }

    public ListOperationType getUserGroupListOperationType(boolean init)
    {
        if(init)
        {
            return this.getUserGroupListOperationType();
        }
        return this.userGroupListOperationType;
    }
    public ListOperationType getUserGroupListOperationType()
    {
        return this.userGroupListOperationType;
    }

    public NTUserGroupList setUserGroupListOperationType(ListOperationType userGroupListOperationType)
    {
        this.userGroupListOperationType = userGroupListOperationType;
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
    public NTUserGroupList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NTUserGroupList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NTUserGroupList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userGroupListOperationType");
        return list;
    }

    public interface Fields
    {
        String USER_GROUP_LIST_OPERATION_TYPE = "userGroupListOperationType";
    }

}
