package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetPointInTimeViewsResponse Java Class definition</p>
*/

@Id(5487107)
@TagId(30)
public class GetPointInTimeViewsResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String IN_PROGRESS = "inProgress";
        String VIEWS_XML = "viewsXML";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", 512850017, "Response", 0, 0, 0, false, false, false, true, 0, 11998273, false, false);
        BinaryFieldDef InProgress = new BinaryFieldDef(Fields.IN_PROGRESS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11943538, false, false);
        BinaryFieldDef ViewsXML = new BinaryFieldDef(Fields.VIEWS_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5569225, false, false);
    }

    protected Response  response = null;
    protected Boolean  inProgress = null;
    protected String  viewsXML = null;

    public GetPointInTimeViewsResponse()
    {
    }

   /**
    *Gets the value of the 'Response' property.
    */ 
    public Response getResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponse();
        }
        else{
            return response;
        }
    }

   /**
    *Gets the value of the 'Response' property.
    */      
    public Response getResponse()
    {
        if(response == null)
        {
            response = new Response();
        }
        return response;
    }

   /**
    *Sets the value of the 'Response' property.
    */   
    public void setResponse(Response response)
    {
        Response _oldResponse = this.response;
        this.response = response;
        firePropertyChange(Fields.RESPONSE, _oldResponse, this.response); 
    }

   /**
    *Gets the value of the 'InProgress' property.
    */ 
    public Boolean getInProgress(boolean checkNull)
    {
        if(checkNull)
        {
            return getInProgress();
        }
        else{
            return inProgress;
        }
    }

   /**
    *Gets the value of the 'InProgress' property.
    */      
    public boolean getInProgress()
    {
        if(inProgress == null)
        {
            inProgress = false;
        }
        return inProgress;
    }

   /**
    *Sets the value of the 'InProgress' property.
    */   
    public void setInProgress(boolean inProgress)
    {
        Boolean _oldInProgress = this.inProgress;
        this.inProgress = inProgress;
        firePropertyChange(Fields.IN_PROGRESS, _oldInProgress, this.inProgress); 
    }

   /**
    *Gets the value of the 'ViewsXML' property.
    */ 
    public String getViewsXML(boolean checkNull)
    {
        if(checkNull)
        {
            return getViewsXML();
        }
        else{
            return viewsXML;
        }
    }

   /**
    *Gets the value of the 'ViewsXML' property.
    */      
    public String getViewsXML()
    {
        if(viewsXML == null)
        {
            viewsXML = "";
        }
        return viewsXML;
    }

   /**
    *Sets the value of the 'ViewsXML' property.
    */   
    public void setViewsXML(String viewsXML)
    {
        String _oldViewsXML = this.viewsXML;
        this.viewsXML = viewsXML;
        firePropertyChange(Fields.VIEWS_XML, _oldViewsXML, this.viewsXML); 
    }

   /**
    *Gets the names of the fields declared in the GETPOINTINTIMEVIEWSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.IN_PROGRESS);
        allFields.add(Fields.VIEWS_XML);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETPOINTINTIMEVIEWSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.InProgress);
        fDefList.add(FieldDefs.ViewsXML);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 11998273)
                    return FieldDefs.Response;
            case 5:
                if (id == 5569225)
                    return FieldDefs.ViewsXML;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11943538)
                    return FieldDefs.InProgress;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5487107;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 11998273)
                        return this.response;
            case 5:
                if (id == 5569225)
                        return this.viewsXML;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11943538)
                        return this.inProgress;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 11998273)
                {
                    this.response = (Response)value;
                    return;
                }
            case 5:
                if (id == 5569225)
                {
                    this.viewsXML = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11943538)
                {
                    this.inProgress = (Boolean)value;
                    return;
                }
        }
    }
}
