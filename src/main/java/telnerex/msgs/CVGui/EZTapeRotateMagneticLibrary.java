package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EZTapeRotateMagneticLibrary Java Class definition</p>
*/

@Id(3076101)
@TagId(96)
public class EZTapeRotateMagneticLibrary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_MATADOR = "isMatador";
        String MOUNT_PATH = "mountPath";
        String FREE_SPACE_LEFT_IN_KB = "freeSpaceLeftInKB";
        String TOTAL_CAPACITY_IN_KB = "totalCapacityInKB";
        String LIBRARY_ID = "libraryId";
        String LOW_WATERMARK_THRESHOLD_FOR_SPACE_ALERT_IN_KB = "lowWatermarkThresholdForSpaceAlertInKB";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsMatador = new BinaryFieldDef(Fields.IS_MATADOR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9361948, false, false);
        BinaryFieldDef MountPath = new BinaryFieldDef(Fields.MOUNT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3956702, false, false);
        BinaryFieldDef FreeSpaceLeftInKB = new BinaryFieldDef(Fields.FREE_SPACE_LEFT_IN_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3731965, false, false);
        BinaryFieldDef TotalCapacityInKB = new BinaryFieldDef(Fields.TOTAL_CAPACITY_IN_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6973050, false, false);
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef LowWatermarkThresholdForSpaceAlertInKB = new BinaryFieldDef(Fields.LOW_WATERMARK_THRESHOLD_FOR_SPACE_ALERT_IN_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16448992, false, false);
    }

    protected Integer  isMatador = null;
    protected String  mountPath = null;
    protected Long  freeSpaceLeftInKB = null;
    protected Long  totalCapacityInKB = null;
    protected Integer  libraryId = null;
    protected Long  lowWatermarkThresholdForSpaceAlertInKB = null;

    public EZTapeRotateMagneticLibrary()
    {
    }

   /**
    *Gets the value of the 'IsMatador' property.
    */ 
    public Integer getIsMatador(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMatador();
        }
        else{
            return isMatador;
        }
    }

   /**
    *Gets the value of the 'IsMatador' property.
    */      
    public int getIsMatador()
    {
        if(isMatador == null)
        {
            isMatador = 0;
        }
        return isMatador;
    }

   /**
    *Sets the value of the 'IsMatador' property.
    */   
    public void setIsMatador(int isMatador)
    {
        Integer _oldIsMatador = this.isMatador;
        this.isMatador = isMatador;
        firePropertyChange(Fields.IS_MATADOR, _oldIsMatador, this.isMatador); 
    }

   /**
    *Gets the value of the 'MountPath' property.
    */ 
    public String getMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPath();
        }
        else{
            return mountPath;
        }
    }

   /**
    *Gets the value of the 'MountPath' property.
    */      
    public String getMountPath()
    {
        if(mountPath == null)
        {
            mountPath = "";
        }
        return mountPath;
    }

   /**
    *Sets the value of the 'MountPath' property.
    */   
    public void setMountPath(String mountPath)
    {
        String _oldMountPath = this.mountPath;
        this.mountPath = mountPath;
        firePropertyChange(Fields.MOUNT_PATH, _oldMountPath, this.mountPath); 
    }

   /**
    *Gets the value of the 'FreeSpaceLeftInKB' property.
    */ 
    public Long getFreeSpaceLeftInKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceLeftInKB();
        }
        else{
            return freeSpaceLeftInKB;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceLeftInKB' property.
    */      
    public long getFreeSpaceLeftInKB()
    {
        if(freeSpaceLeftInKB == null)
        {
            freeSpaceLeftInKB = 0L;
        }
        return freeSpaceLeftInKB;
    }

   /**
    *Sets the value of the 'FreeSpaceLeftInKB' property.
    */   
    public void setFreeSpaceLeftInKB(long freeSpaceLeftInKB)
    {
        Long _oldFreeSpaceLeftInKB = this.freeSpaceLeftInKB;
        this.freeSpaceLeftInKB = freeSpaceLeftInKB;
        firePropertyChange(Fields.FREE_SPACE_LEFT_IN_KB, _oldFreeSpaceLeftInKB, this.freeSpaceLeftInKB); 
    }

   /**
    *Gets the value of the 'TotalCapacityInKB' property.
    */ 
    public Long getTotalCapacityInKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalCapacityInKB();
        }
        else{
            return totalCapacityInKB;
        }
    }

   /**
    *Gets the value of the 'TotalCapacityInKB' property.
    */      
    public long getTotalCapacityInKB()
    {
        if(totalCapacityInKB == null)
        {
            totalCapacityInKB = 0L;
        }
        return totalCapacityInKB;
    }

   /**
    *Sets the value of the 'TotalCapacityInKB' property.
    */   
    public void setTotalCapacityInKB(long totalCapacityInKB)
    {
        Long _oldTotalCapacityInKB = this.totalCapacityInKB;
        this.totalCapacityInKB = totalCapacityInKB;
        firePropertyChange(Fields.TOTAL_CAPACITY_IN_KB, _oldTotalCapacityInKB, this.totalCapacityInKB); 
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */ 
    public Integer getLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryId();
        }
        else{
            return libraryId;
        }
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */      
    public int getLibraryId()
    {
        if(libraryId == null)
        {
            libraryId = 0;
        }
        return libraryId;
    }

   /**
    *Sets the value of the 'LibraryId' property.
    */   
    public void setLibraryId(int libraryId)
    {
        Integer _oldLibraryId = this.libraryId;
        this.libraryId = libraryId;
        firePropertyChange(Fields.LIBRARY_ID, _oldLibraryId, this.libraryId); 
    }

   /**
    *Gets the value of the 'LowWatermarkThresholdForSpaceAlertInKB' property.
    */ 
    public Long getLowWatermarkThresholdForSpaceAlertInKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getLowWatermarkThresholdForSpaceAlertInKB();
        }
        else{
            return lowWatermarkThresholdForSpaceAlertInKB;
        }
    }

   /**
    *Gets the value of the 'LowWatermarkThresholdForSpaceAlertInKB' property.
    */      
    public long getLowWatermarkThresholdForSpaceAlertInKB()
    {
        if(lowWatermarkThresholdForSpaceAlertInKB == null)
        {
            lowWatermarkThresholdForSpaceAlertInKB = 0L;
        }
        return lowWatermarkThresholdForSpaceAlertInKB;
    }

   /**
    *Sets the value of the 'LowWatermarkThresholdForSpaceAlertInKB' property.
    */   
    public void setLowWatermarkThresholdForSpaceAlertInKB(long lowWatermarkThresholdForSpaceAlertInKB)
    {
        Long _oldLowWatermarkThresholdForSpaceAlertInKB = this.lowWatermarkThresholdForSpaceAlertInKB;
        this.lowWatermarkThresholdForSpaceAlertInKB = lowWatermarkThresholdForSpaceAlertInKB;
        firePropertyChange(Fields.LOW_WATERMARK_THRESHOLD_FOR_SPACE_ALERT_IN_KB, _oldLowWatermarkThresholdForSpaceAlertInKB, this.lowWatermarkThresholdForSpaceAlertInKB); 
    }

   /**
    *Gets the names of the fields declared in the EZTAPEROTATEMAGNETICLIBRARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_MATADOR);
        allFields.add(Fields.MOUNT_PATH);
        allFields.add(Fields.FREE_SPACE_LEFT_IN_KB);
        allFields.add(Fields.TOTAL_CAPACITY_IN_KB);
        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.LOW_WATERMARK_THRESHOLD_FOR_SPACE_ALERT_IN_KB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZTAPEROTATEMAGNETICLIBRARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsMatador);
        fDefList.add(FieldDefs.MountPath);
        fDefList.add(FieldDefs.FreeSpaceLeftInKB);
        fDefList.add(FieldDefs.TotalCapacityInKB);
        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.LowWatermarkThresholdForSpaceAlertInKB);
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
                if (id == 6973050)
                    return FieldDefs.TotalCapacityInKB;
            case 2:
                if (id == 16448992)
                    return FieldDefs.LowWatermarkThresholdForSpaceAlertInKB;
                if (id == 3956702)
                    return FieldDefs.MountPath;
                if (id == 7465782)
                    return FieldDefs.LibraryId;
            case 5:
                if (id == 3731965)
                    return FieldDefs.FreeSpaceLeftInKB;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9361948)
                    return FieldDefs.IsMatador;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3076101;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 6973050)
                        return this.totalCapacityInKB;
            case 2:
                if (id == 16448992)
                        return this.lowWatermarkThresholdForSpaceAlertInKB;
                if (id == 3956702)
                        return this.mountPath;
                if (id == 7465782)
                        return this.libraryId;
            case 5:
                if (id == 3731965)
                        return this.freeSpaceLeftInKB;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9361948)
                        return this.isMatador;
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
                if (id == 6973050)
                {
                    this.totalCapacityInKB = (Long)value;
                    return;
                }
            case 2:
                if (id == 16448992)
                {
                    this.lowWatermarkThresholdForSpaceAlertInKB = (Long)value;
                    return;
                }
                if (id == 3956702)
                {
                    this.mountPath = (String)value;
                    return;
                }
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3731965)
                {
                    this.freeSpaceLeftInKB = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9361948)
                {
                    this.isMatador = (Integer)value;
                    return;
                }
        }
    }
}
