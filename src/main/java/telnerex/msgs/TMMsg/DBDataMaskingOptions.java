package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.DBDMPolicy;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBDataMaskingOptions Java Class definition</p>
*/

@Id(14778288)
@TagId(12)
public class DBDataMaskingOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_STANDALONE = "isStandalone";
        String DB_MAPPINGS = "dbMappings";
        String ENABLE_DB_MAPPING = "enableDbMapping";
        String ENABLED = "enabled";
        String DB_DM_POLICY = "dbDMPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsStandalone = new BinaryFieldDef(Fields.IS_STANDALONE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14212367, false, false);
        BinaryFieldDef DbMappings = new BinaryFieldDef(Fields.DB_MAPPINGS, "", "", 215052408, "DBPair", 0, 0, 0, true, false, false, true, 0, 5510147, false, false);
        BinaryFieldDef EnableDbMapping = new BinaryFieldDef(Fields.ENABLE_DB_MAPPING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8304685, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef DbDMPolicy = new BinaryFieldDef(Fields.DB_DM_POLICY, "", "", 503904665, "DBDMPolicy", 0, 0, 0, false, false, false, true, 0, 12909977, false, false);
    }

    protected Boolean  isStandalone = null;
    protected List<DBPair>  dbMappings = null;
    protected Boolean  enableDbMapping = null;
    protected Boolean  enabled = null;
    protected DBDMPolicy  dbDMPolicy = null;

    public DBDataMaskingOptions()
    {
    }

   /**
    *Gets the value of the 'IsStandalone' property.
    */ 
    public Boolean getIsStandalone(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsStandalone();
        }
        else{
            return isStandalone;
        }
    }

   /**
    *Gets the value of the 'IsStandalone' property.
    */      
    public boolean getIsStandalone()
    {
        if(isStandalone == null)
        {
            isStandalone = false;
        }
        return isStandalone;
    }

   /**
    *Sets the value of the 'IsStandalone' property.
    */   
    public void setIsStandalone(boolean isStandalone)
    {
        Boolean _oldIsStandalone = this.isStandalone;
        this.isStandalone = isStandalone;
        firePropertyChange(Fields.IS_STANDALONE, _oldIsStandalone, this.isStandalone); 
    }

   /**
    *Gets the value of the 'DbMappings' property.
    */ 
    public List<DBPair> getDbMappings(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbMappings();
        }
        else{
            return dbMappings;
        }
    }

   /**
    *Gets the value of the 'DbMappings' property.
    */      
    public List<DBPair> getDbMappings()
    {
        if(dbMappings == null)
        {
            dbMappings = new ArrayList<DBPair>();
        }
        return dbMappings;
    }

   /**
    *Sets the value of the 'DbMappings' property.
    */   
    public void setDbMappings(List<DBPair> dbMappings)
    {
        List<DBPair> _oldDbMappings = this.dbMappings;
        this.dbMappings = dbMappings;
        firePropertyChange(Fields.DB_MAPPINGS, _oldDbMappings, this.dbMappings); 
    }

   /**
    *Gets the value of the 'EnableDbMapping' property.
    */ 
    public Boolean getEnableDbMapping(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDbMapping();
        }
        else{
            return enableDbMapping;
        }
    }

   /**
    *Gets the value of the 'EnableDbMapping' property.
    */      
    public boolean getEnableDbMapping()
    {
        if(enableDbMapping == null)
        {
            enableDbMapping = false;
        }
        return enableDbMapping;
    }

   /**
    *Sets the value of the 'EnableDbMapping' property.
    */   
    public void setEnableDbMapping(boolean enableDbMapping)
    {
        Boolean _oldEnableDbMapping = this.enableDbMapping;
        this.enableDbMapping = enableDbMapping;
        firePropertyChange(Fields.ENABLE_DB_MAPPING, _oldEnableDbMapping, this.enableDbMapping); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'DbDMPolicy' property.
    */ 
    public DBDMPolicy getDbDMPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbDMPolicy();
        }
        else{
            return dbDMPolicy;
        }
    }

   /**
    *Gets the value of the 'DbDMPolicy' property.
    */      
    public DBDMPolicy getDbDMPolicy()
    {
        if(dbDMPolicy == null)
        {
            dbDMPolicy = new DBDMPolicy();
        }
        return dbDMPolicy;
    }

   /**
    *Sets the value of the 'DbDMPolicy' property.
    */   
    public void setDbDMPolicy(DBDMPolicy dbDMPolicy)
    {
        DBDMPolicy _oldDbDMPolicy = this.dbDMPolicy;
        this.dbDMPolicy = dbDMPolicy;
        firePropertyChange(Fields.DB_DM_POLICY, _oldDbDMPolicy, this.dbDMPolicy); 
    }

   /**
    *Gets the names of the fields declared in the DBDATAMASKINGOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_STANDALONE);
        allFields.add(Fields.DB_MAPPINGS);
        allFields.add(Fields.ENABLE_DB_MAPPING);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.DB_DM_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBDATAMASKINGOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsStandalone);
        fDefList.add(FieldDefs.DbMappings);
        fDefList.add(FieldDefs.EnableDbMapping);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.DbDMPolicy);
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
            case 5:
                if (id == 8304685)
                    return FieldDefs.EnableDbMapping;
            case 7:
                if (id == 12909977)
                    return FieldDefs.DbDMPolicy;
                if (id == 5510147)
                    return FieldDefs.DbMappings;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14212367)
                    return FieldDefs.IsStandalone;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14778288;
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
            case 5:
                if (id == 8304685)
                        return this.enableDbMapping;
            case 7:
                if (id == 12909977)
                        return this.dbDMPolicy;
                if (id == 5510147)
                        return this.dbMappings;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14212367)
                        return this.isStandalone;
            case 9:
                if (id == 1018689)
                        return this.enabled;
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
            case 5:
                if (id == 8304685)
                {
                    this.enableDbMapping = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 12909977)
                {
                    this.dbDMPolicy = (DBDMPolicy)value;
                    return;
                }
                if (id == 5510147)
                {
                    this.dbMappings = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14212367)
                {
                    this.isStandalone = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
        }
    }
}
