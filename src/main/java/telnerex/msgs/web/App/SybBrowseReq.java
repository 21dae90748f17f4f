package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SybBrowseReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SybBrowseType guiBrowseType = null;
    protected SubClientEntity appId = null;
    protected Integer copyId = null;
    protected CVDate browseEndTime = null;
    protected List<SybaseDB> sybDatabases = null;

    public SybBrowseReq()
    {
    }

    public SybBrowseType getGuiBrowseType(boolean init)
    {
        if(init)
        {
            return this.getGuiBrowseType();
        }
        return this.guiBrowseType;
    }
    public SybBrowseType getGuiBrowseType()
    {
        return this.guiBrowseType;
    }

    public SybBrowseReq setGuiBrowseType(SybBrowseType guiBrowseType)
    {
        this.guiBrowseType = guiBrowseType;
        return this;
    }

    public SubClientEntity getAppId(boolean init)
    {
        if(init)
        {
            return this.getAppId();
        }
        return this.appId;
    }
    public SubClientEntity getAppId()
    {
        if(this.appId == null)
        {
            this.appId = new SubClientEntity();
        }
        return this.appId;
    }

    public SybBrowseReq setAppId(SubClientEntity appId)
    {
        this.appId = appId;
        return this;
    }

    public Integer getCopyId(boolean init)
    {
        if(init)
        {
            return this.getCopyId();
        }
        return this.copyId;
    }
    public Integer getCopyId()
    {
        if(this.copyId == null)
        {
            this.copyId = 0;
        }
        return this.copyId;
    }

    public SybBrowseReq setCopyId(Integer copyId)
    {
        this.copyId = copyId;
        return this;
    }

    public CVDate getBrowseEndTime(boolean init)
    {
        if(init)
        {
            return this.getBrowseEndTime();
        }
        return this.browseEndTime;
    }
    public CVDate getBrowseEndTime()
    {
        if(this.browseEndTime == null)
        {
            this.browseEndTime = new CVDate();
        }
        return this.browseEndTime;
    }

    public SybBrowseReq setBrowseEndTime(CVDate browseEndTime)
    {
        this.browseEndTime = browseEndTime;
        return this;
    }

    public List<SybaseDB> getSybDatabases(boolean init)
    {
        if(init)
        {
            return this.getSybDatabases();
        }
        return this.sybDatabases;
    }
    public List<SybaseDB> getSybDatabases()
    {
        if(this.sybDatabases == null)
        {
            this.sybDatabases = new ArrayList<SybaseDB>();
        }
        return this.sybDatabases;
    }

    public SybBrowseReq setSybDatabases(List<SybaseDB> sybDatabases)
    {
        this.sybDatabases = sybDatabases;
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
    public SybBrowseReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SybBrowseReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SybBrowseReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("guiBrowseType");
        list.add("appId");
        list.add("copyId");
        list.add("browseEndTime");
        list.add("sybDatabases");
        return list;
    }

    public interface Fields
    {
        String GUI_BROWSE_TYPE = "guiBrowseType";
        String APP_ID = "appId";
        String COPY_ID = "copyId";
        String BROWSE_END_TIME = "browseEndTime";
        String SYB_DATABASES = "sybDatabases";
    }

}
