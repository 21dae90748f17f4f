package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BrowseSession session = null;
    protected BrowseOperation opType = null;
    protected BrowseOptions options = null;
    protected List<BrowsePath> paths = null;
    protected GenericEntity entity = null;
    protected BrowseTimeRange timeRange = null;
    protected BrowseMode mode = null;
    protected BrowseAdvancedOptions advOptions = null;
    protected List<Query> queries = null;
    protected ClientEntity ma = null;
    protected List<EntityWithFilters> entityList = null;
    protected Websession websession = null;
    protected BrowsePathType pathType = null;

    public BrowseRequest()
    {
    }

    public BrowseRequest(BrowseRequest obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.session != null)
            this.session = new BrowseSession(obj.session);

        this.opType = obj.opType;

        this.options = obj.options;

        if (obj.paths != null)
        {
            this.paths = new ArrayList<BrowsePath>(obj.paths.size());
            for (BrowsePath elem : obj.paths)
                this.paths.add(elem);
        }

        if (obj.entity != null)
            this.entity = new GenericEntity(obj.entity);

        if (obj.timeRange != null)
            this.timeRange = new BrowseTimeRange(obj.timeRange);

        this.mode = obj.mode;

        if (obj.advOptions != null)
            this.advOptions = new BrowseAdvancedOptions(obj.advOptions);

        if (obj.queries != null)
        {
            this.queries = new ArrayList<Query>(obj.queries.size());
            for (Query elem : obj.queries)
                this.queries.add(new Query(elem));
        }

        if (obj.ma != null)
            this.ma = new ClientEntity(obj.ma);

        if (obj.entityList != null)
        {
            this.entityList = new ArrayList<EntityWithFilters>(obj.entityList.size());
            for (EntityWithFilters elem : obj.entityList)
                this.entityList.add(elem);
        }

        this.websession = obj.websession;

        this.pathType = obj.pathType;

    }

    public BrowseSession getSession(boolean init)
    {
        if(init)
        {
            return this.getSession();
        }
        return this.session;
    }
    public BrowseSession getSession()
    {
        if(this.session == null)
        {
            this.session = new BrowseSession();
        }
        return this.session;
    }

    public BrowseRequest setSession(BrowseSession session)
    {
        this.session = session;
        return this;
    }

    public BrowseOperation getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public BrowseOperation getOpType()
    {
        return this.opType;
    }

    public BrowseRequest setOpType(BrowseOperation opType)
    {
        this.opType = opType;
        return this;
    }

    public BrowseOptions getOptions(boolean init)
    {
        if(init)
        {
            return this.getOptions();
        }
        return this.options;
    }
    public BrowseOptions getOptions()
    {
        if(this.options == null)
        {
            this.options = new BrowseOptions();
        }
        return this.options;
    }

    public BrowseRequest setOptions(BrowseOptions options)
    {
        this.options = options;
        return this;
    }

    public List<BrowsePath> getPaths(boolean init)
    {
        if(init)
        {
            return this.getPaths();
        }
        return this.paths;
    }
    public List<BrowsePath> getPaths()
    {
        if(this.paths == null)
        {
            this.paths = new ArrayList<BrowsePath>();
        }
        return this.paths;
    }

    public BrowseRequest setPaths(List<BrowsePath> paths)
    {
        this.paths = paths;
        return this;
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public BrowseRequest setEntity(GenericEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public BrowseTimeRange getTimeRange(boolean init)
    {
        if(init)
        {
            return this.getTimeRange();
        }
        return this.timeRange;
    }
    public BrowseTimeRange getTimeRange()
    {
        if(this.timeRange == null)
        {
            this.timeRange = new BrowseTimeRange();
        }
        return this.timeRange;
    }

    public BrowseRequest setTimeRange(BrowseTimeRange timeRange)
    {
        this.timeRange = timeRange;
        return this;
    }

    public BrowseMode getMode(boolean init)
    {
        if(init)
        {
            return this.getMode();
        }
        return this.mode;
    }
    public BrowseMode getMode()
    {
        if(this.mode == null)
        {
            this.mode = new BrowseMode();
        }
        return this.mode;
    }

    public BrowseRequest setMode(BrowseMode mode)
    {
        this.mode = mode;
        return this;
    }

    public BrowseAdvancedOptions getAdvOptions(boolean init)
    {
        if(init)
        {
            return this.getAdvOptions();
        }
        return this.advOptions;
    }
    public BrowseAdvancedOptions getAdvOptions()
    {
        if(this.advOptions == null)
        {
            this.advOptions = new BrowseAdvancedOptions();
        }
        return this.advOptions;
    }

    public BrowseRequest setAdvOptions(BrowseAdvancedOptions advOptions)
    {
        this.advOptions = advOptions;
        return this;
    }

    public List<Query> getQueries(boolean init)
    {
        if(init)
        {
            return this.getQueries();
        }
        return this.queries;
    }
    public List<Query> getQueries()
    {
        if(this.queries == null)
        {
            this.queries = new ArrayList<Query>();
        }
        return this.queries;
    }

    public BrowseRequest setQueries(List<Query> queries)
    {
        this.queries = queries;
        return this;
    }

    public ClientEntity getMa(boolean init)
    {
        if(init)
        {
            return this.getMa();
        }
        return this.ma;
    }
    public ClientEntity getMa()
    {
        if(this.ma == null)
        {
            this.ma = new ClientEntity();
        }
        return this.ma;
    }

    public BrowseRequest setMa(ClientEntity ma)
    {
        this.ma = ma;
        return this;
    }

    public List<EntityWithFilters> getEntityList(boolean init)
    {
        if(init)
        {
            return this.getEntityList();
        }
        return this.entityList;
    }
    public List<EntityWithFilters> getEntityList()
    {
        if(this.entityList == null)
        {
            this.entityList = new ArrayList<EntityWithFilters>();
        }
        return this.entityList;
    }

    public BrowseRequest setEntityList(List<EntityWithFilters> entityList)
    {
        this.entityList = entityList;
        return this;
    }

    public Websession getWebsession(boolean init)
    {
        if(init)
        {
            return this.getWebsession();
        }
        return this.websession;
    }
    public Websession getWebsession()
    {
        if(this.websession == null)
        {
            this.websession = new Websession();
        }
        return this.websession;
    }

    public BrowseRequest setWebsession(Websession websession)
    {
        this.websession = websession;
        return this;
    }

    public BrowsePathType getPathType(boolean init)
    {
        if(init)
        {
            return this.getPathType();
        }
        return this.pathType;
    }
    public BrowsePathType getPathType()
    {
        return this.pathType;
    }

    public BrowseRequest setPathType(BrowsePathType pathType)
    {
        this.pathType = pathType;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public BrowseRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("session");
        list.add("opType");
        list.add("options");
        list.add("paths");
        list.add("entity");
        list.add("timeRange");
        list.add("mode");
        list.add("advOptions");
        list.add("queries");
        list.add("ma");
        list.add("entityList");
        list.add("websession");
        list.add("pathType");
        return list;
    }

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
    }

}
