/*
 * Stacks titled collapsible panes in a vertical split pane and slides the dividers when a pane
 * collapses or expands, so the other panes take up or give back its space. Each pane gets an id
 * equal to the pane count when it was created, and eventFired uses that id as a divider index.
 * Each divider move runs on its own background thread, stepping 10 pixels at a time. addDone
 * should run after the last pane is added, so that pane cannot be collapsed.
 */
package telnerex.cte.component;

import com.jidesoft.pane.CollapsiblePane;
import com.jidesoft.pane.event.CollapsiblePaneAdapter;
import com.jidesoft.pane.event.CollapsiblePaneEvent;
import com.jidesoft.swing.JideSplitPane;

import telnerex.cte.component.dock.CVCollapsiblePane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class SummaryPanel extends JPanel {
	protected static final long DELAY = 5;
	
	private JideSplitPane splitPane;
	
	/**
	 * Create the panel.
	 */
	public SummaryPanel() {
		setLayout(new BorderLayout(0, 0));
		
		splitPane = new JideSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setProportionalLayout(false);
		splitPane.setContinuousLayout(true);		
		
		splitPane.addPropertyChangeListener("dividerLocation", new PropertyChangeListener() {

			@Override
			public void propertyChange(final PropertyChangeEvent event) {
												
			}
		});
		add(splitPane);
		
		setOpaque(false);
	}
	
	public void addCollapsiblePanel(String title, JComponent panel){
		// The adapter routes collapse and expand events to eventFired, so the dividers follow the
		// pane.
		CollapsiblePane cp = new CVCollapsiblePane(splitPane.getPaneCount(), title, panel, new CollapsiblePaneAdapter() {
			public void paneCollapsing(CollapsiblePaneEvent e) {
				eventFired(e);	                
	        }

	        public void paneExpanding(CollapsiblePaneEvent e) {
	        	eventFired(e);	                
	        }
	    });
		splitPane.addPane(cp);
	}	
	
	public void addPanel(String title, JComponent panel){
		panel.setOpaque(false);
		// No listener is attached, so collapsing this pane moves no dividers.
		CollapsiblePane cp = new CVCollapsiblePane(splitPane.getPaneCount(), title, panel);
		splitPane.addPane(cp);
	}
	
	public void insertCollapsiblePanel(String title, JComponent panel, int position){
		panel.setOpaque(false);
		CollapsiblePane cp = new CVCollapsiblePane(splitPane.getPaneCount(), title, panel, new CollapsiblePaneAdapter() {
			public void paneCollapsing(CollapsiblePaneEvent e) {
				eventFired(e);
	        }

	        public void paneExpanding(CollapsiblePaneEvent e) {
	        	eventFired(e);	                
	        }
	    });
		splitPane.insertPane(cp, position);
	}
	
	public void eventFired(CollapsiblePaneEvent e) {
		CVCollapsiblePane pane = (CVCollapsiblePane) e.getSource();
		
		int eventID = e.getID();
		
		// The id doubles as the index of the divider below this pane.
		int id = pane.getId();
		int panes = splitPane.getPaneCount();
		
		//ignore last panel
		if(id == (panes-1))
			return;
		
		// 6101: the pane is collapsing
	    if (eventID == 6101) {
	    	// The height before collapsing is kept so that expanding can restore it.
	    	pane.setTmpHeight(pane.getHeight());
	    	int currentLoc = splitPane.getDividerLocation(id);
	    	// A collapsed pane keeps 20 pixels below the divider above it. For id 1, with divider
	    	// 0 at 100 and divider 1 at 300, the target is 120 and delta is 180, so a divider 2 at
	    	// 500 moves to 320.
	    	int effectedAmount = 20;
	    	if(id > 0)
	    		effectedAmount = splitPane.getDividerLocation(id-1)+effectedAmount;  
	    	int delta = currentLoc-effectedAmount;
	    	
	    	setDividerLocation(id, effectedAmount);
	    	
	    	// Later dividers move up by the same delta, which keeps the panes below at their
	    	// sizes.
	    	for(int i=(id+1);i<(panes-1);i++)
	    		setDividerLocation(i, (splitPane.getDividerLocation(i)-delta));
	    	
	    } else {
	    	int currentLoc = splitPane.getDividerLocation(id);
	    	// The target is the saved height plus 5 pixels, measured from the divider above, or
	    	// from the top for the first pane.
	    	int effectedAmount = pane.getTmpHeight()+5;
	    	if(id != 0)
		    	effectedAmount = splitPane.getDividerLocation(id-1) + effectedAmount;
	    	
    		int delta = effectedAmount - currentLoc;
    		setDividerLocation(id, effectedAmount);

    		// Later dividers shift down by the space the pane regains.
    		for(int i=(id+1);i<panes;i++)
    			setDividerLocation(i, (splitPane.getDividerLocation(i)+delta));
	    }
    }
	
	// Animates the divider from its current location to loc in steps of 10 pixels.
	private void setDividerLocation(final int id, final int loc){
		// The start position is read once, before the thread starts, so the run steps over a fixed
		// range.
		final int current = splitPane.getDividerLocation(id);
		Runnable r;
		
		if(current > loc)
			r = new Runnable() {
				
				@Override
				public void run() {
			    	for(int i=current;i>=loc;i-=10){
			    		splitPane.setDividerLocation(id, i);
			    		
			    		try {
							Thread.sleep(DELAY);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}
			    	}
			    	// The 10 pixel steps can stop short of loc; for current 300 and loc 125 they
			    	// end at 130, so the exact target is set last.
			    	splitPane.setDividerLocation(id, loc);
				}
			};
		else
			r = new Runnable() {
				
				@Override
				public void run() {
			    	for(int i=current;i<=loc;i+=10){
			    		splitPane.setDividerLocation(id, i);
			    		
			    		try {
							Thread.sleep(DELAY);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}
			    	}
			    	splitPane.setDividerLocation(id, loc);
				}
			};
		
		// Every call starts its own thread, so several dividers animate at the same time.
		Thread t = new Thread(r);
		t.start();
	}

	public void addDone(){
		// Makes the final pane non-collapsible; nothing happens while the split pane is empty.
		if(splitPane.getComponentCount() > 0){
			Component c = splitPane.getComponent(splitPane.getComponentCount()-1);
			
			if((c != null) && (c instanceof CollapsiblePane))
				((CollapsiblePane) c).setCollapsible(false);
		}
	}
	
	public JComponent getComponentFor(String title){
		// Returns the content of the first pane whose title matches, or null when no pane matches.
		for(Component c:splitPane.getComponents())
			if(c instanceof CollapsiblePane)
				if(((CollapsiblePane) c).getTitle().equals(title))
					return (JComponent) ((CollapsiblePane) c).getActualComponent();
		
		return null;
	}

	/** Ends the summary text; a subclass that writes its summary as text closes it here. */
	protected void writeEnd(){
	}

	/** The summary as text (HTML): the titles of the panes, one a line; subclasses that write their own return it. */
	protected String getSummary(){
		StringBuilder sb = new StringBuilder();
		for(Component c:splitPane.getComponents())
			if(c instanceof CollapsiblePane)
				sb.append(((CollapsiblePane) c).getTitle()).append("<br>");
		return sb.toString();
	}
}
