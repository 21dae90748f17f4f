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
* <p>Description: RptBackupTypes Java Class definition</p>
*/

@Id(7028769)
@TagId(12)
public class RptBackupTypes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL = "all";
        String FULL = "full";
        String DIFFERENTIAL = "differential";
        String INCREMENTAL = "incremental";
        String SYNTHETIC_FULL = "syntheticFull";
        String AUTOMATED_SYSTEM_RECOVERY = "automatedSystemRecovery";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef All = new BinaryFieldDef(Fields.ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 96673, false, false);
        BinaryFieldDef Full = new BinaryFieldDef(Fields.FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3154575, false, false);
        BinaryFieldDef Differential = new BinaryFieldDef(Fields.DIFFERENTIAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11808635, false, false);
        BinaryFieldDef Incremental = new BinaryFieldDef(Fields.INCREMENTAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11630554, false, false);
        BinaryFieldDef SyntheticFull = new BinaryFieldDef(Fields.SYNTHETIC_FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1528692, false, false);
        BinaryFieldDef AutomatedSystemRecovery = new BinaryFieldDef(Fields.AUTOMATED_SYSTEM_RECOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 786612, false, false);
    }

    protected Boolean  all = null;
    protected Boolean  full = null;
    protected Boolean  differential = null;
    protected Boolean  incremental = null;
    protected Boolean  syntheticFull = null;
    protected Boolean  automatedSystemRecovery = null;

    public RptBackupTypes()
    {
    }

   /**
    *Gets the value of the 'All' property.
    */ 
    public Boolean getAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getAll();
        }
        else{
            return all;
        }
    }

   /**
    *Gets the value of the 'All' property.
    */      
    public boolean getAll()
    {
        if(all == null)
        {
            all = false;
        }
        return all;
    }

   /**
    *Sets the value of the 'All' property.
    */   
    public void setAll(boolean all)
    {
        Boolean _oldAll = this.all;
        this.all = all;
        firePropertyChange(Fields.ALL, _oldAll, this.all); 
    }

   /**
    *Gets the value of the 'Full' property.
    */ 
    public Boolean getFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getFull();
        }
        else{
            return full;
        }
    }

   /**
    *Gets the value of the 'Full' property.
    */      
    public boolean getFull()
    {
        if(full == null)
        {
            full = false;
        }
        return full;
    }

   /**
    *Sets the value of the 'Full' property.
    */   
    public void setFull(boolean full)
    {
        Boolean _oldFull = this.full;
        this.full = full;
        firePropertyChange(Fields.FULL, _oldFull, this.full); 
    }

   /**
    *Gets the value of the 'Differential' property.
    */ 
    public Boolean getDifferential(boolean checkNull)
    {
        if(checkNull)
        {
            return getDifferential();
        }
        else{
            return differential;
        }
    }

   /**
    *Gets the value of the 'Differential' property.
    */      
    public boolean getDifferential()
    {
        if(differential == null)
        {
            differential = false;
        }
        return differential;
    }

   /**
    *Sets the value of the 'Differential' property.
    */   
    public void setDifferential(boolean differential)
    {
        Boolean _oldDifferential = this.differential;
        this.differential = differential;
        firePropertyChange(Fields.DIFFERENTIAL, _oldDifferential, this.differential); 
    }

   /**
    *Gets the value of the 'Incremental' property.
    */ 
    public Boolean getIncremental(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncremental();
        }
        else{
            return incremental;
        }
    }

   /**
    *Gets the value of the 'Incremental' property.
    */      
    public boolean getIncremental()
    {
        if(incremental == null)
        {
            incremental = false;
        }
        return incremental;
    }

   /**
    *Sets the value of the 'Incremental' property.
    */   
    public void setIncremental(boolean incremental)
    {
        Boolean _oldIncremental = this.incremental;
        this.incremental = incremental;
        firePropertyChange(Fields.INCREMENTAL, _oldIncremental, this.incremental); 
    }

   /**
    *Gets the value of the 'SyntheticFull' property.
    */ 
    public Boolean getSyntheticFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyntheticFull();
        }
        else{
            return syntheticFull;
        }
    }

   /**
    *Gets the value of the 'SyntheticFull' property.
    */      
    public boolean getSyntheticFull()
    {
        if(syntheticFull == null)
        {
            syntheticFull = false;
        }
        return syntheticFull;
    }

   /**
    *Sets the value of the 'SyntheticFull' property.
    */   
    public void setSyntheticFull(boolean syntheticFull)
    {
        Boolean _oldSyntheticFull = this.syntheticFull;
        this.syntheticFull = syntheticFull;
        firePropertyChange(Fields.SYNTHETIC_FULL, _oldSyntheticFull, this.syntheticFull); 
    }

   /**
    *Gets the value of the 'AutomatedSystemRecovery' property.
    */ 
    public Boolean getAutomatedSystemRecovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutomatedSystemRecovery();
        }
        else{
            return automatedSystemRecovery;
        }
    }

   /**
    *Gets the value of the 'AutomatedSystemRecovery' property.
    */      
    public boolean getAutomatedSystemRecovery()
    {
        if(automatedSystemRecovery == null)
        {
            automatedSystemRecovery = false;
        }
        return automatedSystemRecovery;
    }

   /**
    *Sets the value of the 'AutomatedSystemRecovery' property.
    */   
    public void setAutomatedSystemRecovery(boolean automatedSystemRecovery)
    {
        Boolean _oldAutomatedSystemRecovery = this.automatedSystemRecovery;
        this.automatedSystemRecovery = automatedSystemRecovery;
        firePropertyChange(Fields.AUTOMATED_SYSTEM_RECOVERY, _oldAutomatedSystemRecovery, this.automatedSystemRecovery); 
    }

   /**
    *Gets the names of the fields declared in the RPTBACKUPTYPES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL);
        allFields.add(Fields.FULL);
        allFields.add(Fields.DIFFERENTIAL);
        allFields.add(Fields.INCREMENTAL);
        allFields.add(Fields.SYNTHETIC_FULL);
        allFields.add(Fields.AUTOMATED_SYSTEM_RECOVERY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTBACKUPTYPES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.All);
        fDefList.add(FieldDefs.Full);
        fDefList.add(FieldDefs.Differential);
        fDefList.add(FieldDefs.Incremental);
        fDefList.add(FieldDefs.SyntheticFull);
        fDefList.add(FieldDefs.AutomatedSystemRecovery);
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
                if (id == 786612)
                    return FieldDefs.AutomatedSystemRecovery;
                if (id == 1528692)
                    return FieldDefs.SyntheticFull;
            case 3:
                if (id == 96673)
                    return FieldDefs.All;
            case 4:
                if (id == 11630554)
                    return FieldDefs.Incremental;
            case 5:
                if (id == 3154575)
                    return FieldDefs.Full;
                if (id == 11808635)
                    return FieldDefs.Differential;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7028769;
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
            case 2:
                if (id == 786612)
                        return this.automatedSystemRecovery;
                if (id == 1528692)
                        return this.syntheticFull;
            case 3:
                if (id == 96673)
                        return this.all;
            case 4:
                if (id == 11630554)
                        return this.incremental;
            case 5:
                if (id == 3154575)
                        return this.full;
                if (id == 11808635)
                        return this.differential;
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
            case 2:
                if (id == 786612)
                {
                    this.automatedSystemRecovery = (Boolean)value;
                    return;
                }
                if (id == 1528692)
                {
                    this.syntheticFull = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 96673)
                {
                    this.all = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 11630554)
                {
                    this.incremental = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 3154575)
                {
                    this.full = (Boolean)value;
                    return;
                }
                if (id == 11808635)
                {
                    this.differential = (Boolean)value;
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
