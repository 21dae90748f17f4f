/*
 * Builds the OData entity data model for the current HTTP session from the search collections the
 * back-end service reports, and keeps its inputs in session attributes. getSchemas reads the
 * collection names from the session or fetches them through getEntityNameList, which also stores
 * each collection's core id and source type. Each name then becomes an entity type via
 * getEntityType and an entity set in the single container DS. getEntityType caches built types per
 * session and gets their properties from getKeyPropForEntity. That method uses fixed field lists
 * for web and file sources and fetches the schema for other collections. Back-end calls reuse the
 * session's login token and are retried once on failure.
 */
package telnerex.web.sea.OData;

import telnerex.msgs.web.DM2ContentIndexing.CVSchema;
import telnerex.msgs.web.DM2ContentIndexing.CVSchemaField;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.GetCollectionsResp;
import telnerex.msgs.web.DM2ContentIndexing.SECollectionInfo;
import telnerex.msgs.web.DM2ContentIndexing.SEDSType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.util.UriUtil;

import jakarta.servlet.http.HttpSession;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.olingo.odata2.api.edm.EdmSimpleTypeKind;
import org.apache.olingo.odata2.api.edm.FullQualifiedName;
import org.apache.olingo.odata2.api.edm.provider.EdmProvider;
import org.apache.olingo.odata2.api.edm.provider.EntityContainer;
import org.apache.olingo.odata2.api.edm.provider.EntityContainerInfo;
import org.apache.olingo.odata2.api.edm.provider.EntitySet;
import org.apache.olingo.odata2.api.edm.provider.EntityType;
import org.apache.olingo.odata2.api.edm.provider.Facets;
import org.apache.olingo.odata2.api.edm.provider.Key;
import org.apache.olingo.odata2.api.edm.provider.Property;
import org.apache.olingo.odata2.api.edm.provider.PropertyRef;
import org.apache.olingo.odata2.api.edm.provider.Schema;
import org.apache.olingo.odata2.api.edm.provider.SimpleProperty;
import org.apache.olingo.odata2.api.exception.ODataException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SEAODataEDMProvider extends EdmProvider {
    private static Logger logger = LoggerFactory.getLogger(SEAODataEDMProvider.class);
    /**
     * Namespace of every entity type's qualified name; entity names are the back-end collection
     * core names.
     */
    public static final String NAMESPACE = "Telnerex";
    public static final String CONTAINER = "DS";
    /**
     * Session attribute keys: ENTITY_LIST holds the collection names, ENTITY_ID_MAP maps a name to
     * its core id as text, ENTITY_DSTYPE_MAP maps a name to its source type value, and
     * ENTITY_TYPE_MAP caches built EntityType objects by name.
     */
    public static final String ENTITY_LIST = "EntityList";
    public static final String ENTITY_ID_MAP = "EntityIdMap";
    public static final String ENTITY_DSTYPE_MAP = "EntityDsTypeMap";
    public static final String ENTITY_TYPE_MAP = "EntityTypeMap";

    /**
     * Relative URL templates appended to Util.getBaseUrl(); {0} and {1} are MessageFormat
     * placeholders, and the search templates ask for JSON with at most 100 rows.
     */
    public static class SEAAPILIST{
        public static final String GET_SCHEMA="dcube/getSchema/{0}";
        public static final String GET_DATASOURCE="dcube/GetDataSources";
        public static final String GET_DATA_ALL="dcube/search/{0}/select?wt=json&q=*:*&rows=100";
        public static final String GET_DATA_ID="dcube/search/{0}/select?wt=json&q=cvseaid:{1}";
        public static final String GET_DATA_QUERY="dcube/search/{0}/select?wt=json&q={1}&rows=100";
    }
    //Regex for validating name & property names
    private static final Pattern PATTERN_VALID_NAME = Pattern.compile("^[:A-Z_a-z\\u00C0\\u00D6\\u00D8-\\u00F6\\u00F8-\\u02ff\\u0370-\\u037d\\u037f-\\u1fff\\u200c\\u200d\\u2070-\\u218f\\u2c00-\\u2fef\\u3001-\\ud7ff\\uf900-\\ufdcf\\ufdf0-\\ufffd\\x10000-\\xEFFFF][:A-Z_a-z\\u00C0\\u00D6\\u00D8-\\u00F6\\u00F8-\\u02ff\\u0370-\\u037d\\u037f-\\u1fff\\u200c\\u200d\\u2070-\\u218f\\u2c00-\\u2fef\\u3001-\\udfff\\uf900-\\ufdcf\\ufdf0-\\ufffd\\-\\.0-9\\u00b7\\u0300-\\u036f\\u203f-\\u2040]*\\Z");

    @Override
    public List<Schema> getSchemas() throws ODataException {
        HttpSession session = RequestContext.getSession();
        Schema schema = new Schema();
        schema.setNamespace(NAMESPACE);
        // Reusing the session list avoids querying the back end on every metadata request; when
        // the list is absent, getEntityNameList fetches it and also fills the id and type maps
        // that getKeyPropForEntity and getEntityContainer read.
        List<String> entityNameList = (List<String>)session.getAttribute(ENTITY_LIST);
        if(entityNameList==null)
        {
            entityNameList = getEntityNameList();
        }
        List<EntityType> entityTypes = new ArrayList<EntityType>();
        for (String item:entityNameList) {
            // Each type comes from the session cache when already built; otherwise it is assembled
            // and cached.
            entityTypes.add(getEntityType(new FullQualifiedName(NAMESPACE, item)));
        }

        // add EntityType
        schema.setEntityTypes(entityTypes);

        // add EntityContainer
        schema.setEntityContainers(getEntityContainer());
        List<Schema> schemas = new ArrayList<>();
        schemas.add(schema);
        return schemas;
    }

    /**
     * Queries GetDataSources once per source type with summary=1 and collects every returned
     * collection name. A name returned under two types appears twice in the list, while the maps
     * keep the later type and id. All three session attributes are replaced on each call;
     * ENTITY_TYPE_MAP is left as it was.
     */
    public List<String> getEntityNameList(){
        List<String> EntityNameList = new ArrayList<>();
        Map<String,String> DSIDMAP = new HashMap<>();
        Map<String,Integer> DSTYPEMAP = new HashMap<>();
        HttpSession session = RequestContext.getSession();
        List<Integer> dsList = getDSTypes();
        for (Integer dsId: dsList) {
            HashMap<String, String> reqParams = new HashMap<>();
            reqParams.put("type", dsId.toString());
            reqParams.put("summary", "1");
            RequestObject reqObj = new RequestObject(Util.getBaseUrl() +SEAAPILIST.GET_DATASOURCE + getQueryString(reqParams));
            reqObj.setRequestMethod(RequestMethod.GET);
            // Each request carries the token from the session's LOGIN_TOKEN_INFO attribute, so a
            // logged-in session is a precondition.
            reqObj.setOverrideCookieToken(((CheckCredentialResp) session.getAttribute("LOGIN_TOKEN_INFO")).getToken());
            logger.debug("Calling Solr api : " + reqObj.getUrl());
            GetCollectionsResp collectionResp = getServerResponse(reqObj, GetCollectionsResp.class);
            List<SECollectionInfo> collections = collectionResp.getCollections();
            logger.debug("Received following Collections:");
            for(SECollectionInfo collectionInfo:collections){
                String entityName=collectionInfo.getCoreName();
                logger.debug("  *  "+entityName);
                EntityNameList.add(entityName);
                DSTYPEMAP.put(entityName,dsId);
                // The core id, not the name, is what the GET_SCHEMA lookup needs later.
                DSIDMAP.put(entityName,collectionInfo.getCoreId().toString());
            }
        }
        session.setAttribute(ENTITY_ID_MAP,DSIDMAP);
        session.setAttribute(ENTITY_LIST,EntityNameList);
        session.setAttribute(ENTITY_DSTYPE_MAP,DSTYPEMAP);
        return EntityNameList;
    }

    /**
     * Lists every SEDSType value except the one whose enum value is 0, so that type is never
     * queried.
     */
    private List<Integer> getDSTypes(){
        List<Integer> dsList = new ArrayList<>();
        for (SEDSType type : SEDSType.values()) {
                if(type.getEnumValue() !=0){
                dsList.add(new Integer((type.getEnumValue())));
            }
        }
        return dsList;
    }
    private List<EntityContainer> getEntityContainer() throws ODataException {
        HttpSession session = RequestContext.getSession();
        // Reads the list stored by getEntityNameList, so it depends on getSchemas having ensured
        // that list first; one entity set is made per name inside the single container.
        List<String> entityList = (List<String>)session.getAttribute(ENTITY_LIST);
        List<EntityContainer> containers = new ArrayList<EntityContainer>();
        List<EntitySet> entitySets = new ArrayList<EntitySet>();

        // add EntitySet
        for(String item: entityList) {
            entitySets.add(getEntitySet(CONTAINER, item));
        }
        // add EntityContainer
        EntityContainer entityContainer = new EntityContainer();
        entityContainer.setName(CONTAINER);
        entityContainer.setEntitySets(entitySets);
        containers.add(entityContainer);

        return containers;
    }
    /* (non-Javadoc)
     * @see org.apache.olingo.odata2.api.edm.provider.EdmProvider#getEntitySet(java.lang.String, java.lang.String)
     */
    @Override
    public EntitySet getEntitySet(String entityContainer, String entityName) throws ODataException {
        EntitySet entitySet = null;
        // This is a substring test, so any container name containing DS is accepted; for any other
        // name null is returned.
        if(entityContainer.contains(CONTAINER)) {
                entitySet = new EntitySet();
                entitySet.setName(entityName);
                // The set and its type share the collection name, so each set points at the
                // same-named type in NAMESPACE.
                entitySet.setEntityType(new FullQualifiedName(NAMESPACE, entityName));
        }

        return entitySet;
    }

    /* (non-Javadoc)
     * @see org.apache.olingo.odata2.api.edm.provider.EdmProvider#getEntityType(org.apache.olingo.odata2.api.edm.FullQualifiedName)
     */
    @Override
    public EntityType getEntityType(FullQualifiedName edmFQName) {
        String entityName = edmFQName.getName();
        EntityType entityType = null;
        HttpSession session = RequestContext.getSession();
        // Per-session cache: a hit returns the stored type without contacting the back end, and a
        // miss builds the type, adds it and writes the map back to the session.
        Map<String,EntityType> entityTypeMap = (Map<String,EntityType>)session.getAttribute(ENTITY_TYPE_MAP);
        if(entityTypeMap==null){
            entityTypeMap = new HashMap<String,EntityType>();
        } else if(entityTypeMap.containsKey(entityName)) {
            return entityTypeMap.get(entityName);
        }
        Key key = new Key();
        List<Property> props = new ArrayList<>();
        getKeyPropForEntity(entityName, key, props);
        entityType= new EntityType();
        entityType.setName(entityName);
        entityType.setProperties(props);
        entityType.setKey(key);
        entityTypeMap.put(entityName,entityType);
        session.setAttribute(ENTITY_TYPE_MAP,entityTypeMap);
        return entityType;
    }

    /**
     * Fills the caller's Key and property list in place for one collection and returns nothing.
     */
    private void getKeyPropForEntity(String entityName, Key key, List<Property> props){
        HttpSession session = RequestContext.getRequest().getSession();
        List<PropertyRef> keyProperties = new ArrayList<PropertyRef>();
        Map<String,String> DSIDMAP = (Map<String,String>)session.getAttribute(ENTITY_ID_MAP);
        // The id map may be missing when this runs before getSchemas in a session, so it is
        // fetched and read again here.
        if(DSIDMAP==null){
            getEntityNameList();
            DSIDMAP = (Map<String,String>)session.getAttribute(ENTITY_ID_MAP);
        }

        Map<String,Integer> DSTYPEMAP = (Map<String,Integer>)session.getAttribute(ENTITY_DSTYPE_MAP);
        // Web and file sources get a fixed property set without a back-end call: cvseaid as the
        // non-nullable String key plus a list of String fields (7 for web, 13 for file).
        if(DSTYPEMAP.get(entityName).equals(SEDSType.web.getEnumValue())){
            SimpleProperty prop = new SimpleProperty();
            prop.setName("cvseaid");
            prop.setType(EdmSimpleTypeKind.String);
            prop.setFacets(new Facets().setNullable(false));
            props.add(prop);
            keyProperties.add(new PropertyRef().setName("cvseaid"));
            key.setKeys(keyProperties);
            String[] fieldList = { "title","url","outlink","body_stored","site","subdomain","Content-Type"};
            for (String field: fieldList) {
                prop = new SimpleProperty();
                prop.setName(field);
                prop.setType(EdmSimpleTypeKind.String);
                props.add(prop);
            }
            return;
        }
        else if(DSTYPEMAP.get(entityName).equals(SEDSType.file.getEnumValue())){
            SimpleProperty prop = new SimpleProperty();
            prop.setName("cvseaid");
            prop.setType(EdmSimpleTypeKind.String);
            prop.setFacets(new Facets().setNullable(false));
            props.add(prop);
            keyProperties.add(new PropertyRef().setName("cvseaid"));
            key.setKeys(keyProperties);
            String[] fieldList = { "conv","url","stream_content_type","content_type","ext_name","content_encoding","mail"
                    ,"cn","department","co","timestamp","mtmstr","szkb"};
            for (String field: fieldList) {
                prop = new SimpleProperty();
                prop.setName(field);
                prop.setType(EdmSimpleTypeKind.String);
                props.add(prop);
            }
            return;
        }
        // Other source types fetch their schema by core id, so core id 12 yields
        // dcube/getSchema/12 after the base URL.
        RequestObject reqObj =  new RequestObject(Util.getBaseUrl()+MessageFormat.format(SEAAPILIST.GET_SCHEMA, DSIDMAP.get(entityName)));
        reqObj.setRequestMethod(RequestMethod.GET);
        reqObj.setOverrideCookieToken(((CheckCredentialResp) session.getAttribute("LOGIN_TOKEN_INFO")).getToken());
        logger.debug("Calling Solr api : "+reqObj.getUrl());
        GetCollectionsResp collectionResp = getServerResponse(reqObj, GetCollectionsResp.class);
        List<SECollectionInfo> collections=collectionResp.getCollections();
        // Only the first returned collection's schema is read; an empty list or a missing schema
        // leaves the entity with no properties and an empty key.
        if(collections.size()>0 && collections.get(0) != null ){
            logger.debug("For entity ["+entityName+"] received following fields:");
            CVSchema resp = collections.get(0).getSchema();
            if(resp != null){
                List<CVSchemaField> schemeFields = resp.getSchemaFields();
                for(CVSchemaField schemeField:schemeFields){
                    // Fields flagged skipdelete and the sea_push_counter field are left out, but a
                    // field named exactly cvseaid is kept even when flagged.
                    if((schemeField.getSkipdelete() || schemeField.getFieldName().equals("sea_push_counter")) && !schemeField.getFieldName().equals("cvseaid")){
                        continue;
                    }
                    // Field names that do not fully match PATTERN_VALID_NAME are dropped, so only
                    // accepted property names reach the model.
                    Matcher matcher = PATTERN_VALID_NAME.matcher(schemeField.getFieldName());
                    if(!matcher.matches()) {
                        continue;
                    }
                    SimpleProperty prop = new SimpleProperty();
                    prop.setName(schemeField.getFieldName());
                    logger.debug(" * NAME: "+prop.getName() +" & Type: "+schemeField.getType());
                    // Back-end field types map to EDM types by family, so int, pint and tint all
                    // become Int64; text types and any unknown type become String.
                    switch (schemeField.getType()){
                        case "string":
                            prop.setType(EdmSimpleTypeKind.String);
                            break;
                        case "int":
                        case "pint":
                        case "tint":
                            prop.setType(EdmSimpleTypeKind.Int64);
                            break;
                        case "double":
                        case "pdouble":
                        case "tdouble":
                            prop.setType(EdmSimpleTypeKind.Double);
                            break;
                        case "date":
                        case "pdate":
                        case "tdate":
                            prop.setType(EdmSimpleTypeKind.DateTime);
                            break;
                        case "float":
                        case "pfloat":
                        case "tfloat":
                            prop.setType(EdmSimpleTypeKind.Single);
                            break;
                                case "text_en":
                                case "text_general":
                                case "text_general_rev":
                                    prop.setType(EdmSimpleTypeKind.String);
                                    break;

                                default:
                                    prop.setType(EdmSimpleTypeKind.String);
                                    break;
                                          }
                            // A field named cvseaid in any letter case becomes the key and
                            // non-nullable; if there is no such field, the key list stays empty.
                            if (schemeField.getFieldName().equalsIgnoreCase("cvseaid")) {
                                keyProperties.add(new PropertyRef().setName("cvseaid"));
                                prop.setFacets(new Facets().setNullable(false));
                            }
                            props.add(prop);
                            }
                        }
                    }
        key.setKeys(keyProperties);
    }

    /* (non-Javadoc)
     * @see org.apache.olingo.odata2.api.edm.provider.EdmProvider#getEntityContainerInfo(java.lang.String)
     */
    @Override
    public EntityContainerInfo getEntityContainerInfo(String entityContainerName) throws ODataException {

        // This method will be called with null argument to get the default entity container information
        // Later it will be called with the entity container name to validate it and get info about it.

        if (entityContainerName == null || entityContainerName.equals(CONTAINER)) {
            // A null name, used for the default lookup, and an explicit DS request get the same
            // default container info; any other name gets null.
            EntityContainerInfo entityContainerInfo = new EntityContainerInfo();
            entityContainerInfo.setName(CONTAINER);
            entityContainerInfo.setDefaultEntityContainer(true);

            return entityContainerInfo;
        }

        return null;
    }

    /**
     * Builds ?key=value&... with URL-encoded values and keys used as given; type 3 and summary 1
     * give ?summary=1&type=3 or the reverse, because HashMap order is not fixed. The trailing & is
     * cut off before the ? is prepended, and an empty map gives an empty string.
     */
    public static String getQueryString(HashMap<String,String> paramsMap){
        String qs="";
        for (String key : paramsMap.keySet()) {
            qs+=key+"="+ UriUtil.encodeURIComponent(paramsMap.get(key))+"&";
        }
        if(!qs.isEmpty()){
            qs="?"+qs.substring(0,qs.length()-1);
        }
        return qs;
    }

    /**
     * Sets the request timeout to 240000 and sends the request through the ServerBroker returned
     * by CVCoreUtil.lookup. On any exception it logs the error and tries exactly once more, and a
     * second failure propagates to the caller. The result is cast unchecked to T.
     */
    private static <T> T getServerResponse(RequestObject req, Class<T> responseClass) {
        req.setTimeout(240000);
        T resp;
        ServerBroker serverBroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);
        try {
             resp = (T) serverBroker.getResponse(req, GetCollectionsResp.class);
        } catch (Exception ex) {
            logger.info("Exception while contacting the Datacube engine for OData. Trying 1 more time", ex);
            resp = (T) serverBroker.getResponse(req, GetCollectionsResp.class);
        }
        return resp;
    }
}
