package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetContainersResp Java Class definition</p>
*/

@Id(6735832)
@TagId(97)
public class GetContainersResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTAINERS = "containers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Containers = new BinaryFieldDef(Fields.CONTAINERS, "", "", 1643342945, "Container", 0, 0, 0, true, false, false, true, 0, 11027474, false, false);
    }

    protected List<Container>  containers = null;

    public GetContainersResp()
    {
    }

   /**
    *Gets the value of the 'Containers' property.
    */ 
    public List<Container> getContainers(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainers();
        }
        else{
            return containers;
        }
    }

   /**
    *Gets the value of the 'Containers' property.
    */      
    public List<Container> getContainers()
    {
        if(containers == null)
        {
            containers = new ArrayList<Container>();
        }
        return containers;
    }

   /**
    *Sets the value of the 'Containers' property.
    */   
    public void setContainers(List<Container> containers)
    {
        List<Container> _oldContainers = this.containers;
        this.containers = containers;
        firePropertyChange(Fields.CONTAINERS, _oldContainers, this.containers); 
    }

   /**
    *Gets the names of the fields declared in the GETCONTAINERSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTAINERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCONTAINERSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Containers);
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
                if (id == 11027474)
                    return FieldDefs.Containers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6735832;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 11027474)
                        return this.containers;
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
                if (id == 11027474)
                {
                    this.containers = (List)value;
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
