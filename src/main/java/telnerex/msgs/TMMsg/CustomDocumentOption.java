package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CustomDocumentOption Java Class definition</p>
*/

@Id(14743393)
@TagId(12)
public class CustomDocumentOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INPUTS_MAP = "inputsMap";
        String GUID = "guid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InputsMap = new BinaryFieldDef(Fields.INPUTS_MAP, "", "", 206049848, "CustomDocumentKeyValuePair", 0, 0, 0, true, false, false, true, 0, 13358771, false, false);
        BinaryFieldDef Guid = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3184265, false, false);
    }

    protected List<CustomDocumentKeyValuePair>  inputsMap = null;
    protected String  guid = null;

    public CustomDocumentOption()
    {
    }

   /**
    *Gets the value of the 'InputsMap' property.
    */ 
    public List<CustomDocumentKeyValuePair> getInputsMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputsMap();
        }
        else{
            return inputsMap;
        }
    }

   /**
    *Gets the value of the 'InputsMap' property.
    */      
    public List<CustomDocumentKeyValuePair> getInputsMap()
    {
        if(inputsMap == null)
        {
            inputsMap = new ArrayList<CustomDocumentKeyValuePair>();
        }
        return inputsMap;
    }

   /**
    *Sets the value of the 'InputsMap' property.
    */   
    public void setInputsMap(List<CustomDocumentKeyValuePair> inputsMap)
    {
        List<CustomDocumentKeyValuePair> _oldInputsMap = this.inputsMap;
        this.inputsMap = inputsMap;
        firePropertyChange(Fields.INPUTS_MAP, _oldInputsMap, this.inputsMap); 
    }

   /**
    *Gets the value of the 'Guid' property.
    */ 
    public String getGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuid();
        }
        else{
            return guid;
        }
    }

   /**
    *Gets the value of the 'Guid' property.
    */      
    public String getGuid()
    {
        if(guid == null)
        {
            guid = "";
        }
        return guid;
    }

   /**
    *Sets the value of the 'Guid' property.
    */   
    public void setGuid(String guid)
    {
        String _oldGuid = this.guid;
        this.guid = guid;
        firePropertyChange(Fields.GUID, _oldGuid, this.guid); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMDOCUMENTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INPUTS_MAP);
        allFields.add(Fields.GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMDOCUMENTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InputsMap);
        fDefList.add(FieldDefs.Guid);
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
                if (id == 13358771)
                    return FieldDefs.InputsMap;
            case 5:
                if (id == 3184265)
                    return FieldDefs.Guid;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14743393;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13358771)
                        return this.inputsMap;
            case 5:
                if (id == 3184265)
                        return this.guid;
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
                if (id == 13358771)
                {
                    this.inputsMap = (List)value;
                    return;
                }
            case 5:
                if (id == 3184265)
                {
                    this.guid = (String)value;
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
