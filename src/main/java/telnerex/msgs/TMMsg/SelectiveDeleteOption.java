package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SelectiveDeleteOption Java Class definition</p>
*/

@Id(539228)
@TagId(12)
public class SelectiveDeleteOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT = "subClient";
        String SELECTED_PATHS = "selectedPaths";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClient = new BinaryFieldDef(Fields.SUB_CLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 4320811, false, false);
        BinaryFieldDef SelectedPaths = new BinaryFieldDef(Fields.SELECTED_PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16099091, false, false);
    }
    protected SubClientEntity  subClient = null;
    protected List<String>  selectedPaths = null;


    public SelectiveDeleteOption()
    {
    }

   /**
    *Gets the value of the 'SubClient' property.
    */ 
    public SubClientEntity getSubClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClient();
        }
        else{
            return subClient;
        }
    }

   /**
    *Gets the value of the 'SubClient' property.
    */      
    public SubClientEntity getSubClient()
    {
        if(subClient == null)
        {
            subClient = new SubClientEntity();
        }
        return subClient;
    }

   /**
    *Sets the value of the 'SubClient' property.
    */   
    public void setSubClient(SubClientEntity subClient)
    {
        SubClientEntity _oldSubClient = this.subClient;
        this.subClient = subClient;
        firePropertyChange(Fields.SUB_CLIENT, _oldSubClient, this.subClient); 
    }

   /**
    *Gets the value of the 'SelectedPaths' property.
    */ 
    public List<String> getSelectedPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedPaths();
        }
        else{
            return selectedPaths;
        }
    }

   /**
    *Gets the value of the 'SelectedPaths' property.
    */      
    public List<String> getSelectedPaths()
    {
        if(selectedPaths == null)
        {
            selectedPaths = new ArrayList<String>();
        }
        return selectedPaths;
    }

   /**
    *Sets the value of the 'SelectedPaths' property.
    */   
    public void setSelectedPaths(List<String> selectedPaths)
    {
        List<String> _oldSelectedPaths = this.selectedPaths;
        this.selectedPaths = selectedPaths;
        firePropertyChange(Fields.SELECTED_PATHS, _oldSelectedPaths, this.selectedPaths); 
    }

   /**
    *Gets the names of the fields declared in the SELECTIVEDELETEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT);
        allFields.add(Fields.SELECTED_PATHS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SELECTIVEDELETEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClient);
        fDefList.add(FieldDefs.SelectedPaths);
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
            case 1:
                if (id == 16099091)
                    return FieldDefs.SelectedPaths;
                if (id == 4320811)
                    return FieldDefs.SubClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 539228;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 16099091)
                        return this.selectedPaths;
                if (id == 4320811)
                        return this.subClient;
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
            case 1:
                if (id == 16099091)
                {
                    this.selectedPaths = (List)value;
                    return;
                }
                if (id == 4320811)
                {
                    this.subClient = (SubClientEntity)value;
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
