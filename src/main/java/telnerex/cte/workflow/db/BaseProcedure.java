/*
 * Runs a stored procedure on a reserved connection: it builds the call text, binds the parameters,
 * executes the query and fills the caller's storage object from the result. Afterwards it closes
 * the result, the statement and the reservation. When the whole call takes at least the registry's
 * alert time, it logs the procedure name, its inputs and the timings.
 */
package telnerex.cte.workflow.db;

import telnerex.cte.db.CTEDBColumn;
import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBProcedure;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.db.CTEDBStorage;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class BaseProcedure extends CTEDBProcedure {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(BaseProcedure.class);
	/**
	 * Read once when the class loads. It is compared with differences of WorkflowUtils.getNow(),
	 * which the log message reports as seconds.
	 */
	private static final int		ALERT_TIME	=	WorkflowRegistry.getInstance().getAlertQueryTime();
	
    public BaseProcedure(CTEDBConnection connection) {
		super(connection);
	}
    
    /**
     * Joins the parameter values with commas and shows a null as "null". For example, values 7,
     * null and abc give "7,null,abc". Used only in the slow-call log line.
     */
    private String getInputs()
    {
    	StringBuffer			sb			=	new StringBuffer();    	
    	boolean					appendComma	=	false;
    	
    	for(CTEDBColumn c : m_params)
    	{
    		if (appendComma)
    		{
    			sb.append(",");    			
    		}
    		
    		appendComma = true;
    		sb.append(String.valueOf((Object) c.getValue()));    		
    	}
    	
    	return sb.toString();    	
    }
    
    /**
     * st marks the start of the whole call, and qt and eqt bracket execution plus population. An
     * exception is rethrown before the timing check, so failed calls are never logged as slow.
     */
    protected CTEDBStorage executeQuery( CTEDBStorage instance) throws CTEDBException {
   	
    	int						st 			=	WorkflowUtils.getNow();
    	int						qt 			=	0;
    	int						eqt			=	0;
        CTEDBReservation	res			=	m_conn.createReservation();            
        PreparedStatement	stmt		= 	null;
        ResultSet			result		=	null;
        try{
            String ps = buildProcStatement();    
            
            try{
                stmt = res.createStatement(ps);            
            }
            catch(CTEDBException excep){
                throw new CTEDBException("error creating statement for procedure [" + getName() + "]", excep);
            }        
            
            setParameters(stmt);
            
            qt = WorkflowUtils.getNow();            
            
            try {            	
                result = stmt.executeQuery();                
            }
            catch( SQLException excep){
                throw new CTEDBException("error executing procedure [" + getName() + "]", excep);
            }        

			populateResult(result, (CTEDBStorage) instance);
			
			eqt = WorkflowUtils.getNow();            
        }
        finally{
        
        	// Resources are closed in reverse order of creation. Close errors are swallowed so
        	// they cannot hide an exception already thrown, and the reservation is always
        	// released.
        	if ( result != null )
        	{
        		try{ result.close(); }
        		catch( SQLException excep){}
        	}
        	
        	if ( stmt != null )
        	{
        		try{ stmt.close(); }
        		catch( SQLException excep){}
        	}
        	
        	res.close();
        }
        
        int						tt			=	WorkflowUtils.getNow() - st;
        
        if (tt >= ALERT_TIME)
        {
        	logger.info("stored procedure [%s %s], time=[%s] seconds, total=[%s] seconds", getName(), getInputs(), (eqt-qt), tt);
        }
        
        return (CTEDBStorage) instance;

    }

}
