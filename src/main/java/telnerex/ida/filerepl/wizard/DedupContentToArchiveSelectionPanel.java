/*
 * Builds the page where the user picks which replication paths to archive. A two-list chooser
 * moves paths between an available list and an included list. A checkbox above it stands for all
 * paths at once and disables the chooser while checked. The presenter first fills the available
 * side with setAvailablereplicationSets, then moves the already-configured paths across with
 * setExistingblereplicationPaths. getSelectedRepPaths reports either a single root entry or the
 * contents of the included list.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

/**
 * Panel to select the  replication paths to include in a replication set.
 *
 */
public class DedupContentToArchiveSelectionPanel extends AbstractWizardPanel implements ItemListener
{
	private static final String SELECT_CONTENT_TO_ARCHIVE = FilereplStringBank.Select_CONTENT_TO_ARHIVE.getI18n();
		 /* Components */	
    	protected JPanel repSetComponentPanel;
    	public JCheckBox  allReplicationPaths = new JCheckBox( FilereplStringBank.Include_All_Replication_Paths.getI18n());
    	/**
    	 * getSelectedRepPaths returns this same Vector on every call, so a caller's earlier result
    	 * is rebuilt by the next call.
    	 */
    	public Vector repPathsLists = new Vector();    	  
    	CNFilterListSelectionPanel repPathsAvailablePanel = new CNFilterListSelectionPanel(true);


		public DedupContentToArchiveSelectionPanel()
		{
			super( new BorderLayout() );
			initPanel();
		}
	    private void initPanel()
	    {	

			 JPanel inputPanel = new JPanel( new GridBagLayout() );
		    Utilities.fillRemaining( inputPanel, createRepSetComponentPanel() );	
		    this.add( inputPanel, BorderLayout.NORTH );
	    }
	    public JPanel createRepSetComponentPanel()
	    {
	    	repSetComponentPanel = new TogglePanel( allReplicationPaths );
	  	    	   
	      repPathsAvailablePanel.removeAllButton.setText("<<");
	      repPathsAvailablePanel.addButton.setText(">");
	      repPathsAvailablePanel.removeButton.setText("<");

	      allReplicationPaths.addItemListener(this);
		   		// Applies the same rule as itemStateChanged, but on any property change of the
		   		// checkbox: checked disables the chooser, and unchecked enables it.
		   		allReplicationPaths.addPropertyChangeListener(new PropertyChangeListener(){
			    	public void propertyChange(PropertyChangeEvent e)
						{
			    		if(e.getSource()==allReplicationPaths)
			            {            	
			                if( allReplicationPaths.isSelected())
			                {
			                	Utilities.disableComponent(repPathsAvailablePanel, true);
			                }
			                else
			                    Utilities.disableComponent(repPathsAvailablePanel, false);
			            }
			    	}
			   });

	      	repSetComponentPanel.setLayout(new GridBagLayout());
            // A minimum of 500 by 200 pixels stops layouts that honour minimum sizes from
            // squeezing the two lists below that.
            Dimension d = new Dimension(500,200);
	      	repSetComponentPanel.setMinimumSize(d);

	        allReplicationPaths.addItemListener(this);

	        // This label is never shown; it only supplies the default label font name, used below
	        // for the 11-point plain list captions.
	        JSLabel label = new JSLabel();   
	        JPanel optionsPanel = new JPanel(new BorderLayout());

	        repPathsAvailablePanel.availableLabel.setText(FilereplStringBank.RepPaths_Available.getI18n());
	        repPathsAvailablePanel.availableLabel.setFont(new Font(label.getFont().getName(), Font.PLAIN, 11) );
	        repPathsAvailablePanel.selectedLabel.setText(FilereplStringBank.RepPaths_Included.getI18n());
	        repPathsAvailablePanel.selectedLabel.setFont(new Font(label.getFont().getName(), Font.PLAIN, 11) );
	        // Both lists use MyCellRenderer, so String entries are drawn in a plain font on either
	        // side.
	        repPathsAvailablePanel.availableList.setCellRenderer(new MyCellRenderer());
	        repPathsAvailablePanel.selectedList.setCellRenderer(new MyCellRenderer());
	        optionsPanel.add(repPathsAvailablePanel, BorderLayout.CENTER);	         
		 	
			 Utilities.fillRemaining( repSetComponentPanel,  optionsPanel);
	            Utilities.fillRemaining( repSetComponentPanel);    

	        repPathsAvailablePanel.checkList();


					return repSetComponentPanel;
	    }
	    /**
	     * Draws String entries in the plain style of the list's default font and leaves every
	     * other value type as the default renderer draws it.
	     */
	    class MyCellRenderer extends DefaultListCellRenderer
	    {
	    	public MyCellRenderer()
	    	{
	    		// Opaque so the cell paints its own background, including the selection highlight.
	    		this.setOpaque(true);
	    	}
	    	public Component getListCellRendererComponent(JList list, Object value,
	    			int index, boolean isSelected, boolean cellHasFocus)
	    	{
	        	 JLabel label =null;

                if (value instanceof String)
                {
                    label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                    Font f = label.getFont(); 
                    f = f.deriveFont(Font.PLAIN);
                    label.setFont(f);        
                    
                }
                else {
                    label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                }
        
                return label;
	    	}  	 
	    	
	    }

	    /**
	     * Adds each given path to the available list unless it is already there, so calling it
	     * twice with the same Vector adds no duplicates. Every element must be a String, or the
	     * cast throws ClassCastException. It does not look at the included list, so it runs before
	     * setExistingblereplicationPaths moves paths across.
	     */
	    public void setAvailablereplicationSets(Vector availableReplicationPaths)
	    {
                // add the path if it is not present. 
	        
	        SortedListModel availModel = (SortedListModel)repPathsAvailablePanel.availableList.getActualModel();
	    	
	    	Enumeration repPaths = availableReplicationPaths.elements();
	    	while(repPaths.hasMoreElements())
	    	{
	    		String repPath = (String)repPaths.nextElement();
	                    if( !availModel.contains(repPath)){
	    		    availModel.addElement(repPath);
	                    }
	                    
	    	}
	    	
	            repPathsAvailablePanel.checkList();
	        repPathsAvailablePanel.sort();
	    }

	    /**
	     * For each existing path, adds it to the included list if it is absent and removes it from
	     * the available list if it is there. Example: available A, B, C and existing B give
	     * available A, C and included B. An existing path D that was never available still ends up
	     * included.
	     */
	    public void setExistingblereplicationPaths(Vector existingReplicarionPaths)
	    {
	            SortedListModel availModel = (SortedListModel)repPathsAvailablePanel.availableList.getActualModel();
	            SortedListModel selectedModel = (SortedListModel)repPathsAvailablePanel.selectedList.getActualModel();	    	
	    	Enumeration repPaths = existingReplicarionPaths.elements();

                // move each existing path to the selected side
	        
	    	while(repPaths.hasMoreElements())
	    	{
	    		String repPath = (String)repPaths.nextElement();
                        if( ! selectedModel.contains( repPath ) ){
	               selectedModel.addElement(repPath);
                        }
                        if( availModel.contains(repPath)){
                            availModel.removeElement(repPath);
                        }
	    	}    			
	       	    	
	            repPathsAvailablePanel.checkList();
	        repPathsAvailablePanel.sort();	    	
	    }
	    
	    public Vector getSelectedRepPaths()
	    {
            // With the checkbox set, the included list is ignored and the result is the single
            // backslash entry. The result then always has one element and passes the presenter's
            // non-empty check.
            if( allReplicationPaths.isSelected()) 
            {
                repPathsLists.removeAllElements();
                repPathsLists.add(  "\\"   );
                // add default path
                return repPathsLists;
            } 
	        SortedListModel model = (SortedListModel)repPathsAvailablePanel.selectedList.getActualModel();
	    	// Cleared before copying so that entries from a previous call do not stay in the
	    	// shared Vector.
	    	repPathsLists.removeAllElements();
	        for( Enumeration enu = model.elements(); enu.hasMoreElements(); )
	        {
	            repPathsLists.add( enu.nextElement() );
	        }	
	    	return repPathsLists;
	    }
	    
	    
    public String getTitle()
    {
        return SELECT_CONTENT_TO_ARCHIVE;
    }
	    /**
	     * Disables the chooser while the all-paths box is checked and enables it when the box is
	     * cleared. Events from any other source are ignored.
	     */
	    public void itemStateChanged(ItemEvent e) {

           if(e.getSource()==allReplicationPaths)
            {            	
                if( allReplicationPaths.isSelected())
                {
                	Utilities.disableComponent(repPathsAvailablePanel, true);
                }
                else
                    Utilities.disableComponent(repPathsAvailablePanel, false);
            }
		}
		
}
