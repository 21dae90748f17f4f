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
* <p>Description: ClientFileInfo Java Class definition</p>
*/

@Id(16308565)
@TagId(50)
public class ClientFileInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_PATH = "sourcePath";
        String CHECKSUM = "checksum";
        String NAME = "name";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourcePath = new BinaryFieldDef(Fields.SOURCE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12499680, false, false);
        BinaryFieldDef Checksum = new BinaryFieldDef(Fields.CHECKSUM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10181699, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
    }

    protected String  sourcePath = null;
    protected String  checksum = null;
    protected String  name = null;

    public ClientFileInfo()
    {
    }

   /**
    *Gets the value of the 'SourcePath' property.
    */ 
    public String getSourcePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourcePath();
        }
        else{
            return sourcePath;
        }
    }

   /**
    *Gets the value of the 'SourcePath' property.
    */      
    public String getSourcePath()
    {
        if(sourcePath == null)
        {
            sourcePath = "";
        }
        return sourcePath;
    }

   /**
    *Sets the value of the 'SourcePath' property.
    */   
    public void setSourcePath(String sourcePath)
    {
        String _oldSourcePath = this.sourcePath;
        this.sourcePath = sourcePath;
        firePropertyChange(Fields.SOURCE_PATH, _oldSourcePath, this.sourcePath); 
    }

   /**
    *Gets the value of the 'Checksum' property.
    */ 
    public String getChecksum(boolean checkNull)
    {
        if(checkNull)
        {
            return getChecksum();
        }
        else{
            return checksum;
        }
    }

   /**
    *Gets the value of the 'Checksum' property.
    */      
    public String getChecksum()
    {
        if(checksum == null)
        {
            checksum = "";
        }
        return checksum;
    }

   /**
    *Sets the value of the 'Checksum' property.
    */   
    public void setChecksum(String checksum)
    {
        String _oldChecksum = this.checksum;
        this.checksum = checksum;
        firePropertyChange(Fields.CHECKSUM, _oldChecksum, this.checksum); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTFILEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_PATH);
        allFields.add(Fields.CHECKSUM);
        allFields.add(Fields.NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTFILEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourcePath);
        fDefList.add(FieldDefs.Checksum);
        fDefList.add(FieldDefs.Name);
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
            case 0:
                if (id == 12499680)
                    return FieldDefs.SourcePath;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10181699)
                    return FieldDefs.Checksum;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16308565;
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
            case 0:
                if (id == 12499680)
                        return this.sourcePath;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10181699)
                        return this.checksum;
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
            case 0:
                if (id == 12499680)
                {
                    this.sourcePath = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10181699)
                {
                    this.checksum = (String)value;
                    return;
                }
        }
    }
}
