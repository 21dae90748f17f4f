package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IndexCacheDirectory Java Class definition</p>
*/

@Id(6211165)
@TagId(98)
public class IndexCacheDirectory extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATH = "path";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
    }
    protected String  path = null;


    public IndexCacheDirectory()
    {
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the names of the fields declared in the INDEXCACHEDIRECTORY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INDEXCACHEDIRECTORY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Path);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6211165;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3433509)
                        return this.path;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
        }
    }
}
