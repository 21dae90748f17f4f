package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.AgentTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DRReplicationInfo Java Class definition</p>
*/

@Id(1629228)
@TagId(12)
public class DRReplicationInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPLICATION_ID = "replicationId";
        String APP_TYPE = "appType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplicationId = new BinaryFieldDef(Fields.REPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 13192711, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 308748418, "AgentTypeEntity", 0, 0, 0, false, false, false, true, 0, 11371771, false, false);
    }

    protected List<Integer>  replicationId = null;
    protected AgentTypeEntity  appType = null;

    public DRReplicationInfo()
    {
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */ 
    public List<Integer> getReplicationId(boolean checkNull)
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
    public List<Integer> getReplicationId()
    {
        if(replicationId == null)
        {
            replicationId = new ArrayList<Integer>();
        }
        return replicationId;
    }

   /**
    *Sets the value of the 'ReplicationId' property.
    */   
    public void setReplicationId(List<Integer> replicationId)
    {
        List<Integer> _oldReplicationId = this.replicationId;
        this.replicationId = replicationId;
        firePropertyChange(Fields.REPLICATION_ID, _oldReplicationId, this.replicationId); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public AgentTypeEntity getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public AgentTypeEntity getAppType()
    {
        if(appType == null)
        {
            appType = new AgentTypeEntity();
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(AgentTypeEntity appType)
    {
        AgentTypeEntity _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the names of the fields declared in the DRREPLICATIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPLICATION_ID);
        allFields.add(Fields.APP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DRREPLICATIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplicationId);
        fDefList.add(FieldDefs.AppType);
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
                if (id == 11371771)
                    return FieldDefs.AppType;
                if (id == 13192711)
                    return FieldDefs.ReplicationId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1629228;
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
                if (id == 11371771)
                        return this.appType;
                if (id == 13192711)
                        return this.replicationId;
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
                if (id == 11371771)
                {
                    this.appType = (AgentTypeEntity)value;
                    return;
                }
                if (id == 13192711)
                {
                    this.replicationId = (List)value;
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
