/*
 * Keeps one process-wide factory and hands out a cached IDAService per application type, creating
 * each service on its first request.
 */
package telnerex.ida.common.services;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.net.IdNameItem;

import java.util.HashMap;

public class IDAServiceFactory implements CommCellAware
{
	private IContext context;
	public IContext getContext() {
		return context;
	}

	/**
	 * Set on the first call to instance; later calls return it and ignore their context argument.
	 */
	static IDAServiceFactory m_self = null;
	HashMap map = null;

	private IDAServiceFactory(IContext context){
		this.context = context;
		map = new HashMap();
	}

	public static IDAServiceFactory instance(IContext context) {
		if (m_self == null)
			m_self = new IDAServiceFactory(context);
		return m_self;
	}

	public IDAService getIDAService(int appType) {
		IDAService service =  null ;
		// Services are cached under the decimal string of the type, so type 81 is stored under
		// "81" and reused on every later request.
		String idString  = ""+ appType;
		// Only type 81 builds a service, a SQLIDAService; every other type returns null and caches
		// nothing.
		switch(appType) {
			case 81:
			{
				if (map.containsKey(idString)) {
					service = (IDAService) map.get(idString);
				} else {
					service = new SQLIDAService(this.getContext(), new IdNameItem(81,  CommonStringBank.SQL_Application.getI18n()));
					map.put(idString, service);
				}
				break;
			}
		}
		return service;
	}




}
