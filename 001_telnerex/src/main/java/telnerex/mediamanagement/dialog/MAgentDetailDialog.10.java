package telnerex.mediamanagement.dialog;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.FloatNumericDocument;
import telnerex.cte.component.JFloatNumericTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.dialog.AddUpdateNDMPHostDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;

public class MAgentDetailDialog extends PDialog implements ItemListener, NetBrowseString, BrowseString, ActionListener, ObserverEx
{
	MediaAgentNode mAgent;

	JNumericTextField indexRetentionTime = new JNumericTextField ("1", new NumericDocument (1, Integer.MAX_VALUE));
	JNumericTextField indexFreePercent = new JNumericTextField ("1", new NumericDocument (1, 99));
	/**
	 * Both GB fields accept 0.0 up to 2,097,151 GB.
	 */
	JFloatNumericTextField indexMinFreeSpaceGB = new JFloatNumericTextField ("1.0", 1, new FloatNumericDocument ((float) 0.0, (float) 2.097151e+06));
	JFloatNumericTextField indexFreeSpaceWarningGB = new JFloatNumericTextField ("10.0", 1, new FloatNumericDocument ((float) 0.0, (float) 2.097151e+06));
	JSLabel userAccountLabel = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
	JButton changeUserButton = new JButton(StringBank.CHANGE.getI18n());
	JRadioButton useNetworkShareRadioButton = new JRadioButton (StringBank.USE_NETWORK_SHARE_1.getI18n());

	private JCheckBox m_Enable_Intermediate_Idx_Dir = new JCheckBox (DialogStringBank.Enable_Intermediate_Index_Cache_Directory.getI18n ());
	FSTextField mAIntermIndexDirField = FSTextField.getTextField (0);
	JButton browseBt1 = new telnerex.components.Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

	JRadioButton useFileSystemIndexRadioButton = new JRadioButton (strFileSystemIndexCache);

	JRadioButton useCatalogServerRadioButton = new JRadioButton (strCatalogServerIndexCache);
	private JCheckBox useSharedIndex = new JCheckBox (DialogStringBank.Catalog_Profile.getI18n () + " ");
	SComboBox fileSystemShareComboBox = new SComboBox ();
	SComboBox catalogServerComboBox = new SComboBox ();
	JButton catalogServerPropertiesButton = new JButton(StringBank.PROPERTIES.getI18n());

	private JSLabel noteForNetworkShare = new JSLabel (DialogStringBank.Point_NetworkShare.getI18n () + " ");

	/**
	 * Limited to 1..75 unless concurrent LAN backup optimisation is selected, which raises the
	 * limit to 800.
	 */
	private JNumericTextField numParallelOpsField = new JNumericTextField ("025", 4, new NumericDocument (1, 75));
	private JCheckBox sdtOnMediaAgentCB = new JCheckBox (DialogStringBank.Optimize_for_concurrent_LAN_backups.getI18n ());

	private JRadioButton updateAgentRB = new JRadioButton (DialogStringBank.Software_Cache.getI18n ());

	private class BrowseForPatchAction extends AbstractAction
	{
		private Dialog m_dialog;
		private JTextField m_field;
		public BrowseForPatchAction (Dialog dialog, JTextField field)
		{
			super (StringBank.BROWSE.getI18n ());
			m_dialog = dialog;
			m_field = field;
			setEnabled (true);
		}

		public void actionPerformed (ActionEvent event)
		{
			ClientNode client = new ClientNode (getContext (), mAgent.toString (), mAgent.getClientDisplayName (), mAgent.getId ());
			// App type 1 by default, 19 for Unix, 12 for NetWare; getAppTypeId applies the same
			// mapping.
			int appType = 1;
			if (GUIMessage.isUnixOS (mAgent.getOSType ().getId ()))
				appType = 19;
			else if (GUIMessage.isNetwareOS (mAgent.getOSType ().getId ()))
				appType = 12;

			BrowseString target = new BrowseStringImpl (m_dialog, m_field);
			ClientBrowseDialog browse = new ClientBrowseDialog(false, target, client, 0, 1025, 0, DialogStringBank.Browsing_for_Updates_Directory.getI18n (), false, appType);
			// Write mode is enabled because the chosen directory is a target for updates.
			browse.enableWriteMode ();

			browse.setVisible (true);
		}
	};

	public void updateNDMPPropertiesAction(){
		int clientId = mAgent.getId();
		AddUpdateNDMPHostDialog anhDialog = new AddUpdateNDMPHostDialog(getContext(), this, mAgent.getHostName(), clientId);
		anhDialog.setVisible(true);
	}

	public void itemStateChanged (ItemEvent event)
	{
		Object src = event.getSource();

		if (src == sdtOnMediaAgentCB){
			itemStateChangedForsdtOnMediaAgentCB(event);
		}
		if (src == useNetworkShareRadioButton){
			if (!changeUserButton.isEnabled () &&
					!userAccountLabel.isEnabled())
			{
				// The account controls are re-enabled only when they are both off and the catalog
				// profile is not combined with the catalog server option; that combination keeps
				// them disabled.
				if (!useSharedIndex.isSelected () ||
						!useCatalogServerRadioButton.isSelected ())
				{
					changeUserButton.setEnabled (true);
					userAccountLabel.setEnabled (true);
				}
			}

			// The intermediate index directory is offered only with a network share and a catalog
			// profile; leaving the network share also clears the checkbox so no stale selection
			// survives.
			if (useNetworkShareRadioButton.isSelected ())
				m_Enable_Intermediate_Idx_Dir.setEnabled (useSharedIndex.isSelected ());
			else
			{
				m_Enable_Intermediate_Idx_Dir.setEnabled (false);
				m_Enable_Intermediate_Idx_Dir.setSelected (false);
			}
		}
		if (src == m_Enable_Intermediate_Idx_Dir){
			if (m_Enable_Intermediate_Idx_Dir.isSelected ())
			{
				mAIntermIndexDirField.setEnabled (true);
				browseBt1.setEnabled (true);
			}
			else
			{
				mAIntermIndexDirField.setEnabled (false);
				browseBt1.setEnabled (false);
			}
		}

		if (src == useCatalogServerRadioButton)
		{
			if (useCatalogServerRadioButton.isSelected ())
			{
				catalogServerComboBox.setEnabled (true);
				catalogServerPropertiesButton.setEnabled (true);
				useFileSystemIndexRadioButton.setSelected (false);
				fileSystemShareComboBox.setEnabled (false);
				noteForNetworkShare.setVisible (false);
				indexRetentionTime.setEnabled (true);
				indexFreePercent.setEnabled (true);
				indexMinFreeSpaceGB.setEnabled (true);
				indexFreeSpaceWarningGB.setEnabled (true);

				// A catalog profile on a network share cannot be used with a catalog server: the
				// user is told, and the file system index option is selected again.
				if (useSharedIndex.isSelected () &&
						useNetworkShareRadioButton.isSelected ())
				{
					Utilities.showErrorMessage (this, DialogStringBank.NO_Catalog_Server_With_Use_Network_Share.getI18n ());
					useFileSystemIndexRadioButton.setSelected (true);
				}
				// On Unix media agents the intermediate index directory is not available with a
				// catalog server, so it is disabled and cleared.
				if (GUIMessage.isUnixOS(mAgent.getOSType().getId()))
				{
					m_Enable_Intermediate_Idx_Dir.setEnabled (false);
					m_Enable_Intermediate_Idx_Dir.setSelected (false);
				}
			}
			else
			{
				catalogServerComboBox.setEnabled (false);
				catalogServerPropertiesButton.setEnabled (false);
				// Runs on deselection too, so the catalog server controls and the index retention
				// and space fields are turned off while the file system share is used.
				useCatalogServerRadioButton.setSelected (false);
				fileSystemShareComboBox.setEnabled (true);
				noteForNetworkShare.setVisible (true);

				if (GUIMessage.isUnixOS(mAgent.getOSType().getId()))
				{
					// On Unix the intermediate directory returns only if a catalog profile is
					// selected.
					m_Enable_Intermediate_Idx_Dir.setEnabled (useSharedIndex.isSelected ());
				}
				indexRetentionTime.setEnabled (false);
				indexFreePercent.setEnabled (false);
				indexMinFreeSpaceGB.setEnabled (false);
				indexFreeSpaceWarningGB.setEnabled (false);
			}
		}
	}

	private void itemStateChangedForsdtOnMediaAgentCB(ItemEvent event) {
		if (event.getStateChange () == ItemEvent.SELECTED)
		{
			// Selecting the option raises the ceiling from 75 to 800 and lifts any value still in
			// the old range (75 or less) to 100, so the field always shows a value above the
			// unselected limit.
			numParallelOpsField.setMaxValue (800);
			if (numParallelOpsField.getInt () <= 75)
				numParallelOpsField.setInt (100);
		}
		else if (event.getStateChange () == ItemEvent.DESELECTED)
		{
			// The value is reset before the maximum is lowered back to 75, so the field is never
			// left holding a number above its new limit; 25 matches the field's starting value.
			if (numParallelOpsField.getInt () > 75)
				numParallelOpsField.setInt (25);

			// Must follow the reset above; lowering the maximum first would leave a value above 75
			// in the field.
			numParallelOpsField.setMaxValue (75);
		}
	}


	private boolean isClientItselfUpdataAgent()
	{
		boolean internal = updateAgentRB.isSelected ();
		// When the CommServe cache item has the same name as this media agent, it is never
		// reported as its own update agent, even with the software cache option selected.
		if (mAgent.getCommserveCacheItem ().getName ().equals (mAgent.getName ()))
		{
			if (internal)
				internal = false;
		}
		return internal;
	}

	private int getAppTypeId()
	{
		int appType = 1;
		if (GUIMessage.isUnixOS(this.mAgent.getOSType().getId()))
			appType = 19;
		else if (GUIMessage.isNetwareOS(this.mAgent.getOSType().getId()))
			appType = 12;
		return appType;
	}

	public IContext getContext()
	{
		return mAgent.getContext();
	}



	/**
	 * Snapshot of the catalog profile settings. equals compares all four flags and the three
	 * selections; two null selections count as equal, and one null against a non-null does not.
	 * hashCode is not overridden, so these objects should not be used as hash keys.
	 */
	private static class CatalogProfileInfo
	{
		boolean catalogProfileSelected;
		boolean useNetworkShare;
		boolean useIndexCacheServer;
		boolean intermIndexDir;
		Object selectedCache;
		Object selectedNwShare;
		Object intermediateCache;

		CatalogProfileInfo (boolean catalogProfileSelected,
				boolean useNetworkShare,
				boolean useIndexCacheServer,
				boolean intermIndexDir,
				Object selectedCache,
				Object selectedNwShare,
				Object intermediateCache)
		{
			this.catalogProfileSelected = catalogProfileSelected;
			this.useNetworkShare = useNetworkShare;
			this.useIndexCacheServer = useIndexCacheServer;
			this.selectedCache = selectedCache;
			this.selectedNwShare = selectedNwShare;
			this.intermediateCache = intermediateCache;
			this.intermIndexDir = intermIndexDir;
		}

		public boolean equals(Object obj) {
			boolean ret = true;
			if (!(obj instanceof CatalogProfileInfo) || obj == null)
				return false;


			CatalogProfileInfo info = (CatalogProfileInfo)obj;


			if (!(
					(
							info.catalogProfileSelected == catalogProfileSelected &&
							info.useIndexCacheServer == useIndexCacheServer &&
							info.useNetworkShare == useNetworkShare &&
							info.intermIndexDir == intermIndexDir
					) ? true : false))
				return false;

			if (!areObjectsEqual(selectedCache, info.selectedCache))
				return false;
			if (!areObjectsEqual(selectedNwShare, info.selectedNwShare))
				return false;
			if (!areObjectsEqual(intermediateCache, info.intermediateCache))
				return false;

			return ret;
		}

		private boolean areObjectsEqual(Object objA, Object objB){
			// Continue only when both values are null or both are non-null; a mixed pair is
			// unequal.
			if((objA == null && objB == null) || (objA != null && objB != null) ? true : false){
				if((objA != null && !objA.equals(objB) ) ){
					return false;
				}
			}else{
				return false;
			}
			return true;
		}
	}


	public class CreateEstimateIndexCacheDialog extends PDialog implements ActionListener {

		protected JPanel mainPanel = null;
		protected JButton calculateButton = new JButton (MediamanagementStringBank.Calculate.getI18n());
		protected JSLabel clientNameLabel = new JSLabel (MediamanagementStringBank.No_Of_Clients.getI18n());
		protected JSLabel retentionInDaysLabel = new JSLabel (MediamanagementStringBank.Retention_In_Days.getI18n());
		protected JSLabel eachFullBackLabel = new JSLabel (MediamanagementStringBank.Frequency_Of_Each_Full_Back_In_Days.getI18n());
		protected JSLabel dataSizeLabel = new JSLabel (MediamanagementStringBank.Data_Size_Of_Each_Client.getI18n());
		protected JSLabel gbLabel = new JSLabel (MediamanagementStringBank.GB.getI18n());
		protected JSLabel dataGrowthLabel = new JSLabel (MediamanagementStringBank.Data_Growth_Percent_Per_Day.getI18n());
		protected JSLabel lowWaterMarkLabel = new JSLabel (MediamanagementStringBank.Low_Watermark.getI18n());
		protected JSLabel indexCacheLabel = new JSLabel (MediamanagementStringBank.Index_cache_size.getI18n());
		protected final String percentageStr = "%";

		protected JSLabel outPut = new JSLabel (MediamanagementStringBank.Estimate_Index_Cache_OutPut.getI18n());

		protected JNumericTextField clientNameNumTextField = new JNumericTextField ("1", new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField retentionInDaysNumTextField = new JNumericTextField ("", 10, new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField eachFullBackNumTextField = new JNumericTextField ("7", 10, new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField dataSizeNumTextField = new JNumericTextField ("200", 10, new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField dataGrowthNumTextField = new JNumericTextField ("1", 10, new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField lowWaterMarkNumTextField = new JNumericTextField ("0", 10, new NumericDocument (0,Integer.MAX_VALUE));
		protected JNumericTextField indexCacheNumTextField = new JNumericTextField ("1", new NumericDocument (0,Integer.MAX_VALUE));

		protected JTextField outputNumTextField = new JTextField(10);

		public long calculateIndexCache()
		{
			float noOfClients= (float)clientNameNumTextField.getIntValue();
			float noOfDaysOfRetention= (float)retentionInDaysNumTextField.getIntValue();
			float eachfullBackFrequency= (float)eachFullBackNumTextField.getIntValue();
			float dataSizeOfEachCLient= (float)dataSizeNumTextField.getIntValue();
			float dataGrowthRate= (float)dataGrowthNumTextField.getIntValue();
			float [] latencyWaterMark = new float[2];
			latencyWaterMark[0] = (float)lowWaterMarkNumTextField.getIntValue();
			latencyWaterMark [1]= (float)indexCacheNumTextField.getIntValue();
			// Estimate in GB: clients × (ceil(retention/fullFrequency) + 1) full cycles × (size ×
			// (1 + growth% × frequency) × indexCache%) × (100 / lowWatermark%). Example: 1 client,
			// 30 days, 7, 200 GB, 1%, 10%, 1% gives 1 × 6 × (200 × 1.07 × 0.01) × 10 = 128.4,
			// rounded up to 129. A zero frequency or low watermark divides by zero in float, so
			// the result is not a real number; the Calculate button refuses zeros before getting
			// here, but the constructor does not check.
			return (long) Math.ceil((noOfClients * (Math.ceil(noOfDaysOfRetention/eachfullBackFrequency) + 1 ) *
					(dataSizeOfEachCLient * (1 + (dataGrowthRate/100)*eachfullBackFrequency) * (latencyWaterMark[1]/100))
					* (100/latencyWaterMark[0])));
		}

		public CreateEstimateIndexCacheDialog()
		{
			super(MAgentDetailDialog.this.mAgent.getContext());
			this.setTitle(MediamanagementStringBank.Estimate_Index_Cache_Title.getI18n());

			mainPanel = new JPanel(new GridBagLayout());

			outputNumTextField.setAutoscrolls(false);

			// The standard buttons are removed and added back below in the order Calculate,
			// Cancel, Help, so Calculate comes first.
			removeOkButton();
			removeCancelButton();
			removeHelpButton();

			retentionInDaysNumTextField.setIntValue(MAgentDetailDialog.this.mAgent.getIndexRetentionTime());
			lowWaterMarkNumTextField.setIntValue(MAgentDetailDialog.this.mAgent.getIndexFreePercent());

			LayoutUtils.addRow(mainPanel, clientNameLabel 			, clientNameNumTextField			, new JSLabel(""), true);
			LayoutUtils.addRow(mainPanel, retentionInDaysLabel 		, retentionInDaysNumTextField		, new JSLabel(""), true);
			LayoutUtils.addRow(mainPanel, eachFullBackLabel 		, eachFullBackNumTextField			, new JSLabel(""), true);
			LayoutUtils.addRow(mainPanel, dataSizeLabel 			, dataSizeNumTextField				, new JSLabel(MediamanagementStringBank.GB.getI18n()), true);
			LayoutUtils.addRow(mainPanel, dataGrowthLabel 			, dataGrowthNumTextField			, new JSLabel(percentageStr), true);
			LayoutUtils.addRow(mainPanel, lowWaterMarkLabel 		, lowWaterMarkNumTextField			, new JSLabel(percentageStr), true);
			LayoutUtils.addRow(mainPanel, indexCacheLabel 			, indexCacheNumTextField			, new JSLabel(percentageStr), true);

			LayoutUtils.addRow(mainPanel, new JSeparator(JSeparator.HORIZONTAL));
			LayoutUtils.addRow(mainPanel, new JSLabel(), true);

			// Computed once at construction from the media agent's current retention and
			// free-percent values, before the user has edited anything; the constructor runs none
			// of the zero checks done for the Calculate button.
			Long calculatedEstimate = new Long(calculateIndexCache());
	   		outputNumTextField.setText(calculatedEstimate.toString());

			LayoutUtils.addRow(mainPanel, outPut                 	,  outputNumTextField       		, new JSLabel(MediamanagementStringBank.GB.getI18n()), true);
			LayoutUtils.addRow(mainPanel, new JSLabel(), true);
			LayoutUtils.fillRemaining(mainPanel);


			buttonPane.add (calculateButton);
			buttonPane.add (cancelButton);
			buttonPane.add (helpButton);

			calculateButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// the first field left at zero is reported instead of calculating
					String nullField = null;
					if(clientNameNumTextField.getIntValue() == 0){
						nullField = MediamanagementStringBank.No_Of_Clients.getI18n();
					}else
						if(eachFullBackNumTextField.getIntValue() == 0){
							nullField = MediamanagementStringBank.Frequency_Of_Each_Full_Back_In_Days.getI18n();
						}else
							if(retentionInDaysNumTextField.getIntValue() == 0){
								nullField = MediamanagementStringBank.Retention_In_Days.getI18n();
							}else
								if(dataSizeNumTextField.getIntValue() == 0){
									nullField = MediamanagementStringBank.Data_Size_Of_Each_Client.getI18n();
								}
								else
									if(dataGrowthNumTextField.getIntValue() == 0){
										nullField = MediamanagementStringBank.Data_Growth_Percent_Per_Day.getI18n();
									}
									else
										if(lowWaterMarkNumTextField.getIntValue() == 0){
											nullField = MediamanagementStringBank.Low_Watermark.getI18n();
										}
										else
											if(indexCacheNumTextField.getIntValue() == 0){
												nullField = MediamanagementStringBank.Index_cache_size.getI18n();
											}

					if (nullField != null)
					{
						Utilities.showErrorMessage(
								MessageFormat.format(
										MediamanagementStringBank.Estimate_Index_Cache_Error_Str.getI18n(),
										nullField
								)
						);
					}
					else
					{
						Long calculatedEstimate = new Long(calculateIndexCache());
				   		outputNumTextField.setText(calculatedEstimate.toString());
				   		// The result field is read-only output; the white background keeps it from
				   		// looking disabled.
				   		outputNumTextField.setEditable(false);
				   		outputNumTextField.setBackground(Color.white);
					}

				}
			});

			getContentPane().add(mainPanel, BorderLayout.CENTER);
			pack();
		}


	}

	private class BooleanRenderer extends DefaultTableCellRenderer {

		public BooleanRenderer() {
			setHorizontalAlignment(JLabel.RIGHT);
		}

		public Component getTableCellRendererComponent(
				JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			// Boolean cells are drawn as a check box; a new box is created for each call, and it
			// does not reflect selection or focus.
			if (value instanceof Boolean) {
				return new JCheckBox("", ((Boolean)value).booleanValue());
			}
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}

}
