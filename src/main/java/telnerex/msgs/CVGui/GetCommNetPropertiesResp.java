package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetCommNetPropertiesResp Java Class definition</p>
*/

@Id(11234142)
@TagId(96)
public class GetCommNetPropertiesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NUM_COMM_CELLS_REACHABLE_AND_SYNCUP = "numCommCellsReachableAndSyncup";
        String NUM_COMM_CELLS_REACHABLE_NEVER_SYNCUP = "numCommCellsReachableNeverSyncup";
        String NUM_COMM_CELLS_REACHABLE_ONE_OR_MORE_WEEK_NO_SYNCUP = "numCommCellsReachableOneOrMoreWeekNoSyncup";
        String NUM_COMM_CELLS_NOT_REACHABLE_AND_SYNCUP = "numCommCellsNotReachableAndSyncup";
        String NUM_COMM_CELLS_NOT_REACHABLE_NEVER_SYNCUP = "numCommCellsNotReachableNeverSyncup";
        String NUM_COMM_CELL_NOTS_REACHABLE_ONE_OR_MORE_WEEK_NO_SYNCUP = "numCommCellNotsReachableOneOrMoreWeekNoSyncup";
        String GENERAL_PROPERTIES = "generalProperties";
        String LIST_OF_COMMCELLS = "listOfCommcells";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NumCommCellsReachableAndSyncup = new BinaryFieldDef(Fields.NUM_COMM_CELLS_REACHABLE_AND_SYNCUP, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 1794431, false, false);
        BinaryFieldDef NumCommCellsReachableNeverSyncup = new BinaryFieldDef(Fields.NUM_COMM_CELLS_REACHABLE_NEVER_SYNCUP, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 4868596, false, false);
        BinaryFieldDef NumCommCellsReachableOneOrMoreWeekNoSyncup = new BinaryFieldDef(Fields.NUM_COMM_CELLS_REACHABLE_ONE_OR_MORE_WEEK_NO_SYNCUP, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 9044987, false, false);
        BinaryFieldDef NumCommCellsNotReachableAndSyncup = new BinaryFieldDef(Fields.NUM_COMM_CELLS_NOT_REACHABLE_AND_SYNCUP, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 7065364, false, false);
        BinaryFieldDef NumCommCellsNotReachableNeverSyncup = new BinaryFieldDef(Fields.NUM_COMM_CELLS_NOT_REACHABLE_NEVER_SYNCUP, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 3515977, false, false);
        BinaryFieldDef NumCommCellNotsReachableOneOrMoreWeekNoSyncup = new BinaryFieldDef(Fields.NUM_COMM_CELL_NOTS_REACHABLE_ONE_OR_MORE_WEEK_NO_SYNCUP, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 2233552, false, false);
        BinaryFieldDef GeneralProperties = new BinaryFieldDef(Fields.GENERAL_PROPERTIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7368763, false, false);
        BinaryFieldDef ListOfCommcells = new BinaryFieldDef(Fields.LIST_OF_COMMCELLS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 15677488, false, false);
    }

    protected Double  numCommCellsReachableAndSyncup = null;
    protected Double  numCommCellsReachableNeverSyncup = null;
    protected Double  numCommCellsReachableOneOrMoreWeekNoSyncup = null;
    protected Double  numCommCellsNotReachableAndSyncup = null;
    protected Double  numCommCellsNotReachableNeverSyncup = null;
    protected Double  numCommCellNotsReachableOneOrMoreWeekNoSyncup = null;
    protected String  generalProperties = null;
    protected List<String>  listOfCommcells = null;

    public GetCommNetPropertiesResp()
    {
    }

   /**
    *Gets the value of the 'NumCommCellsReachableAndSyncup' property.
    */ 
    public Double getNumCommCellsReachableAndSyncup(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumCommCellsReachableAndSyncup();
        }
        else{
            return numCommCellsReachableAndSyncup;
        }
    }

   /**
    *Gets the value of the 'NumCommCellsReachableAndSyncup' property.
    */      
    public double getNumCommCellsReachableAndSyncup()
    {
        if(numCommCellsReachableAndSyncup == null)
        {
            numCommCellsReachableAndSyncup = 0.0;
        }
        return numCommCellsReachableAndSyncup;
    }

   /**
    *Sets the value of the 'NumCommCellsReachableAndSyncup' property.
    */   
    public void setNumCommCellsReachableAndSyncup(double numCommCellsReachableAndSyncup)
    {
        Double _oldNumCommCellsReachableAndSyncup = this.numCommCellsReachableAndSyncup;
        this.numCommCellsReachableAndSyncup = numCommCellsReachableAndSyncup;
        firePropertyChange(Fields.NUM_COMM_CELLS_REACHABLE_AND_SYNCUP, _oldNumCommCellsReachableAndSyncup, this.numCommCellsReachableAndSyncup); 
    }

   /**
    *Gets the value of the 'NumCommCellsReachableNeverSyncup' property.
    */ 
    public Double getNumCommCellsReachableNeverSyncup(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumCommCellsReachableNeverSyncup();
        }
        else{
            return numCommCellsReachableNeverSyncup;
        }
    }

   /**
    *Gets the value of the 'NumCommCellsReachableNeverSyncup' property.
    */      
    public double getNumCommCellsReachableNeverSyncup()
    {
        if(numCommCellsReachableNeverSyncup == null)
        {
            numCommCellsReachableNeverSyncup = 0.0;
        }
        return numCommCellsReachableNeverSyncup;
    }

   /**
    *Sets the value of the 'NumCommCellsReachableNeverSyncup' property.
    */   
    public void setNumCommCellsReachableNeverSyncup(double numCommCellsReachableNeverSyncup)
    {
        Double _oldNumCommCellsReachableNeverSyncup = this.numCommCellsReachableNeverSyncup;
        this.numCommCellsReachableNeverSyncup = numCommCellsReachableNeverSyncup;
        firePropertyChange(Fields.NUM_COMM_CELLS_REACHABLE_NEVER_SYNCUP, _oldNumCommCellsReachableNeverSyncup, this.numCommCellsReachableNeverSyncup); 
    }

   /**
    *Gets the value of the 'NumCommCellsReachableOneOrMoreWeekNoSyncup' property.
    */ 
    public Double getNumCommCellsReachableOneOrMoreWeekNoSyncup(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumCommCellsReachableOneOrMoreWeekNoSyncup();
        }
        else{
            return numCommCellsReachableOneOrMoreWeekNoSyncup;
        }
    }

   /**
    *Gets the value of the 'NumCommCellsReachableOneOrMoreWeekNoSyncup' property.
    */      
    public double getNumCommCellsReachableOneOrMoreWeekNoSyncup()
    {
        if(numCommCellsReachableOneOrMoreWeekNoSyncup == null)
        {
            numCommCellsReachableOneOrMoreWeekNoSyncup = 0.0;
        }
        return numCommCellsReachableOneOrMoreWeekNoSyncup;
    }

   /**
    *Sets the value of the 'NumCommCellsReachableOneOrMoreWeekNoSyncup' property.
    */   
    public void setNumCommCellsReachableOneOrMoreWeekNoSyncup(double numCommCellsReachableOneOrMoreWeekNoSyncup)
    {
        Double _oldNumCommCellsReachableOneOrMoreWeekNoSyncup = this.numCommCellsReachableOneOrMoreWeekNoSyncup;
        this.numCommCellsReachableOneOrMoreWeekNoSyncup = numCommCellsReachableOneOrMoreWeekNoSyncup;
        firePropertyChange(Fields.NUM_COMM_CELLS_REACHABLE_ONE_OR_MORE_WEEK_NO_SYNCUP, _oldNumCommCellsReachableOneOrMoreWeekNoSyncup, this.numCommCellsReachableOneOrMoreWeekNoSyncup); 
    }

   /**
    *Gets the value of the 'NumCommCellsNotReachableAndSyncup' property.
    */ 
    public Double getNumCommCellsNotReachableAndSyncup(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumCommCellsNotReachableAndSyncup();
        }
        else{
            return numCommCellsNotReachableAndSyncup;
        }
    }

   /**
    *Gets the value of the 'NumCommCellsNotReachableAndSyncup' property.
    */      
    public double getNumCommCellsNotReachableAndSyncup()
    {
        if(numCommCellsNotReachableAndSyncup == null)
        {
            numCommCellsNotReachableAndSyncup = 0.0;
        }
        return numCommCellsNotReachableAndSyncup;
    }

   /**
    *Sets the value of the 'NumCommCellsNotReachableAndSyncup' property.
    */   
    public void setNumCommCellsNotReachableAndSyncup(double numCommCellsNotReachableAndSyncup)
    {
        Double _oldNumCommCellsNotReachableAndSyncup = this.numCommCellsNotReachableAndSyncup;
        this.numCommCellsNotReachableAndSyncup = numCommCellsNotReachableAndSyncup;
        firePropertyChange(Fields.NUM_COMM_CELLS_NOT_REACHABLE_AND_SYNCUP, _oldNumCommCellsNotReachableAndSyncup, this.numCommCellsNotReachableAndSyncup); 
    }

   /**
    *Gets the value of the 'NumCommCellsNotReachableNeverSyncup' property.
    */ 
    public Double getNumCommCellsNotReachableNeverSyncup(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumCommCellsNotReachableNeverSyncup();
        }
        else{
            return numCommCellsNotReachableNeverSyncup;
        }
    }

   /**
    *Gets the value of the 'NumCommCellsNotReachableNeverSyncup' property.
    */      
    public double getNumCommCellsNotReachableNeverSyncup()
    {
        if(numCommCellsNotReachableNeverSyncup == null)
        {
            numCommCellsNotReachableNeverSyncup = 0.0;
        }
        return numCommCellsNotReachableNeverSyncup;
    }

   /**
    *Sets the value of the 'NumCommCellsNotReachableNeverSyncup' property.
    */   
    public void setNumCommCellsNotReachableNeverSyncup(double numCommCellsNotReachableNeverSyncup)
    {
        Double _oldNumCommCellsNotReachableNeverSyncup = this.numCommCellsNotReachableNeverSyncup;
        this.numCommCellsNotReachableNeverSyncup = numCommCellsNotReachableNeverSyncup;
        firePropertyChange(Fields.NUM_COMM_CELLS_NOT_REACHABLE_NEVER_SYNCUP, _oldNumCommCellsNotReachableNeverSyncup, this.numCommCellsNotReachableNeverSyncup); 
    }

   /**
    *Gets the value of the 'NumCommCellNotsReachableOneOrMoreWeekNoSyncup' property.
    */ 
    public Double getNumCommCellNotsReachableOneOrMoreWeekNoSyncup(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumCommCellNotsReachableOneOrMoreWeekNoSyncup();
        }
        else{
            return numCommCellNotsReachableOneOrMoreWeekNoSyncup;
        }
    }

   /**
    *Gets the value of the 'NumCommCellNotsReachableOneOrMoreWeekNoSyncup' property.
    */      
    public double getNumCommCellNotsReachableOneOrMoreWeekNoSyncup()
    {
        if(numCommCellNotsReachableOneOrMoreWeekNoSyncup == null)
        {
            numCommCellNotsReachableOneOrMoreWeekNoSyncup = 0.0;
        }
        return numCommCellNotsReachableOneOrMoreWeekNoSyncup;
    }

   /**
    *Sets the value of the 'NumCommCellNotsReachableOneOrMoreWeekNoSyncup' property.
    */   
    public void setNumCommCellNotsReachableOneOrMoreWeekNoSyncup(double numCommCellNotsReachableOneOrMoreWeekNoSyncup)
    {
        Double _oldNumCommCellNotsReachableOneOrMoreWeekNoSyncup = this.numCommCellNotsReachableOneOrMoreWeekNoSyncup;
        this.numCommCellNotsReachableOneOrMoreWeekNoSyncup = numCommCellNotsReachableOneOrMoreWeekNoSyncup;
        firePropertyChange(Fields.NUM_COMM_CELL_NOTS_REACHABLE_ONE_OR_MORE_WEEK_NO_SYNCUP, _oldNumCommCellNotsReachableOneOrMoreWeekNoSyncup, this.numCommCellNotsReachableOneOrMoreWeekNoSyncup); 
    }

   /**
    *Gets the value of the 'GeneralProperties' property.
    */ 
    public String getGeneralProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getGeneralProperties();
        }
        else{
            return generalProperties;
        }
    }

   /**
    *Gets the value of the 'GeneralProperties' property.
    */      
    public String getGeneralProperties()
    {
        if(generalProperties == null)
        {
            generalProperties = "";
        }
        return generalProperties;
    }

   /**
    *Sets the value of the 'GeneralProperties' property.
    */   
    public void setGeneralProperties(String generalProperties)
    {
        String _oldGeneralProperties = this.generalProperties;
        this.generalProperties = generalProperties;
        firePropertyChange(Fields.GENERAL_PROPERTIES, _oldGeneralProperties, this.generalProperties); 
    }

   /**
    *Gets the value of the 'ListOfCommcells' property.
    */ 
    public List<String> getListOfCommcells(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOfCommcells();
        }
        else{
            return listOfCommcells;
        }
    }

   /**
    *Gets the value of the 'ListOfCommcells' property.
    */      
    public List<String> getListOfCommcells()
    {
        if(listOfCommcells == null)
        {
            listOfCommcells = new ArrayList<String>();
        }
        return listOfCommcells;
    }

   /**
    *Sets the value of the 'ListOfCommcells' property.
    */   
    public void setListOfCommcells(List<String> listOfCommcells)
    {
        List<String> _oldListOfCommcells = this.listOfCommcells;
        this.listOfCommcells = listOfCommcells;
        firePropertyChange(Fields.LIST_OF_COMMCELLS, _oldListOfCommcells, this.listOfCommcells); 
    }

   /**
    *Gets the names of the fields declared in the GETCOMMNETPROPERTIESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NUM_COMM_CELLS_REACHABLE_AND_SYNCUP);
        allFields.add(Fields.NUM_COMM_CELLS_REACHABLE_NEVER_SYNCUP);
        allFields.add(Fields.NUM_COMM_CELLS_REACHABLE_ONE_OR_MORE_WEEK_NO_SYNCUP);
        allFields.add(Fields.NUM_COMM_CELLS_NOT_REACHABLE_AND_SYNCUP);
        allFields.add(Fields.NUM_COMM_CELLS_NOT_REACHABLE_NEVER_SYNCUP);
        allFields.add(Fields.NUM_COMM_CELL_NOTS_REACHABLE_ONE_OR_MORE_WEEK_NO_SYNCUP);
        allFields.add(Fields.GENERAL_PROPERTIES);
        allFields.add(Fields.LIST_OF_COMMCELLS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOMMNETPROPERTIESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NumCommCellsReachableAndSyncup);
        fDefList.add(FieldDefs.NumCommCellsReachableNeverSyncup);
        fDefList.add(FieldDefs.NumCommCellsReachableOneOrMoreWeekNoSyncup);
        fDefList.add(FieldDefs.NumCommCellsNotReachableAndSyncup);
        fDefList.add(FieldDefs.NumCommCellsNotReachableNeverSyncup);
        fDefList.add(FieldDefs.NumCommCellNotsReachableOneOrMoreWeekNoSyncup);
        fDefList.add(FieldDefs.GeneralProperties);
        fDefList.add(FieldDefs.ListOfCommcells);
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
                if (id == 1794431)
                    return FieldDefs.NumCommCellsReachableAndSyncup;
            case 2:
                if (id == 2233552)
                    return FieldDefs.NumCommCellNotsReachableOneOrMoreWeekNoSyncup;
            case 3:
                if (id == 7368763)
                    return FieldDefs.GeneralProperties;
            case 4:
                if (id == 7065364)
                    return FieldDefs.NumCommCellsNotReachableAndSyncup;
            case 6:
                if (id == 4868596)
                    return FieldDefs.NumCommCellsReachableNeverSyncup;
            case 7:
                if (id == 3515977)
                    return FieldDefs.NumCommCellsNotReachableNeverSyncup;
                if (id == 9044987)
                    return FieldDefs.NumCommCellsReachableOneOrMoreWeekNoSyncup;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15677488)
                    return FieldDefs.ListOfCommcells;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11234142;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1794431)
                        return this.numCommCellsReachableAndSyncup;
            case 2:
                if (id == 2233552)
                        return this.numCommCellNotsReachableOneOrMoreWeekNoSyncup;
            case 3:
                if (id == 7368763)
                        return this.generalProperties;
            case 4:
                if (id == 7065364)
                        return this.numCommCellsNotReachableAndSyncup;
            case 6:
                if (id == 4868596)
                        return this.numCommCellsReachableNeverSyncup;
            case 7:
                if (id == 3515977)
                        return this.numCommCellsNotReachableNeverSyncup;
                if (id == 9044987)
                        return this.numCommCellsReachableOneOrMoreWeekNoSyncup;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15677488)
                        return this.listOfCommcells;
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
                if (id == 1794431)
                {
                    this.numCommCellsReachableAndSyncup = (Double)value;
                    return;
                }
            case 2:
                if (id == 2233552)
                {
                    this.numCommCellNotsReachableOneOrMoreWeekNoSyncup = (Double)value;
                    return;
                }
            case 3:
                if (id == 7368763)
                {
                    this.generalProperties = (String)value;
                    return;
                }
            case 4:
                if (id == 7065364)
                {
                    this.numCommCellsNotReachableAndSyncup = (Double)value;
                    return;
                }
            case 6:
                if (id == 4868596)
                {
                    this.numCommCellsReachableNeverSyncup = (Double)value;
                    return;
                }
            case 7:
                if (id == 3515977)
                {
                    this.numCommCellsNotReachableNeverSyncup = (Double)value;
                    return;
                }
                if (id == 9044987)
                {
                    this.numCommCellsReachableOneOrMoreWeekNoSyncup = (Double)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15677488)
                {
                    this.listOfCommcells = (List)value;
                    return;
                }
        }
    }
}
