package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VolumeRestoreOption Java Class definition</p>
*/

@Id(13078409)
@TagId(12)
public class VolumeRestoreOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VOLUME_LEVE_RESTORE = "volumeLeveRestore";
        String VOLUME_LEVEL_RESTORE_TYPE = "volumeLevelRestoreType";
        String DESTINATION_VENDOR = "destinationVendor";
        String DESTINATION_DISK_TYPE = "destinationDiskType";
        String VM_SOURCE_PATH = "vmSourcePath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VolumeLeveRestore = new BinaryFieldDef(Fields.VOLUME_LEVE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4030476, false, false);
        BinaryFieldDef VolumeLevelRestoreType = new BinaryFieldDef(Fields.VOLUME_LEVEL_RESTORE_TYPE, "", "", 207074334, "VolumeLevelRestoreType", 0, 0, 0, false, true, false, false, 0, 985086, false, false);
        BinaryFieldDef DestinationVendor = new BinaryFieldDef(Fields.DESTINATION_VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 1970934, false, false);
        BinaryFieldDef DestinationDiskType = new BinaryFieldDef(Fields.DESTINATION_DISK_TYPE, "", "", 205847170, "VirtualDiskType", 0, 0, 0, false, true, false, false, 0, 8893605, false, false);
        BinaryFieldDef VmSourcePath = new BinaryFieldDef(Fields.VM_SOURCE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13823223, false, false);
    }

    protected Boolean  volumeLeveRestore = null;
    protected VolumeLevelRestoreType  volumeLevelRestoreType = null;
    protected VSVendor  destinationVendor = null;
    protected VirtualDiskType  destinationDiskType = null;
    protected List<String>  vmSourcePath = null;

    public VolumeRestoreOption()
    {
    }

   /**
    *Gets the value of the 'VolumeLeveRestore' property.
    */ 
    public Boolean getVolumeLeveRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeLeveRestore();
        }
        else{
            return volumeLeveRestore;
        }
    }

   /**
    *Gets the value of the 'VolumeLeveRestore' property.
    */      
    public boolean getVolumeLeveRestore()
    {
        if(volumeLeveRestore == null)
        {
            volumeLeveRestore = false;
        }
        return volumeLeveRestore;
    }

   /**
    *Sets the value of the 'VolumeLeveRestore' property.
    */   
    public void setVolumeLeveRestore(boolean volumeLeveRestore)
    {
        Boolean _oldVolumeLeveRestore = this.volumeLeveRestore;
        this.volumeLeveRestore = volumeLeveRestore;
        firePropertyChange(Fields.VOLUME_LEVE_RESTORE, _oldVolumeLeveRestore, this.volumeLeveRestore); 
    }

   /**
    *Gets the value of the 'VolumeLevelRestoreType' property.
    */ 
    public VolumeLevelRestoreType getVolumeLevelRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeLevelRestoreType();
        }
        else{
            return volumeLevelRestoreType;
        }
    }

   /**
    *Gets the value of the 'VolumeLevelRestoreType' property.
    */      
    public VolumeLevelRestoreType getVolumeLevelRestoreType()
    {
        return volumeLevelRestoreType;
    }

   /**
    *Sets the value of the 'VolumeLevelRestoreType' property.
    */   
    public void setVolumeLevelRestoreType(VolumeLevelRestoreType volumeLevelRestoreType)
    {
        VolumeLevelRestoreType _oldVolumeLevelRestoreType = this.volumeLevelRestoreType;
        this.volumeLevelRestoreType = volumeLevelRestoreType;
        firePropertyChange(Fields.VOLUME_LEVEL_RESTORE_TYPE, _oldVolumeLevelRestoreType, this.volumeLevelRestoreType); 
    }

   /**
    *Gets the value of the 'DestinationVendor' property.
    */ 
    public VSVendor getDestinationVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationVendor();
        }
        else{
            return destinationVendor;
        }
    }

   /**
    *Gets the value of the 'DestinationVendor' property.
    */      
    public VSVendor getDestinationVendor()
    {
        return destinationVendor;
    }

   /**
    *Sets the value of the 'DestinationVendor' property.
    */   
    public void setDestinationVendor(VSVendor destinationVendor)
    {
        VSVendor _oldDestinationVendor = this.destinationVendor;
        this.destinationVendor = destinationVendor;
        firePropertyChange(Fields.DESTINATION_VENDOR, _oldDestinationVendor, this.destinationVendor); 
    }

   /**
    *Gets the value of the 'DestinationDiskType' property.
    */ 
    public VirtualDiskType getDestinationDiskType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationDiskType();
        }
        else{
            return destinationDiskType;
        }
    }

   /**
    *Gets the value of the 'DestinationDiskType' property.
    */      
    public VirtualDiskType getDestinationDiskType()
    {
        return destinationDiskType;
    }

   /**
    *Sets the value of the 'DestinationDiskType' property.
    */   
    public void setDestinationDiskType(VirtualDiskType destinationDiskType)
    {
        VirtualDiskType _oldDestinationDiskType = this.destinationDiskType;
        this.destinationDiskType = destinationDiskType;
        firePropertyChange(Fields.DESTINATION_DISK_TYPE, _oldDestinationDiskType, this.destinationDiskType); 
    }

   /**
    *Gets the value of the 'VmSourcePath' property.
    */ 
    public List<String> getVmSourcePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmSourcePath();
        }
        else{
            return vmSourcePath;
        }
    }

   /**
    *Gets the value of the 'VmSourcePath' property.
    */      
    public List<String> getVmSourcePath()
    {
        if(vmSourcePath == null)
        {
            vmSourcePath = new ArrayList<String>();
        }
        return vmSourcePath;
    }

   /**
    *Sets the value of the 'VmSourcePath' property.
    */   
    public void setVmSourcePath(List<String> vmSourcePath)
    {
        List<String> _oldVmSourcePath = this.vmSourcePath;
        this.vmSourcePath = vmSourcePath;
        firePropertyChange(Fields.VM_SOURCE_PATH, _oldVmSourcePath, this.vmSourcePath); 
    }

   /**
    *Gets the names of the fields declared in the VOLUMERESTOREOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VOLUME_LEVE_RESTORE);
        allFields.add(Fields.VOLUME_LEVEL_RESTORE_TYPE);
        allFields.add(Fields.DESTINATION_VENDOR);
        allFields.add(Fields.DESTINATION_DISK_TYPE);
        allFields.add(Fields.VM_SOURCE_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VOLUMERESTOREOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VolumeLeveRestore);
        fDefList.add(FieldDefs.VolumeLevelRestoreType);
        fDefList.add(FieldDefs.DestinationVendor);
        fDefList.add(FieldDefs.DestinationDiskType);
        fDefList.add(FieldDefs.VmSourcePath);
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
            case 3:
                if (id == 13823223)
                    return FieldDefs.VmSourcePath;
            case 4:
                if (id == 1970934)
                    return FieldDefs.DestinationVendor;
            case 5:
                if (id == 8893605)
                    return FieldDefs.DestinationDiskType;
            case 6:
                if (id == 985086)
                    return FieldDefs.VolumeLevelRestoreType;
                if (id == 4030476)
                    return FieldDefs.VolumeLeveRestore;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13078409;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 13823223)
                        return this.vmSourcePath;
            case 4:
                if (id == 1970934)
                        return this.destinationVendor;
            case 5:
                if (id == 8893605)
                        return this.destinationDiskType;
            case 6:
                if (id == 985086)
                        return this.volumeLevelRestoreType;
                if (id == 4030476)
                        return this.volumeLeveRestore;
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
            case 3:
                if (id == 13823223)
                {
                    this.vmSourcePath = (List)value;
                    return;
                }
            case 4:
                if (id == 1970934)
                {
                    this.destinationVendor = (VSVendor)value;
                    return;
                }
            case 5:
                if (id == 8893605)
                {
                    this.destinationDiskType = (VirtualDiskType)value;
                    return;
                }
            case 6:
                if (id == 985086)
                {
                    this.volumeLevelRestoreType = (VolumeLevelRestoreType)value;
                    return;
                }
                if (id == 4030476)
                {
                    this.volumeLeveRestore = (Boolean)value;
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
