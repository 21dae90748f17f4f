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
	private List<LocaleInfo> localeInfos;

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

	/** The locales with the LCID as id and the display name as name. */
	public synchronized List<IdNameItem> getLocaleIdList() {
		List<IdNameItem> list = new ArrayList<IdNameItem>();
		for (IdNameItem item : getLocaleList()) {
			LocaleInfo info = findByCvLocaleId(item.getId());
			list.add(new IdNameItem(info.getLCID(), item.getName()));
		}
		return list;
	}

	/** The default locale with its LCID as id, or null when there is no default. */
	public synchronized IdNameItem getDefaultLocaleId() {
		IdNameItem item = getDefaultLocale();
		if (item == null) {
			return null;
		}
		return new IdNameItem(getLocaleIdForCvLocaleId(item.getId()), item.getName());
	}

	/** The LCID of the locale with the given cv locale id, 0 when the CommServe does not list it. */
	public synchronized int getLocaleIdForCvLocaleId(int cvLocaleId) {
		getLocaleList();
		LocaleInfo info = findByCvLocaleId(cvLocaleId);
		return info == null ? 0 : info.getLCID();
	}

	/** The locale with the given LCID, null when the CommServe does not list it. */
	public synchronized LocaleInfo getLocaleInfo(int lcid) {
		getLocaleList();
		for (LocaleInfo info : localeInfos) {
			if (info.getLCID() == lcid) {
				return info;
			}
		}
		return null;
	}

	/** The Java locale of the locale with the given cv locale id, the default locale when it is not listed. */
	public synchronized Locale getLocale(int cvLocaleId) {
		getLocaleList();
		LocaleInfo info = findByCvLocaleId(cvLocaleId);
		return info == null ? Locale.getDefault() : toLocale(info);
	}

	private LocaleInfo findByCvLocaleId(int cvLocaleId) {
		for (LocaleInfo info : localeInfos) {
			if (info.getCvLocaleId() == cvLocaleId) {
				return info;
			}
		}
		return null;
	}

	private static Locale toLocale(LocaleInfo info) {
		// The display locale name is language and country joined by "_", such as "en_US".
		String[] parts = info.getDisplayLocaleName().split("_");
		return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
	}

	/**
	 * A failed request leaves the list empty and no default.
	 */
	private void load() {
		localeList = new ArrayList<IdNameItem>();
		localeInfos = new ArrayList<LocaleInfo>();
		LocaleEntity loggedIn = RuntimeContext.instance().getLoggedInLocaleInfo();
		try {
			GetLocaleListResp resp = (GetLocaleListResp) XMLServerObject.getInstance(context)
					.requestSPFromServer(new GetLocaleListReq());
			if (resp == null) {
				return;
			}
			for (LocaleInfo info : resp.getLocaleList()) {
				Locale locale = toLocale(info);
				localeInfos.add(info);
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
