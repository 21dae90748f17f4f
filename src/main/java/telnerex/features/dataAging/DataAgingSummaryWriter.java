package telnerex.features.dataAging;

import telnerex.components.StringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.net.IdNameItem;
import telnerex.mediamanagement.CopyName;

import java.awt.GridBagLayout;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;

/**
 * Builds the read-only HTML summary table from the wizard data.
 */
public class DataAgingSummaryWriter {

	// define some Strings for the HTML we want to be splitted on the TAB Form 
    private static final String SPACE = "&nbsp;";    
    /**
     * Resolved once when the class loads.
     */
    private static final String SUMMARY = DataAgingStringBank.Summary.getI18n();
    
    //the wizardData object
    DataAgingWizardData data = null;
    
    public DataAgingSummaryWriter(DataAgingWizardData data){
    	this.data = data;
    }

    
    /**
     * The main method to fetch all the summary stuff. 
     * @return JComponent - the panel of the summary tab
     */
    public static JComponent getSummary(DataAgingWizardData data){
    	
    	DataAgingSummaryWriter summary = new DataAgingSummaryWriter(data);
    	
    	JTabbedPane tabPane = new JTabbedPane(); 
    	
    	// paanel to the summary Tab
    	JPanel summaryPanel = new JPanel(new GridBagLayout() ); 


    	tabPane.addTab(SUMMARY, summaryPanel);
    	
    	//the HTML text also we add the summary Tab
    	JTextPane htmlPane = new JTextPane();
    	htmlPane.setContentType("text/html");
    	htmlPane.setEditable(false);
    	// The HTML is set after the content type, so the markup is rendered rather than shown as
    	// plain text.
    	htmlPane.setText(summary.writeSummary());
    	Utilities.fillRemaining(summaryPanel, new JScrollPane(htmlPane));
    	
    	// Only the summary panel is returned. The tab pane that holds it is not used by the
    	// caller.
    	return summaryPanel;
    	
    }
    
    private String writeSummary(){
    	StringBuffer buffer = new StringBuffer();
    	    	
    	buffer.append(getHtmlStartTag() );
    	
    	buffer.append(writeInTabularForm());
    	
    	buffer.append("<br>");
    	
    	buffer.append(getHTMLEndTag());
    	
    	return buffer.toString();
    }
    
    private String writeTitle(String label){
    	return new StringBuffer("<font size=3><b>" ).append(label).append("</b></font>" ).toString();
    }
    
    private String getHtmlStartTag(){
    	return "<html>";
    }
    
    private String getHTMLEndTag(){
    	return "</html>";
    }

    
    /**
     * Summary report appears on a TAB Form
     * @return
     */
    private String writeInTabularForm() {
    	StringBuffer buffer = new StringBuffer();
    	
    	// The banner table appears only when at least one of the three "all" flags equals 0, the
    	// value meaning "all".
    	if ((data.getAllLibraries() == 0) || (data.getAllCopies() == 0) || (data.getAllClients() == 0))
    	{
            buffer.append(" <table cellspacing=0 cellpadding=0 border=1 align=center>  " );
            buffer.append("<tr bgcolor='addfff'>" );

            // Let's add the column heading to the table.
            buffer.append("<th nowrap align=left, valign=top>");
            buffer.append(StringBank.LIBRARIES_1.getI18n());
            buffer.append("</th>");            
            buffer.append("<th nowrap align=left, valign=top>");
            buffer.append(DataAgingStringBank.Copies.getI18n());
            buffer.append("</th>");            
            buffer.append("<th nowrap align=left, valign=top>");
            buffer.append(StringBank.CLIENTS.getI18n());
            buffer.append("</th>");            
            buffer.append("</tr>" );               	
            buffer.append("<tr>" );        

            buffer.append("<td nowrap align=left, valign=top bgcolor='fff8C6'>");
            if (data.getAllLibraries() == 0)
            	buffer.append(StringBank.ALL_CAPITAL.getI18n());
            else
            	buffer.append(SPACE);
            buffer.append("</td>");
            buffer.append("<td nowrap align=left, valign=top bgcolor='e3e4fa'>");
            if (data.getAllCopies() == 0)
            	buffer.append(StringBank.ALL_CAPITAL.getI18n());
            else
            	buffer.append(SPACE);
            buffer.append("</td>");
            buffer.append("<td nowrap align=left, valign=top bgcolor='fff8C6'>");
            if (data.getAllClients() == 0)
            	buffer.append(StringBank.ALL_CAPITAL.getI18n());
            else
            	buffer.append(SPACE);
            buffer.append("</td>" );
            buffer.append("</tr>" );      
            buffer.append(" </table> " );

            buffer.append("<br>");
            buffer.append("<br>");
    	}
    	
        buffer.append(" <table cellspacing=0 cellpadding=0 border=1>  " );

        // The policy/copy column takes its row count from getCopyList, but its cells are read from
        // getSpCopyPairs. The two must be the same length, or the sparray index goes out of range.
        int libListSize = data.getLibraryList().size();
        int clientListSize = data.getSelectedClientList().size();
        int spListSize = data.getCopyList().size();
        
        //Strings to be printed
        String libs = null;
        String sps = null;
        String copies = null;
        String clients = null;
        
        
        Object[] libarray =data.getLibraryList().toArray();
        Object[] sparray =data.getSpCopyPairs().toArray();
        Object[] clientarray = data.getSelectedClientList().toArray();
        
        
        // The rows equal the longest of the three lists. Shorter columns are padded with &nbsp;.
        // For example, 2 libraries, 5 copies and 3 clients give 5 rows, with libraries blank in
        // rows 3 to 5.
        int maxval = 0;
        if(libListSize > clientListSize)
        	maxval = libListSize;
        else
        	maxval = clientListSize;
        
        if(maxval < spListSize)
        	maxval = spListSize;
        

        // row HEADER information 

        buffer.append("<tr bgcolor='addfff'>" );

        // Let's add the column heading to the table.
        buffer.append("<th nowrap align=left, valign=top>");
        buffer.append(StringBank.LIBRARIES_1.getI18n());
        buffer.append("</th>");

        buffer.append("<th nowrap align=left, valign=top>");
        buffer.append(StringBank.STORAGE_POLICIES_1.getI18n());
        buffer.append("</th>");

        buffer.append("<th nowrap align=left, valign=top>");
        buffer.append(DataAgingStringBank.Copies.getI18n());
        buffer.append("</th>");            

        buffer.append("<th nowrap align=left, valign=top>");
        buffer.append(StringBank.CLIENTS.getI18n());
        buffer.append("</th>");            
        
        buffer.append("</tr>" );


        // row CHILDREN information 

        CopyName  iter_orig = null;
		CommNetBrowseBaseNode iter_lib = null;
        IdNameItem iter_client = null;
        
        //iterate over the lists to add data to display in tabular form
        for(int i= 0 ; i < maxval; i++)
        {
            buffer.append("<tr>" );        

            buffer.append("<td nowrap align=left, valign=top bgcolor='fff8C6'>");
        
            
            if(i < libListSize)
            {
            	iter_lib = (CommNetBrowseBaseNode)libarray[i];
            	libs = iter_lib.getName();
                buffer.append(libs);
            }
            else
            	buffer.append(SPACE);

            buffer.append("</td>");
            
            
            buffer.append("<td nowrap align=left, valign=top bgcolor='e3e4fa'>");
            if( i < spListSize)
            {
            	// One pair supplies two cells: the storage policy here and the copy name in the
            	// next column.
            	iter_orig = (CopyName)sparray[i];
            	sps = iter_orig.getSP(); //get sp
            	buffer.append(sps);
            }
            else
            	buffer.append(SPACE);
            buffer.append("</td>");
            
            
            buffer.append("<td nowrap align=left, valign=top bgcolor='fff8C6'>");
            if( i < spListSize)
            {
            	iter_orig = (CopyName)sparray[i];
            	copies = iter_orig.getCopyName();
            	buffer.append(copies);
            }
            else
            	buffer.append(SPACE);

            buffer.append("</td>" );

            buffer.append("<td nowrap align=left, valign=top bgcolor='e3e4fa'>");
            if( i < clientListSize)
            {
            	iter_client = (IdNameItem)clientarray[i];
            	clients = iter_client.getName();
                buffer.append(clients);
            }
            else
            	buffer.append(SPACE);

            buffer.append("</td>");
            
        }

        buffer.append(" </table> " );
        return buffer.toString();
    }
    
    
    
    /**
     * This helper method is used to concatenate all elements in a list and create one String
     * with a single or comma separated lists
     * @param iterator
     * @return String
     */
    private String getString(Iterator iterator){
    	StringBuffer buffer = new StringBuffer();
		// Returns null, not an empty string, for an empty iterator.
		if (iterator.hasNext()) {
			Object object = iterator.next();
			buffer.append(object.toString());
		} else {

			return null;

		}
		
		while (iterator.hasNext()) {
			// Items are separated by a comma and a non-breaking space, for example "a,&nbsp;b".
			buffer.append(',');
			buffer.append("&nbsp;");
			buffer.append(iterator.next());
		}
		
		return buffer.toString();
    }
    
    
    
}
