/*
 * Reports whether any client is set up with a Notes database agent. It scans the client list
 * returned by EntityService and also declares a content-browse entry point.
 */
package telnerex.web.notesDatabase;

import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.Ida.AdContentBrowse;
import telnerex.web.commonForAllAgents.utils.AppTypesUtil;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotesDatabaseService {

	@Inject 
	EntityService entityService;

	private static Logger logger = LoggerFactory.getLogger(NotesDatabaseService.class);


	public boolean isNotesDatabaseClientConfigured() {
		// Arguments are passed as fixed values; every returned client is checked in turn.
		List<ClientInfo> clients = entityService.getClientsForClientGroup(0,"",null);
		for(ClientInfo client : clients) {
			boolean isNotesDatabaseClient = false;
			List<IDAInfo> items =client.getClient().getIdaList();
			for (IDAInfo item : items) {
				// AppTypesUtil decides from the application id whether an agent is a Notes
				// database one; the first match ends the inner scan.
				if (AppTypesUtil.isNotesDb(item.getIdaEntity().getApplicationId())) {
					isNotesDatabaseClient = true;
					break;
				}
			}
			// A client counts only if it has such an agent and is not flagged deleted; the first
			// one found returns true, and an empty list returns false.
			if(isNotesDatabaseClient && !client.getClientProps().getIsDeletedClient()) {
				return true;
			}
		}
		return false;
	}

	public AdContentBrowse doNotesDbContentBrowse(Integer clientId, String path) {
		return null;
	}
}
