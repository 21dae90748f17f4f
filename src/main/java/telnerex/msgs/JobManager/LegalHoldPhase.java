package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LegalHoldPhase Java Class definition</p>
*/

@Id(15060323)
@TagId(19)
public class LegalHoldPhase extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY_NAME = "storagePolicyName";
        String LEGAL_HOLD_NAME = "legalHoldName";
        String RETAINED_UNTIL = "retainedUntil";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicyName = new BinaryFieldDef(Fields.STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7482296, false, false);
        BinaryFieldDef LegalHoldName = new BinaryFieldDef(Fields.LEGAL_HOLD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2976195, false, false);
        BinaryFieldDef RetainedUntil = new BinaryFieldDef(Fields.RETAINED_UNTIL, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1203546, false, false);
    }
    protected String  storagePolicyName = null;
    protected String  legalHoldName = null;
    protected Long  retainedUntil = null;


    public LegalHoldPhase()
    {
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */ 
    public String getStoragePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyName();
        }
        else{
            return storagePolicyName;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */      
    public String getStoragePolicyName()
    {
        if(storagePolicyName == null)
        {
            storagePolicyName = "";
        }
        return storagePolicyName;
    }

   /**
    *Sets the value of the 'StoragePolicyName' property.
    */   
    public void setStoragePolicyName(String storagePolicyName)
    {
        String _oldStoragePolicyName = this.storagePolicyName;
        this.storagePolicyName = storagePolicyName;
        firePropertyChange(Fields.STORAGE_POLICY_NAME, _oldStoragePolicyName, this.storagePolicyName); 
    }

   /**
    *Gets the value of the 'LegalHoldName' property.
    */ 
    public String getLegalHoldName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHoldName();
        }
        else{
            return legalHoldName;
        }
    }

   /**
    *Gets the value of the 'LegalHoldName' property.
    */      
    public String getLegalHoldName()
    {
        if(legalHoldName == null)
        {
            legalHoldName = "";
        }
        return legalHoldName;
    }

   /**
    *Sets the value of the 'LegalHoldName' property.
    */   
    public void setLegalHoldName(String legalHoldName)
    {
        String _oldLegalHoldName = this.legalHoldName;
        this.legalHoldName = legalHoldName;
        firePropertyChange(Fields.LEGAL_HOLD_NAME, _oldLegalHoldName, this.legalHoldName); 
    }

   /**
    *Gets the value of the 'RetainedUntil' property.
    */ 
    public Long getRetainedUntil(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainedUntil();
        }
        else{
            return retainedUntil;
        }
    }

   /**
    *Gets the value of the 'RetainedUntil' property.
    */      
    public long getRetainedUntil()
    {
        if(retainedUntil == null)
        {
            retainedUntil = 0L;
        }
        return retainedUntil;
    }

   /**
    *Sets the value of the 'RetainedUntil' property.
    */   
    public void setRetainedUntil(long retainedUntil)
    {
        Long _oldRetainedUntil = this.retainedUntil;
        this.retainedUntil = retainedUntil;
        firePropertyChange(Fields.RETAINED_UNTIL, _oldRetainedUntil, this.retainedUntil); 
    }

   /**
    *Gets the names of the fields declared in the LEGALHOLDPHASE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY_NAME);
        allFields.add(Fields.LEGAL_HOLD_NAME);
        allFields.add(Fields.RETAINED_UNTIL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LEGALHOLDPHASE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicyName);
        fDefList.add(FieldDefs.LegalHoldName);
        fDefList.add(FieldDefs.RetainedUntil);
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
                if (id == 2976195)
                    return FieldDefs.LegalHoldName;
            case 6:
                if (id == 1203546)
                    return FieldDefs.RetainedUntil;
                if (id == 7482296)
                    return FieldDefs.StoragePolicyName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15060323;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 2976195)
                        return this.legalHoldName;
            case 6:
                if (id == 1203546)
                        return this.retainedUntil;
                if (id == 7482296)
                        return this.storagePolicyName;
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
            case 5:
                if (id == 2976195)
                {
                    this.legalHoldName = (String)value;
                    return;
                }
            case 6:
                if (id == 1203546)
                {
                    this.retainedUntil = (Long)value;
                    return;
                }
                if (id == 7482296)
                {
                    this.storagePolicyName = (String)value;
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
