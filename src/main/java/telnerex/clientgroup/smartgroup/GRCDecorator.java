/*
 * Wraps one GroupRuleComponent in a panel with a small close button at its right. Pressing the
 * button removes this wrapper from the component's SCGPanel container, revalidates that panel at
 * once and has the model rebuild its query from it.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.cte.component.Utilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;

public class GRCDecorator extends GroupRuleComponent {

	private static final long serialVersionUID = 1L;
	GroupRuleComponent grc;
	SCGModel model;

	/**
	 * @param condition
	 */
	public GRCDecorator(SCGModel.Condition condition) {
		super(condition);
	}

	JPanel closePanel = null;

	GRCDecorator(GroupRuleComponent grc, final SCGModel model) {
		// Must come before the visibility check at the end, which reaches the model through
		// grc.grcDecorator.
		grc.grcDecorator = this;
		this.grc = grc;
		this.model = model;
		closePanel = new JPanel(new BorderLayout());
		final JButton button = new JButton(Utilities.getIcon("jgraphx/close2.png"));
		button.setPreferredSize(new Dimension(16, 16));
		Box row1 = Box.createHorizontalBox();
		row1.add(button);
		row1.add(Box.createHorizontalGlue());
		Box box = Box.createVerticalBox();
		// This seven-pixel strut lowers the close button from the panel's top edge.
		box.add(Box.createVerticalStrut(1 + 6));
		box.add(row1);
		box.add(Box.createVerticalGlue());
		closePanel.add(box, BorderLayout.NORTH);

		setLayout(new BorderLayout());

		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				GRCDecorator gc = GRCDecorator.this;

				GroupRuleComponent grc = gc.grc;
				SCGPanel container = (SCGPanel) grc.getContainer();
				container.removeRuleGroup(gc);
				SCGPanel._validateNow(container);

				gc.model.updateQuery(container);
			}
		});

		add(grc, BorderLayout.WEST);
		add(closePanel);
		// The close button starts hidden only when the model was not created from SCG properties
		// and the container holds no groups yet; enableDeleteGroup can show it later.
		if ((grc.grcDecorator.model.createdFrom != SCGPanel.CreatedFrom.SCG_PROPERTIES && ((SCGPanel) grc.getContainer())
				.getGroupCount() == 0)) {
			closePanel.setVisible(false);
		}
	}

	@Override
	public void enableDeleteGroup(boolean enabled) {
		closePanel.setVisible(enabled);
	}

}
