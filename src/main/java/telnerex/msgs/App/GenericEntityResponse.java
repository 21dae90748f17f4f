package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GenericEntityResponse Java Class definition</p>
*/

@Id(15624923)
@TagId(30)
public class GenericEntityResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_CODE = "errorCode";
        String ERROR_STRING = "errorString";
        String ENTITY = "entity";
        String WARNING_CODE = "warningCode";
        String WARNING_MESSAGE = "warningMessage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorString = new BinaryFieldDef(Fields.ERROR_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13334585, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef WarningCode = new BinaryFieldDef(Fields.WARNING_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5022633, false, false);
        BinaryFieldDef WarningMessage = new BinaryFieldDef(Fields.WARNING_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6447307, false, false);
    }

    protected Long  errorCode = null;
    protected String  errorString = null;
    protected GenericEntity  entity = null;
    protected Integer  warningCode = null;
    protected String  warningMessage = null;

    public GenericEntityResponse()
    {
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Long getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public long getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0L;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(long errorCode)
    {
        Long _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorString' property.
    */ 
    public String getErrorString(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorString();
        }
        else{
            return errorString;
        }
    }

   /**
    *Gets the value of the 'ErrorString' property.
    */      
    public String getErrorString()
    {
        if(errorString == null)
        {
            errorString = "";
        }
        return errorString;
    }

   /**
    *Sets the value of the 'ErrorString' property.
    */   
    public void setErrorString(String errorString)
    {
        String _oldErrorString = this.errorString;
        this.errorString = errorString;
        firePropertyChange(Fields.ERROR_STRING, _oldErrorString, this.errorString); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'WarningCode' property.
    */ 
    public Integer getWarningCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getWarningCode();
        }
        else{
            return warningCode;
        }
    }

   /**
    *Gets the value of the 'WarningCode' property.
    */      
    public int getWarningCode()
    {
        if(warningCode == null)
        {
            warningCode = 0;
        }
        return warningCode;
    }

   /**
    *Sets the value of the 'WarningCode' property.
    */   
    public void setWarningCode(int warningCode)
    {
        Integer _oldWarningCode = this.warningCode;
        this.warningCode = warningCode;
        firePropertyChange(Fields.WARNING_CODE, _oldWarningCode, this.warningCode); 
    }

   /**
    *Gets the value of the 'WarningMessage' property.
    */ 
    public String getWarningMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getWarningMessage();
        }
        else{
            return warningMessage;
        }
    }

   /**
    *Gets the value of the 'WarningMessage' property.
    */      
    public String getWarningMessage()
    {
        if(warningMessage == null)
        {
            warningMessage = "";
        }
        return warningMessage;
    }

   /**
    *Sets the value of the 'WarningMessage' property.
    */   
    public void setWarningMessage(String warningMessage)
    {
        String _oldWarningMessage = this.warningMessage;
        this.warningMessage = warningMessage;
        firePropertyChange(Fields.WARNING_MESSAGE, _oldWarningMessage, this.warningMessage); 
    }

   /**
    *Gets the names of the fields declared in the GENERICENTITYRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_STRING);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.WARNING_CODE);
        allFields.add(Fields.WARNING_MESSAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GENERICENTITYRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorString);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.WarningCode);
        fDefList.add(FieldDefs.WarningMessage);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 3:
                if (id == 5022633)
                    return FieldDefs.WarningCode;
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 5:
                if (id == 13334585)
                    return FieldDefs.ErrorString;
            case 7:
                if (id == 6447307)
                    return FieldDefs.WarningMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15624923;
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
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 3:
                if (id == 5022633)
                        return this.warningCode;
                if (id == 10268693)
                        return this.errorCode;
            case 5:
                if (id == 13334585)
                        return this.errorString;
            case 7:
                if (id == 6447307)
                        return this.warningMessage;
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
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 3:
                if (id == 5022633)
                {
                    this.warningCode = (Integer)value;
                    return;
                }
                if (id == 10268693)
                {
                    this.errorCode = (Long)value;
                    return;
                }
            case 5:
                if (id == 13334585)
                {
                    this.errorString = (String)value;
                    return;
                }
            case 7:
                if (id == 6447307)
                {
                    this.warningMessage = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
