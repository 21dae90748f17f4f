package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMAListForRoboReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer commCellId = null;

    public GetMAListForRoboReq()
    {
    }

    public Integer getCommCellId(boolean init)
    {
        if(init)
        {
            return this.getCommCellId();
        }
        return this.commCellId;
    }
    public Integer getCommCellId()
    {
        if(this.commCellId == null)
        {
            this.commCellId = 0;
        }
        return this.commCellId;
    }

    public GetMAListForRoboReq setCommCellId(Integer commCellId)
    {
        this.commCellId = commCellId;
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
    public GetMAListForRoboReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetMAListForRoboReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetMAListForRoboReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commCellId");
        return list;
    }

    public interface Fields
    {
        String COMM_CELL_ID = "commCellId";
    }

}
