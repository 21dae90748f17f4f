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
* <p>Description: SecurityAssociationForUserOrGroupList Java Class definition</p>
*/

@Id(6836007)
@TagId(30)
public class SecurityAssociationForUserOrGroupList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INHERITED_ASSOCIATIONS = "inheritedAssociations";
        String ASSOCIATIONS = "associations";
        String ASSOCIATIONS_OPERATION_TYPE = "associationsOperationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InheritedAssociations = new BinaryFieldDef(Fields.INHERITED_ASSOCIATIONS, "", "", 506403695, "InheritedSecurityAssociationForUserOrGroup", 0, 0, 0, true, false, false, true, 0, 12508172, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 516146921, "SecurityAssociationForUserOrGroup", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef AssociationsOperationType = new BinaryFieldDef(Fields.ASSOCIATIONS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 6616655, false, false);
    }

    protected List<InheritedSecurityAssociationForUserOrGroup>  inheritedAssociations = null;
    protected List<SecurityAssociationForUserOrGroup>  associations = null;
    protected ListOperationType  associationsOperationType = null;

    public SecurityAssociationForUserOrGroupList()
    {
    }

   /**
    *Gets the value of the 'InheritedAssociations' property.
    */ 
    public List<InheritedSecurityAssociationForUserOrGroup> getInheritedAssociations(boolean checkNull)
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
    public List<InheritedSecurityAssociationForUserOrGroup> getInheritedAssociations()
    {
        if(inheritedAssociations == null)
        {
            inheritedAssociations = new ArrayList<InheritedSecurityAssociationForUserOrGroup>();
        }
        return inheritedAssociations;
    }

   /**
    *Sets the value of the 'InheritedAssociations' property.
    */   
    public void setInheritedAssociations(List<InheritedSecurityAssociationForUserOrGroup> inheritedAssociations)
    {
List<InheritedSecurityAssociationForUserOrGroup> _oldInheritedAssociations = this.inheritedAssociations;
        this.inheritedAssociations = inheritedAssociations;
        firePropertyChange(Fields.INHERITED_ASSOCIATIONS, _oldInheritedAssociations, this.inheritedAssociations); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<SecurityAssociationForUserOrGroup> getAssociations(boolean checkNull)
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
    public List<SecurityAssociationForUserOrGroup> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<SecurityAssociationForUserOrGroup>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<SecurityAssociationForUserOrGroup> associations)
    {
List<SecurityAssociationForUserOrGroup> _oldAssociations = this.associations;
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
    *Gets the names of the fields declared in the SECURITYASSOCIATIONFORUSERORGROUPLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INHERITED_ASSOCIATIONS);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.ASSOCIATIONS_OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SECURITYASSOCIATIONFORUSERORGROUPLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InheritedAssociations);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.AssociationsOperationType);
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
            case 2:
                if (id == 12508172)
                    return FieldDefs.InheritedAssociations;
            case 5:
                if (id == 6616655)
                    return FieldDefs.AssociationsOperationType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6836007;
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
            case 2:
                if (id == 12508172)
                        return this.inheritedAssociations;
            case 5:
                if (id == 6616655)
                        return this.associationsOperationType;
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
            case 2:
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
