package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppParallelDedupConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AppSIDBMAInfo> maInfoList = null;

    public AppParallelDedupConfig()
    {
    }

    public List<AppSIDBMAInfo> getMaInfoList(boolean init)
    {
        if(init)
        {
            return this.getMaInfoList();
        }
        return this.maInfoList;
    }
    public List<AppSIDBMAInfo> getMaInfoList()
    {
        if(this.maInfoList == null)
        {
            this.maInfoList = new ArrayList<AppSIDBMAInfo>();
        }
        return this.maInfoList;
    }

    public AppParallelDedupConfig setMaInfoList(List<AppSIDBMAInfo> maInfoList)
    {
        this.maInfoList = maInfoList;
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
    public AppParallelDedupConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppParallelDedupConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppParallelDedupConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("maInfoList");
        return list;
    }

    public interface Fields
    {
        String MA_INFO_LIST = "maInfoList";
    }

}
