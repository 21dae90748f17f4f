/*
 * Creates the tables of one of the engine's two databases in an H2 database, run in its SQL Server
 * mode, that stands in for the SQL Server one. The table definitions ship as resources in
 * telnerex/cte/workflow/db/<folder>/ (engine: the engine's own database, cs: the CommServe's); each
 * file holds statements ended by ";;". Files that define a stored procedure (":PROCNAME") are
 * skipped; files named NAME_data.sql (rows) run after all others. The tables are made once, when
 * the database holds none yet. WorkflowConnection calls
 * this through the INIT part of the URL it builds for an "h2:" instance.
 */
package telnerex.cte.workflow.db;

import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

public class H2Schema
{
	private static final String ROOT = "telnerex/cte/workflow/db/";

	public static synchronized void load(Connection conn, String folder) throws Exception
	{
		try (Statement st = conn.createStatement();
			 ResultSet tables = st.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = SCHEMA()")) {
			if (tables.next() && tables.getInt(1) > 0) {
				return;
			}
		}
		for (String file : list(folder)) {
			String sql;
			try (InputStream in = H2Schema.class.getClassLoader().getResourceAsStream(ROOT + folder + "/" + file)) {
				sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			if (sql.startsWith(":PROCNAME")) {
				continue;
			}
			try (Statement st = conn.createStatement()) {
				for (String statement : sql.split(";;")) {
					if (statement.trim().length() > 0) {
						st.execute(statement);
					}
				}
			}
		}
	}

	/** The .sql files of the resource folder, whether it lies in a directory or in a jar. */
	private static List<String> list(String folder) throws Exception
	{
		URL url = H2Schema.class.getClassLoader().getResource(ROOT + folder);
		List<String> files = new ArrayList<String>();
		if (url.getProtocol().equals("jar")) {
			String prefix = ROOT + folder + "/";
			Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
			while (entries.hasMoreElements()) {
				String name = entries.nextElement().getName();
				if (name.startsWith(prefix) && name.endsWith(".sql")) {
					files.add(name.substring(prefix.length()));
				}
			}
		} else {
			for (String name : new File(url.toURI()).list()) {
				if (name.endsWith(".sql")) {
					files.add(name);
				}
			}
		}
		Collections.sort(files);
		// rows (NAME_data.sql) go in once every table is made
		List<String> data = new ArrayList<String>();
		for (String name : files) {
			if (name.endsWith("_data.sql")) {
				data.add(name);
			}
		}
		files.removeAll(data);
		files.addAll(data);
		return files;
	}
}
