package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SharePointDocRstOption Java Class definition</p>
*/

@Id(9643521)
@TagId(12)
public class SharePointDocRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OFFLINE_MINING_RESTORE_OPTIONS = "offlineMiningRestoreOptions";
        String IS_ON_PREMISE_MIGRATION = "isOnPremiseMigration";
        String USER_MAPPING = "userMapping";
        String OFFICE365USER = "office365user";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OfflineMiningRestoreOptions = new BinaryFieldDef(Fields.OFFLINE_MINING_RESTORE_OPTIONS, "", "", 211469059, "OfflineMiningRestoreOptions", 0, 0, 0, false, false, false, true, 0, 12376867, false, false);
        BinaryFieldDef IsOnPremiseMigration = new BinaryFieldDef(Fields.IS_ON_PREMISE_MIGRATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12390278, false, false);
        BinaryFieldDef UserMapping = new BinaryFieldDef(Fields.USER_MAPPING, "", "", 207069795, "UserMapping", 0, 0, 0, false, false, false, true, 0, 15596163, false, false);
        BinaryFieldDef Office365user = new BinaryFieldDef(Fields.OFFICE365USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4800193, false, false);
    }
    protected OfflineMiningRestoreOptions  offlineMiningRestoreOptions = null;
    protected Boolean  isOnPremiseMigration = null;
    protected UserMapping  userMapping = null;
    protected String  office365user = null;


    public SharePointDocRstOption()
    {
    }

   /**
    *Gets the value of the 'OfflineMiningRestoreOptions' property.
    */ 
    public OfflineMiningRestoreOptions getOfflineMiningRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOfflineMiningRestoreOptions();
        }
        else{
            return offlineMiningRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'OfflineMiningRestoreOptions' property.
    */      
    public OfflineMiningRestoreOptions getOfflineMiningRestoreOptions()
    {
        if(offlineMiningRestoreOptions == null)
        {
            offlineMiningRestoreOptions = new OfflineMiningRestoreOptions();
        }
        return offlineMiningRestoreOptions;
    }

   /**
    *Sets the value of the 'OfflineMiningRestoreOptions' property.
    */   
    public void setOfflineMiningRestoreOptions(OfflineMiningRestoreOptions offlineMiningRestoreOptions)
    {
        OfflineMiningRestoreOptions _oldOfflineMiningRestoreOptions = this.offlineMiningRestoreOptions;
        this.offlineMiningRestoreOptions = offlineMiningRestoreOptions;
        firePropertyChange(Fields.OFFLINE_MINING_RESTORE_OPTIONS, _oldOfflineMiningRestoreOptions, this.offlineMiningRestoreOptions); 
    }

   /**
    *Gets the value of the 'IsOnPremiseMigration' property.
    */ 
    public Boolean getIsOnPremiseMigration(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOnPremiseMigration();
        }
        else{
            return isOnPremiseMigration;
        }
    }

   /**
    *Gets the value of the 'IsOnPremiseMigration' property.
    */      
    public boolean getIsOnPremiseMigration()
    {
        if(isOnPremiseMigration == null)
        {
            isOnPremiseMigration = false;
        }
        return isOnPremiseMigration;
    }

   /**
    *Sets the value of the 'IsOnPremiseMigration' property.
    */   
    public void setIsOnPremiseMigration(boolean isOnPremiseMigration)
    {
        Boolean _oldIsOnPremiseMigration = this.isOnPremiseMigration;
        this.isOnPremiseMigration = isOnPremiseMigration;
        firePropertyChange(Fields.IS_ON_PREMISE_MIGRATION, _oldIsOnPremiseMigration, this.isOnPremiseMigration); 
    }

   /**
    *Gets the value of the 'UserMapping' property.
    */ 
    public UserMapping getUserMapping(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserMapping();
        }
        else{
            return userMapping;
        }
    }

   /**
    *Gets the value of the 'UserMapping' property.
    */      
    public UserMapping getUserMapping()
    {
        if(userMapping == null)
        {
            userMapping = new UserMapping();
        }
        return userMapping;
    }

   /**
    *Sets the value of the 'UserMapping' property.
    */   
    public void setUserMapping(UserMapping userMapping)
    {
        UserMapping _oldUserMapping = this.userMapping;
        this.userMapping = userMapping;
        firePropertyChange(Fields.USER_MAPPING, _oldUserMapping, this.userMapping); 
    }

   /**
    *Gets the value of the 'Office365user' property.
    */ 
    public String getOffice365user(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffice365user();
        }
        else{
            return office365user;
        }
    }

   /**
    *Gets the value of the 'Office365user' property.
    */      
    public String getOffice365user()
    {
        if(office365user == null)
        {
            office365user = "";
        }
        return office365user;
    }

   /**
    *Sets the value of the 'Office365user' property.
    */   
    public void setOffice365user(String office365user)
    {
        String _oldOffice365user = this.office365user;
        this.office365user = office365user;
        firePropertyChange(Fields.OFFICE365USER, _oldOffice365user, this.office365user); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTDOCRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OFFLINE_MINING_RESTORE_OPTIONS);
        allFields.add(Fields.IS_ON_PREMISE_MIGRATION);
        allFields.add(Fields.USER_MAPPING);
        allFields.add(Fields.OFFICE365USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTDOCRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OfflineMiningRestoreOptions);
        fDefList.add(FieldDefs.IsOnPremiseMigration);
        fDefList.add(FieldDefs.UserMapping);
        fDefList.add(FieldDefs.Office365user);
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
                if (id == 4800193)
                    return FieldDefs.Office365user;
                if (id == 15596163)
                    return FieldDefs.UserMapping;
            case 7:
                if (id == 12376867)
                    return FieldDefs.OfflineMiningRestoreOptions;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12390278)
                    return FieldDefs.IsOnPremiseMigration;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9643521;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 4800193)
                        return this.office365user;
                if (id == 15596163)
                        return this.userMapping;
            case 7:
                if (id == 12376867)
                        return this.offlineMiningRestoreOptions;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12390278)
                        return this.isOnPremiseMigration;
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
                if (id == 4800193)
                {
                    this.office365user = (String)value;
                    return;
                }
                if (id == 15596163)
                {
                    this.userMapping = (UserMapping)value;
                    return;
                }
            case 7:
                if (id == 12376867)
                {
                    this.offlineMiningRestoreOptions = (OfflineMiningRestoreOptions)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12390278)
                {
                    this.isOnPremiseMigration = (Boolean)value;
                    return;
                }
        }
    }
}
