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
* <p>Description: GetLibrarySpaceInfoReq Java Class definition</p>
*/

@Id(16108143)
@TagId(50)
public class GetLibrarySpaceInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_ID = "libraryId";
        String LIBRARY_NAME = "libraryName";
        String MOUNTPATH_ID = "mountpathId";
        String DEVICE_ID = "deviceId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
        BinaryFieldDef MountpathId = new BinaryFieldDef(Fields.MOUNTPATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4128121, false, false);
        BinaryFieldDef DeviceId = new BinaryFieldDef(Fields.DEVICE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1894929, false, false);
    }

    protected Integer  libraryId = null;
    protected String  libraryName = null;
    protected Integer  mountpathId = null;
    protected Integer  deviceId = null;

    public GetLibrarySpaceInfoReq()
    {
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
    *Gets the value of the 'LibraryName' property.
    */ 
    public String getLibraryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryName();
        }
        else{
            return libraryName;
        }
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */      
    public String getLibraryName()
    {
        if(libraryName == null)
        {
            libraryName = "";
        }
        return libraryName;
    }

   /**
    *Sets the value of the 'LibraryName' property.
    */   
    public void setLibraryName(String libraryName)
    {
        String _oldLibraryName = this.libraryName;
        this.libraryName = libraryName;
        firePropertyChange(Fields.LIBRARY_NAME, _oldLibraryName, this.libraryName); 
    }

   /**
    *Gets the value of the 'MountpathId' property.
    */ 
    public Integer getMountpathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountpathId();
        }
        else{
            return mountpathId;
        }
    }

   /**
    *Gets the value of the 'MountpathId' property.
    */      
    public int getMountpathId()
    {
        if(mountpathId == null)
        {
            mountpathId = 0;
        }
        return mountpathId;
    }

   /**
    *Sets the value of the 'MountpathId' property.
    */   
    public void setMountpathId(int mountpathId)
    {
        Integer _oldMountpathId = this.mountpathId;
        this.mountpathId = mountpathId;
        firePropertyChange(Fields.MOUNTPATH_ID, _oldMountpathId, this.mountpathId); 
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
    *Gets the names of the fields declared in the GETLIBRARYSPACEINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields.MOUNTPATH_ID);
        allFields.add(Fields.DEVICE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETLIBRARYSPACEINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.LibraryName);
        fDefList.add(FieldDefs.MountpathId);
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
            case 1:
                if (id == 4128121)
                    return FieldDefs.MountpathId;
            case 2:
                if (id == 7465782)
                    return FieldDefs.LibraryId;
                if (id == 10894822)
                    return FieldDefs.LibraryName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1894929)
                    return FieldDefs.DeviceId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16108143;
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
                if (id == 4128121)
                        return this.mountpathId;
            case 2:
                if (id == 7465782)
                        return this.libraryId;
                if (id == 10894822)
                        return this.libraryName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1894929)
                        return this.deviceId;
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
                if (id == 4128121)
                {
                    this.mountpathId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
                if (id == 10894822)
                {
                    this.libraryName = (String)value;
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
        }
    }
}
