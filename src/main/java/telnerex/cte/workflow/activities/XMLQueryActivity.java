/*
 * Runs an XPath query over an XML string through XMLQuery and puts the converted value into the
 * result output. An empty xml or xpath ends the activity as SUCCESS without touching result. An
 * unset output type or list flag gets a default before the query runs.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.XMLQuery;

import workflow.types.SimpleType;

/**
 * Activity used for executing the xpath query on an xml document.<br/>
 * See {@link telnerex.cte.workflow.utils.XMLQuery XMLQuery} for details
 * 
 */
public class XMLQueryActivity implements Activity {

	/** The logger instance. */
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(
			XMLQueryActivity.class );
	
	/** Input parameters */
	@Input (documentation="the xml blob to perform the query on")
	public String xml;
	
	/**
	 * Checked the same way as xml: null or empty skips the query instead of failing.
	 */
	@Input (documentation="the xpath query to execute")
	public String xpath;
	
	@Input (defaultValue="String",
			documentation="determines the type the xpath result should be converted to")
	public SimpleType outputType;
	
	/**
	 * execute turns a null here into true, which differs from the false given as defaultValue.
	 */
	@Input (defaultValue="false",
			documentation="allows the query to return a list of values")
	public Boolean outputAsList;
	
	/** Output parameters */
	@Output
	public Object result;

	@Override
	public AttemptStatus execute( ActivityContext context )
	throws InterruptedException
	{
		// make sure we have xml and an xpath entry
		if ( xml == null || xml.length() == 0 )
		{
			// A missing input is logged at info level and still counts as success, so result keeps
			// whatever value it had before.
			logger.info( context.getJobId(), "xml input parameter into activity is null" );
			
			return AttemptStatus.SUCCESS;
		}
		
		if ( xpath == null || xpath.length() == 0 )
		{
			logger.info( context.getJobId(), "xpath input parameter into activity is null" );
			
			return AttemptStatus.SUCCESS;
		}
		
		// This has to run before the query, because XMLQuery.query receives the flag directly.
		if ( outputAsList == null )
		{
			// default to true
			outputAsList = true;
		}
		
		if ( outputType == null )
		{
			// default to string
			outputType = SimpleType.String;
		}
		
		try
		{
			// Both conversion to outputType and list handling happen inside XMLQuery.query. Its
			// failures arrive as EvFailureException.
			result = XMLQuery.query( xml, xpath, outputType, outputAsList );
		}
		catch ( EvFailureException excep )
		{
			// The exception's message container becomes the failure reason, and result is left
			// unchanged.
			context.setFailureReason( excep.getMessageContainer() );
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}

}
