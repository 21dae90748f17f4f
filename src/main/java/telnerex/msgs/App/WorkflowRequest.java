package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import javax.xml.transform.Source;

/**
* <p>Description: WorkflowRequest Java Class definition</p>
*/

@Id(5178800)
@TagId(30)
public class WorkflowRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String XML_REQUEST = "xmlRequest";
        String TIMEOUT = "timeout";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef XmlRequest = new BinaryFieldDef(Fields.XML_REQUEST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1491576, false, false);
        BinaryFieldDef Timeout = new BinaryFieldDef(Fields.TIMEOUT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11488609, false, false);
    }

    protected Source  xmlRequest = null;
    protected Integer  timeout = null;

    public WorkflowRequest()
    {
    }

   /**
    *Gets the value of the 'XmlRequest' property.
    */ 
    public Source getXmlRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getXmlRequest();
        }
        else{
            return xmlRequest;
        }
    }

   /**
    *Gets the value of the 'XmlRequest' property.
    */      
    public Source getXmlRequest()
    {
        return xmlRequest;
    }

   /**
    *Sets the value of the 'XmlRequest' property.
    */   
    public void setXmlRequest(Source xmlRequest)
    {
        Source _oldXmlRequest = this.xmlRequest;
        this.xmlRequest = xmlRequest;
        firePropertyChange(Fields.XML_REQUEST, _oldXmlRequest, this.xmlRequest); 
    }

   /**
    *Gets the value of the 'Timeout' property.
    */ 
    public Integer getTimeout(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeout();
        }
        else{
            return timeout;
        }
    }

   /**
    *Gets the value of the 'Timeout' property.
    */      
    public int getTimeout()
    {
        if(timeout == null)
        {
            timeout = 0;
        }
        return timeout;
    }

   /**
    *Sets the value of the 'Timeout' property.
    */   
    public void setTimeout(int timeout)
    {
        Integer _oldTimeout = this.timeout;
        this.timeout = timeout;
        firePropertyChange(Fields.TIMEOUT, _oldTimeout, this.timeout); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.XML_REQUEST);
        allFields.add(Fields.TIMEOUT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.XmlRequest);
        fDefList.add(FieldDefs.Timeout);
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
            case 6:
                if (id == 1491576)
                    return FieldDefs.XmlRequest;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11488609)
                    return FieldDefs.Timeout;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5178800;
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
            case 6:
                if (id == 1491576)
                        return this.xmlRequest;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11488609)
                        return this.timeout;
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
            case 6:
                if (id == 1491576)
                {
                    this.xmlRequest = (Source)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11488609)
                {
                    this.timeout = (Integer)value;
                    return;
                }
        }
    }
}
