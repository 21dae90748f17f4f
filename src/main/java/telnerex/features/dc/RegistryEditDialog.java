/*
 * Dialog for editing one registry entry, with the key shown read-only. For a Windows client the
 * value editor depends on the key: the priority keys get a combo of Priority entries, the two
 * interval keys a numeric field, MonitorAllVolumes a Yes/No pair, and any other key a plain text
 * field. Other clients get the text field for every key. okButtonActionPerformed reads the value
 * back from whichever editor was built and rejects an empty result; getUpdatedValues then returns
 * the key with that value. Keys are compared ignoring case.
 */
package telnerex.features.dc;

import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.CVHelp;
import telnerex.dialog.PDialog;
import telnerex.msgs.DataC.RegistryInfo;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class RegistryEditDialog extends PDialog
{
	private RegistryInfo 			regInfo = null;
	private JTextField 				txtKey = null;
	private JTextField 				txtValue = null;
	private JNumericTextField 		winValue = null;
	private JRadioButton 			winYes = null ;
	private JRadioButton 			winNo = null ;
	private JComboBox 				winPriorityCbo = null ;
	/**
	 * Key names matched against regInfo's key, ignoring case, both when the editor is built and
	 * when it is read back.
	 */
	public  static String 			DCProcessPriority = "DCProcessPriority";
	public  static String 			RunTimeScanPriority = "RunTimeScanPriority";
	public  static String 			InactivityWaitInterval = "InactivityWaitInterval";
	public  static String 			NewVolumeDiscoveryInterval = "NewVolumeDiscoveryInterval";
	public  static String 			MonitorAllVolumes = "MonitorAllVolumes";
	private boolean					isWinClient = false;
	/**
	 * Filled only by the OK handler, so getUpdatedValues returns an empty value if it is called
	 * before OK succeeds.
	 */
	private String					value = "";
	
	/**
	 * regInfo and isWinClient are stored before initComponents because the choice of editor reads
	 * them; the dialog is sized, centred on the main frame and shown before the constructor
	 * returns.
	 */
	public RegistryEditDialog(IContext context, RegistryInfo regInfo,boolean isWinClient)
	{
		super(context,DCFrame.getInstance());
		setTitle(DcStringBank.Edit_Registry_Values.getI18n());
		this.regInfo = regInfo;
		this.isWinClient = isWinClient;
		initComponents();
		setSize(400, 150);
		setLocationRelativeTo(DCFrame.getInstance());
		setDisposable(false);
		setVisible(true);
	}

	private void initComponents()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		
		this.txtKey = new JTextField(30);
		this.txtKey.setEnabled(false);
		this.txtKey.setText(regInfo.getKey());
		
		LayoutUtils.addRow(panel,new JSLabel(DcStringBank.Registry_Key.getI18n()),this.txtKey);
		
		//Code for Differentiating the GUI for Windows Client
		if(isWinClient==true)
		{
			if(regInfo.getKey().equalsIgnoreCase(DCProcessPriority)|| regInfo.getKey().equalsIgnoreCase(RunTimeScanPriority))
			{
				if(regInfo.getKey().equalsIgnoreCase(DCProcessPriority))
				{
					this.winPriorityCbo = new JComboBox(Priority.getDCProcessPriorityList().toArray());
				}
				else if(regInfo.getKey().equalsIgnoreCase(RunTimeScanPriority))
				{
					this.winPriorityCbo = new JComboBox(Priority.getRunTimeScanPriorityList().toArray());
				}
				// The stored value must be a number, since Integer.parseInt throws otherwise;
				// getPriority maps it to the entry with that id and falls back to NORMAL.
				this.winPriorityCbo.setSelectedItem(Priority.getPriority(Integer.parseInt(regInfo.getValue().trim())));
				LayoutUtils.addRow(panel,new JLabel(DcStringBank.Registry_Value.getI18n()),this.winPriorityCbo);
				
			}	
            else if (regInfo.getKey().equalsIgnoreCase(InactivityWaitInterval) || (regInfo.getKey().equalsIgnoreCase(NewVolumeDiscoveryInterval)))
			{
				// Only the editor for the matching key is created; the other value editors stay
				// null.
				this.winValue = new JNumericTextField(regInfo.getValue(),10,new NumericDocument());
				LayoutUtils.addRow(panel,new JLabel(DcStringBank.Registry_Value.getI18n()),this.winValue);
			}

            else if (regInfo.getKey().equalsIgnoreCase(MonitorAllVolumes))
			{
				
				this.winYes = new JRadioButton(StringBank.YES.getI18n());
				this.winNo = new JRadioButton(StringBank.NO.getI18n());

				ButtonGroup group=new ButtonGroup();
				group.add(this.winYes);
				group.add(this.winNo);
				
				JPanel panel1 = new JPanel();
				panel1.add(this.winYes);
				panel1.add(this.winNo);
				// Any value other than "Y", in any case, selects No.
				if(regInfo.getValue().equalsIgnoreCase("Y"))
				{
					this.winYes.setSelected(true);
				}
				else this.winNo.setSelected(true);
				LayoutUtils.addRow(panel,new JLabel(DcStringBank.Registry_Value.getI18n()),panel1);
			}

			else
			{
				this.txtValue = new JTextField(30);
				this.txtValue.setText(regInfo.getValue());
			
				LayoutUtils.addRow(panel,new JLabel(DcStringBank.Registry_Value.getI18n()),this.txtValue);
			}



		}
		else
		{
			this.txtValue = new JTextField(30);
			this.txtValue.setText(regInfo.getValue());
		
			LayoutUtils.addRow(panel,new JLabel(DcStringBank.Registry_Value.getI18n()),this.txtValue);
		}
		add(panel);
	}

	private void initValues()
	{
		this.txtKey.setText(this.regInfo.getKey());
		this.txtValue.setText(this.regInfo.getValue());
	}

	@Override
	public void okButtonActionPerformed(ActionEvent ae)
	{
		//Code for differentiating the Windows Client with normal Client
		if(isWinClient==true)
		{
			// The branch order follows initComponents, so the value is read from the editor that
			// was actually built.
			if(regInfo.getKey().equalsIgnoreCase(DCProcessPriority)|| regInfo.getKey().equalsIgnoreCase(RunTimeScanPriority))
			{
				Priority p = (Priority) winPriorityCbo.getSelectedItem();
				// The stored value is the priority id, so LOW becomes "2"; with no selection,
				// value keeps what it held before.
				if(p!=null)
					value=(p.getId())+"";
			}
			else
				if(regInfo.getKey().equalsIgnoreCase(InactivityWaitInterval)|| regInfo.getKey().equalsIgnoreCase(NewVolumeDiscoveryInterval))
				{
					this.value = this.winValue.getText();
				}
				else if(regInfo.getKey().equalsIgnoreCase(MonitorAllVolumes))
				{
					if(winYes.isSelected())
						this.value = "Y";
					else
						this.value = "N";
				}
			else
			{
				this.value = this.txtValue.getText();
			}

		}
		else
			this.value = this.txtValue.getText();
		
		
		// An empty value keeps the dialog open and shows an error; only a non-empty value reaches
		// the parent's OK handling.
		if ( this.value.length() <= 0 )
		{
			Utilities.showErrorMessage(this,DcStringBank.EnterRegistryValue.getI18n());
			// only the plain text editor exists for some keys
			if ( this.txtValue != null )
				this.txtValue.transferFocus();
			return;
		}
		super.okButtonActionPerformed(ae);
	}
	
	/**
	 * Builds a new RegistryInfo instead of changing the one passed in, and takes the key from the
	 * read-only field.
	 */
	public RegistryInfo getUpdatedValues()
	{
		RegistryInfo regInfo = new RegistryInfo();
		regInfo.setKey(this.txtKey.getText());
		regInfo.setValue(this.value);
		
		return regInfo;
	}
	
	public void displayHelp()
	{
		CVHelp cvhelp=new CVHelp(this);
		cvhelp.createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);
		// The help topic id ends with the simple class name.
		String topicid="english-en-us-main-nt-NO_TOCHEADINGS.txt-"+this.getClass().getSimpleName();
		cvhelp.setCurrentID(topicid);
		cvhelp.displayHelp();		
	}

	/**
	 * Each id is the number stored in the registry value; toString returns the localised text,
	 * which is what the combo shows.
	 */
	public static enum Priority
	{
		NORMAL(0,DcStringBank.Normal.getI18n()),
		BELOWNORMAL(1,DcStringBank.BelowNormal.getI18n()),
		LOW(2,   DcStringBank.Low.getI18n());

		private final int 		_id;
		private final String 	_displayText;
		
		Priority(int aId, String aDisplayText)
		{
			this._id = aId;
			this._displayText = aDisplayText;
		}
		
		/**
		 * An unknown id, for example 7, maps to NORMAL.
		 */
		public static Priority getPriority(int aLevel)
		{
			for(Priority critical : Priority.values())
			{
				if(critical.getId() == aLevel)
					return critical;
			}
			
			return Priority.NORMAL;
		}

		public int getId() {
			return this._id;
		}

		public String getDisplayText() {
			return this._displayText;
		}
		
		public String toString()
		{
			return this._displayText;
		}
		
		/**
		 * The DC process priority choices leave out NORMAL, while the run-time scan list offers
		 * all three.
		 */
		public static List<Priority> getDCProcessPriorityList()
		{
			List<Priority> priorityList = new ArrayList<Priority>();
			priorityList.add(BELOWNORMAL);
			priorityList.add(LOW);
			
			return priorityList;
		}
		
		public static List<Priority> getRunTimeScanPriorityList()
		{
			List<Priority> priorityList = new ArrayList<Priority>();
			priorityList.add(NORMAL);
			priorityList.add(BELOWNORMAL);
			priorityList.add(LOW);
			
			 return priorityList;
		}
	}
}
