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
* <p>Description: BrowseData Java Class definition</p>
*/

@Id(16617844)
@TagId(121)
public class BrowseData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FLAGS = "flags";
        String NAME = "name";
        String DISPLAY_NAME = "displayName";
        String ADVANCED_DATA = "advancedData";
        String PATH = "path";
        String VERSION = "version";
        String MODIFICATION_TIME = "modificationTime";
        String SIZE = "size";
        String DISPLAY_PATH = "displayPath";
        String CLOUD_PAA_S_DATA = "cloudPaaSData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 2030894695, "Flags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef AdvancedData = new BinaryFieldDef(Fields.ADVANCED_DATA, "", "", 2043683510, "BrowseAdvancedData", 0, 0, 0, false, false, false, true, 0, 3336940, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef ModificationTime = new BinaryFieldDef(Fields.MODIFICATION_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10447497, false, false);
        BinaryFieldDef Size = new BinaryFieldDef(Fields.SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3530753, false, false);
        BinaryFieldDef DisplayPath = new BinaryFieldDef(Fields.DISPLAY_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2932743, false, false);
        BinaryFieldDef CloudPaaSData = new BinaryFieldDef(Fields.CLOUD_PAA_S_DATA, "", "", 2045717208, "BrowseCloudPaaSData", 0, 0, 0, false, false, false, true, 0, 15034722, false, false);
    }

    protected Flags  flags = null;
    protected String  name = null;
    protected String  displayName = null;
    protected BrowseAdvancedData  advancedData = null;
    protected String  path = null;
    protected Integer  version = null;
    protected Integer  modificationTime = null;
    protected Long  size = null;
    protected String  displayPath = null;
    protected BrowseCloudPaaSData  cloudPaaSData = null;

    public BrowseData()
    {
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Flags getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public Flags getFlags()
    {
        if(flags == null)
        {
            flags = new Flags();
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(Flags flags)
    {
        Flags _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'AdvancedData' property.
    */ 
    public BrowseAdvancedData getAdvancedData(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvancedData();
        }
        else{
            return advancedData;
        }
    }

   /**
    *Gets the value of the 'AdvancedData' property.
    */      
    public BrowseAdvancedData getAdvancedData()
    {
        if(advancedData == null)
        {
            advancedData = new BrowseAdvancedData();
        }
        return advancedData;
    }

   /**
    *Sets the value of the 'AdvancedData' property.
    */   
    public void setAdvancedData(BrowseAdvancedData advancedData)
    {
        BrowseAdvancedData _oldAdvancedData = this.advancedData;
        this.advancedData = advancedData;
        firePropertyChange(Fields.ADVANCED_DATA, _oldAdvancedData, this.advancedData); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public Integer getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public int getVersion()
    {
        if(version == null)
        {
            version = 0;
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(int version)
    {
        Integer _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'ModificationTime' property.
    */ 
    public Integer getModificationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getModificationTime();
        }
        else{
            return modificationTime;
        }
    }

   /**
    *Gets the value of the 'ModificationTime' property.
    */      
    public int getModificationTime()
    {
        if(modificationTime == null)
        {
            modificationTime = 0;
        }
        return modificationTime;
    }

   /**
    *Sets the value of the 'ModificationTime' property.
    */   
    public void setModificationTime(int modificationTime)
    {
        Integer _oldModificationTime = this.modificationTime;
        this.modificationTime = modificationTime;
        firePropertyChange(Fields.MODIFICATION_TIME, _oldModificationTime, this.modificationTime); 
    }

   /**
    *Gets the value of the 'Size' property.
    */ 
    public Long getSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getSize();
        }
        else{
            return size;
        }
    }

   /**
    *Gets the value of the 'Size' property.
    */      
    public long getSize()
    {
        if(size == null)
        {
            size = 0L;
        }
        return size;
    }

   /**
    *Sets the value of the 'Size' property.
    */   
    public void setSize(long size)
    {
        Long _oldSize = this.size;
        this.size = size;
        firePropertyChange(Fields.SIZE, _oldSize, this.size); 
    }

   /**
    *Gets the value of the 'DisplayPath' property.
    */ 
    public String getDisplayPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayPath();
        }
        else{
            return displayPath;
        }
    }

   /**
    *Gets the value of the 'DisplayPath' property.
    */      
    public String getDisplayPath()
    {
        if(displayPath == null)
        {
            displayPath = "";
        }
        return displayPath;
    }

   /**
    *Sets the value of the 'DisplayPath' property.
    */   
    public void setDisplayPath(String displayPath)
    {
        String _oldDisplayPath = this.displayPath;
        this.displayPath = displayPath;
        firePropertyChange(Fields.DISPLAY_PATH, _oldDisplayPath, this.displayPath); 
    }

   /**
    *Gets the value of the 'CloudPaaSData' property.
    */ 
    public BrowseCloudPaaSData getCloudPaaSData(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudPaaSData();
        }
        else{
            return cloudPaaSData;
        }
    }

   /**
    *Gets the value of the 'CloudPaaSData' property.
    */      
    public BrowseCloudPaaSData getCloudPaaSData()
    {
        if(cloudPaaSData == null)
        {
            cloudPaaSData = new BrowseCloudPaaSData();
        }
        return cloudPaaSData;
    }

   /**
    *Sets the value of the 'CloudPaaSData' property.
    */   
    public void setCloudPaaSData(BrowseCloudPaaSData cloudPaaSData)
    {
        BrowseCloudPaaSData _oldCloudPaaSData = this.cloudPaaSData;
        this.cloudPaaSData = cloudPaaSData;
        firePropertyChange(Fields.CLOUD_PAA_S_DATA, _oldCloudPaaSData, this.cloudPaaSData); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FLAGS);
        allFields.add(Fields.NAME);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.ADVANCED_DATA);
        allFields.add(Fields.PATH);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.MODIFICATION_TIME);
        allFields.add(Fields.SIZE);
        allFields.add(Fields.DISPLAY_PATH);
        allFields.add(Fields.CLOUD_PAA_S_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.AdvancedData);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.ModificationTime);
        fDefList.add(FieldDefs.Size);
        fDefList.add(FieldDefs.DisplayPath);
        fDefList.add(FieldDefs.CloudPaaSData);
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
                if (id == 3336940)
                    return FieldDefs.AdvancedData;
            case 1:
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 2:
                if (id == 15034722)
                    return FieldDefs.CloudPaaSData;
            case 3:
                if (id == 2932743)
                    return FieldDefs.DisplayPath;
                if (id == 3530753)
                    return FieldDefs.Size;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 10447497)
                    return FieldDefs.ModificationTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16617844;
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
            case 0:
                if (id == 3336940)
                        return this.advancedData;
            case 1:
                if (id == 2872941)
                        return this.displayName;
            case 2:
                if (id == 15034722)
                        return this.cloudPaaSData;
            case 3:
                if (id == 2932743)
                        return this.displayPath;
                if (id == 3530753)
                        return this.size;
            case 4:
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 10447497)
                        return this.modificationTime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3433509)
                        return this.path;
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
                if (id == 3336940)
                {
                    this.advancedData = (BrowseAdvancedData)value;
                    return;
                }
            case 1:
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 2:
                if (id == 15034722)
                {
                    this.cloudPaaSData = (BrowseCloudPaaSData)value;
                    return;
                }
            case 3:
                if (id == 2932743)
                {
                    this.displayPath = (String)value;
                    return;
                }
                if (id == 3530753)
                {
                    this.size = (Long)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Flags)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 10447497)
                {
                    this.modificationTime = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
        }
    }
}
