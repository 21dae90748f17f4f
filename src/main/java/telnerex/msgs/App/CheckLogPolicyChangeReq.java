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
* <p>Description: CheckLogPolicyChangeReq Java Class definition</p>
*/

@Id(5336288)
@TagId(30)
public class CheckLogPolicyChangeReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NEW_DATA_SP = "newDataSP";
        String SUB_CLIENT_ID = "subClientId";
        String STORAGE_POLICY_ID = "storagePolicyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NewDataSP = new BinaryFieldDef(Fields.NEW_DATA_SP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14325063, false, false);
        BinaryFieldDef SubClientId = new BinaryFieldDef(Fields.SUB_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 8329382, false, false);
        BinaryFieldDef StoragePolicyId = new BinaryFieldDef(Fields.STORAGE_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10691976, false, false);
    }

    protected Integer  newDataSP = null;
    protected List<Integer>  subClientId = null;
    protected Integer  storagePolicyId = null;

    public CheckLogPolicyChangeReq()
    {
    }

   /**
    *Gets the value of the 'NewDataSP' property.
    */ 
    public Integer getNewDataSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewDataSP();
        }
        else{
            return newDataSP;
        }
    }

   /**
    *Gets the value of the 'NewDataSP' property.
    */      
    public int getNewDataSP()
    {
        if(newDataSP == null)
        {
            newDataSP = 0;
        }
        return newDataSP;
    }

   /**
    *Sets the value of the 'NewDataSP' property.
    */   
    public void setNewDataSP(int newDataSP)
    {
        Integer _oldNewDataSP = this.newDataSP;
        this.newDataSP = newDataSP;
        firePropertyChange(Fields.NEW_DATA_SP, _oldNewDataSP, this.newDataSP); 
    }

   /**
    *Gets the value of the 'SubClientId' property.
    */ 
    public List<Integer> getSubClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientId();
        }
        else{
            return subClientId;
        }
    }

   /**
    *Gets the value of the 'SubClientId' property.
    */      
    public List<Integer> getSubClientId()
    {
        if(subClientId == null)
        {
            subClientId = new ArrayList<Integer>();
        }
        return subClientId;
    }

   /**
    *Sets the value of the 'SubClientId' property.
    */   
    public void setSubClientId(List<Integer> subClientId)
    {
        List<Integer> _oldSubClientId = this.subClientId;
        this.subClientId = subClientId;
        firePropertyChange(Fields.SUB_CLIENT_ID, _oldSubClientId, this.subClientId); 
    }

   /**
    *Gets the value of the 'StoragePolicyId' property.
    */ 
    public Integer getStoragePolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyId();
        }
        else{
            return storagePolicyId;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyId' property.
    */      
    public int getStoragePolicyId()
    {
        if(storagePolicyId == null)
        {
            storagePolicyId = 0;
        }
        return storagePolicyId;
    }

   /**
    *Sets the value of the 'StoragePolicyId' property.
    */   
    public void setStoragePolicyId(int storagePolicyId)
    {
Integer _oldStoragePolicyId = this.storagePolicyId;
        this.storagePolicyId = storagePolicyId;
        firePropertyChange(Fields.STORAGE_POLICY_ID, _oldStoragePolicyId, this.storagePolicyId); 
    }

   /**
    *Gets the names of the fields declared in the CHECKLOGPOLICYCHANGEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NEW_DATA_SP);
        allFields.add(Fields.SUB_CLIENT_ID);
        allFields.add(Fields.STORAGE_POLICY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKLOGPOLICYCHANGEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NewDataSP);
        fDefList.add(FieldDefs.SubClientId);
        fDefList.add(FieldDefs.StoragePolicyId);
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
                if (id == 8329382)
                    return FieldDefs.SubClientId;
            case 3:
                if (id == 14325063)
                    return FieldDefs.NewDataSP;
            case 6:
                if (id == 10691976)
                    return FieldDefs.StoragePolicyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5336288;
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
            case 2:
                if (id == 8329382)
                        return this.subClientId;
            case 3:
                if (id == 14325063)
                        return this.newDataSP;
            case 6:
                if (id == 10691976)
                        return this.storagePolicyId;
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
                if (id == 8329382)
                {
                    this.subClientId = (List)value;
                    return;
                }
            case 3:
                if (id == 14325063)
                {
                    this.newDataSP = (Integer)value;
                    return;
                }
            case 6:
                if (id == 10691976)
                {
                    this.storagePolicyId = (Integer)value;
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
