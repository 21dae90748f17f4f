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
* <p>Description: GetOnePassMemberServersResponse Java Class definition</p>
*/

@Id(5719798)
@TagId(30)
public class GetOnePassMemberServersResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEMBER_SERVERS = "memberServers";
        String INDEX_SERVERS = "indexServers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MemberServers = new BinaryFieldDef(Fields.MEMBER_SERVERS, "", "", 518332061, "MemberServer", 0, 0, 0, true, false, false, true, 0, 2065814, false, false);
        BinaryFieldDef IndexServers = new BinaryFieldDef(Fields.INDEX_SERVERS, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, true, false, false, true, 0, 14350430, false, false);
    }

    protected List<MemberServer>  memberServers = null;
    protected List<MediaAgentEntity>  indexServers = null;

    public GetOnePassMemberServersResponse()
    {
    }

   /**
    *Gets the value of the 'MemberServers' property.
    */ 
    public List<MemberServer> getMemberServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getMemberServers();
        }
        else{
            return memberServers;
        }
    }

   /**
    *Gets the value of the 'MemberServers' property.
    */      
    public List<MemberServer> getMemberServers()
    {
        if(memberServers == null)
        {
            memberServers = new ArrayList<MemberServer>();
        }
        return memberServers;
    }

   /**
    *Sets the value of the 'MemberServers' property.
    */   
    public void setMemberServers(List<MemberServer> memberServers)
    {
        List<MemberServer> _oldMemberServers = this.memberServers;
        this.memberServers = memberServers;
        firePropertyChange(Fields.MEMBER_SERVERS, _oldMemberServers, this.memberServers); 
    }

   /**
    *Gets the value of the 'IndexServers' property.
    */ 
    public List<MediaAgentEntity> getIndexServers(boolean checkNull)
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
    public List<MediaAgentEntity> getIndexServers()
    {
        if(indexServers == null)
        {
            indexServers = new ArrayList<MediaAgentEntity>();
        }
        return indexServers;
    }

   /**
    *Sets the value of the 'IndexServers' property.
    */   
    public void setIndexServers(List<MediaAgentEntity> indexServers)
    {
        List<MediaAgentEntity> _oldIndexServers = this.indexServers;
        this.indexServers = indexServers;
        firePropertyChange(Fields.INDEX_SERVERS, _oldIndexServers, this.indexServers); 
    }

   /**
    *Gets the names of the fields declared in the GETONEPASSMEMBERSERVERSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEMBER_SERVERS);
        allFields.add(Fields.INDEX_SERVERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETONEPASSMEMBERSERVERSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MemberServers);
        fDefList.add(FieldDefs.IndexServers);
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
            case 4:
                if (id == 2065814)
                    return FieldDefs.MemberServers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5719798;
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
            case 4:
                if (id == 2065814)
                        return this.memberServers;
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
            case 4:
                if (id == 2065814)
                {
                    this.memberServers = (List)value;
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
