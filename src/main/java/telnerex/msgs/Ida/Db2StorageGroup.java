package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Db2StorageGroup Java Class definition</p>
*/

@Id(12393016)
@TagId(22)
public class Db2StorageGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STO_PATHS = "stoPaths";
        String GROUP_NAME = "groupName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoPaths = new BinaryFieldDef(Fields.STO_PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7937888, false, false);
        BinaryFieldDef GroupName = new BinaryFieldDef(Fields.GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9997738, false, false);
    }

    protected List<String>  stoPaths = null;
    protected String  groupName = null;

    public Db2StorageGroup()
    {
    }

   /**
    *Gets the value of the 'StoPaths' property.
    */ 
    public List<String> getStoPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoPaths();
        }
        else{
            return stoPaths;
        }
    }

   /**
    *Gets the value of the 'StoPaths' property.
    */      
    public List<String> getStoPaths()
    {
        if(stoPaths == null)
        {
            stoPaths = new ArrayList<String>();
        }
        return stoPaths;
    }

   /**
    *Sets the value of the 'StoPaths' property.
    */   
    public void setStoPaths(List<String> stoPaths)
    {
        List<String> _oldStoPaths = this.stoPaths;
        this.stoPaths = stoPaths;
        firePropertyChange(Fields.STO_PATHS, _oldStoPaths, this.stoPaths); 
    }

   /**
    *Gets the value of the 'GroupName' property.
    */ 
    public String getGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupName();
        }
        else{
            return groupName;
        }
    }

   /**
    *Gets the value of the 'GroupName' property.
    */      
    public String getGroupName()
    {
        if(groupName == null)
        {
            groupName = "";
        }
        return groupName;
    }

   /**
    *Sets the value of the 'GroupName' property.
    */   
    public void setGroupName(String groupName)
    {
        String _oldGroupName = this.groupName;
        this.groupName = groupName;
        firePropertyChange(Fields.GROUP_NAME, _oldGroupName, this.groupName); 
    }

   /**
    *Gets the names of the fields declared in the DB2STORAGEGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STO_PATHS);
        allFields.add(Fields.GROUP_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DB2STORAGEGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoPaths);
        fDefList.add(FieldDefs.GroupName);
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
            case 8:
                if (id == 7937888)
                    return FieldDefs.StoPaths;
                if (id == 9997738)
                    return FieldDefs.GroupName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12393016;
    }

    public int getTagIdValue() 
    {
        return 22;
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
            case 8:
                if (id == 7937888)
                        return this.stoPaths;
                if (id == 9997738)
                        return this.groupName;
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
            case 8:
                if (id == 7937888)
                {
                    this.stoPaths = (List)value;
                    return;
                }
                if (id == 9997738)
                {
                    this.groupName = (String)value;
                    return;
                }
        }
    }
}
