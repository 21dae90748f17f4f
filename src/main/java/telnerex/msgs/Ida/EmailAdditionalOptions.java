package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailAdditionalOptions Java Class definition</p>
*/

@Id(5556315)
@TagId(22)
public class EmailAdditionalOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_SELECT_INACTIVE_MAILBOXES = "isSelectInactiveMailboxes";
        String IS_SELECT_DO_NOT_ARCHIVE_MAILBOXES = "isSelectDoNotArchiveMailboxes";
        String ENABLE_AUTO_DISCOVERY = "enableAutoDiscovery";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsSelectInactiveMailboxes = new BinaryFieldDef(Fields.IS_SELECT_INACTIVE_MAILBOXES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10060305, false, false);
        BinaryFieldDef IsSelectDoNotArchiveMailboxes = new BinaryFieldDef(Fields.IS_SELECT_DO_NOT_ARCHIVE_MAILBOXES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10484994, false, false);
        BinaryFieldDef EnableAutoDiscovery = new BinaryFieldDef(Fields.ENABLE_AUTO_DISCOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5510142, false, false);
    }

    protected Boolean  isSelectInactiveMailboxes = null;
    protected Boolean  isSelectDoNotArchiveMailboxes = null;
    protected Boolean  enableAutoDiscovery = null;

    public EmailAdditionalOptions()
    {
    }

   /**
    *Gets the value of the 'IsSelectInactiveMailboxes' property.
    */ 
    public Boolean getIsSelectInactiveMailboxes(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSelectInactiveMailboxes();
        }
        else{
            return isSelectInactiveMailboxes;
        }
    }

   /**
    *Gets the value of the 'IsSelectInactiveMailboxes' property.
    */      
    public boolean getIsSelectInactiveMailboxes()
    {
        if(isSelectInactiveMailboxes == null)
        {
            isSelectInactiveMailboxes = false;
        }
        return isSelectInactiveMailboxes;
    }

   /**
    *Sets the value of the 'IsSelectInactiveMailboxes' property.
    */   
    public void setIsSelectInactiveMailboxes(boolean isSelectInactiveMailboxes)
    {
        Boolean _oldIsSelectInactiveMailboxes = this.isSelectInactiveMailboxes;
        this.isSelectInactiveMailboxes = isSelectInactiveMailboxes;
        firePropertyChange(Fields.IS_SELECT_INACTIVE_MAILBOXES, _oldIsSelectInactiveMailboxes, this.isSelectInactiveMailboxes); 
    }

   /**
    *Gets the value of the 'IsSelectDoNotArchiveMailboxes' property.
    */ 
    public Boolean getIsSelectDoNotArchiveMailboxes(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSelectDoNotArchiveMailboxes();
        }
        else{
            return isSelectDoNotArchiveMailboxes;
        }
    }

   /**
    *Gets the value of the 'IsSelectDoNotArchiveMailboxes' property.
    */      
    public boolean getIsSelectDoNotArchiveMailboxes()
    {
        if(isSelectDoNotArchiveMailboxes == null)
        {
            isSelectDoNotArchiveMailboxes = false;
        }
        return isSelectDoNotArchiveMailboxes;
    }

   /**
    *Sets the value of the 'IsSelectDoNotArchiveMailboxes' property.
    */   
    public void setIsSelectDoNotArchiveMailboxes(boolean isSelectDoNotArchiveMailboxes)
    {
        Boolean _oldIsSelectDoNotArchiveMailboxes = this.isSelectDoNotArchiveMailboxes;
        this.isSelectDoNotArchiveMailboxes = isSelectDoNotArchiveMailboxes;
        firePropertyChange(Fields.IS_SELECT_DO_NOT_ARCHIVE_MAILBOXES, _oldIsSelectDoNotArchiveMailboxes, this.isSelectDoNotArchiveMailboxes); 
    }

   /**
    *Gets the value of the 'EnableAutoDiscovery' property.
    */ 
    public Boolean getEnableAutoDiscovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAutoDiscovery();
        }
        else{
            return enableAutoDiscovery;
        }
    }

   /**
    *Gets the value of the 'EnableAutoDiscovery' property.
    */      
    public boolean getEnableAutoDiscovery()
    {
        if(enableAutoDiscovery == null)
        {
            enableAutoDiscovery = false;
        }
        return enableAutoDiscovery;
    }

   /**
    *Sets the value of the 'EnableAutoDiscovery' property.
    */   
    public void setEnableAutoDiscovery(boolean enableAutoDiscovery)
    {
        Boolean _oldEnableAutoDiscovery = this.enableAutoDiscovery;
        this.enableAutoDiscovery = enableAutoDiscovery;
        firePropertyChange(Fields.ENABLE_AUTO_DISCOVERY, _oldEnableAutoDiscovery, this.enableAutoDiscovery); 
    }

   /**
    *Gets the names of the fields declared in the EMAILADDITIONALOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_SELECT_INACTIVE_MAILBOXES);
        allFields.add(Fields.IS_SELECT_DO_NOT_ARCHIVE_MAILBOXES);
        allFields.add(Fields.ENABLE_AUTO_DISCOVERY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILADDITIONALOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsSelectInactiveMailboxes);
        fDefList.add(FieldDefs.IsSelectDoNotArchiveMailboxes);
        fDefList.add(FieldDefs.EnableAutoDiscovery);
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
            case 2:
                if (id == 5510142)
                    return FieldDefs.EnableAutoDiscovery;
            case 4:
                if (id == 10484994)
                    return FieldDefs.IsSelectDoNotArchiveMailboxes;
            case 5:
                if (id == 10060305)
                    return FieldDefs.IsSelectInactiveMailboxes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5556315;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 5510142)
                        return this.enableAutoDiscovery;
            case 4:
                if (id == 10484994)
                        return this.isSelectDoNotArchiveMailboxes;
            case 5:
                if (id == 10060305)
                        return this.isSelectInactiveMailboxes;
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
            case 2:
                if (id == 5510142)
                {
                    this.enableAutoDiscovery = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 10484994)
                {
                    this.isSelectDoNotArchiveMailboxes = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 10060305)
                {
                    this.isSelectInactiveMailboxes = (Boolean)value;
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
