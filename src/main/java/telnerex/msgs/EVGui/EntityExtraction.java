package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EntityExtraction Java Class definition</p>
*/

@Id(697418)
@TagId(50)
public class EntityExtraction extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXTRACTING_CLIENT_LIST = "extractingClientList";
        String ENTITIES = "entities";
        String IS_CONFIGURED = "isConfigured";
        String APP_LIST = "appList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExtractingClientList = new BinaryFieldDef(Fields.EXTRACTING_CLIENT_LIST, "", "", 855184415, "ContentAnalyzer", 0, 0, 0, true, false, false, true, 0, 11532714, false, false);
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 850340554, "ExtractionEntity", 0, 0, 0, true, false, false, true, 0, 11814849, false, false);
        BinaryFieldDef IsConfigured = new BinaryFieldDef(Fields.IS_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 653064, false, false);
        BinaryFieldDef AppList = new BinaryFieldDef(Fields.APP_LIST, "", "", 854156312, "ContentIndexingApp", 0, 0, 0, true, false, false, true, 0, 11118175, false, false);
    }

    protected List<ContentAnalyzer>  extractingClientList = null;
    protected List<ExtractionEntity>  entities = null;
    protected Boolean  isConfigured = null;
    protected List<ContentIndexingApp>  appList = null;

    public EntityExtraction()
    {
    }

   /**
    *Gets the value of the 'ExtractingClientList' property.
    */ 
    public List<ContentAnalyzer> getExtractingClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtractingClientList();
        }
        else{
            return extractingClientList;
        }
    }

   /**
    *Gets the value of the 'ExtractingClientList' property.
    */      
    public List<ContentAnalyzer> getExtractingClientList()
    {
        if(extractingClientList == null)
        {
            extractingClientList = new ArrayList<ContentAnalyzer>();
        }
        return extractingClientList;
    }

   /**
    *Sets the value of the 'ExtractingClientList' property.
    */   
    public void setExtractingClientList(List<ContentAnalyzer> extractingClientList)
    {
        List<ContentAnalyzer> _oldExtractingClientList = this.extractingClientList;
        this.extractingClientList = extractingClientList;
        firePropertyChange(Fields.EXTRACTING_CLIENT_LIST, _oldExtractingClientList, this.extractingClientList); 
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public List<ExtractionEntity> getEntities(boolean checkNull)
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
    public List<ExtractionEntity> getEntities()
    {
        if(entities == null)
        {
            entities = new ArrayList<ExtractionEntity>();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(List<ExtractionEntity> entities)
    {
        List<ExtractionEntity> _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the value of the 'IsConfigured' property.
    */ 
    public Boolean getIsConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsConfigured();
        }
        else{
            return isConfigured;
        }
    }

   /**
    *Gets the value of the 'IsConfigured' property.
    */      
    public boolean getIsConfigured()
    {
        if(isConfigured == null)
        {
            isConfigured = false;
        }
        return isConfigured;
    }

   /**
    *Sets the value of the 'IsConfigured' property.
    */   
    public void setIsConfigured(boolean isConfigured)
    {
        Boolean _oldIsConfigured = this.isConfigured;
        this.isConfigured = isConfigured;
        firePropertyChange(Fields.IS_CONFIGURED, _oldIsConfigured, this.isConfigured); 
    }

   /**
    *Gets the value of the 'AppList' property.
    */ 
    public List<ContentIndexingApp> getAppList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppList();
        }
        else{
            return appList;
        }
    }

   /**
    *Gets the value of the 'AppList' property.
    */      
    public List<ContentIndexingApp> getAppList()
    {
        if(appList == null)
        {
            appList = new ArrayList<ContentIndexingApp>();
        }
        return appList;
    }

   /**
    *Sets the value of the 'AppList' property.
    */   
    public void setAppList(List<ContentIndexingApp> appList)
    {
        List<ContentIndexingApp> _oldAppList = this.appList;
        this.appList = appList;
        firePropertyChange(Fields.APP_LIST, _oldAppList, this.appList); 
    }

   /**
    *Gets the names of the fields declared in the ENTITYEXTRACTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXTRACTING_CLIENT_LIST);
        allFields.add(Fields.ENTITIES);
        allFields.add(Fields.IS_CONFIGURED);
        allFields.add(Fields.APP_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITYEXTRACTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExtractingClientList);
        fDefList.add(FieldDefs.Entities);
        fDefList.add(FieldDefs.IsConfigured);
        fDefList.add(FieldDefs.AppList);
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
            case 4:
                if (id == 653064)
                    return FieldDefs.IsConfigured;
                if (id == 11532714)
                    return FieldDefs.ExtractingClientList;
            case 5:
                if (id == 11118175)
                    return FieldDefs.AppList;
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
        return 697418;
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
            case 4:
                if (id == 653064)
                        return this.isConfigured;
                if (id == 11532714)
                        return this.extractingClientList;
            case 5:
                if (id == 11118175)
                        return this.appList;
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
            case 4:
                if (id == 653064)
                {
                    this.isConfigured = (Boolean)value;
                    return;
                }
                if (id == 11532714)
                {
                    this.extractingClientList = (List)value;
                    return;
                }
            case 5:
                if (id == 11118175)
                {
                    this.appList = (List)value;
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
