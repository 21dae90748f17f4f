package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EdgeDriveIndexServerDiscoverResp Java Class definition</p>
*/

@Id(14668353)
@TagId(30)
public class EdgeDriveIndexServerDiscoverResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDEX_SERVERS = "indexServers";
        String INDEX_SRVRS = "indexSrvrs";
        String MEDIA_AGENTS = "mediaAgents";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndexServers = new BinaryFieldDef(Fields.INDEX_SERVERS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 14350430, false, false);
        BinaryFieldDef IndexSrvrs = new BinaryFieldDef(Fields.INDEX_SRVRS, "", "", 512183919, "SolrIndexServerDetails", 0, 0, 0, true, false, false, true, 0, 14599366, false, false);
        BinaryFieldDef MediaAgents = new BinaryFieldDef(Fields.MEDIA_AGENTS, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, true, false, false, true, 0, 7536402, false, false);
    }

    protected List<ClientEntity>  indexServers = null;
    protected List<SolrIndexServerDetails>  indexSrvrs = null;
    protected List<MediaAgentEntity>  mediaAgents = null;

    public EdgeDriveIndexServerDiscoverResp()
    {
    }

   /**
    *Gets the value of the 'IndexServers' property.
    */ 
    public List<ClientEntity> getIndexServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServers();
        }
        else{
            return indexServers;
        }
    }

   /**
    *Gets the value of the 'IndexServers' property.
    */      
    public List<ClientEntity> getIndexServers()
    {
        if(indexServers == null)
        {
            indexServers = new ArrayList<ClientEntity>();
        }
        return indexServers;
    }

   /**
    *Sets the value of the 'IndexServers' property.
    */   
    public void setIndexServers(List<ClientEntity> indexServers)
    {
        List<ClientEntity> _oldIndexServers = this.indexServers;
        this.indexServers = indexServers;
        firePropertyChange(Fields.INDEX_SERVERS, _oldIndexServers, this.indexServers); 
    }

   /**
    *Gets the value of the 'IndexSrvrs' property.
    */ 
    public List<SolrIndexServerDetails> getIndexSrvrs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexSrvrs();
        }
        else{
            return indexSrvrs;
        }
    }

   /**
    *Gets the value of the 'IndexSrvrs' property.
    */      
    public List<SolrIndexServerDetails> getIndexSrvrs()
    {
        if(indexSrvrs == null)
        {
            indexSrvrs = new ArrayList<SolrIndexServerDetails>();
        }
        return indexSrvrs;
    }

   /**
    *Sets the value of the 'IndexSrvrs' property.
    */   
    public void setIndexSrvrs(List<SolrIndexServerDetails> indexSrvrs)
    {
        List<SolrIndexServerDetails> _oldIndexSrvrs = this.indexSrvrs;
        this.indexSrvrs = indexSrvrs;
        firePropertyChange(Fields.INDEX_SRVRS, _oldIndexSrvrs, this.indexSrvrs); 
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
    *Gets the names of the fields declared in the EDGEDRIVEINDEXSERVERDISCOVERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDEX_SERVERS);
        allFields.add(Fields.INDEX_SRVRS);
        allFields.add(Fields.MEDIA_AGENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EDGEDRIVEINDEXSERVERDISCOVERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndexServers);
        fDefList.add(FieldDefs.IndexSrvrs);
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
            case 0:
                if (id == 14350430)
                    return FieldDefs.IndexServers;
            case 2:
                if (id == 7536402)
                    return FieldDefs.MediaAgents;
            case 6:
                if (id == 14599366)
                    return FieldDefs.IndexSrvrs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14668353;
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
                if (id == 14350430)
                        return this.indexServers;
            case 2:
                if (id == 7536402)
                        return this.mediaAgents;
            case 6:
                if (id == 14599366)
                        return this.indexSrvrs;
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
            case 0:
                if (id == 14350430)
                {
                    this.indexServers = (List)value;
                    return;
                }
            case 2:
                if (id == 7536402)
                {
                    this.mediaAgents = (List)value;
                    return;
                }
            case 6:
                if (id == 14599366)
                {
                    this.indexSrvrs = (List)value;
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
