/*
 * Stamps a request XML with a fresh authorization code. A random UUID is inserted, along with the
 * current epoch second, into APP_BLAuthorizationCode, and is then written into the request as an
 * attributes element named authCode under processinginstructioninfo. Any existing authCode
 * attributes are removed first, so the request carries a single code. Parsing and database errors
 * are only logged, and execute always returns SUCCESS.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.time.Instant;
import java.util.UUID;

public class SignRequest implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( SignRequest.class );
	
	
	@Input
	public String request;
	@Output
	public String signedRequest;
	
	
	
	
	@Override
    public AttemptStatus execute( ActivityContext context ) throws InterruptedException
	{
		// A null or empty request leaves signedRequest unset.
		if( request == null || request.equals("") )
		{
			logger.info(context.getJobId(), "Null or empty request xml." );
			return AttemptStatus.SUCCESS;
		}
		
		// Generate a random UUID
		UUID uuid = UUID.randomUUID();
		String randomUUIDString = uuid.toString();
		//Generate epoch time
		Long epochTime = Instant.now().getEpochSecond();
		WorkflowElement inputXML = null;
		WorkflowElement pi = null;
		CTEDBReservation res = null;
		try
		{
			//parse input request
			inputXML = WorkflowElement.parse(request);
			
			//save uuid in database
			StringBuffer sql = new StringBuffer();
			// The insert runs before the XML is changed; if it fails, the catch skips the
			// stamping, yet signedRequest is still set below from the parsed, unstamped XML.
			sql.append("INSERT APP_BLAuthorizationCode(authCode, created) VALUES('");
			sql.append(randomUUIDString);
			sql.append("',");
			sql.append(String.valueOf(epochTime));
			sql.append(")");
			
			res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
			PreparedStatement stmt = res.createStatement(sql.toString());
			stmt.executeUpdate();
			
			//append new UUID (in form of authCOde) to request XML
			pi = inputXML.getChild("processinginstructioninfo");
			if (pi==null)
			{
				pi = inputXML.createChild("processinginstructioninfo");
			}
			else
			{
				// Drops every child whose name attribute is authCode, so only the code added below
				// remains.
				for(WorkflowElement child : pi.getChildren())
				{
					//when a name attribute is found and its = authCode remove it 
					String nameAttr = child.getAttributeValue("name");
					if(nameAttr != null && nameAttr.equals("authCode"))
					{
						pi.removeContent(child);
					}
				}
			}
			// The value written is the UUID text, the same value just stored in the database.
			WorkflowElement attribute = pi.addChild("attributes");
			attribute.setAttribute("name", "authCode");
			attribute.setAttribute("value", randomUUIDString);
			logger.info(context.getJobId(), "Request is stamped with authcode.");

		}
		catch( EvFailureException e )
		{
			logger.error(context.getJobId(), "Error parsing XML [" + request + "]" );
		}
		catch (CTEDBException excep)
		{
			logger.error(context.getJobId(), "", excep );
			
		}
		catch( SQLException excep )
		{
			logger.error(context.getJobId(), "", excep );
		}
		finally
		{
			// The reservation is closed after success and after every caught error alike.
			if( res != null )
			{
				res.close();
			}
		}
		// inputXML is set whenever parsing succeeded, even if the database step then failed.
		if (inputXML != null) {
			this.signedRequest = inputXML.toString();
		}
		
		return AttemptStatus.SUCCESS;
	}
}
