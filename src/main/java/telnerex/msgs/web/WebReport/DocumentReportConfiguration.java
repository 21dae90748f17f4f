package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocumentReportConfiguration
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DocumentReportType type = null;
    protected List<Input> expectedInputs = null;
    protected String documentRenderingInfoJson = null;

    public DocumentReportConfiguration()
    {
    }

    public DocumentReportType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public DocumentReportType getType()
    {
        return this.type;
    }

    public DocumentReportConfiguration setType(DocumentReportType type)
    {
        this.type = type;
        return this;
    }

    public List<Input> getExpectedInputs(boolean init)
    {
        if(init)
        {
            return this.getExpectedInputs();
        }
        return this.expectedInputs;
    }
    public List<Input> getExpectedInputs()
    {
        if(this.expectedInputs == null)
        {
            this.expectedInputs = new ArrayList<Input>();
        }
        return this.expectedInputs;
    }

    public DocumentReportConfiguration setExpectedInputs(List<Input> expectedInputs)
    {
        this.expectedInputs = expectedInputs;
        return this;
    }

    public String getDocumentRenderingInfoJson(boolean init)
    {
        if(init)
        {
            return this.getDocumentRenderingInfoJson();
        }
        return this.documentRenderingInfoJson;
    }
    public String getDocumentRenderingInfoJson()
    {
        if(this.documentRenderingInfoJson == null)
        {
            this.documentRenderingInfoJson = "";
        }
        return this.documentRenderingInfoJson;
    }

    public DocumentReportConfiguration setDocumentRenderingInfoJson(String documentRenderingInfoJson)
    {
        this.documentRenderingInfoJson = documentRenderingInfoJson;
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
    public DocumentReportConfiguration setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DocumentReportConfiguration addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DocumentReportConfiguration addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("type");
        list.add("expectedInputs");
        list.add("documentRenderingInfoJson");
        return list;
    }

    public interface Fields
    {
        String TYPE = "type";
        String EXPECTED_INPUTS = "expectedInputs";
        String DOCUMENT_RENDERING_INFO_JSON = "documentRenderingInfoJson";
    }

}
