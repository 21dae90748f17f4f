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
* <p>Description: GUIPatchingReq Java Class definition</p>
*/

@Id(111497)
@TagId(50)
public class GUIPatchingReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VERSION = "version";
        String IS_CACHE_EMPTY = "isCacheEmpty";
        String DVD_FILES = "dvdFiles";
        String UPDATES = "updates";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", 844229885, "GPVersionInfo", 0, 0, 0, false, false, false, true, 0, 16063704, false, false);
        BinaryFieldDef IsCacheEmpty = new BinaryFieldDef(Fields.IS_CACHE_EMPTY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11879349, false, false);
        BinaryFieldDef DvdFiles = new BinaryFieldDef(Fields.DVD_FILES, "", "", 845802254, "GPFiles", 0, 0, 0, false, false, false, true, 0, 12926853, false, false);
        BinaryFieldDef Updates = new BinaryFieldDef(Fields.UPDATES, "", "", 848840609, "GPUpdates", 0, 0, 0, false, false, false, true, 0, 450762, false, false);
    }

    protected GPVersionInfo  version = null;
    protected Boolean  isCacheEmpty = null;
    protected GPFiles  dvdFiles = null;
    protected GPUpdates  updates = null;

    public GUIPatchingReq()
    {
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public GPVersionInfo getVersion(boolean checkNull)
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
    public GPVersionInfo getVersion()
    {
        if(version == null)
        {
            version = new GPVersionInfo();
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(GPVersionInfo version)
    {
        GPVersionInfo _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'IsCacheEmpty' property.
    */ 
    public Boolean getIsCacheEmpty(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCacheEmpty();
        }
        else{
            return isCacheEmpty;
        }
    }

   /**
    *Gets the value of the 'IsCacheEmpty' property.
    */      
    public boolean getIsCacheEmpty()
    {
        if(isCacheEmpty == null)
        {
            isCacheEmpty = false;
        }
        return isCacheEmpty;
    }

   /**
    *Sets the value of the 'IsCacheEmpty' property.
    */   
    public void setIsCacheEmpty(boolean isCacheEmpty)
    {
        Boolean _oldIsCacheEmpty = this.isCacheEmpty;
        this.isCacheEmpty = isCacheEmpty;
        firePropertyChange(Fields.IS_CACHE_EMPTY, _oldIsCacheEmpty, this.isCacheEmpty); 
    }

   /**
    *Gets the value of the 'DvdFiles' property.
    */ 
    public GPFiles getDvdFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getDvdFiles();
        }
        else{
            return dvdFiles;
        }
    }

   /**
    *Gets the value of the 'DvdFiles' property.
    */      
    public GPFiles getDvdFiles()
    {
        if(dvdFiles == null)
        {
            dvdFiles = new GPFiles();
        }
        return dvdFiles;
    }

   /**
    *Sets the value of the 'DvdFiles' property.
    */   
    public void setDvdFiles(GPFiles dvdFiles)
    {
        GPFiles _oldDvdFiles = this.dvdFiles;
        this.dvdFiles = dvdFiles;
        firePropertyChange(Fields.DVD_FILES, _oldDvdFiles, this.dvdFiles); 
    }

   /**
    *Gets the value of the 'Updates' property.
    */ 
    public GPUpdates getUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdates();
        }
        else{
            return updates;
        }
    }

   /**
    *Gets the value of the 'Updates' property.
    */      
    public GPUpdates getUpdates()
    {
        if(updates == null)
        {
            updates = new GPUpdates();
        }
        return updates;
    }

   /**
    *Sets the value of the 'Updates' property.
    */   
    public void setUpdates(GPUpdates updates)
    {
        GPUpdates _oldUpdates = this.updates;
        this.updates = updates;
        firePropertyChange(Fields.UPDATES, _oldUpdates, this.updates); 
    }

   /**
    *Gets the names of the fields declared in the GUIPATCHINGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VERSION);
        allFields.add(Fields.IS_CACHE_EMPTY);
        allFields.add(Fields.DVD_FILES);
        allFields.add(Fields.UPDATES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GUIPATCHINGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.IsCacheEmpty);
        fDefList.add(FieldDefs.DvdFiles);
        fDefList.add(FieldDefs.Updates);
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
                if (id == 450762)
                    return FieldDefs.Updates;
            case 3:
                if (id == 12926853)
                    return FieldDefs.DvdFiles;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11879349)
                    return FieldDefs.IsCacheEmpty;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 111497;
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
                if (id == 450762)
                        return this.updates;
            case 3:
                if (id == 12926853)
                        return this.dvdFiles;
            case 4:
                if (id == 16063704)
                        return this.version;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11879349)
                        return this.isCacheEmpty;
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
                if (id == 450762)
                {
                    this.updates = (GPUpdates)value;
                    return;
                }
            case 3:
                if (id == 12926853)
                {
                    this.dvdFiles = (GPFiles)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (GPVersionInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11879349)
                {
                    this.isCacheEmpty = (Boolean)value;
                    return;
                }
        }
    }
}
