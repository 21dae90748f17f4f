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
* <p>Description: DataAccessNodes Java Class definition</p>
*/

@Id(15666563)
@TagId(30)
public class DataAccessNodes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_ACCESS_NODES = "dataAccessNodes";
        String MONGO_DATA_ACCESS_NODES = "mongoDataAccessNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataAccessNodes = new BinaryFieldDef(Fields.DATA_ACCESS_NODES, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 6051235, false, false);
        BinaryFieldDef MongoDataAccessNodes = new BinaryFieldDef(Fields.MONGO_DATA_ACCESS_NODES, "", "", 512576241, "MongoDBDataAccessNodes", 0, 0, 0, true, false, false, true, 0, 16672271, false, false);
    }

    protected List<telnerex.msgs.CvEntities.ClientEntity>  dataAccessNodes = null;
    protected List<MongoDBDataAccessNodes>  mongoDataAccessNodes = null;

    public DataAccessNodes()
    {
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */ 
    public List<telnerex.msgs.CvEntities.ClientEntity> getDataAccessNodes(boolean checkNull)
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
    public List<telnerex.msgs.CvEntities.ClientEntity> getDataAccessNodes()
    {
        if(dataAccessNodes == null)
        {
            dataAccessNodes = new ArrayList<telnerex.msgs.CvEntities.ClientEntity>();
        }
        return dataAccessNodes;
    }

   /**
    *Sets the value of the 'DataAccessNodes' property.
    */   
    public void setDataAccessNodes(List<telnerex.msgs.CvEntities.ClientEntity> dataAccessNodes)
    {
        List<telnerex.msgs.CvEntities.ClientEntity> _oldDataAccessNodes = this.dataAccessNodes;
        this.dataAccessNodes = dataAccessNodes;
        firePropertyChange(Fields.DATA_ACCESS_NODES, _oldDataAccessNodes, this.dataAccessNodes); 
    }

   /**
    *Gets the value of the 'MongoDataAccessNodes' property.
    */ 
    public List<MongoDBDataAccessNodes> getMongoDataAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getMongoDataAccessNodes();
        }
        else{
            return mongoDataAccessNodes;
        }
    }

   /**
    *Gets the value of the 'MongoDataAccessNodes' property.
    */      
    public List<MongoDBDataAccessNodes> getMongoDataAccessNodes()
    {
        if(mongoDataAccessNodes == null)
        {
            mongoDataAccessNodes = new ArrayList<MongoDBDataAccessNodes>();
        }
        return mongoDataAccessNodes;
    }

   /**
    *Sets the value of the 'MongoDataAccessNodes' property.
    */   
    public void setMongoDataAccessNodes(List<MongoDBDataAccessNodes> mongoDataAccessNodes)
    {
        List<MongoDBDataAccessNodes> _oldMongoDataAccessNodes = this.mongoDataAccessNodes;
        this.mongoDataAccessNodes = mongoDataAccessNodes;
        firePropertyChange(Fields.MONGO_DATA_ACCESS_NODES, _oldMongoDataAccessNodes, this.mongoDataAccessNodes); 
    }

   /**
    *Gets the names of the fields declared in the DATAACCESSNODES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_ACCESS_NODES);
        allFields.add(Fields.MONGO_DATA_ACCESS_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAACCESSNODES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataAccessNodes);
        fDefList.add(FieldDefs.MongoDataAccessNodes);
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
                if (id == 16672271)
                    return FieldDefs.MongoDataAccessNodes;
            case 5:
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
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 16672271)
                        return this.mongoDataAccessNodes;
            case 5:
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
            case 1:
                if (id == 16672271)
                {
                    this.mongoDataAccessNodes = (List)value;
                    return;
                }
            case 5:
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
