package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EntitySecurity Java Class definition</p>
*/

@Id(7141475)
@TagId(30)
public class EntitySecurity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OWNER_CAPABILITIES = "ownerCapabilities";
        String ASSOCIATED_USER_GROUPS = "associatedUserGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OwnerCapabilities = new BinaryFieldDef(Fields.OWNER_CAPABILITIES, "", "", 511386089, "OwnerCapabilities", 0, 0, 0, false, false, false, true, 0, 11985417, false, false);
        BinaryFieldDef AssociatedUserGroups = new BinaryFieldDef(Fields.ASSOCIATED_USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 6819621, false, false);
    }

    protected OwnerCapabilities  ownerCapabilities = null;
    protected List<UserGroupEntity>  associatedUserGroups = null;

    public EntitySecurity()
    {
    }

   /**
    *Gets the value of the 'OwnerCapabilities' property.
    */ 
    public OwnerCapabilities getOwnerCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerCapabilities();
        }
        else{
            return ownerCapabilities;
        }
    }

   /**
    *Gets the value of the 'OwnerCapabilities' property.
    */      
    public OwnerCapabilities getOwnerCapabilities()
    {
        if(ownerCapabilities == null)
        {
            ownerCapabilities = new OwnerCapabilities();
        }
        return ownerCapabilities;
    }

   /**
    *Sets the value of the 'OwnerCapabilities' property.
    */   
    public void setOwnerCapabilities(OwnerCapabilities ownerCapabilities)
    {
        OwnerCapabilities _oldOwnerCapabilities = this.ownerCapabilities;
        this.ownerCapabilities = ownerCapabilities;
        firePropertyChange(Fields.OWNER_CAPABILITIES, _oldOwnerCapabilities, this.ownerCapabilities); 
    }

   /**
    *Gets the value of the 'AssociatedUserGroups' property.
    */ 
    public List<UserGroupEntity> getAssociatedUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedUserGroups();
        }
        else{
            return associatedUserGroups;
        }
    }

   /**
    *Gets the value of the 'AssociatedUserGroups' property.
    */      
    public List<UserGroupEntity> getAssociatedUserGroups()
    {
        if(associatedUserGroups == null)
        {
            associatedUserGroups = new ArrayList<UserGroupEntity>();
        }
        return associatedUserGroups;
    }

   /**
    *Sets the value of the 'AssociatedUserGroups' property.
    */   
    public void setAssociatedUserGroups(List<UserGroupEntity> associatedUserGroups)
    {
        List<UserGroupEntity> _oldAssociatedUserGroups = this.associatedUserGroups;
        this.associatedUserGroups = associatedUserGroups;
        firePropertyChange(Fields.ASSOCIATED_USER_GROUPS, _oldAssociatedUserGroups, this.associatedUserGroups); 
    }

   /**
    *Gets the names of the fields declared in the ENTITYSECURITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OWNER_CAPABILITIES);
        allFields.add(Fields.ASSOCIATED_USER_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITYSECURITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OwnerCapabilities);
        fDefList.add(FieldDefs.AssociatedUserGroups);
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
            case 1:
                if (id == 6819621)
                    return FieldDefs.AssociatedUserGroups;
            case 7:
                if (id == 11985417)
                    return FieldDefs.OwnerCapabilities;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7141475;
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
            case 1:
                if (id == 6819621)
                        return this.associatedUserGroups;
            case 7:
                if (id == 11985417)
                        return this.ownerCapabilities;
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
            case 1:
                if (id == 6819621)
                {
                    this.associatedUserGroups = (List)value;
                    return;
                }
            case 7:
                if (id == 11985417)
                {
                    this.ownerCapabilities = (OwnerCapabilities)value;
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
