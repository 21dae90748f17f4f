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
* <p>Description: LoadCommCellConfigurationFileResp Java Class definition</p>
*/

@Id(16012590)
@TagId(30)
public class LoadCommCellConfigurationFileResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_CODE = "errorCode";
        String CONFIG_XML_STRING = "configXMLString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ConfigXMLString = new BinaryFieldDef(Fields.CONFIG_XML_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4690406, false, false);
    }

    protected Integer  errorCode = null;
    protected String  configXMLString = null;

    public LoadCommCellConfigurationFileResp()
    {
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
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
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ConfigXMLString' property.
    */ 
    public String getConfigXMLString(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigXMLString();
        }
        else{
            return configXMLString;
        }
    }

   /**
    *Gets the value of the 'ConfigXMLString' property.
    */      
    public String getConfigXMLString()
    {
        if(configXMLString == null)
        {
            configXMLString = "";
        }
        return configXMLString;
    }

   /**
    *Sets the value of the 'ConfigXMLString' property.
    */   
    public void setConfigXMLString(String configXMLString)
    {
        String _oldConfigXMLString = this.configXMLString;
        this.configXMLString = configXMLString;
        firePropertyChange(Fields.CONFIG_XML_STRING, _oldConfigXMLString, this.configXMLString); 
    }

   /**
    *Gets the names of the fields declared in the LOADCOMMCELLCONFIGURATIONFILERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.CONFIG_XML_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOADCOMMCELLCONFIGURATIONFILERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ConfigXMLString);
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
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 6:
                if (id == 4690406)
                    return FieldDefs.ConfigXMLString;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16012590;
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
                if (id == 10268693)
                        return this.errorCode;
            case 6:
                if (id == 4690406)
                        return this.configXMLString;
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
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 6:
                if (id == 4690406)
                {
                    this.configXMLString = (String)value;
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
