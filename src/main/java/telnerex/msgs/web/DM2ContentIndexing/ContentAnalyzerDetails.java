package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentAnalyzerDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ContentAnalyzer> contentAnalyzerList = null;

    public ContentAnalyzerDetails()
    {
    }

    public ContentAnalyzerDetails(ContentAnalyzerDetails obj)
    {
        if (obj == null)
        {
            return;
        }

    this.contentAnalyzerList = obj.contentAnalyzerList;

        }

    public List<ContentAnalyzer> getContentAnalyzerList(boolean init)
    {
        if(init)
        {
            return this.getContentAnalyzerList();
        }
        return this.contentAnalyzerList;
    }
    public List<ContentAnalyzer> getContentAnalyzerList()
    {
        if(this.contentAnalyzerList == null)
        {
            this.contentAnalyzerList = new ArrayList<ContentAnalyzer>();
        }
        return this.contentAnalyzerList;
    }

    public ContentAnalyzerDetails setContentAnalyzerList(List<ContentAnalyzer> contentAnalyzerList)
    {
        this.contentAnalyzerList = contentAnalyzerList;
        return this;
    }

    public ContentAnalyzerDetails addContentAnalyzerList(ContentAnalyzer item)
    {
        this.getContentAnalyzerList().add(item);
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
    public ContentAnalyzerDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ContentAnalyzerDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ContentAnalyzerDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("contentAnalyzerList");
        return list;
    }

    public interface Fields
    {
        String CONTENT_ANALYZER_LIST = "contentAnalyzerList";
    }

}
