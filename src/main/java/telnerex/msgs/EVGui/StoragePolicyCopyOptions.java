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
* <p>Description: StoragePolicyCopyOptions Java Class definition</p>
*/

@Id(13780924)
@TagId(50)
public class StoragePolicyCopyOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MULTIPLEXING_ENABLED = "multiplexingEnabled";
        String MEDIA_REFRESH_ENABLED = "mediaRefreshEnabled";
        String RE_ENCRYPTION_ENABLED = "reEncryptionEnabled";
        String RETENTION_FORTHE_COPY = "retentionFortheCopy";
        String RETENTION_CYCLES_FORTHE_COPY = "retentionCyclesFortheCopy";
        String SOURCE_COPY = "sourceCopy";
        String COMBINE_STREAMS = "combineStreams";
        String DEDUP_OPTIONS = "dedupOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MultiplexingEnabled = new BinaryFieldDef(Fields.MULTIPLEXING_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16384871, false, false);
        BinaryFieldDef MediaRefreshEnabled = new BinaryFieldDef(Fields.MEDIA_REFRESH_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4280554, false, false);
        BinaryFieldDef ReEncryptionEnabled = new BinaryFieldDef(Fields.RE_ENCRYPTION_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10365003, false, false);
        BinaryFieldDef RetentionFortheCopy = new BinaryFieldDef(Fields.RETENTION_FORTHE_COPY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4481115, false, false);
        BinaryFieldDef RetentionCyclesFortheCopy = new BinaryFieldDef(Fields.RETENTION_CYCLES_FORTHE_COPY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13417992, false, false);
        BinaryFieldDef SourceCopy = new BinaryFieldDef(Fields.SOURCE_COPY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12125744, false, false);
        BinaryFieldDef CombineStreams = new BinaryFieldDef(Fields.COMBINE_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3122868, false, false);
        BinaryFieldDef DedupOptions = new BinaryFieldDef(Fields.DEDUP_OPTIONS, "", "", 854527106, "StoragePolicyCopyDedupOptions", 0, 0, 0, false, false, false, true, 0, 14207712, false, false);
    }

    protected Boolean  multiplexingEnabled = null;
    protected Boolean  mediaRefreshEnabled = null;
    protected Boolean  reEncryptionEnabled = null;
    protected Integer  retentionFortheCopy = null;
    protected String  retentionCyclesFortheCopy = null;
    protected String  sourceCopy = null;
    protected Integer  combineStreams = null;
    protected StoragePolicyCopyDedupOptions  dedupOptions = null;

    public StoragePolicyCopyOptions()
    {
    }

   /**
    *Gets the value of the 'MultiplexingEnabled' property.
    */ 
    public Boolean getMultiplexingEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiplexingEnabled();
        }
        else{
            return multiplexingEnabled;
        }
    }

   /**
    *Gets the value of the 'MultiplexingEnabled' property.
    */      
    public boolean getMultiplexingEnabled()
    {
        if(multiplexingEnabled == null)
        {
            multiplexingEnabled = false;
        }
        return multiplexingEnabled;
    }

   /**
    *Sets the value of the 'MultiplexingEnabled' property.
    */   
    public void setMultiplexingEnabled(boolean multiplexingEnabled)
    {
        Boolean _oldMultiplexingEnabled = this.multiplexingEnabled;
        this.multiplexingEnabled = multiplexingEnabled;
        firePropertyChange(Fields.MULTIPLEXING_ENABLED, _oldMultiplexingEnabled, this.multiplexingEnabled); 
    }

   /**
    *Gets the value of the 'MediaRefreshEnabled' property.
    */ 
    public Boolean getMediaRefreshEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaRefreshEnabled();
        }
        else{
            return mediaRefreshEnabled;
        }
    }

   /**
    *Gets the value of the 'MediaRefreshEnabled' property.
    */      
    public boolean getMediaRefreshEnabled()
    {
        if(mediaRefreshEnabled == null)
        {
            mediaRefreshEnabled = false;
        }
        return mediaRefreshEnabled;
    }

   /**
    *Sets the value of the 'MediaRefreshEnabled' property.
    */   
    public void setMediaRefreshEnabled(boolean mediaRefreshEnabled)
    {
        Boolean _oldMediaRefreshEnabled = this.mediaRefreshEnabled;
        this.mediaRefreshEnabled = mediaRefreshEnabled;
        firePropertyChange(Fields.MEDIA_REFRESH_ENABLED, _oldMediaRefreshEnabled, this.mediaRefreshEnabled); 
    }

   /**
    *Gets the value of the 'ReEncryptionEnabled' property.
    */ 
    public Boolean getReEncryptionEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getReEncryptionEnabled();
        }
        else{
            return reEncryptionEnabled;
        }
    }

   /**
    *Gets the value of the 'ReEncryptionEnabled' property.
    */      
    public boolean getReEncryptionEnabled()
    {
        if(reEncryptionEnabled == null)
        {
            reEncryptionEnabled = false;
        }
        return reEncryptionEnabled;
    }

   /**
    *Sets the value of the 'ReEncryptionEnabled' property.
    */   
    public void setReEncryptionEnabled(boolean reEncryptionEnabled)
    {
        Boolean _oldReEncryptionEnabled = this.reEncryptionEnabled;
        this.reEncryptionEnabled = reEncryptionEnabled;
        firePropertyChange(Fields.RE_ENCRYPTION_ENABLED, _oldReEncryptionEnabled, this.reEncryptionEnabled); 
    }

   /**
    *Gets the value of the 'RetentionFortheCopy' property.
    */ 
    public Integer getRetentionFortheCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionFortheCopy();
        }
        else{
            return retentionFortheCopy;
        }
    }

   /**
    *Gets the value of the 'RetentionFortheCopy' property.
    */      
    public int getRetentionFortheCopy()
    {
        if(retentionFortheCopy == null)
        {
            retentionFortheCopy = 0;
        }
        return retentionFortheCopy;
    }

   /**
    *Sets the value of the 'RetentionFortheCopy' property.
    */   
    public void setRetentionFortheCopy(int retentionFortheCopy)
    {
        Integer _oldRetentionFortheCopy = this.retentionFortheCopy;
        this.retentionFortheCopy = retentionFortheCopy;
        firePropertyChange(Fields.RETENTION_FORTHE_COPY, _oldRetentionFortheCopy, this.retentionFortheCopy); 
    }

   /**
    *Gets the value of the 'RetentionCyclesFortheCopy' property.
    */ 
    public String getRetentionCyclesFortheCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionCyclesFortheCopy();
        }
        else{
            return retentionCyclesFortheCopy;
        }
    }

   /**
    *Gets the value of the 'RetentionCyclesFortheCopy' property.
    */      
    public String getRetentionCyclesFortheCopy()
    {
        if(retentionCyclesFortheCopy == null)
        {
            retentionCyclesFortheCopy = "";
        }
        return retentionCyclesFortheCopy;
    }

   /**
    *Sets the value of the 'RetentionCyclesFortheCopy' property.
    */   
    public void setRetentionCyclesFortheCopy(String retentionCyclesFortheCopy)
    {
        String _oldRetentionCyclesFortheCopy = this.retentionCyclesFortheCopy;
        this.retentionCyclesFortheCopy = retentionCyclesFortheCopy;
        firePropertyChange(Fields.RETENTION_CYCLES_FORTHE_COPY, _oldRetentionCyclesFortheCopy, this.retentionCyclesFortheCopy); 
    }

   /**
    *Gets the value of the 'SourceCopy' property.
    */ 
    public String getSourceCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceCopy();
        }
        else{
            return sourceCopy;
        }
    }

   /**
    *Gets the value of the 'SourceCopy' property.
    */      
    public String getSourceCopy()
    {
        if(sourceCopy == null)
        {
            sourceCopy = "";
        }
        return sourceCopy;
    }

   /**
    *Sets the value of the 'SourceCopy' property.
    */   
    public void setSourceCopy(String sourceCopy)
    {
        String _oldSourceCopy = this.sourceCopy;
        this.sourceCopy = sourceCopy;
        firePropertyChange(Fields.SOURCE_COPY, _oldSourceCopy, this.sourceCopy); 
    }

   /**
    *Gets the value of the 'CombineStreams' property.
    */ 
    public Integer getCombineStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getCombineStreams();
        }
        else{
            return combineStreams;
        }
    }

   /**
    *Gets the value of the 'CombineStreams' property.
    */      
    public int getCombineStreams()
    {
        if(combineStreams == null)
        {
            combineStreams = 0;
        }
        return combineStreams;
    }

   /**
    *Sets the value of the 'CombineStreams' property.
    */   
    public void setCombineStreams(int combineStreams)
    {
Integer _oldCombineStreams = this.combineStreams;
        this.combineStreams = combineStreams;
        firePropertyChange(Fields.COMBINE_STREAMS, _oldCombineStreams, this.combineStreams); 
    }

   /**
    *Gets the value of the 'DedupOptions' property.
    */ 
    public StoragePolicyCopyDedupOptions getDedupOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupOptions();
        }
        else{
            return dedupOptions;
        }
    }

   /**
    *Gets the value of the 'DedupOptions' property.
    */      
    public StoragePolicyCopyDedupOptions getDedupOptions()
    {
        if(dedupOptions == null)
        {
            dedupOptions = new StoragePolicyCopyDedupOptions();
        }
        return dedupOptions;
    }

   /**
    *Sets the value of the 'DedupOptions' property.
    */   
    public void setDedupOptions(StoragePolicyCopyDedupOptions dedupOptions)
    {
        StoragePolicyCopyDedupOptions _oldDedupOptions = this.dedupOptions;
        this.dedupOptions = dedupOptions;
        firePropertyChange(Fields.DEDUP_OPTIONS, _oldDedupOptions, this.dedupOptions); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYCOPYOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MULTIPLEXING_ENABLED);
        allFields.add(Fields.MEDIA_REFRESH_ENABLED);
        allFields.add(Fields.RE_ENCRYPTION_ENABLED);
        allFields.add(Fields.RETENTION_FORTHE_COPY);
        allFields.add(Fields.RETENTION_CYCLES_FORTHE_COPY);
        allFields.add(Fields.SOURCE_COPY);
        allFields.add(Fields.COMBINE_STREAMS);
        allFields.add(Fields.DEDUP_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYCOPYOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MultiplexingEnabled);
        fDefList.add(FieldDefs.MediaRefreshEnabled);
        fDefList.add(FieldDefs.ReEncryptionEnabled);
        fDefList.add(FieldDefs.RetentionFortheCopy);
        fDefList.add(FieldDefs.RetentionCyclesFortheCopy);
        fDefList.add(FieldDefs.SourceCopy);
        fDefList.add(FieldDefs.CombineStreams);
        fDefList.add(FieldDefs.DedupOptions);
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
                if (id == 16384871)
                    return FieldDefs.MultiplexingEnabled;
            case 2:
                if (id == 13417992)
                    return FieldDefs.RetentionCyclesFortheCopy;
                if (id == 14207712)
                    return FieldDefs.DedupOptions;
            case 3:
                if (id == 10365003)
                    return FieldDefs.ReEncryptionEnabled;
            case 4:
                if (id == 4280554)
                    return FieldDefs.MediaRefreshEnabled;
                if (id == 12125744)
                    return FieldDefs.SourceCopy;
            case 5:
                if (id == 4481115)
                    return FieldDefs.RetentionFortheCopy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3122868)
                    return FieldDefs.CombineStreams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13780924;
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
                if (id == 16384871)
                        return this.multiplexingEnabled;
            case 2:
                if (id == 13417992)
                        return this.retentionCyclesFortheCopy;
                if (id == 14207712)
                        return this.dedupOptions;
            case 3:
                if (id == 10365003)
                        return this.reEncryptionEnabled;
            case 4:
                if (id == 4280554)
                        return this.mediaRefreshEnabled;
                if (id == 12125744)
                        return this.sourceCopy;
            case 5:
                if (id == 4481115)
                        return this.retentionFortheCopy;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3122868)
                        return this.combineStreams;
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
                if (id == 16384871)
                {
                    this.multiplexingEnabled = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 13417992)
                {
                    this.retentionCyclesFortheCopy = (String)value;
                    return;
                }
                if (id == 14207712)
                {
                    this.dedupOptions = (StoragePolicyCopyDedupOptions)value;
                    return;
                }
            case 3:
                if (id == 10365003)
                {
                    this.reEncryptionEnabled = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 4280554)
                {
                    this.mediaRefreshEnabled = (Boolean)value;
                    return;
                }
                if (id == 12125744)
                {
                    this.sourceCopy = (String)value;
                    return;
                }
            case 5:
                if (id == 4481115)
                {
                    this.retentionFortheCopy = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3122868)
                {
                    this.combineStreams = (Integer)value;
                    return;
                }
        }
    }
}
