/*
 * Loads a comma-separated text file into a Swing table that shows a chosen range of its lines. The
 * constructor detects the file's encoding and reads every record. It skips leading records whose
 * first field contains '#' or is empty, and uses the next record as the column headers. It then
 * copies the requested records into table state that is static, and getTable hands that table out.
 */
package telnerex.features.logMonitoring;

import telnerex.components.Utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import javax.swing.JTable;

public class CSVFile {
/**
 * Static, so every instance shares one table; getTable returns the table built by the most recent
 * constructor that got this far.
 */
private static JTable csvTable;
private static String[] first_line;
private int beg_line=0;
private int endline=0;
private int numberOfLines=0;
private int startCount=0;
private int noOfRows=0;
public CSVFile(String filePath,String charset,int line1,int line2,int lines){
	beg_line=line1;
	endline=line2;
    CSVReader reader = null;
	try {
		// Row count is the span line2-line1 unless lines+1 is below line2, in which case it is
		// lines; e.g. line1=0, line2=10, lines=20 gives 10, while lines=5 gives 5.
		if((lines+1)>= line2)
		numberOfLines=line2-line1;
		else
		numberOfLines=lines;
		
		FileInputStream fis = new FileInputStream(filePath);
		Charset cs = new CharsetIdentifier(new String[]
                {
               "UTF-8",
               "ASCII",
               "UTF-16",
               "windows-1253",
               "ISO-8859-7"	
                    
                }).detectCharset(new File(filePath));
		
	    
	    
	    BufferedReader bufReader = new BufferedReader(new InputStreamReader(fis, cs));
	    reader  = new CSVReader(bufReader,',');
	    List<String[]> records;
		records = reader.readAll();
		noOfRows=records.size();
		int columnCount=0;
		// skip leading comment and empty lines; the first remaining line is the header
	    for(String[] csvLine: records){
	    	// A record counts as a comment or blank only by its first field, so a later field
	    	// holding '#' does not skip it.
	    	if(csvLine[0].contains("#")||csvLine[0].isEmpty())
	    		startCount++;
	    	else
	    		break;
	    }
	    String row[]=records.get(startCount);
	    if(row!=null)
	    columnCount=row.length;
	    // When the range starts exactly on the header record, it is shifted past it; e.g.
	    // startCount=2, line1=2, line2=3 becomes line1=3, line2=4, still one row.
	    if(startCount==line1){
	    	line1++;
	    	if(numberOfLines>1)
	    	numberOfLines--;
	    	if(line1 ==line2)
	    		line2++;
	    	
	    }
	    	
		csvTable=new JTable(numberOfLines,columnCount);
		int col = 0;
		for (String value : records.get(startCount)) {
		    csvTable.getColumnModel().getColumn(col).setHeaderValue(value);
		    col++;
		}
		
		int r=0;
	    // Stops at line2 or at the last record, whichever comes first, and fills table rows from 0
	    // upward.
	    for(int i=line1;i<line2 && i<noOfRows;i++){
	    	int c=0;
	    	for (String value : records.get(i)) {
	    		csvTable.setValueAt(value,r,c);
	    		c++;
			}
	    	r++;
	    }
	}
	catch(Exception exc){exc.printStackTrace();}
	finally{
		try {
			if (reader != null)
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}	
	
}
public CSVFile(){
	
}
	protected synchronized void setFirstLine(String[] firstLine) {
		first_line=firstLine;
		
	} protected synchronized  String[] getFirstLine() {
		return first_line;
	}
	 protected synchronized JTable getTable(){
		return csvTable;
	}
	 
	 /**
	  * Compares with the range start as passed in, before any header shift; a start lying before
	  * the header record is rejected with an error dialog.
	  */
	 public boolean isUserInputValid() {
         if (startCount > this.beg_line) {
             Utilities.showErrorMessage(LMStringBank.from_greater_equal_beginning_line.getI18n());
             return false;
         }
         return true;
     }
}
