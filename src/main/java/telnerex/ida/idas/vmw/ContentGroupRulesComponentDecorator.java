/*
 * Wraps an existing group-rules component with a small close button so the user can remove that
 * group from its rules panel. The decorator is itself a ContentGroupRulesComponent: it places the
 * wrapped component on the west side and the close panel in the centre. The button removes the
 * decorator from the panel that contains the wrapped component, so that panel must hold decorators
 * rather than bare components.
 */
package telnerex.ida.idas.vmw;

import telnerex.cte.component.Utilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ContentGroupRulesComponentDecorator extends
		ContentGroupRulesComponent {

	private static final long serialVersionUID = 1L;

	/**
	 * The wrapped component; its container must be a VMWSubclientContentRulesPanel, because both
	 * the constructor and the close handler cast to it.
	 */
	ContentGroupRulesComponent grc;

	JPanel closePanel = null;

	ContentGroupRulesComponentDecorator(ContentGroupRulesComponent grc,
			ContentRulesModel crm, boolean showDeleteButton) {
		super(crm, showDeleteButton);
		this.grc = grc;

		closePanel = new JPanel(new BorderLayout());
		JButton button = new JButton(Utilities.getIcon("jgraphx/close2.png"));
		// set this preferred size
		button.setPreferredSize(new Dimension(16, 16));
		Box box = Box.createHorizontalBox();
		box.add(button);
		box.add(Box.createHorizontalGlue());
		Box vBox = Box.createVerticalBox();
		// The 7-pixel strut and the two glues keep the 16 by 16 button near the top-left of the
		// close panel instead of letting it be stretched or centred.
		vBox.add(Box.createVerticalStrut(7));
		vBox.add(box);
		vBox.add(Box.createVerticalGlue());
		closePanel.add(vBox, BorderLayout.NORTH);

		setLayout(new BorderLayout());

		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ContentGroupRulesComponentDecorator gdc = ContentGroupRulesComponentDecorator.this;
				VMWSubclientContentRulesPanel vcrp = (VMWSubclientContentRulesPanel) gdc.grc
						.getContainer();
				// The decorator is passed, not grc, since the decorator is what sits in the panel.
				vcrp.removeRuleGroup(gdc);
				VMWSubclientContentRulesPanel.validateNow(vcrp);
			}

		});

		add(this.grc, BorderLayout.WEST);
		add(closePanel);

		// disable delete group button if this is the only one
		if (((VMWSubclientContentRulesPanel) this.grc.getContainer())
				.getGroupCount() == 0) {
			// This reads the container's group count once, at construction; enableDeleteGroup can
			// show the panel again later.
			closePanel.setVisible(false);
		}
	}

	ContentGroupRulesComponentDecorator(ContentGroupRulesComponent grc,
			ContentRulesModel crm2) {
		this(grc, crm2, false);
	}

	@Override
	public void enableDeleteGroup(boolean enable) {
		closePanel.setVisible(enable);
		// The flag is forwarded so the wrapped component's own delete control follows this
		// decorator's close button.
		grc.enableDeleteGroup(enable);
	}

	public ContentGroupRulesComponent getGroupRulesComponent() {
		return grc;
	}

}
