package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SearchCloudEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SolrCloudInfo Java Class definition</p>
*/

@Id(12078497)
@TagId(30)
public class SolrCloudInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ROLES = "roles";
        String CLOUD_POOL_INFO = "cloudPoolInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Roles = new BinaryFieldDef(Fields.ROLES, "", "", 517246731, "RoleBasedInfo", 0, 0, 0, true, false, false, true, 0, 8031933, false, false);
        BinaryFieldDef CloudPoolInfo = new BinaryFieldDef(Fields.CLOUD_POOL_INFO, "", "", 314268560, "SearchCloudEntity", 0, 0, 0, false, false, false, true, 0, 12795967, false, false);
    }

    protected List<RoleBasedInfo>  roles = null;
    protected SearchCloudEntity  cloudPoolInfo = null;

    public SolrCloudInfo()
    {
    }

   /**
    *Gets the value of the 'Roles' property.
    */ 
    public List<RoleBasedInfo> getRoles(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoles();
        }
        else{
            return roles;
        }
    }

   /**
    *Gets the value of the 'Roles' property.
    */      
    public List<RoleBasedInfo> getRoles()
    {
        if(roles == null)
        {
            roles = new ArrayList<RoleBasedInfo>();
        }
        return roles;
    }

   /**
    *Sets the value of the 'Roles' property.
    */   
    public void setRoles(List<RoleBasedInfo> roles)
    {
        List<RoleBasedInfo> _oldRoles = this.roles;
        this.roles = roles;
        firePropertyChange(Fields.ROLES, _oldRoles, this.roles); 
    }

   /**
    *Gets the value of the 'CloudPoolInfo' property.
    */ 
    public SearchCloudEntity getCloudPoolInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudPoolInfo();
        }
        else{
            return cloudPoolInfo;
        }
    }

   /**
    *Gets the value of the 'CloudPoolInfo' property.
    */      
    public SearchCloudEntity getCloudPoolInfo()
    {
        if(cloudPoolInfo == null)
        {
            cloudPoolInfo = new SearchCloudEntity();
        }
        return cloudPoolInfo;
    }

   /**
    *Sets the value of the 'CloudPoolInfo' property.
    */   
    public void setCloudPoolInfo(SearchCloudEntity cloudPoolInfo)
    {
        SearchCloudEntity _oldCloudPoolInfo = this.cloudPoolInfo;
        this.cloudPoolInfo = cloudPoolInfo;
        firePropertyChange(Fields.CLOUD_POOL_INFO, _oldCloudPoolInfo, this.cloudPoolInfo); 
    }

   /**
    *Gets the names of the fields declared in the SOLRCLOUDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ROLES);
        allFields.add(Fields.CLOUD_POOL_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SOLRCLOUDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Roles);
        fDefList.add(FieldDefs.CloudPoolInfo);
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
                if (id == 8031933)
                    return FieldDefs.Roles;
            case 7:
                if (id == 12795967)
                    return FieldDefs.CloudPoolInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12078497;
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
            case 3:
                if (id == 8031933)
                        return this.roles;
            case 7:
                if (id == 12795967)
                        return this.cloudPoolInfo;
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
                if (id == 8031933)
                {
                    this.roles = (List)value;
                    return;
                }
            case 7:
                if (id == 12795967)
                {
                    this.cloudPoolInfo = (SearchCloudEntity)value;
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
