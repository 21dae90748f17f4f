/*
 * Generates the Java source of a stored procedure wrapper class, named after the procedure with a
 * "_p" suffix, and writes it into its package folder under the output root. Parameters are added
 * with addParam in declaration order, then writeClass is called once. The emitted class declares
 * one public field per parameter, registers them in m_params in every constructor, and offers
 * executeList and executeQuery typed to the matching "_t" row class. An empty base class name
 * selects CTEDBProcedure and drops the no-arg constructor.
 */
package telnerex.cte.workflow.db.util;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;

public class ProcBuilder {
	private final String name;
	private final String packageName;
	private final String dbPackage;
	private final String className;
	/**
	 * Name of the row class that the generated execute methods construct and return, e.g.
	 * "GetJobs_t" for procedure "GetJobs".
	 */
	private final String tableClass;
	private final String baseClass;
	private final Vector<FieldData> params = new Vector<FieldData>();

	public ProcBuilder(String name, String packageName, String baseClass, String dbPackage) throws Exception {
		this.packageName = packageName;
		this.dbPackage = dbPackage;
		this.baseClass = baseClass;
		// Unlike ClassBuilder, the "dbo." prefix is stripped from the stored name too, so the
		// generated getName returns "GetJobs" for "dbo.GetJobs".
		if (name.toLowerCase().startsWith("dbo.")) {
			this.name = name.substring(4);
		} else {
			this.name = name;
		}
		this.className = this.name + "_p";
		this.tableClass = this.name + "_t";
	}

	private String getPackagePath() {
		return StringUtils.replace(this.packageName, ".", "/") + "/";
	}

	public String getType() {
		return "CTEDBStorageType.CTEDB_PROCEDURE";
	}

	public void addParam(FieldData field) {
		this.params.add(field);
	}

	public void writeClass(String outputPath) throws Exception {
		String tab = "    ";
		String doubleTab = "        ";
		String spacer = " ";
		String qoute = "\"";
		StringBuffer buffer = new StringBuffer();
		buffer.append("package ").append(this.packageName).append(";\n\n");
		if(!this.packageName.equals(this.dbPackage))
			buffer.append("import ").append(this.dbPackage).append(".*;\n");
		buffer.append("import java.util.List;\n");
		buffer.append("\n");
		buffer.append("public class ").append(this.className).append(" extends ");
		if(this.baseClass.length() > 0) {
			buffer.append(this.baseClass);
		} else {
			buffer.append("CTEDBProcedure");
		}	
		buffer.append(" {");
		buffer.append("\n\n");
		for (int i = 0; i < this.params.size(); i++) {
			FieldData f = this.params.get(i);
			buffer.append(tab);
			buffer.append("public ");
			buffer.append(f.getDataType());
			buffer.append(" ");
			buffer.append(f.getName());
			buffer.append(" = new ");
			buffer.append(f.getDataType());
			buffer.append("(");
			buffer.append(qoute).append(f.getName()).append(qoute).append(", ");
			// Parameter ordinals start at 1 in declaration order, so the first :PARAM line becomes
			// position 1.
			buffer.append(i + 1).append(", ");
			buffer.append(f.isPrimaryKey().toString()).append(", ");
			buffer.append(f.isIdentitiy().toString());
			buffer.append(");");
			buffer.append("\n");
		}
		buffer.append("\n");
		// Every emitted constructor adds the parameters to m_params in the same order as the field
		// ordinals. The no-arg constructor exists only for a custom base class.
		if(this.baseClass.length() > 0) {
			buffer.append(tab).append("public ").append(this.className).append("() {").append("\n");
			buffer.append(doubleTab).append("super();").append("\n");
			for(FieldData f : this.params) {
				buffer.append(doubleTab).append("this.m_params.add(").append(f.getName()).append(");\n");
			}
			buffer.append(tab).append("}");
			buffer.append("\n\n");
		}
		buffer.append(tab).append("public ").append(this.className)
				.append("(CTEDBConnection connection) {").append("\n");
		buffer.append(doubleTab).append("super(connection);")
				.append("\n");
		for(FieldData f : this.params) {
			buffer.append(doubleTab).append("this.m_params.add(").append(f.getName()).append(");\n");
		}
		buffer.append(tab).append("}");
		buffer.append("\n\n");
		buffer.append(tab).append("public String getName() {\n");
		buffer.append(doubleTab).append("return ").append(qoute).append(this.name).append(qoute).append(";\n");
		buffer.append(tab).append("}\n\n");
		buffer.append(tab).append("public CTEDBStorageType getType() {\n");
		buffer.append(doubleTab).append("return ").append(this.getType()).append(";\n");
		buffer.append(tab).append("}\n\n");
		
		// Both methods pass a fresh instance of the "_t" row class to the base implementation.
		// executeQuery casts the single result back to that type.
		buffer.append(tab).append("public List<").append(this.tableClass).append("> executeList() throws CTEDBException {\n");
		buffer.append(doubleTab).append("return super.executeList(new ").append(this.tableClass).append("());\n");
		buffer.append(tab).append("}\n\n");
		buffer.append(tab).append("public ").append(this.tableClass).append(" executeQuery() throws CTEDBException {\n");
		buffer.append(doubleTab).append("return (").append(this.tableClass).append(") super.executeQuery(new ")
				.append(this.tableClass).append("());\n");
		buffer.append(tab).append("}\n\n");

		buffer.append("}");
		this.writeFile(buffer.toString(), outputPath);
	}

	private void writeFile(String output, String outputPath) throws Exception {
		String oPath = outputPath + this.getPackagePath();
		File fPath = new File(oPath);
		// Creates any missing package folders. An existing file with the same class name is
		// overwritten.
		fPath.mkdirs();
		String classFile = oPath + this.className + ".java";
		System.out.println("writing file " + classFile);
		FileWriter writer = new FileWriter(oPath + this.className + ".java");
		writer.write(output);
		writer.close();
	}

}
