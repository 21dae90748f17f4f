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
* <p>Description: UpdateLiveFeedStatusReq Java Class definition</p>
*/

@Id(9799641)
@TagId(30)
public class UpdateLiveFeedStatusReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIVE_FEED_ID = "liveFeedId";
        String STATUS = "status";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LiveFeedId = new BinaryFieldDef(Fields.LIVE_FEED_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14629733, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
    }
    protected Long  liveFeedId = null;
    protected Integer  status = null;


    public UpdateLiveFeedStatusReq()
    {
    }

   /**
    *Gets the value of the 'LiveFeedId' property.
    */ 
    public Long getLiveFeedId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLiveFeedId();
        }
        else{
            return liveFeedId;
        }
    }

   /**
    *Gets the value of the 'LiveFeedId' property.
    */      
    public long getLiveFeedId()
    {
        if(liveFeedId == null)
        {
            liveFeedId = 0L;
        }
        return liveFeedId;
    }

   /**
    *Sets the value of the 'LiveFeedId' property.
    */   
    public void setLiveFeedId(long liveFeedId)
    {
        Long _oldLiveFeedId = this.liveFeedId;
        this.liveFeedId = liveFeedId;
        firePropertyChange(Fields.LIVE_FEED_ID, _oldLiveFeedId, this.liveFeedId); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the names of the fields declared in the UPDATELIVEFEEDSTATUSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIVE_FEED_ID);
        allFields.add(Fields.STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATELIVEFEEDSTATUSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LiveFeedId);
        fDefList.add(FieldDefs.Status);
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
                if (id == 14629733)
                    return FieldDefs.LiveFeedId;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9799641;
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
                if (id == 14629733)
                        return this.liveFeedId;
            case 4:
                if (id == 13488114)
                        return this.status;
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
                if (id == 14629733)
                {
                    this.liveFeedId = (Long)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (Integer)value;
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
