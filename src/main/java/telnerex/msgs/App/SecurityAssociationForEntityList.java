package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProviderEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SecurityAssociationForEntityList Java Class definition</p>
*/

@Id(9530697)
@TagId(30)
public class SecurityAssociationForEntityList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATIONS = "associations";
        String ASSOCIATIONS_OPERATION_TYPE = "associationsOperationType";
        String OWNER_ASSOCIATIONS = "ownerAssociations";
        String INHERITED_ASSOCIATIONS = "inheritedAssociations";
        String PROCESS_HIDDEN_PERMISSION = "processHiddenPermission";
        String TAG_WITH_COMPANY = "tagWithCompany";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 518342155, "SecurityAssociationForEntity", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef AssociationsOperationType = new BinaryFieldDef(Fields.ASSOCIATIONS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 6616655, false, false);
        BinaryFieldDef OwnerAssociations = new BinaryFieldDef(Fields.OWNER_ASSOCIATIONS, "", "", 512708672, "Owners", 0, 0, 0, false, false, false, true, 0, 11830885, false, false);
        BinaryFieldDef InheritedAssociations = new BinaryFieldDef(Fields.INHERITED_ASSOCIATIONS, "", "", 506246597, "InheritedSecurityAssociationForEntity", 0, 0, 0, true, false, false, true, 0, 12508172, false, false);
        BinaryFieldDef ProcessHiddenPermission = new BinaryFieldDef(Fields.PROCESS_HIDDEN_PERMISSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6379432, false, false);
        BinaryFieldDef TagWithCompany = new BinaryFieldDef(Fields.TAG_WITH_COMPANY, "", "", 307472724, "ProviderEntity", 0, 0, 0, false, false, false, true, 0, 13819101, false, false);
    }

    protected List<SecurityAssociationForEntity>  associations = null;
    protected ListOperationType  associationsOperationType = null;
    protected Owners  ownerAssociations = null;
    protected List<InheritedSecurityAssociationForEntity>  inheritedAssociations = null;
    protected Integer  processHiddenPermission = null;
    protected ProviderEntity  tagWithCompany = null;

    public SecurityAssociationForEntityList()
    {
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<SecurityAssociationForEntity> getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List<SecurityAssociationForEntity> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<SecurityAssociationForEntity>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<SecurityAssociationForEntity> associations)
    {
        List<SecurityAssociationForEntity> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'AssociationsOperationType' property.
    */ 
    public ListOperationType getAssociationsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociationsOperationType();
        }
        else{
            return associationsOperationType;
        }
    }

   /**
    *Gets the value of the 'AssociationsOperationType' property.
    */      
    public ListOperationType getAssociationsOperationType()
    {
        return associationsOperationType;
    }

   /**
    *Sets the value of the 'AssociationsOperationType' property.
    */   
    public void setAssociationsOperationType(ListOperationType associationsOperationType)
    {
        ListOperationType _oldAssociationsOperationType = this.associationsOperationType;
        this.associationsOperationType = associationsOperationType;
        firePropertyChange(Fields.ASSOCIATIONS_OPERATION_TYPE, _oldAssociationsOperationType, this.associationsOperationType); 
    }

   /**
    *Gets the value of the 'OwnerAssociations' property.
    */ 
    public Owners getOwnerAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerAssociations();
        }
        else{
            return ownerAssociations;
        }
    }

   /**
    *Gets the value of the 'OwnerAssociations' property.
    */      
    public Owners getOwnerAssociations()
    {
        if(ownerAssociations == null)
        {
            ownerAssociations = new Owners();
        }
        return ownerAssociations;
    }

   /**
    *Sets the value of the 'OwnerAssociations' property.
    */   
    public void setOwnerAssociations(Owners ownerAssociations)
    {
        Owners _oldOwnerAssociations = this.ownerAssociations;
        this.ownerAssociations = ownerAssociations;
        firePropertyChange(Fields.OWNER_ASSOCIATIONS, _oldOwnerAssociations, this.ownerAssociations); 
    }

   /**
    *Gets the value of the 'InheritedAssociations' property.
    */ 
    public List<InheritedSecurityAssociationForEntity> getInheritedAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getInheritedAssociations();
        }
        else{
            return inheritedAssociations;
        }
    }

   /**
    *Gets the value of the 'InheritedAssociations' property.
    */      
    public List<InheritedSecurityAssociationForEntity> getInheritedAssociations()
    {
        if(inheritedAssociations == null)
        {
            inheritedAssociations = new ArrayList<InheritedSecurityAssociationForEntity>();
        }
        return inheritedAssociations;
    }

   /**
    *Sets the value of the 'InheritedAssociations' property.
    */   
    public void setInheritedAssociations(List<InheritedSecurityAssociationForEntity> inheritedAssociations)
    {
        List<InheritedSecurityAssociationForEntity> _oldInheritedAssociations = this.inheritedAssociations;
        this.inheritedAssociations = inheritedAssociations;
        firePropertyChange(Fields.INHERITED_ASSOCIATIONS, _oldInheritedAssociations, this.inheritedAssociations); 
    }

   /**
    *Gets the value of the 'ProcessHiddenPermission' property.
    */ 
    public Integer getProcessHiddenPermission(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessHiddenPermission();
        }
        else{
            return processHiddenPermission;
        }
    }

   /**
    *Gets the value of the 'ProcessHiddenPermission' property.
    */      
    public int getProcessHiddenPermission()
    {
        if(processHiddenPermission == null)
        {
            processHiddenPermission = 0;
        }
        return processHiddenPermission;
    }

   /**
    *Sets the value of the 'ProcessHiddenPermission' property.
    */   
    public void setProcessHiddenPermission(int processHiddenPermission)
    {
        Integer _oldProcessHiddenPermission = this.processHiddenPermission;
        this.processHiddenPermission = processHiddenPermission;
        firePropertyChange(Fields.PROCESS_HIDDEN_PERMISSION, _oldProcessHiddenPermission, this.processHiddenPermission); 
    }

   /**
    *Gets the value of the 'TagWithCompany' property.
    */ 
    public ProviderEntity getTagWithCompany(boolean checkNull)
    {
        if(checkNull)
        {
            return getTagWithCompany();
        }
        else{
            return tagWithCompany;
        }
    }

   /**
    *Gets the value of the 'TagWithCompany' property.
    */      
    public ProviderEntity getTagWithCompany()
    {
        if(tagWithCompany == null)
        {
            tagWithCompany = new ProviderEntity();
        }
        return tagWithCompany;
    }

   /**
    *Sets the value of the 'TagWithCompany' property.
    */   
    public void setTagWithCompany(ProviderEntity tagWithCompany)
    {
        ProviderEntity _oldTagWithCompany = this.tagWithCompany;
        this.tagWithCompany = tagWithCompany;
        firePropertyChange(Fields.TAG_WITH_COMPANY, _oldTagWithCompany, this.tagWithCompany); 
    }

   /**
    *Gets the names of the fields declared in the SECURITYASSOCIATIONFORENTITYLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.ASSOCIATIONS_OPERATION_TYPE);
        allFields.add(Fields.OWNER_ASSOCIATIONS);
        allFields.add(Fields.INHERITED_ASSOCIATIONS);
        allFields.add(Fields.PROCESS_HIDDEN_PERMISSION);
        allFields.add(Fields.TAG_WITH_COMPANY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SECURITYASSOCIATIONFORENTITYLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.AssociationsOperationType);
        fDefList.add(FieldDefs.OwnerAssociations);
        fDefList.add(FieldDefs.InheritedAssociations);
        fDefList.add(FieldDefs.ProcessHiddenPermission);
        fDefList.add(FieldDefs.TagWithCompany);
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
            case 0:
                if (id == 5420050)
                    return FieldDefs.Associations;
            case 1:
                if (id == 13819101)
                    return FieldDefs.TagWithCompany;
            case 2:
                if (id == 6379432)
                    return FieldDefs.ProcessHiddenPermission;
                if (id == 12508172)
                    return FieldDefs.InheritedAssociations;
            case 5:
                if (id == 6616655)
                    return FieldDefs.AssociationsOperationType;
                if (id == 11830885)
                    return FieldDefs.OwnerAssociations;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9530697;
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
            case 0:
                if (id == 5420050)
                        return this.associations;
            case 1:
                if (id == 13819101)
                        return this.tagWithCompany;
            case 2:
                if (id == 6379432)
                        return this.processHiddenPermission;
                if (id == 12508172)
                        return this.inheritedAssociations;
            case 5:
                if (id == 6616655)
                        return this.associationsOperationType;
                if (id == 11830885)
                        return this.ownerAssociations;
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
            case 0:
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
            case 1:
                if (id == 13819101)
                {
                    this.tagWithCompany = (ProviderEntity)value;
                    return;
                }
            case 2:
                if (id == 6379432)
                {
                    this.processHiddenPermission = (Integer)value;
                    return;
                }
                if (id == 12508172)
                {
                    this.inheritedAssociations = (List)value;
                    return;
                }
            case 5:
                if (id == 6616655)
                {
                    this.associationsOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 11830885)
                {
                    this.ownerAssociations = (Owners)value;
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
