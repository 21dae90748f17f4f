/*
 * Helper methods that append Swing components to a parent panel with GridBagConstraints, so the
 * parent is expected to use GridBagLayout. Each method builds its own constraints with fixed
 * insets, usually 10 on the left and 20 on the right, so stacked rows line up. Many methods end
 * the row with gridwidth REMAINDER, so the order of calls decides which components share a row.
 * Some methods instead build and return small sub-panels: a GridLayout button strip, a Box row or
 * a BorderLayout pair. getConstraints fills in a caller's constraints object, or a shared static
 * one, and HorizontalPanel tracks whether it has placed its first component.
 */
package telnerex.cte.common;

import telnerex.cte.component.LayoutUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class GridbagHelper
{

	/**
	 * Insets object shared by commonConstraints.
	 */
	private static Insets				zeroInsets			= new Insets(0, 0, 0, 0);
	/**
	 * Fallback instance that getConstraints returns when passed null. Each such call overwrites
	 * its fields, so two null-based results are the same object and the later call wins.
	 */
	private static final GridBagConstraints commonConstraints	= new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, zeroInsets, 0, 0);


	/**
	 * Holds only static helpers and the nested HorizontalPanel, so it is never instantiated.
	 */
	private GridbagHelper()
	{
	}

	/**
	 * An empty panel fills the rest of the row and acts as a vertical spacer. Its 3-pixel top and
	 * bottom insets make it slightly shorter than the 4-pixel version used at the bottom.
	 */
	public static final void addGapOnTop(JPanel parentPanel)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(3, 10, 3, 20);
		parentPanel.add(new JPanel(), gbc);
	}

	public static final void addGapAtBottom(JPanel parentPanel)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(4, 10, 4, 20);

		parentPanel.add(new JPanel(), gbc);

	}

	/**
	 * Reuses addPanel, so the gap is an empty panel with 6-pixel top and bottom insets.
	 */
	public static final void addGapBetweenRows(JPanel parentPanel)
	{
		GridbagHelper.addPanel(parentPanel, new JPanel());

	}

	/**
	 * Anchored west without fill, so the box stays at its preferred width on the left and ends the
	 * row.
	 */
	public static final void addCheckBox(JPanel parentPanel, JComponent box)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(6, 10, 6, 20);
		parentPanel.add(box, gbc);

	}

	public static final void addLabelTextField(JPanel parentPanel, JComponent labelObject, JComponent field)
	{
		// Passing -1 for both margins selects the default of 6.
		addLabelTextField(parentPanel, labelObject, field, -1, -1);

	}

	public static final void addLabelTextField(JPanel parentPanel, JComponent labelObject, JComponent field,
			final int topMargin, final int bottomMargin)
	{
		// Any negative margin becomes 6, while 0 is kept. For example, -1 gives 6 and 0 gives 0.
		final int topMargin_ = (topMargin < 0) ? 6 : topMargin;
		final int bottomMargin_ = (bottomMargin < 0) ? 6 : bottomMargin;

		// The label takes one cell with no weight, so the field, with weightx 1 and REMAINDER,
		// takes all extra width and ends the row.
		GridBagConstraints gbcLabel = new GridBagConstraints();
		gbcLabel.anchor = GridBagConstraints.WEST;
		gbcLabel.insets = new Insets(topMargin_, 10, bottomMargin_, 10);
		GridBagConstraints gbcTextField = new GridBagConstraints();
		gbcTextField.gridwidth = GridBagConstraints.REMAINDER;
		gbcTextField.weightx = 1.0;
		gbcTextField.fill = GridBagConstraints.HORIZONTAL;
		gbcTextField.insets = new Insets(topMargin_, 10, bottomMargin_, 20);

		parentPanel.add(labelObject, gbcLabel);
		parentPanel.add(field, gbcTextField);
	}

	public static final void addLabelTextFieldLeftAligned(JPanel parentPanel, JComponent labelObject, JComponent field)
	{
		addLabelTextFieldLeftAligned(parentPanel, labelObject, field, -1, -1);
	}

	/**
	 * Same layout as addLabelTextField, except that the field is also anchored WEST.
	 */
	public static final void addLabelTextFieldLeftAligned(JPanel parentPanel, JComponent labelObject,
			JComponent field, final int topMargin, final int bottomMargin)
	{
		final int topMargin_ = (topMargin < 0) ? 6 : topMargin;
		final int bottomMargin_ = (bottomMargin < 0) ? 6 : bottomMargin;

		GridBagConstraints gbcLabel = new GridBagConstraints();
		gbcLabel.anchor = GridBagConstraints.WEST;
		gbcLabel.insets = new Insets(topMargin_, 10, bottomMargin_, 10);
		GridBagConstraints gbcTextField = new GridBagConstraints();
		gbcTextField.gridwidth = GridBagConstraints.REMAINDER;
		gbcTextField.anchor = GridBagConstraints.WEST;
		gbcTextField.weightx = 1.0;
		gbcTextField.fill = GridBagConstraints.HORIZONTAL;
		gbcTextField.insets = new Insets(topMargin_, 10, bottomMargin_, 20);

		parentPanel.add(labelObject, gbcLabel);
		parentPanel.add(field, gbcTextField);
	}

	public static final void addLabelTextFieldButton(JPanel parentPanel, JComponent labelObject, JComponent field,
			JComponent button)
	{
		// The field has weightx 1 but no REMAINDER, so the button that follows ends the row. The
		// field therefore keeps a 10-pixel right inset instead of 20.
		GridBagConstraints gbcLabel = new GridBagConstraints();
		gbcLabel.anchor = GridBagConstraints.WEST;
		gbcLabel.insets = new Insets(6, 10, 6, 10);

		GridBagConstraints gbcTextField = new GridBagConstraints();
		gbcTextField.weightx = 1.0;
		gbcTextField.fill = GridBagConstraints.HORIZONTAL;
		gbcTextField.insets = new Insets(6, 10, 6, 10);

		GridBagConstraints gbcButton = new GridBagConstraints();
		gbcButton.gridwidth = GridBagConstraints.REMAINDER;
		gbcButton.fill = GridBagConstraints.HORIZONTAL;
		gbcButton.insets = new Insets(6, 10, 6, 20);

		parentPanel.add(labelObject, gbcLabel);
		parentPanel.add(field, gbcTextField);
		parentPanel.add(button, gbcButton);
	}

	public static final void addLabelTextFieldButton(JPanel parentPanel, JComponent labelObject, JComponent field,
			JComponent[] button)
	{
		GridBagConstraints gbcLabel = new GridBagConstraints();
		gbcLabel.anchor = GridBagConstraints.WEST;
		gbcLabel.insets = new Insets(6, 10, 6, 10);

		GridBagConstraints gbcTextField = new GridBagConstraints();
		gbcTextField.weightx = 1.0;
		gbcTextField.fill = GridBagConstraints.HORIZONTAL;
		gbcTextField.insets = new Insets(6, 10, 6, 10);

		GridBagConstraints gbcButton = new GridBagConstraints();
		gbcButton.gridwidth = GridBagConstraints.REMAINDER;
		gbcButton.fill = GridBagConstraints.HORIZONTAL;
		gbcButton.insets = new Insets(6, 10, 6, 20);

		parentPanel.add(labelObject, gbcLabel);
		parentPanel.add(field, gbcTextField);
		// The buttons go into one strip from addButtons, which ends the row and sits right-aligned
		// next to the field.
		addButtons(parentPanel, button);
	}

	public static final void addLongLabelTextFieldButtonInTwoRows(JPanel parentPanel, JComponent label,
			JComponent textField, JComponent button)
	{

		// The label gets a row of its own. On the next row the field is indented 35 pixels, spans
		// two columns and takes extra width, and the button ends that row.
		GridBagConstraints gbcLabel = new GridBagConstraints();
		gbcLabel.weightx = 1.0;
		gbcLabel.anchor = GridBagConstraints.WEST;
		gbcLabel.gridwidth = GridBagConstraints.REMAINDER;
		gbcLabel.insets = new Insets(6, 10, 2, 20);

		GridBagConstraints gbcTextField = new GridBagConstraints();
		gbcTextField.weightx = 1.0;
		gbcTextField.gridwidth = 2;
		gbcTextField.fill = GridBagConstraints.HORIZONTAL;
		gbcTextField.insets = new Insets(2, 35, 6, 10);

		GridBagConstraints gbcButton = new GridBagConstraints();
		gbcButton.gridwidth = GridBagConstraints.REMAINDER;
		gbcButton.fill = GridBagConstraints.HORIZONTAL;
		gbcButton.insets = new Insets(2, 10, 6, 20);

		parentPanel.add(label, gbcLabel);
		parentPanel.add(textField, gbcTextField);
		parentPanel.add(button, gbcButton);
	}

	public static final void addPanel(JPanel parentPanel, JComponent child)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// A full-width row that stretches horizontally only.
		gbc.insets = new Insets(6, 10, 6, 20);
		parentPanel.add(child, gbc);

	}

	public static final void addPanelStretched(JPanel parentPanel, JComponent child)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		// Unlike addPanel, weighty 1 and fill BOTH let the child also take spare vertical space.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(6, 10, 6, 20);
		parentPanel.add(child, gbc);

	}

	public static final void addTwoRows(JPanel parentPanel, JComponent firstRow, JComponent secondRow)
	{
		addTwoOrMoreRows(parentPanel, new JComponent[]
				{ firstRow, secondRow });
	}

	public static final void addTwoOrMoreRows(JPanel parentPanel, JComponent[] firstRow)
	{
		// The first component has a 6-pixel top inset. Middle components are indented 35 with
		// 2-pixel gaps, and the last has a 6-pixel bottom inset. For example, three entries give
		// insets 6/10/2/20, 2/35/2/20 and 2/35/6/20. An empty array throws
		// ArrayIndexOutOfBoundsException at index 0, and with one entry that component is passed
		// to add twice.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(6, 10, 2, 20);
		parentPanel.add(firstRow[0], gbc);

		// GridBagLayout keeps its own copy of the constraints on each add, so changing gbc here
		// does not alter rows already added.
		gbc.insets = new Insets(2, 35, 2, 20);
		for (int i = 1; i < (firstRow.length - 1); i++)
			parentPanel.add(firstRow[i], gbc);

		gbc.insets = new Insets(2, 35, 6, 20);
		parentPanel.add(firstRow[firstRow.length - 1], gbc);

	}

	public static final void addButtons(JPanel parentPanel, JComponent[] buttons)
	{
		// One row with as many equal-width columns as buttons and 5-pixel gaps.
		JPanel btnpanel = new JPanel(new GridLayout(1, 0, 5, 5));

		for (int i = 0; i < buttons.length; i++)
		{
			btnpanel.add(buttons[i]);
		}

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		// Anchored east without fill, so the strip keeps its preferred size against the right
		// edge.
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(3, 10, 6, 20);
		parentPanel.add(btnpanel, gbc);
	}

	public static final JPanel createHorizontalBox(JComponent... buttons)
	{
		// A 5-pixel strut follows every button, including the last, and glue closes the box.
		Box buttonBox = Box.createHorizontalBox();

		for (int i = 0; i < buttons.length; i++)
		{
			buttonBox.add(buttons[i]);

			buttonBox.add(Box.createHorizontalStrut(5));
		}
		buttonBox.add(Box.createHorizontalGlue());

		// A left-aligned FlowLayout with zero gaps keeps the box at its preferred size instead of
		// stretching it.
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(buttonBox);

		return panel;
	}

	public static final JPanel createPanelWithTextFieldAndButton(JComponent textField, JComponent button)
	{
		// The text field in CENTER takes the extra width. The button in EAST keeps its preferred
		// width, 5 pixels to the right.
		JPanel panel = new JPanel(new BorderLayout(5, 0));
		panel.add(textField, BorderLayout.CENTER);
		panel.add(button, BorderLayout.EAST);
		return panel;
	}

	public static final void addLabelListAndButtons(JPanel parentPanel, JComponent labelObject, JComponent list,
			JComponent[] buttons)
	{
		// A single column of equal-height buttons. A null array is treated as empty.
		JPanel btnpanel = new JPanel(new GridLayout(0, 1, 5, 5));
		if (buttons == null)
			buttons = new JComponent[0];
		for (JComponent button : buttons)
		{
			btnpanel.add(button);
		}
		boolean fHas_Buttons = (buttons.length > 0);

		// LABEL //
		//**************************
		GridBagConstraints gbcLabel = new GridBagConstraints();
		gbcLabel.gridwidth = GridBagConstraints.REMAINDER;
		gbcLabel.weightx = 1.0;
		gbcLabel.fill = GridBagConstraints.HORIZONTAL;
		gbcLabel.anchor = GridBagConstraints.WEST;
		gbcLabel.insets = new Insets(6, 15, 2, 20);
		// A null label is replaced by an empty panel, so the label row is still created.
		if (labelObject == null)
			labelObject = new JPanel();
		parentPanel.add(labelObject, gbcLabel);

		// LIST //
		//**************************
		GridBagConstraints gbcList = new GridBagConstraints();
		gbcList.weightx = 1.0;
		gbcList.weighty = 1.0;
		gbcList.fill = GridBagConstraints.BOTH;
		gbcList.insets = new Insets(2, 15, 6, 10);

		// With no buttons the list ends the row itself and takes the usual 20-pixel right inset.
		// Otherwise the button column ends the row.
		if (!fHas_Buttons)
		{
			gbcList.gridwidth = GridBagConstraints.REMAINDER;
			gbcList.insets = new Insets(2, 15, 6, 20);
		}

		parentPanel.add(list, gbcList);

		// BUTTONS @ EAST //
		//**************************
		GridBagConstraints gbcButtons = new GridBagConstraints();
		gbcButtons.gridwidth = GridBagConstraints.REMAINDER;
		gbcButtons.weighty = 1.0;
		gbcButtons.fill = GridBagConstraints.HORIZONTAL;
		// The button column is anchored north, so it sits at the top beside the list instead of
		// centering vertically.
		gbcButtons.anchor = GridBagConstraints.NORTH;
		gbcButtons.insets = new Insets(2, 10, 6, 20);

		if (fHas_Buttons)
			parentPanel.add(btnpanel, gbcButtons);
	}

	public static final JPanel createPanelWithLabelTableAndButtonsAtBottom(JComponent labelObject, JComponent scrollPane,
			JComponent[] buttons)
	{
		JPanel table_panel = new JPanel(new BorderLayout(5, 5));

		table_panel.add(labelObject, BorderLayout.NORTH);
		table_panel.add(scrollPane, BorderLayout.CENTER);
		// The south strip is added only for a non-null, non-empty array. Otherwise the panel holds
		// just the label and the scroll pane.
		if (buttons != null && buttons.length > 0)
		{
			JPanel southpanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

			JPanel btnpanel = new JPanel(new GridLayout(1, 0, 5, 5));
			for (int i = 0; i < buttons.length; i++)
			{
				btnpanel.add(buttons[i]);
			}
			southpanel.add(btnpanel);
			table_panel.add(southpanel, BorderLayout.SOUTH);
		}
		return table_panel;

	}

	public static final void addRadioButtons(JPanel parentPanel, JComponent[] radioButtons, int nColumns)
	{
		// Zero rows lets GridLayout compute the row count; for example, 5 buttons in 2 columns
		// take 3 rows. nColumns 0 makes GridLayout throw IllegalArgumentException, because rows
		// and columns are then both zero.
		JPanel radioPanel = new JPanel(new GridLayout(0, nColumns, 5, 5));
		for (int i = 0; i < radioButtons.length; i++)
		{
			radioPanel.add(radioButtons[i]);
		}
		GridbagHelper.addPanel(parentPanel, radioPanel);
	}

	public static final void addComponentsVertically(JPanel parentPanel, JComponent[] components, int startMargin)
	{
		addComponentsVertically(parentPanel, components, startMargin, 0);
	}

	public static final void addComponentsVertically(JPanel parentPanel, JComponent[] components, int startMargin,
			int topMargin)
	{
		// Layout the check boxes
		GridBagConstraints gbc_checks = new GridBagConstraints();
		// Column 0 with gridy set to the index places each component on its own row, indented by
		// startMargin.
		gbc_checks.gridx = 0;
		gbc_checks.gridy = 0;
		gbc_checks.gridheight = 1;
		gbc_checks.gridwidth = 1;
		gbc_checks.anchor = GridBagConstraints.WEST;
		gbc_checks.fill = GridBagConstraints.HORIZONTAL;
		gbc_checks.insets = new Insets(topMargin, startMargin, 0, 0);
		gbc_checks.weightx = 1.0;
		gbc_checks.weighty = 1.0;

		JPanel checkPanel = new JPanel(new GridBagLayout());

		// An empty array adds nothing, including no filler panel.
		for (int i = 0; i < components.length; i++)
		{
			gbc_checks.gridy = i;
			parentPanel.add(components[i], gbc_checks);

			// always want Something in last row to give weight to the last JCheckbok
			if (i + 1 == components.length)
			{
				JPanel lastPanel = new JPanel();
				LayoutUtils.fillRemaining(parentPanel, lastPanel);
			}
		}

	}

	public static final void addComponent(JPanel parentPanel, Component comp, Insets defaultInsets)
	{
		// A fill of -1 means no fill and no weights.
		addComponent(parentPanel, comp, defaultInsets, -1);
	}

	public static final void addComponent(JPanel parentPanel, Component comp, Insets defaultInsets, int fill)
	{
		GridBagConstraints gbc_form = new GridBagConstraints();
		gbc_form.gridx = GridBagConstraints.RELATIVE;
		gbc_form.gridy = GridBagConstraints.RELATIVE;
		gbc_form.gridheight = 1;
		gbc_form.gridwidth = 1;
		// GridBagConstraints.NONE is 0, so only a positive fill is applied. HORIZONTAL or BOTH
		// adds weightx 1, and VERTICAL or BOTH adds weighty 1. For example, BOTH sets both weights
		// to 1.
		if (fill == GridBagConstraints.HORIZONTAL || fill == GridBagConstraints.BOTH)
			gbc_form.weightx = 1.0;
		gbc_form.anchor = GridBagConstraints.NORTHWEST;
		if (fill > 0)
		{
			gbc_form.fill = fill;
			if (fill == GridBagConstraints.VERTICAL || fill == GridBagConstraints.BOTH)
				gbc_form.weighty = 1.0;
		}
		// Null insets leave the default of zero insets.
		if (defaultInsets != null)
			gbc_form.insets = defaultInsets;
		parentPanel.add(comp, gbc_form);
	}

	public static final void addLastInRowComponent(JPanel parentPanel, Component comp, Insets defaultInsets, int fill)
	{
		GridBagConstraints gbc_form = new GridBagConstraints();
		gbc_form.gridx = GridBagConstraints.RELATIVE;
		gbc_form.gridy = GridBagConstraints.RELATIVE;
		gbc_form.gridheight = 1;
		// Like addComponent, but it ends the row and always takes weightx 1, whatever the fill.
		gbc_form.gridwidth = GridBagConstraints.REMAINDER;
		gbc_form.weightx = 1.0;
		gbc_form.anchor = GridBagConstraints.NORTHWEST;
		if (defaultInsets != null)
			gbc_form.insets = defaultInsets;

		if (fill > 0)
		{
			gbc_form.fill = fill;
			if (fill == GridBagConstraints.VERTICAL || fill == GridBagConstraints.BOTH)
				gbc_form.weighty = 1.0;
		}
		parentPanel.add(comp, gbc_form);

	}

	public static final void addLastInRowComponent(JPanel parentPanel, Component comp, Insets defaultInsets)
	{
		addLastInRowComponent(parentPanel, comp, defaultInsets, -1);
	}

	/**
	 *  Gridbag helper method.
	 */
	public static void addRow(Container container,
			GridBagConstraints gbc, JComponent field1, JComponent field2, int topPadding, int leftPadding,
			int bottomPadding, int rightPadding)
	{
		// -1 for gridx and gridy equals GridBagConstraints.RELATIVE. field1 has no weight. field2
		// ends the row with weightx 1 but fill NONE, so it stays at its preferred size on the left
		// of the spare width. Both calls change the same gbc through getConstraints.
		container.add(field1, getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(topPadding, leftPadding, bottomPadding, 10)));

		container.add(field2, getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(topPadding, 0, bottomPadding, rightPadding)));
	}

	/**
	 *  Gridbag helper method.
	 */
	public static void addRow(Container container, GridBagConstraints gbc,
			JComponent field1, JComponent field2, int topPadding)
	{
		// Fixed padding: 15 on the left of field1, 15 on the right of field2, and no bottom inset.
		container.add(field1, getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(topPadding, 15, 0, 10)));

		container.add(field2, getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(topPadding, 0, 0, 15)));
	}

	/**
	 *  Calculates GridBagConstraints.
	 *
	 * @param  cons
	 * if this is null a commonConstraints object will be used (not a good thing to do)
	 * @param  gridx
	 * column of the component, or -1 if to be set automatically
	 * @param  gridy
	 * row of the component, or -1 if to be set automatically
	 * @param  gridwidth
	 * number of columns to use
	 * @param  gridheight
	 * number of rows to use
	 * @param  weightx
	 * weight to assign
	 * @param  weighty
	 * weight to assign
	 * @param  anchor
	 * anchor to assign
	 * @param  fill
	 * fill to assign
	 * @param  inset
	 * amount of space to assign
	 * @return
	 * A GridBagConstraints Object is returned.
	 * @see java.awt.GridBagConstraints
	 */
	public static GridBagConstraints getConstraints(GridBagConstraints cons, int gridx,
			int gridy, int gridwidth, int gridheight, double weightx, double weighty,
			int anchor, int fill, Insets inset)
	{

		// Fields are written into the given object and it is returned, with nothing copied. The
		// insets object is stored by reference.
		if (cons == null)
			cons = commonConstraints;
		cons.gridx = gridx;
		cons.gridy = gridy;
		cons.gridwidth = gridwidth;
		cons.gridheight = gridheight;
		cons.weightx = weightx;
		cons.weighty = weighty;
		cons.insets = inset;

		cons.anchor = anchor;
		cons.fill = fill;
		return cons;
	}

	//======================================================
	// HorizontalPanel
	//======================================================
	public static class HorizontalPanel extends JPanel
	{
		/**
		 * Cleared by the first call to either add method, so only the first component gets a zero
		 * left inset and each later one gets 10.
		 */
		private boolean	isFirst	= true;


		public HorizontalPanel()
		{
			super(new GridBagLayout());
		}

		public void addAndExpand(JComponent comp)
		{
			GridBagConstraints gbc = new GridBagConstraints();

			gbc.anchor = GridBagConstraints.WEST;
			// Components added this way share spare width by equal weight.
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(0, 10, 0, 0);

			if (isFirst)
			{
				gbc.insets = new Insets(0, 0, 0, 0);
				isFirst = false;
			}
			add(comp, gbc);

		}

		public void addAndRetainSize(JComponent comp)
		{
			// No weight and no fill, so the component keeps its preferred size.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(0, 10, 0, 0);

			if (isFirst)
			{
				gbc.insets = new Insets(0, 0, 0, 0);
				isFirst = false;
			}
			add(comp, gbc);

		}

		public void addLabelTextfield(JComponent labelObject, JComponent textField)
		{
			addAndRetainSize(labelObject);
			addAndExpand(textField);
		}

		public void addGap()
		{
			addAndRetainSize(new JPanel());
		}
	}

}
