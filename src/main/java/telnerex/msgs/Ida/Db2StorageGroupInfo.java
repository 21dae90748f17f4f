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
* <p>Description: Db2StorageGroupInfo Java Class definition</p>
*/

@Id(14161670)
@TagId(22)
public class Db2StorageGroupInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_GROUP = "storageGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StorageGroup = new BinaryFieldDef(Fields.STORAGE_GROUP, "", "", 381491768, "Db2StorageGroup", 0, 0, 0, true, false, false, true, 0, 2824388, false, false);
    }

    protected List<Db2StorageGroup>  storageGroup = null;

    public Db2StorageGroupInfo()
    {
    }

   /**
    *Gets the value of the 'StorageGroup' property.
    */ 
    public List<Db2StorageGroup> getStorageGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageGroup();
        }
        else{
            return storageGroup;
        }
    }

   /**
    *Gets the value of the 'StorageGroup' property.
    */      
    public List<Db2StorageGroup> getStorageGroup()
    {
        if(storageGroup == null)
        {
            storageGroup = new ArrayList<Db2StorageGroup>();
        }
        return storageGroup;
    }

   /**
    *Sets the value of the 'StorageGroup' property.
    */   
    public void setStorageGroup(List<Db2StorageGroup> storageGroup)
    {
        List<Db2StorageGroup> _oldStorageGroup = this.storageGroup;
        this.storageGroup = storageGroup;
        firePropertyChange(Fields.STORAGE_GROUP, _oldStorageGroup, this.storageGroup); 
    }

   /**
    *Gets the names of the fields declared in the DB2STORAGEGROUPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DB2STORAGEGROUPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StorageGroup);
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
                if (id == 2824388)
                    return FieldDefs.StorageGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14161670;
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
                if (id == 2824388)
                        return this.storageGroup;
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
                if (id == 2824388)
                {
                    this.storageGroup = (List)value;
                    return;
                }
        }
    }
}
