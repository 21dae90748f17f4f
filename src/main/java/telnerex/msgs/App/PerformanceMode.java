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
* <p>Description: PerformanceMode Java Class definition</p>
*/

@Id(1498579)
@TagId(30)
public class PerformanceMode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PERF_CRC_DETAILS = "perfCRCDetails";
        String PIPELINE_BUFFER_SIZE = "pipelineBufferSize";
        String NUM_OF_PIPELINE_BUFFERS = "numOfPipelineBuffers";
        String LOOK_AHEAD_READER_SLOTS = "lookAheadReaderSlots";
        String ENABLE_MULTIPLEXING = "enableMultiplexing";
        String MUX_FACTOR = "muxFactor";
        String MULTIPLEXING_VALID = "multiplexingValid";
        String STREAMS_OVER_MUX = "streamsOverMux";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PerfCRCDetails = new BinaryFieldDef(Fields.PERF_CRC_DETAILS, "", "", 509600183, "PerfCRCDetails", 0, 0, 0, true, false, false, true, 0, 1643927, false, false);
        BinaryFieldDef PipelineBufferSize = new BinaryFieldDef(Fields.PIPELINE_BUFFER_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3140771, false, false);
        BinaryFieldDef NumOfPipelineBuffers = new BinaryFieldDef(Fields.NUM_OF_PIPELINE_BUFFERS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11188596, false, false);
        BinaryFieldDef LookAheadReaderSlots = new BinaryFieldDef(Fields.LOOK_AHEAD_READER_SLOTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6257520, false, false);
        BinaryFieldDef EnableMultiplexing = new BinaryFieldDef(Fields.ENABLE_MULTIPLEXING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2920349, false, false);
        BinaryFieldDef MuxFactor = new BinaryFieldDef(Fields.MUX_FACTOR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15823167, false, false);
        BinaryFieldDef MultiplexingValid = new BinaryFieldDef(Fields.MULTIPLEXING_VALID, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 186786, false, false);
        BinaryFieldDef StreamsOverMux = new BinaryFieldDef(Fields.STREAMS_OVER_MUX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10576361, false, false);
    }

    protected List<PerfCRCDetails>  perfCRCDetails = null;
    protected Integer  pipelineBufferSize = null;
    protected Integer  numOfPipelineBuffers = null;
    protected Integer  lookAheadReaderSlots = null;
    protected Boolean  enableMultiplexing = null;
    protected Integer  muxFactor = null;
    protected Boolean  multiplexingValid = null;
    protected Boolean  streamsOverMux = null;

    public PerformanceMode()
    {
    }

   /**
    *Gets the value of the 'PerfCRCDetails' property.
    */ 
    public List<PerfCRCDetails> getPerfCRCDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getPerfCRCDetails();
        }
        else{
            return perfCRCDetails;
        }
    }

   /**
    *Gets the value of the 'PerfCRCDetails' property.
    */      
    public List<PerfCRCDetails> getPerfCRCDetails()
    {
        if(perfCRCDetails == null)
        {
            perfCRCDetails = new ArrayList<PerfCRCDetails>();
        }
        return perfCRCDetails;
    }

   /**
    *Sets the value of the 'PerfCRCDetails' property.
    */   
    public void setPerfCRCDetails(List<PerfCRCDetails> perfCRCDetails)
    {
        List<PerfCRCDetails> _oldPerfCRCDetails = this.perfCRCDetails;
        this.perfCRCDetails = perfCRCDetails;
        firePropertyChange(Fields.PERF_CRC_DETAILS, _oldPerfCRCDetails, this.perfCRCDetails); 
    }

   /**
    *Gets the value of the 'PipelineBufferSize' property.
    */ 
    public Integer getPipelineBufferSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getPipelineBufferSize();
        }
        else{
            return pipelineBufferSize;
        }
    }

   /**
    *Gets the value of the 'PipelineBufferSize' property.
    */      
    public int getPipelineBufferSize()
    {
        if(pipelineBufferSize == null)
        {
            pipelineBufferSize = 0;
        }
        return pipelineBufferSize;
    }

   /**
    *Sets the value of the 'PipelineBufferSize' property.
    */   
    public void setPipelineBufferSize(int pipelineBufferSize)
    {
        Integer _oldPipelineBufferSize = this.pipelineBufferSize;
        this.pipelineBufferSize = pipelineBufferSize;
        firePropertyChange(Fields.PIPELINE_BUFFER_SIZE, _oldPipelineBufferSize, this.pipelineBufferSize); 
    }

   /**
    *Gets the value of the 'NumOfPipelineBuffers' property.
    */ 
    public Integer getNumOfPipelineBuffers(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfPipelineBuffers();
        }
        else{
            return numOfPipelineBuffers;
        }
    }

   /**
    *Gets the value of the 'NumOfPipelineBuffers' property.
    */      
    public int getNumOfPipelineBuffers()
    {
        if(numOfPipelineBuffers == null)
        {
            numOfPipelineBuffers = 0;
        }
        return numOfPipelineBuffers;
    }

   /**
    *Sets the value of the 'NumOfPipelineBuffers' property.
    */   
    public void setNumOfPipelineBuffers(int numOfPipelineBuffers)
    {
        Integer _oldNumOfPipelineBuffers = this.numOfPipelineBuffers;
        this.numOfPipelineBuffers = numOfPipelineBuffers;
        firePropertyChange(Fields.NUM_OF_PIPELINE_BUFFERS, _oldNumOfPipelineBuffers, this.numOfPipelineBuffers); 
    }

   /**
    *Gets the value of the 'LookAheadReaderSlots' property.
    */ 
    public Integer getLookAheadReaderSlots(boolean checkNull)
    {
        if(checkNull)
        {
            return getLookAheadReaderSlots();
        }
        else{
            return lookAheadReaderSlots;
        }
    }

   /**
    *Gets the value of the 'LookAheadReaderSlots' property.
    */      
    public int getLookAheadReaderSlots()
    {
        if(lookAheadReaderSlots == null)
        {
            lookAheadReaderSlots = 0;
        }
        return lookAheadReaderSlots;
    }

   /**
    *Sets the value of the 'LookAheadReaderSlots' property.
    */   
    public void setLookAheadReaderSlots(int lookAheadReaderSlots)
    {
        Integer _oldLookAheadReaderSlots = this.lookAheadReaderSlots;
        this.lookAheadReaderSlots = lookAheadReaderSlots;
        firePropertyChange(Fields.LOOK_AHEAD_READER_SLOTS, _oldLookAheadReaderSlots, this.lookAheadReaderSlots); 
    }

   /**
    *Gets the value of the 'EnableMultiplexing' property.
    */ 
    public Boolean getEnableMultiplexing(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableMultiplexing();
        }
        else{
            return enableMultiplexing;
        }
    }

   /**
    *Gets the value of the 'EnableMultiplexing' property.
    */      
    public boolean getEnableMultiplexing()
    {
        if(enableMultiplexing == null)
        {
            enableMultiplexing = false;
        }
        return enableMultiplexing;
    }

   /**
    *Sets the value of the 'EnableMultiplexing' property.
    */   
    public void setEnableMultiplexing(boolean enableMultiplexing)
    {
        Boolean _oldEnableMultiplexing = this.enableMultiplexing;
        this.enableMultiplexing = enableMultiplexing;
        firePropertyChange(Fields.ENABLE_MULTIPLEXING, _oldEnableMultiplexing, this.enableMultiplexing); 
    }

   /**
    *Gets the value of the 'MuxFactor' property.
    */ 
    public Integer getMuxFactor(boolean checkNull)
    {
        if(checkNull)
        {
            return getMuxFactor();
        }
        else{
            return muxFactor;
        }
    }

   /**
    *Gets the value of the 'MuxFactor' property.
    */      
    public int getMuxFactor()
    {
        if(muxFactor == null)
        {
            muxFactor = 0;
        }
        return muxFactor;
    }

   /**
    *Sets the value of the 'MuxFactor' property.
    */   
    public void setMuxFactor(int muxFactor)
    {
        Integer _oldMuxFactor = this.muxFactor;
        this.muxFactor = muxFactor;
        firePropertyChange(Fields.MUX_FACTOR, _oldMuxFactor, this.muxFactor); 
    }

   /**
    *Gets the value of the 'MultiplexingValid' property.
    */ 
    public Boolean getMultiplexingValid(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiplexingValid();
        }
        else{
            return multiplexingValid;
        }
    }

   /**
    *Gets the value of the 'MultiplexingValid' property.
    */      
    public boolean getMultiplexingValid()
    {
        if(multiplexingValid == null)
        {
            multiplexingValid = false;
        }
        return multiplexingValid;
    }

   /**
    *Sets the value of the 'MultiplexingValid' property.
    */   
    public void setMultiplexingValid(boolean multiplexingValid)
    {
        Boolean _oldMultiplexingValid = this.multiplexingValid;
        this.multiplexingValid = multiplexingValid;
        firePropertyChange(Fields.MULTIPLEXING_VALID, _oldMultiplexingValid, this.multiplexingValid); 
    }

   /**
    *Gets the value of the 'StreamsOverMux' property.
    */ 
    public Boolean getStreamsOverMux(boolean checkNull)
    {
        if(checkNull)
        {
            return getStreamsOverMux();
        }
        else{
            return streamsOverMux;
        }
    }

   /**
    *Gets the value of the 'StreamsOverMux' property.
    */      
    public boolean getStreamsOverMux()
    {
        if(streamsOverMux == null)
        {
            streamsOverMux = false;
        }
        return streamsOverMux;
    }

   /**
    *Sets the value of the 'StreamsOverMux' property.
    */   
    public void setStreamsOverMux(boolean streamsOverMux)
    {
        Boolean _oldStreamsOverMux = this.streamsOverMux;
        this.streamsOverMux = streamsOverMux;
        firePropertyChange(Fields.STREAMS_OVER_MUX, _oldStreamsOverMux, this.streamsOverMux); 
    }

   /**
    *Gets the names of the fields declared in the PERFORMANCEMODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PERF_CRC_DETAILS);
        allFields.add(Fields.PIPELINE_BUFFER_SIZE);
        allFields.add(Fields.NUM_OF_PIPELINE_BUFFERS);
        allFields.add(Fields.LOOK_AHEAD_READER_SLOTS);
        allFields.add(Fields.ENABLE_MULTIPLEXING);
        allFields.add(Fields.MUX_FACTOR);
        allFields.add(Fields.MULTIPLEXING_VALID);
        allFields.add(Fields.STREAMS_OVER_MUX);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERFORMANCEMODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PerfCRCDetails);
        fDefList.add(FieldDefs.PipelineBufferSize);
        fDefList.add(FieldDefs.NumOfPipelineBuffers);
        fDefList.add(FieldDefs.LookAheadReaderSlots);
        fDefList.add(FieldDefs.EnableMultiplexing);
        fDefList.add(FieldDefs.MuxFactor);
        fDefList.add(FieldDefs.MultiplexingValid);
        fDefList.add(FieldDefs.StreamsOverMux);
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
            case 0:
                if (id == 6257520)
                    return FieldDefs.LookAheadReaderSlots;
            case 1:
                if (id == 10576361)
                    return FieldDefs.StreamsOverMux;
                if (id == 3140771)
                    return FieldDefs.PipelineBufferSize;
            case 6:
                if (id == 186786)
                    return FieldDefs.MultiplexingValid;
                if (id == 11188596)
                    return FieldDefs.NumOfPipelineBuffers;
            case 7:
                if (id == 1643927)
                    return FieldDefs.PerfCRCDetails;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15823167)
                    return FieldDefs.MuxFactor;
            case 9:
                if (id == 2920349)
                    return FieldDefs.EnableMultiplexing;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1498579;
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
            case 0:
                if (id == 6257520)
                        return this.lookAheadReaderSlots;
            case 1:
                if (id == 10576361)
                        return this.streamsOverMux;
                if (id == 3140771)
                        return this.pipelineBufferSize;
            case 6:
                if (id == 186786)
                        return this.multiplexingValid;
                if (id == 11188596)
                        return this.numOfPipelineBuffers;
            case 7:
                if (id == 1643927)
                        return this.perfCRCDetails;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15823167)
                        return this.muxFactor;
            case 9:
                if (id == 2920349)
                        return this.enableMultiplexing;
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
            case 0:
                if (id == 6257520)
                {
                    this.lookAheadReaderSlots = (Integer)value;
                    return;
                }
            case 1:
                if (id == 10576361)
                {
                    this.streamsOverMux = (Boolean)value;
                    return;
                }
                if (id == 3140771)
                {
                    this.pipelineBufferSize = (Integer)value;
                    return;
                }
            case 6:
                if (id == 186786)
                {
                    this.multiplexingValid = (Boolean)value;
                    return;
                }
                if (id == 11188596)
                {
                    this.numOfPipelineBuffers = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1643927)
                {
                    this.perfCRCDetails = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15823167)
                {
                    this.muxFactor = (Integer)value;
                    return;
                }
            case 9:
                if (id == 2920349)
                {
                    this.enableMultiplexing = (Boolean)value;
                    return;
                }
        }
    }
}
