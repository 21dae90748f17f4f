/*
 * Dockable panel that shows the getting-started HTML page. A card layout switches between a
 * loading label and a CVHTMLMiniBrowser. openFeature attaches a new engine worker to the browser
 * as its listener and starts it. It then shows the panel, applies the user's startup preference,
 * and registers the panel for tree node state changes. Activation, refresh and tree changes reload
 * the browser. Closing clears the node listeners and disposes the worker and browser.
 */
package telnerex.getstarted;

import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.util.Logger;
import telnerex.features.FeatureFactory;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class GetStartedFeature extends AbstractFeature implements CommNetTreeNode.CommNetTreeNodeStateChangeListener
{
	private final CVHTMLMiniBrowser htmlBrowser;
	/**
	 * Stays null until openFeature obtains a worker.
	 */
	GetStartedEngine.GetStartedEngineWorker worker=null;
	private JPanel cardPanel;
	private CardLayout cl;
	public GetStartedFeature() 
	{
		super(Feature.FeatureType.GET_STARTED, StringBank.GET_STARTED.getI18n(), ImageManager
				.getInstance().getIcon("gettingstarted"));
		htmlBrowser=new CVHTMLMiniBrowser();
		initUI();
	}
	
	private void initUI()
	{
		cardPanel=new JPanel();	
		cl = new CardLayout();
		cardPanel.setLayout(cl);
		setBackground(Color.WHITE);
		setLayout(new BorderLayout());
		JSLabel l=new JSLabel(StringBank.LOADING_DOTS.getI18n(),ImageManager.getInstance().
				getIcon("Progress-Blue"), JSLabel.CENTER);
        // Card order matters: showLoading uses first for the loading label and last for the
        // browser.
        cardPanel.add(l,"1");
        cardPanel.add(htmlBrowser,"2");
        add(cardPanel,BorderLayout.CENTER);
	}
	
	public void showLoading(final boolean show)
	{
		// Queued on the event thread, so showLoading can be called from any thread.
		SwingUtilities.invokeLater(new Runnable(){
			public void run() 
			{	
				if(show)
				{
					cl.first(cardPanel);
				}
				else
				{
					cl.last(cardPanel);
				}
			}
        });
	}
	
    public void openFeature()
	{
    	try{
    		worker = GetStartedFactory.obtainGetStartedEngineWorker();
    		// The worker becomes the browser's listener before forkEngineWorker starts it.
    		htmlBrowser.addBrowserListener(worker);
        	worker.forkEngineWorker(htmlBrowser);
            FeatureFactory.getFactory().showFeature(this, false);
            
            // Without a UserPreferences instance, the browser keeps its own show-on-startup
            // default.
            if(UserPreferences.instance() != null){
            	htmlBrowser.setShowOnStartup(UserPreferences.instance().isEnableGettingStarted());
            }            	
            
            // The contains check stops a repeated openFeature call from registering this panel
            // twice.
            if(!CommNetTreeNode.getNodeStateChangeListeners().contains(this)) {
            	CommNetTreeNode.addNodeStateChangeListener(this);
            } 
    	}catch (Exception e) {
    		e.printStackTrace();
    		Logger.instance().println (" exception while opening getstarted feature"); 
    	}
    	
           
	}
    
    public void featureActivated(){
    	try{
    		htmlBrowser.actionRefresh();
    	}catch(Exception e){
    		e.printStackTrace();
    		Logger.instance().println (" exception while activating getstarted feature"); 
    	}
    }
    public void load()
	{
    	
    }

	public void featureClosed() 
	{
		try {
			CommNetTreeNode.removeAllNodeStateChangeListener();
			
			// The worker is null if openFeature never ran or failed before obtaining one.
			if (worker != null)
				worker.dispose();
			
			if (htmlBrowser != null)
				htmlBrowser.dispose();
			
		} catch (Exception e) {
			e.printStackTrace();
			Logger.instance().println (" exception while closing getstarted feature"); 
		}
	}
	
	@Override
	public void refresh() {
		super.refresh();
		htmlBrowser.actionRefresh();
	}

	public Map<String, Action[]> getActionGroups() 
	{
		// Returning null means the feature offers no action groups.
		return null;
	}

	public void stateChanged(CommNetTreeNode arg0, CommNetTreeNode arg1,
			String arg2) {
		// Only a visible browser is refreshed, so tree changes do not reload a hidden page.
		if(htmlBrowser != null && htmlBrowser.isShowing()){
			htmlBrowser.actionRefresh();
		}		
	}
}
