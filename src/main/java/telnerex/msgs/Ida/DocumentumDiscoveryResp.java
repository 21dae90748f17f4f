package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DocumentumDiscoveryResp Java Class definition</p>
*/

@Id(10412877)
@TagId(22)
public class DocumentumDiscoveryResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOCBASE_PROPERTIES = "docbaseProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DocbaseProperties = new BinaryFieldDef(Fields.DOCBASE_PROPERTIES, "", "", 376185340, "DocbaseProperties", 0, 0, 0, false, false, false, true, 0, 11002396, false, false);
    }

    protected DocbaseProperties  docbaseProperties = null;

    public DocumentumDiscoveryResp()
    {
    }

   /**
    *Gets the value of the 'DocbaseProperties' property.
    */ 
    public DocbaseProperties getDocbaseProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocbaseProperties();
        }
        else{
            return docbaseProperties;
        }
    }

   /**
    *Gets the value of the 'DocbaseProperties' property.
    */      
    public DocbaseProperties getDocbaseProperties()
    {
        if(docbaseProperties == null)
        {
            docbaseProperties = new DocbaseProperties();
        }
        return docbaseProperties;
    }

   /**
    *Sets the value of the 'DocbaseProperties' property.
    */   
    public void setDocbaseProperties(DocbaseProperties docbaseProperties)
    {
        DocbaseProperties _oldDocbaseProperties = this.docbaseProperties;
        this.docbaseProperties = docbaseProperties;
        firePropertyChange(Fields.DOCBASE_PROPERTIES, _oldDocbaseProperties, this.docbaseProperties); 
    }

   /**
    *Gets the names of the fields declared in the DOCUMENTUMDISCOVERYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOCBASE_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCUMENTUMDISCOVERYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DocbaseProperties);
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
            case 6:
                if (id == 11002396)
                    return FieldDefs.DocbaseProperties;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10412877;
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
            case 6:
                if (id == 11002396)
                        return this.docbaseProperties;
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
            case 6:
                if (id == 11002396)
                {
                    this.docbaseProperties = (DocbaseProperties)value;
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
