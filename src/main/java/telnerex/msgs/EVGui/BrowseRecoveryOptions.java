package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseRecoveryOptions Java Class definition</p>
*/

@Id(9574719)
@TagId(50)
public class BrowseRecoveryOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APPLE_ENCODED_FILES = "appleEncodedFiles";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppleEncodedFiles = new BinaryFieldDef(Fields.APPLE_ENCODED_FILES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2350723, false, false);
    }

    protected Integer  appleEncodedFiles = null;

    public BrowseRecoveryOptions()
    {
    }

   /**
    *Gets the value of the 'AppleEncodedFiles' property.
    */ 
    public Integer getAppleEncodedFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppleEncodedFiles();
        }
        else{
            return appleEncodedFiles;
        }
    }

   /**
    *Gets the value of the 'AppleEncodedFiles' property.
    */      
    public int getAppleEncodedFiles()
    {
        if(appleEncodedFiles == null)
        {
            appleEncodedFiles = 0;
        }
        return appleEncodedFiles;
    }

   /**
    *Sets the value of the 'AppleEncodedFiles' property.
    */   
    public void setAppleEncodedFiles(int appleEncodedFiles)
    {
        Integer _oldAppleEncodedFiles = this.appleEncodedFiles;
        this.appleEncodedFiles = appleEncodedFiles;
        firePropertyChange(Fields.APPLE_ENCODED_FILES, _oldAppleEncodedFiles, this.appleEncodedFiles); 
    }

   /**
    *Gets the names of the fields declared in the BROWSERECOVERYOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APPLE_ENCODED_FILES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSERECOVERYOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppleEncodedFiles);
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
                if (id == 2350723)
                    return FieldDefs.AppleEncodedFiles;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9574719;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 2350723)
                        return this.appleEncodedFiles;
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
                if (id == 2350723)
                {
                    this.appleEncodedFiles = (Integer)value;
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
