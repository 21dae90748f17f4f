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
* <p>Description: LiveFeedDescriptionRequest Java Class definition</p>
*/

@Id(248157)
@TagId(30)
public class LiveFeedDescriptionRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIVE_FEED_ID = "liveFeedId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LiveFeedId = new BinaryFieldDef(Fields.LIVE_FEED_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14629733, false, false);
    }

    protected Integer  liveFeedId = null;

    public LiveFeedDescriptionRequest()
    {
    }

   /**
    *Gets the value of the 'LiveFeedId' property.
    */ 
    public Integer getLiveFeedId(boolean checkNull)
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
    public int getLiveFeedId()
    {
        if(liveFeedId == null)
        {
            liveFeedId = 0;
        }
        return liveFeedId;
    }

   /**
    *Sets the value of the 'LiveFeedId' property.
    */   
    public void setLiveFeedId(int liveFeedId)
    {
        Integer _oldLiveFeedId = this.liveFeedId;
        this.liveFeedId = liveFeedId;
        firePropertyChange(Fields.LIVE_FEED_ID, _oldLiveFeedId, this.liveFeedId); 
    }

   /**
    *Gets the names of the fields declared in the LIVEFEEDDESCRIPTIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIVE_FEED_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIVEFEEDDESCRIPTIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LiveFeedId);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 248157;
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
                    this.liveFeedId = (Integer)value;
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
