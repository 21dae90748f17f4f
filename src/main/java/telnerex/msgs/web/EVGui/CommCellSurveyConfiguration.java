package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellSurveyConfiguration
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer uploadNow = null;

    public CommCellSurveyConfiguration()
    {
    }

    public Integer getUploadNow(boolean init)
    {
        if(init)
        {
            return this.getUploadNow();
        }
        return this.uploadNow;
    }
    public Integer getUploadNow()
    {
        if(this.uploadNow == null)
        {
            this.uploadNow = 0;
        }
        return this.uploadNow;
    }

    public CommCellSurveyConfiguration setUploadNow(Integer uploadNow)
    {
        this.uploadNow = uploadNow;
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
    public CommCellSurveyConfiguration setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellSurveyConfiguration addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellSurveyConfiguration addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("uploadNow");
        return list;
    }

    public interface Fields
    {
        String UPLOAD_NOW = "uploadNow";
    }

}
