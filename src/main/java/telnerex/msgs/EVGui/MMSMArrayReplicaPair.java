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
* <p>Description: MMSMArrayReplicaPair Java Class definition</p>
*/

@Id(7682995)
@TagId(50)
public class MMSMArrayReplicaPair extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPLICA_PAIR_ID = "replicaPairId";
        String COPY_ID = "copyId";
        String FLAGS = "flags";
        String SRC_ARRAY = "srcArray";
        String TGT_ARRAY = "tgtArray";
        String VENDOR = "vendor";
        String TGT_VENDOR = "tgtVendor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplicaPairId = new BinaryFieldDef(Fields.REPLICA_PAIR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15167597, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef SrcArray = new BinaryFieldDef(Fields.SRC_ARRAY, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 6738645, false, false);
        BinaryFieldDef TgtArray = new BinaryFieldDef(Fields.TGT_ARRAY, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 6674040, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 2008392, false, false);
        BinaryFieldDef TgtVendor = new BinaryFieldDef(Fields.TGT_VENDOR, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 7456009, false, false);
    }

    protected Integer  replicaPairId = null;
    protected Integer  copyId = null;
    protected Long  flags = null;
    protected IdName  srcArray = null;
    protected IdName  tgtArray = null;
    protected IdName  vendor = null;
    protected IdName  tgtVendor = null;

    public MMSMArrayReplicaPair()
    {
    }

   /**
    *Gets the value of the 'ReplicaPairId' property.
    */ 
    public Integer getReplicaPairId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicaPairId();
        }
        else{
            return replicaPairId;
        }
    }

   /**
    *Gets the value of the 'ReplicaPairId' property.
    */      
    public int getReplicaPairId()
    {
        if(replicaPairId == null)
        {
            replicaPairId = 0;
        }
        return replicaPairId;
    }

   /**
    *Sets the value of the 'ReplicaPairId' property.
    */   
    public void setReplicaPairId(int replicaPairId)
    {
        Integer _oldReplicaPairId = this.replicaPairId;
        this.replicaPairId = replicaPairId;
        firePropertyChange(Fields.REPLICA_PAIR_ID, _oldReplicaPairId, this.replicaPairId); 
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
        Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Long getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public long getFlags()
    {
        if(flags == null)
        {
            flags = 0L;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(long flags)
    {
        Long _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'SrcArray' property.
    */ 
    public IdName getSrcArray(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcArray();
        }
        else{
            return srcArray;
        }
    }

   /**
    *Gets the value of the 'SrcArray' property.
    */      
    public IdName getSrcArray()
    {
        if(srcArray == null)
        {
            srcArray = new IdName();
        }
        return srcArray;
    }

   /**
    *Sets the value of the 'SrcArray' property.
    */   
    public void setSrcArray(IdName srcArray)
    {
        IdName _oldSrcArray = this.srcArray;
        this.srcArray = srcArray;
        firePropertyChange(Fields.SRC_ARRAY, _oldSrcArray, this.srcArray); 
    }

   /**
    *Gets the value of the 'TgtArray' property.
    */ 
    public IdName getTgtArray(boolean checkNull)
    {
        if(checkNull)
        {
            return getTgtArray();
        }
        else{
            return tgtArray;
        }
    }

   /**
    *Gets the value of the 'TgtArray' property.
    */      
    public IdName getTgtArray()
    {
        if(tgtArray == null)
        {
            tgtArray = new IdName();
        }
        return tgtArray;
    }

   /**
    *Sets the value of the 'TgtArray' property.
    */   
    public void setTgtArray(IdName tgtArray)
    {
        IdName _oldTgtArray = this.tgtArray;
        this.tgtArray = tgtArray;
        firePropertyChange(Fields.TGT_ARRAY, _oldTgtArray, this.tgtArray); 
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public IdName getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public IdName getVendor()
    {
        if(vendor == null)
        {
            vendor = new IdName();
        }
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(IdName vendor)
    {
        IdName _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'TgtVendor' property.
    */ 
    public IdName getTgtVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getTgtVendor();
        }
        else{
            return tgtVendor;
        }
    }

   /**
    *Gets the value of the 'TgtVendor' property.
    */      
    public IdName getTgtVendor()
    {
        if(tgtVendor == null)
        {
            tgtVendor = new IdName();
        }
        return tgtVendor;
    }

   /**
    *Sets the value of the 'TgtVendor' property.
    */   
    public void setTgtVendor(IdName tgtVendor)
    {
        IdName _oldTgtVendor = this.tgtVendor;
        this.tgtVendor = tgtVendor;
        firePropertyChange(Fields.TGT_VENDOR, _oldTgtVendor, this.tgtVendor); 
    }

   /**
    *Gets the names of the fields declared in the MMSMARRAYREPLICAPAIR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPLICA_PAIR_ID);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.SRC_ARRAY);
        allFields.add(Fields.TGT_ARRAY);
        allFields.add(Fields.VENDOR);
        allFields.add(Fields.TGT_VENDOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMARRAYREPLICAPAIR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplicaPairId);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.SrcArray);
        fDefList.add(FieldDefs.TgtArray);
        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.TgtVendor);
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
                if (id == 6674040)
                    return FieldDefs.TgtArray;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
            case 5:
                if (id == 6738645)
                    return FieldDefs.SrcArray;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15167597)
                    return FieldDefs.ReplicaPairId;
            case 9:
                if (id == 7456009)
                    return FieldDefs.TgtVendor;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7682995;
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
                if (id == 6674040)
                        return this.tgtArray;
            case 2:
                if (id == 2008392)
                        return this.vendor;
            case 5:
                if (id == 6738645)
                        return this.srcArray;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 4239216)
                        return this.copyId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15167597)
                        return this.replicaPairId;
            case 9:
                if (id == 7456009)
                        return this.tgtVendor;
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
                if (id == 6674040)
                {
                    this.tgtArray = (IdName)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (IdName)value;
                    return;
                }
            case 5:
                if (id == 6738645)
                {
                    this.srcArray = (IdName)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Long)value;
                    return;
                }
            case 6:
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15167597)
                {
                    this.replicaPairId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 7456009)
                {
                    this.tgtVendor = (IdName)value;
                    return;
                }
        }
    }
}
