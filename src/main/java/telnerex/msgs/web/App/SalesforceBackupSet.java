package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceBackupSet
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String downloadCachePath = null;

    public SalesforceBackupSet()
    {
    }

    public String getDownloadCachePath(boolean init)
    {
        if(init)
        {
            return this.getDownloadCachePath();
        }
        return this.downloadCachePath;
    }
    public String getDownloadCachePath()
    {
        if(this.downloadCachePath == null)
        {
            this.downloadCachePath = "";
        }
        return this.downloadCachePath;
    }

    public SalesforceBackupSet setDownloadCachePath(String downloadCachePath)
    {
        this.downloadCachePath = downloadCachePath;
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
    public SalesforceBackupSet setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SalesforceBackupSet addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceBackupSet addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("downloadCachePath");
        return list;
    }

    public interface Fields
    {
        String DOWNLOAD_CACHE_PATH = "downloadCachePath";
    }

}
