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
* <p>Description: RstPerformanceJobOptions Java Class definition</p>
*/

@Id(2830334)
@TagId(12)
public class RstPerformanceJobOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PIPELINE_TRANSMITTING_SPEED = "pipelineTransmittingSpeed";
        String MEDIA_READ_SPEED = "mediaReadSpeed";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PipelineTransmittingSpeed = new BinaryFieldDef(Fields.PIPELINE_TRANSMITTING_SPEED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7439047, false, false);
        BinaryFieldDef MediaReadSpeed = new BinaryFieldDef(Fields.MEDIA_READ_SPEED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9409741, false, false);
    }
    protected Boolean  pipelineTransmittingSpeed = null;
    protected Boolean  mediaReadSpeed = null;


    public RstPerformanceJobOptions()
    {
    }

   /**
    *Gets the value of the 'PipelineTransmittingSpeed' property.
    */ 
    public Boolean getPipelineTransmittingSpeed(boolean checkNull)
    {
        if(checkNull)
        {
            return getPipelineTransmittingSpeed();
        }
        else{
            return pipelineTransmittingSpeed;
        }
    }

   /**
    *Gets the value of the 'PipelineTransmittingSpeed' property.
    */      
    public boolean getPipelineTransmittingSpeed()
    {
        if(pipelineTransmittingSpeed == null)
        {
            pipelineTransmittingSpeed = false;
        }
        return pipelineTransmittingSpeed;
    }

   /**
    *Sets the value of the 'PipelineTransmittingSpeed' property.
    */   
    public void setPipelineTransmittingSpeed(boolean pipelineTransmittingSpeed)
    {
        Boolean _oldPipelineTransmittingSpeed = this.pipelineTransmittingSpeed;
        this.pipelineTransmittingSpeed = pipelineTransmittingSpeed;
        firePropertyChange(Fields.PIPELINE_TRANSMITTING_SPEED, _oldPipelineTransmittingSpeed, this.pipelineTransmittingSpeed); 
    }

   /**
    *Gets the value of the 'MediaReadSpeed' property.
    */ 
    public Boolean getMediaReadSpeed(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaReadSpeed();
        }
        else{
            return mediaReadSpeed;
        }
    }

   /**
    *Gets the value of the 'MediaReadSpeed' property.
    */      
    public boolean getMediaReadSpeed()
    {
        if(mediaReadSpeed == null)
        {
            mediaReadSpeed = false;
        }
        return mediaReadSpeed;
    }

   /**
    *Sets the value of the 'MediaReadSpeed' property.
    */   
    public void setMediaReadSpeed(boolean mediaReadSpeed)
    {
        Boolean _oldMediaReadSpeed = this.mediaReadSpeed;
        this.mediaReadSpeed = mediaReadSpeed;
        firePropertyChange(Fields.MEDIA_READ_SPEED, _oldMediaReadSpeed, this.mediaReadSpeed); 
    }

   /**
    *Gets the names of the fields declared in the RSTPERFORMANCEJOBOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PIPELINE_TRANSMITTING_SPEED);
        allFields.add(Fields.MEDIA_READ_SPEED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RSTPERFORMANCEJOBOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PipelineTransmittingSpeed);
        fDefList.add(FieldDefs.MediaReadSpeed);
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
                if (id == 9409741)
                    return FieldDefs.MediaReadSpeed;
            case 7:
                if (id == 7439047)
                    return FieldDefs.PipelineTransmittingSpeed;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2830334;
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
                if (id == 9409741)
                        return this.mediaReadSpeed;
            case 7:
                if (id == 7439047)
                        return this.pipelineTransmittingSpeed;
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
                if (id == 9409741)
                {
                    this.mediaReadSpeed = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 7439047)
                {
                    this.pipelineTransmittingSpeed = (Boolean)value;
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
