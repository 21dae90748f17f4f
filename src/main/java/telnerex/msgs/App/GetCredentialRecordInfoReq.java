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
* <p>Description: GetCredentialRecordInfoReq Java Class definition</p>
*/

@Id(8266834)
@TagId(30)
public class GetCredentialRecordInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREDENTIAL_RECORD_INFO = "credentialRecordInfo";
        String PROPERTY_LEVEL = "propertyLevel";
        String INCLUDE_HIDDEN = "includeHidden";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CredentialRecordInfo = new BinaryFieldDef(Fields.CREDENTIAL_RECORD_INFO, "", "", 513436790, "CredentialRecordInfo", 0, 0, 0, false, false, false, true, 0, 13973590, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
        BinaryFieldDef IncludeHidden = new BinaryFieldDef(Fields.INCLUDE_HIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6602866, false, false);
    }

    protected CredentialRecordInfo  credentialRecordInfo = null;
    protected ListPropertyLevels  propertyLevel = null;
    protected Boolean  includeHidden = null;

    public GetCredentialRecordInfoReq()
    {
    }

   /**
    *Gets the value of the 'CredentialRecordInfo' property.
    */ 
    public CredentialRecordInfo getCredentialRecordInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentialRecordInfo();
        }
        else{
            return credentialRecordInfo;
        }
    }

   /**
    *Gets the value of the 'CredentialRecordInfo' property.
    */      
    public CredentialRecordInfo getCredentialRecordInfo()
    {
        if(credentialRecordInfo == null)
        {
            credentialRecordInfo = new CredentialRecordInfo();
        }
        return credentialRecordInfo;
    }

   /**
    *Sets the value of the 'CredentialRecordInfo' property.
    */   
    public void setCredentialRecordInfo(CredentialRecordInfo credentialRecordInfo)
    {
        CredentialRecordInfo _oldCredentialRecordInfo = this.credentialRecordInfo;
        this.credentialRecordInfo = credentialRecordInfo;
        firePropertyChange(Fields.CREDENTIAL_RECORD_INFO, _oldCredentialRecordInfo, this.credentialRecordInfo); 
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the value of the 'IncludeHidden' property.
    */ 
    public Boolean getIncludeHidden(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeHidden();
        }
        else{
            return includeHidden;
        }
    }

   /**
    *Gets the value of the 'IncludeHidden' property.
    */      
    public boolean getIncludeHidden()
    {
        if(includeHidden == null)
        {
            includeHidden = false;
        }
        return includeHidden;
    }

   /**
    *Sets the value of the 'IncludeHidden' property.
    */   
    public void setIncludeHidden(boolean includeHidden)
    {
        Boolean _oldIncludeHidden = this.includeHidden;
        this.includeHidden = includeHidden;
        firePropertyChange(Fields.INCLUDE_HIDDEN, _oldIncludeHidden, this.includeHidden); 
    }

   /**
    *Gets the names of the fields declared in the GETCREDENTIALRECORDINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREDENTIAL_RECORD_INFO);
        allFields.add(Fields.PROPERTY_LEVEL);
        allFields.add(Fields.INCLUDE_HIDDEN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCREDENTIALRECORDINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CredentialRecordInfo);
        fDefList.add(FieldDefs.PropertyLevel);
        fDefList.add(FieldDefs.IncludeHidden);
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
                if (id == 13973590)
                    return FieldDefs.CredentialRecordInfo;
            case 5:
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 6:
                if (id == 6602866)
                    return FieldDefs.IncludeHidden;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8266834;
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
                if (id == 13973590)
                        return this.credentialRecordInfo;
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
            case 6:
                if (id == 6602866)
                        return this.includeHidden;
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
                if (id == 13973590)
                {
                    this.credentialRecordInfo = (CredentialRecordInfo)value;
                    return;
                }
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
                    return;
                }
            case 6:
                if (id == 6602866)
                {
                    this.includeHidden = (Boolean)value;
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
