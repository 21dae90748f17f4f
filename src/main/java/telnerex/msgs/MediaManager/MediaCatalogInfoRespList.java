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
* <p>Description: MediaCatalogInfoRespList Java Class definition</p>
*/

@Id(4305841)
@TagId(10)
public class MediaCatalogInfoRespList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATALOG_INFO_LIST = "catalogInfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CatalogInfoList = new BinaryFieldDef(Fields.CATALOG_INFO_LIST, "", "", 172556403, "MediaCatalogInfoResp", 0, 0, 0, true, false, false, true, 0, 14687653, false, false);
    }

    protected List<MediaCatalogInfoResp>  catalogInfoList = null;

    public MediaCatalogInfoRespList()
    {
    }

   /**
    *Gets the value of the 'CatalogInfoList' property.
    */ 
    public List<MediaCatalogInfoResp> getCatalogInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogInfoList();
        }
        else{
            return catalogInfoList;
        }
    }

   /**
    *Gets the value of the 'CatalogInfoList' property.
    */      
    public List<MediaCatalogInfoResp> getCatalogInfoList()
    {
        if(catalogInfoList == null)
        {
            catalogInfoList = new ArrayList<MediaCatalogInfoResp>();
        }
        return catalogInfoList;
    }

   /**
    *Sets the value of the 'CatalogInfoList' property.
    */   
    public void setCatalogInfoList(List<MediaCatalogInfoResp> catalogInfoList)
    {
        List<MediaCatalogInfoResp> _oldCatalogInfoList = this.catalogInfoList;
        this.catalogInfoList = catalogInfoList;
        firePropertyChange(Fields.CATALOG_INFO_LIST, _oldCatalogInfoList, this.catalogInfoList); 
    }

   /**
    *Gets the names of the fields declared in the MEDIACATALOGINFORESPLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATALOG_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIACATALOGINFORESPLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CatalogInfoList);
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
                if (id == 14687653)
                    return FieldDefs.CatalogInfoList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4305841;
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
            case 3:
                if (id == 14687653)
                        return this.catalogInfoList;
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
                if (id == 14687653)
                {
                    this.catalogInfoList = (List)value;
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
