/*
 * Decides whether an incoming request XML carries a valid one-time authorization code and reports
 * the result in signed. The request is parsed, and the first processing instruction child whose
 * name attribute is authCode supplies the code. That code is looked up in APP_BLAuthorizationCode
 * through a connection reservation taken from WorkflowProperties. A match sets signed to true and
 * deletes the row, so the same code cannot sign a second request. Parse and database errors are
 * only logged: signed keeps its value and the activity still returns SUCCESS.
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
import java.sql.ResultSet;
import java.sql.SQLException;

public class IsRequestSigned implements Activity{

    private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(IsRequestSigned.class);
    
    /**
     * Raw request XML; null or empty input ends the activity at once with signed still false.
     */
    @Input
    public String request;
    
    /**
     * Starts false and becomes true only after a code is found and matched by the lookup.
     */
    @Output
    public Boolean signed = false;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException {

        if(request == null || request.equals(""))
        {
            logger.info(context.getJobId(), "Null or empty request xml.");
            return AttemptStatus.SUCCESS;
        }
        
        WorkflowElement inputXML = null;
        WorkflowElement pi = null;
        // Both reservations are declared outside the try so the finally block can close whichever
        // ones were opened, even when a statement throws.
        CTEDBReservation resQuery = null;
        CTEDBReservation resUpdate = null;
        // Starts empty so that a request without an authCode instruction falls into the "not
        // available" branch below.
        String authCode = "";
        
        try{
            inputXML = WorkflowElement.parse(request);
            pi  = inputXML.getChild("processinginstructioninfo");
            if(pi != null)
            {
                // Only the first child named authCode with a value is used; the break skips any
                // later duplicates.
                for(WorkflowElement child : pi.getChildren())
                {
                    String nameAttr = child.getAttributeValue("name");
                    String valueAttr = child.getAttributeValue("value");
                    if(nameAttr != null && nameAttr.equals("authCode") && valueAttr != null)
                    {
                        authCode = valueAttr;
                        break;
                    }
                }
                if(authCode != null && !authCode.equals(""))
                {
                    logger.info(context.getJobId(), "Validating authcode.");
                    
                    StringBuffer sql = new StringBuffer();
                    sql.append("SELECT 1 FROM APP_BLAuthorizationCode WHERE authCode = ?");

                    resQuery = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
                        
                    PreparedStatement stmt = resQuery.createStatement(sql.toString());
                    stmt.setString(1, authCode);
                    ResultSet rs = stmt.executeQuery();
                    // SELECT 1 yields the literal 1 for a matching row, read here as the string
                    // "1"; no row means the code is unknown.
                    if(rs.next())
                    {
                        String value = rs.getString(1);
                        if( value != null && value.equals("1"))
                        {
                            logger.info(context.getJobId(), "Authcode is valid.");
                            // Set before the delete runs; if the delete throws, the SQLException
                            // is logged and signed is already true.
                            signed = true;
                            StringBuffer deleteSQL = new StringBuffer();
                            deleteSQL.append("DELETE APP_BLAuthorizationCode WHERE authCode = ?");
                            
                            // The delete uses its own reservation, separate from the one that ran
                            // the lookup.
                            resUpdate = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
                            
                            PreparedStatement deleteSTMT = resUpdate.createStatement(deleteSQL.toString());
                            deleteSTMT.setString(1, authCode);
                            deleteSTMT.executeUpdate();
                        }
                        else
                        {
                            logger.info(context.getJobId(), "Authcode is invalid.");
                        }
                    }                    
                    else
                    {
                        logger.info(context.getJobId(), "Invalid Authcode.");   
                    }
                }
                else
                {
                    logger.info(context.getJobId(), "Authcode not available in request xml.");
                }
            }else
            {
                logger.info(context.getJobId(), "Processing instruction not available in request xml.");
            }
        }
        catch(EvFailureException excep)
        {
            // The whole request XML is written to the log when it cannot be parsed.
            logger.error(context.getJobId(), "Error parsing XML [" + request + "]");
        }
        catch(CTEDBException excep)
        {
            logger.error(context.getJobId(), "database exception", excep);
        }
        catch(SQLException excep)
        {
            logger.error(context.getJobId(), "database exception", excep);
        }
        finally 
        {
            // Closing here covers every exit from the try, including the caught exceptions.
            if (resQuery != null)
            {
                resQuery.close();
            }
            if (resUpdate != null)
            {
                resUpdate.close();
            }
        }
        
        // Returned on every path, so callers learn the outcome only from signed.
        return AttemptStatus.SUCCESS;
    }
    
    
}
