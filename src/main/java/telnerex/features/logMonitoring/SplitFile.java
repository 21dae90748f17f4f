/*
 * Reads a delimited text file into a JTable after detecting its charset, skipping leading lines,
 * capping how many lines are read and ignoring empty or delimiter-only lines. The column count
 * becomes the fewest tokens found on any kept line, at most 100. Surplus tokens are joined into
 * the last column. All state is static, so the getters return what the latest constructor call
 * produced.
 */
package telnerex.features.logMonitoring;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JTable;

public class SplitFile 
{
	private static int no_of_cols;
	private static int no_of_lines;
	private static List<String[]> data = new ArrayList<String[]>();
	private static JTable table;
	private static String [] first_line;
	
	public SplitFile(String file, String delimeter, int numlines_skip, int intlines_actual,int maxlines_allowed)
	{
		String [] line_read = null;
		int lines_tobeRead = 0;
		try {
			no_of_cols = 100;
			FileInputStream fis = new FileInputStream(file);
			CharsetIdentifier charsetIdentifier = new CharsetIdentifier(new String[]{"UTF-8", "ASCII", "UTF-16", "windows-1253", "ISO-8859-7"});
			Charset charset = charsetIdentifier.detectCharset(new File(file));
			BufferedReader br = new BufferedReader(new InputStreamReader(fis, charset));
			// With skip 2, actual 50 and max 1000, 48 lines are read; with actual 5000, only 1000
			// are read.
			if((maxlines_allowed+1) >= intlines_actual)
				lines_tobeRead = intlines_actual - numlines_skip;
			else
				lines_tobeRead = maxlines_allowed;
			for(int k = 0; k<numlines_skip; k++)
				br.readLine();
			line_read =  new String[lines_tobeRead];
			
			// empty, missing and delimiter-only lines are not counted
			for(int i = 0; i < lines_tobeRead; i++)
			{
				line_read[i] = br.readLine();
				
				if((line_read[i] == null) || (line_read[i].length() == 0) || (line_read[i].matches(delimeter))) 
				{
					// Lowering both i and the target reuses the slot, so at end of file the loop
					// stops with fewer lines kept.
					i--;
					lines_tobeRead--;
				}
			}
			br.close();
			fis.close();
		
		}catch (IOException e) 
		{
			// The exception is only printed, and processing continues with whatever was read.
			e.printStackTrace();
		}
		String [] send_line = line_read;
		if(data.size() != 0)
			data.clear();
		// For example, kept lines with 4, 3 and 5 tokens give 3 columns.
		for(int i = 0; i< lines_tobeRead; i++)
		{
			StringTokenizer stk = new StringTokenizer(send_line[i],delimeter);
			if(stk.countTokens() < no_of_cols)
				no_of_cols = stk.countTokens();
		}
		// Only allocated here; its contents come through setFirstLine.
		first_line = new String[no_of_cols];
		table = new JTable(lines_tobeRead,no_of_cols);
		
		int orig_index = 0;
		for(int i = 0; i < lines_tobeRead; i++)
		{
			String[] split_line = new String[no_of_cols];
			// The last column starts empty so that surplus tokens can be appended. With 3 columns,
			// tokens a, b, c and d give a, b and "cd", joined without the delimiter.
			split_line[no_of_cols-1] = "";
			StringTokenizer st = new StringTokenizer(send_line[i],delimeter);
			int index = 0;
			// surplus tokens are appended to the last column
			while(st.hasMoreTokens())
			{
				
				String token = st.nextToken();
				if(index <= no_of_cols-2)
				{
					split_line[index] = token;
				}
				else
				{
					split_line[no_of_cols-1] = split_line[no_of_cols-1] + token;
				}
				index++;
			}
			data.add(split_line);	
		}
		
		int j = 0;
		for(String[] splitLine : data)
		{
			for(int i = 0; i<no_of_cols; i++)
				table.setValueAt(splitLine[i], j, i);
			j++;
		}
	}
	
	public SplitFile()
	{
		
	}
	
	protected synchronized int getlines()
	{
		return no_of_lines;
	}
	
	protected synchronized String[] getFirstLine()
	{
		return first_line;
	}
	protected synchronized void setFirstLine(String[] line)
	{
		first_line = line;
	}
	
	protected synchronized int getcolumns()
	{
		return no_of_cols;
	}

	protected synchronized JTable getTable()
	{ 
		return table;
	}
}
