/*
 * Manages the main tabbed document area and moves each feature between a tab and a docking-manager
 * frame. A feature can be floated, maximized or minimized into a FeatureFrame, and the frame's
 * restore or dock-to-tabs action sends it back through popInTab. openDocument decides whether a
 * feature replaces the content of an existing tab or frame of its type, or gets a new tab or a new
 * maximized frame. The static layout fields are shared by every instance and every tab group, and
 * lastActiveSummaryWindow remembers where COMMCELL_SUMMARY content was last shown so later summary
 * requests reuse that place.
 */
package telnerex.cte.component;

import com.jidesoft.docking.ContainerContainer;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentPane;
import com.jidesoft.document.IDocumentGroup;
import com.jidesoft.document.IDocumentPane;
import com.jidesoft.document.PopupMenuCustomizer;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.swing.JideTabbedPane;
import com.jidesoft.swing.ResizablePanel;
import com.jidesoft.swing.StringConverter;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.CVMenuBar;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A document pane whose tabs can be floated, maximized or minimized into dockable frames.
 */
public class CVWorkspace extends DocumentPane implements ChangeListener {
	/**
	 * Looked up once, when the class loads, and used as the labels of the summary popup menu
	 * items.
	 */
	private static final String GO_DOWN_NEXT_LEVEL = CteStringBank.Go_Down_Next_Level.getI18n();
	private static final String GO_UP_ONE_LEVEL = CteStringBank.Go_Up_One_Level.getI18n();
	
	// A double-click on a tab area saves the current layout and auto-hides all frames;
	// a second double-click restores the saved layout.
	private static boolean _autohideAll = false;

	/**
	 * Size given to every frame floated by popOutTab or configureFloatingFeature. Nothing in this
	 * class changes it, so it stays 800x600 unless other code assigns it.
	 */
	public Dimension lastFloatingWindowDimension = new Dimension(800,600);
	
	/**
	 * Layout bytes saved by the first double-click and given back to the docking manager by the
	 * second; still null until the first double-click.
	 */
	private static byte[] _fullScreenLayout;
	/**
	 * the DockingManager instance
	 */
	private DockingManager dockMgr;
	/**
	 * Name of the tab or frame that last received COMMCELL_SUMMARY content, or null. openDocument
	 * reads it to send new summary content to the same place instead of opening another tab.
	 */
	private String lastActiveSummaryWindow;
	/**
	 * the actions for the tab menu which pops up when you right-click on a tab.
	 */
	public final Action popOutAction = new AbstractAction(CteStringBank.Float.getI18n()) {
		public void actionPerformed(ActionEvent e) {
			popOutTab();
		}
	};
	/**
	 * Shared by this pane's tab menu and by every floating frame. The floating setups reset its
	 * SHORT_DESCRIPTION each time they attach it.
	 */
	public final Action maximizeAction = new AbstractAction(CteStringBank.Maximize.getI18n()) {
		public void actionPerformed(ActionEvent e) {
			maximizeTab();
		}
	};
	public final Action minimizeAction = new AbstractAction(CteStringBank.Minimize.getI18n()) {
		public void actionPerformed(ActionEvent e) {
			minimizeTab();
		}
	};

	/**
	 * The docking manager given here receives every frame this pane creates, and popInTab looks
	 * frames up and removes them through it.
	 */
	public CVWorkspace(DockingManager dockMgr) {
		this.dockMgr = dockMgr;
		setTabPlacement(JideTabbedPane.TOP);

		// set short description as the text on the action buttons.
		popOutAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Float.getI18n());
		maximizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Maximize.getI18n());
		minimizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Minimize.getI18n());

		// set icon for each action
		popOutAction.putValue(Action.SMALL_ICON, UIDefaultsLookup.getIcon("DockableFrameTitlePane.floatIcon"));
		maximizeAction.putValue(Action.SMALL_ICON, UIDefaultsLookup.getIcon("DockableFrameTitlePane.maximizeIcon"));
		minimizeAction.putValue(Action.SMALL_ICON, UIDefaultsLookup.getIcon("DockableFrameTitlePane.autohideIcon"));
		
		// Each tab's right-click menu gets float, maximize and minimize, plus extra items chosen
		// by the document name's prefix. Each extra item builds a KeyEvent and passes it to the
		// feature's handleKeyEvent, so the tab's component must be a FeatureFrame whose feature
		// implements KeyHandler, or the casts fail when the item is clicked.
		setPopupMenuCustomizer(new PopupMenuCustomizer() {
			@Override
			public void customizePopupMenu(JPopupMenu popup, IDocumentPane documentPane, String documentName, IDocumentGroup documentGroup, boolean onTab) {
				popup.addSeparator();
				popup.add(popOutAction);
				popup.add(maximizeAction);
				popup.add(minimizeAction);
				popup.addSeparator();
				 // Summary tabs get Backspace and Enter items, which send those keys to the
				 // feature as if they had been typed.
				 if(documentName.startsWith(Feature.FeatureType.COMMCELL_SUMMARY.name())){
					 popup.add(CVMenuBar.createSubManu(GO_UP_ONE_LEVEL,KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), new ActionListener() {
						 
					        public void actionPerformed(ActionEvent e) {
						        
								((KeyHandler)((FeatureFrame)documentPane.getDocument(documentName).getComponent()).getFeature()).handleKeyEvent(new KeyEvent(CVWorkspace.this, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_BACK_SPACE));
					      }
					    }));

					 popup.add(CVMenuBar.createSubManu(GO_DOWN_NEXT_LEVEL,KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), new ActionListener() {
					        public void actionPerformed(ActionEvent e) {
					        	 ((KeyHandler)((FeatureFrame)documentPane.getDocument(documentName).getComponent()).getFeature()).handleKeyEvent(new KeyEvent(CVWorkspace.this, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER));
					        }
					    }));
					}
				 // Communicator tabs get a Save-as item, which sends Ctrl+S in the same way.
				 if(documentName.startsWith(Feature.FeatureType.USER_COMMUNICATOR.name())){
					 popup.add(CVMenuBar.createSubManu(CteStringBank.Save_as.getI18n(),KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK), new ActionListener() {
						 
					        public void actionPerformed(ActionEvent e) {
					        	
								((KeyHandler)((FeatureFrame)documentPane.getDocument(documentName).getComponent()).getFeature()).handleKeyEvent(new KeyEvent(CVWorkspace.this, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_MASK, KeyEvent.VK_S));
					      }
					    }));
				 }
			}
		});
		
		// Every tab group this pane creates is registered with the customizer, which adds close
		// buttons, makes this pane a change listener, and makes the tab list show converted
		// titles.
		setTabbedPaneCustomizer(createTabbedPaneCustomizer());
	
		// shows the feature's render title, cut to 25 characters.
		setTitleConverter(new StringConverter() {
			// Keeps the name for documents that are not FeatureDocuments. Otherwise it uses the
			// render title, so a 30-character title becomes its first 25 characters plus "..." (28
			// in all), and a 25-character title is returned unchanged.
			public String convert(String s) {
				DocumentComponent documentAt = getDocument(s);
				if (documentAt == null || !(documentAt instanceof FeatureDocument)) {        		
					return s;
				}
				String renderTitle = ((FeatureDocument) documentAt).getRenderTitle();
				if(renderTitle.length()>25) {
					return renderTitle.substring(0, 25) + "...";
				} else {
					return renderTitle;
				}
			}
		});        
	}

	/**
	 * The feature is detached from the tab before the tab is closed. A minimized frame, under the
	 * same name, is built only if the close took effect, so the feature is never shown as both a
	 * tab and a frame.
	 */
	protected void minimizeTab() {
		FeatureDocument activeDocument = (FeatureDocument)getActiveDocument();
		if( activeDocument != null) {
			Feature feature = activeDocument.getFeature();
			activeDocument.resetFeatureToNull();
			closeDocument(activeDocument.getName());
			// Only this check decides whether the frame is created: if the document is still open
			// after closeDocument, nothing more is done.
			if (!isDocumentOpened(activeDocument.getName())) {
				final FeatureFrame frame = createMinimisedFrame(feature, activeDocument.getName());

				CVDockableFrameManager.getInstance().showFrame(frame, false);
			}
		}
		
	}
	/**
	 * The frame keeps the tab's name as its key, which lets popInTab reopen the tab under that
	 * same name.
	 */
	private FeatureFrame  createMinimisedFrame(Feature feature, String key) {


		FeatureFrame frame = new FeatureFrame(feature);
		frame.setKey(key);
		frame.setInitIndex(0);
		frame.setInitMode(2);
		frame.setInitSide(2);
		configureMinimisedFeature(frame);
		return frame;

	}
	/**
	 * Replaces the frame's autohide action with a Restore action, so that button returns the frame
	 * to the tab area instead of auto-hiding it.
	 */
	public void configureMinimisedFeature(final FeatureFrame frame) {
		
		Action action = new AbstractAction(CteStringBank.Restore.getI18n()) {
			public void actionPerformed(ActionEvent e) {
				popInTab(frame.getKey());
			}
		};
		action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Restore.getI18n());
		frame.setAutohideAction(action);
		frame.setAvailableButtons(5);
		frame.showButtonPanel(false);
	}

	/**
	 * The frame must already be added under its key, since maximizeFrame is called on that key
	 * before the restore action is set.
	 */
	public void configureMaximisedFeature(final FeatureFrame frame) {
		dockMgr.maximizeFrame(frame.getKey());
		Action action = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				popInTab(frame.getKey());
			}
		};
		action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Restore.getI18n());
		frame.setMaximizeAction(action);
		frame.setAvailableButtons(17);
		frame.showButtonPanel(false);

	}
	/**
	 * Gives the frame the same floating setup as popOutTab: centered bounds, a dock-to-tabs
	 * action, the shared maximize action and setDockable(false).
	 */
	public void configureFloatingFeature(final FeatureFrame frame) {
		Dimension preferredSize = lastFloatingWindowDimension ;
		frame.getContentPane().setMinimumSize(preferredSize);
		Rectangle rc = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		// The x and y values come from the screen's usable bounds and the stored size: for bounds
		// at x 0, 1920 wide and 1040 high, with 800x600, x = (0+1920-800)/2 = 560 and y =
		// (0+1040-600)/2 = 220.
		rc.x = (rc.x + rc.width - preferredSize.width) / 2;
		rc.y = (rc.y + rc.height - preferredSize.height) / 2;
		rc.height = preferredSize.height;
		rc.width = preferredSize.width;
		frame.setUndockedBounds(rc);
		Action action = new AbstractAction(CteStringBank.Dock_to_Tabs.getI18n()) {
			public void actionPerformed(ActionEvent e) {
				popInTab(frame.getKey());
			}
		};
		action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Unfloat.getI18n());
		frame.setFloatingAction(action);
		frame.setMaximizeAction(maximizeAction);
		maximizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Maximize.getI18n());
		frame.setAvailableButtons(25);
		frame.showButtonPanel(false);
		// This later call is the minimum size that stays set; the earlier one using the stored
		// floating size is overwritten here.
		frame.getContentPane().setMinimumSize(new Dimension(50,50));

		frame.setDockable(false);
	}

	/**
	 * Used by every restore, unfloat and dock-to-tabs action. A FeatureFrame gives its feature
	 * back as a tab under the frame's key; any other kind of frame is only removed.
	 */
	private void popInTab(String frameKey) {
		DockableFrame deskFrame = (DockableFrame) dockMgr.getFrame(frameKey);

		if (deskFrame instanceof FeatureFrame) {
			FeatureFrame frame = (FeatureFrame) deskFrame;
			Feature feature = frame.getFeature();
			// The feature is read out and the frame's reference to it cleared before the frame is
			// removed. openNew is true, so a tab is always created rather than existing content
			// being replaced.
			frame.setFeatureToNull();
			dockMgr.removeFrame(frameKey);
			openDocument(feature, true, frameKey);
			frame.showButtonPanel(true);
		} else { 
			dockMgr.removeFrame(frameKey);
		}
	}

	/**
	 * Popout the active tab
	 */
	public void popOutTab() {
		// Same pattern as minimizeTab: detach the feature and close the tab, then, only if the
		// close took effect, build a floating frame keyed by the tab's name.
		final FeatureDocument activeDocument = (FeatureDocument)getActiveDocument();
		if (activeDocument != null) {
			Feature feature = activeDocument.getFeature();
			activeDocument.resetFeatureToNull();
			closeDocument(activeDocument.getName());
			if (!isDocumentOpened(activeDocument.getName())) {
				final FeatureFrame frame = new FeatureFrame(feature, true);
				frame.setKey(activeDocument.getName());
				frame.setInitIndex(0);
				Dimension preferredSize = lastFloatingWindowDimension ;
				frame.getContentPane().setMinimumSize(preferredSize);
				// The bounds are centered with the same arithmetic as configureFloatingFeature; an
				// 800x600 frame on bounds at x 0 and 1920 wide gets x 560.
				Rectangle rc = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
				rc.x = (rc.x + rc.width - preferredSize.width) / 2;
				rc.y = (rc.y + rc.height - preferredSize.height) / 2;
				rc.height = preferredSize.height;
				rc.width = preferredSize.width;
				frame.setUndockedBounds(rc);
				frame.setInitMode(1);
				dockMgr.addFrame(frame);
				dockMgr.activateFrame(frame.getKey());
				Action action = new AbstractAction(CteStringBank.Dock_to_Tabs.getI18n()) {
					public void actionPerformed(ActionEvent e) {
						popInTab(frame.getKey());
					}
				};
				action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Unfloat.getI18n());
				frame.setFloatingAction(action);
				frame.setMaximizeAction(maximizeAction);
				maximizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Maximize.getI18n());
				frame.setAvailableButtons(25);
				frame.showButtonPanel(false);
				frame.getContentPane().setMinimumSize(new Dimension(50,50));

				frame.setDockable(false);
			}
		}
	}

	/**
	 * Floats a frame that is already registered. The key must name a FeatureFrame in the frame
	 * manager's docking manager. Unlike popOutTab(), the re-added frame stays dockable and is not
	 * activated.
	 */
	public void popOutTab(String key) {
		// The frame is removed before being re-added, so it comes back with the new floating mode
		// and bounds.
		final FeatureFrame frame = (FeatureFrame)CVDockableFrameManager.getInstance().getDockMgr().getFrame(key);  
		dockMgr.removeFrame(key);

		frame.setInitIndex(0);
		Dimension preferredSize = lastFloatingWindowDimension ;
		frame.getContentPane().setMinimumSize(preferredSize);
		Rectangle rc = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		rc.x = (rc.x + rc.width - preferredSize.width) / 2;
		rc.y = (rc.y + rc.height - preferredSize.height) / 2;
		rc.height = preferredSize.height;
		rc.width = preferredSize.width;
		frame.setUndockedBounds(rc);
		frame.setInitMode(1);
		dockMgr.addFrame(frame);
		Action action = new AbstractAction(CteStringBank.Dock_to_Tabs.getI18n()) {
			public void actionPerformed(ActionEvent e) {
				popInTab(frame.getKey());
			}
		};
		action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Unfloat.getI18n());
		frame.setFloatingAction(action);
		frame.setMaximizeAction(maximizeAction);
		maximizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Maximize.getI18n());
		frame.setAvailableButtons(25);
		frame.showButtonPanel(false);
		frame.getContentPane().setMinimumSize(new Dimension(50,50));

		frame.setDockable(true);
	}

	/**
	 * Converts the active tab into a maximized frame that gets only one button and no restore
	 * action. The frame is given no key here.
	 */
	public void fullScreenOnly() {
		final FeatureDocument activeDocument = (FeatureDocument)getActiveDocument();
		if (activeDocument != null) {
			Feature feature = activeDocument.getFeature();
			activeDocument.resetFeatureToNull();
			closeDocument(activeDocument.getName());
			if (!isDocumentOpened(activeDocument.getName())) {
				final FeatureFrame frame = new FeatureFrame(feature, true);
				frame.setInitIndex(0);
				frame.setInitMode(4);
				frame.setInitSide(1);
				dockMgr.addFrame(frame);
				dockMgr.activateFrame(frame.getKey());
				dockMgr.maximizeFrame(frame.getKey());
				frame.setAvailableButtons(1);
				frame.showButtonPanel(false);
			}
		}
	}

	public void maximizeTab() {

		final FeatureDocument activeDocument = (FeatureDocument)getActiveDocument();
		// If the docking manager has an active frame and it is not the browser or task frame, that
		// frame is maximized. Otherwise the active tab is turned into a new maximized frame.
		if(dockMgr.getFrame(dockMgr.getActiveFrameKey())!=null && !dockMgr.getActiveFrameKey().equals(Feature.FeatureType.COMMCELL_BROWSER.name())  && 
				!dockMgr.getActiveFrameKey().equals(Feature.FeatureType.TASK.name()) ){

			FeatureFrame frame = (FeatureFrame) (dockMgr.getFrame(dockMgr.getActiveFrameKey()));


			// Any frame already maximized is sent back to the tabs first, so the docking manager
			// holds at most one maximized frame from this path.
			if (dockMgr.getFrame(dockMgr.getMaximizedFrameKey()) != null) {
				popInTab(dockMgr.getMaximizedFrameKey());
			}
			frame.setInitIndex(0);
			frame.setInitMode(4);
			frame.setInitSide(1);
			frame.setDockable(true);
			dockMgr.activateFrame(frame.getKey());
			dockMgr.maximizeFrame(frame.getKey());
			Action action = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					popInTab(frame.getKey());
				}
			};
			action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Restore.getI18n());
			frame.setMaximizeAction(action);
			frame.setAvailableButtons(17);

		}
		else{
			// Fallback path, as in minimizeTab: the tab's feature moves into a new frame keyed by
			// the tab's name, which is then maximized. A Restore action brings it back through
			// popInTab.
			if (activeDocument != null) {
				Feature feature = activeDocument.getFeature();
				activeDocument.resetFeatureToNull();
				closeDocument(activeDocument.getName());
				if (!isDocumentOpened(activeDocument.getName())) {
					final FeatureFrame frame = new FeatureFrame(feature, true);
					
					frame.setInitIndex(0);
					frame.setKey(activeDocument.getName());
					frame.setInitMode(4);
					frame.setInitSide(1);
					frame.setDockable(true);
					dockMgr.addFrame(frame);
					dockMgr.activateFrame(frame.getKey());
					dockMgr.maximizeFrame(frame.getKey());
					

					Action action = new AbstractAction() {
						public void actionPerformed(ActionEvent e) {
							popInTab(frame.getKey());
						}
					};
					action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Restore.getI18n());
					frame.setMaximizeAction(action);
					frame.setAvailableButtons(17);
					frame.showButtonPanel(false);
				}
			}
		}


	}

	// Currently unused.
	private void dockTab(IDocumentPane documentPane, String documentName, int side) {
		// Unlike the other tab-to-frame paths, this one does not clear the document's feature
		// reference and does not set a key on the frame.
		FeatureDocument documentAt = (FeatureDocument)documentPane.getDocument(documentName);
		if (documentAt != null) {
			documentPane.closeDocument(documentName);
			if (!documentPane.isDocumentOpened(documentName)) {
				final FeatureFrame frame = new FeatureFrame(documentAt.getFeature());
				frame.setInitIndex(0);
				frame.setInitSide(side);
				frame.setInitMode(4);
				dockMgr.addFrame(frame);
				dockMgr.activateFrame(frame.getKey());
			}
		}
	}

	/**
	 * Runs for every tab group. The renderer shows the same converted titles as the tabs, so the
	 * tab list also cuts long render titles to 25 characters.
	 */
	private TabbedPaneCustomizer createTabbedPaneCustomizer() {
		return new TabbedPaneCustomizer() {
			public void customize(final JideTabbedPane tabbedPane) {
				tabbedPane.setShowCloseButton(true);
				tabbedPane.addChangeListener(CVWorkspace.this);
				tabbedPane.setUseDefaultShowCloseButtonOnTab(false);
				tabbedPane.setShowCloseButtonOnTab(true);
				tabbedPane.setTabListCellRenderer(new DefaultListCellRenderer() {
					public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
						super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
						// The title converter is applied to the raw tab title at this index.
						setText(getTitleConverter().convert(tabbedPane.getTitleAt(index)));
						setIcon(tabbedPane.getIconAt(index));
						return this;
					}
				});
			}
		};
	}

	/**
	 * Close a tab.
	 *
	 * @param tab the tab to close
	 */
	private void closeTab(FeatureDocument tab) {
		// Prints a line before and after the close to standard output.
		System.out.println("closeTab() is being called...");
		closeDocument(tab.getName());
		System.out.println("closeTab() is done...");
	}

	/**
	 * The frame is created only if the tab actually closed. Its floating action later reverses
	 * this move through frameToTab.
	 */
	private void tabToFrame(FeatureDocument tab) {
		closeTab(tab);
		if (!isDocumentOpened(tab.getName())) {
			final FeatureFrame frame = new FeatureFrame(tab.getFeature());
			openFrame(frame);
		}
	}

	/**
	 * The frame is removed before the feature is reopened, so the feature is briefly in neither
	 * place.
	 */
	private void frameToTab(FeatureFrame frame) {
		closeFrame(frame);
		openDocument(frame.getFeature(), true);
	}

	/**
	 * Open a Dockable Frame.
	 *
	 * @param frame the dockable frame to open.
	 */
	private void openFrame(final FeatureFrame frame) {
		// The new frame floats and cannot be docked. Both of its actions remove it from the
		// docking manager, and only the floating action also reopens the feature as a tab.
		frame.setInitIndex(0);
		frame.setInitMode(1);
		frame.setDockable(false);
		frame.setFloatingAction(new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				frameToTab(frame);
			}
		});
		frame.setCloseAction(new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				closeFrame(frame);
			}
		});
		dockMgr.addFrame(frame);
		dockMgr.activateFrame(frame.getKey());
	}

	/**
	 * Close a Dockable Frame.
	 *
	 * @param frame the dockable frame to close.
	 */
	private void closeFrame(FeatureFrame frame) {
		dockMgr.removeFrame(frame.getKey());
	}

	/**
	 * Returns the name of whatever now shows the feature. With openNew false, it reuses, in this
	 * order: the active frame of the same type, the last summary frame, the active unpinned tab of
	 * the same type, the last summary tab, and then the first unpinned tab whose name starts with
	 * the type. When none fits, or openNew is true, it creates a new maximized frame if one is
	 * maximized, or else a new tab.
	 */
	public String openDocument(Feature feature, boolean openNew, String key) {
		// Frame reuse compares the type names of the old and new features. Summary content also
		// records the frame's name for later reuse.
		if(!openNew) {
			DockableFrame activeFrame = CVFrame.getInstance().getDockingManager().getFrame(CVFrame.getInstance().getDockingManager().getActiveFrameKey());
			if(activeFrame instanceof FeatureFrame) {
				FeatureFrame frame = (FeatureFrame)activeFrame;
				if(frame.getFeature().getFeatureContext().getType().toString().equals(feature.getFeatureContext().getType().toString())) {
					frame.setFeature(feature);
					if(feature.getFeatureContext().getType() == Feature.FeatureType.COMMCELL_SUMMARY) {
						lastActiveSummaryWindow = frame.getName();
					}
					return frame.getName();
				}
			} 
			// The remembered summary window is tried as a docking frame first; a tab with that
			// name is only tried further down.
			if(lastActiveSummaryWindow != null && feature.getFeatureContext().getType() == Feature.FeatureType.COMMCELL_SUMMARY) {
				DockableFrame activeSummaryFrame = CVFrame.getInstance().getDockingManager().getFrame(lastActiveSummaryWindow);
				if(activeSummaryFrame instanceof FeatureFrame) {
					((FeatureFrame)activeSummaryFrame).setFeature(feature);
					return activeSummaryFrame.getName();
				}
			}
			// The active tab qualifies only when its name starts with the feature's type name and
			// it is not pinned. Pinned tabs are never given new content.
			FeatureDocument activeFeatureDocument = (FeatureDocument)getActiveDocument();
		if (activeFeatureDocument != null && (!activeFeatureDocument.getName().startsWith(
					feature.getFeatureContext().getType().toString()) || activeFeatureDocument.isPinned())) {
				activeFeatureDocument = null;
			}
			// The last summary name may not be an open document; then getDocument returns null and
			// the loop below takes over.
			if(activeFeatureDocument == null && feature.getFeatureContext().getType() == Feature.FeatureType.COMMCELL_SUMMARY && lastActiveSummaryWindow != null) {
				activeFeatureDocument = (FeatureDocument)getDocument(lastActiveSummaryWindow);
			}
			// Scans tabs in index order and takes the first unpinned one whose name starts with
			// the type name, so the earliest matching tab wins when there are several.
			if(activeFeatureDocument == null) {
				for (int i = 0; i < getDocumentCount(); i++) {
					if (getDocumentNameAt(i).startsWith(feature.getFeatureContext().getType().toString())) {
						FeatureDocument documentAt = (FeatureDocument)getDocumentAt(i);
						if(documentAt.getName().startsWith(feature.getFeatureContext().getType().toString()) && !documentAt.isPinned()) {
							activeFeatureDocument = documentAt; 
							break;
						}


					}
				}
			}
			// The reused tab gets the new feature and is refreshed, and it is activated only when
			// it is not already active.
			if (activeFeatureDocument != null) {
				activeFeatureDocument.setFeature(feature);
				updateDocument(activeFeatureDocument.getName());
				if(getActiveDocument() != activeFeatureDocument) {
					setActiveDocument(activeFeatureDocument.getName());
				}
				if(feature.getFeatureContext().getType() == Feature.FeatureType.COMMCELL_SUMMARY) {
					lastActiveSummaryWindow = activeFeatureDocument.getName();
				}
				return activeFeatureDocument.getName();
			}
		}
	
		
		
		// While a frame is maximized, new content does not open as a tab. The maximized frame goes
		// back to the tabs and the new feature becomes the maximized frame, whose key is returned.
		DockableFrame dframe = CVFrame.getInstance().getDockingManager().getFrame(CVFrame.getInstance().getDockingManager().getMaximizedFrameKey());
		if(dframe!=null){
			popInTab(dframe.getKey());
			final FeatureFrame frame = new FeatureFrame(feature, true);
			frame.setInitIndex(0);
			frame.setInitMode(4);
			frame.setInitSide(1);
			frame.setDockable(true);
			dockMgr.addFrame(frame);
			dockMgr.activateFrame(frame.getKey());
			dockMgr.maximizeFrame(frame.getKey());
			

			Action action = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					popInTab(frame.getKey());
				}
			};
			action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Restore.getI18n());
			frame.setMaximizeAction(action);
			frame.setAvailableButtons(17);
			frame.showButtonPanel(false);
			
			return frame.getKey();
		}
		else{
		// A null key lets FeatureDocument pick the name; a given key, such as one from popInTab,
		// keeps the frame's name.
		FeatureDocument document;
			if (key == null) 
			document = FeatureDocument.createDocument(feature);
			else
				 document = FeatureDocument.createDocument1(feature,key);
		super.openDocument(document);
			// A dock side of 2 splits the feature into its own group, but only while a single
			// group exists; a later such feature joins the existing groups.
			if (feature.getFeatureContext().getType().getDockSide() == 2 && getDocumentGroupCount() == 1) {
			newDocumentGroup(document.getName(), 1, 0);
		}
		//make it active every time
		setActiveDocument(document.getName(), true);
		if(feature.getFeatureContext().getType() == Feature.FeatureType.COMMCELL_SUMMARY) {
			lastActiveSummaryWindow = document.getName();
		}
		return document.getName();
		}
	}
	public String openDocument(Feature feature, boolean openNew){
		return openDocument(feature,openNew,null) ;
	}
	/**
	 * Opens a placeholder tab, split into a second group by the same dock-side rule. It passes
	 * fireEvent false and does not touch lastActiveSummaryWindow.
	 */
	public void openDummyDocument(DummyFeatureDocument document) {

		super.openDocument(document);
		if (document.getFrameInfo().getContext().getType().getDockSide() == 2 && getDocumentGroupCount() == 1) {
			newDocumentGroup(document.getName(), 1, 0);
		}
		setActiveDocument(document.getName(), false);

	}
	/**
	 * Each new tab group listens for double-clicks, which switch the whole docking layout between
	 * auto-hide-all and the saved layout.
	 */
	@Override
	protected IDocumentGroup createDocumentGroup() {
		IDocumentGroup group = super.createDocumentGroup();
		if (group instanceof JideTabbedPane) {
			((JideTabbedPane) group).addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// The flag and saved layout are static, so a double-click on any group of any
					// instance continues the same toggle.
					if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2) {
						// The layout is saved before autohideAll, so the second double-click can
						// restore it; if nothing was saved, only the flag is cleared.
						if (!_autohideAll) {
							_fullScreenLayout = dockMgr.getLayoutRawData();
							dockMgr.autohideAll();
							_autohideAll = true;
						}
						else {
							if (_fullScreenLayout != null) {
								dockMgr.setLayoutRawData(_fullScreenLayout);
							}
							_autohideAll = false;
						}
						// After either toggle, focus returns to the active document's last focused
						// component, when there is one.
						if(getActiveDocument() == null) return;
						// Restore focus to the last focused component
						java.awt.Component lastFocusedComponent = getActiveDocument().getLastFocusedComponent();
						if(lastFocusedComponent != null) {
							lastFocusedComponent.requestFocusInWindow();
						}
					}
				}
			});
		}
		return group;
	}
	
	public void setLastActiveSummaryWindow(String LastActiveSummaryWindow) {
		this.lastActiveSummaryWindow = LastActiveSummaryWindow;
	}
	
	/**
	 * Listeners are kept in the component's listenerList; stateChanged below forwards each
	 * tab-group change to them.
	 */
	public void addChangeListener(ChangeListener listener){
		listenerList.add(ChangeListener.class, listener);
	}

	/**
	 * Called by every tab group, which the tabbed-pane customizer registers. The pane's own
	 * handling runs first, then each added listener gets the same event.
	 */
	public void stateChanged(ChangeEvent event) {
		super.stateChanged(event);

		ChangeListener[] listeners = listenerList.getListeners(ChangeListener.class);
		for ( ChangeListener listener : listeners ) {
			listener.stateChanged(event);
		}
	}

	/**
	 * Creates and shows a floating frame under the given key, with default size 400x400. A
	 * communicator gets a 350x400 window with one button, and then the method returns. Other
	 * features, and a communicator whose setup threw on the event thread, get the standard
	 * floating buttons.
	 */
	public void createFloatFrame(Feature feature, final String key) {

		final FeatureFrame frame = new FeatureFrame(feature, true);
		frame.setKey(key);
		frame.setInitIndex(0);
		Dimension preferredSize = new Dimension(400,400) ;
		frame.getContentPane().setMinimumSize(preferredSize);
		Rectangle rc = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		rc.x = (rc.x + rc.width - preferredSize.width) / 2;
		rc.y = (rc.y + rc.height - preferredSize.height) / 2;
		rc.height = preferredSize.height;
		rc.width = preferredSize.width;
		frame.setUndockedBounds(rc);
		frame.setInitMode(1);

		// The communicator setup touches Swing components, so off the event thread it is queued
		// with invokeLater. The method returns at once and the frame appears later.
		if (feature.getFeatureContext().getType().equals(Feature.FeatureType.USER_COMMUNICATOR) ) {
			if(!EventQueue.isDispatchThread()) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run () {
						try {
							Rectangle rc = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
							rc.x = (rc.x + rc.width - 350) / 2;
							rc.y = (rc.y + rc.height - 400) / 2;
							rc.height = 400;
							rc.width = 350;
							frame.setUndockedBounds(rc);
							frame.setShowContextMenu(false);
							frame.setAvailableButtons(1);
							frame.showButtonPanel(false);

							frame.getContentPane().setMinimumSize(new Dimension(300,300));
							frame.setDockable(false);
							dockMgr.addFrame(frame);
							dockMgr.activateFrame(frame.getKey());
							// Walks three container levels up from the frame and casts them. This
							// depends on the structure the docking manager builds, so it must run
							// after addFrame.
							if (frame.getFeature().getFeatureContext().getType().equals(Feature.FeatureType.USER_COMMUNICATOR)) {
								((ResizablePanel)(frame.getParent().getParent().getParent())).setBorder(new LineBorder(Color.WHITE, 1));

								((ContainerContainer)(((ResizablePanel)(frame.getParent().getParent().getParent())).getComponents()[0])).setBorder(new LineBorder(Color.WHITE, 0));

							}
						}catch(Exception e) {
							e.printStackTrace();
						}
					}
				});
				return;
			}else {
				try {
					// rc2 is the same object as rc, which already holds the 400x400 centered
					// bounds. On bounds at x 0 and 1920 wide, rc.x is 760 and width 400, so rc2.x
					// becomes (760+400-350)/2 = 405.
					Rectangle rc2 = rc;
					rc2.x = (rc2.x + rc2.width - 350) / 2;
					rc2.y = (rc2.y + rc2.height - 400) / 2;
					rc2.height = 400;
					rc2.width = 350;
					frame.setUndockedBounds(rc2);
					frame.setShowContextMenu(false);
					frame.setAvailableButtons(1);
					frame.showButtonPanel(false);

					frame.getContentPane().setMinimumSize(new Dimension(300,300));
					frame.setDockable(false);
					dockMgr.addFrame(frame);
					dockMgr.activateFrame(frame.getKey());
					if (feature.getFeatureContext().getType().equals(Feature.FeatureType.USER_COMMUNICATOR)) {
						((ResizablePanel)(frame.getParent().getParent().getParent())).setBorder(new LineBorder(Color.WHITE, 1));

						((ContainerContainer)(((ResizablePanel)(frame.getParent().getParent().getParent())).getComponents()[0])).setBorder(new LineBorder(Color.WHITE, 0));
					}
					return;
				}catch(Exception ex) {}	

			}
		}
		// reached for other features, or when setting up the communicator frame failed
		dockMgr.addFrame(frame);
		// The communicator paths return before this point unless their setup threw on the event
		// thread.
		dockMgr.activateFrame(frame.getKey());
		Action action = new AbstractAction(CteStringBank.Dock_to_Tabs.getI18n()) {
			public void actionPerformed(ActionEvent e) {
				popInTab(frame.getKey());
			}
		};
		action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Unfloat.getI18n());
		// Minimize acts on the docking manager's active frame, not necessarily this one. It is
		// rebuilt as a minimized frame only once its key is no longer registered.
		frame.setAutohideAction( new AbstractAction(CteStringBank.Minimize.getI18n()) {
			public void actionPerformed(ActionEvent e) {
				// The minimized copy uses the frame's name as its key.
				FeatureFrame frame = (FeatureFrame)dockMgr.getFrame(dockMgr.getActiveFrameKey());
				if(frame!=null){
					dockMgr.removeFrame(frame.getKey());
					if (dockMgr.getFrame(frame.getKey()) == null) {
						FeatureFrame minimisedFrame = createMinimisedFrame(frame.getFeature(),frame.getName());
						CVDockableFrameManager.getInstance().showFrame(minimisedFrame, false);
					} 					
				}

			}
		}
				);
		frame.setMaximizeAction(maximizeAction);
		frame.setFloatingAction(action);
		maximizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Maximize.getI18n());
		frame.setAvailableButtons(29);
		frame.setButtonsOrder(new int[] {1, 8, 16, 4});
		frame.showButtonPanel(false);
		frame.getContentPane().setMinimumSize(new Dimension(400,400));
		frame.setDockable(false);            
	}
	/**
	 * Passes the call on only when nothing is active or the name differs from the active name,
	 * ignoring case. Re-activating the current document, or a null name while one is active, does
	 * nothing and fires no event.
	 */
	@Override
	public void setActiveDocument(String documentName, boolean fireEvent) {
		// The null check comes first because equalsIgnoreCase is called on the active name.
		if (getActiveDocumentName() == null) {
			super.setActiveDocument(documentName, fireEvent);
    	}else if(documentName !=null && !getActiveDocumentName().equalsIgnoreCase(documentName)){
    		super.setActiveDocument(documentName, fireEvent);
    	}
		
	} 
	
}
