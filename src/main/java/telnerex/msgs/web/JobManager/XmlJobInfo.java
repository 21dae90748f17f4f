package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XmlJobInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BkpJobDetailsXml bkpJobInfo = null;

    public XmlJobInfo()
    {
    }

    public BkpJobDetailsXml getBkpJobInfo(boolean init)
    {
        if(init)
        {
            return this.getBkpJobInfo();
        }
        return this.bkpJobInfo;
    }
    public BkpJobDetailsXml getBkpJobInfo()
    {
        if(this.bkpJobInfo == null)
        {
            this.bkpJobInfo = new BkpJobDetailsXml();
        }
        return this.bkpJobInfo;
    }

    public XmlJobInfo setBkpJobInfo(BkpJobDetailsXml bkpJobInfo)
    {
        this.bkpJobInfo = bkpJobInfo;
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
    public XmlJobInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public XmlJobInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public XmlJobInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("bkpJobInfo");
        return list;
    }

    public interface Fields
    {
        String BKP_JOB_INFO = "bkpJobInfo";
    }

}
