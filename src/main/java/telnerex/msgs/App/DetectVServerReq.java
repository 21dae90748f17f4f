package telnerex.msgs.App;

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
* <p>Description: DetectVServerReq Java Class definition</p>
*/

@Id(3015080)
@TagId(30)
public class DetectVServerReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String DETECT_MEDIA_AGENT = "detectMediaAgent";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", 506978918, "IdName", 0, 0, 0, false, false, false, true, 0, 2438726, false, false);
        BinaryFieldDef DetectMediaAgent = new BinaryFieldDef(Fields.DETECT_MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 13993092, false, false);
    }

    protected IdName  clientId = null;
    protected MediaAgentEntity  detectMediaAgent = null;

    public DetectVServerReq()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public IdName getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public IdName getClientId()
    {
        if(clientId == null)
        {
            clientId = new IdName();
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(IdName clientId)
    {
        IdName _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'DetectMediaAgent' property.
    */ 
    public MediaAgentEntity getDetectMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetectMediaAgent();
        }
        else{
            return detectMediaAgent;
        }
    }

   /**
    *Gets the value of the 'DetectMediaAgent' property.
    */      
    public MediaAgentEntity getDetectMediaAgent()
    {
        if(detectMediaAgent == null)
        {
            detectMediaAgent = new MediaAgentEntity();
        }
        return detectMediaAgent;
    }

   /**
    *Sets the value of the 'DetectMediaAgent' property.
    */   
    public void setDetectMediaAgent(MediaAgentEntity detectMediaAgent)
    {
        MediaAgentEntity _oldDetectMediaAgent = this.detectMediaAgent;
        this.detectMediaAgent = detectMediaAgent;
        firePropertyChange(Fields.DETECT_MEDIA_AGENT, _oldDetectMediaAgent, this.detectMediaAgent); 
    }

   /**
    *Gets the names of the fields declared in the DETECTVSERVERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.DETECT_MEDIA_AGENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DETECTVSERVERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.DetectMediaAgent);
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
                if (id == 13993092)
                    return FieldDefs.DetectMediaAgent;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3015080;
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
            case 2:
                if (id == 13993092)
                        return this.detectMediaAgent;
            case 6:
                if (id == 2438726)
                        return this.clientId;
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
                if (id == 13993092)
                {
                    this.detectMediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (IdName)value;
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
