package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualLabEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer labId = null;
    protected String labName = null;

    public VirtualLabEntity()
    {
    }

    public Integer getLabId(boolean init)
    {
        if(init)
        {
            return this.getLabId();
        }
        return this.labId;
    }
    public Integer getLabId()
    {
        if(this.labId == null)
        {
            this.labId = 0;
        }
        return this.labId;
    }

    public VirtualLabEntity setLabId(Integer labId)
    {
        this.labId = labId;
        return this;
    }

    public String getLabName(boolean init)
    {
        if(init)
        {
            return this.getLabName();
        }
        return this.labName;
    }
    public String getLabName()
    {
        if(this.labName == null)
        {
            this.labName = "";
        }
        return this.labName;
    }

    public VirtualLabEntity setLabName(String labName)
    {
        this.labName = labName;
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
    public VirtualLabEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualLabEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualLabEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("labId");
        list.add("labName");
        return list;
    }

    public interface Fields
    {
        String LAB_ID = "labId";
        String LAB_NAME = "labName";
    }

}
