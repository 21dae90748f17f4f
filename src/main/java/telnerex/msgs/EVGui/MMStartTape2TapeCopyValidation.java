package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.Tape2TapeCopyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMStartTape2TapeCopyValidation Java Class definition</p>
*/

@Id(8965630)
@TagId(50)
public class MMStartTape2TapeCopyValidation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_DEST_MEDIA_MAP = "sourceDestMediaMap";
        String MEDIA_AGENT = "mediaAgent";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceDestMediaMap = new BinaryFieldDef(Fields.SOURCE_DEST_MEDIA_MAP, "", "", 310565322, "Tape2TapeCopyEntity", 0, 0, 0, true, false, false, true, 0, 10096469, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
    }

    protected List<Tape2TapeCopyEntity>  sourceDestMediaMap = null;
    protected MediaAgentEntity  mediaAgent = null;

    public MMStartTape2TapeCopyValidation()
    {
    }

   /**
    *Gets the value of the 'SourceDestMediaMap' property.
    */ 
    public List<Tape2TapeCopyEntity> getSourceDestMediaMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDestMediaMap();
        }
        else{
            return sourceDestMediaMap;
        }
    }

   /**
    *Gets the value of the 'SourceDestMediaMap' property.
    */      
    public List<Tape2TapeCopyEntity> getSourceDestMediaMap()
    {
        if(sourceDestMediaMap == null)
        {
            sourceDestMediaMap = new ArrayList<Tape2TapeCopyEntity>();
        }
        return sourceDestMediaMap;
    }

   /**
    *Sets the value of the 'SourceDestMediaMap' property.
    */   
    public void setSourceDestMediaMap(List<Tape2TapeCopyEntity> sourceDestMediaMap)
    {
List<Tape2TapeCopyEntity> _oldSourceDestMediaMap = this.sourceDestMediaMap;
        this.sourceDestMediaMap = sourceDestMediaMap;
        firePropertyChange(Fields.SOURCE_DEST_MEDIA_MAP, _oldSourceDestMediaMap, this.sourceDestMediaMap); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgentEntity getMediaAgent(boolean checkNull)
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
    public MediaAgentEntity getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgentEntity();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgentEntity mediaAgent)
    {
MediaAgentEntity _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the names of the fields declared in the MMSTARTTAPE2TAPECOPYVALIDATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_DEST_MEDIA_MAP);
        allFields.add(Fields.MEDIA_AGENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSTARTTAPE2TAPECOPYVALIDATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceDestMediaMap);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10096469)
                    return FieldDefs.SourceDestMediaMap;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8965630;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10096469)
                        return this.sourceDestMediaMap;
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
                    this.mediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10096469)
                {
                    this.sourceDestMediaMap = (List)value;
                    return;
                }
        }
    }
}
