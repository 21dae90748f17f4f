package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DAGMemberServersResp Java Class definition</p>
*/

@Id(12014652)
@TagId(22)
public class DAGMemberServersResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DAG_MEMBER_SERVERS = "dagMemberServers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DagMemberServers = new BinaryFieldDef(Fields.DAG_MEMBER_SERVERS, "", "", 383014663, "DAGMemberServer", 0, 0, 0, true, false, false, true, 0, 1622572, false, false);
    }

    protected List<DAGMemberServer>  dagMemberServers = null;

    public DAGMemberServersResp()
    {
    }

   /**
    *Gets the value of the 'DagMemberServers' property.
    */ 
    public List<DAGMemberServer> getDagMemberServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagMemberServers();
        }
        else{
            return dagMemberServers;
        }
    }

   /**
    *Gets the value of the 'DagMemberServers' property.
    */      
    public List<DAGMemberServer> getDagMemberServers()
    {
        if(dagMemberServers == null)
        {
            dagMemberServers = new ArrayList<DAGMemberServer>();
        }
        return dagMemberServers;
    }

   /**
    *Sets the value of the 'DagMemberServers' property.
    */   
    public void setDagMemberServers(List<DAGMemberServer> dagMemberServers)
    {
        List<DAGMemberServer> _oldDagMemberServers = this.dagMemberServers;
        this.dagMemberServers = dagMemberServers;
        firePropertyChange(Fields.DAG_MEMBER_SERVERS, _oldDagMemberServers, this.dagMemberServers); 
    }

   /**
    *Gets the names of the fields declared in the DAGMEMBERSERVERSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DAG_MEMBER_SERVERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGMEMBERSERVERSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DagMemberServers);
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
                if (id == 1622572)
                    return FieldDefs.DagMemberServers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12014652;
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
            case 2:
                if (id == 1622572)
                        return this.dagMemberServers;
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
                if (id == 1622572)
                {
                    this.dagMemberServers = (List)value;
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
