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
* <p>Description: GetLiveBrowseRecoveryPointsResp Java Class definition</p>
*/

@Id(11267156)
@TagId(22)
public class GetLiveBrowseRecoveryPointsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String RP_OBJECT_LIST = "rpObjectList";
        String TOTAL = "total";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11998273, false, false);
        BinaryFieldDef RpObjectList = new BinaryFieldDef(Fields.RP_OBJECT_LIST, "", "", 380552791, "RecoveryPointsObject", 0, 0, 0, true, false, false, true, 0, 9356635, false, false);
        BinaryFieldDef Total = new BinaryFieldDef(Fields.TOTAL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9886532, false, false);
    }

    protected String  response = null;
    protected List<RecoveryPointsObject>  rpObjectList = null;
    protected String  total = null;

    public GetLiveBrowseRecoveryPointsResp()
    {
    }

   /**
    *Gets the value of the 'Response' property.
    */ 
    public String getResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponse();
        }
        else{
            return response;
        }
    }

   /**
    *Gets the value of the 'Response' property.
    */      
    public String getResponse()
    {
        if(response == null)
        {
            response = "";
        }
        return response;
    }

   /**
    *Sets the value of the 'Response' property.
    */   
    public void setResponse(String response)
    {
        String _oldResponse = this.response;
        this.response = response;
        firePropertyChange(Fields.RESPONSE, _oldResponse, this.response); 
    }

   /**
    *Gets the value of the 'RpObjectList' property.
    */ 
    public List<RecoveryPointsObject> getRpObjectList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpObjectList();
        }
        else{
            return rpObjectList;
        }
    }

   /**
    *Gets the value of the 'RpObjectList' property.
    */      
    public List<RecoveryPointsObject> getRpObjectList()
    {
        if(rpObjectList == null)
        {
            rpObjectList = new ArrayList<RecoveryPointsObject>();
        }
        return rpObjectList;
    }

   /**
    *Sets the value of the 'RpObjectList' property.
    */   
    public void setRpObjectList(List<RecoveryPointsObject> rpObjectList)
    {
        List<RecoveryPointsObject> _oldRpObjectList = this.rpObjectList;
        this.rpObjectList = rpObjectList;
        firePropertyChange(Fields.RP_OBJECT_LIST, _oldRpObjectList, this.rpObjectList); 
    }

   /**
    *Gets the value of the 'Total' property.
    */ 
    public String getTotal(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotal();
        }
        else{
            return total;
        }
    }

   /**
    *Gets the value of the 'Total' property.
    */      
    public String getTotal()
    {
        if(total == null)
        {
            total = "";
        }
        return total;
    }

   /**
    *Sets the value of the 'Total' property.
    */   
    public void setTotal(String total)
    {
        String _oldTotal = this.total;
        this.total = total;
        firePropertyChange(Fields.TOTAL, _oldTotal, this.total); 
    }

   /**
    *Gets the names of the fields declared in the GETLIVEBROWSERECOVERYPOINTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.RP_OBJECT_LIST);
        allFields.add(Fields.TOTAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETLIVEBROWSERECOVERYPOINTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.RpObjectList);
        fDefList.add(FieldDefs.Total);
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
                if (id == 9886532)
                    return FieldDefs.Total;
            case 3:
                if (id == 11998273)
                    return FieldDefs.Response;
            case 5:
                if (id == 9356635)
                    return FieldDefs.RpObjectList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11267156;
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
                if (id == 9886532)
                        return this.total;
            case 3:
                if (id == 11998273)
                        return this.response;
            case 5:
                if (id == 9356635)
                        return this.rpObjectList;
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
                if (id == 9886532)
                {
                    this.total = (String)value;
                    return;
                }
            case 3:
                if (id == 11998273)
                {
                    this.response = (String)value;
                    return;
                }
            case 5:
                if (id == 9356635)
                {
                    this.rpObjectList = (List)value;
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
