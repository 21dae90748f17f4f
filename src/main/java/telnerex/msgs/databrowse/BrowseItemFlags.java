package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseItemFlags Java Class definition</p>
*/

@Id(14508970)
@TagId(121)
public class BrowseItemFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DIRECTORY = "directory";
        String FILE = "file";
        String DELETED = "deleted";
        String STUB = "stub";
        String MOUNT_POINT = "mountPoint";
        String SYM_LINK = "symLink";
        String RAW_DEVICE = "rawDevice";
        String HIDDEN = "hidden";
        String UNKNOWN = "unknown";
        String BACKED_UP = "backedUp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Directory = new BinaryFieldDef(Fields.DIRECTORY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10493549, false, false);
        BinaryFieldDef File = new BinaryFieldDef(Fields.FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3143036, false, false);
        BinaryFieldDef Deleted = new BinaryFieldDef(Fields.DELETED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6959129, false, false);
        BinaryFieldDef Stub = new BinaryFieldDef(Fields.STUB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3541166, false, false);
        BinaryFieldDef MountPoint = new BinaryFieldDef(Fields.MOUNT_POINT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5624055, false, false);
        BinaryFieldDef SymLink = new BinaryFieldDef(Fields.SYM_LINK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 730977, false, false);
        BinaryFieldDef RawDevice = new BinaryFieldDef(Fields.RAW_DEVICE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10552478, false, false);
        BinaryFieldDef Hidden = new BinaryFieldDef(Fields.HIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7249322, false, false);
        BinaryFieldDef Unknown = new BinaryFieldDef(Fields.UNKNOWN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 371786, false, false);
        BinaryFieldDef BackedUp = new BinaryFieldDef(Fields.BACKED_UP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7513345, false, false);
    }

    protected Boolean  directory = null;
    protected Boolean  file = null;
    protected Boolean  deleted = null;
    protected Boolean  stub = null;
    protected Boolean  mountPoint = null;
    protected Boolean  symLink = null;
    protected Boolean  rawDevice = null;
    protected Boolean  hidden = null;
    protected Boolean  unknown = null;
    protected Boolean  backedUp = null;

    public BrowseItemFlags()
    {
    }

   /**
    *Gets the value of the 'Directory' property.
    */ 
    public Boolean getDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getDirectory();
        }
        else{
            return directory;
        }
    }

   /**
    *Gets the value of the 'Directory' property.
    */      
    public boolean getDirectory()
    {
        if(directory == null)
        {
            directory = false;
        }
        return directory;
    }

   /**
    *Sets the value of the 'Directory' property.
    */   
    public void setDirectory(boolean directory)
    {
        Boolean _oldDirectory = this.directory;
        this.directory = directory;
        firePropertyChange(Fields.DIRECTORY, _oldDirectory, this.directory); 
    }

   /**
    *Gets the value of the 'File' property.
    */ 
    public Boolean getFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getFile();
        }
        else{
            return file;
        }
    }

   /**
    *Gets the value of the 'File' property.
    */      
    public boolean getFile()
    {
        if(file == null)
        {
            file = false;
        }
        return file;
    }

   /**
    *Sets the value of the 'File' property.
    */   
    public void setFile(boolean file)
    {
        Boolean _oldFile = this.file;
        this.file = file;
        firePropertyChange(Fields.FILE, _oldFile, this.file); 
    }

   /**
    *Gets the value of the 'Deleted' property.
    */ 
    public Boolean getDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleted();
        }
        else{
            return deleted;
        }
    }

   /**
    *Gets the value of the 'Deleted' property.
    */      
    public boolean getDeleted()
    {
        if(deleted == null)
        {
            deleted = false;
        }
        return deleted;
    }

   /**
    *Sets the value of the 'Deleted' property.
    */   
    public void setDeleted(boolean deleted)
    {
        Boolean _oldDeleted = this.deleted;
        this.deleted = deleted;
        firePropertyChange(Fields.DELETED, _oldDeleted, this.deleted); 
    }

   /**
    *Gets the value of the 'Stub' property.
    */ 
    public Boolean getStub(boolean checkNull)
    {
        if(checkNull)
        {
            return getStub();
        }
        else{
            return stub;
        }
    }

   /**
    *Gets the value of the 'Stub' property.
    */      
    public boolean getStub()
    {
        if(stub == null)
        {
            stub = false;
        }
        return stub;
    }

   /**
    *Sets the value of the 'Stub' property.
    */   
    public void setStub(boolean stub)
    {
        Boolean _oldStub = this.stub;
        this.stub = stub;
        firePropertyChange(Fields.STUB, _oldStub, this.stub); 
    }

   /**
    *Gets the value of the 'MountPoint' property.
    */ 
    public Boolean getMountPoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPoint();
        }
        else{
            return mountPoint;
        }
    }

   /**
    *Gets the value of the 'MountPoint' property.
    */      
    public boolean getMountPoint()
    {
        if(mountPoint == null)
        {
            mountPoint = false;
        }
        return mountPoint;
    }

   /**
    *Sets the value of the 'MountPoint' property.
    */   
    public void setMountPoint(boolean mountPoint)
    {
        Boolean _oldMountPoint = this.mountPoint;
        this.mountPoint = mountPoint;
        firePropertyChange(Fields.MOUNT_POINT, _oldMountPoint, this.mountPoint); 
    }

   /**
    *Gets the value of the 'SymLink' property.
    */ 
    public Boolean getSymLink(boolean checkNull)
    {
        if(checkNull)
        {
            return getSymLink();
        }
        else{
            return symLink;
        }
    }

   /**
    *Gets the value of the 'SymLink' property.
    */      
    public boolean getSymLink()
    {
        if(symLink == null)
        {
            symLink = false;
        }
        return symLink;
    }

   /**
    *Sets the value of the 'SymLink' property.
    */   
    public void setSymLink(boolean symLink)
    {
        Boolean _oldSymLink = this.symLink;
        this.symLink = symLink;
        firePropertyChange(Fields.SYM_LINK, _oldSymLink, this.symLink); 
    }

   /**
    *Gets the value of the 'RawDevice' property.
    */ 
    public Boolean getRawDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getRawDevice();
        }
        else{
            return rawDevice;
        }
    }

   /**
    *Gets the value of the 'RawDevice' property.
    */      
    public boolean getRawDevice()
    {
        if(rawDevice == null)
        {
            rawDevice = false;
        }
        return rawDevice;
    }

   /**
    *Sets the value of the 'RawDevice' property.
    */   
    public void setRawDevice(boolean rawDevice)
    {
        Boolean _oldRawDevice = this.rawDevice;
        this.rawDevice = rawDevice;
        firePropertyChange(Fields.RAW_DEVICE, _oldRawDevice, this.rawDevice); 
    }

   /**
    *Gets the value of the 'Hidden' property.
    */ 
    public Boolean getHidden(boolean checkNull)
    {
        if(checkNull)
        {
            return getHidden();
        }
        else{
            return hidden;
        }
    }

   /**
    *Gets the value of the 'Hidden' property.
    */      
    public boolean getHidden()
    {
        if(hidden == null)
        {
            hidden = false;
        }
        return hidden;
    }

   /**
    *Sets the value of the 'Hidden' property.
    */   
    public void setHidden(boolean hidden)
    {
        Boolean _oldHidden = this.hidden;
        this.hidden = hidden;
        firePropertyChange(Fields.HIDDEN, _oldHidden, this.hidden); 
    }

   /**
    *Gets the value of the 'Unknown' property.
    */ 
    public Boolean getUnknown(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnknown();
        }
        else{
            return unknown;
        }
    }

   /**
    *Gets the value of the 'Unknown' property.
    */      
    public boolean getUnknown()
    {
        if(unknown == null)
        {
            unknown = false;
        }
        return unknown;
    }

   /**
    *Sets the value of the 'Unknown' property.
    */   
    public void setUnknown(boolean unknown)
    {
        Boolean _oldUnknown = this.unknown;
        this.unknown = unknown;
        firePropertyChange(Fields.UNKNOWN, _oldUnknown, this.unknown); 
    }

   /**
    *Gets the value of the 'BackedUp' property.
    */ 
    public Boolean getBackedUp(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackedUp();
        }
        else{
            return backedUp;
        }
    }

   /**
    *Gets the value of the 'BackedUp' property.
    */      
    public boolean getBackedUp()
    {
        if(backedUp == null)
        {
            backedUp = false;
        }
        return backedUp;
    }

   /**
    *Sets the value of the 'BackedUp' property.
    */   
    public void setBackedUp(boolean backedUp)
    {
        Boolean _oldBackedUp = this.backedUp;
        this.backedUp = backedUp;
        firePropertyChange(Fields.BACKED_UP, _oldBackedUp, this.backedUp); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEITEMFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DIRECTORY);
        allFields.add(Fields.FILE);
        allFields.add(Fields.DELETED);
        allFields.add(Fields.STUB);
        allFields.add(Fields.MOUNT_POINT);
        allFields.add(Fields.SYM_LINK);
        allFields.add(Fields.RAW_DEVICE);
        allFields.add(Fields.HIDDEN);
        allFields.add(Fields.UNKNOWN);
        allFields.add(Fields.BACKED_UP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEITEMFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Directory);
        fDefList.add(FieldDefs.File);
        fDefList.add(FieldDefs.Deleted);
        fDefList.add(FieldDefs.Stub);
        fDefList.add(FieldDefs.MountPoint);
        fDefList.add(FieldDefs.SymLink);
        fDefList.add(FieldDefs.RawDevice);
        fDefList.add(FieldDefs.Hidden);
        fDefList.add(FieldDefs.Unknown);
        fDefList.add(FieldDefs.BackedUp);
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
                if (id == 7249322)
                    return FieldDefs.Hidden;
            case 5:
                if (id == 7513345)
                    return FieldDefs.BackedUp;
                if (id == 5624055)
                    return FieldDefs.MountPoint;
            case 6:
                if (id == 371786)
                    return FieldDefs.Unknown;
                if (id == 3143036)
                    return FieldDefs.File;
                if (id == 3541166)
                    return FieldDefs.Stub;
            case 7:
                if (id == 730977)
                    return FieldDefs.SymLink;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10552478)
                    return FieldDefs.RawDevice;
            case 9:
                if (id == 6959129)
                    return FieldDefs.Deleted;
                if (id == 10493549)
                    return FieldDefs.Directory;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14508970;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 7249322)
                        return this.hidden;
            case 5:
                if (id == 7513345)
                        return this.backedUp;
                if (id == 5624055)
                        return this.mountPoint;
            case 6:
                if (id == 371786)
                        return this.unknown;
                if (id == 3143036)
                        return this.file;
                if (id == 3541166)
                        return this.stub;
            case 7:
                if (id == 730977)
                        return this.symLink;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10552478)
                        return this.rawDevice;
            case 9:
                if (id == 6959129)
                        return this.deleted;
                if (id == 10493549)
                        return this.directory;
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
                if (id == 7249322)
                {
                    this.hidden = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 7513345)
                {
                    this.backedUp = (Boolean)value;
                    return;
                }
                if (id == 5624055)
                {
                    this.mountPoint = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 371786)
                {
                    this.unknown = (Boolean)value;
                    return;
                }
                if (id == 3143036)
                {
                    this.file = (Boolean)value;
                    return;
                }
                if (id == 3541166)
                {
                    this.stub = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 730977)
                {
                    this.symLink = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10552478)
                {
                    this.rawDevice = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 6959129)
                {
                    this.deleted = (Boolean)value;
                    return;
                }
                if (id == 10493549)
                {
                    this.directory = (Boolean)value;
                    return;
                }
        }
    }
}
