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
* <p>Description: RptMediaInformation Java Class definition</p>
*/

@Id(4173982)
@TagId(12)
public class RptMediaInformation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_LOC_IN = "mediaLocIn";
        String MEDIA_LOC_OUT = "mediaLocOut";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaLocIn = new BinaryFieldDef(Fields.MEDIA_LOC_IN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9554689, false, false);
        BinaryFieldDef MediaLocOut = new BinaryFieldDef(Fields.MEDIA_LOC_OUT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10988786, false, false);
    }

    protected Boolean  mediaLocIn = null;
    protected Boolean  mediaLocOut = null;

    public RptMediaInformation()
    {
    }

   /**
    *Gets the value of the 'MediaLocIn' property.
    */ 
    public Boolean getMediaLocIn(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaLocIn();
        }
        else{
            return mediaLocIn;
        }
    }

   /**
    *Gets the value of the 'MediaLocIn' property.
    */      
    public boolean getMediaLocIn()
    {
        if(mediaLocIn == null)
        {
            mediaLocIn = false;
        }
        return mediaLocIn;
    }

   /**
    *Sets the value of the 'MediaLocIn' property.
    */   
    public void setMediaLocIn(boolean mediaLocIn)
    {
        Boolean _oldMediaLocIn = this.mediaLocIn;
        this.mediaLocIn = mediaLocIn;
        firePropertyChange(Fields.MEDIA_LOC_IN, _oldMediaLocIn, this.mediaLocIn); 
    }

   /**
    *Gets the value of the 'MediaLocOut' property.
    */ 
    public Boolean getMediaLocOut(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaLocOut();
        }
        else{
            return mediaLocOut;
        }
    }

   /**
    *Gets the value of the 'MediaLocOut' property.
    */      
    public boolean getMediaLocOut()
    {
        if(mediaLocOut == null)
        {
            mediaLocOut = false;
        }
        return mediaLocOut;
    }

   /**
    *Sets the value of the 'MediaLocOut' property.
    */   
    public void setMediaLocOut(boolean mediaLocOut)
    {
        Boolean _oldMediaLocOut = this.mediaLocOut;
        this.mediaLocOut = mediaLocOut;
        firePropertyChange(Fields.MEDIA_LOC_OUT, _oldMediaLocOut, this.mediaLocOut); 
    }

   /**
    *Gets the names of the fields declared in the RPTMEDIAINFORMATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_LOC_IN);
        allFields.add(Fields.MEDIA_LOC_OUT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTMEDIAINFORMATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaLocIn);
        fDefList.add(FieldDefs.MediaLocOut);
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
                if (id == 10988786)
                    return FieldDefs.MediaLocOut;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9554689)
                    return FieldDefs.MediaLocIn;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4173982;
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
            case 6:
                if (id == 10988786)
                        return this.mediaLocOut;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9554689)
                        return this.mediaLocIn;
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
                if (id == 10988786)
                {
                    this.mediaLocOut = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9554689)
                {
                    this.mediaLocIn = (Boolean)value;
                    return;
                }
        }
    }
}
