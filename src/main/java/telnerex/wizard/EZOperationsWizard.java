/*
 * Shows the EZ operations dialog: the available-options page on top, a separator row with, in
 * Matador runtimes, an online tutorial link and a second separator, and a Close button at the
 * bottom. The close button, the Escape key and the window close box all dispose the dialog. The
 * static checkStoragePolicyAndClients check reports an error and returns false when no client is
 * found, so callers can skip opening the dialog. The tutorial link opens in the desktop browser
 * through hyperlinkUpdate.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.BasicJDialog;
import telnerex.frame.BaseFrame;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class EZOperationsWizard extends BasicJDialog implements CommCellAware, HyperlinkListener
{
   private EZAvailableOptionsWP availableOptionsWP;
   private IContext context;
   private static final String ONLINE_TUTORIAL = WizardStringBank.Online_Tutorial.getI18n();
   /**
    * Target of the tutorial hyperlink shown in the editor pane.
    */
   private static final String dl2000URL = "http://learning.example/modules/tutorial.htm";

   public void dispose()
   {
      super.dispose();
   }
   
   public EZOperationsWizard(IContext context)
   {
      super(BaseFrame.instance(), false);

      this.context = context;

      setTitle(WizardStringBank.EZ_Operations_Wizard.getI18n());
      setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

      // The options page gets this dialog's context, the dialog itself and a new Wizard3 built on
      // the same context.
      availableOptionsWP = new EZAvailableOptionsWP(getContext(), this, new Wizard3(context, false));

      JPanel contentPanel = (JPanel) getContentPane();
      contentPanel.setLayout(new BorderLayout());
      contentPanel.add(BorderLayout.NORTH, availableOptionsWP);

		JSeparator sepTab = new JSeparator();
		sepTab.setBounds(10, 5, 380, 2);
		GridBagConstraints gbc = new GridBagConstraints();


		JPanel jpTable  = new JPanel( new GridBagLayout() );



		jpTable.add(sepTab, Utilities.getConstraints(
			gbc, 0, 0, 2 , 1 , 1.0, 0.0, 
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(2, 10, 2, 10)));

		// The tutorial link and its trailing separator are only added in Matador runtimes;
		// otherwise only the top separator appears.
		if (RuntimeContext.instance().isMatador())
		{
			// Read-only HTML pane with the panel's background so the link looks like a plain
			// label; clicks go to hyperlinkUpdate.
			JEditorPane videoDisplay = new JEditorPane("text/html","<html><a href=" + dl2000URL + ">" + ONLINE_TUTORIAL  + "</a></html>");
         videoDisplay.setEditable(false);
			videoDisplay.addHyperlinkListener(this);
			videoDisplay.setBackground(jpTable.getBackground());
         
         // Placed at grid row 2, below the separator in row 0.
         jpTable.add(videoDisplay, Utilities.getConstraints(
			gbc, 0, 2, 2 , 1 , 0.0, 0.0, 
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(1, 10, 2, 10)));

			sepTab = new JSeparator();
   		sepTab.setBounds(10, 5, 380, 2);

			jpTable.add(sepTab, Utilities.getConstraints(
			   gbc, 0, 3, 2 , 1 , 1.0, 0.0, 
			   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			   new Insets(2, 10, 2, 10)));
		}

		contentPanel.add(BorderLayout.CENTER, jpTable);
      contentPanel.add(BorderLayout.SOUTH, getCloseButtonPanel());

      contentPanel.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY, 2));

      // Escape closes the dialog the same way the Close button does.
      this.addKeyListener(new KeyAdapter()
      {
         public void keyPressed(KeyEvent e)
         {
            if ( e.getKeyCode() == KeyEvent.VK_ESCAPE )
            {
               dispose();
            }
         }
      });

      pack();
      setResizable(false);
      setLocationRelativeTo(BaseFrame.instance());
   }
	
	/*
	 * Creates the panel with the close button
	 */
	private JPanel getCloseButtonPanel()
	{
		JPanel jpClose  = new JPanel( new GridBagLayout() );
		GridBagConstraints gbc = new GridBagConstraints();

		JButton jbClose  = new JButton( StringBank.CLOSE.getI18n() );
		jbClose.setMargin(new Insets(1, 1, 1, 1));
		jbClose.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					dispose();
				}
			}
		);
		
		// Single button at grid column 2, anchored east.
		jpClose.add(jbClose, Utilities.getConstraints(gbc, 2, 0, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.EAST, GridBagConstraints.NONE,
                            new Insets( 1, 10, 1, 1 ) ) );
		return jpClose;
	}

   /**
    * @param context
    * @return true - if at least one client exists; false, otherwise.
    */
   public static boolean checkStoragePolicyAndClients(IContext context)
   {
      // check if at least one client exists
      Vector clients = EZClientSelectionWP.populateClientList(context);

      // Any client at all passes.
      if ( clients.size() < 1 )
      {
         Utilities.showErrorMessage(WizardStringBank.wizard_EZOperationsWizard_key3.getI18n());
         return false;
      }

      return true;
   }

   public IContext getContext()
   {
      return context;
   }
   
   /*
    * Hyperlink listener for the hyperlink in the panel
    */
	public void hyperlinkUpdate(HyperlinkEvent evt)
	{
		// Only clicks open the browser; hover enter and exit events are ignored.
		if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
		{
			try
			{                            
				DesktopBrowserLauncher.openURL(evt.getURL().toString());
			}
			catch(IOException ioe)
			{
				// A failure to launch the browser is printed and otherwise ignored, leaving the
				// dialog open.
				ioe.printStackTrace();
			}
		}
	}   
}
