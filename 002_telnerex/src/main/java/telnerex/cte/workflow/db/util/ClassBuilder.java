/*
 * Generates the Java source of a table row class from a parsed table definition and writes it
 * under the output root in its package folder. A caller creates the builder, adds columns with
 * addField in declaration order, then calls writeClass once. The emitted class has static select
 * overloads, one public column field per column, constructors that register those fields through
 * initialize, and getName, getType, newInstance and setValues overrides. The choice between a
 * custom base class and the default CTEDBTableRow decides which constructors are emitted and how
 * newInstance creates a copy.
 */
package telnerex.cte.workflow.db.util;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;

public class ClassBuilder {
	/**
	 * Table name exactly as passed in, so a "dbo." prefix is kept here and emitted by the
	 * generated getName, while the class name drops it.
	 */
	private final String name;
	private final String packageName;
	private final String dbPackage;
	private final String className;
	/**
	 * An empty string selects CTEDBTableRow. It must be non-null because writeClass calls length()
	 * on it.
	 */
	private final String baseClass;
	/**
	 * Insertion order sets each column's 1-based ordinal in the generated field initialisers and
	 * its order in initialize.
	 */
	private final Vector<FieldData> fields = new Vector<FieldData>();

	public ClassBuilder(String name, String packageName, String baseClass, String dbPackage) throws Exception {
		this.packageName = packageName;
		this.dbPackage = dbPackage;
		this.name = name;
		this.baseClass = baseClass;
		// Case-insensitive prefix check: "dbo.Jobs" and "DBO.Jobs" both give the class name
		// "Jobs_t".
		if(name.toLowerCase().startsWith("dbo.")) {
			name = name.substring(4);
		}
		this.className = name + "_t";
	}

	public void addField(FieldData field) {
		this.fields.add(field);
	}
	
	protected String getPackagePath() {
		return convertPackageToPath(this.packageName);
	}
	
	/**
	 * Adds a trailing slash so writeFile can append the file name directly, e.g. "a.b.c" becomes
	 * "a/b/c/".
	 */
	protected String convertPackageToPath(String packageName) {
		return StringUtils.replace(packageName, ".", "/") + "/";
	}
	
	public String getType() {
		return "CTEDBStorageType.CTEDB_TABLE";
	}

	/**
	 * Builds the whole source in memory first, so nothing is written unless every column has been
	 * appended.
	 */
	public void writeClass(String outputPath) throws Exception {
		String tab = "    ";
		String doubleTab = "        ";
		String spacer = " ";
		String qoute = "\"";
		StringBuffer buffer = new StringBuffer();
		buffer.append("package ").append(this.packageName).append(";\n\n");
		// Java forbids nothing here, but importing the class's own package is unnecessary, so the
		// wildcard import is added only for a different package.
		if(!this.packageName.equals(this.dbPackage))
			buffer.append("import ").append(this.dbPackage).append(".*;\n");
		buffer.append("import java.util.List;\n");
		buffer.append("\n");
		buffer.append("public class ").append(this.className).append(" extends ");
		if(this.baseClass.length() > 0) {
			buffer.append(this.baseClass);
		} else {
			buffer.append("CTEDBTableRow");
		}
		buffer.append(" {");
		buffer.append("\n\n");
		// Each static select overload creates a throwaway instance and delegates to its
		// executeSelect, so callers need no row object.
		buffer.append(tab).append("public static List<").append(this.className).append("> select() throws CTEDBException {\n");
		buffer.append(doubleTab).append("return new ").append(this.className).append("().executeSelect();\n");
		buffer.append(tab).append("}\n\n");
		buffer.append(tab).append("public static List<").append(this.className).append("> select(final String sWhere) throws CTEDBException {\n");
		buffer.append(doubleTab).append("return new ").append(this.className).append("().executeSelect(sWhere);\n");
		buffer.append(tab).append("}\n\n");
		buffer.append(tab).append("public static List<").append(this.className).append("> select(final String sWhere, final String sOrderBy) throws CTEDBException {\n");
		buffer.append(doubleTab).append("return new ").append(this.className).append("().executeSelect(sWhere, sOrderBy);\n");
		buffer.append(tab).append("}\n\n");
		for(int i = 0; i < this.fields.size(); i++) {
			FieldData f = this.fields.get(i);
			buffer.append(tab);
			buffer.append("public ");
			buffer.append(f.getDataType());
			buffer.append(spacer);
			buffer.append(f.getName());
			buffer.append(" = new ");
			buffer.append(f.getDataType());
			buffer.append("(");
			buffer.append(qoute).append(f.getName()).append(qoute).append(", ");
			// With columns id and name, the output is `new CTEDBInteger("id", 1, true, true)` and
			// `new CTEDBString("name", 2, false, false)`.
			buffer.append(i+1).append(", ");
			buffer.append(f.isPrimaryKey().toString()).append(", ");
			buffer.append(f.isIdentitiy().toString());
			buffer.append(");");
			buffer.append("\n");
		}
		buffer.append("\n");
		// A no-arg constructor is emitted only for a custom base class. With CTEDBTableRow only
		// the connection constructor exists.
		if(this.baseClass.length() > 0) {
			buffer.append(tab).append("public ").append(this.className).append("() {").append("\n");
			buffer.append(doubleTab).append("super();").append("\n");
			buffer.append(doubleTab).append("this.initialize();").append("\n");
			buffer.append(tab).append("}");
			buffer.append("\n\n");
		} 
		buffer.append(tab).append("public ").append(this.className).append("(CTEDBConnection connection) {").append("\n");
		buffer.append(doubleTab).append("super(connection);").append("\n");
		buffer.append(doubleTab).append("this.initialize();").append("\n");
		buffer.append(tab).append("}");
		buffer.append("\n\n");
		
		buffer.append(tab).append("protected void initialize() {\n");
		// Clearing first means a second call to initialize re-registers the columns without
		// duplicating them.
		buffer.append(doubleTab).append("this.getColumnStorage().clear();\n");
		for(FieldData f : fields) {
		buffer.append(doubleTab).append("this.getColumnStorage().add(").append(f.getName()).append(");\n");
		}
		buffer.append(tab).append("}\n\n");
		
		buffer.append(tab).append("public String getName() {\n");
		buffer.append(doubleTab).append("return ").append(qoute).append(this.name).append(qoute).append(";\n");
		buffer.append(tab).append("}\n\n");
		
		buffer.append(tab).append("public CTEDBStorageType getType() {\n");
		buffer.append(doubleTab).append("return ").append(this.getType()).append(";\n");
		buffer.append(tab).append("}\n\n");
		
		buffer.append(tab).append("public ").append(this.className).append(" newInstance() {\n");
		// Matches the constructors emitted above: without a custom base there is no no-arg
		// constructor, so the copy reuses this row's connection.
		if(this.baseClass.length() > 0)
			buffer.append(doubleTab).append("return new ").append(this.className).append("();\n");
		else
			buffer.append(doubleTab).append("return new ").append(this.className).append("(this.getConnection());\n");
		buffer.append(tab).append("}\n\n");
		
		buffer.append(tab).append("public void setValues(").append(this.className).append(" row) {\n");
		buffer.append(doubleTab).append("super.setValues(row);\n");
		buffer.append(tab).append("}\n\n");
		
		buffer.append("}");
		
		this.writeFile(buffer.toString(), outputPath);
	}

	private void writeFile(String output, String outputPath) throws Exception {
		String oPath = outputPath + this.getPackagePath();
		File fPath = new File(oPath);
		// Creates any missing package folders. FileWriter then replaces an existing file of the
		// same name.
		fPath.mkdirs();
		String classFile = oPath + this.className + ".java"; 
		System.out.println("writing file " + classFile);
		FileWriter writer = new FileWriter(oPath + this.className + ".java");
		writer.write(output);
		writer.close();
	}
	
}
