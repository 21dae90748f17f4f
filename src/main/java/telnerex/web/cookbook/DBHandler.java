/*
 * Walks a user through three POST steps against a SQL Server database over the jTDS driver.
 * getTables.do stores the request's connection details in the session under DB_INFO and lists the
 * dbo tables. selectTableAndShowOptions.do lists the chosen table's columns and stores the table
 * under TABLE. showData.do runs a typed query or a select built from the chosen columns, then
 * renders the rows. The later steps read DB_INFO and TABLE from the session, so getTables.do must
 * come first in that session, and each step connects anew through getConn.
 */
package telnerex.web.cookbook;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.servlet.http.HttpServletRequest;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@MultiRequestHandler
public class DBHandler extends DefaultHandler {

	@RequestHandlerMethod(url = "getTables.do", requestMethod = RequestMethod.POST)
	public void handleGetTables() throws Exception {
		HttpServletRequest req = RequestContext.getRequest();
		DBInfo dbInfo = new DBInfo();
		RequestContext.getSession().setAttribute("DB_INFO", dbInfo);
		List<String> tables = getTables(dbInfo);
		req.setAttribute("TABLES", tables);
		forwardTo("/db/selectTables.jsp");
	}

	@RequestHandlerMethod(url = "selectTableAndShowOptions.do", requestMethod = RequestMethod.POST)
	public void handleSelectTableAndShowOptions() throws Exception {
		String table = getRequest().getParameter("table");
		DBInfo dbInfo = (DBInfo)RequestContext.getSession().getAttribute("DB_INFO");
		DatabaseMetaData md = getConn(dbInfo).getMetaData();
		// Null catalog, schema and column patterns match everything, so only the table name
		// narrows the result; a same-named table in several schemas contributes all their columns.
		ResultSet cols = md.getColumns(null, null, table, null);
		List<String> colNames = new ArrayList<>();
		while (cols.next()) {
			colNames.add(cols.getString("COLUMN_NAME"));
		}
		RequestContext.getSession().setAttribute("TABLE", table);
		getRequest().setAttribute("COLS", colNames);
		forwardTo("/db/selectOptions.jsp");
	}

	@RequestHandlerMethod(url = "showData.do", requestMethod = RequestMethod.POST)
	public void handleSelectColsAndShowData() throws Exception {

		String[] cols = getRequest().getParameterValues("cols[]");
		String query = getRequest().getParameter("query");
		DBInfo dbInfo = (DBInfo)RequestContext.getSession().getAttribute("DB_INFO");
		String table = (String)RequestContext.getSession().getAttribute("TABLE");
		String sql = null;
		// A non-blank query parameter takes priority; a blank or missing one falls back to
		// selecting the chosen cols from the session's table.
		if(query != null && !query.trim().equals("")) {
			sql = query;
		} else {
			// For cols [id, name] and table Orders this builds "select id,name from Orders", with
			// colAdded putting commas only between names.
			StringBuilder qBuilder = new StringBuilder("select ");
			boolean colAdded = false;
			for (String col : cols) {
				if (colAdded) {
					qBuilder.append(",");
				}
				qBuilder.append(col);
				colAdded = true;
			}
			qBuilder.append(" from ").append(table);
			sql = qBuilder.toString();
		}

		Connection conn = getConn(dbInfo);
		ResultSet rs = conn.createStatement().executeQuery(sql);

		List<List<String>> data = new ArrayList<>();
		while (rs.next()) {
			List<String> row = new ArrayList<>();
			// Values are read by the names in cols even when a typed query ran, so its result must
			// carry each of those labels; String.valueOf turns SQL NULL into the text "null".
			for(String col : cols) {
				row.add(String.valueOf(rs.getObject(col)));
			}
			data.add(row);
		}
		rs.close();
		getRequest().setAttribute("COLNAMES", Arrays.asList(cols));
		getRequest().setAttribute("DATA", data);
		forwardTo("/db/showData.jsp");
	}

	private Connection getConn(DBInfo dbInfo) throws Exception {
		// Loading the jTDS driver class registers it with DriverManager and throws if the driver
		// is not on the classpath.
		Class.forName("net.sourceforge.jtds.jdbc.Driver");
		String url = "jdbc:jtds:sqlserver://" + dbInfo.getServer() + ":" + dbInfo.getPort() + "/" + dbInfo.getDb();
		return DriverManager.getConnection(url, dbInfo.getUser(), dbInfo.getPwd());
	}

	private List<String> getTables(DBInfo dbInfo) throws Exception {
		Connection conn = getConn(dbInfo);
		List<String> tableList = new ArrayList<>();
		DatabaseMetaData md = conn.getMetaData();
		// Only the dbo schema is listed; null catalog, name pattern and types leave those
		// unrestricted.
		ResultSet tables = md.getTables(null, "dbo", null, null);
		while(tables.next()) {
			tableList.add(tables.getString("TABLE_NAME"));
		}
		return tableList;
	}

	/**
	 * Captures connection settings from the current request in its constructor, so it must be
	 * built while a request carrying them is active.
	 */
	private static class DBInfo {
		private String server;
		private Integer port;
		private String db;
		private String user;
		private String pwd;

		protected DBInfo() {
			HttpServletRequest req = RequestContext.getRequest();
			server = req.getParameter("server");
			port = LegacyRequestUtil.getIntegerParameter("port", 1433);
			db = req.getParameter("db");
			user = req.getParameter("user");
			pwd = req.getParameter("pwd");
		}

		public String getServer() { return server; }

		public Integer getPort() { return port; }

		public String getDb() { return db; }

		public String getUser() { return user; }

		public String getPwd() { return pwd; }
	}
}
