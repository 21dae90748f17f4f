/*
 * Shows a text field and a Browse button for picking the CommCell tree configuration file. The
 * Browse action records which path it targets in m_sourceIdForBrowse and opens a
 * ClientBrowseDialog, passing this panel as its NetBrowsePath target. setSrcPath, the
 * NetBrowsePath callback, writes the chosen path into the text field, and getBrowseFile returns it
 * trimmed. No user name or password is supplied for browsing.
 */
package telnerex.schedule.admin.ccm;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.wizard.WizardStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class SetupMonitorBrowseFilePanel extends JPanel implements NetBrowsePath,
ActionListener {
		
    private JButton browseButton;
    /**
     * Records which path the last Browse click targets. It starts at 0, which equals
     * BROWSE_SHARED_PATH.
     */
    private int m_sourceIdForBrowse  = 0;

	/**
	 * These are constant variables because they are final with constant initializers, which is
	 * what lets them serve as case labels in setSrcPath.
	 */
	public final int BROWSE_SHARED_PATH = 0;
	public final int BROWSE_RESTORE_PATH = 1;
	private FSTextField sharedPath;
    private final IContext context;

    
    public SetupMonitorBrowseFilePanel(CVTask task) {
        this.context = task.getContext();
        setLayout(new GridBagLayout());
		addComponents();
       
    }

    public SetupMonitorBrowseFilePanel(IContext context) {
        this.context = context;
        setLayout(new GridBagLayout());
        addComponents();
    }
    
    public void addComponents() {
        sharedPath  = FSTextField.getTextField(-1);        
        browseButton = new JButton(new BrowseAction(StringBank.BROWSE_DOTS_1.getI18n(),BROWSE_SHARED_PATH));
        sharedPath.setText(UTF8String.emptyString );
        LayoutUtils.fillHorizontal(sharedPath);
        LayoutUtils.addRow(this, new JComponent[]{
                new JSLabel(WizardStringBank.CN2ComCellTreeConfigFile.getI18n()),
                sharedPath,
                browseButton,},
                0);
    }

    @Override
    public void actionPerformed(ActionEvent ae) 
    {

    }
    
    @Override
    public void setSrcPath(Object srcPath_)
	{
		// Both known ids fill the same text field; any other id leaves it unchanged.
		switch (m_sourceIdForBrowse)
		{
			case BROWSE_SHARED_PATH:
			
				sharedPath.setText(srcPath_.toString());
				break;
				
			case BROWSE_RESTORE_PATH:
				sharedPath.setText(srcPath_.toString());
				break;
		}
	}
    
    public String getBrowseFile() {
    	return sharedPath.getText().trim();
    }
   
    /**
     * Returning null for both credentials means that browsing is done without a user name or
     * password from this panel.
     */
    @Override
    public String getUserName() 
    {
    	return null;
    }

    @Override
    public String getUserPassword()
    {
	    return null;
    }

	private IContext getContext() 
    {
        return context;
    }

    private class BrowseAction extends AbstractAction {

        private final int browseSourceId;
        boolean folderOnly = false;
        
        public BrowseAction(String label, int browSrcId) {
            // The button caption comes from StringBank.BROWSE; the label argument is not used.
            super(StringBank.BROWSE.getI18n());
            browseSourceId = browSrcId;
            
        }

        @Override
        public void actionPerformed(ActionEvent evt) 
        {            
			// The target is stored before the dialog opens, so that setSrcPath knows where to put
			// the chosen path.
			m_sourceIdForBrowse = browseSourceId;
 			
			if (m_sourceIdForBrowse == BROWSE_SHARED_PATH)
            {
				ClientBrowseDialog cbd = new ClientBrowseDialog(
					    	 getContext(),
					         false,
					         0,
					         0,
					         AdminStringBank.Browse_Shared_Location.getI18n(),
					         false,
					         SetupMonitorBrowseFilePanel.this,
					         "",
					         0);
			
				// Write mode is enabled on the dialog before it is shown.
				cbd.enableWriteMode();
				cbd.setVisible(true);
            }
        }
    }	
	
}
