package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetArrayMediaAgentsReq Java Class definition</p>
*/

@Id(2508751)
@TagId(50)
public class GetArrayMediaAgentsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARRAY_CONTROL_ID = "arrayControlId";
        String MEDIA_AGENT = "mediaAgent";
        String DEEP = "deep";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArrayControlId = new BinaryFieldDef(Fields.ARRAY_CONTROL_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12700927, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15937921, false, false);
        BinaryFieldDef Deep = new BinaryFieldDef(Fields.DEEP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3079404, false, false);
    }

    protected Long  arrayControlId = null;
    protected String  mediaAgent = null;
    protected Boolean  deep = null;

    public GetArrayMediaAgentsReq()
    {
    }

   /**
    *Gets the value of the 'ArrayControlId' property.
    */ 
    public Long getArrayControlId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayControlId();
        }
        else{
            return arrayControlId;
        }
    }

   /**
    *Gets the value of the 'ArrayControlId' property.
    */      
    public long getArrayControlId()
    {
        if(arrayControlId == null)
        {
            arrayControlId = 0L;
        }
        return arrayControlId;
    }

   /**
    *Sets the value of the 'ArrayControlId' property.
    */   
    public void setArrayControlId(long arrayControlId)
    {
        Long _oldArrayControlId = this.arrayControlId;
        this.arrayControlId = arrayControlId;
        firePropertyChange(Fields.ARRAY_CONTROL_ID, _oldArrayControlId, this.arrayControlId); 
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
    *Gets the value of the 'Deep' property.
    */ 
    public Boolean getDeep(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeep();
        }
        else{
            return deep;
        }
    }

   /**
    *Gets the value of the 'Deep' property.
    */      
    public boolean getDeep()
    {
        if(deep == null)
        {
            deep = false;
        }
        return deep;
    }

   /**
    *Sets the value of the 'Deep' property.
    */   
    public void setDeep(boolean deep)
    {
        Boolean _oldDeep = this.deep;
        this.deep = deep;
        firePropertyChange(Fields.DEEP, _oldDeep, this.deep); 
    }

   /**
    *Gets the names of the fields declared in the GETARRAYMEDIAAGENTSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARRAY_CONTROL_ID);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.DEEP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARRAYMEDIAAGENTSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArrayControlId);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.Deep);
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
            case 4:
                if (id == 3079404)
                    return FieldDefs.Deep;
            case 7:
                if (id == 12700927)
                    return FieldDefs.ArrayControlId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2508751;
    }

    public int getTagIdValue() 
    {
        return 50;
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
            case 4:
                if (id == 3079404)
                        return this.deep;
            case 7:
                if (id == 12700927)
                        return this.arrayControlId;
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
            case 4:
                if (id == 3079404)
                {
                    this.deep = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 12700927)
                {
                    this.arrayControlId = (Long)value;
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
