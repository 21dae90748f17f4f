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
* <p>Description: MMSMMediaAgent Java Class definition</p>
*/

@Id(4589851)
@TagId(50)
public class MMSMMediaAgent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARRAY_CONTROLLER_ID = "arrayControllerId";
        String MEDIA_AGENT = "mediaAgent";
        String ARR_CTRL_OPTIONS = "arrCtrlOptions";
        String DISPLAY_NAME = "displayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArrayControllerId = new BinaryFieldDef(Fields.ARRAY_CONTROLLER_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12451536, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef ArrCtrlOptions = new BinaryFieldDef(Fields.ARR_CTRL_OPTIONS, "", "", 851393106, "MMSMArrCtrlOpts", 0, 0, 0, true, false, false, true, 0, 14120082, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
    }

    protected Long  arrayControllerId = null;
    protected IdName  mediaAgent = null;
    protected List<MMSMArrCtrlOpts>  arrCtrlOptions = null;
    protected String  displayName = null;

    public MMSMMediaAgent()
    {
    }

   /**
    *Gets the value of the 'ArrayControllerId' property.
    */ 
    public Long getArrayControllerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayControllerId();
        }
        else{
            return arrayControllerId;
        }
    }

   /**
    *Gets the value of the 'ArrayControllerId' property.
    */      
    public long getArrayControllerId()
    {
        if(arrayControllerId == null)
        {
            arrayControllerId = 0L;
        }
        return arrayControllerId;
    }

   /**
    *Sets the value of the 'ArrayControllerId' property.
    */   
    public void setArrayControllerId(long arrayControllerId)
    {
        Long _oldArrayControllerId = this.arrayControllerId;
        this.arrayControllerId = arrayControllerId;
        firePropertyChange(Fields.ARRAY_CONTROLLER_ID, _oldArrayControllerId, this.arrayControllerId); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public IdName getMediaAgent(boolean checkNull)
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
    public IdName getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new IdName();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(IdName mediaAgent)
    {
        IdName _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'ArrCtrlOptions' property.
    */ 
    public List<MMSMArrCtrlOpts> getArrCtrlOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrCtrlOptions();
        }
        else{
            return arrCtrlOptions;
        }
    }

   /**
    *Gets the value of the 'ArrCtrlOptions' property.
    */      
    public List<MMSMArrCtrlOpts> getArrCtrlOptions()
    {
        if(arrCtrlOptions == null)
        {
            arrCtrlOptions = new ArrayList<MMSMArrCtrlOpts>();
        }
        return arrCtrlOptions;
    }

   /**
    *Sets the value of the 'ArrCtrlOptions' property.
    */   
    public void setArrCtrlOptions(List<MMSMArrCtrlOpts> arrCtrlOptions)
    {
        List<MMSMArrCtrlOpts> _oldArrCtrlOptions = this.arrCtrlOptions;
        this.arrCtrlOptions = arrCtrlOptions;
        firePropertyChange(Fields.ARR_CTRL_OPTIONS, _oldArrCtrlOptions, this.arrCtrlOptions); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the names of the fields declared in the MMSMMEDIAAGENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARRAY_CONTROLLER_ID);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.ARR_CTRL_OPTIONS);
        allFields.add(Fields.DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMMEDIAAGENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArrayControllerId);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.ArrCtrlOptions);
        fDefList.add(FieldDefs.DisplayName);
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
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 14120082)
                    return FieldDefs.ArrCtrlOptions;
            case 6:
                if (id == 12451536)
                    return FieldDefs.ArrayControllerId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4589851;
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
                if (id == 2872941)
                        return this.displayName;
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 14120082)
                        return this.arrCtrlOptions;
            case 6:
                if (id == 12451536)
                        return this.arrayControllerId;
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
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (IdName)value;
                    return;
                }
            case 2:
                if (id == 14120082)
                {
                    this.arrCtrlOptions = (List)value;
                    return;
                }
            case 6:
                if (id == 12451536)
                {
                    this.arrayControllerId = (Long)value;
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
