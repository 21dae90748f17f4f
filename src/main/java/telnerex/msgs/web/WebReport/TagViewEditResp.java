package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TagViewEditResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String errorString = null;
    protected List<ReportTagAssoc> tagInfoList = null;

    public TagViewEditResp()
    {
    }

    public String getErrorString(boolean init)
    {
        if(init)
        {
            return this.getErrorString();
        }
        return this.errorString;
    }
    public String getErrorString()
    {
        if(this.errorString == null)
        {
            this.errorString = "";
        }
        return this.errorString;
    }

    public TagViewEditResp setErrorString(String errorString)
    {
        this.errorString = errorString;
        return this;
    }

    public List<ReportTagAssoc> getTagInfoList(boolean init)
    {
        if(init)
        {
            return this.getTagInfoList();
        }
        return this.tagInfoList;
    }
    public List<ReportTagAssoc> getTagInfoList()
    {
        if(this.tagInfoList == null)
        {
            this.tagInfoList = new ArrayList<ReportTagAssoc>();
        }
        return this.tagInfoList;
    }

    public TagViewEditResp setTagInfoList(List<ReportTagAssoc> tagInfoList)
    {
        this.tagInfoList = tagInfoList;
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
    public TagViewEditResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TagViewEditResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TagViewEditResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorString");
        list.add("tagInfoList");
        return list;
    }

    public interface Fields
    {
        String ERROR_STRING = "errorString";
        String TAG_INFO_LIST = "tagInfoList";
    }

}
