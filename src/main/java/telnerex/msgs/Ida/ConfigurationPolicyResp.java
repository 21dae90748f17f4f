package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.Resp;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ConfigurationPolicyResp Java Class definition</p>
*/

@Id(13597080)
@TagId(22)
public class ConfigurationPolicyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESP = "resp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Resp = new BinaryFieldDef(Fields.RESP, "", "", 505860080, "Resp", 0, 0, 0, false, false, false, true, 0, 3496912, false, false);
    }

    protected Resp  resp = null;

    public ConfigurationPolicyResp()
    {
    }

   /**
    *Gets the value of the 'Resp' property.
    */ 
    public Resp getResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getResp();
        }
        else{
            return resp;
        }
    }

   /**
    *Gets the value of the 'Resp' property.
    */      
    public Resp getResp()
    {
        if(resp == null)
        {
            resp = new Resp();
        }
        return resp;
    }

   /**
    *Sets the value of the 'Resp' property.
    */   
    public void setResp(Resp resp)
    {
Resp _oldResp = this.resp;
        this.resp = resp;
        firePropertyChange(Fields.RESP, _oldResp, this.resp); 
    }

   /**
    *Gets the names of the fields declared in the CONFIGURATIONPOLICYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONFIGURATIONPOLICYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Resp);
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
                if (id == 3496912)
                    return FieldDefs.Resp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13597080;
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
                if (id == 3496912)
                        return this.resp;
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
                if (id == 3496912)
                {
                    this.resp = (Resp)value;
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
