package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Deduplication Java Class definition</p>
*/

@Id(10832877)
@TagId(10)
public class Deduplication extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEDUP_ENABLE = "dedupEnable";
        String MEDIA_AGENT = "mediaAgent";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DedupEnable = new BinaryFieldDef(Fields.DEDUP_ENABLE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11030785, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15937921, false, false);
    }

    protected Integer  dedupEnable = null;
    protected String  mediaAgent = null;

    public Deduplication()
    {
    }

   /**
    *Gets the value of the 'DedupEnable' property.
    */ 
    public Integer getDedupEnable(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupEnable();
        }
        else{
            return dedupEnable;
        }
    }

   /**
    *Gets the value of the 'DedupEnable' property.
    */      
    public int getDedupEnable()
    {
        if(dedupEnable == null)
        {
            dedupEnable = 0;
        }
        return dedupEnable;
    }

   /**
    *Sets the value of the 'DedupEnable' property.
    */   
    public void setDedupEnable(int dedupEnable)
    {
        Integer _oldDedupEnable = this.dedupEnable;
        this.dedupEnable = dedupEnable;
        firePropertyChange(Fields.DEDUP_ENABLE, _oldDedupEnable, this.dedupEnable); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public String getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public String getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = "";
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(String mediaAgent)
    {
        String _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the names of the fields declared in the DEDUPLICATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEDUP_ENABLE);
        allFields.add(Fields.MEDIA_AGENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPLICATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DedupEnable);
        fDefList.add(FieldDefs.MediaAgent);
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
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 5:
                if (id == 11030785)
                    return FieldDefs.DedupEnable;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10832877;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15937921)
                        return this.mediaAgent;
            case 5:
                if (id == 11030785)
                        return this.dedupEnable;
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
            case 1:
                if (id == 15937921)
                {
                    this.mediaAgent = (String)value;
                    return;
                }
            case 5:
                if (id == 11030785)
                {
                    this.dedupEnable = (Integer)value;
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
