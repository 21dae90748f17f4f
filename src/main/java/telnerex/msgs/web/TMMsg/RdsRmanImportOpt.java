package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RdsRmanImportOpt
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String stagingPath = null;

    public RdsRmanImportOpt()
    {
    }

    public String getStagingPath(boolean init)
    {
        if(init)
        {
            return this.getStagingPath();
        }
        return this.stagingPath;
    }
    public String getStagingPath()
    {
        if(this.stagingPath == null)
        {
            this.stagingPath = "";
        }
        return this.stagingPath;
    }

    public RdsRmanImportOpt setStagingPath(String stagingPath)
    {
        this.stagingPath = stagingPath;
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
    public RdsRmanImportOpt setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RdsRmanImportOpt addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RdsRmanImportOpt addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("stagingPath");
        return list;
    }

    public interface Fields
    {
        String STAGING_PATH = "stagingPath";
    }

}
