package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SapOracleData Java Class definition</p>
*/

@Id(5392298)
@TagId(101)
public class SapOracleData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OS_PATH = "osPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OsPath = new BinaryFieldDef(Fields.OS_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14963753, false, false);
    }

    protected String  osPath = null;

    public SapOracleData()
    {
    }

   /**
    *Gets the value of the 'OsPath' property.
    */ 
    public String getOsPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsPath();
        }
        else{
            return osPath;
        }
    }

   /**
    *Gets the value of the 'OsPath' property.
    */      
    public String getOsPath()
    {
        if(osPath == null)
        {
            osPath = "";
        }
        return osPath;
    }

   /**
    *Sets the value of the 'OsPath' property.
    */   
    public void setOsPath(String osPath)
    {
        String _oldOsPath = this.osPath;
        this.osPath = osPath;
        firePropertyChange(Fields.OS_PATH, _oldOsPath, this.osPath); 
    }

   /**
    *Gets the names of the fields declared in the SAPORACLEDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OS_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPORACLEDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OsPath);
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
                if (id == 14963753)
                    return FieldDefs.OsPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5392298;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 14963753)
                        return this.osPath;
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
                if (id == 14963753)
                {
                    this.osPath = (String)value;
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
