package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SapLogs
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String xmlJobInfo = null;

    public SapLogs()
    {
    }

    public String getXmlJobInfo(boolean init)
    {
        if(init)
        {
            return this.getXmlJobInfo();
        }
        return this.xmlJobInfo;
    }
    public String getXmlJobInfo()
    {
        if(this.xmlJobInfo == null)
        {
            this.xmlJobInfo = "";
        }
        return this.xmlJobInfo;
    }

    public SapLogs setXmlJobInfo(String xmlJobInfo)
    {
        this.xmlJobInfo = xmlJobInfo;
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
    public SapLogs setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SapLogs addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SapLogs addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("xmlJobInfo");
        return list;
    }

    public interface Fields
    {
        String XML_JOB_INFO = "xmlJobInfo";
    }

}
