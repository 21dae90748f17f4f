package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HyperScaleStorageSpaceInfo Java Class definition</p>
*/

@Id(2552087)
@TagId(118)
public class HyperScaleStorageSpaceInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_CAPACITY_MB = "totalCapacityMB";
        String FREE_SPACE_MB = "freeSpaceMB";
        String SIZE_ON_DISK_MB = "sizeOnDiskMB";
        String SPACE_USED_PERC = "spaceUsedPerc";
        String ESTIMATED_FULL_TIME = "estimatedFullTime";
        String ESTIMATED_FULL_TIME_STR = "estimatedFullTimeStr";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalCapacityMB = new BinaryFieldDef(Fields.TOTAL_CAPACITY_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9783859, false, false);
        BinaryFieldDef FreeSpaceMB = new BinaryFieldDef(Fields.FREE_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15958287, false, false);
        BinaryFieldDef SizeOnDiskMB = new BinaryFieldDef(Fields.SIZE_ON_DISK_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 765394, false, false);
        BinaryFieldDef SpaceUsedPerc = new BinaryFieldDef(Fields.SPACE_USED_PERC, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 13867881, false, false);
        BinaryFieldDef EstimatedFullTime = new BinaryFieldDef(Fields.ESTIMATED_FULL_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9368152, false, false);
        BinaryFieldDef EstimatedFullTimeStr = new BinaryFieldDef(Fields.ESTIMATED_FULL_TIME_STR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14488761, false, false);
    }

    protected Long  totalCapacityMB = null;
    protected Long  freeSpaceMB = null;
    protected Long  sizeOnDiskMB = null;
    protected Double  spaceUsedPerc = null;
    protected Long  estimatedFullTime = null;
    protected String  estimatedFullTimeStr = null;

    public HyperScaleStorageSpaceInfo()
    {
    }

   /**
    *Gets the value of the 'TotalCapacityMB' property.
    */ 
    public Long getTotalCapacityMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalCapacityMB();
        }
        else{
            return totalCapacityMB;
        }
    }

   /**
    *Gets the value of the 'TotalCapacityMB' property.
    */      
    public long getTotalCapacityMB()
    {
        if(totalCapacityMB == null)
        {
            totalCapacityMB = 0L;
        }
        return totalCapacityMB;
    }

   /**
    *Sets the value of the 'TotalCapacityMB' property.
    */   
    public void setTotalCapacityMB(long totalCapacityMB)
    {
        Long _oldTotalCapacityMB = this.totalCapacityMB;
        this.totalCapacityMB = totalCapacityMB;
        firePropertyChange(Fields.TOTAL_CAPACITY_MB, _oldTotalCapacityMB, this.totalCapacityMB); 
    }

   /**
    *Gets the value of the 'FreeSpaceMB' property.
    */ 
    public Long getFreeSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceMB();
        }
        else{
            return freeSpaceMB;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceMB' property.
    */      
    public long getFreeSpaceMB()
    {
        if(freeSpaceMB == null)
        {
            freeSpaceMB = 0L;
        }
        return freeSpaceMB;
    }

   /**
    *Sets the value of the 'FreeSpaceMB' property.
    */   
    public void setFreeSpaceMB(long freeSpaceMB)
    {
        Long _oldFreeSpaceMB = this.freeSpaceMB;
        this.freeSpaceMB = freeSpaceMB;
        firePropertyChange(Fields.FREE_SPACE_MB, _oldFreeSpaceMB, this.freeSpaceMB); 
    }

   /**
    *Gets the value of the 'SizeOnDiskMB' property.
    */ 
    public Long getSizeOnDiskMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeOnDiskMB();
        }
        else{
            return sizeOnDiskMB;
        }
    }

   /**
    *Gets the value of the 'SizeOnDiskMB' property.
    */      
    public long getSizeOnDiskMB()
    {
        if(sizeOnDiskMB == null)
        {
            sizeOnDiskMB = 0L;
        }
        return sizeOnDiskMB;
    }

   /**
    *Sets the value of the 'SizeOnDiskMB' property.
    */   
    public void setSizeOnDiskMB(long sizeOnDiskMB)
    {
        Long _oldSizeOnDiskMB = this.sizeOnDiskMB;
        this.sizeOnDiskMB = sizeOnDiskMB;
        firePropertyChange(Fields.SIZE_ON_DISK_MB, _oldSizeOnDiskMB, this.sizeOnDiskMB); 
    }

   /**
    *Gets the value of the 'SpaceUsedPerc' property.
    */ 
    public Double getSpaceUsedPerc(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpaceUsedPerc();
        }
        else{
            return spaceUsedPerc;
        }
    }

   /**
    *Gets the value of the 'SpaceUsedPerc' property.
    */      
    public double getSpaceUsedPerc()
    {
        if(spaceUsedPerc == null)
        {
            spaceUsedPerc = 0.0;
        }
        return spaceUsedPerc;
    }

   /**
    *Sets the value of the 'SpaceUsedPerc' property.
    */   
    public void setSpaceUsedPerc(double spaceUsedPerc)
    {
        Double _oldSpaceUsedPerc = this.spaceUsedPerc;
        this.spaceUsedPerc = spaceUsedPerc;
        firePropertyChange(Fields.SPACE_USED_PERC, _oldSpaceUsedPerc, this.spaceUsedPerc); 
    }

   /**
    *Gets the value of the 'EstimatedFullTime' property.
    */ 
    public Long getEstimatedFullTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstimatedFullTime();
        }
        else{
            return estimatedFullTime;
        }
    }

   /**
    *Gets the value of the 'EstimatedFullTime' property.
    */      
    public long getEstimatedFullTime()
    {
        if(estimatedFullTime == null)
        {
            estimatedFullTime = 0L;
        }
        return estimatedFullTime;
    }

   /**
    *Sets the value of the 'EstimatedFullTime' property.
    */   
    public void setEstimatedFullTime(long estimatedFullTime)
    {
        Long _oldEstimatedFullTime = this.estimatedFullTime;
        this.estimatedFullTime = estimatedFullTime;
        firePropertyChange(Fields.ESTIMATED_FULL_TIME, _oldEstimatedFullTime, this.estimatedFullTime); 
    }

   /**
    *Gets the value of the 'EstimatedFullTimeStr' property.
    */ 
    public String getEstimatedFullTimeStr(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstimatedFullTimeStr();
        }
        else{
            return estimatedFullTimeStr;
        }
    }

   /**
    *Gets the value of the 'EstimatedFullTimeStr' property.
    */      
    public String getEstimatedFullTimeStr()
    {
        if(estimatedFullTimeStr == null)
        {
            estimatedFullTimeStr = "";
        }
        return estimatedFullTimeStr;
    }

   /**
    *Sets the value of the 'EstimatedFullTimeStr' property.
    */   
    public void setEstimatedFullTimeStr(String estimatedFullTimeStr)
    {
        String _oldEstimatedFullTimeStr = this.estimatedFullTimeStr;
        this.estimatedFullTimeStr = estimatedFullTimeStr;
        firePropertyChange(Fields.ESTIMATED_FULL_TIME_STR, _oldEstimatedFullTimeStr, this.estimatedFullTimeStr); 
    }

   /**
    *Gets the names of the fields declared in the HYPERSCALESTORAGESPACEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_CAPACITY_MB);
        allFields.add(Fields.FREE_SPACE_MB);
        allFields.add(Fields.SIZE_ON_DISK_MB);
        allFields.add(Fields.SPACE_USED_PERC);
        allFields.add(Fields.ESTIMATED_FULL_TIME);
        allFields.add(Fields.ESTIMATED_FULL_TIME_STR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HYPERSCALESTORAGESPACEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalCapacityMB);
        fDefList.add(FieldDefs.FreeSpaceMB);
        fDefList.add(FieldDefs.SizeOnDiskMB);
        fDefList.add(FieldDefs.SpaceUsedPerc);
        fDefList.add(FieldDefs.EstimatedFullTime);
        fDefList.add(FieldDefs.EstimatedFullTimeStr);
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
                if (id == 13867881)
                    return FieldDefs.SpaceUsedPerc;
                if (id == 14488761)
                    return FieldDefs.EstimatedFullTimeStr;
            case 2:
                if (id == 9368152)
                    return FieldDefs.EstimatedFullTime;
            case 4:
                if (id == 765394)
                    return FieldDefs.SizeOnDiskMB;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15958287)
                    return FieldDefs.FreeSpaceMB;
            case 9:
                if (id == 9783859)
                    return FieldDefs.TotalCapacityMB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2552087;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13867881)
                        return this.spaceUsedPerc;
                if (id == 14488761)
                        return this.estimatedFullTimeStr;
            case 2:
                if (id == 9368152)
                        return this.estimatedFullTime;
            case 4:
                if (id == 765394)
                        return this.sizeOnDiskMB;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15958287)
                        return this.freeSpaceMB;
            case 9:
                if (id == 9783859)
                        return this.totalCapacityMB;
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
                if (id == 13867881)
                {
                    this.spaceUsedPerc = (Double)value;
                    return;
                }
                if (id == 14488761)
                {
                    this.estimatedFullTimeStr = (String)value;
                    return;
                }
            case 2:
                if (id == 9368152)
                {
                    this.estimatedFullTime = (Long)value;
                    return;
                }
            case 4:
                if (id == 765394)
                {
                    this.sizeOnDiskMB = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15958287)
                {
                    this.freeSpaceMB = (Long)value;
                    return;
                }
            case 9:
                if (id == 9783859)
                {
                    this.totalCapacityMB = (Long)value;
                    return;
                }
        }
    }
}
