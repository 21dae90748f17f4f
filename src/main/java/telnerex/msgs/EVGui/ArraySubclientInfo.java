package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ArraySubclientInfo Java Class definition</p>
*/

@Id(8695712)
@TagId(50)
public class ArraySubclientInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String BACKUPSET = "backupset";
        String STORAGE_POLICY = "storagePolicy";
        String CONTENTS = "contents";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Backupset = new BinaryFieldDef(Fields.BACKUPSET, "", "", 842757952, "Backupset", 0, 0, 0, false, false, false, true, 0, 13195104, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 839318381, "StoragePolicy", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef Contents = new BinaryFieldDef(Fields.CONTENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3103514, false, false);
    }

    protected String  name = null;
    protected Backupset  backupset = null;
    protected StoragePolicy  storagePolicy = null;
    protected List  contents = null;

    public ArraySubclientInfo()
    {
    }

   /**
    *Initializes a new instance of the ARRAYSUBCLIENTINFO class using the data from an existing ARRAYSUBCLIENTINFO object.
    */   
    public ArraySubclientInfo(ArraySubclientInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.name = existingObject.name;

        this.backupset = existingObject.backupset;

        this.storagePolicy = existingObject.storagePolicy;

        if (existingObject.contents != null)
        {
            this.contents = new ArrayList<Object>(existingObject.contents.size());
            for (Object elem : existingObject.contents)
                this.contents.add(elem);
        }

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
    *Gets the value of the 'Backupset' property.
    */ 
    public Backupset getBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupset();
        }
        else{
            return backupset;
        }
    }

   /**
    *Gets the value of the 'Backupset' property.
    */      
    public Backupset getBackupset()
    {
        if(backupset == null)
        {
            backupset = new Backupset();
        }
        return backupset;
    }

   /**
    *Sets the value of the 'Backupset' property.
    */   
    public void setBackupset(Backupset backupset)
    {
        Backupset _oldBackupset = this.backupset;
        this.backupset = backupset;
        firePropertyChange(Fields.BACKUPSET, _oldBackupset, this.backupset); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicy getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicy getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicy();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicy storagePolicy)
    {
        StoragePolicy _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'Contents' property.
    */ 
    public List getContents(boolean checkNull)
    {
        if(checkNull)
        {
            return getContents();
        }
        else{
            return contents;
        }
    }

   /**
    *Gets the value of the 'Contents' property.
    */      
    public List getContents()
    {
        if(contents == null)
        {
            contents = new ArrayList<Object>();
        }
        return contents;
    }

   /**
    *Sets the value of the 'Contents' property.
    */   
    public void setContents(List contents)
    {
        List _oldContents = this.contents;
        this.contents = contents;
        firePropertyChange(Fields.CONTENTS, _oldContents, this.contents); 
    }

   /**
    *Gets the names of the fields declared in the ARRAYSUBCLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.BACKUPSET);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.CONTENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARRAYSUBCLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Backupset);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.Contents);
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
            case 4:
                if (id == 3103514)
                    return FieldDefs.Contents;
                if (id == 13195104)
                    return FieldDefs.Backupset;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8695712;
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
            case 4:
                if (id == 3103514)
                        return this.contents;
                if (id == 13195104)
                        return this.backupset;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 6802317)
                        return this.storagePolicy;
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
            case 4:
                if (id == 3103514)
                {
                    this.contents = (List)value;
                    return;
                }
                if (id == 13195104)
                {
                    this.backupset = (Backupset)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicy)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
