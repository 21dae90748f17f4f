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
* <p>Description: RPStoreLibraryResp Java Class definition</p>
*/

@Id(3291624)
@TagId(50)
public class RPStoreLibraryResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RP_LIBRARY = "rpLibrary";
        String STORAGE_LIBRARY = "storageLibrary";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RpLibrary = new BinaryFieldDef(Fields.RP_LIBRARY, "", "", 841892550, "RPStoreLibraryInfo", 0, 0, 0, false, false, false, true, 0, 1952925, false, false);
        BinaryFieldDef StorageLibrary = new BinaryFieldDef(Fields.STORAGE_LIBRARY, "", "", 846829024, "StorageLibrary", 0, 0, 0, false, false, false, true, 0, 3328448, false, false);
    }

    protected RPStoreLibraryInfo  rpLibrary = null;
    protected StorageLibrary  storageLibrary = null;

    public RPStoreLibraryResp()
    {
    }

   /**
    *Gets the value of the 'RpLibrary' property.
    */ 
    public RPStoreLibraryInfo getRpLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpLibrary();
        }
        else{
            return rpLibrary;
        }
    }

   /**
    *Gets the value of the 'RpLibrary' property.
    */      
    public RPStoreLibraryInfo getRpLibrary()
    {
        if(rpLibrary == null)
        {
            rpLibrary = new RPStoreLibraryInfo();
        }
        return rpLibrary;
    }

   /**
    *Sets the value of the 'RpLibrary' property.
    */   
    public void setRpLibrary(RPStoreLibraryInfo rpLibrary)
    {
        RPStoreLibraryInfo _oldRpLibrary = this.rpLibrary;
        this.rpLibrary = rpLibrary;
        firePropertyChange(Fields.RP_LIBRARY, _oldRpLibrary, this.rpLibrary); 
    }

   /**
    *Gets the value of the 'StorageLibrary' property.
    */ 
    public StorageLibrary getStorageLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageLibrary();
        }
        else{
            return storageLibrary;
        }
    }

   /**
    *Gets the value of the 'StorageLibrary' property.
    */      
    public StorageLibrary getStorageLibrary()
    {
        if(storageLibrary == null)
        {
            storageLibrary = new StorageLibrary();
        }
        return storageLibrary;
    }

   /**
    *Sets the value of the 'StorageLibrary' property.
    */   
    public void setStorageLibrary(StorageLibrary storageLibrary)
    {
StorageLibrary _oldStorageLibrary = this.storageLibrary;
        this.storageLibrary = storageLibrary;
        firePropertyChange(Fields.STORAGE_LIBRARY, _oldStorageLibrary, this.storageLibrary); 
    }

   /**
    *Gets the names of the fields declared in the RPSTORELIBRARYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RP_LIBRARY);
        allFields.add(Fields.STORAGE_LIBRARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPSTORELIBRARYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RpLibrary);
        fDefList.add(FieldDefs.StorageLibrary);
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
            case 5:
                if (id == 1952925)
                    return FieldDefs.RpLibrary;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3328448)
                    return FieldDefs.StorageLibrary;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3291624;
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
            case 5:
                if (id == 1952925)
                        return this.rpLibrary;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3328448)
                        return this.storageLibrary;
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
            case 5:
                if (id == 1952925)
                {
                    this.rpLibrary = (RPStoreLibraryInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3328448)
                {
                    this.storageLibrary = (StorageLibrary)value;
                    return;
                }
        }
    }
}
