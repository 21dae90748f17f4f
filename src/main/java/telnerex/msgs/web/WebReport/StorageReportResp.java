package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageReportResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StorageReportReq req = null;

    public StorageReportResp()
    {
    }

    public StorageReportReq getReq(boolean init)
    {
        if(init)
        {
            return this.getReq();
        }
        return this.req;
    }
    public StorageReportReq getReq()
    {
        if(this.req == null)
        {
            this.req = new StorageReportReq();
        }
        return this.req;
    }

    public StorageReportResp setReq(StorageReportReq req)
    {
        this.req = req;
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
    public StorageReportResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StorageReportResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StorageReportResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("req");
        return list;
    }

    public interface Fields
    {
        String REQ = "req";
    }

}
