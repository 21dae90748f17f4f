package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CompanyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudServiceProperty Java Class definition</p>
*/

@Id(14008533)
@TagId(30)
public class CloudServiceProperty extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATED_COMPANY = "associatedCompany";
        String CLOUD_SERVICE = "cloudService";
        String COMMCELL_INFO = "commcellInfo";
        String COMMCELL_ROLE = "commcellRole";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssociatedCompany = new BinaryFieldDef(Fields.ASSOCIATED_COMPANY, "", "", 307702432, "CompanyEntity", 0, 0, 0, false, false, false, true, 0, 15428759, false, false);
        BinaryFieldDef CloudService = new BinaryFieldDef(Fields.CLOUD_SERVICE, "", "", 510484059, "CommcellUrlpair", 0, 0, 0, false, false, false, true, 0, 12520128, false, false);
        BinaryFieldDef CommcellInfo = new BinaryFieldDef(Fields.COMMCELL_INFO, "", "", 509220956, "CommcellInfo", 0, 0, 0, false, false, false, true, 0, 9356348, false, false);
        BinaryFieldDef CommcellRole = new BinaryFieldDef(Fields.COMMCELL_ROLE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9625604, false, false);
    }

    protected CompanyEntity  associatedCompany = null;
    protected CommcellUrlpair  cloudService = null;
    protected CommcellInfo  commcellInfo = null;
    protected Integer  commcellRole = null;

    public CloudServiceProperty()
    {
    }

   /**
    *Gets the value of the 'AssociatedCompany' property.
    */ 
    public CompanyEntity getAssociatedCompany(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedCompany();
        }
        else{
            return associatedCompany;
        }
    }

   /**
    *Gets the value of the 'AssociatedCompany' property.
    */      
    public CompanyEntity getAssociatedCompany()
    {
        if(associatedCompany == null)
        {
            associatedCompany = new CompanyEntity();
        }
        return associatedCompany;
    }

   /**
    *Sets the value of the 'AssociatedCompany' property.
    */   
    public void setAssociatedCompany(CompanyEntity associatedCompany)
    {
        CompanyEntity _oldAssociatedCompany = this.associatedCompany;
        this.associatedCompany = associatedCompany;
        firePropertyChange(Fields.ASSOCIATED_COMPANY, _oldAssociatedCompany, this.associatedCompany); 
    }

   /**
    *Gets the value of the 'CloudService' property.
    */ 
    public CommcellUrlpair getCloudService(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudService();
        }
        else{
            return cloudService;
        }
    }

   /**
    *Gets the value of the 'CloudService' property.
    */      
    public CommcellUrlpair getCloudService()
    {
        if(cloudService == null)
        {
            cloudService = new CommcellUrlpair();
        }
        return cloudService;
    }

   /**
    *Sets the value of the 'CloudService' property.
    */   
    public void setCloudService(CommcellUrlpair cloudService)
    {
        CommcellUrlpair _oldCloudService = this.cloudService;
        this.cloudService = cloudService;
        firePropertyChange(Fields.CLOUD_SERVICE, _oldCloudService, this.cloudService); 
    }

   /**
    *Gets the value of the 'CommcellInfo' property.
    */ 
    public CommcellInfo getCommcellInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellInfo();
        }
        else{
            return commcellInfo;
        }
    }

   /**
    *Gets the value of the 'CommcellInfo' property.
    */      
    public CommcellInfo getCommcellInfo()
    {
        if(commcellInfo == null)
        {
            commcellInfo = new CommcellInfo();
        }
        return commcellInfo;
    }

   /**
    *Sets the value of the 'CommcellInfo' property.
    */   
    public void setCommcellInfo(CommcellInfo commcellInfo)
    {
        CommcellInfo _oldCommcellInfo = this.commcellInfo;
        this.commcellInfo = commcellInfo;
        firePropertyChange(Fields.COMMCELL_INFO, _oldCommcellInfo, this.commcellInfo); 
    }

   /**
    *Gets the value of the 'CommcellRole' property.
    */ 
    public Integer getCommcellRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellRole();
        }
        else{
            return commcellRole;
        }
    }

   /**
    *Gets the value of the 'CommcellRole' property.
    */      
    public int getCommcellRole()
    {
        if(commcellRole == null)
        {
            commcellRole = 0;
        }
        return commcellRole;
    }

   /**
    *Sets the value of the 'CommcellRole' property.
    */   
    public void setCommcellRole(int commcellRole)
    {
        Integer _oldCommcellRole = this.commcellRole;
        this.commcellRole = commcellRole;
        firePropertyChange(Fields.COMMCELL_ROLE, _oldCommcellRole, this.commcellRole); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDSERVICEPROPERTY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATED_COMPANY);
        allFields.add(Fields.CLOUD_SERVICE);
        allFields.add(Fields.COMMCELL_INFO);
        allFields.add(Fields.COMMCELL_ROLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDSERVICEPROPERTY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AssociatedCompany);
        fDefList.add(FieldDefs.CloudService);
        fDefList.add(FieldDefs.CommcellInfo);
        fDefList.add(FieldDefs.CommcellRole);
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
                if (id == 9625604)
                    return FieldDefs.CommcellRole;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9356348)
                    return FieldDefs.CommcellInfo;
                if (id == 12520128)
                    return FieldDefs.CloudService;
            case 9:
                if (id == 15428759)
                    return FieldDefs.AssociatedCompany;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14008533;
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
                if (id == 9625604)
                        return this.commcellRole;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9356348)
                        return this.commcellInfo;
                if (id == 12520128)
                        return this.cloudService;
            case 9:
                if (id == 15428759)
                        return this.associatedCompany;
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
                if (id == 9625604)
                {
                    this.commcellRole = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9356348)
                {
                    this.commcellInfo = (CommcellInfo)value;
                    return;
                }
                if (id == 12520128)
                {
                    this.cloudService = (CommcellUrlpair)value;
                    return;
                }
            case 9:
                if (id == 15428759)
                {
                    this.associatedCompany = (CompanyEntity)value;
                    return;
                }
        }
    }
}
