package telnerex.msgs.EVGui;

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
* <p>Description: PathInfo Java Class definition</p>
*/

@Id(6882963)
@TagId(50)
public class PathInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT = "mediaAgent";
        String PATH = "path";
        String OS_TYPE = "osType";
        String RELEASE_ID = "releaseId";
        String INT_RESERVE_FIELD1 = "intReserveField1";
        String OS_TYPE_STRING = "osTypeString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 3433509, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15105854, false, false);
        BinaryFieldDef ReleaseId = new BinaryFieldDef(Fields.RELEASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5720962, false, false);
        BinaryFieldDef IntReserveField1 = new BinaryFieldDef(Fields.INT_RESERVE_FIELD1, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14888612, false, false);
        BinaryFieldDef OsTypeString = new BinaryFieldDef(Fields.OS_TYPE_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13100271, false, false);
    }

    protected MediaAgentEntity  mediaAgent = null;
    protected IdName  path = null;
    protected Integer  osType = null;
    protected Integer  releaseId = null;
    protected Integer  intReserveField1 = null;
    protected String  osTypeString = null;

    public PathInfo()
    {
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
    *Gets the value of the 'Path' property.
    */ 
    public IdName getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public IdName getPath()
    {
        if(path == null)
        {
            path = new IdName();
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(IdName path)
    {
        IdName _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public Integer getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public int getOsType()
    {
        if(osType == null)
        {
            osType = 0;
        }
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(int osType)
    {
        Integer _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the value of the 'ReleaseId' property.
    */ 
    public Integer getReleaseId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseId();
        }
        else{
            return releaseId;
        }
    }

   /**
    *Gets the value of the 'ReleaseId' property.
    */      
    public int getReleaseId()
    {
        if(releaseId == null)
        {
            releaseId = 0;
        }
        return releaseId;
    }

   /**
    *Sets the value of the 'ReleaseId' property.
    */   
    public void setReleaseId(int releaseId)
    {
        Integer _oldReleaseId = this.releaseId;
        this.releaseId = releaseId;
        firePropertyChange(Fields.RELEASE_ID, _oldReleaseId, this.releaseId); 
    }

   /**
    *Gets the value of the 'IntReserveField1' property.
    */ 
    public Integer getIntReserveField1(boolean checkNull)
    {
        if(checkNull)
        {
            return getIntReserveField1();
        }
        else{
            return intReserveField1;
        }
    }

   /**
    *Gets the value of the 'IntReserveField1' property.
    */      
    public int getIntReserveField1()
    {
        if(intReserveField1 == null)
        {
            intReserveField1 = 0;
        }
        return intReserveField1;
    }

   /**
    *Sets the value of the 'IntReserveField1' property.
    */   
    public void setIntReserveField1(int intReserveField1)
    {
        Integer _oldIntReserveField1 = this.intReserveField1;
        this.intReserveField1 = intReserveField1;
        firePropertyChange(Fields.INT_RESERVE_FIELD1, _oldIntReserveField1, this.intReserveField1); 
    }

   /**
    *Gets the value of the 'OsTypeString' property.
    */ 
    public String getOsTypeString(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsTypeString();
        }
        else{
            return osTypeString;
        }
    }

   /**
    *Gets the value of the 'OsTypeString' property.
    */      
    public String getOsTypeString()
    {
        if(osTypeString == null)
        {
            osTypeString = "";
        }
        return osTypeString;
    }

   /**
    *Sets the value of the 'OsTypeString' property.
    */   
    public void setOsTypeString(String osTypeString)
    {
        String _oldOsTypeString = this.osTypeString;
        this.osTypeString = osTypeString;
        firePropertyChange(Fields.OS_TYPE_STRING, _oldOsTypeString, this.osTypeString); 
    }

   /**
    *Gets the names of the fields declared in the PATHINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.PATH);
        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.RELEASE_ID);
        allFields.add(Fields.INT_RESERVE_FIELD1);
        allFields.add(Fields.OS_TYPE_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PATHINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.OsType);
        fDefList.add(FieldDefs.ReleaseId);
        fDefList.add(FieldDefs.IntReserveField1);
        fDefList.add(FieldDefs.OsTypeString);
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
                if (id == 13100271)
                    return FieldDefs.OsTypeString;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 5720962)
                    return FieldDefs.ReleaseId;
                if (id == 14888612)
                    return FieldDefs.IntReserveField1;
            case 4:
                if (id == 15105854)
                    return FieldDefs.OsType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6882963;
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
                if (id == 13100271)
                        return this.osTypeString;
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 5720962)
                        return this.releaseId;
                if (id == 14888612)
                        return this.intReserveField1;
            case 4:
                if (id == 15105854)
                        return this.osType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3433509)
                        return this.path;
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
                if (id == 13100271)
                {
                    this.osTypeString = (String)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 2:
                if (id == 5720962)
                {
                    this.releaseId = (Integer)value;
                    return;
                }
                if (id == 14888612)
                {
                    this.intReserveField1 = (Integer)value;
                    return;
                }
            case 4:
                if (id == 15105854)
                {
                    this.osType = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (IdName)value;
                    return;
                }
        }
    }
}
