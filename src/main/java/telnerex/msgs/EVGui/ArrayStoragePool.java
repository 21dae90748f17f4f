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
* <p>Description: ArrayStoragePool Java Class definition</p>
*/

@Id(3363134)
@TagId(50)
public class ArrayStoragePool extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USED_SPACE_MB = "usedSpaceMB";
        String FREE_SPACE_MB = "freeSpaceMB";
        String LAST_UPDATE_TIME = "lastUpdateTime";
        String PROPERTIES = "properties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UsedSpaceMB = new BinaryFieldDef(Fields.USED_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12730014, false, false);
        BinaryFieldDef FreeSpaceMB = new BinaryFieldDef(Fields.FREE_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15958287, false, false);
        BinaryFieldDef LastUpdateTime = new BinaryFieldDef(Fields.LAST_UPDATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13835884, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 849887733, "Property", 0, 0, 0, true, false, false, true, 0, 13471027, false, false);
    }

    protected Long  usedSpaceMB = null;
    protected Long  freeSpaceMB = null;
    protected Long  lastUpdateTime = null;
    protected List<Property>  properties = null;

    public ArrayStoragePool()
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
    *Gets the value of the 'LastUpdateTime' property.
    */ 
    public Long getLastUpdateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastUpdateTime();
        }
        else{
            return lastUpdateTime;
        }
    }

   /**
    *Gets the value of the 'LastUpdateTime' property.
    */      
    public long getLastUpdateTime()
    {
        if(lastUpdateTime == null)
        {
            lastUpdateTime = 0L;
        }
        return lastUpdateTime;
    }

   /**
    *Sets the value of the 'LastUpdateTime' property.
    */   
    public void setLastUpdateTime(long lastUpdateTime)
    {
        Long _oldLastUpdateTime = this.lastUpdateTime;
        this.lastUpdateTime = lastUpdateTime;
        firePropertyChange(Fields.LAST_UPDATE_TIME, _oldLastUpdateTime, this.lastUpdateTime); 
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public List<Property> getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public List<Property> getProperties()
    {
        if(properties == null)
        {
            properties = new ArrayList<Property>();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(List<Property> properties)
    {
        List<Property> _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the names of the fields declared in the ARRAYSTORAGEPOOL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USED_SPACE_MB);
        allFields.add(Fields.FREE_SPACE_MB);
        allFields.add(Fields.LAST_UPDATE_TIME);
        allFields.add(Fields.PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARRAYSTORAGEPOOL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UsedSpaceMB);
        fDefList.add(FieldDefs.FreeSpaceMB);
        fDefList.add(FieldDefs.LastUpdateTime);
        fDefList.add(FieldDefs.Properties);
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
                if (id == 12730014)
                    return FieldDefs.UsedSpaceMB;
                if (id == 13835884)
                    return FieldDefs.LastUpdateTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
                if (id == 15958287)
                    return FieldDefs.FreeSpaceMB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3363134;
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
            case 4:
                if (id == 12730014)
                        return this.usedSpaceMB;
                if (id == 13835884)
                        return this.lastUpdateTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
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
            case 4:
                if (id == 12730014)
                {
                    this.usedSpaceMB = (Long)value;
                    return;
                }
                if (id == 13835884)
                {
                    this.lastUpdateTime = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (List)value;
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
