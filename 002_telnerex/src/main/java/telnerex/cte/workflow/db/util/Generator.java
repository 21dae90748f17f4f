/*
 * Reads a list file of SQL definition paths and directives and produces Java source for each
 * table, view or stored procedure it names. Configuration lives in static fields: runCS and runWF
 * set paths, directive lines in the list set the package and base classes, and every builder reads
 * those fields when it is constructed. execute walks the list, createClass finds the first
 * definition in each SQL file, and the matching write method parses it into FieldData objects.
 * Those are handed to ClassBuilder, ResultBuilder or ProcBuilder, which write the files.
 */
package telnerex.cte.workflow.db.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Generator {
	/**
	 * Shared mutable settings read by every write method. They are not reset between runs, so a
	 * package or base class set by one list stays in force for the next list unless that list sets
	 * it again.
	 */
	public static String FILE_PATH = "";
	public static String INPUT_FILE = "";
	public static String OUTPUT_PATH = "";
	public static String DB_PACKAGE = "";
	public static String PACKAGE_NAME = "";
	public static String BASETABLECLASS = "";
	public static String BASEPROCEDURECLASS = "";

	public static void main(String[] args) throws Exception {
		runCS();
		runWF();
	}

	public static void runCS() throws Exception {
		FILE_PATH = "C:/Release11/vaultcx/Source/CommServer/";
		INPUT_FILE = "C:/Release11/vaultcx/Source/CommServer/CVWorkflowEngine/resource/telnerex/cte/workflow/WF_CommServe.lst";
		OUTPUT_PATH = "C:/Release11/vaultcx/Source/CommServer/CVWorkflowEngine/src";
		DB_PACKAGE = "telnerex.cte.db";
		execute();
	}

	public static void runWF() throws Exception {
		FILE_PATH = "C:/Release11/vaultcx/Source/CommServer/";
		INPUT_FILE = "C:/Release11/vaultcx/Source/CommServer/CVWorkflowEngine/resource/telnerex/cte/workflow/WF_Engine.lst";
		OUTPUT_PATH = "C:/Release11/vaultcx/Source/CommServer/CVWorkflowEngine/src";
		DB_PACKAGE = "telnerex.cte.db";
		execute();
	}

	private static void execute() throws Exception {
		// Output paths are joined by plain concatenation, so a separator is appended once here.
		if (!OUTPUT_PATH.endsWith("/") && !OUTPUT_PATH.endsWith("\\")) {
			OUTPUT_PATH = OUTPUT_PATH + "/";
		}
		File inputFile = new File(INPUT_FILE);
		if (inputFile.exists()) {
			FileReader fileReader = new FileReader(inputFile);
			BufferedReader br = new BufferedReader(fileReader);
			String line = null;
			while ((line = br.readLine()) != null) {
				line = line.trim();
				// Blank lines and lines starting with # are ignored.
				if (line.length() <= 0 || line.startsWith("#")) {
					continue;
				}
				// Directives take effect for the SQL entries listed after them, because builders
				// capture PACKAGE_NAME and the base classes when constructed. Each directive takes
				// the second whitespace-separated token, e.g. ":PACKAGE a.b.c" gives "a.b.c".
				if (line.startsWith(":")) {
					if (line.toUpperCase().startsWith(":PACKAGE")) {
						String[] parts = StringUtils.split(line);
						PACKAGE_NAME = parts[1];
					} else if (line.toUpperCase().startsWith(":BASETABLECLASS")) {
						String[] parts = StringUtils.split(line);
						BASETABLECLASS = parts[1];
					} else if (line.toUpperCase().startsWith(":BASEPROCEDURECLASS")) {
						String[] parts = StringUtils.split(line);
						BASEPROCEDURECLASS = parts[1];
					}
				} else {
					// Failures are caught per entry, so a missing file or an unsupported type
					// skips only that entry and the rest of the list still runs.
					try {
						File sqlFile = new File(FILE_PATH + line);
						if (sqlFile.exists()) {
							System.out.println("Processing " + sqlFile.getName());
							createClass(sqlFile);
						} else {
							throw new Exception("sql file " + FILE_PATH
									+ line + " does not exist");
						}
					} catch (Exception e) {
						e.printStackTrace(System.err);
					}
				}
			}
		} else {
			throw new Exception("could not find input list file " + INPUT_FILE);
		}
	}

	public static void createClass(File file) throws Exception {
		FileReader fileReader = new FileReader(file);
		BufferedReader br = new BufferedReader(fileReader);
		try {
			String line = null;
			String name = null;
			boolean processedFile = false;
			while ((line = br.readLine()) != null) {
				// The comment check runs before trim, so only comment lines starting at column 0
				// are skipped.
				if (line.startsWith("//"))
					continue;
				line = line.trim();
				// For "create table dbo.Jobs (", parts[1] is "table" and parts[2] "dbo.Jobs". The
				// name token must be followed by whitespace to be split off cleanly.
				if (line.toLowerCase().startsWith("create")) {
					String[] parts = StringUtils.split(line);
					if (parts[1].equalsIgnoreCase("table")) {
						processedFile = true;
						name = parts[2];
						StringBuilder sb = new StringBuilder();
						sb.append(line + "\n");
						while ((line = br.readLine()) != null) {
							line = line.trim();
							sb.append(line + "\n");
							// A line containing ");;" ends the table body. That terminator is also
							// what writeTableClass searches for.
							if (line.indexOf(");;") > -1) {
								break;
							}
						}
						writeTableClass(name, sb.toString());
						// Only the first definition in a file is processed. Any later one is
						// ignored.
						break;
					} else if (parts[1].equalsIgnoreCase("view")) {
						processedFile = true;
						name = parts[2];
						// Views are read again from the file itself, because their columns come
						// from :OUT lines and not from the create statement.
						writeViewClass(name, file);
						break;
					}
				} else if (line.toUpperCase().startsWith(":PROCNAME")) {
					String[] parts = StringUtils.split(line);
					processedFile = true;
					name = parts[1];
					StringBuilder sb = new StringBuilder();
					sb.append(line + "\n");
					while ((line = br.readLine()) != null) {
						line = line.trim();
						sb.append(line + "\n");
						if (line.toUpperCase().startsWith("END PROCEDURE;")) {
							break;
						}
					}
					writeProcClass(name, sb.toString());
					break;
				}
			}
			// A file with no recognised definition is reported as an error rather than silently
			// skipped.
			if (!processedFile) {
				throw new Exception("could not process file " + file.getName());
			}
		} finally {
			fileReader.close();
			br.close();
		}
	}

	public static void writeTableClass(String name, String table)
			throws Exception {
		ClassBuilder builder = new ClassBuilder(name, PACKAGE_NAME,
				BASETABLECLASS, DB_PACKAGE);
		// Takes the text between the first "(" and the ");;" after it. For "create table T (\nid
		// int IDENTITY,\nname varchar(50)\n);;" the definition is the two column lines.
		int idx1 = table.indexOf("(");
		int idx2 = table.indexOf(");;", idx1);
		String definition = table.substring(idx1 + 1, idx2).trim();
		StringReader reader = new StringReader(definition);
		BufferedReader br = new BufferedReader(reader);
		Map<String, FieldData> fields = new HashMap<String, FieldData>();
		try {
			String line = null;
			while ((line = br.readLine()) != null) {
				if (line.length() > 0 && !line.startsWith("//")) {
					String[] parts = StringUtils.split(line);
					// Key clauses look up columns already put in the map, so they must appear
					// after the columns they name. For "primary key (a, b)" both a and b are
					// flagged.
					if (parts[0].equalsIgnoreCase("primary")
							|| parts[0].equalsIgnoreCase("CONSTRAINT")) {
						// key columns are listed between the parentheses
						int nam1 = line.indexOf("(");
						int nam2 = line.indexOf(")", nam1);
						String sKeys = line.substring(nam1 + 1, nam2);
						String[] keys = sKeys.split(",");
						for (String k : keys) {
							FieldData f = fields.get(k.trim());
							f.setPrimaryKey(true);
						}
						continue;
					} else if (parts[0].equals("foreign")) {
						continue;
					}
					String fName = parts[0];
					// For "name varchar(50)," parts[0] is "name" and parseType turns parts[1] into
					// "varchar".
					String fType = parseType(parts[1]);
					if (parts.length >= 5 && parts[4].equalsIgnoreCase("DEFAULT")) {
					}
					FieldData field = new FieldData(fName, fType);
					if (parts.length > 2 && parts[2].equalsIgnoreCase("IDENTITY")) field.setIdentity(true);
					fields.put(fName, field);
					// The map serves key lookup only. The builder keeps declaration order, which
					// sets the column ordinals.
					builder.addField(field);
				}
			}
		} finally {
			br.close();
			reader.close();
		}
		builder.writeClass(OUTPUT_PATH);
	}

	public static void writeProcClass(String name, String proc)
			throws Exception {
		// One procedure yields two classes: :PARAM lines become procedure parameters in
		// ProcBuilder, and :DECLARE lines become fields of the ResultBuilder class.
		ResultBuilder cb = new ResultBuilder(name, PACKAGE_NAME,
				ClassType.PROC, DB_PACKAGE);
		ProcBuilder pb = new ProcBuilder(name, PACKAGE_NAME, BASEPROCEDURECLASS, DB_PACKAGE);

		StringReader reader = new StringReader(proc);
		BufferedReader br = new BufferedReader(reader);
		try {
			String line = null;
			while ((line = br.readLine()) != null) {
				if (line.toUpperCase().startsWith(":PARAM")) {
					String[] parts = StringUtils.split(line);
					FieldData field = new FieldData(parts[1],
							parseType(parts[2]));
					pb.addParam(field);
				} else if (line.toUpperCase().startsWith(":DECLARE")) {
					String[] parts = StringUtils.split(line);
					FieldData field = new FieldData(parts[1],
							parseType(parts[2]));
					cb.addField(field);
				}
			}
		} finally {
			br.close();
			reader.close();
		}

		cb.writeClass(OUTPUT_PATH);
		pb.writeClass(OUTPUT_PATH);

	}

	public static void writeViewClass(String name, File view)
			throws Exception {
		ResultBuilder builder = new ResultBuilder(name, PACKAGE_NAME,
				ClassType.VIEW, DB_PACKAGE);

		FileReader fileReader = new FileReader(view);
		BufferedReader br = new BufferedReader(fileReader);
		try {
			String line = null;
			while ((line = br.readLine()) != null) {
				// Each ":OUT name type" line adds one view column, in file order.
				if (line.toUpperCase().startsWith(":OUT")) {
					String[] parts = StringUtils.split(line);
					FieldData field = new FieldData(parts[1],
							parseType(parts[2]));
					builder.addField(field);
				}
			}
		} finally {
			br.close();
			fileReader.close();
		}

		builder.writeClass(OUTPUT_PATH);
	}

	/**
	 * Drops a size suffix or one trailing comma: "varchar(50)," becomes "varchar", and "int,"
	 * becomes "int".
	 */
	private static String parseType(String type) throws Exception {
		int sizeStart = type.indexOf("(");
		if (sizeStart > -1) {
			type = type.substring(0, sizeStart);
		} else if (type.endsWith(",")) {
			type = type.substring(0, type.length() - 1);
		}
		return type.trim();
	}
}
