package telnerex.i18n;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;
import telnerex.msgs.CvEntities.LocaleEntity;
import telnerex.msgs.TMMsg.GetLocaleListReq;
import telnerex.msgs.TMMsg.GetLocaleListResp;
import telnerex.msgs.TMMsg.LocaleInfo;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

/**
 * The locales the CommServe offers for alert and monitoring messages, read once per CommCell: id
 * is the locale id, the name is the locale's display name. The default locale is the one the
 * console logged in with, when the CommServe offers it.
 */
public class MsgGetLocales {

	private IContext context;
	private List<IdNameItem> localeList;
	private IdNameItem defaultLocale;

	private MsgGetLocales(IContext context) {
		this.context = context;
	}

	public static MsgGetLocales getInstance(IContext context) {
		return CommCellFactory.instance(context).createInstance(MsgGetLocales.class);
	}

	public synchronized List<IdNameItem> getLocaleList() {
		if (localeList == null) {
			load();
		}
		return localeList;
	}

	public synchronized IdNameItem getDefaultLocale() {
		if (localeList == null) {
			load();
		}
		return defaultLocale;
	}

	/**
	 * A failed request leaves the list empty and no default.
	 */
	private void load() {
		localeList = new ArrayList<IdNameItem>();
		LocaleEntity loggedIn = RuntimeContext.instance().getLoggedInLocaleInfo();
		try {
			GetLocaleListResp resp = (GetLocaleListResp) XMLServerObject.getInstance(context)
					.requestSPFromServer(new GetLocaleListReq());
			if (resp == null) {
				return;
			}
			for (LocaleInfo info : resp.getLocaleList()) {
				// The display locale name is language and country joined by "_", such as "en_US".
				String[] parts = info.getDisplayLocaleName().split("_");
				Locale locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "");
				IdNameItem item = new IdNameItem(info.getCvLocaleId(), locale.getDisplayName());
				localeList.add(item);
				if (defaultLocale == null && loggedIn != null
						&& locale.getLanguage().equalsIgnoreCase(loggedIn.getLanguage())
						&& locale.getCountry().equalsIgnoreCase(loggedIn.getCountry())) {
					defaultLocale = item;
				}
			}
		} catch (Exception e) {
			Logger.instance().println(e);
		}
	}
}
