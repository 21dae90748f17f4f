package telnerex.web.storage.LD;

import telnerex.msgs.web.App.GenericEntityResp;
import telnerex.msgs.web.App.GetMediaAgentsResponse;
import telnerex.msgs.web.App.MediaAgentInfo;
import telnerex.msgs.web.App.GenericEntityNode;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.List;

/**
 * The storage that the library and drive (LD) pages read: the media agents with their details,
 * and the nodes that can serve as index servers.
 */
@RequestScoped
public class StorageService implements Serializable {
	private static final long serialVersionUID = 1L;

	@Inject
	private ServerBroker serverBroker;

	/** The media agents with their properties; filter: the kind of media agent asked for (NONE: all). */
	public List<MediaAgentInfo> getMediaAgentList(String filter) {
		RequestObject req = RequestObject.get("V2/MediaAgents?filterType=" + filter);
		return serverBroker.getResponse(req, GetMediaAgentsResponse.class).getMediaAgentList();
	}

	/** The clients that can be index server nodes (configured ones only, or all). */
	public List<GenericEntityNode> getIndexServerNodes(boolean configuredOnly) {
		RequestObject req = RequestObject.get("IndexServer/Nodes?configuredOnly=" + configuredOnly);
		return serverBroker.getResponse(req, GenericEntityResp.class).getResponse();
	}
}
