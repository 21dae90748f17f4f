package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WebSearchClient Java Class definition</p>
*/

@Id(7266535)
@TagId(98)
public class WebSearchClient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DM2_WEB_SERVICE_MACHINE_NAME = "dm2WebServiceMachineName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Dm2WebServiceMachineName = new BinaryFieldDef(Fields.DM2_WEB_SERVICE_MACHINE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7303848, false, false);
    }

    protected String  dm2WebServiceMachineName = null;

    public WebSearchClient()
    {
    }

   /**
    *Gets the value of the 'Dm2WebServiceMachineName' property.
    */ 
    public String getDm2WebServiceMachineName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDm2WebServiceMachineName();
        }
        else{
            return dm2WebServiceMachineName;
        }
    }

   /**
    *Gets the value of the 'Dm2WebServiceMachineName' property.
    */      
    public String getDm2WebServiceMachineName()
    {
        if(dm2WebServiceMachineName == null)
        {
            dm2WebServiceMachineName = "";
        }
        return dm2WebServiceMachineName;
    }

   /**
    *Sets the value of the 'Dm2WebServiceMachineName' property.
    */   
    public void setDm2WebServiceMachineName(String dm2WebServiceMachineName)
    {
        String _oldDm2WebServiceMachineName = this.dm2WebServiceMachineName;
        this.dm2WebServiceMachineName = dm2WebServiceMachineName;
        firePropertyChange(Fields.DM2_WEB_SERVICE_MACHINE_NAME, _oldDm2WebServiceMachineName, this.dm2WebServiceMachineName); 
    }

   /**
    *Gets the names of the fields declared in the WEBSEARCHCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DM2_WEB_SERVICE_MACHINE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WEBSEARCHCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Dm2WebServiceMachineName);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7303848)
                    return FieldDefs.Dm2WebServiceMachineName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7266535;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7303848)
                        return this.dm2WebServiceMachineName;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7303848)
                {
                    this.dm2WebServiceMachineName = (String)value;
                    return;
                }
        }
    }
}
