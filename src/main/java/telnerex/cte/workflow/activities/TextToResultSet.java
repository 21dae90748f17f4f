/*
 * Parses delimited text line by line into a DataSet. The first line fixes the column metadata.
 * With headers it supplies the column names and is not added as a row; otherwise the columns are
 * named "" with their index. Every later row is stored against that metadata.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.apache.commons.lang.StringUtils;

import workflow.types.Delimiter;
import workflow.types.data.DataRow;
import workflow.types.data.DataSet;
import workflow.types.data.MetaData;

/**
 * Converts a textual based result sets to an arrays of values of a ResultSet's objects.  By default each column
 * in a row will be labeled by their zero based index number and can be modified by specifying that the the
 * first row contains the header of each column..
 * 
 *
 */
public class TextToResultSet implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(TextToResultSet.class);
	
	/**
	 * The text to convert into the output.
	 */
	@Input
	public String text;
	
	/**
	 * How columns are separated in the result sets.
	 */
	@Input(defaultValue = "Comma")
	public Delimiter delimiter;
	
	/**
	 * Whether the first row contains the header of each column.
	 */
	@Input(defaultValue = "false")
	public boolean headers;
	
	/**
	 * The converted result rows based on the passed in text
	 */
	@Output
	public DataSet resultSet;
	
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException
	{
		// A fresh empty DataSet is set first, so null or empty text still yields an empty result
		// rather than an earlier one.
		resultSet = new DataSet();
		if (text == null || text.length() == 0)
			return AttemptStatus.SUCCESS;
		
		MetaData meta = null;
		int size = 0;
		Scanner scanner = new Scanner(text);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			
			// splitPreserveAllTokens keeps empty fields, so "a,,b" gives three columns with an
			// empty middle one rather than two.
			String [] columns = StringUtils.splitPreserveAllTokens(line, delimiter.getDelimiter());
			if (meta == null)
			{
				if (headers)
				{
					meta = new MetaData(columns);
					size = columns.length;
					continue;
				}
				
				List<MetaData.ColumnData> columnData = new ArrayList<MetaData.ColumnData>();
				for (int i = 0; i < columns.length; i++)
					columnData.add(new MetaData.ColumnData("", i));
				meta = new MetaData(columnData);
				size = columns.length;
			}
			
			// The first line's column count sets the width, and longer rows are cut to it; for
			// example, with width 3, "1,2,3,4" keeps 1,2,3. Shorter rows are stored as they are.
			if (columns.length > size)
			{
				logger.warn(context.getJobId(), "found row in text result that is greater then the meta size of [" + size + "], row:\n" + line);
				resultSet.add(new DataRow(meta, Arrays.copyOf(columns, size)));
			}
			else
			    resultSet.add(new DataRow(meta, columns));
			
		}

		scanner.close();
		
		return AttemptStatus.SUCCESS;
	}

	
}
