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
* <p>Description: UpdateLiveFeedListStatusReq Java Class definition</p>
*/

@Id(9943643)
@TagId(30)
public class UpdateLiveFeedListStatusReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UPDATE_FEEDS_LIST = "updateFeedsList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UpdateFeedsList = new BinaryFieldDef(Fields.UPDATE_FEEDS_LIST, "", "", 513116121, "UpdateLiveFeedStatusReq", 0, 0, 0, true, false, false, true, 0, 15227402, false, false);
    }
    protected List<UpdateLiveFeedStatusReq>  updateFeedsList = null;


    public UpdateLiveFeedListStatusReq()
    {
    }

   /**
    *Gets the value of the 'UpdateFeedsList' property.
    */ 
    public List<UpdateLiveFeedStatusReq> getUpdateFeedsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateFeedsList();
        }
        else{
            return updateFeedsList;
        }
    }

   /**
    *Gets the value of the 'UpdateFeedsList' property.
    */      
    public List<UpdateLiveFeedStatusReq> getUpdateFeedsList()
    {
        if(updateFeedsList == null)
        {
            updateFeedsList = new ArrayList<UpdateLiveFeedStatusReq>();
        }
        return updateFeedsList;
    }

   /**
    *Sets the value of the 'UpdateFeedsList' property.
    */   
    public void setUpdateFeedsList(List<UpdateLiveFeedStatusReq> updateFeedsList)
    {
        List<UpdateLiveFeedStatusReq> _oldUpdateFeedsList = this.updateFeedsList;
        this.updateFeedsList = updateFeedsList;
        firePropertyChange(Fields.UPDATE_FEEDS_LIST, _oldUpdateFeedsList, this.updateFeedsList); 
    }

   /**
    *Gets the names of the fields declared in the UPDATELIVEFEEDLISTSTATUSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UPDATE_FEEDS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATELIVEFEEDLISTSTATUSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UpdateFeedsList);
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
                if (id == 15227402)
                    return FieldDefs.UpdateFeedsList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9943643;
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
                if (id == 15227402)
                        return this.updateFeedsList;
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
                if (id == 15227402)
                {
                    this.updateFeedsList = (List)value;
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
