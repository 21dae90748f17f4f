package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DocumentumOption Java Class definition</p>
*/

@Id(1571688)
@TagId(12)
public class DocumentumOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_CLIENT = "sourceClient";
        String DESTINATION_CLIENT = "destinationClient";
        String DESTINATION_PATH = "destinationPath";
        String SOURCE_PATHS = "sourcePaths";
        String DOC_VIEW_RESTORE = "docViewRestore";
        String FILTER_PATHS = "filterPaths";
        String DATABASE_TYPE = "databaseType";
        String FROM_ALL_VERSIONS = "fromAllVersions";
        String DOCUMENTUM = "documentum";
        String RESTORE_CONTENT_DATABASE = "restoreContentDatabase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceClient = new BinaryFieldDef(Fields.SOURCE_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6457286, false, false);
        BinaryFieldDef DestinationClient = new BinaryFieldDef(Fields.DESTINATION_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1204601, false, false);
        BinaryFieldDef DestinationPath = new BinaryFieldDef(Fields.DESTINATION_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15689043, false, false);
        BinaryFieldDef SourcePaths = new BinaryFieldDef(Fields.SOURCE_PATHS, "", "", 207846483, "DocumentumSourcePath", 0, 0, 0, true, false, false, true, 0, 1614227, false, false);
        BinaryFieldDef DocViewRestore = new BinaryFieldDef(Fields.DOC_VIEW_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6818769, false, false);
        BinaryFieldDef FilterPaths = new BinaryFieldDef(Fields.FILTER_PATHS, "", "", 207846483, "DocumentumSourcePath", 0, 0, 0, true, false, false, true, 0, 1626198, false, false);
        BinaryFieldDef DatabaseType = new BinaryFieldDef(Fields.DATABASE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10870613, false, false);
        BinaryFieldDef FromAllVersions = new BinaryFieldDef(Fields.FROM_ALL_VERSIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1584466, false, false);
        BinaryFieldDef Documentum = new BinaryFieldDef(Fields.DOCUMENTUM, "", "", 202898280, "DocumentumOption", 0, 0, 0, true, false, false, true, 0, 7144691, false, false);
        BinaryFieldDef RestoreContentDatabase = new BinaryFieldDef(Fields.RESTORE_CONTENT_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15849638, false, false);
    }

    protected ClientEntity  sourceClient = null;
    protected ClientEntity  destinationClient = null;
    protected String  destinationPath = null;
    protected List<DocumentumSourcePath>  sourcePaths = null;
    protected Boolean  docViewRestore = null;
    protected List<DocumentumSourcePath>  filterPaths = null;
    protected Integer  databaseType = null;
    protected Boolean  fromAllVersions = null;
    protected List<DocumentumOption>  documentum = null;
    protected Boolean  restoreContentDatabase = null;

    public DocumentumOption()
    {
    }

   /**
    *Gets the value of the 'SourceClient' property.
    */ 
    public ClientEntity getSourceClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceClient();
        }
        else{
            return sourceClient;
        }
    }

   /**
    *Gets the value of the 'SourceClient' property.
    */      
    public ClientEntity getSourceClient()
    {
        if(sourceClient == null)
        {
            sourceClient = new ClientEntity();
        }
        return sourceClient;
    }

   /**
    *Sets the value of the 'SourceClient' property.
    */   
    public void setSourceClient(ClientEntity sourceClient)
    {
        ClientEntity _oldSourceClient = this.sourceClient;
        this.sourceClient = sourceClient;
        firePropertyChange(Fields.SOURCE_CLIENT, _oldSourceClient, this.sourceClient); 
    }

   /**
    *Gets the value of the 'DestinationClient' property.
    */ 
    public ClientEntity getDestinationClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationClient();
        }
        else{
            return destinationClient;
        }
    }

   /**
    *Gets the value of the 'DestinationClient' property.
    */      
    public ClientEntity getDestinationClient()
    {
        if(destinationClient == null)
        {
            destinationClient = new ClientEntity();
        }
        return destinationClient;
    }

   /**
    *Sets the value of the 'DestinationClient' property.
    */   
    public void setDestinationClient(ClientEntity destinationClient)
    {
        ClientEntity _oldDestinationClient = this.destinationClient;
        this.destinationClient = destinationClient;
        firePropertyChange(Fields.DESTINATION_CLIENT, _oldDestinationClient, this.destinationClient); 
    }

   /**
    *Gets the value of the 'DestinationPath' property.
    */ 
    public String getDestinationPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationPath();
        }
        else{
            return destinationPath;
        }
    }

   /**
    *Gets the value of the 'DestinationPath' property.
    */      
    public String getDestinationPath()
    {
        if(destinationPath == null)
        {
            destinationPath = "";
        }
        return destinationPath;
    }

   /**
    *Sets the value of the 'DestinationPath' property.
    */   
    public void setDestinationPath(String destinationPath)
    {
        String _oldDestinationPath = this.destinationPath;
        this.destinationPath = destinationPath;
        firePropertyChange(Fields.DESTINATION_PATH, _oldDestinationPath, this.destinationPath); 
    }

   /**
    *Gets the value of the 'SourcePaths' property.
    */ 
    public List<DocumentumSourcePath> getSourcePaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourcePaths();
        }
        else{
            return sourcePaths;
        }
    }

   /**
    *Gets the value of the 'SourcePaths' property.
    */      
    public List<DocumentumSourcePath> getSourcePaths()
    {
        if(sourcePaths == null)
        {
            sourcePaths = new ArrayList<DocumentumSourcePath>();
        }
        return sourcePaths;
    }

   /**
    *Sets the value of the 'SourcePaths' property.
    */   
    public void setSourcePaths(List<DocumentumSourcePath> sourcePaths)
    {
List<DocumentumSourcePath> _oldSourcePaths = this.sourcePaths;
        this.sourcePaths = sourcePaths;
        firePropertyChange(Fields.SOURCE_PATHS, _oldSourcePaths, this.sourcePaths); 
    }

   /**
    *Gets the value of the 'DocViewRestore' property.
    */ 
    public Boolean getDocViewRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocViewRestore();
        }
        else{
            return docViewRestore;
        }
    }

   /**
    *Gets the value of the 'DocViewRestore' property.
    */      
    public boolean getDocViewRestore()
    {
        if(docViewRestore == null)
        {
            docViewRestore = false;
        }
        return docViewRestore;
    }

   /**
    *Sets the value of the 'DocViewRestore' property.
    */   
    public void setDocViewRestore(boolean docViewRestore)
    {
        Boolean _oldDocViewRestore = this.docViewRestore;
        this.docViewRestore = docViewRestore;
        firePropertyChange(Fields.DOC_VIEW_RESTORE, _oldDocViewRestore, this.docViewRestore); 
    }

   /**
    *Gets the value of the 'FilterPaths' property.
    */ 
    public List<DocumentumSourcePath> getFilterPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterPaths();
        }
        else{
            return filterPaths;
        }
    }

   /**
    *Gets the value of the 'FilterPaths' property.
    */      
    public List<DocumentumSourcePath> getFilterPaths()
    {
        if(filterPaths == null)
        {
            filterPaths = new ArrayList<DocumentumSourcePath>();
        }
        return filterPaths;
    }

   /**
    *Sets the value of the 'FilterPaths' property.
    */   
    public void setFilterPaths(List<DocumentumSourcePath> filterPaths)
    {
List<DocumentumSourcePath> _oldFilterPaths = this.filterPaths;
        this.filterPaths = filterPaths;
        firePropertyChange(Fields.FILTER_PATHS, _oldFilterPaths, this.filterPaths); 
    }

   /**
    *Gets the value of the 'DatabaseType' property.
    */ 
    public Integer getDatabaseType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseType();
        }
        else{
            return databaseType;
        }
    }

   /**
    *Gets the value of the 'DatabaseType' property.
    */      
    public int getDatabaseType()
    {
        if(databaseType == null)
        {
            databaseType = 0;
        }
        return databaseType;
    }

   /**
    *Sets the value of the 'DatabaseType' property.
    */   
    public void setDatabaseType(int databaseType)
    {
        Integer _oldDatabaseType = this.databaseType;
        this.databaseType = databaseType;
        firePropertyChange(Fields.DATABASE_TYPE, _oldDatabaseType, this.databaseType); 
    }

   /**
    *Gets the value of the 'FromAllVersions' property.
    */ 
    public Boolean getFromAllVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromAllVersions();
        }
        else{
            return fromAllVersions;
        }
    }

   /**
    *Gets the value of the 'FromAllVersions' property.
    */      
    public boolean getFromAllVersions()
    {
        if(fromAllVersions == null)
        {
            fromAllVersions = false;
        }
        return fromAllVersions;
    }

   /**
    *Sets the value of the 'FromAllVersions' property.
    */   
    public void setFromAllVersions(boolean fromAllVersions)
    {
        Boolean _oldFromAllVersions = this.fromAllVersions;
        this.fromAllVersions = fromAllVersions;
        firePropertyChange(Fields.FROM_ALL_VERSIONS, _oldFromAllVersions, this.fromAllVersions); 
    }

   /**
    *Gets the value of the 'Documentum' property.
    */ 
    public List<DocumentumOption> getDocumentum(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentum();
        }
        else{
            return documentum;
        }
    }

   /**
    *Gets the value of the 'Documentum' property.
    */      
    public List<DocumentumOption> getDocumentum()
    {
        if(documentum == null)
        {
            documentum = new ArrayList<DocumentumOption>();
        }
        return documentum;
    }

   /**
    *Sets the value of the 'Documentum' property.
    */   
    public void setDocumentum(List<DocumentumOption> documentum)
    {
        List<DocumentumOption> _oldDocumentum = this.documentum;
        this.documentum = documentum;
        firePropertyChange(Fields.DOCUMENTUM, _oldDocumentum, this.documentum); 
    }

   /**
    *Gets the value of the 'RestoreContentDatabase' property.
    */ 
    public Boolean getRestoreContentDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreContentDatabase();
        }
        else{
            return restoreContentDatabase;
        }
    }

   /**
    *Gets the value of the 'RestoreContentDatabase' property.
    */      
    public boolean getRestoreContentDatabase()
    {
        if(restoreContentDatabase == null)
        {
            restoreContentDatabase = false;
        }
        return restoreContentDatabase;
    }

   /**
    *Sets the value of the 'RestoreContentDatabase' property.
    */   
    public void setRestoreContentDatabase(boolean restoreContentDatabase)
    {
        Boolean _oldRestoreContentDatabase = this.restoreContentDatabase;
        this.restoreContentDatabase = restoreContentDatabase;
        firePropertyChange(Fields.RESTORE_CONTENT_DATABASE, _oldRestoreContentDatabase, this.restoreContentDatabase); 
    }

   /**
    *Gets the names of the fields declared in the DOCUMENTUMOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_CLIENT);
        allFields.add(Fields.DESTINATION_CLIENT);
        allFields.add(Fields.DESTINATION_PATH);
        allFields.add(Fields.SOURCE_PATHS);
        allFields.add(Fields.DOC_VIEW_RESTORE);
        allFields.add(Fields.FILTER_PATHS);
        allFields.add(Fields.DATABASE_TYPE);
        allFields.add(Fields.FROM_ALL_VERSIONS);
        allFields.add(Fields.DOCUMENTUM);
        allFields.add(Fields.RESTORE_CONTENT_DATABASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCUMENTUMOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceClient);
        fDefList.add(FieldDefs.DestinationClient);
        fDefList.add(FieldDefs.DestinationPath);
        fDefList.add(FieldDefs.SourcePaths);
        fDefList.add(FieldDefs.DocViewRestore);
        fDefList.add(FieldDefs.FilterPaths);
        fDefList.add(FieldDefs.DatabaseType);
        fDefList.add(FieldDefs.FromAllVersions);
        fDefList.add(FieldDefs.Documentum);
        fDefList.add(FieldDefs.RestoreContentDatabase);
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
                if (id == 7144691)
                    return FieldDefs.Documentum;
                if (id == 1204601)
                    return FieldDefs.DestinationClient;
            case 3:
                if (id == 10870613)
                    return FieldDefs.DatabaseType;
                if (id == 15689043)
                    return FieldDefs.DestinationPath;
            case 6:
                if (id == 1584466)
                    return FieldDefs.FromAllVersions;
                if (id == 6457286)
                    return FieldDefs.SourceClient;
            case 7:
                if (id == 1614227)
                    return FieldDefs.SourcePaths;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15849638)
                    return FieldDefs.RestoreContentDatabase;
                if (id == 1626198)
                    return FieldDefs.FilterPaths;
            case 9:
                if (id == 6818769)
                    return FieldDefs.DocViewRestore;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1571688;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7144691)
                        return this.documentum;
                if (id == 1204601)
                        return this.destinationClient;
            case 3:
                if (id == 10870613)
                        return this.databaseType;
                if (id == 15689043)
                        return this.destinationPath;
            case 6:
                if (id == 1584466)
                        return this.fromAllVersions;
                if (id == 6457286)
                        return this.sourceClient;
            case 7:
                if (id == 1614227)
                        return this.sourcePaths;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15849638)
                        return this.restoreContentDatabase;
                if (id == 1626198)
                        return this.filterPaths;
            case 9:
                if (id == 6818769)
                        return this.docViewRestore;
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
                if (id == 7144691)
                {
                    this.documentum = (List)value;
                    return;
                }
                if (id == 1204601)
                {
                    this.destinationClient = (ClientEntity)value;
                    return;
                }
            case 3:
                if (id == 10870613)
                {
                    this.databaseType = (Integer)value;
                    return;
                }
                if (id == 15689043)
                {
                    this.destinationPath = (String)value;
                    return;
                }
            case 6:
                if (id == 1584466)
                {
                    this.fromAllVersions = (Boolean)value;
                    return;
                }
                if (id == 6457286)
                {
                    this.sourceClient = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 1614227)
                {
                    this.sourcePaths = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15849638)
                {
                    this.restoreContentDatabase = (Boolean)value;
                    return;
                }
                if (id == 1626198)
                {
                    this.filterPaths = (List)value;
                    return;
                }
            case 9:
                if (id == 6818769)
                {
                    this.docViewRestore = (Boolean)value;
                    return;
                }
        }
    }
}
