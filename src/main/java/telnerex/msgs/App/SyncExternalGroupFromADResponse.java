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
* <p>Description: SyncExternalGroupFromADResponse Java Class definition</p>
*/

@Id(9580423)
@TagId(30)
public class SyncExternalGroupFromADResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_OBJ = "errorObj";
        String EMAIL_ID = "emailId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorObj = new BinaryFieldDef(Fields.ERROR_OBJ, "", "", 504441327, "ErrorObj", 0, 0, 0, false, false, false, true, 0, 3589583, false, false);
        BinaryFieldDef EmailId = new BinaryFieldDef(Fields.EMAIL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6151639, false, false);
    }

    protected ErrorObj  errorObj = null;
    protected String  emailId = null;

    public SyncExternalGroupFromADResponse()
    {
    }

   /**
    *Gets the value of the 'ErrorObj' property.
    */ 
    public ErrorObj getErrorObj(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorObj();
        }
        else{
            return errorObj;
        }
    }

   /**
    *Gets the value of the 'ErrorObj' property.
    */      
    public ErrorObj getErrorObj()
    {
        if(errorObj == null)
        {
            errorObj = new ErrorObj();
        }
        return errorObj;
    }

   /**
    *Sets the value of the 'ErrorObj' property.
    */   
    public void setErrorObj(ErrorObj errorObj)
    {
        ErrorObj _oldErrorObj = this.errorObj;
        this.errorObj = errorObj;
        firePropertyChange(Fields.ERROR_OBJ, _oldErrorObj, this.errorObj); 
    }

   /**
    *Gets the value of the 'EmailId' property.
    */ 
    public String getEmailId(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailId();
        }
        else{
            return emailId;
        }
    }

   /**
    *Gets the value of the 'EmailId' property.
    */      
    public String getEmailId()
    {
        if(emailId == null)
        {
            emailId = "";
        }
        return emailId;
    }

   /**
    *Sets the value of the 'EmailId' property.
    */   
    public void setEmailId(String emailId)
    {
        String _oldEmailId = this.emailId;
        this.emailId = emailId;
        firePropertyChange(Fields.EMAIL_ID, _oldEmailId, this.emailId); 
    }

   /**
    *Gets the names of the fields declared in the SYNCEXTERNALGROUPFROMADRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_OBJ);
        allFields.add(Fields.EMAIL_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCEXTERNALGROUPFROMADRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorObj);
        fDefList.add(FieldDefs.EmailId);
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
                if (id == 3589583)
                    return FieldDefs.ErrorObj;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6151639)
                    return FieldDefs.EmailId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9580423;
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
                if (id == 3589583)
                        return this.errorObj;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6151639)
                        return this.emailId;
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
                if (id == 3589583)
                {
                    this.errorObj = (ErrorObj)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6151639)
                {
                    this.emailId = (String)value;
                    return;
                }
        }
    }
}
