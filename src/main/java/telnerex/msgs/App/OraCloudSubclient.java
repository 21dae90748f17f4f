package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OraCloudSubclient Java Class definition</p>
*/

@Id(6409652)
@TagId(30)
public class OraCloudSubclient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AUTO_UPDATE_LIST = "autoUpdateList";
        String KEEP_FOREVER = "keepForever";
        String INCLUDE_DATABASE = "includeDatabase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AutoUpdateList = new BinaryFieldDef(Fields.AUTO_UPDATE_LIST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12483606, false, false);
        BinaryFieldDef KeepForever = new BinaryFieldDef(Fields.KEEP_FOREVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15207970, false, false);
        BinaryFieldDef IncludeDatabase = new BinaryFieldDef(Fields.INCLUDE_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10592835, false, false);
    }

    protected Boolean  autoUpdateList = null;
    protected Boolean  keepForever = null;
    protected Boolean  includeDatabase = null;

    public OraCloudSubclient()
    {
    }

   /**
    *Gets the value of the 'AutoUpdateList' property.
    */ 
    public Boolean getAutoUpdateList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoUpdateList();
        }
        else{
            return autoUpdateList;
        }
    }

   /**
    *Gets the value of the 'AutoUpdateList' property.
    */      
    public boolean getAutoUpdateList()
    {
        if(autoUpdateList == null)
        {
            autoUpdateList = false;
        }
        return autoUpdateList;
    }

   /**
    *Sets the value of the 'AutoUpdateList' property.
    */   
    public void setAutoUpdateList(boolean autoUpdateList)
    {
        Boolean _oldAutoUpdateList = this.autoUpdateList;
        this.autoUpdateList = autoUpdateList;
        firePropertyChange(Fields.AUTO_UPDATE_LIST, _oldAutoUpdateList, this.autoUpdateList); 
    }

   /**
    *Gets the value of the 'KeepForever' property.
    */ 
    public Boolean getKeepForever(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeepForever();
        }
        else{
            return keepForever;
        }
    }

   /**
    *Gets the value of the 'KeepForever' property.
    */      
    public boolean getKeepForever()
    {
        if(keepForever == null)
        {
            keepForever = false;
        }
        return keepForever;
    }

   /**
    *Sets the value of the 'KeepForever' property.
    */   
    public void setKeepForever(boolean keepForever)
    {
        Boolean _oldKeepForever = this.keepForever;
        this.keepForever = keepForever;
        firePropertyChange(Fields.KEEP_FOREVER, _oldKeepForever, this.keepForever); 
    }

   /**
    *Gets the value of the 'IncludeDatabase' property.
    */ 
    public Boolean getIncludeDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDatabase();
        }
        else{
            return includeDatabase;
        }
    }

   /**
    *Gets the value of the 'IncludeDatabase' property.
    */      
    public boolean getIncludeDatabase()
    {
        if(includeDatabase == null)
        {
            includeDatabase = false;
        }
        return includeDatabase;
    }

   /**
    *Sets the value of the 'IncludeDatabase' property.
    */   
    public void setIncludeDatabase(boolean includeDatabase)
    {
        Boolean _oldIncludeDatabase = this.includeDatabase;
        this.includeDatabase = includeDatabase;
        firePropertyChange(Fields.INCLUDE_DATABASE, _oldIncludeDatabase, this.includeDatabase); 
    }

   /**
    *Gets the names of the fields declared in the ORACLOUDSUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AUTO_UPDATE_LIST);
        allFields.add(Fields.KEEP_FOREVER);
        allFields.add(Fields.INCLUDE_DATABASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLOUDSUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AutoUpdateList);
        fDefList.add(FieldDefs.KeepForever);
        fDefList.add(FieldDefs.IncludeDatabase);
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
                if (id == 15207970)
                    return FieldDefs.KeepForever;
            case 5:
                if (id == 10592835)
                    return FieldDefs.IncludeDatabase;
            case 6:
                if (id == 12483606)
                    return FieldDefs.AutoUpdateList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6409652;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15207970)
                        return this.keepForever;
            case 5:
                if (id == 10592835)
                        return this.includeDatabase;
            case 6:
                if (id == 12483606)
                        return this.autoUpdateList;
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
            case 0:
                if (id == 15207970)
                {
                    this.keepForever = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 10592835)
                {
                    this.includeDatabase = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 12483606)
                {
                    this.autoUpdateList = (Boolean)value;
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
