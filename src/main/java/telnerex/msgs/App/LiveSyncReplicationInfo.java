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
* <p>Description: LiveSyncReplicationInfo Java Class definition</p>
*/

@Id(13000147)
@TagId(30)
public class LiveSyncReplicationInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPLICATION_ID = "replicationId";
        String SOURCE_GUID = "sourceGuid";
        String REPLICATION_GUID = "replicationGuid";
        String SOURCE = "source";
        String SOURCE_NAME = "sourceName";
        String DESTINATION = "destination";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplicationId = new BinaryFieldDef(Fields.REPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13192711, false, false);
        BinaryFieldDef SourceGuid = new BinaryFieldDef(Fields.SOURCE_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12250436, false, false);
        BinaryFieldDef ReplicationGuid = new BinaryFieldDef(Fields.REPLICATION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11357301, false, false);
        BinaryFieldDef Source = new BinaryFieldDef(Fields.SOURCE, "", "", 519394363, "Source", 0, 0, 0, false, false, false, true, 0, 9463835, false, false);
        BinaryFieldDef SourceName = new BinaryFieldDef(Fields.SOURCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12439878, false, false);
        BinaryFieldDef Destination = new BinaryFieldDef(Fields.DESTINATION, "", "", 506457070, "Destination", 0, 0, 0, false, false, false, true, 0, 12993550, false, false);
    }

    protected Integer  replicationId = null;
    protected String  sourceGuid = null;
    protected String  replicationGuid = null;
    protected Source  source = null;
    protected String  sourceName = null;
    protected Destination  destination = null;

    public LiveSyncReplicationInfo()
    {
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */ 
    public Integer getReplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationId();
        }
        else{
            return replicationId;
        }
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */      
    public int getReplicationId()
    {
        if(replicationId == null)
        {
            replicationId = 0;
        }
        return replicationId;
    }

   /**
    *Sets the value of the 'ReplicationId' property.
    */   
    public void setReplicationId(int replicationId)
    {
        Integer _oldReplicationId = this.replicationId;
        this.replicationId = replicationId;
        firePropertyChange(Fields.REPLICATION_ID, _oldReplicationId, this.replicationId); 
    }

   /**
    *Gets the value of the 'SourceGuid' property.
    */ 
    public String getSourceGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceGuid();
        }
        else{
            return sourceGuid;
        }
    }

   /**
    *Gets the value of the 'SourceGuid' property.
    */      
    public String getSourceGuid()
    {
        if(sourceGuid == null)
        {
            sourceGuid = "";
        }
        return sourceGuid;
    }

   /**
    *Sets the value of the 'SourceGuid' property.
    */   
    public void setSourceGuid(String sourceGuid)
    {
        String _oldSourceGuid = this.sourceGuid;
        this.sourceGuid = sourceGuid;
        firePropertyChange(Fields.SOURCE_GUID, _oldSourceGuid, this.sourceGuid); 
    }

   /**
    *Gets the value of the 'ReplicationGuid' property.
    */ 
    public String getReplicationGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationGuid();
        }
        else{
            return replicationGuid;
        }
    }

   /**
    *Gets the value of the 'ReplicationGuid' property.
    */      
    public String getReplicationGuid()
    {
        if(replicationGuid == null)
        {
            replicationGuid = "";
        }
        return replicationGuid;
    }

   /**
    *Sets the value of the 'ReplicationGuid' property.
    */   
    public void setReplicationGuid(String replicationGuid)
    {
        String _oldReplicationGuid = this.replicationGuid;
        this.replicationGuid = replicationGuid;
        firePropertyChange(Fields.REPLICATION_GUID, _oldReplicationGuid, this.replicationGuid); 
    }

   /**
    *Gets the value of the 'Source' property.
    */ 
    public Source getSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getSource();
        }
        else{
            return source;
        }
    }

   /**
    *Gets the value of the 'Source' property.
    */      
    public Source getSource()
    {
        if(source == null)
        {
            source = new Source();
        }
        return source;
    }

   /**
    *Sets the value of the 'Source' property.
    */   
    public void setSource(Source source)
    {
        Source _oldSource = this.source;
        this.source = source;
        firePropertyChange(Fields.SOURCE, _oldSource, this.source); 
    }

   /**
    *Gets the value of the 'SourceName' property.
    */ 
    public String getSourceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceName();
        }
        else{
            return sourceName;
        }
    }

   /**
    *Gets the value of the 'SourceName' property.
    */      
    public String getSourceName()
    {
        if(sourceName == null)
        {
            sourceName = "";
        }
        return sourceName;
    }

   /**
    *Sets the value of the 'SourceName' property.
    */   
    public void setSourceName(String sourceName)
    {
        String _oldSourceName = this.sourceName;
        this.sourceName = sourceName;
        firePropertyChange(Fields.SOURCE_NAME, _oldSourceName, this.sourceName); 
    }

   /**
    *Gets the value of the 'Destination' property.
    */ 
    public Destination getDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestination();
        }
        else{
            return destination;
        }
    }

   /**
    *Gets the value of the 'Destination' property.
    */      
    public Destination getDestination()
    {
        if(destination == null)
        {
            destination = new Destination();
        }
        return destination;
    }

   /**
    *Sets the value of the 'Destination' property.
    */   
    public void setDestination(Destination destination)
    {
        Destination _oldDestination = this.destination;
        this.destination = destination;
        firePropertyChange(Fields.DESTINATION, _oldDestination, this.destination); 
    }

   /**
    *Gets the names of the fields declared in the LIVESYNCREPLICATIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPLICATION_ID);
        allFields.add(Fields.SOURCE_GUID);
        allFields.add(Fields.REPLICATION_GUID);
        allFields.add(Fields.SOURCE);
        allFields.add(Fields.SOURCE_NAME);
        allFields.add(Fields.DESTINATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIVESYNCREPLICATIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplicationId);
        fDefList.add(FieldDefs.SourceGuid);
        fDefList.add(FieldDefs.ReplicationGuid);
        fDefList.add(FieldDefs.Source);
        fDefList.add(FieldDefs.SourceName);
        fDefList.add(FieldDefs.Destination);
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
                if (id == 12993550)
                    return FieldDefs.Destination;
            case 1:
                if (id == 11357301)
                    return FieldDefs.ReplicationGuid;
                if (id == 13192711)
                    return FieldDefs.ReplicationId;
            case 5:
                if (id == 9463835)
                    return FieldDefs.Source;
            case 6:
                if (id == 12250436)
                    return FieldDefs.SourceGuid;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12439878)
                    return FieldDefs.SourceName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13000147;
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
                if (id == 12993550)
                        return this.destination;
            case 1:
                if (id == 11357301)
                        return this.replicationGuid;
                if (id == 13192711)
                        return this.replicationId;
            case 5:
                if (id == 9463835)
                        return this.source;
            case 6:
                if (id == 12250436)
                        return this.sourceGuid;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12439878)
                        return this.sourceName;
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
                if (id == 12993550)
                {
                    this.destination = (Destination)value;
                    return;
                }
            case 1:
                if (id == 11357301)
                {
                    this.replicationGuid = (String)value;
                    return;
                }
                if (id == 13192711)
                {
                    this.replicationId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 9463835)
                {
                    this.source = (Source)value;
                    return;
                }
            case 6:
                if (id == 12250436)
                {
                    this.sourceGuid = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12439878)
                {
                    this.sourceName = (String)value;
                    return;
                }
        }
    }
}
