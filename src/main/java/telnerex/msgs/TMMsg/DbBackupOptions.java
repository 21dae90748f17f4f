package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DbBackupOptions Java Class definition</p>
*/

@Id(15966846)
@TagId(12)
public class DbBackupOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MAX_DB_BACKUP_TYPE = "maxDbBackupType";
        String ON_DEMAND_BKUP_SET = "onDemandBkupSet";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MaxDbBackupType = new BinaryFieldDef(Fields.MAX_DB_BACKUP_TYPE, "", "", 214045308, "SAPMaxDBBackupType", 0, 0, 0, false, true, false, false, 0, 12758718, false, false);
        BinaryFieldDef OnDemandBkupSet = new BinaryFieldDef(Fields.ON_DEMAND_BKUP_SET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8101044, false, false);
    }

    protected SAPMaxDBBackupType  maxDbBackupType = null;
    protected Boolean  onDemandBkupSet = null;

    public DbBackupOptions()
    {
    }

   /**
    *Gets the value of the 'MaxDbBackupType' property.
    */ 
    public SAPMaxDBBackupType getMaxDbBackupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxDbBackupType();
        }
        else{
            return maxDbBackupType;
        }
    }

   /**
    *Gets the value of the 'MaxDbBackupType' property.
    */      
    public SAPMaxDBBackupType getMaxDbBackupType()
    {
        return maxDbBackupType;
    }

   /**
    *Sets the value of the 'MaxDbBackupType' property.
    */   
    public void setMaxDbBackupType(SAPMaxDBBackupType maxDbBackupType)
    {
        SAPMaxDBBackupType _oldMaxDbBackupType = this.maxDbBackupType;
        this.maxDbBackupType = maxDbBackupType;
        firePropertyChange(Fields.MAX_DB_BACKUP_TYPE, _oldMaxDbBackupType, this.maxDbBackupType); 
    }

   /**
    *Gets the value of the 'OnDemandBkupSet' property.
    */ 
    public Boolean getOnDemandBkupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnDemandBkupSet();
        }
        else{
            return onDemandBkupSet;
        }
    }

   /**
    *Gets the value of the 'OnDemandBkupSet' property.
    */      
    public boolean getOnDemandBkupSet()
    {
        if(onDemandBkupSet == null)
        {
            onDemandBkupSet = false;
        }
        return onDemandBkupSet;
    }

   /**
    *Sets the value of the 'OnDemandBkupSet' property.
    */   
    public void setOnDemandBkupSet(boolean onDemandBkupSet)
    {
        Boolean _oldOnDemandBkupSet = this.onDemandBkupSet;
        this.onDemandBkupSet = onDemandBkupSet;
        firePropertyChange(Fields.ON_DEMAND_BKUP_SET, _oldOnDemandBkupSet, this.onDemandBkupSet); 
    }

   /**
    *Gets the names of the fields declared in the DBBACKUPOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MAX_DB_BACKUP_TYPE);
        allFields.add(Fields.ON_DEMAND_BKUP_SET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBBACKUPOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MaxDbBackupType);
        fDefList.add(FieldDefs.OnDemandBkupSet);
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
                if (id == 8101044)
                    return FieldDefs.OnDemandBkupSet;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12758718)
                    return FieldDefs.MaxDbBackupType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15966846;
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
            case 4:
                if (id == 8101044)
                        return this.onDemandBkupSet;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12758718)
                        return this.maxDbBackupType;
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
                if (id == 8101044)
                {
                    this.onDemandBkupSet = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12758718)
                {
                    this.maxDbBackupType = (SAPMaxDBBackupType)value;
                    return;
                }
        }
    }
}
