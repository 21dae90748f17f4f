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
* <p>Description: ConvertedFile Java Class definition</p>
*/

@Id(330254)
@TagId(30)
public class ConvertedFile extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BINARY_DATA = "binaryData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BinaryData = new BinaryFieldDef(Fields.BINARY_DATA, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 8292171, false, false);
    }

    protected byte[]  binaryData = null;

    public ConvertedFile()
    {
    }

   /**
    *Gets the value of the 'BinaryData' property.
    */ 
    public byte[] getBinaryData(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinaryData();
        }
        else{
            return binaryData;
        }
    }

   /**
    *Gets the value of the 'BinaryData' property.
    */      
    public byte[] getBinaryData()
    {
        return binaryData;
    }

   /**
    *Sets the value of the 'BinaryData' property.
    */   
    public void setBinaryData(byte[] binaryData)
    {
byte[] _oldBinaryData = this.binaryData;
        this.binaryData = binaryData;
        firePropertyChange(Fields.BINARY_DATA, _oldBinaryData, this.binaryData); 
    }

   /**
    *Gets the names of the fields declared in the CONVERTEDFILE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BINARY_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONVERTEDFILE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BinaryData);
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
                if (id == 8292171)
                    return FieldDefs.BinaryData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 330254;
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
                if (id == 8292171)
                        return this.binaryData;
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
                if (id == 8292171)
                {
                    this.binaryData = (byte[])value;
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
