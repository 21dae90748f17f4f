/*
 * Exposes HTTP endpoints, each bound by @RequestHandlerMethod to a URL and verb, and most of them
 * just forward to ExchangeService and return its result as the response body. The list endpoints
 * read the companyId header and the locale from the injected HttpServletRequest on every call and
 * pass them on unchanged. getExchangeClientsV2 also filters the service result by backupset name
 * in memory. deleteExchClient uses ClientService instead. Apart from the injected collaborators,
 * no state is kept between calls.
 */
package telnerex.web.exchange;

import telnerex.msgs.web.App.AdminConsoleExchangeClient;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.GetSubClientPropertiesResponse;
import telnerex.msgs.web.App.Office365Client;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;
import telnerex.web.exchange.model.ExchangeClient;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ExchangeController {
	
	@Inject
    private ExchangeService exchService;
	
	@Inject
	private EntityService entityService;

	@Inject
	private ClientService clientService;

        /**
         * The injected request supplies the companyId header and the locale for the current call,
         * so the endpoints read both per call rather than taking them as parameters.
         */
        @Inject
        HttpServletRequest httpRequest;

    
    
    private static Logger logger = LoggerFactory.getLogger(ExchangeController.class);
    
    
    @RequestHandlerMethod(url = "exchClients.do", requestMethod = RequestMethod.GET)
    public @RespBody List<ExchangeClient> getExchangeClients() {
        logger.trace("Fetching Exchange client list");

        // getHeader returns null when the header is absent, and that null is passed to the service
        // unchanged.
        String companyId = this.httpRequest.getHeader("companyId");

        List<ExchangeClient> exchangeClients =
                exchService.getExchangePseudoClients(companyId, httpRequest.getLocale());
        return exchangeClients;
    }

    
    @RequestHandlerMethod(url = "exchangeOffice365Clients.do", requestMethod = RequestMethod.GET)
	public @RespBody List<Office365Client> getOffice365Clients() {
		
		// Unlike the other list endpoints, this one passes neither the companyId header nor the
		// locale.
		return exchService.getExchangeOffice365Clients();
	}

	@RequestHandlerMethod(url = "exchClient.do", requestMethod = RequestMethod.DELETE)
	public void deleteExchClient(@ReqParam Integer clientId) {
		logger.debug("Deleting exchange client");
		// Deletion is done by releasing the client's license, with the remaining arguments fixed.
		// The method returns nothing, so a failure reaches the caller only as an exception thrown
		// by ClientService.
		this.clientService.releaseLicense(clientId, null, true, true, 0);
	}
	
	@RequestHandlerMethod(url = "exchClientsV2.do", requestMethod = RequestMethod.GET)
	public @RespBody List<AdminConsoleExchangeClient> getExchangeClientsV2(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) Map<String, Object> params) {

		logger.trace("Fetching Exchange client list");

		String companyId = this.httpRequest.getHeader("companyId");

		// Passes null as the subclient id, where exchSingleExchClientsV2 passes a specific one.
		List<AdminConsoleExchangeClient> exchangeClients = exchService.getExchangeV2PseudoClients(companyId,
				httpRequest.getLocale(), null);

	
		// Filtering applies only when a backupsetName entry is supplied. Without it, the full
		// service list is returned.
		if (params != null && params.get("backupsetName") != null) {
			List<AdminConsoleExchangeClient> filteredClientsOfType = new ArrayList<>();

			// The value is expected to be a JSON array of strings. An empty array yields an empty
			// result rather than the unfiltered list.
			List<String> types = (List<String>) params.get("backupsetName");

			if (!types.isEmpty()) {
				// Each name is matched separately and its matches are appended in name order, so a
				// name repeated in the list adds the same clients twice. Example: types [A, B]
				// returns every A client followed by every B client.
				for (String type : types) {
					filteredClientsOfType.addAll(exchangeClients.stream()
							.filter(p -> type.equals(p.getSubclient().getBackupsetName())).collect(Collectors.toList()));
				}
			}

			return filteredClientsOfType;
		}

		return exchangeClients;
	}
	
	@RequestHandlerMethod(url = "exchSingleExchClientsV2.do", requestMethod = RequestMethod.GET)
	public @RespBody List<AdminConsoleExchangeClient> exchSingleExchClientsV2(
			@ReqParam Integer subclientId) {

		logger.trace("Fetching Exchange client list");

		String companyId = this.httpRequest.getHeader("companyId");

		// This is the same service call as the V2 list, but narrowed by the subclientId request
		// parameter. The result is still a list.
		List<AdminConsoleExchangeClient> exchangeClients = exchService.getExchangeV2PseudoClients(companyId,
				httpRequest.getLocale(), subclientId);

		return exchangeClients;
	   }
    
    
    @RequestHandlerMethod(url = "exchOnlineClients.do", requestMethod = RequestMethod.GET)
    public @RespBody List<ExchangeClient> getExchangeOnlineClients() {
        logger.trace("Fetching Exchange Online client list");

        String companyId = this.httpRequest.getHeader("companyId");

        // Fetches raw ClientInfo entries of the MAILBOX pseudo-client type, which
        // getExchOnlineClient then converts into ExchangeClient models.
        List<ClientInfo> exchangeClients =
                exchService.getExchangePseudoClients(companyId, httpRequest.getLocale(), ExchangeService.PseudoClientType.MAILBOX);
        List<ExchangeClient> exchangeClientsOnlineClientsList = exchService.getExchOnlineClient(exchangeClients);
        return exchangeClientsOnlineClientsList;
    }

	@RequestHandlerMethod(url = "setAzureAppDetails.do", requestMethod = RequestMethod.POST)
	public @RespBody int setAzureAppDetails(@ReqParam String azureAppID, @ReqParam String azureAppSecret) {
		logger.trace("Setting Azure App Details for Office365");
		// Passes the id and secret straight to the service and returns its int result unchanged.
		return exchService.setAzureDetailsForOffice365(azureAppID, azureAppSecret);		
	}

	@RequestHandlerMethod(url = "getAllSubclients.do", requestMethod = RequestMethod.POST)
	public @RespBody GetSubClientPropertiesResponse addExistingFileServer(@ReqParam int clientId) {
		return exchService.getAllSubclients(clientId);

	}

}
