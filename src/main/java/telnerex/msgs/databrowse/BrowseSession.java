package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseSession Java Class definition</p>
*/

@Id(5117068)
@TagId(121)
public class BrowseSession extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SESSION_ID = "sessionId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SessionId = new BinaryFieldDef(Fields.SESSION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, false, false);
    }

    protected String  sessionId = null;

    public BrowseSession()
    {
    }

   /**
    *Gets the value of the 'SessionId' property.
    */ 
    public String getSessionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSessionId();
        }
        else{
            return sessionId;
        }
    }

   /**
    *Gets the value of the 'SessionId' property.
    */      
    public String getSessionId()
    {
        if(sessionId == null)
        {
            sessionId = "";
        }
        return sessionId;
    }

   /**
    *Sets the value of the 'SessionId' property.
    */   
    public void setSessionId(String sessionId)
    {
        String _oldSessionId = this.sessionId;
        this.sessionId = sessionId;
        firePropertyChange(Fields.SESSION_ID, _oldSessionId, this.sessionId); 
    }

   /**
    *Gets the names of the fields declared in the BROWSESESSION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SESSION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSESESSION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SessionId);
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
            case 1:
                if (id == 3817041)
                    return FieldDefs.SessionId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5117068;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 3817041)
                        return this.sessionId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 1:
                if (id == 3817041)
                {
                    this.sessionId = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
