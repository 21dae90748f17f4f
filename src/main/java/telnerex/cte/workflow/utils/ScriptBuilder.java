/*
 * Command-line tool that builds a SQL script registering workflow activities. The constructor
 * decodes activities.xml into a WorkflowPackage and loads the header and activity templates. parse
 * then fills the activity template once per activity with SQL literals for its properties, icon
 * and schema, and appends each result to bActivities. writeFiles saves the collected text as
 * WF_Activity.script. The steps must run in that order, since the file holds only what has been
 * appended so far.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.common.xml.JDOMStreamWriter;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.PackageManager;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.Workflow.ActivityPackage;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.WorkflowPackage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Scanner;

import org.jdom2.Element;

public class ScriptBuilder
{
	private static final String ICON_LINE_0 = "SET @icon = null";
	private static final String ICON_LINE_1 = "SET @icon = '%s'";
	private static final String ICON_LINE_2 = "SET @icon = @icon + '%s'";
	/**
	 * Placed between icon statements, never after the last one.
	 */
	private static final String ICON_LINE_END  = " + CHAR(10)\n";
			
	private File templateLocation;
	private WorkflowPackage workflowPackage;
	private String activityTemplate;
	
	public static void main(String[] args) throws Exception
	{		
		String projectLocation, outputFolder;
		
		// When any argument is given, both are read, so a single argument fails with
		// ArrayIndexOutOfBoundsException.
		if(args.length > 0) {
			projectLocation = args[0];
			outputFolder = args[1];
		} else {
			projectLocation = "C:\\Release11\\vaultcx\\Source\\CommServer\\CVWorkflowEngine"; 
			outputFolder = "c:\\temp";
		}
		
		ScriptBuilder builder = new ScriptBuilder(projectLocation);
		builder.parse();
		builder.writeFiles(outputFolder);
	}
	/**
	 * Field initializers run before the constructor body, so the buffer exists when the header is
	 * appended, and the header comes before every activity.
	 */
	private StringBuffer bActivities = new StringBuffer();
	
	private XMLStream stream = new XMLStream();
	
	public ScriptBuilder(String projectLocation) throws Exception
	{
		templateLocation = new File(projectLocation, "resource\\commvault\\cte\\workflow");
		File activitiesXml = new File(projectLocation, "resource\\commvault\\cte\\workflow\\activities\\activities.xml");
		FileInputStream is = new FileInputStream(activitiesXml);
		workflowPackage = (WorkflowPackage)XMLDecoder.decode(is, new WorkflowPackage());
		is.close();
		
		bActivities.append(WorkflowUtils.readFile(new File(templateLocation, "ActivityHeader.txt")));

		activityTemplate = 		WorkflowUtils.readFile(new File(templateLocation, "ActivityTemplate.txt"));
	}
	
	private void parse() throws Exception
	{
		for(ActivityPackage activityPackage : workflowPackage.getActivity()) {
			processActivity(activityPackage);
		}
	}
	
	private void processActivity(ActivityPackage activityPackage) throws Exception
	{
		// Each activity's class must be on the classpath; a ClassNotFoundException aborts the
		// whole build.
		Class<?> clazz = Class.forName(activityPackage.getClassName());
		ActivitySchema schema;
		
		// A schema stored with the activity is used as it is; otherwise one is generated from the
		// loaded class.
		if(activityPackage.getActivitySchema(false) == null) {
			schema = stream.generateActivitySchema(clazz);
		} else {
			schema = activityPackage.getActivitySchema();
		}
		
		JDOMStreamWriter writer = new JDOMStreamWriter();
		XMLEncoder.encode(schema, writer);
		Element schemaElement = writer.getDocument().getRootElement();
		// The encoded schema's root is renamed to activitySchema before it is serialized into the
		// template.
		schemaElement.setName("activitySchema");
		// The template must take fourteen string placeholders in this order. Most values are
		// already quoted SQL literals; the exceptions are the icon statements, the booleans
		// written as 1 or 0, and the flags from PackageManager.buildFlags.
		String item = String.format(activityTemplate, getSqlWrapper(activityPackage.getName()),
													  getSqlWrapper(activityPackage.getDisplayName(false)),
													  getSqlWrapper(activityPackage.getDescription(false)),
													  getSqlWrapper(clazz.getName()),
													  getImage(activityPackage.getIcon(false)),
													  getSqlWrapper(activityPackage.getCellClass(false)),
													  getSqlWrapper(activityPackage.getInputEditor(false)),
													  getSqlWrapper(activityPackage.getGroup(false)),
													  formatBoolean(activityPackage.getOutbound(false)),
													  formatBoolean(activityPackage.getInbound(false)),
													  PackageManager.buildFlags(activityPackage),
													  getSqlWrapper(JDOMUtil.serialize(schemaElement)),
													  getSqlWrapper(clazz.getPackage().getName()),
													  getSqlWrapper(activityPackage.getDefinition()));
		bActivities.append(item);
	}
	
	private String formatBoolean(Boolean value)
	{
		// A missing flag counts as true, so null gives "1" just like true.
		if(value == null || value)
			return "1";
		return "0";
	}
	
	private String getImage(String imageName) throws Exception
	{
		String encodedImage = null;
		
		// Without an icon name the template receives a statement that sets @icon to null;
		// otherwise the image file is read from the activities folder under the template location.
		if(imageName != null && imageName.length() > 0) {
			File imageFile = new File(templateLocation, "activities\\" + imageName);
			FileInputStream is = new FileInputStream(imageFile);
			encodedImage = WorkflowUtils.encodeImage(is);
			is.close();
			
			// emit one SQL statement per line of the encoded image
			StringBuffer buffer = new StringBuffer();
			Scanner scanner = new Scanner(encodedImage);
			int lineNum = 0;
			// Scanner splits the encoded text on whitespace. Tokens A and B give "SET @icon = 'A'
			// + CHAR(10)\nSET @icon = @icon + 'B'", and encoded text with no tokens yields an
			// empty string.
			while(scanner.hasNext()) {
				if(++lineNum == 1) {
					buffer.append(String.format(ICON_LINE_1, scanner.next()));
				} else {
					buffer.append(String.format(ICON_LINE_2, scanner.next()));
				}
				if(scanner.hasNext()) {
					buffer.append(ICON_LINE_END);
				}
			}
			scanner.close();
			
			return buffer.toString();
		}

		return ICON_LINE_0;
	}
	
	private String getSqlWrapper(String item)
	{
		// Null becomes an unquoted SQL null; otherwise single quotes are doubled, so it's becomes
		// 'it''s'.
		if(item == null)
			return "null";
		return "'" + formatSql(item) + "'";
	}
	
	private String formatSql(String item)
	{
		return item.replaceAll("'", "''");
	}
	
	private void writeFiles(String basePath) throws Exception
	{
		writeActivities(basePath);
	}
		
	private void writeActivities(String basePath) throws Exception
	{
		// The script file in basePath is created or overwritten with everything appended since
		// construction.
		FileWriter writer = new FileWriter(new File(basePath, "WF_Activity.script"));
		writer.write(bActivities.toString());
		writer.close();
	}

}
