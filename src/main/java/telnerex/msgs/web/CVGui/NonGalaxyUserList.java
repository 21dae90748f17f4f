package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NonGalaxyUserList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<NTNonGalaxyUser> nonGalaxyUserList = null;
    protected ListOperationType nonGalaxyUserOperationType = null;

    public NonGalaxyUserList()
    {
    }

    public List<NTNonGalaxyUser> getNonGalaxyUserList(boolean init)
    {
        if(init)
        {
            return this.getNonGalaxyUserList();
        }
        return this.nonGalaxyUserList;
    }
    public List<NTNonGalaxyUser> getNonGalaxyUserList()
    {
        if(this.nonGalaxyUserList == null)
        {
            this.nonGalaxyUserList = new ArrayList<NTNonGalaxyUser>();
        }
        return this.nonGalaxyUserList;
    }

    public NonGalaxyUserList setNonGalaxyUserList(List<NTNonGalaxyUser> nonGalaxyUserList)
    {
        this.nonGalaxyUserList = nonGalaxyUserList;
        return this;
    }

    public ListOperationType getNonGalaxyUserOperationType(boolean init)
    {
        if(init)
        {
            return this.getNonGalaxyUserOperationType();
        }
        return this.nonGalaxyUserOperationType;
    }
    public ListOperationType getNonGalaxyUserOperationType()
    {
        return this.nonGalaxyUserOperationType;
    }

    public NonGalaxyUserList setNonGalaxyUserOperationType(ListOperationType nonGalaxyUserOperationType)
    {
        this.nonGalaxyUserOperationType = nonGalaxyUserOperationType;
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
    public NonGalaxyUserList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NonGalaxyUserList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NonGalaxyUserList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nonGalaxyUserList");
        list.add("nonGalaxyUserOperationType");
        return list;
    }

    public interface Fields
    {
        String NON_GALAXY_USER_LIST = "nonGalaxyUserList";
        String NON_GALAXY_USER_OPERATION_TYPE = "nonGalaxyUserOperationType";
    }

}
