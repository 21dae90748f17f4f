/*
 * Adds tabs keyed by an enum: the tab title is the enum's EnumUtil.getI18n text and the enum is
 * stored as a client property on the tab component. getEnumValueForSelectedTab reads that property
 * back, and indexOfTab falls back to matching enum titles. The String-based overrides only
 * delegate to JTabbedPane.
 */
package telnerex.cte.component;

import telnerex.cte.util.EnumUtil;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

public class CVTabbedPane extends JTabbedPane{

	/**
	 * Client property key under which each enum-added tab component stores its enum.
	 */
	private static String ENUM_KEY = "enumValue";
	
	@Override
	public Component add(String title, Component component) {
		return super.add(title, component);
	}

	@Override
	public void addTab(String title, Component component) {
		super.addTab(title, component);
	}

	@Override
	public void addTab(String title, Icon icon, Component component) {
		super.addTab(title, icon, component);
	}

	@Override
	public void addTab(String title, Icon icon, Component component, String tip) {
		super.addTab(title, icon, component, tip);
	}

	@Override
	public void insertTab(String title, Icon icon, Component component,
			String tip, int index) {
		super.insertTab(title, icon, component, tip, index);
	}

	/**
	 * Same as addTab(Enum, JComponent).
	 */
	public void add(Enum enumValue, JComponent component) {
		putEnumValue(enumValue, component);
		super.addTab(EnumUtil.getI18n(enumValue), component);
	}
			
	public void addTab(Enum enumValue, JComponent component) {
		putEnumValue(enumValue, component);
		super.addTab(EnumUtil.getI18n(enumValue), component);
	}

	public void addTab(Enum enumValue, Icon icon, JComponent component) {
		putEnumValue(enumValue, component);
		super.addTab(EnumUtil.getI18n(enumValue), icon, component);
	}

	public void addTab(Enum enumValue, Icon icon, JComponent component, String tip) {
		putEnumValue(enumValue, component);
		super.addTab(EnumUtil.getI18n(enumValue), icon, component, tip);
	}

	public void insertTab(Enum enumValue, Icon icon, JComponent component, String tip, int index) {
		putEnumValue(enumValue, component);
		super.insertTab(EnumUtil.getI18n(enumValue), icon, component, tip, index);
	}
	
	private void putEnumValue(Enum enumValue, JComponent component) {
		component.putClientProperty(ENUM_KEY, enumValue);
	}
	
	/**
	 * Returns null for a tab added by title only; a tab must be selected and its component must be
	 * a JComponent.
	 */
	public Enum getEnumValueForSelectedTab(){
		return (Enum) ((JComponent)getSelectedComponent()).getClientProperty(ENUM_KEY);
	}

		
	/**
	 * Tries the plain title lookup first; only when that fails does it scan child components for
	 * one whose stored enum has the given translated title.
	 */
	@Override
	public int indexOfTab(String title) {
		int ret = super.indexOfTab(title);
		if ( ret < 0 ){
			int tabCount = getTabCount();
			for ( int xa=0; xa<tabCount; ++xa ){
				Component component = this.getComponent(xa);
				if ( component instanceof JComponent ){
					JComponent cmp = (JComponent)component;
					// Components without a stored enum, such as those added with a plain title,
					// are skipped.
					if (cmp.getClientProperty(ENUM_KEY)!=null && title.equals(EnumUtil.getI18n((Enum) cmp.getClientProperty(ENUM_KEY))))
						return xa;
				}
			}
		}
		return ret;
	}
	
}
