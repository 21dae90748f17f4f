package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.DataCenterEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetESXServerListReq Java Class definition</p>
*/

@Id(1266761)
@TagId(22)
public class GetESXServerListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_CENTER = "dataCenter";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataCenter = new BinaryFieldDef(Fields.DATA_CENTER, "", "", 313565570, "DataCenterEntity", 0, 0, 0, false, false, false, true, 0, 16433311, false, false);
    }

    protected DataCenterEntity  dataCenter = null;

    public GetESXServerListReq()
    {
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */ 
    public DataCenterEntity getDataCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenter();
        }
        else{
            return dataCenter;
        }
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */      
    public DataCenterEntity getDataCenter()
    {
        if(dataCenter == null)
        {
            dataCenter = new DataCenterEntity();
        }
        return dataCenter;
    }

   /**
    *Sets the value of the 'DataCenter' property.
    */   
    public void setDataCenter(DataCenterEntity dataCenter)
    {
        DataCenterEntity _oldDataCenter = this.dataCenter;
        this.dataCenter = dataCenter;
        firePropertyChange(Fields.DATA_CENTER, _oldDataCenter, this.dataCenter); 
    }

   /**
    *Gets the names of the fields declared in the GETESXSERVERLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_CENTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETESXSERVERLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataCenter);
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
                if (id == 16433311)
                    return FieldDefs.DataCenter;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1266761;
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
                if (id == 16433311)
                        return this.dataCenter;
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
                if (id == 16433311)
                {
                    this.dataCenter = (DataCenterEntity)value;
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
