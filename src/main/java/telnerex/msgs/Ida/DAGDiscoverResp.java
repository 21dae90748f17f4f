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
* <p>Description: DAGDiscoverResp Java Class definition</p>
*/

@Id(15316963)
@TagId(22)
public class DAGDiscoverResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DAG_SETUPS = "dagSetups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DagSetups = new BinaryFieldDef(Fields.DAG_SETUPS, "", "", 372135219, "DAGSetup", 0, 0, 0, true, false, false, true, 0, 1521088, false, false);
    }

    protected List<DAGSetup>  dagSetups = null;

    public DAGDiscoverResp()
    {
    }

   /**
    *Gets the value of the 'DagSetups' property.
    */ 
    public List<DAGSetup> getDagSetups(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagSetups();
        }
        else{
            return dagSetups;
        }
    }

   /**
    *Gets the value of the 'DagSetups' property.
    */      
    public List<DAGSetup> getDagSetups()
    {
        if(dagSetups == null)
        {
            dagSetups = new ArrayList<DAGSetup>();
        }
        return dagSetups;
    }

   /**
    *Sets the value of the 'DagSetups' property.
    */   
    public void setDagSetups(List<DAGSetup> dagSetups)
    {
        List<DAGSetup> _oldDagSetups = this.dagSetups;
        this.dagSetups = dagSetups;
        firePropertyChange(Fields.DAG_SETUPS, _oldDagSetups, this.dagSetups); 
    }

   /**
    *Gets the names of the fields declared in the DAGDISCOVERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DAG_SETUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGDISCOVERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DagSetups);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1521088)
                    return FieldDefs.DagSetups;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15316963;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1521088)
                        return this.dagSetups;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1521088)
                {
                    this.dagSetups = (List)value;
                    return;
                }
        }
    }
}
