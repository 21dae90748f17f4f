/*
 * Runs a Python function, or a method on a stateful Python object, as a workflow activity, and
 * only for engine-admin users. execute() builds the script text with getScript(), writes it to a
 * uniquely named .py file, and for a class with saved state also writes a .clz file beside it. It
 * then runs the interpreter and drains the process output. On exit code 0 it reads the return
 * value from the .out file and, for a class, reads the new field values and pickle state from the
 * .clz file and copies them back into the PythonClass. Every failure records a reason on the
 * context and returns FAILED.
 */
package telnerex.cte.workflow.python;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.Capability;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.StreamGobbler;
import telnerex.tools.python.ExecutionResults;
import telnerex.tools.python.PythonUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import workflow.types.EncryptedString;

public abstract class PythonActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(PythonActivity.class);

	/**
	 * Set only on the success path, from the value read out of the .out file.
	 */
	@Output
	public Object returnValue;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		// Users who are not engine admins go to the else branch: nothing is written or run, and
		// the failure names the agent-management capability.
		if (context.getContext().isEngineAdmin()) {
			String pythonScript;
			try {
				pythonScript = getScript();
			}
			catch (IOException excep) {
				logger.error(context.getJobId(), "failed to build python script", excep);
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_BUILD_SCRIPT");
				context.setFailureReason(container);
				return AttemptStatus.FAILED;
			}

			// A random UUID gives each run its own .py/.out/.clz files sharing one base name. The
			// generated script passes its own path (__file__) to WorkflowUtils, and the Java side
			// then looks for the sibling files by that same base name.
			String uname = UUID.randomUUID().toString();
			// The base directory is concatenated with no separator added, so it must already end
			// with one.
			File scriptFile = new File(PythonUtil.getBaseDirectory() + uname + ".py");
			File outFile = new File(PythonUtil.getBaseDirectory() + uname + ".out");
			File serFile = new File(PythonUtil.getBaseDirectory() + uname + ".clz");

			try {
				PythonUtil.writeFile(scriptFile, pythonScript);
				logger.debug(context.getJobId()
						, String.format("built python script [%s]:", scriptFile.getAbsolutePath()), pythonScript);
			}
			catch (IOException excep) {
				logger.error(context.getJobId()
						, "failed to write python script to file [" + scriptFile.getAbsolutePath() + "]", excep);
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_BUILD_SCRIPT");
				context.setFailureReason(container);
				return AttemptStatus.FAILED;
			}

			if (getPythonClass() != null) {
				try {
					// Only non-empty state is written. With none, getScript() constructs the
					// object fresh instead of restoring it, so both places must agree on this
					// test.
					if (getPythonClass().serializedData != null && getPythonClass().serializedData.length() > 0) {
						FileWriter writer = new FileWriter(serFile);
						writer.write(getPythonClass().serializedData);
						writer.close();
					}
				}
				catch (IOException excep) {
					logger.error(context.getJobId()
							, "failed to write python class serialization data to file [" + serFile.getAbsolutePath() + "]", excep);
					EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_BUILD_SCRIPT");
					context.setFailureReason(container);
					return AttemptStatus.FAILED;
				}
			}

			int exitValue;
			String commandOutput;
			String commandError;
			ExecutionResults results = new ExecutionResults();
			try {
				// Runtime.exec(String) splits the command on whitespace, so the script path must
				// not contain spaces.
				String command = "python.exe " + scriptFile.getAbsolutePath();
				logger.info(context.getJobId(), "executing python command [%s]", command);
				Runtime runtime = Runtime.getRuntime();
				Process process = runtime.exec(command);
				// Both streams are read on their own threads while the process runs, so the child
				// cannot stall on a full pipe. The threads are joined after waitFor() so the
				// buffers are complete before they are read.
				StreamGobbler errorGobbler = new StreamGobbler(process.getErrorStream(), "ERROR");
				StreamGobbler outputGobbler = new StreamGobbler(process.getInputStream(), "OUTPUT");
				errorGobbler.start();
				outputGobbler.start();
				// An interrupt here propagates out of execute() as InterruptedException; only
				// IOException is turned into a FAILED status.
				exitValue = process.waitFor();
				errorGobbler.join();
				outputGobbler.join();
				commandOutput = outputGobbler.getBuffer().toString();
				commandError = errorGobbler.getBuffer().toString();
			}
			catch (IOException excep) {
				logger.error(context.getJobId(), "failed to execute python script [" + scriptFile.getAbsolutePath() + "]", excep);
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_EXECUTE_SCRIPT", scriptFile.getAbsolutePath());
				context.setFailureReason(container);
				return AttemptStatus.FAILED;
			}

			logger.debug(context.getJobId(), "python command execution output [%s]", commandOutput);
			// Exit code 0 is the only success path; any other value is reported through the parsed
			// stderr text.
			if (exitValue == 0) {
				try {
					PythonUtil.populateResults(results, outFile);
				}
				catch (Exception excep) {
					logger.error(context.getJobId(), "error retrieving results from python script [" + scriptFile.getAbsolutePath() + "]", excep);
					EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_RESULTS", scriptFile.getAbsolutePath());
					context.setFailureReason(container);
					return AttemptStatus.FAILED;
				}

				if (getPythonClass() != null) {
					// With a class, the script's exportKlazz call is expected to leave the .clz
					// file behind, so its absence fails the run even though the exit code was 0.
					if (!serFile.exists()) {
						logger.error(context.getJobId(), "python class result file [" + serFile.getAbsolutePath() + "] does not exist");
						EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_RESULTS", serFile.getAbsolutePath());
						context.setFailureReason(container);
						return AttemptStatus.FAILED;
					}

					DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
					DocumentBuilder db;
					Document doc;
					try {
						// the result file needs no DTD, so external entities are never resolved
						dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
						dbf.setExpandEntityReferences(false);
						db = dbf.newDocumentBuilder();
						doc = db.parse(serFile);
					}
					catch (Exception excep) {
						logger.error(context.getJobId(), "time out occurred executing python script [" + scriptFile.getAbsolutePath() + "]", excep);
						EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_PARSE_FILE", serFile.getAbsolutePath());
						context.setFailureReason(container);
						return AttemptStatus.FAILED;
					}

					// Each child of the data element becomes a map entry keyed by its name
					// attribute; if two children share a name, the later one wins.
					Element data = PythonUtil.getFirstElementByName(doc.getDocumentElement(), "data");
					List<Element> fields = PythonUtil.getChildElements(data);
					// This replaces any field map that populateResults may already have set.
					results.fieldValues = new HashMap<String, Object>();
					for (Element e : fields) {
						String name = e.getAttribute("name");
						Object value = PythonUtil.parseValueElement(e);
						results.fieldValues.put(name, value);
					}
					Element pickle = PythonUtil.getFirstElementByName(doc.getDocumentElement(), "pickle");
					if (pickle == null) {
						logger.error(context.getJobId(), "python result file [" + serFile.getAbsolutePath()
								+ "] is missing serialization element ["
								+ "pickle" + "]");
						EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_RESULTS", serFile.getAbsolutePath());
						context.setFailureReason(container);
						return AttemptStatus.FAILED;
					}
					// The pickle text becomes the object's new saved state at the end of
					// execute(), so the next run restores the object instead of constructing it.
					results.serializationData = pickle.getTextContent();
				}

				// Files are removed only here on the success path, when the registry setting
				// equals DELETE_ALL or DELETE_SUCCESS; every FAILED return skips this block and
				// leaves the files on disk.
				if (WorkflowRegistry.getInstance().getPythonCleanup() == ScriptTask.DELETE_ALL.toInt()
						|| WorkflowRegistry.getInstance().getPythonCleanup() == ScriptTask.DELETE_SUCCESS.toInt()) {
					if (scriptFile.exists()) {
						scriptFile.delete();
					}
					if (outFile.exists()) {
						outFile.delete();
					}
					if (serFile.exists()) {
						serFile.delete();
					}
				}

				returnValue = results.returnObject;
				if (getPythonClass() != null) {
					try {
						// Any reflection error, such as a property with no matching public field,
						// fails the activity with the exception's message as the reason.
						getPythonClass().update(results.fieldValues);
					}
					catch (Exception excep) {
						logger.error(context.getJobId(), "failed to update field in python class [%s]" + getPythonClass());
						EvMessageContainer container = new EvMessageContainer(excep.getMessage());
						context.setFailureReason(container);
						return AttemptStatus.FAILED;
					}
					// Saved only after update() succeeds, so a failed update keeps the previous
					// state.
					getPythonClass().serializedData = results.serializationData;
				}
				return AttemptStatus.SUCCESS;
			}
			else {
				EvMessageContainer container;
				try {
					// If the stderr text cannot be parsed, the parse exception's message becomes
					// the failure reason instead.
					String pyError = PythonUtil.parsePythonError(commandError);
					logger.error(context.getJobId(), "python script returned failure, value [" + exitValue + "], message [" + pyError + "]");
					container = new EvMessageContainer(pyError);
				}
				catch (IOException excep) {
					logger.error(context.getJobId(), "python script returned failure value [" + exitValue + "], message [" + commandError + "]");
					container = new EvMessageContainer(excep.getMessage());
				}
				context.setFailureReason(container);
				return AttemptStatus.FAILED;
			}
		}
		else {
			logger.error(context.getJobId(), "user [" + context.getContext().getUserName() + "] requires administrative access to execute python modules");
			EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY"
					, context.getContext().getUserName()
					, Capability.AGENT_MANAGEMENT.getDisplayName()
					, WorkflowProperties.getInstance().getClient().getClientName());
			context.setFailureReason(container);
		}
		// Reached only from the non-admin branch; every other path returns earlier.
		return AttemptStatus.FAILED;
	}

	/**
	 * Emits, in order: imports, logger set-up named after the module, optional object set-up, one
	 * assignment per argument, the call, then export lines that hand results back through files
	 * named after the script.
	 */
	public String getScript() throws IOException {
		// The prefixed names keep the generated object and result variables, and the class
		// constructor arguments, from clashing with the plain argument names assigned below.
		String classVar = "_YY_obj";
		String classPropPrefix = "_XX_";
		String valueVar = "_YY_value";

		StringBuffer script = new StringBuffer();
		script.append("from AutomationUtils import WorkflowUtils" + "\n");
		script.append(String.format("from %s import %s" + "\n", getPythonPackage(), getPythonModule()));
		script.append("from AutomationUtils import loghelper" + "\n");
		script.append("from AutomationUtils.loghelper import initializeLogger_new, getLog, setLog" + "\n");
		script.append(String.format("logdir, logFile, log = initializeLogger_new(\"%s\")" + "\n", getPythonModule()));
		script.append("setLog(log)" + "\n");

		// Example: class properties a and b with no saved state produce "_XX_a = …", "_XX_b = …",
		// then "_YY_obj = Mod.Cls(_XX_a,_XX_b)", with the values formatted by getPythonValue. If
		// state is saved, the object is restored with importKlazz instead.
		if (getPythonClass() != null) {
			if (getPythonClass().serializedData == null || getPythonClass().serializedData.length() == 0) {
				PythonProperty[] props = getPythonClass().getProperties();
				StringBuffer classParms = new StringBuffer();
				for (int i = 0; i < props.length; i++) {
					String value = getPythonValue(props[i].getProperty());
					String pName = classPropPrefix + props[i].getName();
					script.append(String.format("%s = %s"+ "\n", pName, value));
					// A comma goes before every name except the first, so three names give
					// "x,y,z".
					if (i > 0) {
						classParms.append(",");
					}
					classParms.append(pName);
				}
				script.append(String.format("%s = %s.%s(%s)" + "\n", classVar, getPythonClass().getPythonModule(), getPythonClass().getClassName(), classParms.toString()));
			}
			else {
				script.append(String.format("%s = WorkflowUtils.importKlazz(__file__)" + "\n", classVar));
			}
		}

		PythonProperty[] props = getProperties();
		StringBuffer parms = new StringBuffer();
		for (int i = 0; i < props.length; i++) {
			String value = getPythonValue(props[i].getProperty());
			script.append(String.format("%s = %s" + "\n", props[i].getName(), value));
			if (i > 0) {
				parms.append(",");
			}
			parms.append(props[i].getName());
		}

		// With a class, the method is called on the object and the object is exported again, so
		// its new state reaches the .clz file. Without one, a module-level function is called.
		if (getPythonClass() != null) {
			script.append(String.format("%s = %s.%s(%s)" + "\n", valueVar, classVar, getPythonMethod(), parms.toString()));
			script.append(String.format("WorkflowUtils.exportKlazz(__file__,%s)" + "\n", classVar));
		}
		else {
			script.append(String.format("%s = %s.%s(%s)" + "\n", valueVar, getPythonModule(), getPythonMethod(), parms.toString()));
		}
		script.append(String.format("WorkflowUtils.exportvalue(__file__,%s)" + "\n", valueVar));
		return script.toString();
	}

	public abstract PythonProperty[] getProperties();

	public abstract String getPythonPackage();

	public abstract String getPythonModule();

	public abstract String getPythonMethod();

	public abstract PythonClass getPythonClass();

	public String getPythonValue(Object arg) throws IOException {
		// An EncryptedString is passed to Python as its encrypted text, escaped and double-quoted;
		// nothing is decrypted here.
		if (arg instanceof EncryptedString) {
			return "\"" + PythonUtil.escapeString(((EncryptedString) arg).getEncryptedText()) + "\"";
		}
		return PythonUtil.java2Python(arg);
	}
}
