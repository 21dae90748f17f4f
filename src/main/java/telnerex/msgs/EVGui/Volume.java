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
* <p>Description: Volume Java Class definition</p>
*/

@Id(1037114)
@TagId(50)
public class Volume extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USED_SPACE_MB = "usedSpaceMB";
        String FREE_SPACE_MB = "freeSpaceMB";
        String VOLUME_ENTITY = "volumeEntity";
        String TOTAL_SPACE_MB = "totalSpaceMB";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UsedSpaceMB = new BinaryFieldDef(Fields.USED_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12730014, false, false);
        BinaryFieldDef FreeSpaceMB = new BinaryFieldDef(Fields.FREE_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15958287, false, false);
        BinaryFieldDef VolumeEntity = new BinaryFieldDef(Fields.VOLUME_ENTITY, "", "", 852611005, "VolumeEntity", 0, 0, 0, false, false, false, true, 0, 424861, false, false);
        BinaryFieldDef TotalSpaceMB = new BinaryFieldDef(Fields.TOTAL_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2496823, false, false);
    }

    protected Long  usedSpaceMB = null;
    protected Long  freeSpaceMB = null;
    protected VolumeEntity  volumeEntity = null;
    protected Long  totalSpaceMB = null;

    public Volume()
    {
    }

   /**
    *Gets the value of the 'UsedSpaceMB' property.
    */ 
    public Long getUsedSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedSpaceMB();
        }
        else{
            return usedSpaceMB;
        }
    }

   /**
    *Gets the value of the 'UsedSpaceMB' property.
    */      
    public long getUsedSpaceMB()
    {
        if(usedSpaceMB == null)
        {
            usedSpaceMB = 0L;
        }
        return usedSpaceMB;
    }

   /**
    *Sets the value of the 'UsedSpaceMB' property.
    */   
    public void setUsedSpaceMB(long usedSpaceMB)
    {
        Long _oldUsedSpaceMB = this.usedSpaceMB;
        this.usedSpaceMB = usedSpaceMB;
        firePropertyChange(Fields.USED_SPACE_MB, _oldUsedSpaceMB, this.usedSpaceMB); 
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
    *Gets the value of the 'VolumeEntity' property.
    */ 
    public VolumeEntity getVolumeEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeEntity();
        }
        else{
            return volumeEntity;
        }
    }

   /**
    *Gets the value of the 'VolumeEntity' property.
    */      
    public VolumeEntity getVolumeEntity()
    {
        if(volumeEntity == null)
        {
            volumeEntity = new VolumeEntity();
        }
        return volumeEntity;
    }

   /**
    *Sets the value of the 'VolumeEntity' property.
    */   
    public void setVolumeEntity(VolumeEntity volumeEntity)
    {
VolumeEntity _oldVolumeEntity = this.volumeEntity;
        this.volumeEntity = volumeEntity;
        firePropertyChange(Fields.VOLUME_ENTITY, _oldVolumeEntity, this.volumeEntity); 
    }

   /**
    *Gets the value of the 'TotalSpaceMB' property.
    */ 
    public Long getTotalSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalSpaceMB();
        }
        else{
            return totalSpaceMB;
        }
    }

   /**
    *Gets the value of the 'TotalSpaceMB' property.
    */      
    public long getTotalSpaceMB()
    {
        if(totalSpaceMB == null)
        {
            totalSpaceMB = 0L;
        }
        return totalSpaceMB;
    }

   /**
    *Sets the value of the 'TotalSpaceMB' property.
    */   
    public void setTotalSpaceMB(long totalSpaceMB)
    {
        Long _oldTotalSpaceMB = this.totalSpaceMB;
        this.totalSpaceMB = totalSpaceMB;
        firePropertyChange(Fields.TOTAL_SPACE_MB, _oldTotalSpaceMB, this.totalSpaceMB); 
    }

   /**
    *Gets the names of the fields declared in the VOLUME class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USED_SPACE_MB);
        allFields.add(Fields.FREE_SPACE_MB);
        allFields.add(Fields.VOLUME_ENTITY);
        allFields.add(Fields.TOTAL_SPACE_MB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VOLUME object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UsedSpaceMB);
        fDefList.add(FieldDefs.FreeSpaceMB);
        fDefList.add(FieldDefs.VolumeEntity);
        fDefList.add(FieldDefs.TotalSpaceMB);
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
                if (id == 424861)
                    return FieldDefs.VolumeEntity;
            case 3:
                if (id == 2496823)
                    return FieldDefs.TotalSpaceMB;
            case 4:
                if (id == 12730014)
                    return FieldDefs.UsedSpaceMB;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15958287)
                    return FieldDefs.FreeSpaceMB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1037114;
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
                if (id == 424861)
                        return this.volumeEntity;
            case 3:
                if (id == 2496823)
                        return this.totalSpaceMB;
            case 4:
                if (id == 12730014)
                        return this.usedSpaceMB;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15958287)
                        return this.freeSpaceMB;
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
                if (id == 424861)
                {
                    this.volumeEntity = (VolumeEntity)value;
                    return;
                }
            case 3:
                if (id == 2496823)
                {
                    this.totalSpaceMB = (Long)value;
                    return;
                }
            case 4:
                if (id == 12730014)
                {
                    this.usedSpaceMB = (Long)value;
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
        }
    }
}
