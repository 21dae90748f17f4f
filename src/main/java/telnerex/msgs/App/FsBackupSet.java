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
* <p>Description: FsBackupSet Java Class definition</p>
*/

@Id(12693715)
@TagId(30)
public class FsBackupSet extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FL_RREP_SET_ID = "FLRrepSetId";
        String USE_ARCHIVE_BIT = "useArchiveBit";
        String CUSTOM_APPLICATION_TYPE = "customApplicationType";
        String FLR_REP_SET_NAME = "flrRepSetName";
        String NET_APP_IMAGE_BACKUP = "netAppImageBackup";
        String IS_USE_BLOCK_LEVEL_BACKUP = "isUseBlockLevelBackup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FLRrepSetId = new BinaryFieldDef(Fields.FL_RREP_SET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4025036, false, false);
        BinaryFieldDef UseArchiveBit = new BinaryFieldDef(Fields.USE_ARCHIVE_BIT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8387026, false, false);
        BinaryFieldDef CustomApplicationType = new BinaryFieldDef(Fields.CUSTOM_APPLICATION_TYPE, "", "", 511070350, "HealthCareAppType", 0, 0, 0, false, true, false, false, 0, 12623097, false, false);
        BinaryFieldDef FlrRepSetName = new BinaryFieldDef(Fields.FLR_REP_SET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9297980, false, false);
        BinaryFieldDef NetAppImageBackup = new BinaryFieldDef(Fields.NET_APP_IMAGE_BACKUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5208345, false, false);
        BinaryFieldDef IsUseBlockLevelBackup = new BinaryFieldDef(Fields.IS_USE_BLOCK_LEVEL_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5809590, false, false);
    }

    protected Integer  FLRrepSetId = null;
    protected Boolean  useArchiveBit = null;
    protected HealthCareAppType  customApplicationType = null;
    protected String  flrRepSetName = null;
    protected String  netAppImageBackup = null;
    protected Boolean  isUseBlockLevelBackup = null;

    public FsBackupSet()
    {
    }

   /**
    *Gets the value of the 'FLRrepSetId' property.
    */ 
    public Integer getFLRrepSetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFLRrepSetId();
        }
        else{
            return FLRrepSetId;
        }
    }

   /**
    *Gets the value of the 'FLRrepSetId' property.
    */      
    public int getFLRrepSetId()
    {
        if(FLRrepSetId == null)
        {
            FLRrepSetId = 0;
        }
        return FLRrepSetId;
    }

   /**
    *Sets the value of the 'FLRrepSetId' property.
    */   
    public void setFLRrepSetId(int FLRrepSetId)
    {
Integer _oldFLRrepSetId = this.FLRrepSetId;
        this.FLRrepSetId = FLRrepSetId;
        firePropertyChange(Fields.FL_RREP_SET_ID, _oldFLRrepSetId, this.FLRrepSetId); 
    }

   /**
    *Gets the value of the 'UseArchiveBit' property.
    */ 
    public Boolean getUseArchiveBit(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseArchiveBit();
        }
        else{
            return useArchiveBit;
        }
    }

   /**
    *Gets the value of the 'UseArchiveBit' property.
    */      
    public boolean getUseArchiveBit()
    {
        if(useArchiveBit == null)
        {
            useArchiveBit = false;
        }
        return useArchiveBit;
    }

   /**
    *Sets the value of the 'UseArchiveBit' property.
    */   
    public void setUseArchiveBit(boolean useArchiveBit)
    {
Boolean _oldUseArchiveBit = this.useArchiveBit;
        this.useArchiveBit = useArchiveBit;
        firePropertyChange(Fields.USE_ARCHIVE_BIT, _oldUseArchiveBit, this.useArchiveBit); 
    }

   /**
    *Gets the value of the 'CustomApplicationType' property.
    */ 
    public HealthCareAppType getCustomApplicationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomApplicationType();
        }
        else{
            return customApplicationType;
        }
    }

   /**
    *Gets the value of the 'CustomApplicationType' property.
    */      
    public HealthCareAppType getCustomApplicationType()
    {
        return customApplicationType;
    }

   /**
    *Sets the value of the 'CustomApplicationType' property.
    */   
    public void setCustomApplicationType(HealthCareAppType customApplicationType)
    {
        HealthCareAppType _oldCustomApplicationType = this.customApplicationType;
        this.customApplicationType = customApplicationType;
        firePropertyChange(Fields.CUSTOM_APPLICATION_TYPE, _oldCustomApplicationType, this.customApplicationType); 
    }

   /**
    *Gets the value of the 'FlrRepSetName' property.
    */ 
    public String getFlrRepSetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlrRepSetName();
        }
        else{
            return flrRepSetName;
        }
    }

   /**
    *Gets the value of the 'FlrRepSetName' property.
    */      
    public String getFlrRepSetName()
    {
        if(flrRepSetName == null)
        {
            flrRepSetName = "";
        }
        return flrRepSetName;
    }

   /**
    *Sets the value of the 'FlrRepSetName' property.
    */   
    public void setFlrRepSetName(String flrRepSetName)
    {
        String _oldFlrRepSetName = this.flrRepSetName;
        this.flrRepSetName = flrRepSetName;
        firePropertyChange(Fields.FLR_REP_SET_NAME, _oldFlrRepSetName, this.flrRepSetName); 
    }

   /**
    *Gets the value of the 'NetAppImageBackup' property.
    */ 
    public String getNetAppImageBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetAppImageBackup();
        }
        else{
            return netAppImageBackup;
        }
    }

   /**
    *Gets the value of the 'NetAppImageBackup' property.
    */      
    public String getNetAppImageBackup()
    {
        if(netAppImageBackup == null)
        {
            netAppImageBackup = "";
        }
        return netAppImageBackup;
    }

   /**
    *Sets the value of the 'NetAppImageBackup' property.
    */   
    public void setNetAppImageBackup(String netAppImageBackup)
    {
        String _oldNetAppImageBackup = this.netAppImageBackup;
        this.netAppImageBackup = netAppImageBackup;
        firePropertyChange(Fields.NET_APP_IMAGE_BACKUP, _oldNetAppImageBackup, this.netAppImageBackup); 
    }

   /**
    *Gets the value of the 'IsUseBlockLevelBackup' property.
    */ 
    public Boolean getIsUseBlockLevelBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUseBlockLevelBackup();
        }
        else{
            return isUseBlockLevelBackup;
        }
    }

   /**
    *Gets the value of the 'IsUseBlockLevelBackup' property.
    */      
    public boolean getIsUseBlockLevelBackup()
    {
        if(isUseBlockLevelBackup == null)
        {
            isUseBlockLevelBackup = false;
        }
        return isUseBlockLevelBackup;
    }

   /**
    *Sets the value of the 'IsUseBlockLevelBackup' property.
    */   
    public void setIsUseBlockLevelBackup(boolean isUseBlockLevelBackup)
    {
Boolean _oldIsUseBlockLevelBackup = this.isUseBlockLevelBackup;
        this.isUseBlockLevelBackup = isUseBlockLevelBackup;
        firePropertyChange(Fields.IS_USE_BLOCK_LEVEL_BACKUP, _oldIsUseBlockLevelBackup, this.isUseBlockLevelBackup); 
    }

   /**
    *Gets the names of the fields declared in the FSBACKUPSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FL_RREP_SET_ID);
        allFields.add(Fields.USE_ARCHIVE_BIT);
        allFields.add(Fields.CUSTOM_APPLICATION_TYPE);
        allFields.add(Fields.FLR_REP_SET_NAME);
        allFields.add(Fields.NET_APP_IMAGE_BACKUP);
        allFields.add(Fields.IS_USE_BLOCK_LEVEL_BACKUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FSBACKUPSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FLRrepSetId);
        fDefList.add(FieldDefs.UseArchiveBit);
        fDefList.add(FieldDefs.CustomApplicationType);
        fDefList.add(FieldDefs.FlrRepSetName);
        fDefList.add(FieldDefs.NetAppImageBackup);
        fDefList.add(FieldDefs.IsUseBlockLevelBackup);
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
                if (id == 5809590)
                    return FieldDefs.IsUseBlockLevelBackup;
                if (id == 9297980)
                    return FieldDefs.FlrRepSetName;
            case 5:
                if (id == 5208345)
                    return FieldDefs.NetAppImageBackup;
            case 6:
                if (id == 4025036)
                    return FieldDefs.FLRrepSetId;
                if (id == 8387026)
                    return FieldDefs.UseArchiveBit;
            case 7:
                if (id == 12623097)
                    return FieldDefs.CustomApplicationType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12693715;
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
                if (id == 5809590)
                        return this.isUseBlockLevelBackup;
                if (id == 9297980)
                        return this.flrRepSetName;
            case 5:
                if (id == 5208345)
                        return this.netAppImageBackup;
            case 6:
                if (id == 4025036)
                        return this.FLRrepSetId;
                if (id == 8387026)
                        return this.useArchiveBit;
            case 7:
                if (id == 12623097)
                        return this.customApplicationType;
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
                if (id == 5809590)
                {
                    this.isUseBlockLevelBackup = (Boolean)value;
                    return;
                }
                if (id == 9297980)
                {
                    this.flrRepSetName = (String)value;
                    return;
                }
            case 5:
                if (id == 5208345)
                {
                    this.netAppImageBackup = (String)value;
                    return;
                }
            case 6:
                if (id == 4025036)
                {
                    this.FLRrepSetId = (Integer)value;
                    return;
                }
                if (id == 8387026)
                {
                    this.useArchiveBit = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 12623097)
                {
                    this.customApplicationType = (HealthCareAppType)value;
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
