/*
 * Modeless dialog over the main frame with a grid of five icon buttons. The buttons start backup,
 * restore, the alert mail wizard, the library configuration wizard and the tape rotation wizard.
 * The inner panel creates and wires the buttons and is their only listener. It reads the frame's
 * context through getContext, which is why the constructor stores the context before building the
 * panel. Backup and restore are passed on to ClientsNode as menu commands; the other three buttons
 * start their wizards directly.
 */
package telnerex.features.ClientBackup;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.BasicJDialog;
import telnerex.features.ezlibconfig.EZLibConfigWizardAction;
import telnerex.features.eztaperotate.EZTapeRotateWizardAction;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.EZAlertMailWizard;
import telnerex.wizard.Wizard3;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/*
 * FloatingWindowFrame
 * 
 * Dialog that is launched by user to open the EZ Floating Window
 */

public class FloatingWindowFrame extends BasicJDialog
implements  CommCellAware 
{

	private IContext m_context;

	@Override
	public IContext getContext() {
		return this.m_context;
	}

	/**
	 * The inner panel uses m_alert, m_configure and m_tape from here. For backup and restore it
	 * declares its own buttons of the same names.
	 */
	JButton m_backupAction = new JButton();
	JButton m_restoreAction = new JButton();
	JButton m_alert = new JButton();
	JButton m_configure = new JButton();
	JButton m_tape = new JButton();

	public FloatingWindowFrame(IContext myContext)
	{
		// false makes the dialog modeless, so the main frame stays usable while it is open.
		super(BaseFrame.instance(), false);   
		this.m_context = myContext;
		this.setTitle(ClientBackupStringBank.EZ_Operation.getI18n()); 

		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);  		

		JPanel floatingWindowMenuPanel = (JPanel)this.getContentPane();
		floatingWindowMenuPanel.setLayout(new BorderLayout());
		floatingWindowMenuPanel.add(BorderLayout.NORTH, new FloatingWindowToolPanel());
		floatingWindowMenuPanel.add(new JSeparator());
		floatingWindowMenuPanel.add(BorderLayout.CENTER, new JSeparator());

		this.pack(); 
		// Runs after pack so that centring over the main frame uses the final size.
		this.setLocationRelativeTo(BaseFrame.instance());
	}

	public void dispose(){
		super.dispose();

	}


	/** Panel on which tool bar buttons are placed */
	public class FloatingWindowToolPanel extends JPanel implements ActionListener{   
		/**
		 * constructor
		 * 
		 * creates both backup and restore buttons
		 */

		Utils.NoFocusButton m_backupAction = new Utils.NoFocusButton();
		/**
		 * Inside the panel, m_backupAction and m_restoreAction refer to these NoFocusButtons, not
		 * to the frame's JButtons of the same names.
		 */
		Utils.NoFocusButton m_restoreAction = new Utils.NoFocusButton();

		public FloatingWindowToolPanel()
		{
			this.setBorder(new EmptyBorder(10,10,10,10));
			setIconsOnButtons();

			// The action command is the localized label, because actionPerformed matches backup
			// and restore by comparing this exact string.
			m_backupAction.setActionCommand(StringBank.BACKUP_FILES_FOLDERS_1.getI18n());  
			m_backupAction.setMnemonic('B'); 
			m_restoreAction.setActionCommand(StringBank.EZ_RESTORE_1.getI18n());  
			m_restoreAction.setMnemonic('R');  

			m_backupAction.setRequestFocusEnabled(false); 
			m_restoreAction.setRequestFocusEnabled(false);  

			m_backupAction.setAlignmentY(0.5F);
			m_backupAction.setAlignmentX(0.5F);
			m_restoreAction.setAlignmentY(0.5F);
			m_restoreAction.setAlignmentX(0.5F);  

			m_backupAction.addActionListener(this);
			m_restoreAction.addActionListener(this);   
			m_alert.addActionListener(this);
			m_configure.addActionListener(this);
			m_tape.addActionListener(this);
			// A single fixed 90x60 preferred size keeps every cell of the grid the same size.
			Dimension dim = new Dimension(90,60); 
			m_backupAction.setPreferredSize(dim); 
			m_restoreAction.setPreferredSize(dim);
			m_alert.setPreferredSize(dim);
			m_configure.setPreferredSize(dim); 
			m_tape.setPreferredSize(dim);
			m_configure.setEnabled(true);
			m_tape.setEnabled(true);
			// the buttons are laid out in a 2x3 grid
			JPanel buttonPanel = new JPanel(new GridLayout(2,3,5,5)); 
			// The grid fills row by row: backup, restore and alerts form the first row, configure
			// and tape the second, and the sixth cell stays empty.
			buttonPanel.add(m_backupAction);
			buttonPanel.add(m_restoreAction);
			buttonPanel.add(m_alert);
			buttonPanel.add(m_configure); 
			buttonPanel.add(m_tape); 

			this.add(BorderLayout.NORTH,buttonPanel);


		}

		/*
		 *  add icons to the buttons
		 */
		private void setIconsOnButtons(){             	
			// Icons are looked up by name in ImageManager. The tooltips for the last three buttons
			// come from the static EZ_ strings, which are resolved when the class loads.
			m_backupAction.setIcon(ImageManager.getInstance().getIcon("EZ_Backup_R3_32x32"));  
			m_backupAction.setToolTipText(StringBank.BACKUP_FILES_FOLDERS_1.getI18n());

			m_restoreAction.setIcon(ImageManager.getInstance().getIcon("EZ_Restore_R3_32x32"));
			m_restoreAction.setToolTipText(StringBank.EZ_RESTORE_1.getI18n());

			m_alert.setIcon(ImageManager.getInstance().getIcon("Alerts_32x32"));
			m_alert.setToolTipText(EZ_ALERTS);

			m_configure.setIcon(ImageManager.getInstance().getIcon("Library_And_Drive_Config_32x32"));
			m_configure.setToolTipText(EZ_CONFIGURE);

			m_tape.setIcon(ImageManager.getInstance().getIcon("Media_Management_32x32"));
			m_tape.setToolTipText(EZ_TAPE_ROTATE);

		}

		/**
		 * Listens to events from the toolbar buttons
		 * 
		 * @param actionEvent_t   the  event object associated with the button  
		 * 
		 * @see  java.awt.event.ActionListener#actionPerformed(ActionEvent)
		 */
		public void actionPerformed(ActionEvent actionEvent_t) {
			String strActionCommand_t = actionEvent_t.getActionCommand(); 
			// Backup and restore are matched by action command; the other three buttons are
			// matched by event source.
			if(strActionCommand_t.equals(StringBank.BACKUP_FILES_FOLDERS_1.getI18n()))       	
			{ 

				// The same localized string is passed to the ClientsNode for this context as a
				// menu command.
				ClientsNode.instance(getContext()).menuAction(StringBank.BACKUP_FILES_FOLDERS_1.getI18n());
			}           
			else if(strActionCommand_t.equals(StringBank.EZ_RESTORE_1.getI18n()))       	
			{  
				ClientsNode.instance(getContext()).menuAction(StringBank.EZ_RESTORE_1.getI18n());


			}
			else if( actionEvent_t.getSource() == m_alert)
			{
				// Constructing the wizard is the whole action here; no reference to it is kept.
				new EZAlertMailWizard(getContext(), new Wizard3 (getContext(),false));

			}
			else if( actionEvent_t.getSource() == m_configure)
			{
				// The wizard action is invoked directly with a null event.
				new EZLibConfigWizardAction(getContext()).actionPerformed(null);

			}
			else if( actionEvent_t.getSource() == m_tape)
			{
				new EZTapeRotateWizardAction(getContext()).actionPerformed(null);

			}

		}


	}


	private static final String EZ_TAPE_ROTATE = ClientBackupStringBank.EZ_Tape_Rotate.getI18n();
	private static final String EZ_CONFIGURE = ClientBackupStringBank.EZ_Configure.getI18n();
	private static final String EZ_ALERTS = ClientBackupStringBank.EZ_Alerts.getI18n();


}
