/*
 * Tracks user edits in any component placed inside the panel and tells registered IMutable
 * listeners about them. Registering itself as a container listener makes every added child pass
 * through bindComponents. That method hooks a change listener suited to the component's type and
 * also watches each visited container, so later additions are bound the same way. Each such change
 * calls panelChanged(true), which sets the dirty flag and notifies listeners. Notification and
 * setDirty take effect only after a subclass has called componentStateInitialized(true), so
 * loading initial values before that call notifies no one.
 */
package telnerex.cte.component;

import telnerex.cte.common.IMutable;
import telnerex.cte.common.IMutableListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.ItemSelectable;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.JTextComponent;

public class MutablePanel extends JPanel implements ContainerListener, IMutable
{
	private boolean dirty = false;
	private boolean componentStateInitialized = false;
	
	/**
	 * A set, so registering the same listener twice still yields one notification per change, in
	 * no fixed order.
	 */
	private Set<IMutableListener> mutableListeners = new HashSet<IMutableListener>();
	
	
	public MutablePanel()
	{
		super();
		addContainerListener(this);
	}

	
	
	/**
	 * Register a listener that is notified when the user makes a modification
	 * of one of the allowed types.
	 * 
	 */
	public void addMutableListener( IMutableListener listener ) {
		mutableListeners.add(listener);
	}
	
	/**
	 * Removes listener from the list that will receive IMutable related events when the user change
	 * the state of the panel.
	 */
	public void removeMutableListener( IMutableListener listener ) {
		mutableListeners.remove(listener);
	}
	
	/**
	 * Notifies all interested listener that the state of the panel has changed.
	 */
	protected void firePanelChanged( boolean dirty ) {
		// Skipped until componentStateInitialized(true) has been called; each listener receives
		// only this panel, not the dirty value.
		if ( componentStateInitialized == false )
			return;
		
		for(IMutableListener listener : mutableListeners) {
			listener.mutated(this);
		}
	}
	
	public boolean isDirty() {
		return dirty;
	}
	
	//save impl substitutes ..
	public void save(){}
	
	/**
	 * Has no effect before componentStateInitialized(true).
	 */
	public void setDirty(boolean dirty) {
		if(componentStateInitialized)
			this.dirty = dirty;
	}
	
	/**
	 * Sets the flag even before initialization; only the notification is held back.
	 */
	protected void panelChanged( boolean dirty ) {
		this.dirty = dirty;
		firePanelChanged(dirty);
	}
	
	protected void componentStateInitialized( boolean componentStateInitialized ) {
		this.componentStateInitialized = componentStateInitialized;
	}
	

	
	/**
	 * Components of a recognised type get one listener, and their children are not visited; any
	 * other container is walked recursively. For a JList or JTable the listener goes on the model
	 * present at binding time.
	 */
	private void bindComponents(Container container) {
		if ( container instanceof ItemSelectable ) {
			((ItemSelectable)container).addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					panelChanged(true);
				}
			});
		} else if ( container instanceof JList ) {
			((JList)container).getModel().addListDataListener(new ListDataListener() {
				public void intervalRemoved(ListDataEvent e) {
					panelChanged(true);
				}
				
				public void intervalAdded(ListDataEvent e) {
					panelChanged(true);
				}
				
				public void contentsChanged(ListDataEvent e) {
					panelChanged(true);
				}
			});
		} else if ( container instanceof JTable ) {
			((JTable)container).getModel().addTableModelListener(new TableModelListener() {
				public void tableChanged(TableModelEvent e) {
					panelChanged(true);
				}
			});
		} else if ( container instanceof JTree ) {
			((JTree)container).addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					panelChanged(true);
				}
			});
		} else if ( container instanceof JTextComponent ) {
			((JTextComponent)container).getDocument().addDocumentListener(new DocumentListener() {
				public void removeUpdate(DocumentEvent e) {
					panelChanged(true);
				}
				
				public void insertUpdate(DocumentEvent e) {
					panelChanged(true);
				}
				
				public void changedUpdate(DocumentEvent e) {
					panelChanged(true);
				}
			});
		} else {
			Component[] components = container.getComponents();
			for ( Component component : components ) {
				if ( component instanceof Container )
					bindComponents((Container)component);
			}
		}
		container.addContainerListener(this);
	}
	
	public void componentAdded(ContainerEvent e) {
		if ( e.getChild() instanceof Container )
			bindComponents((Container)e.getChild());
	}
	
	public void componentRemoved(ContainerEvent e) {
		
	}
}
