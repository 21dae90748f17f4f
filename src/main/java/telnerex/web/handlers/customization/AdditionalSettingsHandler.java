/*
 * Exposes one POST endpoint, setAdditionalSettings.do, which binds the JSON request body to an
 * UpdateUserPropertiesRequest and reads a userId request parameter, then hands both to
 * AdditionalSettingService. The service's response is returned unchanged, and any exception it
 * throws passes straight through to the caller.
 */
package telnerex.web.handlers.customization;

import telnerex.msgs.web.App.UpdateUserPropertiesRequest;
import telnerex.msgs.web.App.UpdateUserPropertiesResponse;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.util.AdditionalSettingService;

import jakarta.inject.Inject;

@MultiRequestHandler
public class AdditionalSettingsHandler extends DefaultHandler {

	@Inject
	private AdditionalSettingService additionalSettingsService;
	
	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "setAdditionalSettings.do")
	public UpdateUserPropertiesResponse setAdditionalSetting(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) UpdateUserPropertiesRequest updateUserPropertiesRequest, @ReqParam Integer userId) {
		return additionalSettingsService.setAdditionalSettings(updateUserPropertiesRequest, userId);
	}
}
