package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBVersionInfo Java Class definition</p>
*/

@Id(1166920)
@TagId(118)
public class DBVersionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VERSION = "version";
        String CREATED_TIME = "createdTime";
        String MODIFIED_TIME = "modifiedTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef CreatedTime = new BinaryFieldDef(Fields.CREATED_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13406677, false, false);
        BinaryFieldDef ModifiedTime = new BinaryFieldDef(Fields.MODIFIED_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12008758, false, false);
    }

    protected String  version = null;
    protected Long  createdTime = null;
    protected Long  modifiedTime = null;

    public DBVersionInfo()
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
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */ 
    public Long getCreatedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedTime();
        }
        else{
            return createdTime;
        }
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */      
    public long getCreatedTime()
    {
        if(createdTime == null)
        {
            createdTime = 0L;
        }
        return createdTime;
    }

   /**
    *Sets the value of the 'CreatedTime' property.
    */   
    public void setCreatedTime(long createdTime)
    {
        Long _oldCreatedTime = this.createdTime;
        this.createdTime = createdTime;
        firePropertyChange(Fields.CREATED_TIME, _oldCreatedTime, this.createdTime); 
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */ 
    public Long getModifiedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedTime();
        }
        else{
            return modifiedTime;
        }
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */      
    public long getModifiedTime()
    {
        if(modifiedTime == null)
        {
            modifiedTime = 0L;
        }
        return modifiedTime;
    }

   /**
    *Sets the value of the 'ModifiedTime' property.
    */   
    public void setModifiedTime(long modifiedTime)
    {
        Long _oldModifiedTime = this.modifiedTime;
        this.modifiedTime = modifiedTime;
        firePropertyChange(Fields.MODIFIED_TIME, _oldModifiedTime, this.modifiedTime); 
    }

   /**
    *Gets the names of the fields declared in the DBVERSIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VERSION);
        allFields.add(Fields.CREATED_TIME);
        allFields.add(Fields.MODIFIED_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBVERSIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.CreatedTime);
        fDefList.add(FieldDefs.ModifiedTime);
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
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13406677)
                    return FieldDefs.CreatedTime;
            case 8:
                if (id == 12008758)
                    return FieldDefs.ModifiedTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1166920;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 16063704)
                        return this.version;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13406677)
                        return this.createdTime;
            case 8:
                if (id == 12008758)
                        return this.modifiedTime;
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
            case 4:
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13406677)
                {
                    this.createdTime = (Long)value;
                    return;
                }
            case 8:
                if (id == 12008758)
                {
                    this.modifiedTime = (Long)value;
                    return;
                }
        }
    }
}
