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
* <p>Description: CanDeleteLibraryMountPathReq Java Class definition</p>
*/

@Id(16275136)
@TagId(50)
public class CanDeleteLibraryMountPathReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNT_PATH_ID = "mountPathId";
        String LIBRARY_ID = "libraryId";
        String DEVICE_ID = "deviceId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MountPathId = new BinaryFieldDef(Fields.MOUNT_PATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10742169, false, false);
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef DeviceId = new BinaryFieldDef(Fields.DEVICE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1894929, false, false);
    }

    protected Integer  mountPathId = null;
    protected Integer  libraryId = null;
    protected Integer  deviceId = null;

    public CanDeleteLibraryMountPathReq()
    {
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */ 
    public Integer getMountPathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathId();
        }
        else{
            return mountPathId;
        }
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */      
    public int getMountPathId()
    {
        if(mountPathId == null)
        {
            mountPathId = 0;
        }
        return mountPathId;
    }

   /**
    *Sets the value of the 'MountPathId' property.
    */   
    public void setMountPathId(int mountPathId)
    {
        Integer _oldMountPathId = this.mountPathId;
        this.mountPathId = mountPathId;
        firePropertyChange(Fields.MOUNT_PATH_ID, _oldMountPathId, this.mountPathId); 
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
    *Gets the value of the 'DeviceId' property.
    */ 
    public Integer getDeviceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceId();
        }
        else{
            return deviceId;
        }
    }

   /**
    *Gets the value of the 'DeviceId' property.
    */      
    public int getDeviceId()
    {
        if(deviceId == null)
        {
            deviceId = 0;
        }
        return deviceId;
    }

   /**
    *Sets the value of the 'DeviceId' property.
    */   
    public void setDeviceId(int deviceId)
    {
        Integer _oldDeviceId = this.deviceId;
        this.deviceId = deviceId;
        firePropertyChange(Fields.DEVICE_ID, _oldDeviceId, this.deviceId); 
    }

   /**
    *Gets the names of the fields declared in the CANDELETELIBRARYMOUNTPATHREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNT_PATH_ID);
        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.DEVICE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CANDELETELIBRARYMOUNTPATHREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MountPathId);
        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.DeviceId);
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
            case 2:
                if (id == 7465782)
                    return FieldDefs.LibraryId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1894929)
                    return FieldDefs.DeviceId;
                if (id == 10742169)
                    return FieldDefs.MountPathId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16275136;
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
            case 2:
                if (id == 7465782)
                        return this.libraryId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1894929)
                        return this.deviceId;
                if (id == 10742169)
                        return this.mountPathId;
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
            case 2:
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1894929)
                {
                    this.deviceId = (Integer)value;
                    return;
                }
                if (id == 10742169)
                {
                    this.mountPathId = (Integer)value;
                    return;
                }
        }
    }
}
