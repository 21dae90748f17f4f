/*
 * Swing panel that edits a subclient template's retention: a fixed number of days or indefinite,
 * optional version rules (a minimum version count plus grace days), and, when NFS server info is
 * given, a versioning switch with an interval. The constructor derives isNFSEnabled from the
 * server's protocols before constructUI builds the rows. The versioning listeners write straight
 * into the server info, while initFromFields copies the field values back into a template.
 * isUserInputValid checks the version-rule fields and reports the first bad value.
 */
package telnerex.scp;

import telnerex.bizdata.scp.FileSystemType;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.bizdata.scp.ISubclientTemplate;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.App.HybridFileStorageProtocolType;
import telnerex.msgs.App.NFSServerInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class RetentionPanel extends JPanel
{
	protected IContext context;

	protected ISubclientTemplate subclientTemplate;
	private FileSystemType fsType;

	// Retain data for DAYS checkbox for Object Store
	protected JCheckBox storagePolicyDaysRetentionCB;

	/**
	 * Whether retainDataAfterRb is selected decides if the days field is saved or -1 is stored.
	 */
	private JRadioButton foreverRetainDataRb, retainDataAfterRb;
	private JNumericTextField retainDataTfForTurbo = null;
	private RItemtemListener itemListener = new RItemtemListener();

	private JNumericTextField numberOfSynthFullVersion;
	private JCheckBox numberOfSynthFullVersionCB;
	private JNumericTextField graceDays;
	private ISubclientPolicy.SubClientType policy;
	private JNumericTextField versionIntervalMins;
	private NFSServerInfo serverInfo;
	private JCheckBox useVersion;
	private JPanel versionIntervalPanel;
	private TogglePanel synthFullOptionsPanel;
	private JLabel synthFullVersionLabel;
	private JLabel graceDaysLabel;
	/**
	 * Last state of the version-rules checkbox in NFS mode, read by the useVersion listener.
	 */
	boolean prevValOfSynthFullVersionCB = false;
	/**
	 * Decides whether an unused version interval is reset to 0 or to 1.
	 */
	private boolean isNFSEnabled = false;

	public RetentionPanel(IContext context, ISubclientTemplate subclientTemplate,
			FileSystemType fsType, ISubclientPolicy.SubClientType policy, NFSServerInfo serverInfo) {

		setLayout(new GridBagLayout());
		this.context = context;
		this.subclientTemplate = subclientTemplate;
		this.fsType = fsType;
		this.policy = policy;
		this.serverInfo = serverInfo;
		if(serverInfo != null){
			// An empty protocol list counts as NFS enabled; otherwise any NFSV3 or NFSV4 entry
			// sets it.
			if(serverInfo.getProtocols().getProtocolTypes().isEmpty()) {
                isNFSEnabled = true;
            } else {
                // The list goes through a raw List cast so it can be iterated as protocol types.
                for(HybridFileStorageProtocolType protocol : (List<HybridFileStorageProtocolType>) (List) serverInfo.getProtocols().getProtocolTypes())
                {
                    if(protocol == HybridFileStorageProtocolType.NFSV3 || protocol == HybridFileStorageProtocolType.NFSV4)
                    {
                        isNFSEnabled = true;
                    }
                }
            }
		}

		constructUI();
	}

	public RetentionPanel(IContext context, ISubclientTemplate subclientTemplate,
			FileSystemType fsType, ISubclientPolicy.SubClientType policy) {
		this(context, subclientTemplate, fsType, policy,null);
	}

	public void constructUI() {

		boolean showCheckbox = false;

		// The storage-policy checkbox appears only for content policies when the console setting
		// is true; the setting defaults to false.
		if(ISubclientPolicy.SubClientType.CONTENT_POLICY == policy) //added only for Object Store
		{
			showCheckbox = (Boolean)Utilities.getConsoleSettingKeyValue("bEnableStoragePolicyRetentionForObjectStore", false);
		}

		if (showCheckbox) // add 'Retain data based on Storage policy Days' checkbox
		{
			storagePolicyDaysRetentionCB = new JCheckBox(WfsStringBank.Retain_Data_Based_Storage_Policy.getI18n());
			LayoutUtils.addRow(this, storagePolicyDaysRetentionCB, false);
			storagePolicyDaysRetentionCB.setSelected(subclientTemplate.isStoragePolicyDaysRetention());
		}

		// Edge policies (or no policy) default to 30 days, all others to 730 days.
		int defaultRetentionDays = (policy == null || policy == ISubclientPolicy.SubClientType.EDGE_POLICY) ? 30 : 730;

		// The field accepts 1 to Integer.MAX_VALUE; a stored value of 0 or less, such as -1 for
		// indefinite, shows the default, e.g. 730 for a content policy.
		retainDataTfForTurbo =  new JNumericTextField(String.valueOf(defaultRetentionDays), new telnerex.cte.component.NumericDocument(1L, Integer.MAX_VALUE));
		if (subclientTemplate.getRetentionDays() <= 0) {
			retainDataTfForTurbo.setInt(defaultRetentionDays);
		}
		else 
		{
			retainDataTfForTurbo.setInt(subclientTemplate.getRetentionDays());
		}
		LayoutUtils.addRow(this, createRetainDataPanel());

		// With server info, the versioning panel is used, which embeds the version-rules panel;
		// without it, only the version-rules panel is added.
		if(this.serverInfo !=null)
		{
			LayoutUtils.addRow(this, getVersionFullPanel());
		}else{
			LayoutUtils.addRow(this, getSynthFullOptionPanel());
		}
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Do not initialize the view here, just get the values of the fields and initialize the template.
	 * @param subclientTemplate
	 */
	public void initFromFields(ISubclientTemplate subclientTemplate)
	{
		// The checkbox is null when constructUI did not show it, and the template is then left
		// unchanged.
		if (storagePolicyDaysRetentionCB != null) {
			subclientTemplate.setIsStoragePolicyDaysRetention(storagePolicyDaysRetentionCB.isSelected());
		}

		// Choosing indefinite stores -1, which createRetainDataPanel reads back as indefinite;
		// choosing 45 days stores 45.
		if (this.retainDataTfForTurbo != null && retainDataAfterRb.isSelected()) {
			subclientTemplate.setRetentionDays(retainDataTfForTurbo.getInt());
		} else {
			subclientTemplate.setRetentionDays(-1);
		}

		// Turning the rules off stores 0 and 0, which getSynthFullOptionPanel shows as unchecked
		// with the default count.
		if (this.numberOfSynthFullVersion != null && numberOfSynthFullVersionCB.isSelected())
		{
			subclientTemplate.setPreviousVersion(numberOfSynthFullVersion.getInt());
			subclientTemplate.setGrace(graceDays.getInt());
		}
		else
		{
			subclientTemplate.setPreviousVersion(0);
			subclientTemplate.setGrace(0);
		}
	}

	private JPanel createRetainDataPanel() 
	{
		retainDataAfterRb = new JRadioButton(FsdmStringBank.RetentionPeriod.getI18n());
		foreverRetainDataRb =  new JRadioButton(FsdmStringBank.IndefiniteRetention.getI18n());

		foreverRetainDataRb.addItemListener(this.itemListener);
		retainDataAfterRb.addItemListener(this.itemListener);

		// Zero counts as a retention period; only a negative value selects indefinite.
		if (subclientTemplate.getRetentionDays() >= 0) {
			retainDataAfterRb.setSelected(true);
		} else {
			foreverRetainDataRb.setSelected(true);
		}

		// The group makes the two choices exclusive, so each switch fires a SELECTED event for the
		// new choice.
		ButtonGroup rg = new ButtonGroup();

		rg.add(foreverRetainDataRb);
		rg.add(retainDataAfterRb);

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		JPanel retainDataPanel = new JPanel(gridbag);
		// Row one holds the period radio button and the days field; row two holds the indefinite
		// button, spanning the rest of the width and taking the extra space.
		this.retainDataTfForTurbo.setColumns(5);
		// First row
		// first cell
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,0,0));
		gridbag.setConstraints(retainDataAfterRb, c);
		retainDataPanel.add(retainDataAfterRb);

		// second cell
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,0,0,0));
		gridbag.setConstraints(this.retainDataTfForTurbo, c);
		retainDataPanel.add(this.retainDataTfForTurbo);

		// Second row
		// first cell
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,0,0));
		gridbag.setConstraints(foreverRetainDataRb, c);
		retainDataPanel.add(foreverRetainDataRb);

		retainDataPanel.setBorder(
				BorderFactory.createTitledBorder(FsdmStringBank.Retention_for_Files_Border.getI18n()));

		return retainDataPanel;
	}

	protected JPanel getVersionFullPanel()
	{
		// The checkbox is added straight to this panel as its own row, above the toggle panel that
		// is returned.
		useVersion = new JCheckBox(ScpStringBank.EnableVersion.getI18n());
		LayoutUtils.addRow(this, useVersion);
		useVersion.setSelected(serverInfo.getUseVersions());

		TogglePanel synthFullOptionPanel = new TogglePanel(useVersion);
		synthFullOptionPanel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(synthFullOptionPanel,getVersionIntervalPanel());
		LayoutUtils.addRow(synthFullOptionPanel,getSynthFullOptionPanel());

		// Must run after both sub-panels exist, since it reads their panels, labels and the
		// version-rules checkbox.
		setVersionPanelValues();

		return synthFullOptionPanel;
	}

	protected JPanel getVersionIntervalPanel()
	{
		GridBagLayout gridbag = new GridBagLayout();

		versionIntervalPanel = new JPanel(gridbag);

		versionIntervalMins = new JNumericTextField("0",new NumericDocument(0L, Integer.MAX_VALUE));
		versionIntervalMins.setColumns(5);

		// While versioning is off, the server info's interval is overwritten, 0 when NFS is
		// enabled and 1 otherwise, before the field reads it.
		if(!useVersion.isSelected())
		{
			if(isNFSEnabled) {
				serverInfo.setVersionInterval(0);
			} else {
				serverInfo.setVersionInterval(1);
			}
		}
		versionIntervalMins.setInt(serverInfo.getVersionInterval() == Integer.valueOf(0) ? 0 : serverInfo.getVersionInterval());

		JLabel versionIntervalLb = new JLabel(ScpStringBank.VersionInterval.getI18n());

		LayoutUtils.addRow(versionIntervalPanel, new JComponent[]{versionIntervalLb, versionIntervalMins, new JLabel("")}, true);

		return versionIntervalPanel;
	}

	protected void setVersionPanelValues()
	{
		if(useVersion.isSelected())
		{
			versionIntervalPanel.setVisible(true);
			synthFullOptionsPanel.setVisible(true);
		}
		else
		{
			versionIntervalPanel.setVisible(false);
			synthFullOptionsPanel.setVisible(false);
		}

		// In NFS mode, unchecked rules hide the count and grace fields and their labels rather
		// than disabling them.
		if(!numberOfSynthFullVersionCB.isSelected())
		{
			this.numberOfSynthFullVersion.setVisible(false);
			this.graceDays.setVisible(false);
			this.synthFullVersionLabel.setVisible(false);
			this.graceDaysLabel.setVisible(false);
		}
		prevValOfSynthFullVersionCB = numberOfSynthFullVersionCB.isSelected();

		// The interval reaches the server info only when the field fires an action event, such as
		// Enter in the text field.
		versionIntervalMins.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				serverInfo.setVersionInterval(versionIntervalMins.getInt());
			}
		});

		useVersion.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {

				if(useVersion.isSelected())
				{
					versionIntervalPanel.setVisible(true);
					synthFullOptionsPanel.setVisible(true);
				}
				else
				{
					versionIntervalPanel.setVisible(false);
					synthFullOptionsPanel.setVisible(false);
				}

				// If the rules were on, doClick toggles the checkbox and runs its listener, which
				// hides the fields and clears prevValOfSynthFullVersionCB, so turning versioning
				// back on leaves the rules off.
				if(prevValOfSynthFullVersionCB)
				{
					numberOfSynthFullVersionCB.doClick();
				}

				// The versioning choice is written to the server info on each click.
				serverInfo.setUseVersions(useVersion.isSelected());

			}
		});
	}

	protected JPanel getSynthFullOptionPanel() {

		int previousVersion = this.subclientTemplate.getPreviousVersion();
		// Defaults depend on mode: 1 version and 30 grace days with server info, 10 and 0 without;
		// the grace field is then set from the template.
		this.numberOfSynthFullVersion = new JNumericTextField((this.serverInfo!=null)?"1":"10",new NumericDocument(1L, Integer.MAX_VALUE));
		this.numberOfSynthFullVersionCB = new JCheckBox(ScpStringBank.EnableRetentionRulesForFileVersions.getI18n());
		this.graceDays = new JNumericTextField((this.serverInfo!=null)?"30":"0", new NumericDocument(1L, Integer.MAX_VALUE));

		this.numberOfSynthFullVersion.setColumns(5);
		this.graceDays.setColumns(5);
		this.graceDays.setInt(subclientTemplate.getGrace());
		synthFullOptionsPanel = new TogglePanel(numberOfSynthFullVersionCB);
		GridBagLayout gridbag = new GridBagLayout();
		synthFullOptionsPanel.setLayout(gridbag);

		this.synthFullVersionLabel = new JLabel(ScpStringBank.MinimumNumberOfVersions.getI18n());

		LayoutUtils.addRow(synthFullOptionsPanel, new JComponent[]{synthFullVersionLabel, numberOfSynthFullVersion, new JLabel("")}, true);

		this.graceDaysLabel = new JLabel(FsdmStringBank.RetentionPeriod.getI18n());

		LayoutUtils.addRow(synthFullOptionsPanel, new JComponent[]{graceDaysLabel, graceDays, new JLabel("")}, true);

		// A count of 0 leaves the checkbox unchecked and disables the fields; a positive count
		// checks it and enables them; a negative count takes neither branch.
		if (previousVersion == 0) {
			this.numberOfSynthFullVersion.setEnabled(false);
			this.graceDays.setEnabled(false);
			this.numberOfSynthFullVersionCB.setEnabled(true);
		} else if (previousVersion > 0) {
			this.numberOfSynthFullVersion.setEnabled(true);
			this.graceDays.setEnabled(true);
			this.numberOfSynthFullVersionCB.setSelected(true);
		}

		// A count of 0 shows the mode default (1 or 10); any other stored count is shown as is.
		if (previousVersion == 0)
		{
			this.numberOfSynthFullVersion.setInt((this.serverInfo!=null)?1:10);
		}
		else
		{
			this.numberOfSynthFullVersion.setInt(previousVersion);
		}

		numberOfSynthFullVersionCB.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// With server info the checkbox shows or hides the fields and records its state;
				// without it, the fields are only enabled or disabled.
				if(serverInfo!=null)
				{
					if(numberOfSynthFullVersionCB.isSelected())
					{
						numberOfSynthFullVersion.setVisible(true);
						graceDays.setVisible(true);
						synthFullVersionLabel.setVisible(true);
						graceDaysLabel.setVisible(true);
					}
					else
					{
						numberOfSynthFullVersion.setVisible(false);
						graceDays.setVisible(false);
						synthFullVersionLabel.setVisible(false);
						graceDaysLabel.setVisible(false);
					}

					prevValOfSynthFullVersionCB = numberOfSynthFullVersionCB.isSelected();
				}else
				{
					if (numberOfSynthFullVersionCB.isSelected()) {
						numberOfSynthFullVersion.setEnabled(true);
						graceDays.setEnabled(true);
					} else {
						numberOfSynthFullVersion.setEnabled(false);
						graceDays.setEnabled(false);
					}
				}
			}
		});
		return synthFullOptionsPanel;
	}

	/**
	 * Only SELECTED events act: the days field is enabled when the period button is chosen and
	 * disabled when the indefinite button is chosen.
	 */
	private class RItemtemListener implements ItemListener 
	{
		@Override
		public void itemStateChanged(ItemEvent e) 
		{
			if (e.getStateChange() == ItemEvent.SELECTED) 
			{
				if (retainDataTfForTurbo != null)
				{
					if (e.getSource() == foreverRetainDataRb) {
						retainDataTfForTurbo.setEnabled(false);
					}
					else if (e.getSource() == foreverRetainDataRb) {
						retainDataTfForTurbo.setEnabled(false);
					}
					else if (e.getSource() == retainDataAfterRb) {
						retainDataTfForTurbo.setEnabled(true);
					}
				}
			}
		}
	}

	/**
	 * The checks run only when version rules are checked: first the count must be above 0, then
	 * the grace days. For example, count 3 with 0 grace days shows the retention-period error and
	 * returns false.
	 */
	public boolean isUserInputValid() 
	{

		if (numberOfSynthFullVersionCB != null 
				&& numberOfSynthFullVersionCB.isSelected()) 
		{
			if (numberOfSynthFullVersion != null	&& numberOfSynthFullVersion.getInt() <= 0) 
			{
				Utilities.showErrorMessage(this,ScpStringBank.MinimumVersion.getI18n());
				return false;
			}

			if (numberOfSynthFullVersion != null	&& numberOfSynthFullVersion.getInt() > 0
					&& graceDays != null			&& graceDays.getInt() <= 0) 
			{
				Utilities.showErrorMessage(this,ScpStringBank.RetentionPeriod.getI18n());
				return false;
			}
		}

		return true;

	}
}
