/*
 * Static helpers that turn a command's text output into values: a yes/no answer, the first
 * non-blank line or every non-blank line, a fixed-width table parsed into rows, or "name: value"
 * lines gathered into one row. Each parser reads line by line with a Scanner and trims every line
 * first. The table parser treats the first line it keeps as the header line, where parseNextColumn
 * records each header's name and start offset. It then cuts each later line at those offsets.
 * RowData holds name/value pairs that are looked up case-insensitively.
 */
package telnerex.cte.workflow.activities.cmd;

import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class CommandUtil
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CommandUtil.class);
	
	/**
	 * Null input returns null, so callers can tell a missing answer from "no"; any text other than
	 * "yes", in any case, gives false.
	 */
	public static Boolean parseAnswer(String answer)
	{
		if(answer == null)
		{
			return null;
		}
		
		return answer.equalsIgnoreCase("yes");
	}
	
	public static String parseFirstValue(String values)
	{
		Scanner scanner = new Scanner(values);
		
		String returnValue = null;
		
		while(scanner.hasNextLine())
		{
			String line = scanner.nextLine().trim();
			
			if(line.length() > 0)
			{
				returnValue = line;
				
				break;
			}
		}
		
		scanner.close();
		
		return returnValue;
	}

	public static List<String> parseSingleValue(String values)
	{
		Scanner scanner = new Scanner(values);
		
		List<String> returnValues = new ArrayList<String>();
		
		while(scanner.hasNextLine())
		{
			String line = scanner.nextLine().trim();
			
			if(line.length() > 0)
			{
				returnValues.add(line);
			}
		}
		
		scanner.close();
		
		return returnValues;
	}

	public static List<RowData> parseColumnValues(String values)
	{
		boolean gotHeaders = false;

		Scanner scanner = new Scanner(values);

		List<ColumnData> columns = new ArrayList<ColumnData>();
		
		List<RowData> rows = new ArrayList<RowData>();
		
		while(scanner.hasNextLine())
		{
			String line = scanner.nextLine().trim();

			// Blank lines and lines starting with "--" are skipped, both before and after the
			// header line.
			if(line.length() == 0 || line.startsWith("--"))
			{
				continue;
			}

			if(!gotHeaders)
			{
				parseNextColumn(columns, line, 0);
				
				gotHeaders = true;
			}
			else
			{
				RowData r = new RowData();
				
				for(int i=0; i<columns.size(); i++)
				{
					String v;
					
					try
					{
						// A column ends one character before the next column's start offset; the
						// last column, or one whose next column starts at or past the line's end,
						// takes the rest of the line. Example: with offsets 0 and 8, the line "abc
						// xyz" gives substring(0,7), trimmed to "abc", and then "xyz".
						if(i < columns.size() -1)
						{
							if(columns.get(i + 1).idx < line.length())
							{
								v = line.substring(columns.get(i).idx, columns.get(i+1).idx - 1);
							}
							else
							{
								v = line.substring(columns.get(i).idx);
							}
						}
						else
						{
							v = line.substring(columns.get(i).idx);
						}
					}
					catch(StringIndexOutOfBoundsException e)
					{
						v = "";
					}
					
					r.add(columns.get(i).name, v.trim());
				}
				
				rows.add(r);
			}
		}

		scanner.close();

		return rows;
	}
	
	/**
	 * A header name runs until the third consecutive space, so one or two spaces stay inside a
	 * name. Example: "Name   Status" gives "Name" at offset 0, then the spaces are skipped and
	 * "Status" is recorded at offset 7 by the recursive call.
	 */
	private static void parseNextColumn(List<ColumnData> columns, String line, int cidx)
	{
		int bidx = cidx;
		StringBuffer cname = new StringBuffer();
		char[] chars = line.toCharArray();
		
		int cnt = 0;
		for(; cidx < chars.length; cidx++)
		{
			char c = chars[cidx]; 
			if(c == ' ')
			{
				if(cnt == 2)
				{
					break;
				}
				else
				{
					cname.append(chars[cidx]);
				}
				
				cnt++;
			}
			else
			{
				cnt = 0;
				cname.append(chars[cidx]);
			}
		}
		
		//eat up extra spaces
		for(; cidx < chars.length; cidx++)
		{
			if(chars[cidx] == ' ')
			{
			}
			else
			{
				break;
			}
		}
		
		// Trimming drops the up to two trailing spaces kept in the name; the offset is where the
		// header started, not where its text ends.
		columns.add(new ColumnData(cname.toString().trim(), bidx));
		
		if(cidx < chars.length)
		{
			parseNextColumn(columns, line, cidx);
		}
	}
	
	public static RowData parseRowValues(String values)
	{
		Scanner scanner = new Scanner(values);
		
		RowData data = new RowData();
		
		while(scanner.hasNextLine())
		{
			String line = scanner.nextLine().trim();
			
			if(line.length() > 0)
			{
				int idx;
				// The line is split at its first colon, so the value may contain further colons;
				// lines without a colon are ignored.
				idx = line.indexOf(":");
				if(idx > -1)
				{
					String name =  line.substring(0, idx).trim();
					
					String value = line.substring(idx + 1);
					
					data.add(name.trim(), value.trim());
				}
			}
		}
		
		scanner.close();
		
		return data;
	}

	public static class RowData
	{
		public List<ColumnData> columns = new ArrayList<ColumnData>();
		
		/**
		 * No duplicate check is made, so a repeated name keeps both entries and getColumn returns
		 * the earliest one.
		 */
		public void add(String columnName, String value)
		{
			ColumnData c = new ColumnData(columnName, value); 
			columns.add(c);
		}
		
		private void set(String columnName, String value)
		{
			ColumnData c = findColumn(columnName);
			if(c != null)
			{
				c.value = value;
			}
		}
		
		/**
		 * Linear, case-insensitive search by name that returns null when nothing matches.
		 */
		private ColumnData findColumn(String columnName)
		{
			for(ColumnData c : columns)
			{
				if(c.name.equalsIgnoreCase(columnName))
				{
					return c;
				}
			}
			
			return null;
		}
		
		public String getColumn(String name)
		{
			ColumnData d = findColumn(name);
			if(d != null)
			{
				return d.value;
			}
			
			return null;
		}
	}
	
	public static class ColumnData
	{
		public String name;
		private String value;
		/**
		 * Stays -1 for value entries created by RowData; only header entries from parseNextColumn
		 * carry a start offset.
		 */
		private int idx = -1;
		
		ColumnData(String name, int idx)
		{
			this(name, null);
			this.idx = idx;
		}
		
		ColumnData(String name, String value)
		{
			this.name = name;
			this.value = value;
		}
		
	}
}
