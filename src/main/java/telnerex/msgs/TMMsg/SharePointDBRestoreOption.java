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
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreDatabaseOption = new BinaryFieldDef(Fields.RESTORE_DATABASE_OPTION, "", "", 214184227, "SP_DB_RESTORE_OPT", 0, 0, 0, false, true, false, false, 0, 11881470, false, false);
        BinaryFieldDef SharePointMetaData = new BinaryFieldDef(Fields.SHARE_POINT_META_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5634912, false, false);
    }

    protected SP_DB_RESTORE_OPT  restoreDatabaseOption = null;
    protected List  sharePointMetaData = null;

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
    public List getSharePointMetaData(boolean checkNull)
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
    public List getSharePointMetaData()
    {
        if(sharePointMetaData == null)
        {
            sharePointMetaData = new ArrayList<Object>();
        }
        return sharePointMetaData;
    }

   /**
    *Sets the value of the 'SharePointMetaData' property.
    */   
    public void setSharePointMetaData(List sharePointMetaData)
    {
        List _oldSharePointMetaData = this.sharePointMetaData;
        this.sharePointMetaData = sharePointMetaData;
        firePropertyChange(Fields.SHARE_POINT_META_DATA, _oldSharePointMetaData, this.sharePointMetaData); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTDBRESTOREOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_DATABASE_OPTION);
        allFields.add(Fields.SHARE_POINT_META_DATA);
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
