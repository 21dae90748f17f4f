package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DAGServerSelection Java Class definition</p>
*/

@Id(5147839)
@TagId(22)
public class DAGServerSelection extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DETECTED_DB_SERVERS = "detectedDBServers";
        String SELECTION_TYPE = "selectionType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DetectedDBServers = new BinaryFieldDef(Fields.DETECTED_DB_SERVERS, "", "", 383573352, "DAGDB", 0, 0, 0, true, false, false, true, 0, 10517232, false, false);
        BinaryFieldDef SelectionType = new BinaryFieldDef(Fields.SELECTION_TYPE, "", "", 378797766, "SelectionType", 0, 0, 0, false, true, false, false, 0, 16043750, false, false);
    }

    protected List<DAGDB>  detectedDBServers = null;
    protected SelectionType  selectionType = null;

    public DAGServerSelection()
    {
    }

   /**
    *Initializes a new instance of the DAGSERVERSELECTION class using the data from an existing DAGSERVERSELECTION object.
    */   
    public DAGServerSelection(DAGServerSelection existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.detectedDBServers != null)
        {
            this.detectedDBServers = new ArrayList<DAGDB>(existingObject.detectedDBServers.size());
            for (DAGDB elem : existingObject.detectedDBServers)
                this.detectedDBServers.add(elem);
        }

        this.selectionType = existingObject.selectionType;

    }

   /**
    *Gets the value of the 'DetectedDBServers' property.
    */ 
    public List<DAGDB> getDetectedDBServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetectedDBServers();
        }
        else{
            return detectedDBServers;
        }
    }

   /**
    *Gets the value of the 'DetectedDBServers' property.
    */      
    public List<DAGDB> getDetectedDBServers()
    {
        if(detectedDBServers == null)
        {
            detectedDBServers = new ArrayList<DAGDB>();
        }
        return detectedDBServers;
    }

   /**
    *Sets the value of the 'DetectedDBServers' property.
    */   
    public void setDetectedDBServers(List<DAGDB> detectedDBServers)
    {
        List<DAGDB> _oldDetectedDBServers = this.detectedDBServers;
        this.detectedDBServers = detectedDBServers;
        firePropertyChange(Fields.DETECTED_DB_SERVERS, _oldDetectedDBServers, this.detectedDBServers); 
    }

   /**
    *Gets the value of the 'SelectionType' property.
    */ 
    public SelectionType getSelectionType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectionType();
        }
        else{
            return selectionType;
        }
    }

   /**
    *Gets the value of the 'SelectionType' property.
    */      
    public SelectionType getSelectionType()
    {
        return selectionType;
    }

   /**
    *Sets the value of the 'SelectionType' property.
    */   
    public void setSelectionType(SelectionType selectionType)
    {
        SelectionType _oldSelectionType = this.selectionType;
        this.selectionType = selectionType;
        firePropertyChange(Fields.SELECTION_TYPE, _oldSelectionType, this.selectionType); 
    }

   /**
    *Gets the names of the fields declared in the DAGSERVERSELECTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DETECTED_DB_SERVERS);
        allFields.add(Fields.SELECTION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGSERVERSELECTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DetectedDBServers);
        fDefList.add(FieldDefs.SelectionType);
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
                if (id == 16043750)
                    return FieldDefs.SelectionType;
            case 2:
                if (id == 10517232)
                    return FieldDefs.DetectedDBServers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5147839;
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
                if (id == 16043750)
                        return this.selectionType;
            case 2:
                if (id == 10517232)
                        return this.detectedDBServers;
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
                if (id == 16043750)
                {
                    this.selectionType = (SelectionType)value;
                    return;
                }
            case 2:
                if (id == 10517232)
                {
                    this.detectedDBServers = (List)value;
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
