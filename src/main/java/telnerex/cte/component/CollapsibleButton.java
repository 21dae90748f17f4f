package telnerex.cte.component;

import telnerex.cte.util.Application;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 Extension of JButton which allows invoking an Action

 to setup another pane to collapse. This class takes in
 the texts for the expanded and collapsed states, and an Action
 which is to be called when toggling. The toggleAction
 is called before the collapse, so getActionCommand()
 will have the state being transitioned from.
 */
public class CollapsibleButton extends JButton implements ActionListener
   {
      public static ImageIcon expandedIcon = Application.instance().getIconSource().getIcon("arrowExpanded");
      public static ImageIcon collapsedIcon = Application.instance().getIconSource().getIcon("arrowCollapsed");

      private Action toggleAction;
      private boolean isCollapsed = false;
      private String textExpanded;
      private String textCollapsed;

      /**
       * The initial text is textCollapsed while the icon is the expanded one; the text becomes
       * correct after the first toggle.
       */
      public CollapsibleButton(final String textExpanded, final String textCollapsed, Action toggleAction)
      {
         super(textCollapsed);
         this.toggleAction = toggleAction;

         this.setIcon(expandedIcon);
         this.textExpanded = textExpanded;
         this.textCollapsed = textCollapsed;

         this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
         this.setBorder(BorderFactory.createEmptyBorder());
         this.setFocusable(false);

         addActionListener(this);
      }

      public void collapse()
      {
         if (!isCollapsed)
         {
            // Allow the toggleAction to be called before visibility toggles.
            toggleAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, this.getText()));
            this.setIcon(collapsedIcon);
            isCollapsed = true;
            this.setText(textCollapsed);
         }
      }

      public void expand()
      {
         if (isCollapsed)
         {
            // Allow the toggleAction to be called before visibility toggles.
            toggleAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, this.getText()));
            this.setIcon(expandedIcon);
            isCollapsed = false;
            this.setText(textExpanded);
         }
      }

      public void actionPerformed(ActionEvent e)
      {
         if (isCollapsed)
         {
            expand();
         }
         else
         {
            collapse();
         }
      }

   }
