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
* <p>Description: ClientSecurity Java Class definition</p>
*/

@Id(6791243)
@TagId(30)
public class ClientSecurity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_DATA_SECURITY = "enableDataSecurity";
        String OWNER_CAPABILITIES = "ownerCapabilities";
        String ASSOCIATED_USER_GROUPS = "associatedUserGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableDataSecurity = new BinaryFieldDef(Fields.ENABLE_DATA_SECURITY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9162285, false, false);
        BinaryFieldDef OwnerCapabilities = new BinaryFieldDef(Fields.OWNER_CAPABILITIES, "", "", 511386089, "OwnerCapabilities", 0, 0, 0, false, false, false, true, 0, 11985417, false, false);
        BinaryFieldDef AssociatedUserGroups = new BinaryFieldDef(Fields.ASSOCIATED_USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 6819621, false, false);
    }

    protected Boolean  enableDataSecurity = null;
    protected OwnerCapabilities  ownerCapabilities = null;
    protected List<UserGroupEntity>  associatedUserGroups = null;

    public ClientSecurity()
    {
    }

   /**
    *Gets the value of the 'EnableDataSecurity' property.
    */ 
    public Boolean getEnableDataSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDataSecurity();
        }
        else{
            return enableDataSecurity;
        }
    }

   /**
    *Gets the value of the 'EnableDataSecurity' property.
    */      
    public boolean getEnableDataSecurity()
    {
        if(enableDataSecurity == null)
        {
            enableDataSecurity = false;
        }
        return enableDataSecurity;
    }

   /**
    *Sets the value of the 'EnableDataSecurity' property.
    */   
    public void setEnableDataSecurity(boolean enableDataSecurity)
    {
        Boolean _oldEnableDataSecurity = this.enableDataSecurity;
        this.enableDataSecurity = enableDataSecurity;
        firePropertyChange(Fields.ENABLE_DATA_SECURITY, _oldEnableDataSecurity, this.enableDataSecurity); 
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
    *Gets the names of the fields declared in the CLIENTSECURITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_DATA_SECURITY);
        allFields.add(Fields.OWNER_CAPABILITIES);
        allFields.add(Fields.ASSOCIATED_USER_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTSECURITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableDataSecurity);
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
            case 5:
                if (id == 9162285)
                    return FieldDefs.EnableDataSecurity;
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
        return 6791243;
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
            case 5:
                if (id == 9162285)
                        return this.enableDataSecurity;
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
            case 5:
                if (id == 9162285)
                {
                    this.enableDataSecurity = (Boolean)value;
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
