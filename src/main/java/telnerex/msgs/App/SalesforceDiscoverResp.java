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
* <p>Description: SalesforceDiscoverResp Java Class definition</p>
*/

@Id(7085688)
@TagId(30)
public class SalesforceDiscoverResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESP = "resp";
        String LIST_OF_SF_OBJECTS = "listOfSfObjects";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Resp = new BinaryFieldDef(Fields.RESP, "", "", 505860080, "Resp", 0, 0, 0, false, false, false, true, 0, 3496912, false, false);
        BinaryFieldDef ListOfSfObjects = new BinaryFieldDef(Fields.LIST_OF_SF_OBJECTS, "", "", 513160006, "SalesforceDiscoveredObject", 0, 0, 0, true, false, false, true, 0, 15587244, false, false);
    }

    protected Resp  resp = null;
    protected List<SalesforceDiscoveredObject>  listOfSfObjects = null;

    public SalesforceDiscoverResp()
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
    *Gets the value of the 'ListOfSfObjects' property.
    */ 
    public List<SalesforceDiscoveredObject> getListOfSfObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOfSfObjects();
        }
        else{
            return listOfSfObjects;
        }
    }

   /**
    *Gets the value of the 'ListOfSfObjects' property.
    */      
    public List<SalesforceDiscoveredObject> getListOfSfObjects()
    {
        if(listOfSfObjects == null)
        {
            listOfSfObjects = new ArrayList<SalesforceDiscoveredObject>();
        }
        return listOfSfObjects;
    }

   /**
    *Sets the value of the 'ListOfSfObjects' property.
    */   
    public void setListOfSfObjects(List<SalesforceDiscoveredObject> listOfSfObjects)
    {
        List<SalesforceDiscoveredObject> _oldListOfSfObjects = this.listOfSfObjects;
        this.listOfSfObjects = listOfSfObjects;
        firePropertyChange(Fields.LIST_OF_SF_OBJECTS, _oldListOfSfObjects, this.listOfSfObjects); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCEDISCOVERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESP);
        allFields.add(Fields.LIST_OF_SF_OBJECTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCEDISCOVERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Resp);
        fDefList.add(FieldDefs.ListOfSfObjects);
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
            case 4:
                if (id == 15587244)
                    return FieldDefs.ListOfSfObjects;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7085688;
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
                if (id == 3496912)
                        return this.resp;
            case 4:
                if (id == 15587244)
                        return this.listOfSfObjects;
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
            case 4:
                if (id == 15587244)
                {
                    this.listOfSfObjects = (List)value;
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
