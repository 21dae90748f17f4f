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
* <p>Description: RPStoreLibraryReq Java Class definition</p>
*/

@Id(6600582)
@TagId(50)
public class RPStoreLibraryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RP_LIBRARY = "rpLibrary";
        String STORAGE_LIBRARY = "storageLibrary";
        String OP_TYPE = "opType";
        String UPDATE_FLAGS = "updateFlags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RpLibrary = new BinaryFieldDef(Fields.RP_LIBRARY, "", "", 841892550, "RPStoreLibraryInfo", 0, 0, 0, false, false, false, true, 0, 1952925, false, false);
        BinaryFieldDef StorageLibrary = new BinaryFieldDef(Fields.STORAGE_LIBRARY, "", "", 840859310, "StorageLibraryInfo", 0, 0, 0, false, false, false, true, 0, 3328448, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12335291, false, false);
        BinaryFieldDef UpdateFlags = new BinaryFieldDef(Fields.UPDATE_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7199550, false, false);
    }

    protected RPStoreLibraryInfo  rpLibrary = null;
    protected StorageLibraryInfo  storageLibrary = null;
    protected Integer  opType = null;
    protected Integer  updateFlags = null;

    public RPStoreLibraryReq()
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
    public StorageLibraryInfo getStorageLibrary(boolean checkNull)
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
    public StorageLibraryInfo getStorageLibrary()
    {
        if(storageLibrary == null)
        {
            storageLibrary = new StorageLibraryInfo();
        }
        return storageLibrary;
    }

   /**
    *Sets the value of the 'StorageLibrary' property.
    */   
    public void setStorageLibrary(StorageLibraryInfo storageLibrary)
    {
        StorageLibraryInfo _oldStorageLibrary = this.storageLibrary;
        this.storageLibrary = storageLibrary;
        firePropertyChange(Fields.STORAGE_LIBRARY, _oldStorageLibrary, this.storageLibrary); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public Integer getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public int getOpType()
    {
        if(opType == null)
        {
            opType = 0;
        }
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(int opType)
    {
        Integer _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'UpdateFlags' property.
    */ 
    public Integer getUpdateFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateFlags();
        }
        else{
            return updateFlags;
        }
    }

   /**
    *Gets the value of the 'UpdateFlags' property.
    */      
    public int getUpdateFlags()
    {
        if(updateFlags == null)
        {
            updateFlags = 0;
        }
        return updateFlags;
    }

   /**
    *Sets the value of the 'UpdateFlags' property.
    */   
    public void setUpdateFlags(int updateFlags)
    {
        Integer _oldUpdateFlags = this.updateFlags;
        this.updateFlags = updateFlags;
        firePropertyChange(Fields.UPDATE_FLAGS, _oldUpdateFlags, this.updateFlags); 
    }

   /**
    *Gets the names of the fields declared in the RPSTORELIBRARYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RP_LIBRARY);
        allFields.add(Fields.STORAGE_LIBRARY);
        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.UPDATE_FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPSTORELIBRARYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RpLibrary);
        fDefList.add(FieldDefs.StorageLibrary);
        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.UpdateFlags);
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
                if (id == 7199550)
                    return FieldDefs.UpdateFlags;
            case 1:
                if (id == 12335291)
                    return FieldDefs.OpType;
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
        return 6600582;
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
                if (id == 7199550)
                        return this.updateFlags;
            case 1:
                if (id == 12335291)
                        return this.opType;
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
            case 0:
                if (id == 7199550)
                {
                    this.updateFlags = (Integer)value;
                    return;
                }
            case 1:
                if (id == 12335291)
                {
                    this.opType = (Integer)value;
                    return;
                }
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
                    this.storageLibrary = (StorageLibraryInfo)value;
                    return;
                }
        }
    }
}
