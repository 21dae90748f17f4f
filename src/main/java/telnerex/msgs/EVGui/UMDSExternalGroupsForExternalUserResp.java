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
* <p>Description: UMDSExternalGroupsForExternalUserResp Java Class definition</p>
*/

@Id(16652713)
@TagId(50)
public class UMDSExternalGroupsForExternalUserResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXTERNAL_GROUPS = "externalGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExternalGroups = new BinaryFieldDef(Fields.EXTERNAL_GROUPS, "", "", 854664387, "UMDSLocalGroupsForExternalGroup", 0, 0, 0, true, false, false, true, 0, 14083455, false, false);
    }

    protected List<UMDSLocalGroupsForExternalGroup>  externalGroups = null;

    public UMDSExternalGroupsForExternalUserResp()
    {
    }

   /**
    *Gets the value of the 'ExternalGroups' property.
    */ 
    public List<UMDSLocalGroupsForExternalGroup> getExternalGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroups();
        }
        else{
            return externalGroups;
        }
    }

   /**
    *Gets the value of the 'ExternalGroups' property.
    */      
    public List<UMDSLocalGroupsForExternalGroup> getExternalGroups()
    {
        if(externalGroups == null)
        {
            externalGroups = new ArrayList<UMDSLocalGroupsForExternalGroup>();
        }
        return externalGroups;
    }

   /**
    *Sets the value of the 'ExternalGroups' property.
    */   
    public void setExternalGroups(List<UMDSLocalGroupsForExternalGroup> externalGroups)
    {
        List<UMDSLocalGroupsForExternalGroup> _oldExternalGroups = this.externalGroups;
        this.externalGroups = externalGroups;
        firePropertyChange(Fields.EXTERNAL_GROUPS, _oldExternalGroups, this.externalGroups); 
    }

   /**
    *Gets the names of the fields declared in the UMDSEXTERNALGROUPSFOREXTERNALUSERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXTERNAL_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSEXTERNALGROUPSFOREXTERNALUSERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExternalGroups);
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
                if (id == 14083455)
                    return FieldDefs.ExternalGroups;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16652713;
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
            case 5:
                if (id == 14083455)
                        return this.externalGroups;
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
                if (id == 14083455)
                {
                    this.externalGroups = (List)value;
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
