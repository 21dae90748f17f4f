package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.DataMaskingPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBDMConfig Java Class definition</p>
*/

@Id(14342057)
@TagId(30)
public class DBDMConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TABLES = "tables";
        String SEEDING_OPTIONS = "seedingOptions";
        String USER_SELECTED_MASKING_POLICY = "userSelectedMaskingPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Tables = new BinaryFieldDef(Fields.TABLES, "", "", 513097351, "DBDMTable", 0, 0, 0, true, false, false, true, 0, 7814757, false, false);
        BinaryFieldDef SeedingOptions = new BinaryFieldDef(Fields.SEEDING_OPTIONS, "", "", 519421266, "SalesforceSeeding", 0, 0, 0, true, false, false, true, 0, 10385805, false, false);
        BinaryFieldDef UserSelectedMaskingPolicy = new BinaryFieldDef(Fields.USER_SELECTED_MASKING_POLICY, "", "", 317513761, "DataMaskingPolicyEntity", 0, 0, 0, false, false, false, true, 0, 3214434, false, false);
    }

    protected List<DBDMTable>  tables = null;
    protected List<SalesforceSeeding>  seedingOptions = null;
    protected DataMaskingPolicyEntity  userSelectedMaskingPolicy = null;

    public DBDMConfig()
    {
    }

   /**
    *Gets the value of the 'Tables' property.
    */ 
    public List<DBDMTable> getTables(boolean checkNull)
    {
        if(checkNull)
        {
            return getTables();
        }
        else{
            return tables;
        }
    }

   /**
    *Gets the value of the 'Tables' property.
    */      
    public List<DBDMTable> getTables()
    {
        if(tables == null)
        {
            tables = new ArrayList<DBDMTable>();
        }
        return tables;
    }

   /**
    *Sets the value of the 'Tables' property.
    */   
    public void setTables(List<DBDMTable> tables)
    {
        List<DBDMTable> _oldTables = this.tables;
        this.tables = tables;
        firePropertyChange(Fields.TABLES, _oldTables, this.tables); 
    }

   /**
    *Gets the value of the 'SeedingOptions' property.
    */ 
    public List<SalesforceSeeding> getSeedingOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeedingOptions();
        }
        else{
            return seedingOptions;
        }
    }

   /**
    *Gets the value of the 'SeedingOptions' property.
    */      
    public List<SalesforceSeeding> getSeedingOptions()
    {
        if(seedingOptions == null)
        {
            seedingOptions = new ArrayList<SalesforceSeeding>();
        }
        return seedingOptions;
    }

   /**
    *Sets the value of the 'SeedingOptions' property.
    */   
    public void setSeedingOptions(List<SalesforceSeeding> seedingOptions)
    {
        List<SalesforceSeeding> _oldSeedingOptions = this.seedingOptions;
        this.seedingOptions = seedingOptions;
        firePropertyChange(Fields.SEEDING_OPTIONS, _oldSeedingOptions, this.seedingOptions); 
    }

   /**
    *Gets the value of the 'UserSelectedMaskingPolicy' property.
    */ 
    public DataMaskingPolicyEntity getUserSelectedMaskingPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserSelectedMaskingPolicy();
        }
        else{
            return userSelectedMaskingPolicy;
        }
    }

   /**
    *Gets the value of the 'UserSelectedMaskingPolicy' property.
    */      
    public DataMaskingPolicyEntity getUserSelectedMaskingPolicy()
    {
        if(userSelectedMaskingPolicy == null)
        {
            userSelectedMaskingPolicy = new DataMaskingPolicyEntity();
        }
        return userSelectedMaskingPolicy;
    }

   /**
    *Sets the value of the 'UserSelectedMaskingPolicy' property.
    */   
    public void setUserSelectedMaskingPolicy(DataMaskingPolicyEntity userSelectedMaskingPolicy)
    {
        DataMaskingPolicyEntity _oldUserSelectedMaskingPolicy = this.userSelectedMaskingPolicy;
        this.userSelectedMaskingPolicy = userSelectedMaskingPolicy;
        firePropertyChange(Fields.USER_SELECTED_MASKING_POLICY, _oldUserSelectedMaskingPolicy, this.userSelectedMaskingPolicy); 
    }

   /**
    *Gets the names of the fields declared in the DBDMCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TABLES);
        allFields.add(Fields.SEEDING_OPTIONS);
        allFields.add(Fields.USER_SELECTED_MASKING_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBDMCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Tables);
        fDefList.add(FieldDefs.SeedingOptions);
        fDefList.add(FieldDefs.UserSelectedMaskingPolicy);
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
                if (id == 3214434)
                    return FieldDefs.UserSelectedMaskingPolicy;
            case 5:
                if (id == 10385805)
                    return FieldDefs.SeedingOptions;
            case 7:
                if (id == 7814757)
                    return FieldDefs.Tables;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14342057;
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
            case 4:
                if (id == 3214434)
                        return this.userSelectedMaskingPolicy;
            case 5:
                if (id == 10385805)
                        return this.seedingOptions;
            case 7:
                if (id == 7814757)
                        return this.tables;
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
            case 4:
                if (id == 3214434)
                {
                    this.userSelectedMaskingPolicy = (DataMaskingPolicyEntity)value;
                    return;
                }
            case 5:
                if (id == 10385805)
                {
                    this.seedingOptions = (List)value;
                    return;
                }
            case 7:
                if (id == 7814757)
                {
                    this.tables = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
