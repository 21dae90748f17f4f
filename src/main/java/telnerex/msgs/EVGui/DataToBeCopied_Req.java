package telnerex.msgs.EVGui;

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
* <p>Description: DataToBeCopied_Req Java Class definition</p>
*/

@Id(13884843)
@TagId(50)
public class DataToBeCopied_Req extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITIES = "entities";
        String AGGREGATION_LEVEL = "aggregationLevel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 11814849, false, false);
        BinaryFieldDef AggregationLevel = new BinaryFieldDef(Fields.AGGREGATION_LEVEL, "", "", 848371996, "AggregationType", 0, 0, 0, false, true, false, false, 0, 5571010, false, false);
    }

    protected List<GenericEntity>  entities = null;
    protected AggregationType  aggregationLevel = null;

    public DataToBeCopied_Req()
    {
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public List<GenericEntity> getEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntities();
        }
        else{
            return entities;
        }
    }

   /**
    *Gets the value of the 'Entities' property.
    */      
    public List<GenericEntity> getEntities()
    {
        if(entities == null)
        {
            entities = new ArrayList<GenericEntity>();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(List<GenericEntity> entities)
    {
        List<GenericEntity> _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the value of the 'AggregationLevel' property.
    */ 
    public AggregationType getAggregationLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getAggregationLevel();
        }
        else{
            return aggregationLevel;
        }
    }

   /**
    *Gets the value of the 'AggregationLevel' property.
    */      
    public AggregationType getAggregationLevel()
    {
        return aggregationLevel;
    }

   /**
    *Sets the value of the 'AggregationLevel' property.
    */   
    public void setAggregationLevel(AggregationType aggregationLevel)
    {
        AggregationType _oldAggregationLevel = this.aggregationLevel;
        this.aggregationLevel = aggregationLevel;
        firePropertyChange(Fields.AGGREGATION_LEVEL, _oldAggregationLevel, this.aggregationLevel); 
    }

   /**
    *Gets the names of the fields declared in the DATATOBECOPIED_REQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITIES);
        allFields.add(Fields.AGGREGATION_LEVEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATATOBECOPIED_REQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entities);
        fDefList.add(FieldDefs.AggregationLevel);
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
                if (id == 5571010)
                    return FieldDefs.AggregationLevel;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11814849)
                    return FieldDefs.Entities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13884843;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5571010)
                        return this.aggregationLevel;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11814849)
                        return this.entities;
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
                if (id == 5571010)
                {
                    this.aggregationLevel = (AggregationType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11814849)
                {
                    this.entities = (List)value;
                    return;
                }
        }
    }
}
