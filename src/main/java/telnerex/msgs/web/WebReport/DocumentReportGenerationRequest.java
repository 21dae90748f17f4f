package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocumentReportGenerationRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String documentGUID = null;
    protected List<NameValue> userInputs = null;

    public DocumentReportGenerationRequest()
    {
    }

    public String getDocumentGUID(boolean init)
    {
        if(init)
        {
            return this.getDocumentGUID();
        }
        return this.documentGUID;
    }
    public String getDocumentGUID()
    {
        if(this.documentGUID == null)
        {
            this.documentGUID = "";
        }
        return this.documentGUID;
    }

    public DocumentReportGenerationRequest setDocumentGUID(String documentGUID)
    {
        this.documentGUID = documentGUID;
        return this;
    }

    public List<NameValue> getUserInputs(boolean init)
    {
        if(init)
        {
            return this.getUserInputs();
        }
        return this.userInputs;
    }
    public List<NameValue> getUserInputs()
    {
        if(this.userInputs == null)
        {
            this.userInputs = new ArrayList<NameValue>();
        }
        return this.userInputs;
    }

    public DocumentReportGenerationRequest setUserInputs(List<NameValue> userInputs)
    {
        this.userInputs = userInputs;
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
    public DocumentReportGenerationRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DocumentReportGenerationRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DocumentReportGenerationRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("documentGUID");
        list.add("userInputs");
        return list;
    }

    public interface Fields
    {
        String DOCUMENT_GUID = "documentGUID";
        String USER_INPUTS = "userInputs";
    }

}
