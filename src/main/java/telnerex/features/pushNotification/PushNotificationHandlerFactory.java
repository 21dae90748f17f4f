/*
 * Handles decoded push notifications for one context, with CommCellFactory supplying the instance.
 * processMessage checks that the notification has both a tag id and data, asks getHandler for a
 * handler that fits the tag id and passes it the data. Only PopupInputResponse ids map to a
 * specific handler, and all other ids get the logging default.
 */
package telnerex.features.pushNotification;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Id;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.PushNotification;
import telnerex.msgs.Workflow.PopupInputResponse;
import telnerex.workflow.PopupInputResponseHandler;

import java.util.logging.Level;

public class PushNotificationHandlerFactory implements CommCellAware {
	private final IContext context;

	private PushNotificationHandlerFactory(IContext context) {
		this.context = context;
	}

	public static synchronized PushNotificationHandlerFactory getInstance(IContext context) {
		return (PushNotificationHandlerFactory) CommCellFactory.instance(context).createInstance(PushNotificationHandlerFactory.class,
				new Object[0]);
	}

	public IPushNotificationHandler getHandler(long tagId) {
		Logger.instance().println(new Object[] { "Notification Handler: " + tagId });
		if (PopupInputResponse.class.isAnnotationPresent(Id.class)) {
			Id poppupInputResponse = PopupInputResponse.class.getAnnotation(Id.class);
			PopupInputResponse response = new PopupInputResponse();
			long tagid = response.getTagIdValue() << 24 | response.getIdValue();
			if (tagId == tagid || tagId == poppupInputResponse.value()) {
				return new PopupInputResponseHandler(context);
			}
		}
		return new PushNotificationDefaultHandler();
	}

	@Override
	public IContext getContext() {
		return this.context;
	}

	public void processMessage(PushNotification rsp) {
		// The false-argument getters are used for this check; if either value is missing,
		// processing ends after a SEVERE log.
		if (rsp.getMessageTagId(false) == null || rsp.getMessageData(false) == null) {
			Logger.instance().println(Level.SEVERE, new Object[] { "Push Notification Info Missing!!" });
			return;
		}
		IPushNotificationHandler handler = getHandler(rsp.getMessageTagId());
		handler.handleMessage(rsp.getMessageData());

	}
}
