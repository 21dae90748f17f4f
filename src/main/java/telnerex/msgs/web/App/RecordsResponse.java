package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<RecordInfo> records = null;

    public RecordsResponse()
    {
    }

    public List<RecordInfo> getRecords(boolean init)
    {
        if(init)
        {
            return this.getRecords();
        }
        return this.records;
    }
    public List<RecordInfo> getRecords()
    {
        if(this.records == null)
        {
            this.records = new ArrayList<RecordInfo>();
        }
        return this.records;
    }

    public RecordsResponse setRecords(List<RecordInfo> records)
    {
        this.records = records;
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
    public RecordsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RecordsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RecordsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("records");
        return list;
    }

    public interface Fields
    {
        String RECORDS = "records";
    }

}
