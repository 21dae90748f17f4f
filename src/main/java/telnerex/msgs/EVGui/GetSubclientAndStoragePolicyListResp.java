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
* <p>Description: GetSubclientAndStoragePolicyListResp Java Class definition</p>
*/

@Id(238393)
@TagId(50)
public class GetSubclientAndStoragePolicyListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VALID_SC_LIST = "validScList";
        String STORAGE_POLICIES = "storagePolicies";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ValidScList = new BinaryFieldDef(Fields.VALID_SC_LIST, "", "", 855308025, "SubclientArchiveGroupAssociation", 0, 0, 0, true, false, false, true, 0, 10557994, false, false);
        BinaryFieldDef StoragePolicies = new BinaryFieldDef(Fields.STORAGE_POLICIES, "", "", 842523238, "IdName", 0, 0, 0, true, false, false, true, 0, 10677483, false, false);
    }

    protected List<SubclientArchiveGroupAssociation>  validScList = null;
    protected List<IdName>  storagePolicies = null;

    public GetSubclientAndStoragePolicyListResp()
    {
    }

   /**
    *Gets the value of the 'ValidScList' property.
    */ 
    public List<SubclientArchiveGroupAssociation> getValidScList(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidScList();
        }
        else{
            return validScList;
        }
    }

   /**
    *Gets the value of the 'ValidScList' property.
    */      
    public List<SubclientArchiveGroupAssociation> getValidScList()
    {
        if(validScList == null)
        {
            validScList = new ArrayList<SubclientArchiveGroupAssociation>();
        }
        return validScList;
    }

   /**
    *Sets the value of the 'ValidScList' property.
    */   
    public void setValidScList(List<SubclientArchiveGroupAssociation> validScList)
    {
        List<SubclientArchiveGroupAssociation> _oldValidScList = this.validScList;
        this.validScList = validScList;
        firePropertyChange(Fields.VALID_SC_LIST, _oldValidScList, this.validScList); 
    }

   /**
    *Gets the value of the 'StoragePolicies' property.
    */ 
    public List<IdName> getStoragePolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicies();
        }
        else{
            return storagePolicies;
        }
    }

   /**
    *Gets the value of the 'StoragePolicies' property.
    */      
    public List<IdName> getStoragePolicies()
    {
        if(storagePolicies == null)
        {
            storagePolicies = new ArrayList<IdName>();
        }
        return storagePolicies;
    }

   /**
    *Sets the value of the 'StoragePolicies' property.
    */   
    public void setStoragePolicies(List<IdName> storagePolicies)
    {
        List<IdName> _oldStoragePolicies = this.storagePolicies;
        this.storagePolicies = storagePolicies;
        firePropertyChange(Fields.STORAGE_POLICIES, _oldStoragePolicies, this.storagePolicies); 
    }

   /**
    *Gets the names of the fields declared in the GETSUBCLIENTANDSTORAGEPOLICYLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VALID_SC_LIST);
        allFields.add(Fields.STORAGE_POLICIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSUBCLIENTANDSTORAGEPOLICYLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ValidScList);
        fDefList.add(FieldDefs.StoragePolicies);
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
            case 3:
                if (id == 10677483)
                    return FieldDefs.StoragePolicies;
            case 4:
                if (id == 10557994)
                    return FieldDefs.ValidScList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 238393;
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
            case 3:
                if (id == 10677483)
                        return this.storagePolicies;
            case 4:
                if (id == 10557994)
                        return this.validScList;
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
            case 3:
                if (id == 10677483)
                {
                    this.storagePolicies = (List)value;
                    return;
                }
            case 4:
                if (id == 10557994)
                {
                    this.validScList = (List)value;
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
