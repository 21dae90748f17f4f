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
* <p>Description: VMDisk Java Class definition</p>
*/

@Id(1988852)
@TagId(50)
public class VMDisk extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VMFS_PATH = "vmfsPath";
        String DISPLAY_NAME = "displayName";
        String INDEX_NAME = "indexName";
        String UUID = "uuid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmfsPath = new BinaryFieldDef(Fields.VMFS_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5939209, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef IndexName = new BinaryFieldDef(Fields.INDEX_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14376573, false, false);
        BinaryFieldDef Uuid = new BinaryFieldDef(Fields.UUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3601339, false, false);
    }

    protected String  vmfsPath = null;
    protected String  displayName = null;
    protected String  indexName = null;
    protected String  uuid = null;

    public VMDisk()
    {
    }

   /**
    *Gets the value of the 'VmfsPath' property.
    */ 
    public String getVmfsPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmfsPath();
        }
        else{
            return vmfsPath;
        }
    }

   /**
    *Gets the value of the 'VmfsPath' property.
    */      
    public String getVmfsPath()
    {
        if(vmfsPath == null)
        {
            vmfsPath = "";
        }
        return vmfsPath;
    }

   /**
    *Sets the value of the 'VmfsPath' property.
    */   
    public void setVmfsPath(String vmfsPath)
    {
        String _oldVmfsPath = this.vmfsPath;
        this.vmfsPath = vmfsPath;
        firePropertyChange(Fields.VMFS_PATH, _oldVmfsPath, this.vmfsPath); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'IndexName' property.
    */ 
    public String getIndexName(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexName();
        }
        else{
            return indexName;
        }
    }

   /**
    *Gets the value of the 'IndexName' property.
    */      
    public String getIndexName()
    {
        if(indexName == null)
        {
            indexName = "";
        }
        return indexName;
    }

   /**
    *Sets the value of the 'IndexName' property.
    */   
    public void setIndexName(String indexName)
    {
        String _oldIndexName = this.indexName;
        this.indexName = indexName;
        firePropertyChange(Fields.INDEX_NAME, _oldIndexName, this.indexName); 
    }

   /**
    *Gets the value of the 'Uuid' property.
    */ 
    public String getUuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getUuid();
        }
        else{
            return uuid;
        }
    }

   /**
    *Gets the value of the 'Uuid' property.
    */      
    public String getUuid()
    {
        if(uuid == null)
        {
            uuid = "";
        }
        return uuid;
    }

   /**
    *Sets the value of the 'Uuid' property.
    */   
    public void setUuid(String uuid)
    {
        String _oldUuid = this.uuid;
        this.uuid = uuid;
        firePropertyChange(Fields.UUID, _oldUuid, this.uuid); 
    }

   /**
    *Gets the names of the fields declared in the VMDISK class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VMFS_PATH);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.INDEX_NAME);
        allFields.add(Fields.UUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMDISK object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmfsPath);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.IndexName);
        fDefList.add(FieldDefs.Uuid);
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
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 3:
                if (id == 14376573)
                    return FieldDefs.IndexName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3601339)
                    return FieldDefs.Uuid;
                if (id == 5939209)
                    return FieldDefs.VmfsPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1988852;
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
            case 1:
                if (id == 2872941)
                        return this.displayName;
            case 3:
                if (id == 14376573)
                        return this.indexName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3601339)
                        return this.uuid;
                if (id == 5939209)
                        return this.vmfsPath;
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
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 3:
                if (id == 14376573)
                {
                    this.indexName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3601339)
                {
                    this.uuid = (String)value;
                    return;
                }
                if (id == 5939209)
                {
                    this.vmfsPath = (String)value;
                    return;
                }
        }
    }
}
