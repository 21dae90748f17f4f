package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseAdvancedConfigReq Java Class definition</p>
*/

@Id(11383408)
@TagId(121)
public class BrowseAdvancedConfigReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_DELEGATE_ACCESS = "isDelegateAccess";
        String ADDITIONAL_FLAGS = "additionalFlags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsDelegateAccess = new BinaryFieldDef(Fields.IS_DELEGATE_ACCESS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1117971, false, false);
        BinaryFieldDef AdditionalFlags = new BinaryFieldDef(Fields.ADDITIONAL_FLAGS, "", "", 2033372243, "AdditionalFlag", 0, 0, 0, true, false, false, true, 0, 9701024, false, false);
    }

    protected Boolean  isDelegateAccess = null;
    protected List<AdditionalFlag>  additionalFlags = null;

    public BrowseAdvancedConfigReq()
    {
    }

   /**
    *Gets the value of the 'IsDelegateAccess' property.
    */ 
    public Boolean getIsDelegateAccess(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDelegateAccess();
        }
        else{
            return isDelegateAccess;
        }
    }

   /**
    *Gets the value of the 'IsDelegateAccess' property.
    */      
    public boolean getIsDelegateAccess()
    {
        if(isDelegateAccess == null)
        {
            isDelegateAccess = false;
        }
        return isDelegateAccess;
    }

   /**
    *Sets the value of the 'IsDelegateAccess' property.
    */   
    public void setIsDelegateAccess(boolean isDelegateAccess)
    {
        Boolean _oldIsDelegateAccess = this.isDelegateAccess;
        this.isDelegateAccess = isDelegateAccess;
        firePropertyChange(Fields.IS_DELEGATE_ACCESS, _oldIsDelegateAccess, this.isDelegateAccess); 
    }

   /**
    *Gets the value of the 'AdditionalFlags' property.
    */ 
    public List<AdditionalFlag> getAdditionalFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalFlags();
        }
        else{
            return additionalFlags;
        }
    }

   /**
    *Gets the value of the 'AdditionalFlags' property.
    */      
    public List<AdditionalFlag> getAdditionalFlags()
    {
        if(additionalFlags == null)
        {
            additionalFlags = new ArrayList<AdditionalFlag>();
        }
        return additionalFlags;
    }

   /**
    *Sets the value of the 'AdditionalFlags' property.
    */   
    public void setAdditionalFlags(List<AdditionalFlag> additionalFlags)
    {
        List<AdditionalFlag> _oldAdditionalFlags = this.additionalFlags;
        this.additionalFlags = additionalFlags;
        firePropertyChange(Fields.ADDITIONAL_FLAGS, _oldAdditionalFlags, this.additionalFlags); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEADVANCEDCONFIGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_DELEGATE_ACCESS);
        allFields.add(Fields.ADDITIONAL_FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEADVANCEDCONFIGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsDelegateAccess);
        fDefList.add(FieldDefs.AdditionalFlags);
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
                if (id == 1117971)
                    return FieldDefs.IsDelegateAccess;
            case 4:
                if (id == 9701024)
                    return FieldDefs.AdditionalFlags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11383408;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1117971)
                        return this.isDelegateAccess;
            case 4:
                if (id == 9701024)
                        return this.additionalFlags;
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
            case 1:
                if (id == 1117971)
                {
                    this.isDelegateAccess = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 9701024)
                {
                    this.additionalFlags = (List)value;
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
