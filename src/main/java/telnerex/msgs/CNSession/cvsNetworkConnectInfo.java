package telnerex.msgs.CNSession;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: cvsNetworkConnectInfo Java Class definition</p>
*/

@Id(12711978)
@TagId(11)
public class cvsNetworkConnectInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY = "proxy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Proxy = new BinaryFieldDef(Fields.PROXY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6277742, false, false);
    }
    protected String  proxy = null;


    public cvsNetworkConnectInfo()
    {
    }

   /**
    *Gets the value of the 'Proxy' property.
    */ 
    public String getProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxy();
        }
        else{
            return proxy;
        }
    }

   /**
    *Gets the value of the 'Proxy' property.
    */      
    public String getProxy()
    {
        if(proxy == null)
        {
            proxy = "";
        }
        return proxy;
    }

   /**
    *Sets the value of the 'Proxy' property.
    */   
    public void setProxy(String proxy)
    {
        String _oldProxy = this.proxy;
        this.proxy = proxy;
        firePropertyChange(Fields.PROXY, _oldProxy, this.proxy); 
    }

   /**
    *Gets the names of the fields declared in the CVSNETWORKCONNECTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVSNETWORKCONNECTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Proxy);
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
                if (id == 6277742)
                    return FieldDefs.Proxy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12711978;
    }

    public int getTagIdValue() 
    {
        return 11;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 6277742)
                        return this.proxy;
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
                if (id == 6277742)
                {
                    this.proxy = (String)value;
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
