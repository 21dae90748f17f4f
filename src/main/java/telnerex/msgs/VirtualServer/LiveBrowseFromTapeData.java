package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LiveBrowseFromTapeData Java Class definition</p>
*/

@Id(6757260)
@TagId(26)
public class LiveBrowseFromTapeData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VERSION = "Version";
        String UNIQUE_KEYS = "UniqueKeys";
        String A_FILES_CACHED = "AFilesCached";
        String LAST_UPDATE_REF_TIME = "LastUpdateRefTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2995384, false, false);
        BinaryFieldDef UniqueKeys = new BinaryFieldDef(Fields.UNIQUE_KEYS, "", "", 448403399, "LiveBrowseFromTapeUniqueKeys", 0, 0, 0, false, false, false, true, 0, 2079109, false, false);
        BinaryFieldDef AFilesCached = new BinaryFieldDef(Fields.A_FILES_CACHED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, true, false, false, false, 0, 12556152, false, false);
        BinaryFieldDef LastUpdateRefTime = new BinaryFieldDef(Fields.LAST_UPDATE_REF_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14473697, false, false);
    }

    protected String  Version = null;
    protected LiveBrowseFromTapeUniqueKeys  UniqueKeys = null;
    protected List<Long>  AFilesCached = null;
    protected Long  LastUpdateRefTime = null;

    public LiveBrowseFromTapeData()
    {
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return Version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(Version == null)
        {
            Version = "";
        }
        return Version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String Version)
    {
        String _oldVersion = this.Version;
        this.Version = Version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.Version); 
    }

   /**
    *Gets the value of the 'UniqueKeys' property.
    */ 
    public LiveBrowseFromTapeUniqueKeys getUniqueKeys(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueKeys();
        }
        else{
            return UniqueKeys;
        }
    }

   /**
    *Gets the value of the 'UniqueKeys' property.
    */      
    public LiveBrowseFromTapeUniqueKeys getUniqueKeys()
    {
        if(UniqueKeys == null)
        {
            UniqueKeys = new LiveBrowseFromTapeUniqueKeys();
        }
        return UniqueKeys;
    }

   /**
    *Sets the value of the 'UniqueKeys' property.
    */   
    public void setUniqueKeys(LiveBrowseFromTapeUniqueKeys UniqueKeys)
    {
        LiveBrowseFromTapeUniqueKeys _oldUniqueKeys = this.UniqueKeys;
        this.UniqueKeys = UniqueKeys;
        firePropertyChange(Fields.UNIQUE_KEYS, _oldUniqueKeys, this.UniqueKeys); 
    }

   /**
    *Gets the value of the 'AFilesCached' property.
    */ 
    public List<Long> getAFilesCached(boolean checkNull)
    {
        if(checkNull)
        {
            return getAFilesCached();
        }
        else{
            return AFilesCached;
        }
    }

   /**
    *Gets the value of the 'AFilesCached' property.
    */      
    public List<Long> getAFilesCached()
    {
        if(AFilesCached == null)
        {
            AFilesCached = new ArrayList<Long>();
        }
        return AFilesCached;
    }

   /**
    *Sets the value of the 'AFilesCached' property.
    */   
    public void setAFilesCached(List<Long> AFilesCached)
    {
        List<Long> _oldAFilesCached = this.AFilesCached;
        this.AFilesCached = AFilesCached;
        firePropertyChange(Fields.A_FILES_CACHED, _oldAFilesCached, this.AFilesCached); 
    }

   /**
    *Gets the value of the 'LastUpdateRefTime' property.
    */ 
    public Long getLastUpdateRefTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastUpdateRefTime();
        }
        else{
            return LastUpdateRefTime;
        }
    }

   /**
    *Gets the value of the 'LastUpdateRefTime' property.
    */      
    public long getLastUpdateRefTime()
    {
        if(LastUpdateRefTime == null)
        {
            LastUpdateRefTime = 0L;
        }
        return LastUpdateRefTime;
    }

   /**
    *Sets the value of the 'LastUpdateRefTime' property.
    */   
    public void setLastUpdateRefTime(long LastUpdateRefTime)
    {
        Long _oldLastUpdateRefTime = this.LastUpdateRefTime;
        this.LastUpdateRefTime = LastUpdateRefTime;
        firePropertyChange(Fields.LAST_UPDATE_REF_TIME, _oldLastUpdateRefTime, this.LastUpdateRefTime); 
    }

   /**
    *Gets the names of the fields declared in the LIVEBROWSEFROMTAPEDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VERSION);
        allFields.add(Fields.UNIQUE_KEYS);
        allFields.add(Fields.A_FILES_CACHED);
        allFields.add(Fields.LAST_UPDATE_REF_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIVEBROWSEFROMTAPEDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.UniqueKeys);
        fDefList.add(FieldDefs.AFilesCached);
        fDefList.add(FieldDefs.LastUpdateRefTime);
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
                if (id == 12556152)
                    return FieldDefs.AFilesCached;
            case 4:
                if (id == 2995384)
                    return FieldDefs.Version;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14473697)
                    return FieldDefs.LastUpdateRefTime;
            case 9:
                if (id == 2079109)
                    return FieldDefs.UniqueKeys;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6757260;
    }

    public int getTagIdValue() 
    {
        return 26;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 12556152)
                        return this.AFilesCached;
            case 4:
                if (id == 2995384)
                        return this.Version;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14473697)
                        return this.LastUpdateRefTime;
            case 9:
                if (id == 2079109)
                        return this.UniqueKeys;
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
                if (id == 12556152)
                {
                    this.AFilesCached = (List)value;
                    return;
                }
            case 4:
                if (id == 2995384)
                {
                    this.Version = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14473697)
                {
                    this.LastUpdateRefTime = (Long)value;
                    return;
                }
            case 9:
                if (id == 2079109)
                {
                    this.UniqueKeys = (LiveBrowseFromTapeUniqueKeys)value;
                    return;
                }
        }
    }
}
