package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellProps
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommCellGeneralProps generalInfo = null;
    protected EntityActivityControl commCellActivityControlInfo = null;

    public CommCellProps()
    {
    }

    public CommCellGeneralProps getGeneralInfo(boolean init)
    {
        if(init)
        {
            return this.getGeneralInfo();
        }
        return this.generalInfo;
    }
    public CommCellGeneralProps getGeneralInfo()
    {
        if(this.generalInfo == null)
        {
            this.generalInfo = new CommCellGeneralProps();
        }
        return this.generalInfo;
    }

    public CommCellProps setGeneralInfo(CommCellGeneralProps generalInfo)
    {
        this.generalInfo = generalInfo;
        return this;
    }

    public EntityActivityControl getCommCellActivityControlInfo(boolean init)
    {
        if(init)
        {
            return this.getCommCellActivityControlInfo();
        }
        return this.commCellActivityControlInfo;
    }
    public EntityActivityControl getCommCellActivityControlInfo()
    {
        if(this.commCellActivityControlInfo == null)
        {
            this.commCellActivityControlInfo = new EntityActivityControl();
        }
        return this.commCellActivityControlInfo;
    }

    public CommCellProps setCommCellActivityControlInfo(EntityActivityControl commCellActivityControlInfo)
    {
        this.commCellActivityControlInfo = commCellActivityControlInfo;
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
    public CommCellProps setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellProps addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellProps addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("generalInfo");
        list.add("commCellActivityControlInfo");
        return list;
    }

    public interface Fields
    {
        String COMM_CELL_ACTIVITY_CONTROL_INFO = "commCellActivityControlInfo";
        String GENERAL_INFO = "generalInfo";
    }

}
