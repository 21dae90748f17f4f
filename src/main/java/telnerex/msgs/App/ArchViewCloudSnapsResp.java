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
* <p>Description: ArchViewCloudSnapsResp Java Class definition</p>
*/

@Id(7289791)
@TagId(30)
public class ArchViewCloudSnapsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String SNAP_LIST = "snapList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", 512850017, "Response", 0, 0, 0, false, false, false, true, 0, 11998273, false, false);
        BinaryFieldDef SnapList = new BinaryFieldDef(Fields.SNAP_LIST, "", "", 503681507, "ArchViewCloudSnapsRespUnit", 0, 0, 0, true, false, false, true, 0, 15277960, false, false);
    }

    protected Response  response = null;
    protected List<ArchViewCloudSnapsRespUnit>  snapList = null;

    public ArchViewCloudSnapsResp()
    {
    }

   /**
    *Gets the value of the 'Response' property.
    */ 
    public Response getResponse(boolean checkNull)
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
    public Response getResponse()
    {
        if(response == null)
        {
            response = new Response();
        }
        return response;
    }

   /**
    *Sets the value of the 'Response' property.
    */   
    public void setResponse(Response response)
    {
        Response _oldResponse = this.response;
        this.response = response;
        firePropertyChange(Fields.RESPONSE, _oldResponse, this.response); 
    }

   /**
    *Gets the value of the 'SnapList' property.
    */ 
    public List<ArchViewCloudSnapsRespUnit> getSnapList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapList();
        }
        else{
            return snapList;
        }
    }

   /**
    *Gets the value of the 'SnapList' property.
    */      
    public List<ArchViewCloudSnapsRespUnit> getSnapList()
    {
        if(snapList == null)
        {
            snapList = new ArrayList<ArchViewCloudSnapsRespUnit>();
        }
        return snapList;
    }

   /**
    *Sets the value of the 'SnapList' property.
    */   
    public void setSnapList(List<ArchViewCloudSnapsRespUnit> snapList)
    {
        List<ArchViewCloudSnapsRespUnit> _oldSnapList = this.snapList;
        this.snapList = snapList;
        firePropertyChange(Fields.SNAP_LIST, _oldSnapList, this.snapList); 
    }

   /**
    *Gets the names of the fields declared in the ARCHVIEWCLOUDSNAPSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.SNAP_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARCHVIEWCLOUDSNAPSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.SnapList);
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
            case 0:
                if (id == 15277960)
                    return FieldDefs.SnapList;
            case 3:
                if (id == 11998273)
                    return FieldDefs.Response;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7289791;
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
            case 0:
                if (id == 15277960)
                        return this.snapList;
            case 3:
                if (id == 11998273)
                        return this.response;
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
            case 0:
                if (id == 15277960)
                {
                    this.snapList = (List)value;
                    return;
                }
            case 3:
                if (id == 11998273)
                {
                    this.response = (Response)value;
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
