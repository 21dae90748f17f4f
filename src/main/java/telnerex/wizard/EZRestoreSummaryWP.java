/*
 * Renders the last page of the EZ restore wizard as read-only HTML in a text pane. Three entry
 * points fill it. init with a RestoreTaskItem lists client, application, source paths and an
 * options summary. init with a browse node lists client, parent application and the source paths
 * of the selected children. writeSummary lists the client and, for application id 106 only, a
 * detailed options summary. The two-argument init picks between writeSummary and the browse-node
 * form by that same id. Each call replaces the whole pane text, so only the latest call is shown.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Summary;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.tree.TreeNode;

/**
 * This class displays all the necessary data that is accumulated from the previous pages of the restore wizard.
 */
public class EZRestoreSummaryWP extends WizardPage2
{
    private JTextPane pane;

    /**
     * Wraps the task's options summary in a bordered table 500 pixels wide with 3-pixel cell
     * padding.
     */
    private static final String TABLE_START = "<table cellpadding='3' cellspacing='0' border='1' width='500'>";
    private static final String TABLE_END = "</table>";

    @Override
    public String getMainTitle()
    {
        return StringBank.SUMMARY.getI18n();
    }

    public EZRestoreSummaryWP(Wizard wizard)
    {
        super(wizard);
        addComponents();
    }

    @Override
    public void addComponents()
    {
        setLayout(new BorderLayout(5,5));
        pane = new JTextPane();
        // The HTML editor kit makes setText parse the markup built by the init methods instead of
        // showing it as plain text.
        pane.setEditorKit(new HTMLEditorKit());
        pane.setEditable(false);
        
        add(EZAvailableOptionsWP.getHeaderPanel(StringBank.SUMMARY.getI18n()), BorderLayout.NORTH);
        add(new JScrollPane(pane));
    }

    /**
     * Display the summary given a restore task
     * @param task
     */
    public void init(RestoreTaskItem task)
    {
        StringBuffer html = new StringBuffer();
        int padding = 3;
        html.append(Utilities.addHTMLTableRow(true, padding,
				new String[]{StringBank.CLIENT2.getI18n(), task.getClient().getName()}));
        html.append(Utilities.addHTMLTableRow(true, padding,
				new String[]{WizardStringBank.Application7.getI18n(),
						task.getRestoreApplication().getName()}));
        Vector content = task.getSrcPaths();
        Object obj = null;
        // Paths are shown in a five-row multi-select list box; for paths ["/", "/data"] the
        // options read the localized all-files label and then /data.
        StringBuilder sb = new StringBuilder("<form><select size='5' multiple>");
        for(Iterator i = content.iterator(); i.hasNext();)
        {
        	obj = i.next();
            if(obj != null &&
                (obj.equals("/") || obj.equals("\\")))
            {
                // In case of "/" OR "\" we will display "All files and folders"
                obj = WizardStringBank.All_Files_and_Folders.getI18n();
            }  
            sb.append("<option>");
            sb.append(obj);
            sb.append("</option>"); 
        }
        sb.append("</select></form>");
        
        html.append(Utilities.addHTMLTableRow(true, padding,
				new String[]{WizardStringBank.Content7.getI18n(), sb.toString()}));
        html.append(Utilities.addHTMLTableRow(true, padding,
				new String[]{StringBank.OPTIONS_2.getI18n(),
						TABLE_START + task.getOptionsSummary() + TABLE_END}));
        pane.setText(html.toString());
    }


    /**
     * Display summary for EZ option for backup sets
     * @param node
     */
    public void init(CommNetBrowseTreeNode node)
    {
        StringBuffer html = new StringBuffer();

        int padding = 3;
        html.append(Utilities.addHTMLTableRow(true, padding,
				new String[]{StringBank.CLIENT2.getI18n(), node.getClientNode().getName()}));
        // The parent node's text serves as the application name here, while the RestoreTaskItem
        // form reads the name from the task.
        TreeNode parent = node.getParent();
        html.append(Utilities.addHTMLTableRow(true, padding,
				new String[]{WizardStringBank.Application7.getI18n(), parent.toString()}));
        // The source path of each selected child is collected first; an empty selection still
        // produces the Content row, holding an empty list box.
        Vector content = new Vector();
        Vector<CommNetBrowseTreeNode> children = (Vector) node.getSelectedChildren();
        for(Iterator<CommNetBrowseTreeNode> i = children.iterator(); i.hasNext();)
        {
            CommNetBrowseTreeNode temp = i.next();
            content.add(temp.getSourcePath());
        }
        Object obj = null;
        StringBuilder sb = new StringBuilder("<form><select size='5' multiple>");

        for(Iterator i = content.iterator(); i.hasNext();)
        {
            obj = i.next();
            if(obj != null &&
                (obj.equals("/") || obj.equals("\\")))
            {
                // In case of "/" OR "\" we will display "All files and folders"
                obj = WizardStringBank.All_Files_and_Folders.getI18n();
            }
            sb.append("<option>");
            sb.append(obj);
            sb.append("</option>");
        }
        sb.append("</select></form>");

        html.append(Utilities.addHTMLTableRow(true, padding,
				new String[]{WizardStringBank.Content7.getI18n(), sb.toString()}));
        pane.setText(html.toString());
    }

    public void writeSummary(CVTask task)
    {
    	StringBuffer buf = new StringBuffer();
    	buf.append("<table>");
    	
    	int pad = 3;
    	
    	buf.append(Utilities.addHTMLTableRow(true, pad,
    			new String[]{StringBank.CLIENT2.getI18n(), task.getEntity().getClientName()}));
    	
    	buf.append("</table>");
    	
    	// Stays empty for any application other than 106, or when building the summary throws, so
    	// the second table is then written with no rows.
    	String htmlSummary = "";
    	buf.append("<table width='100%'>");
    	try
    	{
    		// 106 is the virtual server application id
    		if(task.getEntity().getApplicationId() == 106)
    		{
    			htmlSummary = Summary.getHtmlSummary(task.getRestoreOptions(), 
    					true,
    					WizardStringBank.VirtualServerDetails.getI18n(),
    					null,
    					true);
    		}
    		buf.append(htmlSummary);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    	buf.append("</table>");
    	pane.setText(buf.toString());
    }
    
    /**
     * Display summary for VMs, or for the selected content otherwise
     * @param rootNode the current scope node
     * @param task the restore task
     */
    public void init(CommNetBrowseTreeNode rootNode, CVTask task)
    {
    	int  applType = task.getEntity().getApplicationId();
    	
    	// Application id 106 gets the options-based summary from the CVTask; every other type
    	// lists the selected content under rootNode and ignores the task's options.
    	if(applType == 106 )
    	{
    		writeSummary(task);
    	}
    	else
    	{
    		init(rootNode);
    	}
    }
}
