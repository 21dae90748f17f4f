/*
 * Serves a NAS analytics dashboard through five POST endpoints. Each one fetches one level of NAS
 * storage data from the backend, copies the returned message objects into inner summary classes,
 * and writes a ClientResp as JSON. Clients and aggregates come from a GET built by
 * retrieveNASClientInfo, with the client id in the query string. Volumes, LUNs and snapshots come
 * from a POST whose NASGenericReq body lists the ids picked at the level above. Each response
 * carries the ids the next level takes, so a caller walks client, then aggregate, then volume,
 * then LUN or snapshot.
 */
package telnerex.web.cireports.dashboard;

import telnerex.msgs.web.DM2ContentIndexing.NASClient;
import telnerex.msgs.web.DM2ContentIndexing.NASClientAggregate;
import telnerex.msgs.web.DM2ContentIndexing.NASClientAggregatesResp;
import telnerex.msgs.web.DM2ContentIndexing.NASClientLUN;
import telnerex.msgs.web.DM2ContentIndexing.NASClientLUNsResp;
import telnerex.msgs.web.DM2ContentIndexing.NASClientSnap;
import telnerex.msgs.web.DM2ContentIndexing.NASClientSnapsResp;
import telnerex.msgs.web.DM2ContentIndexing.NASClientVolume;
import telnerex.msgs.web.DM2ContentIndexing.NASClientVolumesResp;
import telnerex.msgs.web.DM2ContentIndexing.NASClientsResp;
import telnerex.msgs.web.DM2ContentIndexing.NASGenericReq;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.reports.EndUserException;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The handler is registered for several URLs, and each annotated method below answers one of them.
 * Every method writes its result through Util.writeResponseAsJson and returns nothing.
 */
@MultiRequestHandler
public class NASAnalyticsHandler extends DefaultHandler{
	
	/**
	 * Injected, so it is only usable from the instance handlers. The static helpers never touch
	 * it.
	 */
	@Inject private RequestUtil reqUtil;
	
	/**
	 * Holds the query string built in getNASClientAggregates just before it is passed to
	 * retrieveNASClientInfo. No other method reads it.
	 */
	private String params=null;
	private static Logger logger=LoggerFactory.getLogger(CIReportsServiceImpl.class);
	
	/**
	 * Each constant is used twice: as the URL this handler is mapped to, and as the backend API
	 * name appended to Util.getBaseUrl(). Renaming one therefore changes both the endpoint and the
	 * backend call.
	 */
	protected static final String NAS_CLIENTS_API             = "getNASClients";
	protected static final String NAS_CLIENT_AGGRIGATES_API   = "getNASClientAggregates";
	protected static final String NAS_CLIENT_VOLUMES_API      = "getNASClientVolumes";
	protected static final String NAS_CLIENT_LUNS_API         = "getNASClientLUNs";
	protected static final String NAS_CLIENT_SNAPS_API        = "getNASClientSnaps";

	
	/**
	 * Lists NAS clients as two parallel arrays, clientIds and clientNames, where index i of both
	 * describes the same client.
	 */
	@RequestHandlerMethod(url=NAS_CLIENTS_API,requestMethod=RequestMethod.POST)
	public void getNASClients() throws Exception{
		
		List clients=new ArrayList(); 
		List clientsInfo=new ArrayList();
		ClientResp clientResp=new ClientResp();
		
		try{
			// No query string is passed, so the backend call is the bare API name.
			clients=((NASClientsResp)retrieveNASClientInfo(NAS_CLIENTS_API,null,NASClientsResp.class)).getNasClients();
         
			logger.info("Response from retrieveNASClientInfo - "+clients);
			
			// Both arrays are sized to the list so that each position can be filled directly in
			// the loop.
			Integer[] clientIds=new Integer[clients.size()];
			String[] clientNames=new String[clients.size()];
			
			// An empty client list yields two empty arrays and a normal response. The other
			// endpoints set an error response instead.
			for(int i=0;i<clients.size();i++)
			{
				NASClientInfo clientInfo=buildSummary((NASClient)clients.get(i));
				clientIds[i] = clientInfo.getClientId();
				clientNames[i] = clientInfo.getClientName();
				clientsInfo.add(clientInfo);
			}
			
			clientResp.addData("clientIds", clientIds);
			clientResp.addData("clientNames", clientNames);
			Util.writeResponseAsJson(clientResp);
		}catch(MissingResourceException mExp) {
			// A missing resource is reported to the user only as a generic message. The detail
			// goes to the log.
			logger.error("", mExp);
			// An exception thrown inside a catch clause is not caught by the sibling catch below,
			// so this EndUserException reaches the framework unwrapped.
			throw new EndUserException("Unknown Error.");
		}
        catch (Exception ex)
		{
		  // Every other failure is logged and rethrown as an unchecked RuntimeException with the
		  // original as its cause.
		  logger.error("",ex);
		  throw new RuntimeException(ex);
		}
	}
	/**
	 * Returns the aggregates of one client in two shapes: parallel lists per metric, and the full
	 * summaries under "aggrs".
	 */
	@RequestHandlerMethod(url=NAS_CLIENT_AGGRIGATES_API,requestMethod=RequestMethod.POST)
	public void getNASClientAggregates() throws Exception{
		
		// Read before the try block, so a failure here skips the logging and wrapping below.
		String clientId=reqUtil.getRequiredParameter("clientId");
		
		List aggregates=new ArrayList(); 
		List aggregatesInfo=new ArrayList();
		
		List categories=new ArrayList();
		List freeSpace=new ArrayList();
		List usedSpace=new ArrayList();
		List totalSpace=new ArrayList();
		List volumeCount=new ArrayList();
		List aggregateIds=new ArrayList();
		
		ClientResp clientResp=new ClientResp();
		
		try{
			
			// The leading "?" is required because retrieveNASClientInfo appends params verbatim to
			// the API name.
			params="?clientId="+clientId;
			
			aggregates=((NASClientAggregatesResp)retrieveNASClientInfo(NAS_CLIENT_AGGRIGATES_API,params,NASClientAggregatesResp.class)).getNasClientAggregates();
         
			logger.info("Response from retrieveNASClientInfo - "+aggregates);
			
			// An empty result is reported through setErrorResponse, but the response is still
			// written to the client.
			if(aggregates.size()==0)
			{
				clientResp.setErrorResponse("No aggregates data");
			}
			else{
				// Every list gets exactly one entry per aggregate, in backend order, so index i
				// across categories, the space lists, volumeCount and aggregateIds refers to the
				// same aggregate.
				for(int i=0;i<aggregates.size();i++)
				{
					NASClientAggregateInfo aggregateInfo=buildSummary((NASClientAggregate)aggregates.get(i));
					aggregatesInfo.add(aggregateInfo);
					categories.add(aggregateInfo.getAggregateName());
				    // The chart lists carry TB values rounded to two decimals. For example, 524288
				    // MB becomes 0.5.
				    usedSpace.add(convertMBToTB(aggregateInfo.getUsedSpaceMB()));
				    freeSpace.add(convertMBToTB(aggregateInfo.getFreeSpaceMB()));
					totalSpace.add(convertMBToTB(aggregateInfo.getTotalSpaceMB()));
					volumeCount.add(aggregateInfo.getVolumeCount());
					aggregateIds.add(aggregateInfo.getAggregateId());
				}
				
				clientResp.addData("categories", categories);
				clientResp.addData("usedSpaceTB", usedSpace);
			    clientResp.addData("freeSpaceTB", freeSpace);
				clientResp.addData("totalSpaceTB", totalSpace);
				clientResp.addData("volumeCount", volumeCount);
				clientResp.addData("aggregateIds", aggregateIds);
			    // "aggrs" keeps the unconverted MB figures, so the same aggregate appears in TB in
			    // the lists and in MB here.
			    clientResp.addData("aggrs", aggregatesInfo);
			}
			Util.writeResponseAsJson(clientResp);
		}catch(MissingResourceException mExp) {
			logger.error("", mExp);
			throw new EndUserException("Unknown Error.");
		}
        catch (Exception ex)
		{
		  logger.error("",ex);
		  throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Returns the volumes of one client, restricted to the aggregates the caller selected.
	 */
	@RequestHandlerMethod(url=NAS_CLIENT_VOLUMES_API,requestMethod=RequestMethod.POST)
	public void getNASClientVolumes() throws Exception{
		
		HttpServletRequest request = RequestContext.getRequest();
		// Servlet parameter maps hold a String[] for each key, which is why the values are cast to
		// arrays. The keys include a literal "[]" suffix.
		Map paramsMap = request.getParameterMap();
		// Runs outside the try block. A missing key passes null and throws a NullPointerException,
		// and a non-numeric id throws a NumberFormatException; neither is logged or wrapped.
		Integer selectedAggregateIds[] = convertStringArrayToIntegerArray((String[]) paramsMap.get("selectedAggregateIds[]"));
		String[] selectedAggregates =(String[]) paramsMap.get("selectedAggregates[]");
		String clientId=reqUtil.getRequiredParameter("clientId");
		
		
		List volumes=new ArrayList(); 
		List volumesInfo=new ArrayList();
		ClientResp clientResp=new ClientResp();
		
		try{
			
			NASGenericReq volumesReq = new  NASGenericReq();
			// Arrays.asList gives a fixed-size list backed by the array, which is enough for a
			// request body that is only read.
			volumesReq.setListOfIds(Arrays.asList(selectedAggregateIds));
			// Parsed inside the try block, so a non-numeric clientId is logged and rethrown as a
			// RuntimeException.
			volumesReq.setId(Integer.parseInt(clientId));
			
			// Unlike retrieveNASClientInfo, this sends the ids in a POST body rather than a query
			// string. It also uses the serverBroker field this class inherits instead of looking
			// one up.
			RequestObject requestObject=new RequestObject(Util.getBaseUrl()+NAS_CLIENT_VOLUMES_API,(Object)volumesReq);
			requestObject.setRequestMethod(RequestMethod.POST);
			NASClientVolumesResp resp=((NASClientVolumesResp)serverBroker.getResponse(requestObject,NASClientVolumesResp.class));
			volumes=resp.getNasClientVolumes();
		 
			logger.info("Response from retrieveNASClientInfo - "+volumes);
			
			// An empty volume list gives an error response, still written as JSON.
			if(volumes.size()==0)
			{
				clientResp.setErrorResponse("No volumes data");
			}
			else{
				for(int i=0;i<volumes.size();i++)
				{
					NASClientVolumeInfo volumeInfo=buildSummary((NASClientVolume)volumes.get(i));
					volumesInfo.add(volumeInfo);
				}	
				clientResp.addData("vols", volumesInfo);
			}
			Util.writeResponseAsJson(clientResp);
		}catch(MissingResourceException mExp) {
			logger.error("", mExp);
			throw new EndUserException("Unknown Error.");
		}
        catch (Exception ex)
		{
		  logger.error("",ex);
		  throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Returns the LUNs of the selected volumes. Only volume ids are sent, with no client id.
	 */
	@RequestHandlerMethod(url=NAS_CLIENT_LUNS_API,requestMethod=RequestMethod.POST)
	public void getNASClientLUNs() throws Exception{
		
		HttpServletRequest request = RequestContext.getRequest();
		Map paramsMap = request.getParameterMap();
		// The same rule as for aggregate ids applies: a missing or non-numeric "volIds[]" fails
		// before the try block.
		Integer volIds[] = convertStringArrayToIntegerArray((String[]) paramsMap.get("volIds[]"));
		
		List luns=new ArrayList(); 
		List lunsInfo=new ArrayList();
		ClientResp clientResp=new ClientResp();
		
		try{
			
			NASGenericReq lunsReq = new  NASGenericReq();
			lunsReq.setListOfIds(Arrays.asList(volIds));

			RequestObject requestObject=new RequestObject(Util.getBaseUrl()+NAS_CLIENT_LUNS_API,(Object)lunsReq);
			requestObject.setRequestMethod(RequestMethod.POST);
			NASClientLUNsResp resp=((NASClientLUNsResp)serverBroker.getResponse(requestObject,NASClientLUNsResp.class));
			luns=resp.getNasClientLUNs();
         
			logger.info("Response from retrieveNASClientInfo - "+luns);
			
			if(luns.size()==0)
			{
				clientResp.setErrorResponse("No luns data");
			}
			else{
				for(int i=0;i<luns.size();i++)
				{
					// Each LUN summary also carries a host name taken from the LUN's XML
					// properties. It is null when none is found.
					NASClientLUNInfo lunInfo=buildSummary((NASClientLUN)luns.get(i));
					lunsInfo.add(lunInfo);
				}	
				clientResp.addData("luns", lunsInfo);
			}
			Util.writeResponseAsJson(clientResp);
		}catch(MissingResourceException mExp) {
			logger.error("", mExp);
			throw new EndUserException("Unknown Error.");
		}
        catch (Exception ex)
		{
		  logger.error("",ex);
		  throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Returns the snapshots of the selected volumes, built the same way as getNASClientLUNs but
	 * against the snapshots API.
	 */
	@RequestHandlerMethod(url=NAS_CLIENT_SNAPS_API,requestMethod=RequestMethod.POST)
	public void getNASClientSnaps() throws Exception{
		
		HttpServletRequest request = RequestContext.getRequest();
		Map paramsMap = request.getParameterMap();
		// Fails before the try block on a missing or non-numeric "volIds[]", the same as in
		// getNASClientLUNs.
		Integer volIds[] = convertStringArrayToIntegerArray((String[]) paramsMap.get("volIds[]"));
		
		List snaps=new ArrayList(); 
		List snapsInfo=new ArrayList();
		ClientResp clientResp=new ClientResp();
		
		try{
			
			NASGenericReq snapsReq = new  NASGenericReq();
			snapsReq.setListOfIds(Arrays.asList(volIds));
			
			RequestObject requestObject=new RequestObject(Util.getBaseUrl()+NAS_CLIENT_SNAPS_API,(Object)snapsReq);
			
			requestObject.setRequestMethod(RequestMethod.POST);
			NASClientSnapsResp resp=((NASClientSnapsResp)serverBroker.getResponse(requestObject,NASClientSnapsResp.class));
			snaps=resp.getNasClientSnaps();
         
			logger.info("Response from retrieveNASClientInfo - "+snaps);
			
			if(snaps.size()==0)
			{
				clientResp.setErrorResponse("No snaps data");
			}
			else{
				for(int i=0;i<snaps.size();i++)
				{
					// Each snapshot is reduced to a NASClientSnapInfo whose volume id appears as
					// volId.
					NASClientSnapInfo snapInfo=buildSummary((NASClientSnap)snaps.get(i));
					snapsInfo.add(snapInfo);
				}	
				clientResp.addData("snaps", snapsInfo);
			}
			Util.writeResponseAsJson(clientResp);
		}catch(MissingResourceException mExp) {
			logger.error("", mExp);
			throw new EndUserException("Unknown Error.");
		}
        catch (Exception ex)
		{
		  logger.error("",ex);
		  throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Performs a GET against the backend for the named API and returns the deserialized body as
	 * Object. The caller casts it to the class it passed in.
	 */
	protected static Object retrieveNASClientInfo(String methodName,String params,Class responseClass)
	{
		String methodNameWithParams = methodName;
		// params is appended exactly as given. A value without the leading "?" would be glued onto
		// the API name.
		if(params != null)
			methodNameWithParams= methodNameWithParams + params;
	    
		Object resp=null;
		RequestObject ro = new RequestObject(Util.getBaseUrl() +methodNameWithParams);
	    ServerBroker serverBroker;
		// The request is tagged with the per-user client-list cache context but is marked
		// non-cacheable.
		String cacheContext=ClientManager.getUserClientListCacheContext();
		ro.setCacheContext(cacheContext);
	    ro.setCacheable(false);
	    ro.setRequestMethod(RequestMethod.GET);
	    ro.setRespContentType("application/json");
	    logger.info("going to call api [ "+methodName+" ]");
		// A static method cannot use the inherited broker field, so the ServerBroker is looked up
		// through CVCoreUtil on each call.
		serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
		resp=serverBroker.getResponse(ro,responseClass);
		
		return resp;
	}
	
	/**
	 * Copies only the name and id. They are the only two values getNASClients sends back.
	 */
	public NASClientInfo buildSummary(NASClient client)
	{
		NASClientInfo clientInfo=new NASClientInfo();
		clientInfo.setClientName(client.getClientName()); 
		clientInfo.setClientId(client.getClientId());
	    return clientInfo;
	}
	
	/**
	 * Keeps the MB figures as they are. The TB conversion happens in getNASClientAggregates, only
	 * for the chart lists.
	 */
	public NASClientAggregateInfo buildSummary(NASClientAggregate aggregate)
	{
		NASClientAggregateInfo aggregateInfo=new NASClientAggregateInfo();
		aggregateInfo.setAggregateId(aggregate.getAggregateId());
		aggregateInfo.setAggregateName(aggregate.getAggregateName());
		aggregateInfo.setClientId(aggregate.getClientId());
		aggregateInfo.setFreeSpaceMB(aggregate.getFreeSpaceMB());
		aggregateInfo.setTotalSpaceMB(aggregate.getTotalSpaceMB());
		aggregateInfo.setUsedSpaceMB(aggregate.getUsedSpaceMB());
		aggregateInfo.setVolumeCount(aggregate.getVolumeCount());
	    return aggregateInfo;
	}
	/**
	 * A field-for-field copy of the volume message, including reserveField1 unchanged.
	 */
	public NASClientVolumeInfo buildSummary(NASClientVolume volume)
	{
		NASClientVolumeInfo volumeInfo=new NASClientVolumeInfo();
		volumeInfo.setVolumeId(volume.getVolumeId());
		volumeInfo.setVolumeName(volume.getVolumeName());
		volumeInfo.setAggregateId(volume.getAggregateId());
		volumeInfo.setClientId(volume.getClientId());
		volumeInfo.setFreeSpaceMB(volume.getFreeSpaceMB());
		volumeInfo.setTotalSpaceMB(volume.getTotalSpaceMB());
		volumeInfo.setUsedSpaceMB(volume.getUsedSpaceMB());
		volumeInfo.setReserveField1(volume.getReserveField1());
	    return volumeInfo;
	}
	/**
	 * Besides copying the sizes in bytes, this derives hostName by parsing the properties string
	 * with getLUNHost.
	 */
	public NASClientLUNInfo buildSummary(NASClientLUN lun)
	{
		NASClientLUNInfo lunInfo=new NASClientLUNInfo();
		lunInfo.setFreeSpaceBytes(lun.getFreeSpaceBytes());
		lunInfo.setLunId(lun.getLunId());
		lunInfo.setLunName(lun.getLunName());
		lunInfo.setProperties(lun.getProperties());
		lunInfo.setTotalSpaceBytes(lun.getTotalSpaceBytes());
		lunInfo.setUsedSpaceBytes(lun.getUsedSpaceBytes());
		lunInfo.setVolumeId(lun.getVolumeId());
		lunInfo.setHostName(getLUNHost(lun.getProperties()));
	    return lunInfo;
	}
	/**
	 * Copies the snapshot fields. The message's volumeId is stored as volId, which is the name
	 * used in the JSON.
	 */
	public NASClientSnapInfo buildSummary(NASClientSnap snap)
	{
		NASClientSnapInfo snapInfo=new NASClientSnapInfo();
		snapInfo.setId(snap.getId());
		snapInfo.setSnapId(snap.getSnapId());
		snapInfo.setVolId(snap.getVolumeId());
		snapInfo.setSnapName(snap.getSnapName());
		snapInfo.setSnapBusy(snap.getSnapBusy());
		snapInfo.setLunClones(snap.getLunClones());
		snapInfo.setCumlPercTotBlocks(snap.getCumlPercTotBlocks());
		snapInfo.setCumlPercUsedBlocks(snap.getCumlPercUsedBlocks());
		snapInfo.setPercTotalBlocks(snap.getPercTotalBlocks());
		snapInfo.setPercUsedBlocks(snap.getPercUsedBlocks());
		snapInfo.setDependency(snap.getDependency());
	    return snapInfo;
	}
	
	/**
	 * A non-static inner class, so each instance holds a reference to the enclosing handler. The
	 * same is true of the other summary classes below.
	 */
	class NASClientInfo{
		
		private String  clientName = null;
		private Integer clientId   = null;
		
		public String getClientName() {
			return clientName;
		}
		public void setClientName(String clientName) {
			this.clientName = clientName;
		}
		public Integer getClientId() {
			return clientId;
		}
		public void setClientId(Integer clientId) {
			this.clientId = clientId;
		}
	}
	
	/**
	 * Space values here are whole megabytes, exactly as the backend returns them.
	 */
	class NASClientAggregateInfo{
		
		private String  aggregateName;
		private Integer clientId;
		private Integer aggregateId;
		private Integer totalSpaceMB;
		private Integer freeSpaceMB;
		private Integer usedSpaceMB;
		private Integer volumeCount;
		
		public String getAggregateName() {
			return aggregateName;
		}
		public void setAggregateName(String aggregateName) {
			this.aggregateName = aggregateName;
		}
		public Integer getClientId() {
			return clientId;
		}
		public void setClientId(Integer clientId) {
			this.clientId = clientId;
		}
		public Integer getAggregateId() {
			return aggregateId;
		}
		public void setAggregateId(Integer aggregateId) {
			this.aggregateId = aggregateId;
		}
		public Integer getTotalSpaceMB() {
			return totalSpaceMB;
		}
		public void setTotalSpaceMB(Integer totalSpaceMB) {
			this.totalSpaceMB = totalSpaceMB;
		}
		public Integer getFreeSpaceMB() {
			return freeSpaceMB;
		}
		public void setFreeSpaceMB(Integer freeSpaceMB) {
			this.freeSpaceMB = freeSpaceMB;
		}
		public Integer getUsedSpaceMB() {
			return usedSpaceMB;
		}
		public void setUsedSpaceMB(Integer usedSpaceMB) {
			this.usedSpaceMB = usedSpaceMB;
		}
		public Integer getVolumeCount() {
			return volumeCount;
		}
		public void setVolumeCount(Integer volumeCount) {
			this.volumeCount = volumeCount;
		}
	}
	
	/**
	 * Volume summary with sizes in MB, linked to its aggregate by aggregateId and to its client by
	 * clientId.
	 */
	class NASClientVolumeInfo{
		
		private String  volumeName;
		private Integer volumeId;
		private Integer clientId;
		private Integer aggregateId;
		private Integer totalSpaceMB;
		private Integer freeSpaceMB;
		private Integer usedSpaceMB;
		private Integer reserveField1;
		public String getVolumeName() {
			return volumeName;
		}
		public void setVolumeName(String volumeName) {
			this.volumeName = volumeName;
		}
		public Integer getVolumeId() {
			return volumeId;
		}
		public void setVolumeId(Integer volumeId) {
			this.volumeId = volumeId;
		}
		public Integer getClientId() {
			return clientId;
		}
		public void setClientId(Integer clientId) {
			this.clientId = clientId;
		}
		public Integer getAggregateId() {
			return aggregateId;
		}
		public void setAggregateId(Integer aggregateId) {
			this.aggregateId = aggregateId;
		}
		public Integer getTotalSpaceMB() {
			return totalSpaceMB;
		}
		public void setTotalSpaceMB(Integer totalSpaceMB) {
			this.totalSpaceMB = totalSpaceMB;
		}
		public Integer getFreeSpaceMB() {
			return freeSpaceMB;
		}
		public void setFreeSpaceMB(Integer freeSpaceMB) {
			this.freeSpaceMB = freeSpaceMB;
		}
		public Integer getUsedSpaceMB() {
			return usedSpaceMB;
		}
		public void setUsedSpaceMB(Integer usedSpaceMB) {
			this.usedSpaceMB = usedSpaceMB;
		}
		public Integer getReserveField1() {
			return reserveField1;
		}
		public void setReserveField1(Integer reserveField1) {
			this.reserveField1 = reserveField1;
		}
	}
	
	/**
	 * LUN summary with sizes in bytes, unlike the MB-based aggregate and volume summaries.
	 */
	class NASClientLUNInfo{
		
		private String  lunName;
		private Integer volumeId;
		private Integer lunId;
		private Integer totalSpaceBytes;
		private Integer freeSpaceBytes;
		private Integer usedSpaceBytes;
		/**
		 * The raw XML fragment from the backend, kept alongside the host name that getLUNHost
		 * extracts from it.
		 */
		private String properties;
		private String hostName;
		public String getLunName() {
			return lunName;
		}
		public void setLunName(String lunName) {
			this.lunName = lunName;
		}
		public Integer getVolumeId() {
			return volumeId;
		}
		public void setVolumeId(Integer volumeId) {
			this.volumeId = volumeId;
		}
		public Integer getLunId() {
			return lunId;
		}
		public void setLunId(Integer lunId) {
			this.lunId = lunId;
		}
		public Integer getTotalSpaceBytes() {
			return totalSpaceBytes;
		}
		public void setTotalSpaceBytes(Integer totalSpaceBytes) {
			this.totalSpaceBytes = totalSpaceBytes;
		}
		public Integer getFreeSpaceBytes() {
			return freeSpaceBytes;
		}
		public void setFreeSpaceBytes(Integer freeSpaceBytes) {
			this.freeSpaceBytes = freeSpaceBytes;
		}
		public Integer getUsedSpaceBytes() {
			return usedSpaceBytes;
		}
		public void setUsedSpaceBytes(Integer usedSpaceBytes) {
			this.usedSpaceBytes = usedSpaceBytes;
		}
		public String getProperties() {
			return properties;
		}
		public void setProperties(String properties) {
			this.properties = properties;
		}
		public String getHostName() {
			return hostName;
		}
		public void setHostName(String hostName) {
			this.hostName = hostName;
		}
	}
	
	/**
	 * Snapshot summary. id and snapId are separate values, both copied from the message.
	 */
	class NASClientSnapInfo{
		
		private Integer id;
		private Integer snapId;
		private Integer volId;
		private String snapName;
		private Boolean snapBusy;
		private Boolean lunClones;
		private Integer cumlPercTotBlocks;
		private Integer cumlPercUsedBlocks;
		
		private Integer percUsedBlocks;
		private Integer percTotalBlocks;
		private String dependency;
		
		
		public Integer getId() {
			return id;
		}
		public void setId(Integer id) {
			this.id = id;
		}
		public Integer getSnapId() {
			return snapId;
		}
		public void setSnapId(Integer snapId) {
			this.snapId = snapId;
		}
		public Integer getVolId() {
			return volId;
		}
		public void setVolId(Integer volId) {
			this.volId = volId;
		}
		public String getSnapName() {
			return snapName;
		}
		public void setSnapName(String snapName) {
			this.snapName = snapName;
		}
		public Boolean getSnapBusy() {
			return snapBusy;
		}
		public void setSnapBusy(Boolean snapBusy) {
			this.snapBusy = snapBusy;
		}
		public Boolean getLunClones() {
			return lunClones;
		}
		public void setLunClones(Boolean lunClones) {
			this.lunClones = lunClones;
		}
		public Integer getCumlPercTotBlocks() {
			return cumlPercTotBlocks;
		}
		public void setCumlPercTotBlocks(Integer cumlPercTotBlocks) {
			this.cumlPercTotBlocks = cumlPercTotBlocks;
		}
		public Integer getCumlPercUsedBlocks() {
			return cumlPercUsedBlocks;
		}
		public void setCumlPercUsedBlocks(Integer cumlPercUsedBlocks) {
			this.cumlPercUsedBlocks = cumlPercUsedBlocks;
		}
		public Integer getPercUsedBlocks() {
			return percUsedBlocks;
		}
		public void setPercUsedBlocks(Integer percUsedBlocks) {
			this.percUsedBlocks = percUsedBlocks;
		}
		public Integer getPercTotalBlocks() {
			return percTotalBlocks;
		}
		public void setPercTotalBlocks(Integer percTotalBlocks) {
			this.percTotalBlocks = percTotalBlocks;
		}
		public String getDependency() {
			return dependency;
		}
		public void setDependency(String dependency) {
			this.dependency = dependency;
		}
	}
	
	// Converts MB to TB, rounded to two decimals
	public static double convertMBToTB(int spaceMB){
		// The divisor is 1024 × 1024. So 1,048,576 MB gives 1.0 TB, and 1,500,000 MB gives about
		// 1.4305 TB.
		double spaceTB=spaceMB/1048576.0; 
	    DecimalFormat decimalFormat = new DecimalFormat("0.00");
	    
	    // Formatting to "0.00" and parsing back yields a double with at most two decimals, for
	    // example 1.4305 → "1.43" → 1.43. DecimalFormat rounds HALF_EVEN by default.
	    return Double.valueOf(decimalFormat.format(spaceTB));
	}
	
	/**
	 * Returns the value attribute of the last "properties" element whose name attribute equals
	 * "host", or null when there is none or the XML cannot be parsed.
	 */
	public static String getLUNHost(String currProperies){
		
		String currHostCategory=null;
		 try {
	            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
	            // Reject DTDs so no external entities get resolved
	            dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	            DocumentBuilder documentBuilder = dbFactory.newDocumentBuilder();
	            // The backend string may hold several sibling elements. Wrapping it in one root
	            // element makes it a well-formed document.
	            String currProp="<LUN_PROPERTIES>"+currProperies+"</LUN_PROPERTIES>";
	            Document doc = documentBuilder.parse(new InputSource(new StringReader(currProp)));
	            // getElementsByTagName matches at any depth, so nesting under other elements does
	            // not hide a match.
	            NodeList nodeList = doc.getElementsByTagName("properties");
	            // The loop does not stop at the first match. With two host entries, the later one
	            // is returned.
	            for(int i=0;i<nodeList.getLength();i++){
	                Node currNode = nodeList.item(i);
	                if(currNode.getAttributes().getNamedItem("name").getNodeValue().equals("host")){
	                    currHostCategory = currNode.getAttributes().getNamedItem("value").getNodeValue();
	                }
	            }
	        } catch (ParserConfigurationException e) {
	            // Parse failures print a stack trace and return null, so the LUN is still listed,
	            // just without a host name.
	            e.printStackTrace();
	        } catch (SAXException e) {
	            e.printStackTrace();
	        } catch (IOException e) {
	                   e.printStackTrace();
	        }
		
		return currHostCategory;
	}
		/**
		 * Parses each string with Integer.parseInt, keeping order. For example, {"12","7"} becomes
		 * {12,7}. A null array throws a NullPointerException, and a non-numeric entry throws a
		 * NumberFormatException.
		 */
		public static Integer[] convertStringArrayToIntegerArray(String[] inputArray) {
	        Integer[] intArray = new Integer[inputArray.length];
	        for (int i = 0; i < inputArray.length; i++) {
	            intArray[i] = Integer.parseInt(inputArray[i]);
	        }
	        return intArray;
	    }
	}
