/*
 * Shows two titled groups of checkboxes, one for the NAS protocols and one for the NAS operations,
 * and turns their state into lists of SysMonProtocols and SysMonOperations values. The constructor
 * stores the lists it receives and then calls init, which builds the two inner panels. Those inner
 * panels create the outer class's checkbox fields and tick the boxes whose constants appear in the
 * stored lists. The getters and isUserInputValid read those same checkbox fields back, so they
 * work only after construction has finished.
 */
package telnerex.features.logMonitoring;

import telnerex.alert.AlertStringBank;
import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.features.complience.ComplienceStringBank;
import telnerex.features.dc.DcStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.SysMonOperations;
import telnerex.msgs.LogMonitoring.SysMonProtocols;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * The two list fields hold the initial selection only, and nothing writes the user's changes back
 * into them. Current choices come from the checkbox getters.
 */
public class SystemMonitoringNasOperationsPanel extends JPanel {

	IContext context;
	MonitoringPolicy policy;
	private List<SysMonProtocols> sysMonProtocols = new ArrayList<SysMonProtocols>();
	private List<SysMonOperations> sysMonOperations = new ArrayList<SysMonOperations>();
	JCheckBox CIFS;
	JCheckBox NFS;
	JCheckBox create;
	JCheckBox create_dir;
	JCheckBox delete;
	JCheckBox delete_dir;
	JCheckBox link;
	JCheckBox lookup;
	JCheckBox read;
	JCheckBox rename;
	JCheckBox rename_dir;
	JCheckBox setAttr;
	JCheckBox symLink;
	JCheckBox write;
	
	public SystemMonitoringNasOperationsPanel(IContext context, MonitoringPolicy policy,
			List<SysMonProtocols> sysMonProtocols, List<SysMonOperations> sysMonOperations){
		super(new GridBagLayout());
		this.context = context;
		this.policy = policy;
		// The lists must be assigned before init runs, because the inner panel constructors read
		// them to pre-select boxes. Otherwise they would see the empty default lists and every box
		// would start unticked.
		this.sysMonProtocols = sysMonProtocols;
		this.sysMonOperations = sysMonOperations;
		
		init();
	}
	
	/**
	 * Each call builds new inner panels, which replace the checkbox fields. The getters then read
	 * whichever checkboxes were created last.
	 */
	public void init(){
		LayoutUtils.addRow(this, new NasProtocolPanel());
		LayoutUtils.addRow(this, new NasOperationsPanel());
		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * Protocols are checked before operations, so when both groups are empty only the protocol
	 * error is shown. The method returns false at the first failure.
	 */
	public boolean isUserInputValid() {
		
		if(getSysMonProtocols().isEmpty()) {
			Utilities.showErrorMessage(BaseFrame.instance(),
					(LMStringBank.Please_select_atleast_one_among_protocols.getI18n()));
			return false;
		}
		
		if(getSysMonOperations().isEmpty()) {
			Utilities.showErrorMessage(BaseFrame.instance(),
					(LMStringBank.Please_select_atleast_one_among_operations.getI18n()));
			return false;
		}
		
		return true;
	}
	
	/**
	 * This is a non-static inner class, so its constructor assigns the outer panel's CIFS and NFS
	 * fields and reads the outer sysMonProtocols list.
	 */
	public class NasProtocolPanel extends JPanel{
		JPanel protocolPanel = new JPanel(new GridBagLayout());
			
		public NasProtocolPanel(){
			setLayout(new GridBagLayout());
			protocolPanel.setBorder(new TitledBorder(LMStringBank.Protocols.getI18n()));
		
			CIFS = new JCheckBox(LMStringBank.CIFS.getI18n());
			NFS = new JCheckBox(LMStringBank.NFS.getI18n());
		
			LayoutUtils.addRow(protocolPanel, new JComponent[] { CIFS, NFS }, true);
			
			Utilities.addRow(this, null, protocolPanel, true);
			Utilities.fillRemaining(this);
			
			
			// Each stored entry is compared against both constants, so duplicates just tick the
			// same box again. An entry that matches neither constant ticks nothing.
			if (sysMonProtocols.size() > 0) {
				for (SysMonProtocols sysMonProtocol : sysMonProtocols) {
					if (sysMonProtocol.getEnumValue() == SysMonProtocols.LM_SM_CIFS
							.getEnumValue()) {
						CIFS.setSelected(true);
					}
					if (sysMonProtocol.getEnumValue() == SysMonProtocols.LM_SM_NFS
							.getEnumValue()) {
						NFS.setSelected(true);
					}
				}
			}
		}
	}
	
	
	/**
	 * Like NasProtocolPanel, this inner class fills the outer panel's twelve operation checkbox
	 * fields and pre-selects them from the outer sysMonOperations list.
	 */
	public class NasOperationsPanel extends JPanel{
		JPanel operationsPanel = new JPanel(new GridBagLayout());
		
		public NasOperationsPanel(){
			setLayout(new GridBagLayout());
			operationsPanel.setBorder(new TitledBorder(ComplienceStringBank.Operations.getI18n()));
			
			create = new JCheckBox(AlertStringBank.Create.getI18n());
			create_dir = new JCheckBox(LMStringBank.Create_Directory.getI18n());
			delete = new JCheckBox(DcStringBank.Delete.getI18n());
			delete_dir = new JCheckBox(LMStringBank.Delete_Directory.getI18n());
			link = new JCheckBox(LMStringBank.Create_Link.getI18n());
			lookup = new JCheckBox(LMStringBank.Lookup.getI18n());
			read = new JCheckBox(DialogStringBank.Read.getI18n());
			rename = new JCheckBox(StringBank.RENAME.getI18n());
			rename_dir = new JCheckBox(LMStringBank.Rename_Directory.getI18n());
			setAttr = new JCheckBox(LMStringBank.Set_Attributes.getI18n());
			symLink = new JCheckBox(LMStringBank.Create_Symlink.getI18n());
			write = new JCheckBox(DialogStringBank.Write.getI18n());
			
			// The twelve boxes are laid out in four rows of three. The order here only affects the
			// screen, not the order that getSysMonOperations returns.
			LayoutUtils.addRow(operationsPanel, new JComponent[] { create, create_dir, delete }, true);
			LayoutUtils.addRow(operationsPanel, new JComponent[] { delete_dir, link, lookup }, true);
			LayoutUtils.addRow(operationsPanel, new JComponent[] { read, rename, rename_dir }, true);
			LayoutUtils.addRow(operationsPanel, new JComponent[] { setAttr, symLink, write }, true);
			
			Utilities.addRow(this, null, operationsPanel, true);
			Utilities.fillRemaining(this);
			
			// Each entry is tested against all twelve constants without stopping early. An entry
			// that matches none of them leaves every box unticked, and setSelected(true) is
			// harmless when an entry is repeated.
			if (sysMonOperations.size() > 0) {
				for (SysMonOperations sysMonOperation : sysMonOperations) {
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_CREATE
							.getEnumValue()) {
						create.setSelected(true);
					}
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_CREATE_DIR
							.getEnumValue()) {
						create_dir.setSelected(true);
					}
					
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_DELETE
							.getEnumValue()) {
						delete.setSelected(true);
					}
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_DELETE_DIR
							.getEnumValue()) {
						delete_dir.setSelected(true);
					}
					
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_LINK
							.getEnumValue()) {
						link.setSelected(true);
					}
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_LOOKUP
							.getEnumValue()) {
						lookup.setSelected(true);
					}
					
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_READ
							.getEnumValue()) {
						read.setSelected(true);
					}
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_RENAME
							.getEnumValue()) {
						rename.setSelected(true);
					}
					
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_RENAME_DIR
							.getEnumValue()) {
						rename_dir.setSelected(true);
					}
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_SETATTR
							.getEnumValue()) {
						setAttr.setSelected(true);
					}
					
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_SYMLINK
							.getEnumValue()) {
						symLink.setSelected(true);
					}
					if (sysMonOperation.getEnumValue() == SysMonOperations.LM_SM_WRITE
							.getEnumValue()) {
						write.setSelected(true);
					}
				}
			}
		}
	}
	
	/**
	 * The result follows the fixed checkbox order, not the order of the original list. For
	 * example, if both boxes are ticked the method returns [LM_SM_CIFS, LM_SM_NFS].
	 */
	public List<SysMonProtocols> getSysMonProtocols(){
		List<SysMonProtocols> protocols = new ArrayList<SysMonProtocols>(2);
		if(CIFS.isSelected()){
			protocols.add(SysMonProtocols.LM_SM_CIFS);
		}
		if(NFS.isSelected()){
			protocols.add(SysMonProtocols.LM_SM_NFS);
		}
		
		return protocols;
	}
	
	/**
	 * A new list is built from the twelve boxes in declaration order, with one constant per ticked
	 * box. It is empty when nothing is ticked, which is the case isUserInputValid rejects. The
	 * capacity argument is only an initial size.
	 */
	public List<SysMonOperations> getSysMonOperations(){
		List<SysMonOperations> operations = new ArrayList<SysMonOperations>(15);
		
		if(create.isSelected()){
			operations.add(SysMonOperations.LM_SM_CREATE);
		}
		
		if(create_dir.isSelected()){
			operations.add(SysMonOperations.LM_SM_CREATE_DIR);
		}
		
		if(delete.isSelected()){
			operations.add(SysMonOperations.LM_SM_DELETE);
		}
		
		if(delete_dir.isSelected()){
			operations.add(SysMonOperations.LM_SM_DELETE_DIR);
		}
		
		if(link.isSelected()){
			operations.add(SysMonOperations.LM_SM_LINK);
		}
		
		if(lookup.isSelected()){
			operations.add(SysMonOperations.LM_SM_LOOKUP);
		}
		
		if(read.isSelected()){
			operations.add(SysMonOperations.LM_SM_READ);
		}
		
		if(rename.isSelected()){
			operations.add(SysMonOperations.LM_SM_RENAME);
		}
		
		if(rename_dir.isSelected()){
			operations.add(SysMonOperations.LM_SM_RENAME_DIR);
		}
		
		if(setAttr.isSelected()){
			operations.add(SysMonOperations.LM_SM_SETATTR);
		}
		
		if(symLink.isSelected()){
			operations.add(SysMonOperations.LM_SM_SYMLINK);
		}
		
		if(write.isSelected()){
			operations.add(SysMonOperations.LM_SM_WRITE);
		}
		
		return operations;
	}
}
