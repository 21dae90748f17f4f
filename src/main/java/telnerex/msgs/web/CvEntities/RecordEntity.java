package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String recordName = null;
    protected Integer recordId = null;

    public RecordEntity()
    {
    }

    public String getRecordName(boolean init)
    {
        if(init)
        {
            return this.getRecordName();
        }
        return this.recordName;
    }
    public String getRecordName()
    {
        if(this.recordName == null)
        {
            this.recordName = "";
        }
        return this.recordName;
    }

    public RecordEntity setRecordName(String recordName)
    {
        this.recordName = recordName;
        return this;
    }

    public Integer getRecordId(boolean init)
    {
        if(init)
        {
            return this.getRecordId();
        }
        return this.recordId;
    }
    public Integer getRecordId()
    {
        if(this.recordId == null)
        {
            this.recordId = 0;
        }
        return this.recordId;
    }

    public RecordEntity setRecordId(Integer recordId)
    {
        this.recordId = recordId;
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
    public RecordEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RecordEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RecordEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("recordName");
        list.add("recordId");
        return list;
    }

    public interface Fields
    {
        String RECORD_NAME = "recordName";
        String RECORD_ID = "recordId";
    }

}
