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
* <p>Description: DiscoverSmtpAddressesResp Java Class definition</p>
*/

@Id(5258963)
@TagId(30)
public class DiscoverSmtpAddressesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SMTP_ADDRESSES = "smtpAddresses";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SmtpAddresses = new BinaryFieldDef(Fields.SMTP_ADDRESSES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13921772, false, false);
    }

    protected String  smtpAddresses = null;

    public DiscoverSmtpAddressesResp()
    {
    }

   /**
    *Gets the value of the 'SmtpAddresses' property.
    */ 
    public String getSmtpAddresses(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmtpAddresses();
        }
        else{
            return smtpAddresses;
        }
    }

   /**
    *Gets the value of the 'SmtpAddresses' property.
    */      
    public String getSmtpAddresses()
    {
        if(smtpAddresses == null)
        {
            smtpAddresses = "";
        }
        return smtpAddresses;
    }

   /**
    *Sets the value of the 'SmtpAddresses' property.
    */   
    public void setSmtpAddresses(String smtpAddresses)
    {
        String _oldSmtpAddresses = this.smtpAddresses;
        this.smtpAddresses = smtpAddresses;
        firePropertyChange(Fields.SMTP_ADDRESSES, _oldSmtpAddresses, this.smtpAddresses); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERSMTPADDRESSESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SMTP_ADDRESSES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERSMTPADDRESSESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SmtpAddresses);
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
                if (id == 13921772)
                    return FieldDefs.SmtpAddresses;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5258963;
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
            case 2:
                if (id == 13921772)
                        return this.smtpAddresses;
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
                if (id == 13921772)
                {
                    this.smtpAddresses = (String)value;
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
