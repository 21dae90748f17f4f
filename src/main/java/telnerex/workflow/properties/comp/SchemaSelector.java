/*
 * Shows a tree of schema nodes in a dialog and yields the node picked with OK or a double-click.
 * The static builders put such trees under a "workflow" root, built either from given schemas or,
 * for an input component, from its process's input, variable, system and configuration schemas
 * plus the outputs of the steps leading to its source activity. getExpressionValue reads the
 * selection right after setVisible returns, so it yields a choice only if the dialog blocks until
 * closed.
 */
package telnerex.workflow.properties.comp;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.Util;
import telnerex.workflow.cell.InputComponent;
import telnerex.workflow.cell.ProcessBlockCell;
import telnerex.workflow.cell.StartCell;
import telnerex.workflow.cell.StepCell;
import telnerex.workflow.cell.SuperProcessCell;
import telnerex.workflow.cell.WizardInputCell;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;

public class SchemaSelector extends PDialog
{
  protected DefaultTreeModel treeModel;
  protected JTree tree;
  protected SchemaTreeNode rootNode;

  public static ExpressionValue getExpressionValue(SchemaTreeNode rootNode, IContext context, Component component)
  {
    SchemaSelector selector = new SchemaSelector(rootNode, context, component);
    selector.setVisible(true);
    return selector.getSelectedNode();
  }

  /**
   * Null schemas are skipped, and each remaining schema becomes a branch named after the schema.
   */
  public static SchemaTreeNode buildSchemaTree(XMLSchema... schemas)
  {
    SchemaTreeNode root = new SchemaTreeNode("workflow");
    for (XMLSchema schema : schemas)
      if (schema != null)
        root.add(SchemaTreeNode.build(schema.getName(), schema));
    return root;
  }

  public static SchemaTreeNode buildInputTree(InputComponent component) {
    return buildInputTree(component, false);
  }

  public static SchemaTreeNode buildInputTree(InputComponent component, boolean includeSource) {
    return buildInputTree(component, includeSource, true);
  }

  /**
   * A null component, or one without an activity cell, gives an empty root. The visited set keeps
   * any step from appearing twice when paths share steps. includeSource adds the source activity
   * itself unless it is a start cell.
   */
  public static SchemaTreeNode buildInputTree(InputComponent component, boolean includeSource, boolean includeProcessSchemas)
  {
    SchemaTreeNode root = new SchemaTreeNode("workflow");
    if ((component == null) || (component.getActivityCell() == null))
      return root;
    if (includeProcessSchemas)
    {
      root.add(SchemaTreeNode.build("inputs", component.getActivityCell().getProcessCell().getInputSchema()));
      root.add(SchemaTreeNode.build("variables", component.getActivityCell().getProcessCell().getVariableSchema()));
      root.add(SchemaTreeNode.build("system", component.getActivityCell().getProcessCell().getSystemSchema()));
      root.add(SchemaTreeNode.build("configuration", component.getActivityCell().getProcessCell().getConfigurationSchema()));
    }

    HashSet visited = new HashSet();
    StepCell sourceActivity = component.getSourceActivity();
    List<StepCell> steps = Util.retrieveStepsTo(sourceActivity);
    if (steps != null)
    {
      for (StepCell step : steps)
      {
        if (visited.add(step))
        {
          root.add(SchemaTreeNode.build(step.getUniqueName(), step.getDisplayName(), step.getActivityOutputs(), step.getImageIcon()));

          // Wizard-input and super-process steps also contribute their child steps, except when
          // the step is the source activity's own parent.
          if ((!((Object) sourceActivity.getParent()).equals(step)) && ((step instanceof WizardInputCell) || ((step instanceof SuperProcessCell))))
          {
            for (StepCell childStep : Util.retrieveChildSteps((ProcessBlockCell)step))
            {
              if (visited.add(childStep))
                root.add(SchemaTreeNode.build(childStep.getUniqueName(), childStep.getDisplayName(), childStep.getActivityOutputs(), childStep.getImageIcon()));
            }
          }
        }
      }
    }
    if ((includeSource) && (!(sourceActivity instanceof StartCell)))
      root.add(SchemaTreeNode.build(sourceActivity.getUniqueName(), sourceActivity.getDisplayName(), sourceActivity.getActivityOutputs(), sourceActivity.getImageIcon()));
    return root;
  }

  /**
   * Stays null when the dialog closes without a selection.
   */
  private SchemaTreeNode selectedNode = null;

  public SchemaSelector(SchemaTreeNode rootNode, IContext context, Component component)
  {
    super(context);
    this.rootNode = rootNode;
    this.treeModel = new DefaultTreeModel(rootNode);
    this.tree = new JTree(this.treeModel);
    this.tree.setCellRenderer(new ActivityTreeRenderer());
    // A double-click with a selection acts like pressing OK.
    this.tree.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent event)
      {
        if ((event.getClickCount() > 1) && (SchemaSelector.this.tree.getSelectionPath() != null))
          SchemaSelector.this.okButtonActionPerformed(null);
      }
    });
    // Scroll-pane constants 20 and 31 mean a vertical bar as needed and no horizontal bar.
    add(new JScrollPane(this.tree, 20, 31));
    setSize(new Dimension(400, 400));
    setLocationRelativeTo(SwingUtilities.getRoot(component));
  }

  /**
   * Expands rows by index, as many as the root has children; row indices count visible rows, so
   * they shift as earlier rows open.
   */
  public void expandAll() {
    for (int i = 0; i < this.rootNode.getChildCount(); i++)
      this.tree.expandRow(i);
  }

  public void okButtonActionPerformed(ActionEvent event)
  {
    // The selection is captured before the base class closes the dialog.
    if (this.tree.getSelectionPath() != null)
      this.selectedNode = ((SchemaTreeNode)this.tree.getSelectionPath().getLastPathComponent());
    super.okButtonActionPerformed(event);
  }

  public SchemaTreeNode getSelectedNode() {
    return this.selectedNode;
  }
}
