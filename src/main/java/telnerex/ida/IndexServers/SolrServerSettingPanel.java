/*
 * Panel whose action handler does nothing and whose getContext always returns null.
 */
package telnerex.ida.IndexServers;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class SolrServerSettingPanel extends JPanel implements CommCellAware, ActionListener {

	@Override
	public void actionPerformed(ActionEvent e) {
	}

	public IContext getContext() {
		return null;
	}

}
