package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ObjectServerCreateClientReq Java Class definition</p>
*/

@Id(14854997)
@TagId(22)
public class ObjectServerCreateClientReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEMBER_SERVERS = "memberServers";
        String OBJ_SERVER_TYPE = "objServerType";
        String PSEUDO_OBJ_SERVER_CLIENT = "pseudoObjServerClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MemberServers = new BinaryFieldDef(Fields.MEMBER_SERVERS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 2065814, false, false);
        BinaryFieldDef ObjServerType = new BinaryFieldDef(Fields.OBJ_SERVER_TYPE, "", "", 383375836, "ObjectServerType", 0, 0, 0, false, true, false, false, 0, 8378740, false, false);
        BinaryFieldDef PseudoObjServerClient = new BinaryFieldDef(Fields.PSEUDO_OBJ_SERVER_CLIENT, "", "", 381954503, "PseudoObjServerClient", 0, 0, 0, false, false, false, true, 0, 14866919, false, false);
    }

    protected List<ClientEntity>  memberServers = null;
    protected ObjectServerType  objServerType = null;
    protected PseudoObjServerClient  pseudoObjServerClient = null;

    public ObjectServerCreateClientReq()
    {
    }

   /**
    *Gets the value of the 'MemberServers' property.
    */ 
    public List<ClientEntity> getMemberServers(boolean checkNull)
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
    public List<ClientEntity> getMemberServers()
    {
        if(memberServers == null)
        {
            memberServers = new ArrayList<ClientEntity>();
        }
        return memberServers;
    }

   /**
    *Sets the value of the 'MemberServers' property.
    */   
    public void setMemberServers(List<ClientEntity> memberServers)
    {
        List<ClientEntity> _oldMemberServers = this.memberServers;
        this.memberServers = memberServers;
        firePropertyChange(Fields.MEMBER_SERVERS, _oldMemberServers, this.memberServers); 
    }

   /**
    *Gets the value of the 'ObjServerType' property.
    */ 
    public ObjectServerType getObjServerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjServerType();
        }
        else{
            return objServerType;
        }
    }

   /**
    *Gets the value of the 'ObjServerType' property.
    */      
    public ObjectServerType getObjServerType()
    {
        return objServerType;
    }

   /**
    *Sets the value of the 'ObjServerType' property.
    */   
    public void setObjServerType(ObjectServerType objServerType)
    {
        ObjectServerType _oldObjServerType = this.objServerType;
        this.objServerType = objServerType;
        firePropertyChange(Fields.OBJ_SERVER_TYPE, _oldObjServerType, this.objServerType); 
    }

   /**
    *Gets the value of the 'PseudoObjServerClient' property.
    */ 
    public PseudoObjServerClient getPseudoObjServerClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getPseudoObjServerClient();
        }
        else{
            return pseudoObjServerClient;
        }
    }

   /**
    *Gets the value of the 'PseudoObjServerClient' property.
    */      
    public PseudoObjServerClient getPseudoObjServerClient()
    {
        if(pseudoObjServerClient == null)
        {
            pseudoObjServerClient = new PseudoObjServerClient();
        }
        return pseudoObjServerClient;
    }

   /**
    *Sets the value of the 'PseudoObjServerClient' property.
    */   
    public void setPseudoObjServerClient(PseudoObjServerClient pseudoObjServerClient)
    {
        PseudoObjServerClient _oldPseudoObjServerClient = this.pseudoObjServerClient;
        this.pseudoObjServerClient = pseudoObjServerClient;
        firePropertyChange(Fields.PSEUDO_OBJ_SERVER_CLIENT, _oldPseudoObjServerClient, this.pseudoObjServerClient); 
    }

   /**
    *Gets the names of the fields declared in the OBJECTSERVERCREATECLIENTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEMBER_SERVERS);
        allFields.add(Fields.OBJ_SERVER_TYPE);
        allFields.add(Fields.PSEUDO_OBJ_SERVER_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OBJECTSERVERCREATECLIENTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MemberServers);
        fDefList.add(FieldDefs.ObjServerType);
        fDefList.add(FieldDefs.PseudoObjServerClient);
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
                if (id == 8378740)
                    return FieldDefs.ObjServerType;
            case 4:
                if (id == 2065814)
                    return FieldDefs.MemberServers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14866919)
                    return FieldDefs.PseudoObjServerClient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14854997;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8378740)
                        return this.objServerType;
            case 4:
                if (id == 2065814)
                        return this.memberServers;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14866919)
                        return this.pseudoObjServerClient;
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
                if (id == 8378740)
                {
                    this.objServerType = (ObjectServerType)value;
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
            case 9:
                if (id == 14866919)
                {
                    this.pseudoObjServerClient = (PseudoObjServerClient)value;
                    return;
                }
        }
    }
}
