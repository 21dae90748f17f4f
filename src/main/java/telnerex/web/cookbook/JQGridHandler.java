/*
 * Feeds a jqGrid with thirty generated invoice rows. Both POST endpoints go through handle, which
 * takes the target from the injected RequestUtil and calls handleRequest. Only for loadData.do
 * does it build one page of rows, wrap it in a JQTableData with fixed totals and store its string
 * form under GRID_JSON. Every target then continues to the base handleRequest.
 */
package telnerex.web.cookbook;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.model.JQTableData;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler to show and load jqGrid
 * 
 */
@MultiRequestHandler
public class JQGridHandler extends DefaultHandler {

	@Inject private RequestUtil reqUtil;
	@RequestHandlerMethod(url = "loadData.do", requestMethod = RequestMethod.POST)
	public void handle() {
		HttpServletRequest request = getRequest();
		HttpServletResponse response = getResponse();
		ServletContext servletContext = getServletContext();
		String url = reqUtil.getTarget();
		handleRequest(url,request, response, servletContext);
		
	}

	@Override
	public void handleRequest(String url, HttpServletRequest request, HttpServletResponse response, ServletContext servletContext) {
		
		if("loadData.do".equals(url)){
			// The page and rows parameters must be present integers, or Integer.parseInt throws
			// NumberFormatException.
			int page = Integer.parseInt(request.getParameter("page"));
			int rows = Integer.parseInt(request.getParameter("rows"));
			List<GridRow> list = buildDummyData(page, rows);
			JQTableData resp = new JQTableData(false, new String[]{"id", "invdate", "name", "tax", "total", "note"});
			// The fixed 30 records over 3 pages match the thirty rows buildDummyData makes at ten
			// rows per page.
			resp.setTotalRecords(30);
			resp.setTotalPages(3);
			resp.setCurrentPage(page);
			resp.setRows(list);
			request.setAttribute("GRID_JSON", resp.toString());
		}
		super.handleRequest(url, request, response, servletContext);
	}
	
	@RequestHandlerMethod(url = "jqgrid.do", requestMethod = RequestMethod.POST)
	public void handleRequestForJdgrid(){
		handle();
	}
	
	private List<GridRow> buildDummyData(int page, int size) {
		List<GridRow> rows = new ArrayList<>();
		for(int i = 1; i <31; i++){
			// Tax and total come from Math.random, so they lie in [0, 1) and differ on each call;
			// note is passed before tax and total.
			rows.add(new GridRow(i, "2012-02-02", "Name _" + i, "Note " + i, Math.random(), Math.random()));
		}
		// Offsets step by ten whatever size is asked: page 2 with size 10 gives start 10 and end
		// 20, rows 11 to 20, while page 0 or 1 starts at 0.
		int start = page > 1 ? (page - 1) * 10 : 0;
		int end = start + size;
		// When end passes thirty, as with page 3 and size 15 giving 20 to 35, null is returned
		// rather than a shorter list; otherwise the result is a subList view.
		if(start <= rows.size() && end <= rows.size()){
			return  rows.subList(start, end);
		}
		return null;
	}
	
	public static class GridRow {
		public GridRow(int id, String invdate, String name, String note, double tax, double total) {
			this.id = id;
			this.invdate = invdate;
			this.name = name;
			this.note = note;
			this.tax = tax;
			this.total = total;
		}
		int id;
		String invdate;
		String name;
		String note;
		double tax;
		double total;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getInvdate() {
			return invdate;
		}

		public void setInvdate(String invdate) {
			this.invdate = invdate;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getNote() {
			return note;
		}

		public void setNote(String note) {
			this.note = note;
		}

		public double getTax() {
			return tax;
		}

		public void setTax(double tax) {
			this.tax = tax;
		}

		public double getTotal() {
			return total;
		}

		public void setTotal(double total) {
			this.total = total;
		}
	}
}
