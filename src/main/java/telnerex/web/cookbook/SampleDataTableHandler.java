/*
 * Supplies a bootstrap datatable with ten generated invoice rows. Both POST endpoints lead to
 * handleRequest, which reads the target from RequestUtil. Only for sampleDataTableLoadData.do does
 * it fill a DataTableData seeded with the sEcho parameter and store its JSON under DATATABLE_JSON.
 * Every target then passes to the base handleRequest.
 */
package telnerex.web.cookbook;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.model.DataTableData;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Handler to load bootstrap datatable
 *
 */
@MultiRequestHandler
public class SampleDataTableHandler extends DefaultHandler {

	@Inject private RequestUtil reqUtil;
	@RequestHandlerMethod(url = "sampleDataTable.do", requestMethod = RequestMethod.POST)
	public void handleRequest() {
		HttpServletRequest request = getRequest();
		HttpServletResponse response = getResponse();
		ServletContext servletContext = getServletContext();
		String url = reqUtil.getTarget();
		if("sampleDataTableLoadData.do".equals(url)){
				DataTableData tableData = new DataTableData(request.getParameter("sEcho"));
				List<String[]> rows = createSampleData(10);
				tableData.setAaData(rows);
				// All rows go out in one response, so the displayed and total record counts are
				// both the list size.
				tableData.setiTotalDisplayRecords(rows.size());
				tableData.setiTotalRecords(rows.size());
				request.setAttribute("DATATABLE_JSON", tableData.toJson());
		}
		super.handleRequest(url,request, response, servletContext);
	}
	
	@RequestHandlerMethod(url = "sampleDataTableLoadData.do", requestMethod = RequestMethod.POST)
	public void handleRequestForSampleDataTableLoadData(){
		handleRequest();
	}
			
	private List<String[]> createSampleData(int records){
		List<String[]> rows = new ArrayList<>();
		Random rnd = new Random();
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
		for(int i = 1; i < records + 1; i++){
			String invNo = "" + i;
			// Dates fall within about the last 23 days, between 2,000,000,000 ms before now and
			// just before now.
			Date rndDate = new Date(System.currentTimeMillis() -  2000000000L + rnd.nextInt(2000000000));
			String clientName = "Client " + i; 
			int amount = rnd.nextInt(5000);
			// Amounts run from 0 to 4999 and tax is 8% of them, truncated, so 1234 gives $98.
			String tax = "$" + (int)(amount * .08); 
			String total = "$" + amount; 
			String notes = "some note #" + i; 
			rows.add(new String[]{invNo , df.format(rndDate), clientName,  tax , total, notes});
		}
		return rows;
	}
	
}
