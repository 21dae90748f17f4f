package telnerex.msgs.App;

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
* <p>Description: ObjectServerClientProperties Java Class definition</p>
*/

@Id(2540288)
@TagId(30)
public class ObjectServerClientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OBJ_SERVER_TYPE = "objServerType";
        String MEMBER_SERVERS = "memberServers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ObjServerType = new BinaryFieldDef(Fields.OBJ_SERVER_TYPE, "", "", 517593564, "ObjectServerType", 0, 0, 0, false, true, false, false, 0, 8378740, false, false);
        BinaryFieldDef MemberServers = new BinaryFieldDef(Fields.MEMBER_SERVERS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 2065814, false, false);
    }

    protected ObjectServerType  objServerType = null;
    protected List<ClientEntity>  memberServers = null;

    public ObjectServerClientProperties()
    {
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
    *Gets the names of the fields declared in the OBJECTSERVERCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OBJ_SERVER_TYPE);
        allFields.add(Fields.MEMBER_SERVERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OBJECTSERVERCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ObjServerType);
        fDefList.add(FieldDefs.MemberServers);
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
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2540288;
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
                if (id == 8378740)
                        return this.objServerType;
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
        }
    }
}
