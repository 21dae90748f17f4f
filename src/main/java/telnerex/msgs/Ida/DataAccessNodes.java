package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataAccessNodes Java Class definition</p>
*/

@Id(15666563)
@TagId(22)
public class DataAccessNodes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NUMBER_OF_STREAMS = "numberOfStreams";
        String DATA_ACCESS_NODES = "dataAccessNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NumberOfStreams = new BinaryFieldDef(Fields.NUMBER_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4334035, false, false);
        BinaryFieldDef DataAccessNodes = new BinaryFieldDef(Fields.DATA_ACCESS_NODES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 6051235, false, false);
    }

    protected Integer  numberOfStreams = null;
    protected List<GenericEntity>  dataAccessNodes = null;

    public DataAccessNodes()
    {
    }

   /**
    *Gets the value of the 'NumberOfStreams' property.
    */ 
    public Integer getNumberOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfStreams();
        }
        else{
            return numberOfStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfStreams' property.
    */      
    public int getNumberOfStreams()
    {
        if(numberOfStreams == null)
        {
            numberOfStreams = 0;
        }
        return numberOfStreams;
    }

   /**
    *Sets the value of the 'NumberOfStreams' property.
    */   
    public void setNumberOfStreams(int numberOfStreams)
    {
        Integer _oldNumberOfStreams = this.numberOfStreams;
        this.numberOfStreams = numberOfStreams;
        firePropertyChange(Fields.NUMBER_OF_STREAMS, _oldNumberOfStreams, this.numberOfStreams); 
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */ 
    public List<GenericEntity> getDataAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataAccessNodes();
        }
        else{
            return dataAccessNodes;
        }
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */      
    public List<GenericEntity> getDataAccessNodes()
    {
        if(dataAccessNodes == null)
        {
            dataAccessNodes = new ArrayList<GenericEntity>();
        }
        return dataAccessNodes;
    }

   /**
    *Sets the value of the 'DataAccessNodes' property.
    */   
    public void setDataAccessNodes(List<GenericEntity> dataAccessNodes)
    {
        List<GenericEntity> _oldDataAccessNodes = this.dataAccessNodes;
        this.dataAccessNodes = dataAccessNodes;
        firePropertyChange(Fields.DATA_ACCESS_NODES, _oldDataAccessNodes, this.dataAccessNodes); 
    }

   /**
    *Gets the names of the fields declared in the DATAACCESSNODES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NUMBER_OF_STREAMS);
        allFields.add(Fields.DATA_ACCESS_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAACCESSNODES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NumberOfStreams);
        fDefList.add(FieldDefs.DataAccessNodes);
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
                if (id == 4334035)
                    return FieldDefs.NumberOfStreams;
                if (id == 6051235)
                    return FieldDefs.DataAccessNodes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15666563;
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
                if (id == 4334035)
                        return this.numberOfStreams;
                if (id == 6051235)
                        return this.dataAccessNodes;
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
                if (id == 4334035)
                {
                    this.numberOfStreams = (Integer)value;
                    return;
                }
                if (id == 6051235)
                {
                    this.dataAccessNodes = (List)value;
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
