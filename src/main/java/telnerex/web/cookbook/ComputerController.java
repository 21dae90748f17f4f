/*
 * Exposes a POST endpoint that asks the singleton ComputerService for the client list and writes
 * the result back as a JSON response.
 */
package telnerex.web.cookbook;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

@MultiRequestHandler
public class ComputerController extends DefaultHandler {
	@RequestHandlerMethod(url = "getClientRequest.do", requestMethod = RequestMethod.POST)
	public void getClientList(){
		Util.writeResponseAsJson(ComputerService.INSTANCE.getClientList());
	}
}
