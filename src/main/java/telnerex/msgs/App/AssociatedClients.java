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
* <p>Description: AssociatedClients Java Class definition</p>
*/

@Id(5502466)
@TagId(30)
public class AssociatedClients extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEMBER_SERVERS = "memberServers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MemberServers = new BinaryFieldDef(Fields.MEMBER_SERVERS, "", "", 518332061, "MemberServer", 0, 0, 0, true, false, false, true, 0, 2065814, false, false);
    }

    protected List<MemberServer>  memberServers = null;

    public AssociatedClients()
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
    *Gets the names of the fields declared in the ASSOCIATEDCLIENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEMBER_SERVERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ASSOCIATEDCLIENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
        return 5502466;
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
