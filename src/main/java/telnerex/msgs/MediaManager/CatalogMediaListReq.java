package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CatalogMediaListReq Java Class definition</p>
*/

@Id(6078773)
@TagId(10)
public class CatalogMediaListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATALOG_GROUP_ID = "catalogGroupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CatalogGroupId = new BinaryFieldDef(Fields.CATALOG_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8910241, false, false);
    }

    protected Integer  catalogGroupId = null;

    public CatalogMediaListReq()
    {
    }

   /**
    *Gets the value of the 'CatalogGroupId' property.
    */ 
    public Integer getCatalogGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogGroupId();
        }
        else{
            return catalogGroupId;
        }
    }

   /**
    *Gets the value of the 'CatalogGroupId' property.
    */      
    public int getCatalogGroupId()
    {
        if(catalogGroupId == null)
        {
            catalogGroupId = 0;
        }
        return catalogGroupId;
    }

   /**
    *Sets the value of the 'CatalogGroupId' property.
    */   
    public void setCatalogGroupId(int catalogGroupId)
    {
        Integer _oldCatalogGroupId = this.catalogGroupId;
        this.catalogGroupId = catalogGroupId;
        firePropertyChange(Fields.CATALOG_GROUP_ID, _oldCatalogGroupId, this.catalogGroupId); 
    }

   /**
    *Gets the names of the fields declared in the CATALOGMEDIALISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATALOG_GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CATALOGMEDIALISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CatalogGroupId);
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
                if (id == 8910241)
                    return FieldDefs.CatalogGroupId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6078773;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 8910241)
                        return this.catalogGroupId;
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
                if (id == 8910241)
                {
                    this.catalogGroupId = (Integer)value;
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
