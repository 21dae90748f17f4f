package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetCommCellPropertiesReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommCellProps commCellInfo = null;

    public SetCommCellPropertiesReq()
    {
    }

    public CommCellProps getCommCellInfo(boolean init)
    {
        if(init)
        {
            return this.getCommCellInfo();
        }
        return this.commCellInfo;
    }
    public CommCellProps getCommCellInfo()
    {
        if(this.commCellInfo == null)
        {
            this.commCellInfo = new CommCellProps();
        }
        return this.commCellInfo;
    }

    public SetCommCellPropertiesReq setCommCellInfo(CommCellProps commCellInfo)
    {
        this.commCellInfo = commCellInfo;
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
    public SetCommCellPropertiesReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetCommCellPropertiesReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetCommCellPropertiesReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commCellInfo");
        return list;
    }

    public interface Fields
    {
        String COMM_CELL_INFO = "commCellInfo";
    }

}
