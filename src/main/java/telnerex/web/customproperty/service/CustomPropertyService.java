/*
 * Reads, adds and removes named custom properties, each a name with a list of values, on files in
 * a SYNCFOLDER app, sending each call through serverBroker from DefaultService. Reading builds a
 * per-file URL that uses the item's path as its GUID and returns the name/value maps from the
 * reply. Writing targets a share-level endpoint, where createCustomPropertiesRequest wraps one
 * name/values pair and the file GUIDs into a single request body. The first response entry's error
 * message, if non-empty, becomes a ServerException. Every other app type is rejected before any
 * request is made.
 */
package telnerex.web.customproperty.service;

import telnerex.msgs.web.Api.CustomPropertiesReq;
import telnerex.msgs.web.Api.CustomPropertiesResp;
import telnerex.msgs.web.Api.CustomPropertiesRespList;
import telnerex.msgs.web.App.FileFolderInfo;
import telnerex.msgs.web.App.GetCustomPropertyResp;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.fs.SyncBrowseResultItem;
import telnerex.web.core.DefaultService;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.model.AppType;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class CustomPropertyService extends DefaultService {
	/* Endpoints for all APIs. */
	private static final String API_DELETE_CUSTOMPROPERTY = "/contentstore/share/{0}/properties/delete";	
	/**
	 * Delete and update differ only in the trailing /delete; the {0} in both is swapped for the
	 * share id with plain String.replace and appended after getBaseURL().
	 */
	private static final String API_UPDATE_CUSTOMPROPERTY = "/contentstore/share/{0}/properties";

	
	private static Logger logger = LoggerFactory.getLogger(CustomPropertyService.class);


	/**
	 * Returns custom properties associated with a file or directory
	 * @param appType - target app type
	 * @param isRecordManager - true if the request goes through a share
	 * @param shareId - server generated id for app type target
 	 * @param item - item to read the properties of
	 * @return a list of properties
	 */
	public List<NameValueMap> getCustomProperties(AppType appType, boolean isRecordManager, Integer shareId, BrowseResultItem item) {

		/* Confirm parameters. */
		if (appType == null) {
			throw new ServerException("Invalid parameter: appType is null");
		}
		
		/* Build endpoint */
		StringBuilder url = new StringBuilder(getBaseURL());
		
		// The path is drive[/share/<shareId>]/file/<guid>/properties, and the share segment is
		// added whenever shareId is set. With isRecordManager true but a null shareId, the code
		// only logs an error and still builds the share-less path.
		if (appType == AppType.SYNCFOLDER) {
			url.append("drive");
			if (isRecordManager || shareId!=null) {
				if (shareId!=null) {
					url.append("/share/").append(shareId);
					logger.debug("Shareid " +shareId);
				}
				else {
					logger.error("shareId is null");
				}
			}
			url.append("/file");
			// item must be a SyncBrowseResultItem; any other subtype throws here, before the
			// request is sent.
			String guid = extractGuidFromBrowseResultItem(item);
			url.append('/').append(guid);

			url.append("/properties");
		} else
			throw new ServerException("Custom properties are only supported for SYNCFOLDER AppType");

	
		//Prepare and send server request, process response
		RequestObject ro = new RequestObject(url.toString());
		ro.setRequestMethod(RequestMethod.GET);
		GetCustomPropertyResp response = (GetCustomPropertyResp) serverBroker.getResponse(ro, GetCustomPropertyResp.class);
		List<NameValueMap>properties = new ArrayList<NameValueMap>();
		
		// Success here means an error code of exactly 200, unlike the zero-or-null test the
		// comment service uses; any other code is logged and thrown with the server's message.
		if (response.getError().getErrorCode()!=200) {
			logger.error(response.getError().getErrorMessage());
			throw new ServerException (response.getError().getErrorMessage());
		}
		else {
			// The list is taken from props.customProps.nameValues of the reply.
			properties=response.getProps().getCustomProps().getNameValues();
			return properties;
		}
		
	}
	
	/**	
	 * @param appType - target app type
	 * @param shareId - server generated id for app type target
	 * @param item - item to delete
	 * @param name - name of property to delete
	 * @param value - values of the property
	 */
	public void deleteCustomProperties(AppType appType, Integer shareId, BrowseResultItem item, String name, List<String> value) {
		
		/* Confirm parameters. */
		if (appType == null) {
			throw new ServerException("Invalid parameter: appType is null");
		}
		
				// shareId is required: toString() is called on it to fill the endpoint, so a null
				// id throws NullPointerException.
				StringBuilder url = new StringBuilder(getBaseURL());
				
				if (appType == AppType.SYNCFOLDER) {
					
					url.append(API_DELETE_CUSTOMPROPERTY.replace("{0}", shareId.toString()));	
				} 
				else 
				{
					throw new ServerException("Custom properties are only supported for SYNCFOLDER AppType");
				}

					// Delete works on a single item: its path is sent as a GUID list of length
					// one. The request goes out as a PUT to the /delete endpoint, not as an HTTP
					// DELETE.
					List<String> listItems= new ArrayList<>();
					listItems.add(item.getPath());
					CustomPropertiesReq req = createCustomPropertiesRequest(name, value, listItems);

					RequestObject ro = new RequestObject(url.toString(), req);
					ro.setRequestMethod(RequestMethod.PUT);
					CustomPropertiesRespList response = (CustomPropertiesRespList) serverBroker.getResponse(ro, CustomPropertiesRespList.class);

					// Only the first response entry is checked; an empty response list counts as
					// success, and so does a first entry with an empty message.
					if(response.getResponse().size()>0&&!response.getResponse().get(0).getErrorMessage().isEmpty()){
								logger.error(response.getResponse().get(0).getErrorMessage());
								throw new ServerException(response.getResponse().get(0).getErrorMessage());
							}
	}
	
	/**
	 * 
	 * @param appType- target app type
	 * @param shareId- server generated id for app type target
	 * @param item- items to insert the property
	 * @param name - name of property to add
	 * @param value - values of the property
	 */
	public void updateCustomProperties(AppType appType,Integer shareId,List<BrowseResultItem> item, String name, List<String> value) {

		/* Confirm parameters. */
		if (appType == null) {
			throw new ServerException("Invalid parameter: appType is null");
		}
		
			StringBuilder url = new StringBuilder(getBaseURL());
	
			if (appType == AppType.SYNCFOLDER) {
	
				url.append(API_UPDATE_CUSTOMPROPERTY.replace("{0}", shareId.toString()));

			} 
			else {
				throw new ServerException("Custom properties are only supported for SYNCFOLDER AppType");
			}

				// Each item's path is used as its GUID, in list order, so one request sets the
				// same property on every item.
				List<String>guids=new ArrayList<String>();
				for (int i=0;i<item.size();i++) {
					guids.add(item.get(i).getPath());
				}
				
				CustomPropertiesReq req = createCustomPropertiesRequest(name, value, guids);
		
				RequestObject ro = new RequestObject(url.toString(), req);
				// Update is a POST to the properties endpoint, and its errors are checked as in
				// delete, through the first entry only.
				ro.setRequestMethod(RequestMethod.POST);
				CustomPropertiesRespList response = (CustomPropertiesRespList) serverBroker.getResponse(ro, CustomPropertiesRespList.class);

				if(response.getResponse().size()>0&&!response.getResponse().get(0).getErrorMessage().isEmpty()){
							logger.error(response.getResponse().get(0).getErrorMessage());
							throw new ServerException(response.getResponse().get(0).getErrorMessage());
						}
	}
	
	/**
	 * Builds the body shared by update and delete: one NameValueMap holding name and every entry
	 * of value, plus one FileFolderInfo per GUID with only the GUID set. With guids ["a","b"],
	 * name "dept" and values ["x"], the request carries one name/values pair and two file entries.
	 */
	private CustomPropertiesReq createCustomPropertiesRequest(String name, List<String> value, List<String>guids) {

		CustomPropertiesReq req= new CustomPropertiesReq();
		
		NameValueMaps customProps= new NameValueMaps();
		List<NameValueMap> nameValues= new ArrayList<NameValueMap> ();
		NameValueMap nameValue= new NameValueMap();
		nameValue.setName(name);
		nameValue.setValues(value);
		nameValues.add(nameValue);
		customProps.setNameValues(nameValues);
		
		List<FileFolderInfo>files=new ArrayList<FileFolderInfo>();
		for (int i=0;i<guids.size();i++) {

			FileFolderInfo fileInfo= new FileFolderInfo();
			System.out.println("hgello");
			fileInfo.setFileGUID(guids.get(i));
			files.add(fileInfo);
		}
		req.setCustomProps(customProps);
		req.setFileFolderInfo(files);
		
		return req;
	}
	
	/**
	 * Uses the item's path as its GUID, accepting only SyncBrowseResultItem. getCustomProperties
	 * relies on this check to reject other item kinds; update and delete read getPath() directly.
	 */
	protected String extractGuidFromBrowseResultItem(BrowseResultItem item) {
		if (item instanceof SyncBrowseResultItem) {
			return item.getPath();
		}
		else {
			throw new ServerException("CustomProperties is only supported for SYNCFOLDER");
		}
	}
}
