package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ReconstructDedupDBOptions Java Class definition</p>
*/

@Id(15760422)
@TagId(12)
public class ReconstructDedupDBOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FLAGS = "flags";
        String ALLOW_MAXIMUM = "allowMaximum";
        String NO_OF_STREAMS = "noOfStreams";
        String MEDIA_AGENTS = "mediaAgents";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef AllowMaximum = new BinaryFieldDef(Fields.ALLOW_MAXIMUM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11605655, false, false);
        BinaryFieldDef NoOfStreams = new BinaryFieldDef(Fields.NO_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13915, false, false);
        BinaryFieldDef MediaAgents = new BinaryFieldDef(Fields.MEDIA_AGENTS, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, true, false, false, true, 0, 7536402, false, false);
    }

    protected Integer  flags = null;
    protected Boolean  allowMaximum = null;
    protected Integer  noOfStreams = null;
    protected List<MediaAgentEntity>  mediaAgents = null;

    public ReconstructDedupDBOptions()
    {
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'AllowMaximum' property.
    */ 
    public Boolean getAllowMaximum(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowMaximum();
        }
        else{
            return allowMaximum;
        }
    }

   /**
    *Gets the value of the 'AllowMaximum' property.
    */      
    public boolean getAllowMaximum()
    {
        if(allowMaximum == null)
        {
            allowMaximum = false;
        }
        return allowMaximum;
    }

   /**
    *Sets the value of the 'AllowMaximum' property.
    */   
    public void setAllowMaximum(boolean allowMaximum)
    {
        Boolean _oldAllowMaximum = this.allowMaximum;
        this.allowMaximum = allowMaximum;
        firePropertyChange(Fields.ALLOW_MAXIMUM, _oldAllowMaximum, this.allowMaximum); 
    }

   /**
    *Gets the value of the 'NoOfStreams' property.
    */ 
    public Integer getNoOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfStreams();
        }
        else{
            return noOfStreams;
        }
    }

   /**
    *Gets the value of the 'NoOfStreams' property.
    */      
    public int getNoOfStreams()
    {
        if(noOfStreams == null)
        {
            noOfStreams = 0;
        }
        return noOfStreams;
    }

   /**
    *Sets the value of the 'NoOfStreams' property.
    */   
    public void setNoOfStreams(int noOfStreams)
    {
        Integer _oldNoOfStreams = this.noOfStreams;
        this.noOfStreams = noOfStreams;
        firePropertyChange(Fields.NO_OF_STREAMS, _oldNoOfStreams, this.noOfStreams); 
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */ 
    public List<MediaAgentEntity> getMediaAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgents();
        }
        else{
            return mediaAgents;
        }
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */      
    public List<MediaAgentEntity> getMediaAgents()
    {
        if(mediaAgents == null)
        {
            mediaAgents = new ArrayList<MediaAgentEntity>();
        }
        return mediaAgents;
    }

   /**
    *Sets the value of the 'MediaAgents' property.
    */   
    public void setMediaAgents(List<MediaAgentEntity> mediaAgents)
    {
        List<MediaAgentEntity> _oldMediaAgents = this.mediaAgents;
        this.mediaAgents = mediaAgents;
        firePropertyChange(Fields.MEDIA_AGENTS, _oldMediaAgents, this.mediaAgents); 
    }

   /**
    *Gets the names of the fields declared in the RECONSTRUCTDEDUPDBOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FLAGS);
        allFields.add(Fields.ALLOW_MAXIMUM);
        allFields.add(Fields.NO_OF_STREAMS);
        allFields.add(Fields.MEDIA_AGENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECONSTRUCTDEDUPDBOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.AllowMaximum);
        fDefList.add(FieldDefs.NoOfStreams);
        fDefList.add(FieldDefs.MediaAgents);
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
            case 2:
                if (id == 7536402)
                    return FieldDefs.MediaAgents;
            case 5:
                if (id == 13915)
                    return FieldDefs.NoOfStreams;
                if (id == 11605655)
                    return FieldDefs.AllowMaximum;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15760422;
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
            case 2:
                if (id == 7536402)
                        return this.mediaAgents;
            case 5:
                if (id == 13915)
                        return this.noOfStreams;
                if (id == 11605655)
                        return this.allowMaximum;
                if (id == 13627015)
                        return this.flags;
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
            case 2:
                if (id == 7536402)
                {
                    this.mediaAgents = (List)value;
                    return;
                }
            case 5:
                if (id == 13915)
                {
                    this.noOfStreams = (Integer)value;
                    return;
                }
                if (id == 11605655)
                {
                    this.allowMaximum = (Boolean)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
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
