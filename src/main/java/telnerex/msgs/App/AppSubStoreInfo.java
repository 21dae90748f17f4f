package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppSubStoreInfo Java Class definition</p>
*/

@Id(9650032)
@TagId(30)
public class AppSubStoreInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISK_FREE_THRESHOLD_MB = "diskFreeThresholdMB";
        String DISK_FREE_WARNING_THRESHHOLD_MB = "diskFreeWarningThreshholdMB";
        String ACCESS_PATH = "accessPath";
        String SUB_STORE_ID = "subStoreId";
        String GROUP_NUM = "groupNum";
        String PARTITION = "partition";
        String ROW_ID = "rowId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiskFreeThresholdMB = new BinaryFieldDef(Fields.DISK_FREE_THRESHOLD_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10039767, false, false);
        BinaryFieldDef DiskFreeWarningThreshholdMB = new BinaryFieldDef(Fields.DISK_FREE_WARNING_THRESHHOLD_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5661475, false, false);
        BinaryFieldDef AccessPath = new BinaryFieldDef(Fields.ACCESS_PATH, "", "", 516120005, "AppIdxAccessPath", 0, 0, 0, false, false, false, true, 0, 15481769, false, false);
        BinaryFieldDef SubStoreId = new BinaryFieldDef(Fields.SUB_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6332284, false, false);
        BinaryFieldDef GroupNum = new BinaryFieldDef(Fields.GROUP_NUM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3029127, false, false);
        BinaryFieldDef Partition = new BinaryFieldDef(Fields.PARTITION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12129002, false, false);
        BinaryFieldDef RowId = new BinaryFieldDef(Fields.ROW_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8041621, false, false);
    }

    protected Integer  diskFreeThresholdMB = null;
    protected Integer  diskFreeWarningThreshholdMB = null;
    protected AppIdxAccessPath  accessPath = null;
    protected Integer  subStoreId = null;
    protected Integer  groupNum = null;
    protected Integer  partition = null;
    protected Integer  rowId = null;

    public AppSubStoreInfo()
    {
    }

   /**
    *Gets the value of the 'DiskFreeThresholdMB' property.
    */ 
    public Integer getDiskFreeThresholdMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskFreeThresholdMB();
        }
        else{
            return diskFreeThresholdMB;
        }
    }

   /**
    *Gets the value of the 'DiskFreeThresholdMB' property.
    */      
    public int getDiskFreeThresholdMB()
    {
        if(diskFreeThresholdMB == null)
        {
            diskFreeThresholdMB = 0;
        }
        return diskFreeThresholdMB;
    }

   /**
    *Sets the value of the 'DiskFreeThresholdMB' property.
    */   
    public void setDiskFreeThresholdMB(int diskFreeThresholdMB)
    {
        Integer _oldDiskFreeThresholdMB = this.diskFreeThresholdMB;
        this.diskFreeThresholdMB = diskFreeThresholdMB;
        firePropertyChange(Fields.DISK_FREE_THRESHOLD_MB, _oldDiskFreeThresholdMB, this.diskFreeThresholdMB); 
    }

   /**
    *Gets the value of the 'DiskFreeWarningThreshholdMB' property.
    */ 
    public Integer getDiskFreeWarningThreshholdMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskFreeWarningThreshholdMB();
        }
        else{
            return diskFreeWarningThreshholdMB;
        }
    }

   /**
    *Gets the value of the 'DiskFreeWarningThreshholdMB' property.
    */      
    public int getDiskFreeWarningThreshholdMB()
    {
        if(diskFreeWarningThreshholdMB == null)
        {
            diskFreeWarningThreshholdMB = 0;
        }
        return diskFreeWarningThreshholdMB;
    }

   /**
    *Sets the value of the 'DiskFreeWarningThreshholdMB' property.
    */   
    public void setDiskFreeWarningThreshholdMB(int diskFreeWarningThreshholdMB)
    {
        Integer _oldDiskFreeWarningThreshholdMB = this.diskFreeWarningThreshholdMB;
        this.diskFreeWarningThreshholdMB = diskFreeWarningThreshholdMB;
        firePropertyChange(Fields.DISK_FREE_WARNING_THRESHHOLD_MB, _oldDiskFreeWarningThreshholdMB, this.diskFreeWarningThreshholdMB); 
    }

   /**
    *Gets the value of the 'AccessPath' property.
    */ 
    public AppIdxAccessPath getAccessPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessPath();
        }
        else{
            return accessPath;
        }
    }

   /**
    *Gets the value of the 'AccessPath' property.
    */      
    public AppIdxAccessPath getAccessPath()
    {
        if(accessPath == null)
        {
            accessPath = new AppIdxAccessPath();
        }
        return accessPath;
    }

   /**
    *Sets the value of the 'AccessPath' property.
    */   
    public void setAccessPath(AppIdxAccessPath accessPath)
    {
        AppIdxAccessPath _oldAccessPath = this.accessPath;
        this.accessPath = accessPath;
        firePropertyChange(Fields.ACCESS_PATH, _oldAccessPath, this.accessPath); 
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */ 
    public Integer getSubStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreId();
        }
        else{
            return subStoreId;
        }
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */      
    public int getSubStoreId()
    {
        if(subStoreId == null)
        {
            subStoreId = 0;
        }
        return subStoreId;
    }

   /**
    *Sets the value of the 'SubStoreId' property.
    */   
    public void setSubStoreId(int subStoreId)
    {
        Integer _oldSubStoreId = this.subStoreId;
        this.subStoreId = subStoreId;
        firePropertyChange(Fields.SUB_STORE_ID, _oldSubStoreId, this.subStoreId); 
    }

   /**
    *Gets the value of the 'GroupNum' property.
    */ 
    public Integer getGroupNum(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupNum();
        }
        else{
            return groupNum;
        }
    }

   /**
    *Gets the value of the 'GroupNum' property.
    */      
    public int getGroupNum()
    {
        if(groupNum == null)
        {
            groupNum = 0;
        }
        return groupNum;
    }

   /**
    *Sets the value of the 'GroupNum' property.
    */   
    public void setGroupNum(int groupNum)
    {
        Integer _oldGroupNum = this.groupNum;
        this.groupNum = groupNum;
        firePropertyChange(Fields.GROUP_NUM, _oldGroupNum, this.groupNum); 
    }

   /**
    *Gets the value of the 'Partition' property.
    */ 
    public Integer getPartition(boolean checkNull)
    {
        if(checkNull)
        {
            return getPartition();
        }
        else{
            return partition;
        }
    }

   /**
    *Gets the value of the 'Partition' property.
    */      
    public int getPartition()
    {
        if(partition == null)
        {
            partition = 0;
        }
        return partition;
    }

   /**
    *Sets the value of the 'Partition' property.
    */   
    public void setPartition(int partition)
    {
        Integer _oldPartition = this.partition;
        this.partition = partition;
        firePropertyChange(Fields.PARTITION, _oldPartition, this.partition); 
    }

   /**
    *Gets the value of the 'RowId' property.
    */ 
    public Integer getRowId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRowId();
        }
        else{
            return rowId;
        }
    }

   /**
    *Gets the value of the 'RowId' property.
    */      
    public int getRowId()
    {
        if(rowId == null)
        {
            rowId = 0;
        }
        return rowId;
    }

   /**
    *Sets the value of the 'RowId' property.
    */   
    public void setRowId(int rowId)
    {
        Integer _oldRowId = this.rowId;
        this.rowId = rowId;
        firePropertyChange(Fields.ROW_ID, _oldRowId, this.rowId); 
    }

   /**
    *Gets the names of the fields declared in the APPSUBSTOREINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISK_FREE_THRESHOLD_MB);
        allFields.add(Fields.DISK_FREE_WARNING_THRESHHOLD_MB);
        allFields.add(Fields.ACCESS_PATH);
        allFields.add(Fields.SUB_STORE_ID);
        allFields.add(Fields.GROUP_NUM);
        allFields.add(Fields.PARTITION);
        allFields.add(Fields.ROW_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPSUBSTOREINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiskFreeThresholdMB);
        fDefList.add(FieldDefs.DiskFreeWarningThreshholdMB);
        fDefList.add(FieldDefs.AccessPath);
        fDefList.add(FieldDefs.SubStoreId);
        fDefList.add(FieldDefs.GroupNum);
        fDefList.add(FieldDefs.Partition);
        fDefList.add(FieldDefs.RowId);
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
                if (id == 8041621)
                    return FieldDefs.RowId;
            case 2:
                if (id == 12129002)
                    return FieldDefs.Partition;
            case 4:
                if (id == 6332284)
                    return FieldDefs.SubStoreId;
            case 5:
                if (id == 5661475)
                    return FieldDefs.DiskFreeWarningThreshholdMB;
            case 7:
                if (id == 3029127)
                    return FieldDefs.GroupNum;
                if (id == 10039767)
                    return FieldDefs.DiskFreeThresholdMB;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 15481769)
                    return FieldDefs.AccessPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9650032;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 8041621)
                        return this.rowId;
            case 2:
                if (id == 12129002)
                        return this.partition;
            case 4:
                if (id == 6332284)
                        return this.subStoreId;
            case 5:
                if (id == 5661475)
                        return this.diskFreeWarningThreshholdMB;
            case 7:
                if (id == 3029127)
                        return this.groupNum;
                if (id == 10039767)
                        return this.diskFreeThresholdMB;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 15481769)
                        return this.accessPath;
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
                if (id == 8041621)
                {
                    this.rowId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 12129002)
                {
                    this.partition = (Integer)value;
                    return;
                }
            case 4:
                if (id == 6332284)
                {
                    this.subStoreId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 5661475)
                {
                    this.diskFreeWarningThreshholdMB = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3029127)
                {
                    this.groupNum = (Integer)value;
                    return;
                }
                if (id == 10039767)
                {
                    this.diskFreeThresholdMB = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 15481769)
                {
                    this.accessPath = (AppIdxAccessPath)value;
                    return;
                }
        }
    }
}
