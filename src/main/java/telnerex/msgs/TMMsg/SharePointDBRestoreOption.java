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
* <p>Description: SharePointDBRestoreOption Java Class definition</p>
*/

@Id(14294932)
@TagId(12)
public class SharePointDBRestoreOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_DATABASE_OPTION = "restoreDatabaseOption";
        String SHARE_POINT_META_DATA = "sharePointMetaData";
        String RESTORE_TYPE = "restoreType";
        String RBS_OPTIONS = "rbsOptions";
        String SHAREPOINT_DESTINATION = "sharepointDestination";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreDatabaseOption = new BinaryFieldDef(Fields.RESTORE_DATABASE_OPTION, "", "", 214184227, "SP_DB_RESTORE_OPT", 0, 0, 0, false, true, false, false, 0, 11881470, false, false);
        BinaryFieldDef SharePointMetaData = new BinaryFieldDef(Fields.SHARE_POINT_META_DATA, "", "", 203011968, "SharePointMetaData", 0, 0, 0, true, false, false, true, 0, 5634912, false, false);
        BinaryFieldDef RestoreType = new BinaryFieldDef(Fields.RESTORE_TYPE, "", "", 208381433, "SharepointDBRestoreType", 0, 0, 0, false, true, false, false, 0, 11198184, false, false);
        BinaryFieldDef RbsOptions = new BinaryFieldDef(Fields.RBS_OPTIONS, "", "", 208870503, "SharepointRBSOption", 0, 0, 0, false, false, false, true, 0, 13444315, false, false);
        BinaryFieldDef SharepointDestination = new BinaryFieldDef(Fields.SHAREPOINT_DESTINATION, "", "", 211719057, "SharePointRestoreDestination", 0, 0, 0, true, false, false, true, 0, 15150653, false, false);
    }

    protected SP_DB_RESTORE_OPT  restoreDatabaseOption = null;
    protected List<SharePointMetaData>  sharePointMetaData = null;
    protected SharepointDBRestoreType  restoreType = null;
    protected SharepointRBSOption  rbsOptions = null;
    protected List<SharePointRestoreDestination>  sharepointDestination = null;

    public SharePointDBRestoreOption()
    {
    }

   /**
    *Gets the value of the 'RestoreDatabaseOption' property.
    */ 
    public SP_DB_RESTORE_OPT getRestoreDatabaseOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreDatabaseOption();
        }
        else{
            return restoreDatabaseOption;
        }
    }

   /**
    *Gets the value of the 'RestoreDatabaseOption' property.
    */      
    public SP_DB_RESTORE_OPT getRestoreDatabaseOption()
    {
        return restoreDatabaseOption;
    }

   /**
    *Sets the value of the 'RestoreDatabaseOption' property.
    */   
    public void setRestoreDatabaseOption(SP_DB_RESTORE_OPT restoreDatabaseOption)
    {
        SP_DB_RESTORE_OPT _oldRestoreDatabaseOption = this.restoreDatabaseOption;
        this.restoreDatabaseOption = restoreDatabaseOption;
        firePropertyChange(Fields.RESTORE_DATABASE_OPTION, _oldRestoreDatabaseOption, this.restoreDatabaseOption); 
    }

   /**
    *Gets the value of the 'SharePointMetaData' property.
    */ 
    public List<SharePointMetaData> getSharePointMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointMetaData();
        }
        else{
            return sharePointMetaData;
        }
    }

   /**
    *Gets the value of the 'SharePointMetaData' property.
    */      
    public List<SharePointMetaData> getSharePointMetaData()
    {
        if(sharePointMetaData == null)
        {
            sharePointMetaData = new ArrayList<SharePointMetaData>();
        }
        return sharePointMetaData;
    }

   /**
    *Sets the value of the 'SharePointMetaData' property.
    */   
    public void setSharePointMetaData(List<SharePointMetaData> sharePointMetaData)
    {
        List<SharePointMetaData> _oldSharePointMetaData = this.sharePointMetaData;
        this.sharePointMetaData = sharePointMetaData;
        firePropertyChange(Fields.SHARE_POINT_META_DATA, _oldSharePointMetaData, this.sharePointMetaData); 
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */ 
    public SharepointDBRestoreType getRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreType();
        }
        else{
            return restoreType;
        }
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */      
    public SharepointDBRestoreType getRestoreType()
    {
        return restoreType;
    }

   /**
    *Sets the value of the 'RestoreType' property.
    */   
    public void setRestoreType(SharepointDBRestoreType restoreType)
    {
        SharepointDBRestoreType _oldRestoreType = this.restoreType;
        this.restoreType = restoreType;
        firePropertyChange(Fields.RESTORE_TYPE, _oldRestoreType, this.restoreType); 
    }

   /**
    *Gets the value of the 'RbsOptions' property.
    */ 
    public SharepointRBSOption getRbsOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRbsOptions();
        }
        else{
            return rbsOptions;
        }
    }

   /**
    *Gets the value of the 'RbsOptions' property.
    */      
    public SharepointRBSOption getRbsOptions()
    {
        if(rbsOptions == null)
        {
            rbsOptions = new SharepointRBSOption();
        }
        return rbsOptions;
    }

   /**
    *Sets the value of the 'RbsOptions' property.
    */   
    public void setRbsOptions(SharepointRBSOption rbsOptions)
    {
        SharepointRBSOption _oldRbsOptions = this.rbsOptions;
        this.rbsOptions = rbsOptions;
        firePropertyChange(Fields.RBS_OPTIONS, _oldRbsOptions, this.rbsOptions); 
    }

   /**
    *Gets the value of the 'SharepointDestination' property.
    */ 
    public List<SharePointRestoreDestination> getSharepointDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharepointDestination();
        }
        else{
            return sharepointDestination;
        }
    }

   /**
    *Gets the value of the 'SharepointDestination' property.
    */      
    public List<SharePointRestoreDestination> getSharepointDestination()
    {
        if(sharepointDestination == null)
        {
            sharepointDestination = new ArrayList<SharePointRestoreDestination>();
        }
        return sharepointDestination;
    }

   /**
    *Sets the value of the 'SharepointDestination' property.
    */   
    public void setSharepointDestination(List<SharePointRestoreDestination> sharepointDestination)
    {
List<SharePointRestoreDestination> _oldSharepointDestination = this.sharepointDestination;
        this.sharepointDestination = sharepointDestination;
        firePropertyChange(Fields.SHAREPOINT_DESTINATION, _oldSharepointDestination, this.sharepointDestination); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTDBRESTOREOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_DATABASE_OPTION);
        allFields.add(Fields.SHARE_POINT_META_DATA);
        allFields.add(Fields.RESTORE_TYPE);
        allFields.add(Fields.RBS_OPTIONS);
        allFields.add(Fields.SHAREPOINT_DESTINATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTDBRESTOREOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreDatabaseOption);
        fDefList.add(FieldDefs.SharePointMetaData);
        fDefList.add(FieldDefs.RestoreType);
        fDefList.add(FieldDefs.RbsOptions);
        fDefList.add(FieldDefs.SharepointDestination);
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
                if (id == 11881470)
                    return FieldDefs.RestoreDatabaseOption;
            case 2:
                if (id == 5634912)
                    return FieldDefs.SharePointMetaData;
            case 3:
                if (id == 15150653)
                    return FieldDefs.SharepointDestination;
            case 4:
                if (id == 11198184)
                    return FieldDefs.RestoreType;
            case 5:
                if (id == 13444315)
                    return FieldDefs.RbsOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14294932;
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
            case 0:
                if (id == 11881470)
                        return this.restoreDatabaseOption;
            case 2:
                if (id == 5634912)
                        return this.sharePointMetaData;
            case 3:
                if (id == 15150653)
                        return this.sharepointDestination;
            case 4:
                if (id == 11198184)
                        return this.restoreType;
            case 5:
                if (id == 13444315)
                        return this.rbsOptions;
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
                if (id == 11881470)
                {
                    this.restoreDatabaseOption = (SP_DB_RESTORE_OPT)value;
                    return;
                }
            case 2:
                if (id == 5634912)
                {
                    this.sharePointMetaData = (List)value;
                    return;
                }
            case 3:
                if (id == 15150653)
                {
                    this.sharepointDestination = (List)value;
                    return;
                }
            case 4:
                if (id == 11198184)
                {
                    this.restoreType = (SharepointDBRestoreType)value;
                    return;
                }
            case 5:
                if (id == 13444315)
                {
                    this.rbsOptions = (SharepointRBSOption)value;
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
