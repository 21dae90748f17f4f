package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.DataStoreEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDataStoreListResp Java Class definition</p>
*/

@Id(16067951)
@TagId(22)
public class GetDataStoreListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_STORE_LIST = "dataStoreList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataStoreList = new BinaryFieldDef(Fields.DATA_STORE_LIST, "", "", 305643002, "DataStoreEntity", 0, 0, 0, true, false, false, true, 0, 3863701, false, false);
    }

    protected List<DataStoreEntity>  dataStoreList = null;

    public GetDataStoreListResp()
    {
    }

   /**
    *Gets the value of the 'DataStoreList' property.
    */ 
    public List<DataStoreEntity> getDataStoreList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStoreList();
        }
        else{
            return dataStoreList;
        }
    }

   /**
    *Gets the value of the 'DataStoreList' property.
    */      
    public List<DataStoreEntity> getDataStoreList()
    {
        if(dataStoreList == null)
        {
            dataStoreList = new ArrayList<DataStoreEntity>();
        }
        return dataStoreList;
    }

   /**
    *Sets the value of the 'DataStoreList' property.
    */   
    public void setDataStoreList(List<DataStoreEntity> dataStoreList)
    {
        List<DataStoreEntity> _oldDataStoreList = this.dataStoreList;
        this.dataStoreList = dataStoreList;
        firePropertyChange(Fields.DATA_STORE_LIST, _oldDataStoreList, this.dataStoreList); 
    }

   /**
    *Gets the names of the fields declared in the GETDATASTORELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_STORE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDATASTORELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataStoreList);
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
                if (id == 3863701)
                    return FieldDefs.DataStoreList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16067951;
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
            case 1:
                if (id == 3863701)
                        return this.dataStoreList;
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
                if (id == 3863701)
                {
                    this.dataStoreList = (List)value;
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
