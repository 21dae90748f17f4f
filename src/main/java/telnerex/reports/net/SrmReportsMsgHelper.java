/*
 * Builds and sends the report-service requests: report catalogs, single report details, report
 * columns and generic enumerator values. It is marked as a singleton and obtained through the
 * CommCellFactory for a context. Its constructor prepares two headers that carry the default
 * locale id and the current user id. Every request reuses the shared header field and sends
 * through XMLServerObject, casting the reply to the matching response type. Report catalogs are
 * cached per report type for the life of the instance, while the other queries go to the server on
 * every call.
 */
package telnerex.reports.net;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.MsgGetLocales;
import telnerex.msgs.SRMReports.GetRSReportColumnReq;
import telnerex.msgs.SRMReports.GetRSReportColumnResp;
import telnerex.msgs.SRMReports.GetReportEnumeratorsReq;
import telnerex.msgs.SRMReports.GetReportEnumeratorsResp;
import telnerex.msgs.SRMReports.GetReportsReq;
import telnerex.msgs.SRMReports.GetReportsResp;
import telnerex.msgs.SRMReports.Header;
import telnerex.msgs.SRMReports.RSReportColumnInfo;
import telnerex.msgs.SRMReports.RSReportEnumeratorValue;
import telnerex.msgs.SRMReports.RSReportInfo;
import telnerex.msgs.SRMReports.ReportGUIHeaderNode;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Singleton
public class SrmReportsMsgHelper implements CommCellAware {

	private Map<Integer, List<RSReportInfo>> reportListCache = new HashMap<Integer, List<RSReportInfo>>();
	private Header header;
	private ReportGUIHeaderNode reportHeader;
	private IContext context;

	/**
	 * Both headers take the default locale id. Only the report GUI header also gets the country
	 * and language, and only when that id resolves to a Locale.
	 */
	private SrmReportsMsgHelper(IContext context) {
		this.context = context;
		this.header = new Header();
		header.setLocaleId(MsgGetLocales.getInstance(getContext()).getDefaultLocale().getId());
		header.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);

		reportHeader = new ReportGUIHeaderNode();
		reportHeader.setLocaleId(MsgGetLocales.getInstance(getContext()).getDefaultLocale().getId());
		Locale locale = MsgGetLocales.getInstance(getContext()).getLocale(reportHeader.getLocaleId());
		if(locale!=null){
			reportHeader.setLocaleCountry(locale.getCountry());
			reportHeader.setLocaleLanguage(locale.getLanguage());
		}
		reportHeader.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
	}

	public static SrmReportsMsgHelper instance(IContext context) {
		// Callers get the instance from the factory bound to the context, never from the private
		// constructor; no constructor arguments are supplied here.
		return (SrmReportsMsgHelper)(CommCellFactory.instance(context).createInstance(SrmReportsMsgHelper.class, new Object[0]));
	}

	public ReportGUIHeaderNode getReportHeader() {
		return reportHeader;
	}

	public List<RSReportColumnInfo> getReportColumns(int reportId) {
		GetRSReportColumnReq req = new GetRSReportColumnReq();
		req.setHeader(header);
		req.setReportId(reportId);
		GetRSReportColumnResp resp = (GetRSReportColumnResp)XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, BaseFrame.instance(), null);
		return resp.getColumns();
	}

	/**
	 * Has no cache of its own; GenericEnum caches the result per type.
	 */
	public List<RSReportEnumeratorValue> getGenericEnums(int enumType){
		GetReportEnumeratorsReq req = new GetReportEnumeratorsReq();
		req.setHeader(header);
		req.setReportEnumType(enumType);
		GetReportEnumeratorsResp resp = (GetReportEnumeratorsResp)XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, BaseFrame.instance(), null);
		return resp.getEnumValues();
	}

	public List<RSReportInfo> getAllReports() {
		// Type 0 is the catalog key used for all reports, so it shares that cache entry.
		return getReportCatalogs(0);
	}

	public RSReportInfo getReportDetails(int reportId) {
		GetReportsReq req = new GetReportsReq();
		req.setHeader(header);
		req.setReportId(reportId);
		GetReportsResp resp = (GetReportsResp)XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, BaseFrame.instance(), null);
		List<RSReportInfo> rsReports = resp.getRsReports();
		// Only the first report in the reply is returned, and a null or empty list yields null.
		return (rsReports!=null && !rsReports.isEmpty() ) ? rsReports.get(0) : null;
	}

	public List<RSReportInfo> getReportCatalogs(int reportType){
		// A cached null counts as a miss, so a reply with no report list is requested again next
		// time. A non-null list is kept and returned as the same object on later calls.
		List<RSReportInfo> rst = reportListCache.get(reportType);
		if (rst == null) {
			GetReportsReq req = new GetReportsReq();
			req.setHeader(header);
			req.setType(reportType);
			GetReportsResp resp = (GetReportsResp)XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, BaseFrame.instance(), null);
			rst = resp.getRsReports();
			reportListCache.put(reportType,rst);
		}
		return rst;
	}

	@Override
	public IContext getContext() {
		return context;
	}

}
