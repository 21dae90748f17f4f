package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FileSystem Java Class definition</p>
*/

@Id(8135403)
@TagId(98)
public class FileSystem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIGURE_FOR_LAPTOP_BACKUPS = "configureForLaptopBackups";
        String SELECTED_SUBCLIENT_POLICY = "selectedSubclientPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConfigureForLaptopBackups = new BinaryFieldDef(Fields.CONFIGURE_FOR_LAPTOP_BACKUPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11667572, false, false);
        BinaryFieldDef SelectedSubclientPolicy = new BinaryFieldDef(Fields.SELECTED_SUBCLIENT_POLICY, "", "", 311440704, "SubclientPolicyEntity", 0, 0, 0, false, false, false, true, 0, 4619010, false, false);
    }
    protected Boolean  configureForLaptopBackups = null;
    protected SubclientPolicyEntity  selectedSubclientPolicy = null;


    public FileSystem()
    {
    }

   /**
    *Gets the value of the 'ConfigureForLaptopBackups' property.
    */ 
    public Boolean getConfigureForLaptopBackups(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigureForLaptopBackups();
        }
        else{
            return configureForLaptopBackups;
        }
    }

   /**
    *Gets the value of the 'ConfigureForLaptopBackups' property.
    */      
    public boolean getConfigureForLaptopBackups()
    {
        if(configureForLaptopBackups == null)
        {
            configureForLaptopBackups = false;
        }
        return configureForLaptopBackups;
    }

   /**
    *Sets the value of the 'ConfigureForLaptopBackups' property.
    */   
    public void setConfigureForLaptopBackups(boolean configureForLaptopBackups)
    {
        Boolean _oldConfigureForLaptopBackups = this.configureForLaptopBackups;
        this.configureForLaptopBackups = configureForLaptopBackups;
        firePropertyChange(Fields.CONFIGURE_FOR_LAPTOP_BACKUPS, _oldConfigureForLaptopBackups, this.configureForLaptopBackups); 
    }

   /**
    *Gets the value of the 'SelectedSubclientPolicy' property.
    */ 
    public SubclientPolicyEntity getSelectedSubclientPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedSubclientPolicy();
        }
        else{
            return selectedSubclientPolicy;
        }
    }

   /**
    *Gets the value of the 'SelectedSubclientPolicy' property.
    */      
    public SubclientPolicyEntity getSelectedSubclientPolicy()
    {
        if(selectedSubclientPolicy == null)
        {
            selectedSubclientPolicy = new SubclientPolicyEntity();
        }
        return selectedSubclientPolicy;
    }

   /**
    *Sets the value of the 'SelectedSubclientPolicy' property.
    */   
    public void setSelectedSubclientPolicy(SubclientPolicyEntity selectedSubclientPolicy)
    {
        SubclientPolicyEntity _oldSelectedSubclientPolicy = this.selectedSubclientPolicy;
        this.selectedSubclientPolicy = selectedSubclientPolicy;
        firePropertyChange(Fields.SELECTED_SUBCLIENT_POLICY, _oldSelectedSubclientPolicy, this.selectedSubclientPolicy); 
    }

   /**
    *Gets the names of the fields declared in the FILESYSTEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIGURE_FOR_LAPTOP_BACKUPS);
        allFields.add(Fields.SELECTED_SUBCLIENT_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILESYSTEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConfigureForLaptopBackups);
        fDefList.add(FieldDefs.SelectedSubclientPolicy);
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
                if (id == 4619010)
                    return FieldDefs.SelectedSubclientPolicy;
            case 2:
                if (id == 11667572)
                    return FieldDefs.ConfigureForLaptopBackups;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8135403;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4619010)
                        return this.selectedSubclientPolicy;
            case 2:
                if (id == 11667572)
                        return this.configureForLaptopBackups;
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
                if (id == 4619010)
                {
                    this.selectedSubclientPolicy = (SubclientPolicyEntity)value;
                    return;
                }
            case 2:
                if (id == 11667572)
                {
                    this.configureForLaptopBackups = (Boolean)value;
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
