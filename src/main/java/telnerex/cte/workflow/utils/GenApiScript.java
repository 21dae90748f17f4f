/*
 * Command-line generator for an SQL script that registers API activities. It reads ApiMapping.lst,
 * maps each line to a request class, derives an activity schema from that class, and appends one
 * filled-in template entry per line. After parsing, all entries are written to
 * WF_ApiActivities.script in the output folder.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.common.xml.JDOMStreamWriter;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.Workflow.ActivitySchema;

import java.io.File;
import java.io.FileWriter;
import java.util.Scanner;

import org.jdom2.Element;

/**
 * Generates the sql bindings for the activities
 * 
 *
 */
public class GenApiScript {

	private static final String classRoot = "telnerex.cte.workflow.web";
	
	public static void main(String[] args) throws Exception {
		String projectLocation;
		String outputFolder;
		
		// When arguments are given, both the project location and the output folder are required;
		// fixed defaults are used only when there are none.
		if (args.length > 0) {
			projectLocation = args[0];
			outputFolder = args[1];
		} else {
			projectLocation = "C:\\Release11\\vaultcx\\Source\\CommServer\\CVWorkflowEngine";
			outputFolder = "c:\\temp";
		}
		
		
		GenApiScript builder = new GenApiScript(projectLocation);
		builder.parse();
		builder.writeFiles(outputFolder);
	}
	
	private File templateLocation;
	private String activityTemplate;
	
	public GenApiScript(String projectLocation) throws Exception {
		templateLocation = new File(projectLocation, "resource\\commvault\\cte\\workflow\\api");
		activityTemplate = WorkflowUtils.readFile(new File(templateLocation, "sql_template.txt"));
	}
	
	private void parse() throws Exception {
		File file = new File(templateLocation, "ApiMapping.lst");
		Scanner scanner = new Scanner(file);
		while (scanner.hasNextLine()) {
			String nextLine = scanner.nextLine().trim();
			
			if (nextLine.length() > 0) {
				// Each non-blank line is "name | request". For example, "Foo |
				// a.b.Workflow.GetReq" gives the name Foo and the class
				// telnerex.cte.workflow.web.Workflow_GetReq, built from the request's last two
				// dotted parts.
				String[] parts = nextLine.split("\\|");
				String name = parts[0].trim();
				String requestMessage = parts[1].trim();
				
				String[] classNameParts = requestMessage.split("\\.");
				String className = classNameParts[classNameParts.length-2]+ "_" + classNameParts[classNameParts.length-1];
				
				Class<?> clazz = Class.forName(classRoot + "." + className);
				
				processActivity(name, clazz);
			}
		}
		scanner.close();
	}
	
	private StringBuffer bActivities = new StringBuffer();
	private XMLStream stream = new XMLStream();
	
	private void processActivity(String name, Class<?> clazz) throws Exception {
		ActivitySchema schema = stream.generateActivitySchema(clazz);
		JDOMStreamWriter writer  = new JDOMStreamWriter();
		XMLEncoder.encode(schema, writer);
		
		final Element schemaElement = writer.getDocument().getRootElement();
		// The root is renamed so that every stored schema starts with an activitySchema element.
		schemaElement.setName("activitySchema");
		
		// Template arguments in order: the name twice, an empty string, the class name, the
		// serialized schema and the package name, each quoted for SQL.
		String item = String.format(activityTemplate, getSqlWrapper(name), getSqlWrapper(name), getSqlWrapper(""),
				getSqlWrapper(clazz.getName()), getSqlWrapper(JDOMUtil.serialize(schemaElement)), getSqlWrapper(clazz.getPackage().getName()));
		
		bActivities.append(item);
	}
	
	private String getSqlWrapper(String item) {
		if (item == null) {
			return "null";
		}
		
		// Single quotes are doubled for SQL literals, so it's becomes 'it''s', while null gives
		// the unquoted keyword null.
		return "'" + formatSql(item) + "'";
	}
	
	private String formatSql(String item) {
		return item.replaceAll("'", "''");
	}
	
	private void writeFiles(String basePath) throws Exception {
		writeActivities(basePath);
	}
	
	private void writeActivities(String basePath) throws Exception {
		FileWriter writer = new FileWriter(new File(basePath, "WF_ApiActivities.script"));
		writer.write(bActivities.toString());
		writer.close();
	}
}
