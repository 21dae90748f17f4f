package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ServerFreePercentage Java Class definition</p>
*/

@Id(6589545)
@TagId(22)
public class ServerFreePercentage extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ENABLED = "isEnabled";
        String MEMORY_PERCENTAGE = "memoryPercentage";
        String DATASTORE_PERCENTAGE = "datastorePercentage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsEnabled = new BinaryFieldDef(Fields.IS_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8442551, false, false);
        BinaryFieldDef MemoryPercentage = new BinaryFieldDef(Fields.MEMORY_PERCENTAGE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16711291, false, false);
        BinaryFieldDef DatastorePercentage = new BinaryFieldDef(Fields.DATASTORE_PERCENTAGE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2648433, false, false);
    }

    protected Boolean  isEnabled = null;
    protected Integer  memoryPercentage = null;
    protected Integer  datastorePercentage = null;

    public ServerFreePercentage()
    {
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */ 
    public Boolean getIsEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnabled();
        }
        else{
            return isEnabled;
        }
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */      
    public boolean getIsEnabled()
    {
        if(isEnabled == null)
        {
            isEnabled = false;
        }
        return isEnabled;
    }

   /**
    *Sets the value of the 'IsEnabled' property.
    */   
    public void setIsEnabled(boolean isEnabled)
    {
        Boolean _oldIsEnabled = this.isEnabled;
        this.isEnabled = isEnabled;
        firePropertyChange(Fields.IS_ENABLED, _oldIsEnabled, this.isEnabled); 
    }

   /**
    *Gets the value of the 'MemoryPercentage' property.
    */ 
    public Integer getMemoryPercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getMemoryPercentage();
        }
        else{
            return memoryPercentage;
        }
    }

   /**
    *Gets the value of the 'MemoryPercentage' property.
    */      
    public int getMemoryPercentage()
    {
        if(memoryPercentage == null)
        {
            memoryPercentage = 0;
        }
        return memoryPercentage;
    }

   /**
    *Sets the value of the 'MemoryPercentage' property.
    */   
    public void setMemoryPercentage(int memoryPercentage)
    {
        Integer _oldMemoryPercentage = this.memoryPercentage;
        this.memoryPercentage = memoryPercentage;
        firePropertyChange(Fields.MEMORY_PERCENTAGE, _oldMemoryPercentage, this.memoryPercentage); 
    }

   /**
    *Gets the value of the 'DatastorePercentage' property.
    */ 
    public Integer getDatastorePercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatastorePercentage();
        }
        else{
            return datastorePercentage;
        }
    }

   /**
    *Gets the value of the 'DatastorePercentage' property.
    */      
    public int getDatastorePercentage()
    {
        if(datastorePercentage == null)
        {
            datastorePercentage = 0;
        }
        return datastorePercentage;
    }

   /**
    *Sets the value of the 'DatastorePercentage' property.
    */   
    public void setDatastorePercentage(int datastorePercentage)
    {
        Integer _oldDatastorePercentage = this.datastorePercentage;
        this.datastorePercentage = datastorePercentage;
        firePropertyChange(Fields.DATASTORE_PERCENTAGE, _oldDatastorePercentage, this.datastorePercentage); 
    }

   /**
    *Gets the names of the fields declared in the SERVERFREEPERCENTAGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ENABLED);
        allFields.add(Fields.MEMORY_PERCENTAGE);
        allFields.add(Fields.DATASTORE_PERCENTAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SERVERFREEPERCENTAGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsEnabled);
        fDefList.add(FieldDefs.MemoryPercentage);
        fDefList.add(FieldDefs.DatastorePercentage);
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
                if (id == 8442551)
                    return FieldDefs.IsEnabled;
                if (id == 16711291)
                    return FieldDefs.MemoryPercentage;
            case 3:
                if (id == 2648433)
                    return FieldDefs.DatastorePercentage;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6589545;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 8442551)
                        return this.isEnabled;
                if (id == 16711291)
                        return this.memoryPercentage;
            case 3:
                if (id == 2648433)
                        return this.datastorePercentage;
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
            case 1:
                if (id == 8442551)
                {
                    this.isEnabled = (Boolean)value;
                    return;
                }
                if (id == 16711291)
                {
                    this.memoryPercentage = (Integer)value;
                    return;
                }
            case 3:
                if (id == 2648433)
                {
                    this.datastorePercentage = (Integer)value;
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
