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
* <p>Description: DocumentumInstanceProperties Java Class definition</p>
*/

@Id(12232219)
@TagId(22)
public class DocumentumInstanceProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOCBASE_PROPERTIES = "docbaseProperties";
        String DOCUMENTUM_REPOSITORY = "documentumRepository";
        String ORACLE_PROPERTIES = "oracleProperties";
        String DB2_PROPERTIES = "DB2Properties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DocbaseProperties = new BinaryFieldDef(Fields.DOCBASE_PROPERTIES, "", "", 376185340, "DocbaseProperties", 0, 0, 0, false, false, false, true, 0, 11002396, false, false);
        BinaryFieldDef DocumentumRepository = new BinaryFieldDef(Fields.DOCUMENTUM_REPOSITORY, "", "", 384539837, "DocumentumRepository", 0, 0, 0, false, false, false, true, 0, 2517149, false, false);
        BinaryFieldDef OracleProperties = new BinaryFieldDef(Fields.ORACLE_PROPERTIES, "", "", 382785775, "OracleDBProperties", 0, 0, 0, false, false, false, true, 0, 7676241, false, false);
        BinaryFieldDef DB2Properties = new BinaryFieldDef(Fields.DB2_PROPERTIES, "", "", 384085959, "DB2Properties", 0, 0, 0, false, false, false, true, 0, 14987207, false, false);
    }

    protected DocbaseProperties  docbaseProperties = null;
    protected DocumentumRepository  documentumRepository = null;
    protected OracleDBProperties  oracleProperties = null;
    protected DB2Properties  DB2Properties = null;

    public DocumentumInstanceProperties()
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
    *Gets the value of the 'DocumentumRepository' property.
    */ 
    public DocumentumRepository getDocumentumRepository(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentumRepository();
        }
        else{
            return documentumRepository;
        }
    }

   /**
    *Gets the value of the 'DocumentumRepository' property.
    */      
    public DocumentumRepository getDocumentumRepository()
    {
        if(documentumRepository == null)
        {
            documentumRepository = new DocumentumRepository();
        }
        return documentumRepository;
    }

   /**
    *Sets the value of the 'DocumentumRepository' property.
    */   
    public void setDocumentumRepository(DocumentumRepository documentumRepository)
    {
        DocumentumRepository _oldDocumentumRepository = this.documentumRepository;
        this.documentumRepository = documentumRepository;
        firePropertyChange(Fields.DOCUMENTUM_REPOSITORY, _oldDocumentumRepository, this.documentumRepository); 
    }

   /**
    *Gets the value of the 'OracleProperties' property.
    */ 
    public OracleDBProperties getOracleProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleProperties();
        }
        else{
            return oracleProperties;
        }
    }

   /**
    *Gets the value of the 'OracleProperties' property.
    */      
    public OracleDBProperties getOracleProperties()
    {
        if(oracleProperties == null)
        {
            oracleProperties = new OracleDBProperties();
        }
        return oracleProperties;
    }

   /**
    *Sets the value of the 'OracleProperties' property.
    */   
    public void setOracleProperties(OracleDBProperties oracleProperties)
    {
        OracleDBProperties _oldOracleProperties = this.oracleProperties;
        this.oracleProperties = oracleProperties;
        firePropertyChange(Fields.ORACLE_PROPERTIES, _oldOracleProperties, this.oracleProperties); 
    }

   /**
    *Gets the value of the 'DB2Properties' property.
    */ 
    public DB2Properties getDB2Properties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDB2Properties();
        }
        else{
            return DB2Properties;
        }
    }

   /**
    *Gets the value of the 'DB2Properties' property.
    */      
    public DB2Properties getDB2Properties()
    {
        if(DB2Properties == null)
        {
            DB2Properties = new DB2Properties();
        }
        return DB2Properties;
    }

   /**
    *Sets the value of the 'DB2Properties' property.
    */   
    public void setDB2Properties(DB2Properties DB2Properties)
    {
        DB2Properties _oldDB2Properties = this.DB2Properties;
        this.DB2Properties = DB2Properties;
        firePropertyChange(Fields.DB2_PROPERTIES, _oldDB2Properties, this.DB2Properties); 
    }

   /**
    *Gets the names of the fields declared in the DOCUMENTUMINSTANCEPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOCBASE_PROPERTIES);
        allFields.add(Fields.DOCUMENTUM_REPOSITORY);
        allFields.add(Fields.ORACLE_PROPERTIES);
        allFields.add(Fields.DB2_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCUMENTUMINSTANCEPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DocbaseProperties);
        fDefList.add(FieldDefs.DocumentumRepository);
        fDefList.add(FieldDefs.OracleProperties);
        fDefList.add(FieldDefs.DB2Properties);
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
                if (id == 7676241)
                    return FieldDefs.OracleProperties;
            case 6:
                if (id == 11002396)
                    return FieldDefs.DocbaseProperties;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14987207)
                    return FieldDefs.DB2Properties;
            case 9:
                if (id == 2517149)
                    return FieldDefs.DocumentumRepository;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12232219;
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
                if (id == 7676241)
                        return this.oracleProperties;
            case 6:
                if (id == 11002396)
                        return this.docbaseProperties;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14987207)
                        return this.DB2Properties;
            case 9:
                if (id == 2517149)
                        return this.documentumRepository;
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
                if (id == 7676241)
                {
                    this.oracleProperties = (OracleDBProperties)value;
                    return;
                }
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
                if (id == 14987207)
                {
                    this.DB2Properties = (DB2Properties)value;
                    return;
                }
            case 9:
                if (id == 2517149)
                {
                    this.documentumRepository = (DocumentumRepository)value;
                    return;
                }
        }
    }
}
