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
* <p>Description: GetDataCenterListResp Java Class definition</p>
*/

@Id(510243)
@TagId(22)
public class GetDataCenterListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_CENTER_LIST = "dataCenterList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataCenterList = new BinaryFieldDef(Fields.DATA_CENTER_LIST, "", "", 313565570, "DataCenterEntity", 0, 0, 0, true, false, false, true, 0, 8355293, false, false);
    }

    protected List<DataCenterEntity>  dataCenterList = null;

    public GetDataCenterListResp()
    {
    }

   /**
    *Gets the value of the 'DataCenterList' property.
    */ 
    public List<DataCenterEntity> getDataCenterList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenterList();
        }
        else{
            return dataCenterList;
        }
    }

   /**
    *Gets the value of the 'DataCenterList' property.
    */      
    public List<DataCenterEntity> getDataCenterList()
    {
        if(dataCenterList == null)
        {
            dataCenterList = new ArrayList<DataCenterEntity>();
        }
        return dataCenterList;
    }

   /**
    *Sets the value of the 'DataCenterList' property.
    */   
    public void setDataCenterList(List<DataCenterEntity> dataCenterList)
    {
        List<DataCenterEntity> _oldDataCenterList = this.dataCenterList;
        this.dataCenterList = dataCenterList;
        firePropertyChange(Fields.DATA_CENTER_LIST, _oldDataCenterList, this.dataCenterList); 
    }

   /**
    *Gets the names of the fields declared in the GETDATACENTERLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_CENTER_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDATACENTERLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataCenterList);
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
            case 3:
                if (id == 8355293)
                    return FieldDefs.DataCenterList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 510243;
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
            case 3:
                if (id == 8355293)
                        return this.dataCenterList;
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
            case 3:
                if (id == 8355293)
                {
                    this.dataCenterList = (List)value;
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
