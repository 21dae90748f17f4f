package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Ipinfo Java Class definition</p>
*/

@Id(15561333)
@TagId(33)
public class Ipinfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INTERFACES = "interfaces";
        String DEFAULTGW = "defaultgw";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Interfaces = new BinaryFieldDef(Fields.INTERFACES, "", "", 560434457, "Interface", 0, 0, 0, true, false, false, true, 0, 12073562, false, false);
        BinaryFieldDef Defaultgw = new BinaryFieldDef(Fields.DEFAULTGW, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7821041, false, false);
    }

    protected List<Interface>  interfaces = null;
    protected String  defaultgw = null;

    public Ipinfo()
    {
    }

   /**
    *Gets the value of the 'Interfaces' property.
    */ 
    public List<Interface> getInterfaces(boolean checkNull)
    {
        if(checkNull)
        {
            return getInterfaces();
        }
        else{
            return interfaces;
        }
    }

   /**
    *Gets the value of the 'Interfaces' property.
    */      
    public List<Interface> getInterfaces()
    {
        if(interfaces == null)
        {
            interfaces = new ArrayList<Interface>();
        }
        return interfaces;
    }

   /**
    *Sets the value of the 'Interfaces' property.
    */   
    public void setInterfaces(List<Interface> interfaces)
    {
        List<Interface> _oldInterfaces = this.interfaces;
        this.interfaces = interfaces;
        firePropertyChange(Fields.INTERFACES, _oldInterfaces, this.interfaces); 
    }

   /**
    *Gets the value of the 'Defaultgw' property.
    */ 
    public String getDefaultgw(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultgw();
        }
        else{
            return defaultgw;
        }
    }

   /**
    *Gets the value of the 'Defaultgw' property.
    */      
    public String getDefaultgw()
    {
        if(defaultgw == null)
        {
            defaultgw = "";
        }
        return defaultgw;
    }

   /**
    *Sets the value of the 'Defaultgw' property.
    */   
    public void setDefaultgw(String defaultgw)
    {
        String _oldDefaultgw = this.defaultgw;
        this.defaultgw = defaultgw;
        firePropertyChange(Fields.DEFAULTGW, _oldDefaultgw, this.defaultgw); 
    }

   /**
    *Gets the names of the fields declared in the IPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INTERFACES);
        allFields.add(Fields.DEFAULTGW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Interfaces);
        fDefList.add(FieldDefs.Defaultgw);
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
                if (id == 7821041)
                    return FieldDefs.Defaultgw;
            case 2:
                if (id == 12073562)
                    return FieldDefs.Interfaces;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15561333;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7821041)
                        return this.defaultgw;
            case 2:
                if (id == 12073562)
                        return this.interfaces;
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
                if (id == 7821041)
                {
                    this.defaultgw = (String)value;
                    return;
                }
            case 2:
                if (id == 12073562)
                {
                    this.interfaces = (List)value;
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
