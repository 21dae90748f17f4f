/*
 * Exposes two GET endpoints for Notes database clients. One lists the clients of a client group,
 * passing the group id and the request's companyId header to EntityService. The other passes a
 * client id and path to NotesDatabaseService for a content browse.
 */
package telnerex.web.notesDatabase;

import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.Ida.AdContentBrowse;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

@MultiRequestHandler
public class NotesDatabaseController {

	@Inject
	private NotesDatabaseService notesDbService;

	@Inject
	private EntityService entityService;


	@Inject
	HttpServletRequest httpRequest;





	@RequestHandlerMethod(url = "notesDbClientsForClientGroup.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<ClientInfo> getNotesDatabasedClientsForClientGroup(@ReqParam Integer clientGroupId) {
		// The companyId header is read from the injected request for each call and may be null
		// when the header is absent.
		return entityService.getNotesDatabaseClientsForClientGroup(clientGroupId,httpRequest.getHeader("companyId"));
	}

	@RequestHandlerMethod(url = "notesDbContentBrowse.do", requestMethod = RequestMethod.GET)
	@RespBody
	public AdContentBrowse adContentBrowse(@ReqParam Integer clientId,
			@ReqParam String path) {

		AdContentBrowse adContents = notesDbService.doNotesDbContentBrowse(clientId, path);
		return adContents;
	}
}
