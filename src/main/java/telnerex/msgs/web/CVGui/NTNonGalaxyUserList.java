package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NTNonGalaxyUserList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListOperationType nonGalaxyUserOperationType = null;

    public NTNonGalaxyUserList()
    {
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

    public NTNonGalaxyUserList setNonGalaxyUserOperationType(ListOperationType nonGalaxyUserOperationType)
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
    public NTNonGalaxyUserList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NTNonGalaxyUserList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NTNonGalaxyUserList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nonGalaxyUserOperationType");
        return list;
    }

    public interface Fields
    {
        String NON_GALAXY_USER_OPERATION_TYPE = "nonGalaxyUserOperationType";
    }

}
