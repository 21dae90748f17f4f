/*
 * Runs a `qoperation execute` command and, when inputXml is non-empty, writes that XML to a
 * temporary UTF-8 file and adds its path with -af, unless commandArgs already holds its own -af.
 * Before execute runs, the ExecuteProcessInputs phase evaluates the inputXml expression with an
 * encoding evaluator, which also XML-escapes when escapeXml is true; the other inputs get a plain
 * evaluator. getExecutionPhases places that phase after DetermineInputs and before
 * SetActivityInputs, so the encoded text is ready when execute reads the fields. On success the
 * command output becomes outputXml, and getErrorFromOutput pulls a readable error out of XML
 * output.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.util.Base64;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.workflow.activity.CharacterEncoding;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.EvalContext;
import telnerex.cte.workflow.eval.UTFEncodingEvalutor;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.handler.DetermineInputs;
import telnerex.cte.workflow.handler.DetermineTransitions;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.RepeatActivity;
import telnerex.cte.workflow.handler.RetrieveOutputs;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringEscapeUtils;

import workflow.types.EncryptedString;

public class OperationExecute extends TokenActivity implements CharacterEncoding, PhaseHandler
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationExecute.class);
	/**
	 * Matches "-af" in any letter case only as a whole token, because \b needs a word boundary
	 * after the f: "-AF" matches but "-afx" does not.
	 */
	public static final Pattern AF_PARAM_CHECK = Pattern.compile("\\-af\\b", Pattern.CASE_INSENSITIVE);


	@Input(documentation = "xml input contents")
    public String inputXml;

	/**
	 * execute never reads this field; ExecuteProcessInputs reads the raw escapeXml element text
	 * instead to pick the evaluator for inputXml.
	 */
	@Input(documentation = "xml input contents", defaultValue="false")
	public Boolean escapeXml;

	@Input(documentation = "command line arguments")
    public String commandArgs;

    @Output(documentation = "xml output contents")
    public String outputXml;


    /**
     * Builds the command string step by step, runs it through the inherited execute(command,
     * context), and maps any EvFailureException to FAILED with the exception's message as the
     * failure reason.
     */
    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
    	File inputFile = null;

    	// With a null or empty inputXml no file is created, so inputFile stays null and no -af is
    	// ever added below.
    	if (inputXml != null && inputXml.length() > 0)
    	{
    		// A random UUID name keeps concurrent runs from overwriting each other's input file in
    		// the same temp directory.
    		String fileName = UUID.randomUUID().toString() + ".xml";
    		logger.debug(context.getJobId(), "creating file [%s] to place the inputted xml contents into", fileName);
    		inputFile = new File(WorkflowRegistry.getInstance().getGalaxyTempDir(), fileName);

    		try
    		{
    			// The encoding is given explicitly, so the file is UTF-8 whatever the platform
    			// default is.
    			OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(inputFile), "UTF-8");

    			if (inputXml != null)
    			{
    				writer.write(inputXml);
    			}

    			writer.close();
    		}
    		catch (IOException excep)
    		{
    			// A write failure fails the attempt before any command is built or run.
    			logger.error(context.getJobId(), "failed to write xml to file [" + inputFile.getAbsolutePath() + "]", excep);

    			EvMessageContainer container = new EvMessageContainer("failed to write xml to file [%s]", inputFile.getAbsolutePath());
    			context.setFailureReason(container);
    			return AttemptStatus.FAILED;
    		}
    	}

    	StringBuffer command = new StringBuffer();
    	command.append("qoperation execute");
    	if (commandArgs != null && commandArgs.length() > 0)
    	{
    		// an explicit -af in the arguments takes precedence over the generated input file
    		Matcher matcher = AF_PARAM_CHECK.matcher(commandArgs);
    		// Example: commandArgs "-af x.xml -k v" gives "qoperation execute -af x.xml -k v"; the
    		// generated file is left out of the command but is still deleted in the finally block.
    		if (matcher.find())
    		{
    			if (inputFile != null)
    			{
    				logger.info(context.getJobId(), "ignoring inputXml parameter since -af parameter " +
    						"was passed into the commandArgs parameter");
    			}

    			command.append(String.format(" %s", commandArgs));
    		}
    		else
    		{
	    		if (inputFile != null)
	        	{
	        		// Example: commandArgs "-k v" with inputXml set gives "qoperation execute -af
	        		// '<tempdir>/<uuid>.xml' -k v", so the generated path comes before the
	        		// caller's arguments.
	        		command.append(String.format(" -af '%s'", inputFile.getAbsolutePath()));
	        	}

	    		command.append(String.format(" %s", commandArgs));
    		}
    	}
    	else
    	{
    		if (inputFile != null)
    		{
    			// Without commandArgs the command is just "qoperation execute", plus the -af path
    			// when a file was written.
    			command.append(String.format(" -af '%s'", inputFile.getAbsolutePath()));
    		}
    	}

    	try
    	{
    		// The inherited runner's return value, the command output, becomes the activity's
    		// outputXml.
    		outputXml = execute(command, context);
    	}
    	catch (EvFailureException excep)
    	{
    		// exitCode and commandOutput are inherited fields. When the exit code is above 2, the
    		// raw output is still exposed as outputXml even though the attempt fails; otherwise
    		// outputXml is not assigned here.
    		if (exitCode > 2)
    		{
    			outputXml = commandOutput;
    		}

    		context.setFailureReason(excep.getMessageContainer());
    		return AttemptStatus.FAILED;
    	}
    	finally
    	{
    		// The finally block removes the temp file whether the command returns or throws.
    		if (inputFile != null)
			{
    			inputFile.delete();
			}
    	}

        return AttemptStatus.SUCCESS;
    }

    /**
     * Phase handler that evaluates the activity's input expressions. Only inputXml goes through
     * the encoding evaluator; every other child uses a plain WorkflowEvaluator, and the evaluated
     * elements are stored back on the context.
     */
    public static class ExecuteProcessInputs implements ProcessHandler
	{
		public void executeHandler(ActivityContext context) throws InterruptedException
		{
			WorkflowElement activityInputs = context.getActivityInputs();
			WorkflowEvaluator normalEval = new WorkflowEvaluator(context.getEvaluator());

			WorkflowElement escapeXmlElement = activityInputs.getChild("escapeXml");
			boolean escapeXml;
			// A missing or empty escapeXml element means false. parseBoolean is true only for
			// "true" in any case, so "yes" or "1" also mean false.
			if (escapeXmlElement != null && escapeXmlElement.getText().length() != 0)
			{
				escapeXml = Boolean.parseBoolean(escapeXmlElement.getText());
			}
			else
			{
				escapeXml = false;
			}

			WorkflowEvaluator evaluator;
			if (escapeXml)
			{
				evaluator = new XMLEscapeEvaluator(context.getEvaluator());
			}
			else
			{
				evaluator = new DefaultEncodingEvaluator(context.getEvaluator());
			}

			try
			{
				logger.debug(context.getJobId(), "begin processing expressions for encoded inputs [%s]",
				             activityInputs);
				// The name comparison ignores case, so a child named "InputXML" is encoded too.
				for (WorkflowElement e : activityInputs.getChildren())
				{
					if (e.getName().equalsIgnoreCase("inputXml"))
					{
						evaluator.processChildElement(e);
					}
					else
					{
						normalEval.processChildElement(e);
					}
				}
			}
			catch (EvFailureException excep)
			{
				// On an expression failure the status is set to PENDING and the method returns
				// without storing the partly evaluated inputs.
				logger.error(context.getJobId(), "error processing expressions in activity inputs [" +
						activityInputs + "]");
				context.setFailureReason(excep.getMessageContainer());
				context.setStatus(ProcessStatus.PENDING);
				return;
			}

			context.setActivityInputs(activityInputs);
		}
	}

	/**
	 * Tries four places in order and returns the first non-empty value: the errorString element,
	 * the errorMessage element, the errorString attribute, then the errorMessage attribute. The
	 * raw output is returned when none match, when parse returns null, or when anything throws.
	 * Example: "<r errorMessage='a'><errorString>b</errorString></r>" yields "b".
	 */
	@Override
	protected String getErrorFromOutput(int exitCode, String output)
	{
		try
		{
			WorkflowElement e = WorkflowElement.parse(output);
			if (e == null)
			{
				return output;
			}
			String ese = e.getText("//errorString");
			if (ese != null && ese.length() > 0)
			{
				return ese;
			}
			String eme = e.getText("//errorMessage");
			if (eme != null && eme.length() > 0)
			{
				return eme;
			}
			String esa = e.getText("//@errorString");
			if (esa != null && esa.length() > 0)
			{
				return esa;
			}
			String ema = e.getText("//@errorMessage");
			if (ema != null && ema.length() > 0)
			{
				return ema;
			}

			return output;
		}
		catch (Throwable e)
		{
			return output;
		}
	}

	/**
	 * Evaluator for inputXml that overrides only how evaluated values are turned into text.
	 */
	public static class DefaultEncodingEvaluator extends UTFEncodingEvalutor
	{
		public DefaultEncodingEvaluator(EvalContext eval)
		{
			super(eval);
		}

		/**
		 * null becomes the empty string. An EncryptedString becomes the marker prefix followed by
		 * the Base64 of its encrypted text bytes. Any other value is passed through String.valueOf
		 * and then EncoderUtil.encodeString.
		 */
		protected String getStringValue(Object obj)
		{
			if (obj == null)
			{
				return "";
			}
			else if (obj instanceof EncryptedString)
			{
				// encrypted values are passed on base64-encoded behind a marker prefix
				EncryptedString password = (EncryptedString) obj;
				// getBytes() with no argument uses the platform default charset.
				String temp = Base64.encodeToString(password.getEncryptedText().getBytes());
				return "||#5!" + temp;
			}
			else
			{
				return EncoderUtil.encodeString(String.valueOf(obj));
			}
		}
	}

	/**
	 * Used when escapeXml is true; it applies the parent's encoding first and XML-escapes the
	 * result last.
	 */
	public static class XMLEscapeEvaluator extends DefaultEncodingEvaluator
	{
		public XMLEscapeEvaluator(EvalContext eval)
		{
			super(eval);
		}

		@Override
		protected String getStringValue(Object obj)
		{
			return StringEscapeUtils.escapeXml(super.getStringValue(obj));
		}
	}

	/**
	 * Order matters: ExecuteProcessInputs must run after DetermineInputs and before
	 * SetActivityInputs, so the encoded inputs are what get assigned to the fields that
	 * ExecuteActivity uses.
	 */
	public ProcessHandler[] getExecutionPhases()
	{
		return new ProcessHandler[] { new DetermineInputs(), new ExecuteProcessInputs(), new SetActivityInputs(),
		                              new ProcessOnEnter(), new ExecuteActivity(), new ProcessOnExit(),
		                              new RetrieveOutputs(), new RepeatActivity(), new DetermineTransitions() };
	}
}
