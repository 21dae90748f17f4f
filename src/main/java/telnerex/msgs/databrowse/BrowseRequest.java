package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseRequest Java Class definition</p>
*/

@Id(5014661)
@TagId(121)
public class BrowseRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SESSION = "session";
        String OP_TYPE = "opType";
        String OPTIONS = "options";
        String PATHS = "paths";
        String ENTITY = "entity";
        String TIME_RANGE = "timeRange";
        String MODE = "mode";
        String ADV_OPTIONS = "advOptions";
        String QUERIES = "queries";
        String MA = "ma";
        String ENTITY_LIST = "entityList";
        String WEBSESSION = "websession";
        String PATH_TYPE = "pathType";
        String FILTER_PATHS = "filterPaths";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Session = new BinaryFieldDef(Fields.SESSION, "", "", 2035160204, "BrowseSession", 0, 0, 0, false, false, false, true, 0, 5276310, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 2046542301, "BrowseOperation", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef Options = new BinaryFieldDef(Fields.OPTIONS, "", "", 2038700180, "BrowseOptions", 0, 0, 0, false, false, false, true, 0, 8816286, false, false);
        BinaryFieldDef Paths = new BinaryFieldDef(Fields.PATHS, "", "", 2030241263, "BrowsePath", 0, 0, 0, true, false, false, true, 0, 5775598, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef TimeRange = new BinaryFieldDef(Fields.TIME_RANGE, "", "", 2035325670, "BrowseTimeRange", 0, 0, 0, false, false, false, true, 0, 7319152, false, false);
        BinaryFieldDef Mode = new BinaryFieldDef(Fields.MODE, "", "", 2030164845, "BrowseMode", 0, 0, 0, false, false, false, true, 0, 3357091, false, false);
        BinaryFieldDef AdvOptions = new BinaryFieldDef(Fields.ADV_OPTIONS, "", "", 2038032402, "BrowseAdvancedOptions", 0, 0, 0, false, false, false, true, 0, 1640043, false, false);
        BinaryFieldDef Queries = new BinaryFieldDef(Fields.QUERIES, "", "", 2041325736, "Query", 0, 0, 0, true, false, false, true, 0, 776038, false, false);
        BinaryFieldDef Ma = new BinaryFieldDef(Fields.MA, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 3476, false, false);
        BinaryFieldDef EntityList = new BinaryFieldDef(Fields.ENTITY_LIST, "", "", 2043545682, "EntityWithFilters", 0, 0, 0, true, false, false, true, 0, 9920289, false, false);
        BinaryFieldDef Websession = new BinaryFieldDef(Fields.WEBSESSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10948802, false, false);
        BinaryFieldDef PathType = new BinaryFieldDef(Fields.PATH_TYPE, "", "", 2034792905, "BrowsePathType", 0, 0, 0, false, true, false, false, 0, 9686271, false, false);
        BinaryFieldDef FilterPaths = new BinaryFieldDef(Fields.FILTER_PATHS, "", "", 2030241263, "BrowsePath", 0, 0, 0, true, false, false, true, 0, 1626198, false, false);
    }

    protected BrowseSession  session = null;
    protected BrowseOperation  opType = null;
    protected BrowseOptions  options = null;
    protected List<BrowsePath>  paths = null;
    protected GenericEntity  entity = null;
    protected BrowseTimeRange  timeRange = null;
    protected BrowseMode  mode = null;
    protected BrowseAdvancedOptions  advOptions = null;
    protected List<Query>  queries = null;
    protected ClientEntity  ma = null;
    protected List<EntityWithFilters>  entityList = null;
    protected String  websession = null;
    protected BrowsePathType  pathType = null;
    protected List<BrowsePath>  filterPaths = null;

    public BrowseRequest()
    {
    }

   /**
    *Gets the value of the 'Session' property.
    */ 
    public BrowseSession getSession(boolean checkNull)
    {
        if(checkNull)
        {
            return getSession();
        }
        else{
            return session;
        }
    }

   /**
    *Gets the value of the 'Session' property.
    */      
    public BrowseSession getSession()
    {
        if(session == null)
        {
            session = new BrowseSession();
        }
        return session;
    }

   /**
    *Sets the value of the 'Session' property.
    */   
    public void setSession(BrowseSession session)
    {
        BrowseSession _oldSession = this.session;
        this.session = session;
        firePropertyChange(Fields.SESSION, _oldSession, this.session); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public BrowseOperation getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public BrowseOperation getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(BrowseOperation opType)
    {
        BrowseOperation _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'Options' property.
    */ 
    public BrowseOptions getOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptions();
        }
        else{
            return options;
        }
    }

   /**
    *Gets the value of the 'Options' property.
    */      
    public BrowseOptions getOptions()
    {
        if(options == null)
        {
            options = new BrowseOptions();
        }
        return options;
    }

   /**
    *Sets the value of the 'Options' property.
    */   
    public void setOptions(BrowseOptions options)
    {
        BrowseOptions _oldOptions = this.options;
        this.options = options;
        firePropertyChange(Fields.OPTIONS, _oldOptions, this.options); 
    }

   /**
    *Gets the value of the 'Paths' property.
    */ 
    public List<BrowsePath> getPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getPaths();
        }
        else{
            return paths;
        }
    }

   /**
    *Gets the value of the 'Paths' property.
    */      
    public List<BrowsePath> getPaths()
    {
        if(paths == null)
        {
            paths = new ArrayList<BrowsePath>();
        }
        return paths;
    }

   /**
    *Sets the value of the 'Paths' property.
    */   
    public void setPaths(List<BrowsePath> paths)
    {
        List<BrowsePath> _oldPaths = this.paths;
        this.paths = paths;
        firePropertyChange(Fields.PATHS, _oldPaths, this.paths); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'TimeRange' property.
    */ 
    public BrowseTimeRange getTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeRange();
        }
        else{
            return timeRange;
        }
    }

   /**
    *Gets the value of the 'TimeRange' property.
    */      
    public BrowseTimeRange getTimeRange()
    {
        if(timeRange == null)
        {
            timeRange = new BrowseTimeRange();
        }
        return timeRange;
    }

   /**
    *Sets the value of the 'TimeRange' property.
    */   
    public void setTimeRange(BrowseTimeRange timeRange)
    {
        BrowseTimeRange _oldTimeRange = this.timeRange;
        this.timeRange = timeRange;
        firePropertyChange(Fields.TIME_RANGE, _oldTimeRange, this.timeRange); 
    }

   /**
    *Gets the value of the 'Mode' property.
    */ 
    public BrowseMode getMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMode();
        }
        else{
            return mode;
        }
    }

   /**
    *Gets the value of the 'Mode' property.
    */      
    public BrowseMode getMode()
    {
        if(mode == null)
        {
            mode = new BrowseMode();
        }
        return mode;
    }

   /**
    *Sets the value of the 'Mode' property.
    */   
    public void setMode(BrowseMode mode)
    {
        BrowseMode _oldMode = this.mode;
        this.mode = mode;
        firePropertyChange(Fields.MODE, _oldMode, this.mode); 
    }

   /**
    *Gets the value of the 'AdvOptions' property.
    */ 
    public BrowseAdvancedOptions getAdvOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvOptions();
        }
        else{
            return advOptions;
        }
    }

   /**
    *Gets the value of the 'AdvOptions' property.
    */      
    public BrowseAdvancedOptions getAdvOptions()
    {
        if(advOptions == null)
        {
            advOptions = new BrowseAdvancedOptions();
        }
        return advOptions;
    }

   /**
    *Sets the value of the 'AdvOptions' property.
    */   
    public void setAdvOptions(BrowseAdvancedOptions advOptions)
    {
        BrowseAdvancedOptions _oldAdvOptions = this.advOptions;
        this.advOptions = advOptions;
        firePropertyChange(Fields.ADV_OPTIONS, _oldAdvOptions, this.advOptions); 
    }

   /**
    *Gets the value of the 'Queries' property.
    */ 
    public List<Query> getQueries(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueries();
        }
        else{
            return queries;
        }
    }

   /**
    *Gets the value of the 'Queries' property.
    */      
    public List<Query> getQueries()
    {
        if(queries == null)
        {
            queries = new ArrayList<Query>();
        }
        return queries;
    }

   /**
    *Sets the value of the 'Queries' property.
    */   
    public void setQueries(List<Query> queries)
    {
        List<Query> _oldQueries = this.queries;
        this.queries = queries;
        firePropertyChange(Fields.QUERIES, _oldQueries, this.queries); 
    }

   /**
    *Gets the value of the 'Ma' property.
    */ 
    public ClientEntity getMa(boolean checkNull)
    {
        if(checkNull)
        {
            return getMa();
        }
        else{
            return ma;
        }
    }

   /**
    *Gets the value of the 'Ma' property.
    */      
    public ClientEntity getMa()
    {
        if(ma == null)
        {
            ma = new ClientEntity();
        }
        return ma;
    }

   /**
    *Sets the value of the 'Ma' property.
    */   
    public void setMa(ClientEntity ma)
    {
        ClientEntity _oldMa = this.ma;
        this.ma = ma;
        firePropertyChange(Fields.MA, _oldMa, this.ma); 
    }

   /**
    *Gets the value of the 'EntityList' property.
    */ 
    public List<EntityWithFilters> getEntityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityList();
        }
        else{
            return entityList;
        }
    }

   /**
    *Gets the value of the 'EntityList' property.
    */      
    public List<EntityWithFilters> getEntityList()
    {
        if(entityList == null)
        {
            entityList = new ArrayList<EntityWithFilters>();
        }
        return entityList;
    }

   /**
    *Sets the value of the 'EntityList' property.
    */   
    public void setEntityList(List<EntityWithFilters> entityList)
    {
        List<EntityWithFilters> _oldEntityList = this.entityList;
        this.entityList = entityList;
        firePropertyChange(Fields.ENTITY_LIST, _oldEntityList, this.entityList); 
    }

   /**
    *Gets the value of the 'Websession' property.
    */ 
    public String getWebsession(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebsession();
        }
        else{
            return websession;
        }
    }

   /**
    *Gets the value of the 'Websession' property.
    */      
    public String getWebsession()
    {
        if(websession == null)
        {
            websession = "";
        }
        return websession;
    }

   /**
    *Sets the value of the 'Websession' property.
    */   
    public void setWebsession(String websession)
    {
        String _oldWebsession = this.websession;
        this.websession = websession;
        firePropertyChange(Fields.WEBSESSION, _oldWebsession, this.websession); 
    }

   /**
    *Gets the value of the 'PathType' property.
    */ 
    public BrowsePathType getPathType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPathType();
        }
        else{
            return pathType;
        }
    }

   /**
    *Gets the value of the 'PathType' property.
    */      
    public BrowsePathType getPathType()
    {
        return pathType;
    }

   /**
    *Sets the value of the 'PathType' property.
    */   
    public void setPathType(BrowsePathType pathType)
    {
        BrowsePathType _oldPathType = this.pathType;
        this.pathType = pathType;
        firePropertyChange(Fields.PATH_TYPE, _oldPathType, this.pathType); 
    }

   /**
    *Gets the value of the 'FilterPaths' property.
    */ 
    public List<BrowsePath> getFilterPaths(boolean checkNull)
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
    public List<BrowsePath> getFilterPaths()
    {
        if(filterPaths == null)
        {
            filterPaths = new ArrayList<BrowsePath>();
        }
        return filterPaths;
    }

   /**
    *Sets the value of the 'FilterPaths' property.
    */   
    public void setFilterPaths(List<BrowsePath> filterPaths)
    {
        List<BrowsePath> _oldFilterPaths = this.filterPaths;
        this.filterPaths = filterPaths;
        firePropertyChange(Fields.FILTER_PATHS, _oldFilterPaths, this.filterPaths); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SESSION);
        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.OPTIONS);
        allFields.add(Fields.PATHS);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.TIME_RANGE);
        allFields.add(Fields.MODE);
        allFields.add(Fields.ADV_OPTIONS);
        allFields.add(Fields.QUERIES);
        allFields.add(Fields.MA);
        allFields.add(Fields.ENTITY_LIST);
        allFields.add(Fields.WEBSESSION);
        allFields.add(Fields.PATH_TYPE);
        allFields.add(Fields.FILTER_PATHS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Session);
        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.Options);
        fDefList.add(FieldDefs.Paths);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.TimeRange);
        fDefList.add(FieldDefs.Mode);
        fDefList.add(FieldDefs.AdvOptions);
        fDefList.add(FieldDefs.Queries);
        fDefList.add(FieldDefs.Ma);
        fDefList.add(FieldDefs.EntityList);
        fDefList.add(FieldDefs.Websession);
        fDefList.add(FieldDefs.PathType);
        fDefList.add(FieldDefs.FilterPaths);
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
            case 0:
                if (id == 5276310)
                    return FieldDefs.Session;
            case 1:
                if (id == 3357091)
                    return FieldDefs.Mode;
                if (id == 9686271)
                    return FieldDefs.PathType;
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 12335291)
                    return FieldDefs.OpType;
            case 2:
                if (id == 7319152)
                    return FieldDefs.TimeRange;
                if (id == 10948802)
                    return FieldDefs.Websession;
            case 3:
                if (id == 1640043)
                    return FieldDefs.AdvOptions;
            case 6:
                if (id == 3476)
                    return FieldDefs.Ma;
                if (id == 8816286)
                    return FieldDefs.Options;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 776038)
                    return FieldDefs.Queries;
                if (id == 1626198)
                    return FieldDefs.FilterPaths;
                if (id == 5775598)
                    return FieldDefs.Paths;
            case 9:
                if (id == 9920289)
                    return FieldDefs.EntityList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5014661;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5276310)
                        return this.session;
            case 1:
                if (id == 3357091)
                        return this.mode;
                if (id == 9686271)
                        return this.pathType;
                if (id == 10347491)
                        return this.entity;
                if (id == 12335291)
                        return this.opType;
            case 2:
                if (id == 7319152)
                        return this.timeRange;
                if (id == 10948802)
                        return this.websession;
            case 3:
                if (id == 1640043)
                        return this.advOptions;
            case 6:
                if (id == 3476)
                        return this.ma;
                if (id == 8816286)
                        return this.options;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 776038)
                        return this.queries;
                if (id == 1626198)
                        return this.filterPaths;
                if (id == 5775598)
                        return this.paths;
            case 9:
                if (id == 9920289)
                        return this.entityList;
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
            case 0:
                if (id == 5276310)
                {
                    this.session = (BrowseSession)value;
                    return;
                }
            case 1:
                if (id == 3357091)
                {
                    this.mode = (BrowseMode)value;
                    return;
                }
                if (id == 9686271)
                {
                    this.pathType = (BrowsePathType)value;
                    return;
                }
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
                if (id == 12335291)
                {
                    this.opType = (BrowseOperation)value;
                    return;
                }
            case 2:
                if (id == 7319152)
                {
                    this.timeRange = (BrowseTimeRange)value;
                    return;
                }
                if (id == 10948802)
                {
                    this.websession = (String)value;
                    return;
                }
            case 3:
                if (id == 1640043)
                {
                    this.advOptions = (BrowseAdvancedOptions)value;
                    return;
                }
            case 6:
                if (id == 3476)
                {
                    this.ma = (ClientEntity)value;
                    return;
                }
                if (id == 8816286)
                {
                    this.options = (BrowseOptions)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 776038)
                {
                    this.queries = (List)value;
                    return;
                }
                if (id == 1626198)
                {
                    this.filterPaths = (List)value;
                    return;
                }
                if (id == 5775598)
                {
                    this.paths = (List)value;
                    return;
                }
            case 9:
                if (id == 9920289)
                {
                    this.entityList = (List)value;
                    return;
                }
        }
    }
}
