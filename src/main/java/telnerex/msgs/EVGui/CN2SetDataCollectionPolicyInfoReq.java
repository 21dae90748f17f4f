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
* <p>Description: CN2SetDataCollectionPolicyInfoReq Java Class definition</p>
*/

@Id(8255419)
@TagId(50)
public class CN2SetDataCollectionPolicyInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DC_POLICIES = "dcPolicies";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DcPolicies = new BinaryFieldDef(Fields.DC_POLICIES, "", "", 852001103, "CN2DataCollectionPolicyInfo", 0, 0, 0, true, false, false, true, 0, 10121967, false, false);
    }

    protected List<CN2DataCollectionPolicyInfo>  dcPolicies = null;

    public CN2SetDataCollectionPolicyInfoReq()
    {
    }

   /**
    *Gets the value of the 'DcPolicies' property.
    */ 
    public List<CN2DataCollectionPolicyInfo> getDcPolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getDcPolicies();
        }
        else{
            return dcPolicies;
        }
    }

   /**
    *Gets the value of the 'DcPolicies' property.
    */      
    public List<CN2DataCollectionPolicyInfo> getDcPolicies()
    {
        if(dcPolicies == null)
        {
            dcPolicies = new ArrayList<CN2DataCollectionPolicyInfo>();
        }
        return dcPolicies;
    }

   /**
    *Sets the value of the 'DcPolicies' property.
    */   
    public void setDcPolicies(List<CN2DataCollectionPolicyInfo> dcPolicies)
    {
        List<CN2DataCollectionPolicyInfo> _oldDcPolicies = this.dcPolicies;
        this.dcPolicies = dcPolicies;
        firePropertyChange(Fields.DC_POLICIES, _oldDcPolicies, this.dcPolicies); 
    }

   /**
    *Gets the names of the fields declared in the CN2SETDATACOLLECTIONPOLICYINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DC_POLICIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CN2SETDATACOLLECTIONPOLICYINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DcPolicies);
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
            case 7:
                if (id == 10121967)
                    return FieldDefs.DcPolicies;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8255419;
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
            case 7:
                if (id == 10121967)
                        return this.dcPolicies;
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
            case 7:
                if (id == 10121967)
                {
                    this.dcPolicies = (List)value;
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
