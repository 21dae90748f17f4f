/*
 * Renders a tabular result as delimited text in the output field. A single data set, or the first
 * element of a list, becomes one line per row with values joined by the chosen delimiter,
 * optionally preceded by a line of column names. A null input leaves output unset and still
 * reports success.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

import workflow.types.Delimiter;
import workflow.types.data.DataRow;
import workflow.types.data.DataSet;

public class ResultSetToText implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ResultSetToText.class);
	
	
	@Input
	public Object resultSet;
	
	@Input(defaultValue="Comma")
	public Delimiter delimiter;
	
	@Input(defaultValue="false")
	public boolean headers;
	
	@Output
	public String output;
	
	
	
	
	@Override
    public AttemptStatus execute(ActivityContext context)
		throws InterruptedException
	{
		if( resultSet == null )
		{
			return AttemptStatus.SUCCESS;
		}
		
		DataSet ds;
		if( resultSet instanceof List )
		{
			// Only element 0 of a list is rendered; any further elements are ignored.
			ds = (DataSet)((List)resultSet).get(0);
		}
		else
		{
			ds = (DataSet)resultSet;
		}
		
		StringBuffer sb = new StringBuffer();
		if( headers )
		{
			for( int i=0; i<ds.getColumnCount (); i++)
			{
				// The delimiter goes only between columns, so three columns give "a,b,c" with no
				// trailing separator.
				if( i > 0 )
				{
					sb.append( delimiter.getDelimiter() );
				}
				
				sb.append(ds.getColumnName(i));
			}
			// The header line always ends with a newline, so the first data row starts on its own
			// line.
			sb.append("\n");
		}
		
		for(int r=0; r<ds.getRowCount (); r++)
		{
			// A newline is written before every row except the first, so two rows give "r1\nr2"
			// with no trailing line break.
			if( r > 0 )
			{
				sb.append("\n");
			}
			
			DataRow row = (DataRow)ds.getRows().get(r);
			for(int c=0; c<row.getColumnCount (); c++)
			{
				if( c > 0 )
				{
					sb.append( delimiter.getDelimiter() );
				}
				/* 
				 * Append empty string for null values.
				 */
				if(row.get(c) == null) {
					sb.append("");
				} else {
					sb.append(String.valueOf((Object) row.get(c)));
				}
				
			}
		}
		
		output = sb.toString();
		
		return AttemptStatus.SUCCESS;
	}
}
