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
* <p>Description: VMSummaryData Java Class definition</p>
*/

@Id(12279097)
@TagId(50)
public class VMSummaryData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VIRTUAL_MACHINE = "virtualMachine";
        String BACKEDUP_DATA_SIZE = "backedupDataSize";
        String LAST_BACKUP_TIME = "lastBackupTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VirtualMachine = new BinaryFieldDef(Fields.VIRTUAL_MACHINE, "", "", 853776092, "VirtualMachine", 0, 0, 0, false, false, false, true, 0, 10275516, false, false);
        BinaryFieldDef BackedupDataSize = new BinaryFieldDef(Fields.BACKEDUP_DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15530700, false, false);
        BinaryFieldDef LastBackupTime = new BinaryFieldDef(Fields.LAST_BACKUP_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13252325, false, false);
    }

    protected VirtualMachine  virtualMachine = null;
    protected Long  backedupDataSize = null;
    protected Integer  lastBackupTime = null;

    public VMSummaryData()
    {
    }

   /**
    *Gets the value of the 'VirtualMachine' property.
    */ 
    public VirtualMachine getVirtualMachine(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualMachine();
        }
        else{
            return virtualMachine;
        }
    }

   /**
    *Gets the value of the 'VirtualMachine' property.
    */      
    public VirtualMachine getVirtualMachine()
    {
        if(virtualMachine == null)
        {
            virtualMachine = new VirtualMachine();
        }
        return virtualMachine;
    }

   /**
    *Sets the value of the 'VirtualMachine' property.
    */   
    public void setVirtualMachine(VirtualMachine virtualMachine)
    {
        VirtualMachine _oldVirtualMachine = this.virtualMachine;
        this.virtualMachine = virtualMachine;
        firePropertyChange(Fields.VIRTUAL_MACHINE, _oldVirtualMachine, this.virtualMachine); 
    }

   /**
    *Gets the value of the 'BackedupDataSize' property.
    */ 
    public Long getBackedupDataSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackedupDataSize();
        }
        else{
            return backedupDataSize;
        }
    }

   /**
    *Gets the value of the 'BackedupDataSize' property.
    */      
    public long getBackedupDataSize()
    {
        if(backedupDataSize == null)
        {
            backedupDataSize = 0L;
        }
        return backedupDataSize;
    }

   /**
    *Sets the value of the 'BackedupDataSize' property.
    */   
    public void setBackedupDataSize(long backedupDataSize)
    {
        Long _oldBackedupDataSize = this.backedupDataSize;
        this.backedupDataSize = backedupDataSize;
        firePropertyChange(Fields.BACKEDUP_DATA_SIZE, _oldBackedupDataSize, this.backedupDataSize); 
    }

   /**
    *Gets the value of the 'LastBackupTime' property.
    */ 
    public Integer getLastBackupTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastBackupTime();
        }
        else{
            return lastBackupTime;
        }
    }

   /**
    *Gets the value of the 'LastBackupTime' property.
    */      
    public int getLastBackupTime()
    {
        if(lastBackupTime == null)
        {
            lastBackupTime = 0;
        }
        return lastBackupTime;
    }

   /**
    *Sets the value of the 'LastBackupTime' property.
    */   
    public void setLastBackupTime(int lastBackupTime)
    {
        Integer _oldLastBackupTime = this.lastBackupTime;
        this.lastBackupTime = lastBackupTime;
        firePropertyChange(Fields.LAST_BACKUP_TIME, _oldLastBackupTime, this.lastBackupTime); 
    }

   /**
    *Gets the names of the fields declared in the VMSUMMARYDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VIRTUAL_MACHINE);
        allFields.add(Fields.BACKEDUP_DATA_SIZE);
        allFields.add(Fields.LAST_BACKUP_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMSUMMARYDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VirtualMachine);
        fDefList.add(FieldDefs.BackedupDataSize);
        fDefList.add(FieldDefs.LastBackupTime);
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
                if (id == 15530700)
                    return FieldDefs.BackedupDataSize;
            case 5:
                if (id == 13252325)
                    return FieldDefs.LastBackupTime;
            case 6:
                if (id == 10275516)
                    return FieldDefs.VirtualMachine;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12279097;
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
                if (id == 15530700)
                        return this.backedupDataSize;
            case 5:
                if (id == 13252325)
                        return this.lastBackupTime;
            case 6:
                if (id == 10275516)
                        return this.virtualMachine;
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
            case 0:
                if (id == 15530700)
                {
                    this.backedupDataSize = (Long)value;
                    return;
                }
            case 5:
                if (id == 13252325)
                {
                    this.lastBackupTime = (Integer)value;
                    return;
                }
            case 6:
                if (id == 10275516)
                {
                    this.virtualMachine = (VirtualMachine)value;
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
