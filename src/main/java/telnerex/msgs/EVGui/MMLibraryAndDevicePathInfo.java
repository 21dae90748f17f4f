package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MountPathEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMLibraryAndDevicePathInfo Java Class definition</p>
*/

@Id(12994277)
@TagId(50)
public class MMLibraryAndDevicePathInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY = "library";
        String MOUNT_PATH = "mountPath";
        String DEVICE_INFO_LIST = "deviceInfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 841006235, "Library", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef MountPath = new BinaryFieldDef(Fields.MOUNT_PATH, "", "", 309725505, "MountPathEntity", 0, 0, 0, false, false, false, true, 0, 3956702, false, false);
        BinaryFieldDef DeviceInfoList = new BinaryFieldDef(Fields.DEVICE_INFO_LIST, "", "", 855174313, "MMDevicePathInfo", 0, 0, 0, true, false, false, true, 0, 14438114, false, false);
    }

    protected Library  library = null;
    protected MountPathEntity  mountPath = null;
    protected List<MMDevicePathInfo>  deviceInfoList = null;

    public MMLibraryAndDevicePathInfo()
    {
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public Library getLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrary();
        }
        else{
            return library;
        }
    }

   /**
    *Gets the value of the 'Library' property.
    */      
    public Library getLibrary()
    {
        if(library == null)
        {
            library = new Library();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(Library library)
    {
        Library _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the value of the 'MountPath' property.
    */ 
    public MountPathEntity getMountPath(boolean checkNull)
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
    public MountPathEntity getMountPath()
    {
        if(mountPath == null)
        {
            mountPath = new MountPathEntity();
        }
        return mountPath;
    }

   /**
    *Sets the value of the 'MountPath' property.
    */   
    public void setMountPath(MountPathEntity mountPath)
    {
        MountPathEntity _oldMountPath = this.mountPath;
        this.mountPath = mountPath;
        firePropertyChange(Fields.MOUNT_PATH, _oldMountPath, this.mountPath); 
    }

   /**
    *Gets the value of the 'DeviceInfoList' property.
    */ 
    public List<MMDevicePathInfo> getDeviceInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceInfoList();
        }
        else{
            return deviceInfoList;
        }
    }

   /**
    *Gets the value of the 'DeviceInfoList' property.
    */      
    public List<MMDevicePathInfo> getDeviceInfoList()
    {
        if(deviceInfoList == null)
        {
            deviceInfoList = new ArrayList<MMDevicePathInfo>();
        }
        return deviceInfoList;
    }

   /**
    *Sets the value of the 'DeviceInfoList' property.
    */   
    public void setDeviceInfoList(List<MMDevicePathInfo> deviceInfoList)
    {
        List<MMDevicePathInfo> _oldDeviceInfoList = this.deviceInfoList;
        this.deviceInfoList = deviceInfoList;
        firePropertyChange(Fields.DEVICE_INFO_LIST, _oldDeviceInfoList, this.deviceInfoList); 
    }

   /**
    *Gets the names of the fields declared in the MMLIBRARYANDDEVICEPATHINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.MOUNT_PATH);
        allFields.add(Fields.DEVICE_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMLIBRARYANDDEVICEPATHINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.MountPath);
        fDefList.add(FieldDefs.DeviceInfoList);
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
                if (id == 3956702)
                    return FieldDefs.MountPath;
            case 4:
                if (id == 14438114)
                    return FieldDefs.DeviceInfoList;
            case 5:
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12994277;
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
                if (id == 3956702)
                        return this.mountPath;
            case 4:
                if (id == 14438114)
                        return this.deviceInfoList;
            case 5:
                if (id == 15213755)
                        return this.library;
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
            case 2:
                if (id == 3956702)
                {
                    this.mountPath = (MountPathEntity)value;
                    return;
                }
            case 4:
                if (id == 14438114)
                {
                    this.deviceInfoList = (List)value;
                    return;
                }
            case 5:
                if (id == 15213755)
                {
                    this.library = (Library)value;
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
