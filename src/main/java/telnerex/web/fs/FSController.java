/*
 * Maps .do request URLs onto FSClientService. The create endpoint decodes pathListJson as a JSON
 * array of strings. It then reads an optional collectionId request parameter, which is not one of
 * the annotated parameters. When collectionId is absent, -1 makes it create a new subclient; any
 * other value updates the subclient with that id.
 */
package telnerex.web.fs;

import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.CVGson;
import telnerex.web.model.Client;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class FSController {
	private static Logger logger = LoggerFactory.getLogger(FSController.class);

	@Inject
	FSClientService fsService;

	@Inject
	RequestUtil requestUtil;

	@RequestHandlerMethod(url = "fsClients.do", requestMethod = RequestMethod.GET)
	public @RespBody List<Client> getServers() {
		// Returns whatever the service returns, unchanged.
		return fsService.getClients();
	}

	@RequestHandlerMethod(url = "createFsCollection.do", requestMethod = RequestMethod.POST)
	public void createFsCollection(@ReqParam String name, @ReqParam String pathListJson,
			@ReqParam Integer retentionPeriod, @ReqParam Integer selectedLibrary, @ReqParam Integer serverId,
			@ReqParam Boolean backupSystemState, @ReqParam Boolean backupSystemStateForFullOnly) {
		// A body such as ["C:\\data","D:\\logs"] becomes a two-element array. A null or non-array
		// value fails here or when it is wrapped as a list.
		String[] items = CVGson.buildGson().fromJson(pathListJson, String[].class);
		Integer collectionID = requestUtil.getIntegerParameter("collectionId", -1);
		// Only the sentinel -1 selects create, so a caller that sends collectionId=-1 also
		// creates.
		if (collectionID == -1) {
			fsService.createCollection(name, Arrays.asList(items), retentionPeriod, selectedLibrary, serverId,
					backupSystemState, backupSystemStateForFullOnly);
		} else {
			fsService.updateCollection(collectionID, name, Arrays.asList(items), retentionPeriod, selectedLibrary,
					serverId, backupSystemState, backupSystemStateForFullOnly);
		}
	}

	@RequestHandlerMethod(url = "modifyFsCollectionContent.do", requestMethod = RequestMethod.POST)
	public void modifyFsCollection(@ReqParam String name, @ReqParam String pathListJson,
			@ReqParam Integer retentionPeriod, @ReqParam Integer selectedLibrary, @ReqParam Integer serverId,
			@ReqParam Boolean backupSystemState, @ReqParam Boolean backupSystemStateForFullOnly) {
		String[] items = CVGson.buildGson().fromJson(pathListJson, String[].class);
	}
}
