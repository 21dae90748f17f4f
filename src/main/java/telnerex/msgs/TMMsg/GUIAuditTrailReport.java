package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GUIAuditTrailReport Java Class definition</p>
*/

@Id(2916154)
@TagId(12)
public class GUIAuditTrailReport extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PLAY_BACK_LEVEL = "playBackLevel";
        String SEARCH_STRING = "searchString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PlayBackLevel = new BinaryFieldDef(Fields.PLAY_BACK_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9932297, false, false);
        BinaryFieldDef SearchString = new BinaryFieldDef(Fields.SEARCH_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872281, false, false);
    }

    protected Integer  playBackLevel = null;
    protected String  searchString = null;

    public GUIAuditTrailReport()
    {
    }

   /**
    *Gets the value of the 'PlayBackLevel' property.
    */ 
    public Integer getPlayBackLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlayBackLevel();
        }
        else{
            return playBackLevel;
        }
    }

   /**
    *Gets the value of the 'PlayBackLevel' property.
    */      
    public int getPlayBackLevel()
    {
        if(playBackLevel == null)
        {
            playBackLevel = 0;
        }
        return playBackLevel;
    }

   /**
    *Sets the value of the 'PlayBackLevel' property.
    */   
    public void setPlayBackLevel(int playBackLevel)
    {
        Integer _oldPlayBackLevel = this.playBackLevel;
        this.playBackLevel = playBackLevel;
        firePropertyChange(Fields.PLAY_BACK_LEVEL, _oldPlayBackLevel, this.playBackLevel); 
    }

   /**
    *Gets the value of the 'SearchString' property.
    */ 
    public String getSearchString(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchString();
        }
        else{
            return searchString;
        }
    }

   /**
    *Gets the value of the 'SearchString' property.
    */      
    public String getSearchString()
    {
        if(searchString == null)
        {
            searchString = "";
        }
        return searchString;
    }

   /**
    *Sets the value of the 'SearchString' property.
    */   
    public void setSearchString(String searchString)
    {
        String _oldSearchString = this.searchString;
        this.searchString = searchString;
        firePropertyChange(Fields.SEARCH_STRING, _oldSearchString, this.searchString); 
    }

   /**
    *Gets the names of the fields declared in the GUIAUDITTRAILREPORT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PLAY_BACK_LEVEL);
        allFields.add(Fields.SEARCH_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GUIAUDITTRAILREPORT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PlayBackLevel);
        fDefList.add(FieldDefs.SearchString);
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
            case 1:
                if (id == 2872281)
                    return FieldDefs.SearchString;
            case 7:
                if (id == 9932297)
                    return FieldDefs.PlayBackLevel;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2916154;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2872281)
                        return this.searchString;
            case 7:
                if (id == 9932297)
                        return this.playBackLevel;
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
            case 1:
                if (id == 2872281)
                {
                    this.searchString = (String)value;
                    return;
                }
            case 7:
                if (id == 9932297)
                {
                    this.playBackLevel = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
