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
* <p>Description: GetSPMemberServersResponse Java Class definition</p>
*/

@Id(4097444)
@TagId(30)
public class GetSPMemberServersResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_MEMBER_SERVERS = "spMemberServers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpMemberServers = new BinaryFieldDef(Fields.SP_MEMBER_SERVERS, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 5744185, false, false);
    }

    protected MemberServers  spMemberServers = null;

    public GetSPMemberServersResponse()
    {
    }

   /**
    *Gets the value of the 'SpMemberServers' property.
    */ 
    public MemberServers getSpMemberServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpMemberServers();
        }
        else{
            return spMemberServers;
        }
    }

   /**
    *Gets the value of the 'SpMemberServers' property.
    */      
    public MemberServers getSpMemberServers()
    {
        if(spMemberServers == null)
        {
            spMemberServers = new MemberServers();
        }
        return spMemberServers;
    }

   /**
    *Sets the value of the 'SpMemberServers' property.
    */   
    public void setSpMemberServers(MemberServers spMemberServers)
    {
        MemberServers _oldSpMemberServers = this.spMemberServers;
        this.spMemberServers = spMemberServers;
        firePropertyChange(Fields.SP_MEMBER_SERVERS, _oldSpMemberServers, this.spMemberServers); 
    }

   /**
    *Gets the names of the fields declared in the GETSPMEMBERSERVERSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_MEMBER_SERVERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSPMEMBERSERVERSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpMemberServers);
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
            case 5:
                if (id == 5744185)
                    return FieldDefs.SpMemberServers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4097444;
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
            case 5:
                if (id == 5744185)
                        return this.spMemberServers;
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
            case 5:
                if (id == 5744185)
                {
                    this.spMemberServers = (MemberServers)value;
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
