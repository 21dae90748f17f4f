/*
 * Builds the PST file restore panel, bound to the task's Exchange restore option. A "To PST File"
 * radio button drives a toggle panel holding the PST path field, which is bound to the
 * "pstFilePath" property, a browse button and a local-drive versus network choice.
 */
package telnerex.schedule.restore.xchange;

import com.jgoodies.binding.beans.PropertyConnector;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.TMMsg.ExchangeRstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * 
 * Panel from which the user can select the PST file destination option.
 *      
 */
public class ExchangeRestorePSTFilePanel extends BindingPanel implements
		ExchangeRstOption.Fields {

	


	private CVTask task  = null;
	private int appId    = 0;
	
	/**
	 * Protected so that subclasses can reach the toggle that controls the PST section.
	 */
	protected JRadioButton toPSTFileRb   = null;
	
	private FSTextField pstFilePathTf               = null;
	
	private JRadioButton localDriveRb  		     = null;
	private JRadioButton networkRb  		     = null;
	
	private JButton pstBrowseBtn                  = null;
	

	public ExchangeRestorePSTFilePanel(CVTask t) {
		super(t.getRestoreOptions().getExchangeOption()) ;
		task = t;
		appId = task.getSourceAppId().getApplicationId();
		initPSTPanel();
	}

	private void initPSTPanel() {
		
		toPSTFileRb = new JRadioButton(RestoreStringBank.To_PST_File.getI18n());
		
		localDriveRb  = new JRadioButton(RestoreStringBank.Local_Drive.getI18n());
		networkRb    = new JRadioButton(StringBank.NETWORK.getI18n());
		// The binding keeps this field and the option's pstFilePath in sync in both directions,
		// starting from the model's value.
		pstFilePathTf = FSTextField.getTextField(1);
		PropertyConnector.connectAndUpdate(model.getModel("pstFilePath"), pstFilePathTf, "text");
		pstBrowseBtn = new JButton(StringBank.BROWSE.getI18n());
		
		// Only the two location buttons share a group, which makes them mutually exclusive;
		// toPSTFileRb stays outside it.
		ButtonGroup pstFileLocBG = new ButtonGroup(); 
		pstFileLocBG.add(localDriveRb);
		pstFileLocBG.add(networkRb);
		
		TogglePanel pnl = new TogglePanel(toPSTFileRb);
		pnl.setLayout(new GridBagLayout());
		
		JPanel pstFilePathPanel = new JPanel(new BorderLayout());
		pstFilePathPanel.add(pstFilePathTf);
		pstFilePathPanel.add(pstBrowseBtn, BorderLayout.EAST);
		
		LayoutUtils.addRow(pnl, pstFilePathPanel, true);
		LayoutUtils.addRow(pnl, localDriveRb, networkRb, true);		
		
		LayoutUtils.addRow(this, pnl, true);
	}

	
}
