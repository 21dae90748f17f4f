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
* <p>Description: GetFirewallProxyClientsForTppmReq Java Class definition</p>
*/

@Id(4644012)
@TagId(30)
public class GetFirewallProxyClientsForTppmReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REQUEST_FLAG = "requestFlag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RequestFlag = new BinaryFieldDef(Fields.REQUEST_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8816283, false, false);
    }

    protected Integer  requestFlag = null;

    public GetFirewallProxyClientsForTppmReq()
    {
    }

   /**
    *Gets the value of the 'RequestFlag' property.
    */ 
    public Integer getRequestFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestFlag();
        }
        else{
            return requestFlag;
        }
    }

   /**
    *Gets the value of the 'RequestFlag' property.
    */      
    public int getRequestFlag()
    {
        if(requestFlag == null)
        {
            requestFlag = 0;
        }
        return requestFlag;
    }

   /**
    *Sets the value of the 'RequestFlag' property.
    */   
    public void setRequestFlag(int requestFlag)
    {
Integer _oldRequestFlag = this.requestFlag;
        this.requestFlag = requestFlag;
        firePropertyChange(Fields.REQUEST_FLAG, _oldRequestFlag, this.requestFlag); 
    }

   /**
    *Gets the names of the fields declared in the GETFIREWALLPROXYCLIENTSFORTPPMREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REQUEST_FLAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETFIREWALLPROXYCLIENTSFORTPPMREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RequestFlag);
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
            case 3:
                if (id == 8816283)
                    return FieldDefs.RequestFlag;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4644012;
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
            case 3:
                if (id == 8816283)
                        return this.requestFlag;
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
            case 3:
                if (id == 8816283)
                {
                    this.requestFlag = (Integer)value;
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
