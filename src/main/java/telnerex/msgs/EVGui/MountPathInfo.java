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
* <p>Description: MountPathInfo Java Class definition</p>
*/

@Id(15681932)
@TagId(50)
public class MountPathInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USED_SPACE_MB = "usedSpaceMB";
        String FREE_SPACE_MB = "freeSpaceMB";
        String MOUNT_PATH = "mountPath";
        String LUN = "lun";
        String VOLUME = "volume";
        String LIBRARY_ENTITY = "libraryEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UsedSpaceMB = new BinaryFieldDef(Fields.USED_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12730014, false, false);
        BinaryFieldDef FreeSpaceMB = new BinaryFieldDef(Fields.FREE_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15958287, false, false);
        BinaryFieldDef MountPath = new BinaryFieldDef(Fields.MOUNT_PATH, "", "", 850296766, "MountPath", 0, 0, 0, false, false, false, true, 0, 3956702, false, false);
        BinaryFieldDef Lun = new BinaryFieldDef(Fields.LUN, "", "", 838937573, "Lun", 0, 0, 0, false, false, false, true, 0, 107525, false, false);
        BinaryFieldDef Volume = new BinaryFieldDef(Fields.VOLUME, "", "", 839897914, "Volume", 0, 0, 0, false, false, false, true, 0, 11200282, false, false);
        BinaryFieldDef LibraryEntity = new BinaryFieldDef(Fields.LIBRARY_ENTITY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 7158910, false, false);
    }

    protected Long  usedSpaceMB = null;
    protected Long  freeSpaceMB = null;
    protected MountPath  mountPath = null;
    protected Lun  lun = null;
    protected Volume  volume = null;
    protected telnerex.msgs.CvEntities.LibraryEntity  libraryEntity = null;

    public MountPathInfo()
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
    *Gets the value of the 'MountPath' property.
    */ 
    public MountPath getMountPath(boolean checkNull)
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
    public MountPath getMountPath()
    {
        if(mountPath == null)
        {
            mountPath = new MountPath();
        }
        return mountPath;
    }

   /**
    *Sets the value of the 'MountPath' property.
    */   
    public void setMountPath(MountPath mountPath)
    {
        MountPath _oldMountPath = this.mountPath;
        this.mountPath = mountPath;
        firePropertyChange(Fields.MOUNT_PATH, _oldMountPath, this.mountPath); 
    }

   /**
    *Gets the value of the 'Lun' property.
    */ 
    public Lun getLun(boolean checkNull)
    {
        if(checkNull)
        {
            return getLun();
        }
        else{
            return lun;
        }
    }

   /**
    *Gets the value of the 'Lun' property.
    */      
    public Lun getLun()
    {
        if(lun == null)
        {
            lun = new Lun();
        }
        return lun;
    }

   /**
    *Sets the value of the 'Lun' property.
    */   
    public void setLun(Lun lun)
    {
        Lun _oldLun = this.lun;
        this.lun = lun;
        firePropertyChange(Fields.LUN, _oldLun, this.lun); 
    }

   /**
    *Gets the value of the 'Volume' property.
    */ 
    public Volume getVolume(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolume();
        }
        else{
            return volume;
        }
    }

   /**
    *Gets the value of the 'Volume' property.
    */      
    public Volume getVolume()
    {
        if(volume == null)
        {
            volume = new Volume();
        }
        return volume;
    }

   /**
    *Sets the value of the 'Volume' property.
    */   
    public void setVolume(Volume volume)
    {
        Volume _oldVolume = this.volume;
        this.volume = volume;
        firePropertyChange(Fields.VOLUME, _oldVolume, this.volume); 
    }

   /**
    *Gets the value of the 'LibraryEntity' property.
    */ 
    public telnerex.msgs.CvEntities.LibraryEntity getLibraryEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryEntity();
        }
        else{
            return libraryEntity;
        }
    }

   /**
    *Gets the value of the 'LibraryEntity' property.
    */      
    public telnerex.msgs.CvEntities.LibraryEntity getLibraryEntity()
    {
        if(libraryEntity == null)
        {
            libraryEntity = new telnerex.msgs.CvEntities.LibraryEntity();
        }
        return libraryEntity;
    }

   /**
    *Sets the value of the 'LibraryEntity' property.
    */   
    public void setLibraryEntity(telnerex.msgs.CvEntities.LibraryEntity libraryEntity)
    {
        telnerex.msgs.CvEntities.LibraryEntity _oldLibraryEntity = this.libraryEntity;
        this.libraryEntity = libraryEntity;
        firePropertyChange(Fields.LIBRARY_ENTITY, _oldLibraryEntity, this.libraryEntity); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPATHINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USED_SPACE_MB);
        allFields.add(Fields.FREE_SPACE_MB);
        allFields.add(Fields.MOUNT_PATH);
        allFields.add(Fields.LUN);
        allFields.add(Fields.VOLUME);
        allFields.add(Fields.LIBRARY_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPATHINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UsedSpaceMB);
        fDefList.add(FieldDefs.FreeSpaceMB);
        fDefList.add(FieldDefs.MountPath);
        fDefList.add(FieldDefs.Lun);
        fDefList.add(FieldDefs.Volume);
        fDefList.add(FieldDefs.LibraryEntity);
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
                if (id == 7158910)
                    return FieldDefs.LibraryEntity;
            case 2:
                if (id == 3956702)
                    return FieldDefs.MountPath;
                if (id == 11200282)
                    return FieldDefs.Volume;
            case 4:
                if (id == 12730014)
                    return FieldDefs.UsedSpaceMB;
            case 5:
                if (id == 107525)
                    return FieldDefs.Lun;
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
        return 15681932;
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
                if (id == 7158910)
                        return this.libraryEntity;
            case 2:
                if (id == 3956702)
                        return this.mountPath;
                if (id == 11200282)
                        return this.volume;
            case 4:
                if (id == 12730014)
                        return this.usedSpaceMB;
            case 5:
                if (id == 107525)
                        return this.lun;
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
            case 0:
                if (id == 7158910)
                {
                    this.libraryEntity = (telnerex.msgs.CvEntities.LibraryEntity)value;
                    return;
                }
            case 2:
                if (id == 3956702)
                {
                    this.mountPath = (MountPath)value;
                    return;
                }
                if (id == 11200282)
                {
                    this.volume = (Volume)value;
                    return;
                }
            case 4:
                if (id == 12730014)
                {
                    this.usedSpaceMB = (Long)value;
                    return;
                }
            case 5:
                if (id == 107525)
                {
                    this.lun = (Lun)value;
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
