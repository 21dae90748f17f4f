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
* <p>Description: DAGPseudoClientPropsResp Java Class definition</p>
*/

@Id(9163501)
@TagId(22)
public class DAGPseudoClientPropsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DAG_SETUP = "dagSetup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DagSetup = new BinaryFieldDef(Fields.DAG_SETUP, "", "", 378589491, "DagSetup", 0, 0, 0, false, false, false, true, 0, 11955475, false, false);
    }

    protected DagSetup  dagSetup = null;

    public DAGPseudoClientPropsResp()
    {
    }

   /**
    *Gets the value of the 'DagSetup' property.
    */ 
    public DagSetup getDagSetup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagSetup();
        }
        else{
            return dagSetup;
        }
    }

   /**
    *Gets the value of the 'DagSetup' property.
    */      
    public DagSetup getDagSetup()
    {
        if(dagSetup == null)
        {
            dagSetup = new DagSetup();
        }
        return dagSetup;
    }

   /**
    *Sets the value of the 'DagSetup' property.
    */   
    public void setDagSetup(DagSetup dagSetup)
    {
        DagSetup _oldDagSetup = this.dagSetup;
        this.dagSetup = dagSetup;
        firePropertyChange(Fields.DAG_SETUP, _oldDagSetup, this.dagSetup); 
    }

   /**
    *Gets the names of the fields declared in the DAGPSEUDOCLIENTPROPSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DAG_SETUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGPSEUDOCLIENTPROPSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DagSetup);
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
                if (id == 11955475)
                    return FieldDefs.DagSetup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9163501;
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
            case 5:
                if (id == 11955475)
                        return this.dagSetup;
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
                if (id == 11955475)
                {
                    this.dagSetup = (DagSetup)value;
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
