/*
 * Serves OData read requests for entity sets and single entities by querying a search endpoint for
 * each data source and turning its JSON documents into property maps that the OData library
 * serializes. Both read methods take several values from the HTTP session: the list of exposed
 * entity names, a map from entity name to data-source id, and the login token. getEntity also
 * reads a map of entity types from the session. All of these must be in the session before a
 * request arrives. readEntitySet may translate $filter into a query string, fetch up to 100
 * documents and write a feed; readEntity decodes the key, looks up one document by cvseaid and
 * writes an entry.
 */
package telnerex.web.sea.OData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.olingo.odata2.api.commons.InlineCount;
import org.apache.olingo.odata2.api.edm.EdmEntitySet;
import org.apache.olingo.odata2.api.edm.EdmLiteralKind;
import org.apache.olingo.odata2.api.edm.EdmProperty;
import org.apache.olingo.odata2.api.edm.EdmSimpleType;
import org.apache.olingo.odata2.api.edm.FullQualifiedName;
import org.apache.olingo.odata2.api.edm.provider.EntityType;
import org.apache.olingo.odata2.api.edm.provider.Property;
import org.apache.olingo.odata2.api.edm.provider.SimpleProperty;
import org.apache.olingo.odata2.api.ep.EntityProvider;
import org.apache.olingo.odata2.api.ep.EntityProviderWriteProperties;
import org.apache.olingo.odata2.api.ep.EntityProviderWriteProperties.ODataEntityProviderPropertiesBuilder;
import org.apache.olingo.odata2.api.exception.ODataException;
import org.apache.olingo.odata2.api.exception.ODataNotFoundException;
import org.apache.olingo.odata2.api.exception.ODataNotImplementedException;
import org.apache.olingo.odata2.api.processor.ODataResponse;
import org.apache.olingo.odata2.api.processor.ODataSingleProcessor;
import org.apache.olingo.odata2.api.uri.KeyPredicate;
import org.apache.olingo.odata2.api.uri.expression.FilterExpression;
import org.apache.olingo.odata2.api.uri.info.GetEntitySetUriInfo;
import org.apache.olingo.odata2.api.uri.info.GetEntityUriInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SEAODataEntityProcessor extends ODataSingleProcessor {

	private static Logger logger = LoggerFactory.getLogger(SEAODataEntityProcessor.class);
	
	/**
	 * Only requests with no navigation segments, for a name found in the session's EntityList, are
	 * answered. Every other path, including one-segment navigation, ends in
	 * ODataNotImplementedException.
	 */
	@Override
	public ODataResponse readEntitySet(GetEntitySetUriInfo uriInfo, String contentType) throws ODataException {
	    HttpSession session =RequestContext.getRequest().getSession();
	    @SuppressWarnings("unchecked")
		List<String> entityList=(List<String>)session.getAttribute("EntityList");
		if(uriInfo.getNavigationSegments().size()==0)
		{
			EdmEntitySet entitySet = uriInfo.getStartEntitySet();
			String entityName=entitySet.getName();
			if(entityList.contains(entityName))
			{
				@SuppressWarnings("unchecked")
				Map<String,String> dsMap=(Map<String,String>)session.getAttribute("EntityIdMap");
				String dsId=dsMap.get(entityName);
				String filterQuery=null;
				FilterExpression filterExp=uriInfo.getFilter();
				if(filterExp!=null)
				{
					SEAFilterExpression visitor=new SEAFilterExpression();
					// The visitor walks the filter tree and returns the query text that
					// getEntitySet places after q= in the search URL.
					filterQuery= (String)filterExp.accept(visitor);				
				}
				List<Map<String, Object>> rows=getEntitySet(dsId, entityName,filterQuery);
				ODataEntityProviderPropertiesBuilder props = EntityProviderWriteProperties.serviceRoot(getContext().getPathInfo().getServiceRoot());
				  				
				// The inline count is the number of rows actually fetched. Because getEntitySet
				// requests at most 100 rows, the count never exceeds 100, even when more documents
				// match.
				props.inlineCount(new Integer(rows.size()));
				props.inlineCountType(InlineCount.ALLPAGES);
				
				return EntityProvider.writeFeed(contentType, entitySet, rows, props.build());
				
			}			
		}
		else if(uriInfo.getNavigationSegments().size()==1)
		{
			
		}
		throw new ODataNotImplementedException();
	}

	/**
	 * Uses the same session lookups as readEntitySet. Only the first key predicate is read, and
	 * any path not handled below ends in ODataNotFoundException for the entity.
	 */
	@Override
	public ODataResponse readEntity(GetEntityUriInfo uriInfo, String contentType) throws ODataException {
	    HttpSession session =RequestContext.getRequest().getSession();
	    
	    @SuppressWarnings("unchecked")
		List<String> entityList=(List<String>)session.getAttribute("EntityList");
		if(uriInfo.getNavigationSegments().size()==0)
		{
			EdmEntitySet entitySet = uriInfo.getStartEntitySet();
			String entityName=entitySet.getName();
			if(entityList.contains(entityName))
			{
				// getKeyValue converts the URI literal through the key property's EDM type; for
				// example, the literal 'abc' on an Edm.String key becomes abc.
				String id=getKeyValue(uriInfo.getKeyPredicates().get(0));
				@SuppressWarnings("unchecked")
				Map<String,String> dsMap=(Map<String,String>)session.getAttribute("EntityIdMap");
				String dsId=dsMap.get(entityName);
				Map<String, Object> data=getEntityById(entityName, dsId,id);
				if(data!=null)
				{
					URI serviceRoot = getContext().getPathInfo().getServiceRoot();
					ODataEntityProviderPropertiesBuilder propertiesBuilder =  EntityProviderWriteProperties.serviceRoot(serviceRoot);					
					return EntityProvider.writeEntry(contentType, entitySet,data, propertiesBuilder.build());
				}
				
				
			}			
		}
		else if(uriInfo.getNavigationSegments().size()==1)
		{
			
		}
		throw new ODataNotFoundException(ODataNotFoundException.ENTITY);
	}	

	
	/**
	 * Builds one row holding an entry for every property the entity type declares, so the
	 * serializer finds each declared property. Present values are converted by EDM type; missing
	 * or JSON-null values get typed defaults in the else branch.
	 */
	@SuppressWarnings("unchecked")
	private Map<String,Object> getEntity(JsonObject jobj,String entityName)
	{
		Map<String,Object> row=new HashMap<String,Object>();
		HttpSession session =(HttpSession)RequestContext.getSession();
		Map<String,EntityType> entityTypeMap=(Map<String,EntityType>)session.getAttribute("EntityTypeMap");
		if(entityTypeMap==null)
		{
			SEAODataEDMProvider edmProvider=new SEAODataEDMProvider();
			edmProvider.getEntityType(new FullQualifiedName("Telnerex", entityName));			
		}
		
		List<Property> props= entityTypeMap.get(entityName).getProperties();
		for (Property prop : props) {
			JsonElement jtemp=jobj.get(prop.getName());
			
			
			if(jtemp!=null && !jtemp.isJsonNull())
			{
				switch(((SimpleProperty)prop).getType())
				{
				case DateTime:
				case Time:
					// Only text that exactly fits the pattern below parses. A value with
					// fractional seconds fails at the '.' and is stored as null, so the request
					// does not fail.
					String dateString=jobj.get(prop.getName()).getAsString();
					DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",Locale.ENGLISH);
					Date date=null;
					try {
						date=format.parse(dateString);
					} catch (ParseException e) {
						date=null;
					}			
					row.put(prop.getName(), date);
					break;
				case Single:
					row.put(prop.getName(), jobj.get(prop.getName()).getAsFloat());
					break;
				case Double:			
					row.put(prop.getName(), jobj.get(prop.getName()).getAsDouble());
					break;	
				case Int64:			
					row.put(prop.getName(), jobj.get(prop.getName()).getAsInt());
					break;	
				default:	
					// For other types, primitives are stored as strings and arrays are joined with
					// a newline after each primitive item. For example, ["a",1,{}] gives "a\n1\n"
					// because the object item is skipped. A JSON object value adds no entry at
					// all.
					if(jtemp instanceof JsonPrimitive)
					{
						row.put(prop.getName(),jobj.get(prop.getName()).getAsString());
					}
					else if(jtemp instanceof JsonArray)
					{
						String itemAsString="";
						for(JsonElement item : (JsonArray)jtemp)
						{
							if(item instanceof JsonPrimitive) {
								itemAsString=itemAsString+item.getAsString()+"\n";	
							}
							
						}
						row.put(prop.getName(),itemAsString);
					}
					break;
				}
					
			}
			else
			{
				//for missing or null values
				switch(((SimpleProperty)prop).getType())
				{
				// Absent numbers become zero and absent text becomes an empty string, so clients
				// get typed values instead of nulls; only date and time values stay null.
				case DateTime:
				case Time:
					row.put(prop.getName(), null);
					break;
				case Single:
					row.put(prop.getName(), 0.0f);
					break;
				case Double:			
					row.put(prop.getName(), 0.0);
					break;	
				case Int64:			
					row.put(prop.getName(), 0);
					break;	
				default:
					row.put(prop.getName(), "");
					break;
				}
			}							
		}	
		
		String keyVal=(String)row.get("cvseaid");			
		row.put("cvseaid", keyVal);
		
		
		return row;
	}
	
	/**
	 * Searches the data source for documents whose cvseaid equals the escaped key and converts
	 * only the first one. If nothing matches, it returns the empty map created at the start.
	 */
	@SuppressWarnings("unchecked")
	private Map<String,Object> getEntityById(String entityName, String dsId,String keyVal)
	{
		Map<String,Object> row=new HashMap<String,Object>();
		HttpSession session =(HttpSession)RequestContext.getSession();
		
		// The key is escaped so that query-syntax characters in it match literally instead of
		// changing the query.
		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+MessageFormat.format("dcube/search/{0}/select?wt=json&q=cvseaid:{1}", dsId, encodeQueryValue(keyVal)));
		reqObj.setRequestMethod(RequestMethod.GET);
		// The session must hold a CheckCredentialResp under LOGIN_TOKEN_INFO; its token is sent as
		// the cookie token override so that the search call runs as the logged-in user.
		reqObj.setOverrideCookieToken(((CheckCredentialResp)session.getAttribute("LOGIN_TOKEN_INFO")).getToken());
		reqObj.setAcceptHeader("application/xml");

		logger.debug("Calling Solr API in getEntityById : "+reqObj.getUrl());		
		
		InputStream ipStream = getServerResponseStream(reqObj);
		StringWriter sw = new StringWriter();
		// A failed copy is only logged, and whatever text was read up to that point is still
		// handed to the parser below.
		try {
			IOUtils.copy(ipStream, sw);
		} catch (IOException e) {
			logger.debug("Exception in getEntityById in IOUtils.copy",e);
		}
		// The body is read as JSON because wt=json is in the URL.
		String jsonString =sw.toString();
		logger.debug("Received following json string : "+jsonString);
		
		List<Map<String,Object>> rows=new ArrayList<Map<String,Object>>();
		
		JsonParser parser=new JsonParser();
		JsonElement jobj=parser.parse(jsonString);
		// Expects the shape {"response":{"docs":[...]}}; any other shape throws from the Gson
		// accessors.
		JsonArray jarray=jobj.getAsJsonObject().get("response").getAsJsonObject().get("docs").getAsJsonArray();
		if(jarray.size()>0)
		{			
			row=getEntity(jarray.get(0).getAsJsonObject(),entityName);			
		}		
		 
		return row;
	}
	
	/**
	 * With no query, q=*:* matches all documents; in both cases rows=100 limits the answer to at
	 * most 100 documents.
	 */
	@SuppressWarnings("unchecked")
	private List<Map<String,Object>> getEntitySet(String dsId,String entityName,String query)
	{
		HttpSession session =(HttpSession)RequestContext.getSession();
		String urlTemplate="";
		if(query==null || query.isEmpty())
		{
			urlTemplate=MessageFormat.format("dcube/search/{0}/select?wt=json&q=*:*&rows=100", dsId);
		}
		else
		{
			urlTemplate=MessageFormat.format("dcube/search/{0}/select?wt=json&q={1}&rows=100", dsId,query);
		}
		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+urlTemplate);
		
		logger.debug("Calling Solr API in getEntitySet : "+reqObj.getUrl());
		
		reqObj.setRequestMethod(RequestMethod.GET);
		reqObj.setOverrideCookieToken(((CheckCredentialResp)session.getAttribute("LOGIN_TOKEN_INFO")).getToken());
		reqObj.setAcceptHeader("application/xml");

		InputStream ipStream = getServerResponseStream(reqObj);
		
		StringWriter sw = new StringWriter();
		try {
			IOUtils.copy(ipStream, sw);
		} catch (IOException e) {
			logger.debug("Exception in getEntitySet in IOUtils.copy",e);
		}
		String jsonString =sw.toString();
		logger.debug("Received following json string : "+jsonString);
		List<Map<String,Object>> rows=new ArrayList<Map<String,Object>>();
		
		JsonParser parser=new JsonParser();
		JsonElement jobj=parser.parse(jsonString);
		JsonArray jarray=jobj.getAsJsonObject().get("response").getAsJsonObject().get("docs").getAsJsonArray();
		
		// Documents are converted in response order, so the feed keeps the search engine's
		// ordering.
		for (int i = 0; i < jarray.size(); i++) {
			rows.add(getEntity(jarray.get(i).getAsJsonObject(),entityName));
		}	
		 
		return rows;
	}
	
	/**
	 * Escapes each query-syntax character and each whitespace character with a backslash, then
	 * URL-encodes the result as UTF-8. For example, "a b" becomes "a\ b" and then "a%5C+b". A null
	 * value is returned as null.
	 */
	private static String encodeQueryValue(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (char c : value.toCharArray()) {
			if ("\\+-!():^[]\"{}~*?|&;/".indexOf(c) >= 0 || Character.isWhitespace(c)) {
				sb.append('\\');
			}
			sb.append(c);
		}
		return URLEncoder.encode(sb.toString(), StandardCharsets.UTF_8);
	}
	
	/**
	 * Parses the key literal using the facets of the key property's simple type and returns the
	 * value as a String.
	 */
	private String getKeyValue(KeyPredicate key)  throws ODataException{
	    EdmProperty property = key.getProperty();
	    EdmSimpleType type = (EdmSimpleType) property.getType();
	    String keyValue = type.valueOfString(key.getLiteral(), EdmLiteralKind.DEFAULT, property.getFacets(), String.class);
	    return keyValue;
	}
	
	private static InputStream getServerResponseStream(RequestObject reqObj) {
		// 240000 ms, which is four minutes, for each attempt.
		reqObj.setTimeout(240000);
		ServerBroker serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
        InputStream resp;
        // Any exception on the first call triggers exactly one more attempt with the same request
        // object. If that attempt also fails, its exception reaches the caller.
        try {
            resp = serverBroker.getStreamResponse(reqObj);
        } catch (Exception ex) {
            // Retry once on failure.
            logger.info("Exception while contacting the Datacube engine for OData. Trying 1 more time", ex);
            resp = serverBroker.getStreamResponse(reqObj);
        }

        return resp;
    }

}
