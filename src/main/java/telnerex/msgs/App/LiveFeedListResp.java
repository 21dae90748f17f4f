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
* <p>Description: LiveFeedListResp Java Class definition</p>
*/

@Id(13243512)
@TagId(30)
public class LiveFeedListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FEEDS_LIST = "feedsList";
        String NUMBER_OF_NEW_ALERT = "numberOfNewAlert";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FeedsList = new BinaryFieldDef(Fields.FEEDS_LIST, "", "", 511424006, "AlertLiveFeed", 0, 0, 0, true, false, false, true, 0, 893139, false, false);
        BinaryFieldDef NumberOfNewAlert = new BinaryFieldDef(Fields.NUMBER_OF_NEW_ALERT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11570876, false, false);
    }

    protected List<AlertLiveFeed>  feedsList = null;
    protected Integer  numberOfNewAlert = null;

    public LiveFeedListResp()
    {
    }

   /**
    *Gets the value of the 'FeedsList' property.
    */ 
    public List<AlertLiveFeed> getFeedsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getFeedsList();
        }
        else{
            return feedsList;
        }
    }

   /**
    *Gets the value of the 'FeedsList' property.
    */      
    public List<AlertLiveFeed> getFeedsList()
    {
        if(feedsList == null)
        {
            feedsList = new ArrayList<AlertLiveFeed>();
        }
        return feedsList;
    }

   /**
    *Sets the value of the 'FeedsList' property.
    */   
    public void setFeedsList(List<AlertLiveFeed> feedsList)
    {
        List<AlertLiveFeed> _oldFeedsList = this.feedsList;
        this.feedsList = feedsList;
        firePropertyChange(Fields.FEEDS_LIST, _oldFeedsList, this.feedsList); 
    }

   /**
    *Gets the value of the 'NumberOfNewAlert' property.
    */ 
    public Integer getNumberOfNewAlert(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfNewAlert();
        }
        else{
            return numberOfNewAlert;
        }
    }

   /**
    *Gets the value of the 'NumberOfNewAlert' property.
    */      
    public int getNumberOfNewAlert()
    {
        if(numberOfNewAlert == null)
        {
            numberOfNewAlert = 0;
        }
        return numberOfNewAlert;
    }

   /**
    *Sets the value of the 'NumberOfNewAlert' property.
    */   
    public void setNumberOfNewAlert(int numberOfNewAlert)
    {
        Integer _oldNumberOfNewAlert = this.numberOfNewAlert;
        this.numberOfNewAlert = numberOfNewAlert;
        firePropertyChange(Fields.NUMBER_OF_NEW_ALERT, _oldNumberOfNewAlert, this.numberOfNewAlert); 
    }

   /**
    *Gets the names of the fields declared in the LIVEFEEDLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FEEDS_LIST);
        allFields.add(Fields.NUMBER_OF_NEW_ALERT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIVEFEEDLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FeedsList);
        fDefList.add(FieldDefs.NumberOfNewAlert);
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
                if (id == 11570876)
                    return FieldDefs.NumberOfNewAlert;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 893139)
                    return FieldDefs.FeedsList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13243512;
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
                if (id == 11570876)
                        return this.numberOfNewAlert;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 893139)
                        return this.feedsList;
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
                if (id == 11570876)
                {
                    this.numberOfNewAlert = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 893139)
                {
                    this.feedsList = (List)value;
                    return;
                }
        }
    }
}
