/*
 * Builds docking frames on demand for a string key and fills them with features. create registers
 * the key and resolves a feature type from the saved frame info, or from the key itself as an enum
 * name. The browser, task and schedule frames are returned ready-made. The other types get a
 * DummyFeatureFrame that shows a loading label until it is first shown; then its FeatureLoader
 * builds the real feature and passes it back through the LoaderContext methods, which install it
 * in the frame held under the same key. createFeatureLoader and createDocument reuse the same
 * loaders for documents after checking runtime restrictions.
 */
package telnerex.frame;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFrameFactory;
import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.grid.TableUtils;

import telnerex.alert.ActiveAlertFeature;
import telnerex.commcell.CommCellAware;
import telnerex.components.CNBrowser;
import telnerex.components.NavigationFrame;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.CNTasks;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.FeatureLoader;
import telnerex.cte.component.dock.FeatureLoaderFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.features.scheduleFilter.ViewScheduleFilterPanel;
import telnerex.features.summary.SummaryFeature;
import telnerex.getstarted.GetStartedFactory;
import telnerex.ida.filerepl.monitor.MonitorFactory;
import telnerex.ida.filerepl.monitor.ShowAllFilter;
import telnerex.internalFrame.EventFrame;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.schedule.TaskSummaryFeature;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.PoliciesNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

public class FrameLoader extends FeatureLoaderFactory implements
		DockableFrameFactory {

	/**
	 * Saved frame info by frame key; may be null, in which case every key is read as a FeatureType
	 * name.
	 */
	private final HashMap<String, LoaderContext.FrameInfo> infos;
	private IContext context;

	public FrameLoader(HashMap<String, LoaderContext.FrameInfo> infs) {

		this.infos = infs;
		this.context = context;
	}

	/**
	 * Localized title of the browser frame, read once when the class is loaded.
	 */
	public static final String COMM_NET_BROWSER = FrameStringBank.CommCell_Browser.getI18n();

	/**
	 * Returns null for any type the switch does not list, such as SCHEDULE or GET_STARTED, and for
	 * any failure; a RuntimeException raised while building, for example from a type that needs
	 * info when none is saved, removes the frame before null is returned.
	 */
	@Override
	public DockableFrame create(String key) {
		try {
			// The key is recorded as used before anything else, so even keys that fail below are
			// registered.
			CVDockableFrameManager.getInstance().addUsedKey(key);
			LoaderContext.FrameInfo info = (infos == null) ? null : infos.get(key);

			Feature.FeatureType type = null;
			try {
				// Example: with no saved info, key "TASK" yields FeatureType.TASK, while a key
				// that names no constant makes valueOf throw, and the frame is removed from the
				// dock manager with null returned.
				type = (info == null) ? Feature.FeatureType.valueOf(key) : info
						.getContext().getType();
			} catch (Exception e) {
				CVDockableFrameManager.getInstance().getDockMgr()
						.removeFrame(key);
				return null;
			}

			DockableFrame frame;
			switch (type) {
			case COMMCELL_BROWSER:
				// The navigation frame is a shared instance and is returned without a new key
				// being set.
				frame = NavigationFrame.getInstance();
				return frame;
			case TASK:
				FeatureFrame ff = new FeatureFrame(CNTasks.instance());
				ff.setAvailableButtons(5);
				return ff;
			case SEARCH_SCHEDULE: {
				FeatureFrame featureFrame = new FeatureFrame(
						ViewScheduleFilterPanel.getInstance(info.getContext()
								.getIContext()));
				featureFrame.setAvailableButtons(13);
				return featureFrame;
			}
			case SCHEDULE_SUMMERY:
				return new FeatureFrame(TaskSummaryFeature.instance());
			case EVENTVIEWER:
				// The placeholder gets the same key so that DummyFeatureFrame.loadFeature(Feature)
				// can later find it through the docking manager by frameInfo's key.
				frame = new DummyFeatureFrame(info, createEventFeatureLoader());
				frame.setKey(key);
				return frame;
			case LIVE_FEEDS:
				frame = new DummyFeatureFrame(info, createActiveAlertLoader());
				frame.setKey(key);
				return frame;
			case JOBCONTROLLER:
				frame = new DummyFeatureFrame(info, createJCFeatureLoader());
				frame.setKey(key);
				return frame;

			case COMMCELL_SUMMARY:
				frame = new DummyFeatureFrame(info, createSummaryFrameLoader());
				frame.setKey(key);
				return frame;
			case CDR_MONITOR:
				frame = new DummyFeatureFrame(info, createCDReatureLoader());
				frame.setKey(key);
				return frame;
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			CVDockableFrameManager.getInstance().removeFrame(key);
		}
		return null;
	}

	/**
	 * Returns null when the info or its context is missing, or when createFeatureLoader offers no
	 * loader for the type.
	 */
	public DummyFeatureDocument createDocument(final LoaderContext.FrameInfo info) {
		if (info != null && info.getContext() != null) {
			FeatureLoader loader = createFeatureLoader(info.getContext()
					.getType());
			System.out.println((info.getContext()));
			if (loader == null) {
				return null;
			}
			return new DummyFeatureDocument(info, loader);
		}
		return null;
	}

	/**
	 * Restriction checks run before the switch, so a restricted job controller or event viewer
	 * gets no loader even though a case exists; unlisted types such as TASK also get null.
	 */
	public FeatureLoader createFeatureLoader(Feature.FeatureType type) {
		if (type == null) {
			return null;
		}
		if (RuntimeContext.isJobControllerRestricted()
				&& Feature.FeatureType.JOBCONTROLLER == type) {
			return null;
		}
		if (RuntimeContext.isEventViewerRestricted()
				&& Feature.FeatureType.EVENTVIEWER == type) {
			return null;
		}
		switch (type) {
		case EVENTVIEWER:
			return createEventFeatureLoader();
		case LIVE_FEEDS:
			return createActiveAlertLoader();
		case JOBCONTROLLER:
			return createJCFeatureLoader();
		case COMMCELL_SUMMARY:
			return createSummaryFrameLoader();
		case CDR_MONITOR:
			return createCDReatureLoader();
		case SCHEDULE:
			return createScheduleFeatureLoader();
		case GET_STARTED:
			return createGetStartedFeatureLoader();

		}
		return null;
	}

	/**
	 * Walks the tree path saved in the frame context, starting from the root node; index 0 is
	 * skipped because it stands for the root. Each item is matched by id when the id is positive,
	 * otherwise by name, and the walk stops at the first missing child, returning the deepest node
	 * found. Example: path [root, {id 5}, {id 0, "x"}] gives root's child 5, then that node's
	 * child named "x".
	 */
	private static CommNetTreeNode loadNode(LoaderContext context)
			throws Exception {

		List<IdNameItem> items = context.getFrameInfo().getContext()
				.getContext().getPath();
		CommNetTreeNode node = CommNetBrowserRootNode.instance(context
				.getFrameInfo().getContext().getIContext());
		for (int i = 1; i < items.size(); i++) {
			// Checked before every step and again after the loop, so a frame that already holds
			// its feature aborts the walk with an exception.
			if (context.isFeatureLoaded()) {
				throw new Exception("Failed to load");
			}
			CommNetTreeNode child = null;
			IdNameItem item = items.get(i);
			if (item.getId() > 0) {
				child = node.getChildOfId(item.getId());
			} else {
				child = node.getChildOfName(item.getName());
			}
			if (child == null) {
				break;
			}
			node = child;
			context.setLoading(FrameStringBank.Loading.getI18n() + " " + node + " ...");
			// Children are populated so that the next item's lookup can find them.
			node.populate(true);
		}
		if (context.isFeatureLoaded()) {
			throw new Exception("Failed to load");
		}
		if (node == null) {
			node = CommNetBrowserRootNode.instance(context.getFrameInfo()
					.getContext().getIContext());
		}
		return node;
	}

	private static FeatureLoader createGetStartedFeatureLoader() {

		// Only unrestricted users get this loader; otherwise null propagates, and createDocument
		// then returns null too.
		if (RuntimeContext.instance().isNotResctrictedUser()) {
			return new AbstractFeatureLoader() {
				@Override
				protected Feature createFeature(LoaderContext context) {

					return GetStartedFactory.createGetStartedFeature();
				}
			};
		} else {
			return null;
		}
	}

	protected FeatureLoader createScheduleFeatureLoader() {
		return new FeatureLoader() {
			@Override
			public void loadFeature(final LoaderContext context) {
				try {
					final CommNetTreeNode commNetBrowserNode = loadNode(context);
					final Feature feature;
					// A node that sits under a PoliciesNode shows schedules for its parent instead
					// of itself.
					if (commNetBrowserNode.getParentNode() instanceof PoliciesNode) {
						feature = ViewSchedulesPanel
								.createFeature(commNetBrowserNode
										.getParentNode());
					} else {
						feature = ViewSchedulesPanel
								.createFeature(commNetBrowserNode);
					}

					// A null result means no frame is held under the key, so the feature is
					// neither loaded nor given its context.
					if (context.loadFeature(feature) != null) {

						feature.load();

						// applyContext runs directly on the event thread; otherwise it is queued
						// there with invokeLater.
						if (SwingUtilities.isEventDispatchThread()) {
							feature.applyContext(context.getFrameInfo()
									.getContext());
						} else {

							SwingUtilities.invokeLater(() -> {
								if (feature != null) {
									feature.applyContext(context.getFrameInfo()
											.getContext());
								}
							});

						}
					}
				} catch (Exception e) {
					// Errors, including the "Failed to load" exception from loadNode when a
					// feature is already present, are printed and swallowed, leaving the frame as
					// it was.
					e.printStackTrace();

				}

			}
		};
	}

	private static FeatureLoader createCDReatureLoader() {
		return new AbstractFeatureLoader() {
			@Override
			protected Feature createFeature(LoaderContext context) {

				// A monitor with a show-all filter is built for the frame's own CommCell context.
				return MonitorFactory
						.instance(
								context.getFrameInfo().getContext()
										.getIContext())
						.createMonitor(new ShowAllFilter()).createFeature();
			};
		};
	}

	private static FeatureLoader createEventFeatureLoader() {
		return new AbstractFeatureLoader() {
			@Override
			protected Feature createFeature(LoaderContext context) {
				EventFrame eFrame = new EventFrame(context.getFrameInfo()
						.getContext().getIContext()) {
					// Overridden as a no-op so that building the frame does not resize its
					// columns.
					protected void fitColumnSizes() {
						/** column sizes are left as they are **/
					}
				};
				return eFrame.createFeature();
			};
		};
	}

	private static FeatureLoader createActiveAlertLoader() {
		return new AbstractFeatureLoader() {
			@Override
			protected Feature createFeature(LoaderContext context) {
				// The alert feature is tied to this frame's key as well as its context.
				return new ActiveAlertFeature(context.getFrameInfo()
						.getContext().getIContext(), context.getFrameInfo()
						.getKey());
			}
		};
	}

	protected static FeatureLoader createSummaryFrameLoader() {
		return new FeatureLoader() {
			@Override
			public void loadFeature(LoaderContext context) {
				CommNetTreeNode node = null;
				try {
					// If the path walk fails, the summary falls back to the root of the default
					// CommCell.
					node = loadNode(context);
				} catch (Exception e) {
					node = CommNetBrowserRootNode.instance(CommCellAware.DEFAULT);
				}
				Feature feature = SummaryFeature.createFeature(node);

				// When no frame holds the key, the node is expanded in the browser instead of
				// applying the context.
				if (context.loadFeature(feature) == null) {
					CNBrowser.instance().expandNode(node);
				} else {
					feature.applyContext(context.getFrameInfo().getContext());
				}
			}
		};
	}

	public static DockableFrame createJobControllerFrame(String key) {
		// Builds a standalone frame directly, without a placeholder or loader, from a job
		// controller given null arguments.
		JobControllerFrame frame = new JobControllerFrame(null, null);
		return new FeatureFrame(frame.createFeature());
	}

	private static FeatureLoader createJCFeatureLoader() {
		return new AbstractFeatureLoader() {
			@Override
			protected Feature createFeature(LoaderContext context) {
				try {
					// Locking on the class serializes the building of job controller frames across
					// loaders.
					synchronized (JobControllerFrame.class) {
						Context context2 = context.getFrameInfo().getContext()
								.getContext();
						String filterName = UTF8String.emptyString;
						// A saved filter name is restored only while table preference saving is
						// on; otherwise the empty string is passed.
						if (context2.getFilterName() != null
								&& UserPreferences.instance()
										.isSaveTablePreferences()) {
							filterName = context2.getFilterName();
						}
						String viewId = context2.getJobControllerViewId();
						final JobControllerColumnsViews views = new JobControllerColumnsViews();
						final JobControllerFrame frame = views
								.createJobControllerFrame(filterName, viewId);
						Feature feature = frame.createFeature();
						if (UserPreferences.instance()
								.isSaveTablePreferences()) {
							// While preference saving is on, every column add, remove, move or
							// margin change writes the whole table preference; selection changes
							// are ignored.
							frame.getTable()
									.getTable()
									.getColumnModel()
									.addColumnModelListener(
											new TableColumnModelListener() {

												@Override
												public void columnSelectionChanged(
														ListSelectionEvent e) {
												}

												@Override
												public void columnRemoved(
														TableColumnModelEvent e) {
													UserPreferences
															.instance()
															.setJobControllerTablePreferences(
																	TableUtils
																			.getTablePreferenceByName(frame
																					.getTable()
																					.getTable()));
												}

												@Override
												public void columnMoved(
														TableColumnModelEvent e) {
													UserPreferences
															.instance()
															.setJobControllerTablePreferences(
																	TableUtils
																			.getTablePreferenceByName(frame
																					.getTable()
																					.getTable()));
												}

												@Override
												public void columnMarginChanged(
														ChangeEvent e) {
													UserPreferences
															.instance()
															.setJobControllerTablePreferences(
																	TableUtils
																			.getTablePreferenceByName(frame
																					.getTable()
																					.getTable()));
												}

												@Override
												public void columnAdded(
														TableColumnModelEvent e) {
													UserPreferences
															.instance()
															.setJobControllerTablePreferences(
																	TableUtils
																			.getTablePreferenceByName(frame
																					.getTable()
																					.getTable()));
												}
											});
						}
						return feature;
					}
				} catch (Exception e) {
					// On any failure the error is logged and a default job controller built with
					// null arguments is returned instead.
					Logger.instance().println(e);
					return new JobControllerFrame(null, null).createFeature();
				}
			}
		};
	}

	public static DockableFrame createEventFrame() {
		// The event viewer here always uses the master CS context, not any saved frame info.
		EventFrame eFrame = new EventFrame(RuntimeContext.instance()
				.getMasterCSContext());
		return new FeatureFrame(eFrame.createFeature());
	}

	/**
	 * A placeholder frame that is also its own LoaderContext: it shows a DummyFeature until a
	 * loader hands it the real feature. frameInfo must be non-null with a context, since the
	 * constructor reads its type and key.
	 */
	private static class DummyFeatureFrame extends FeatureFrame implements
			LoaderContext {
		private LoaderContext.FrameInfo frameInfo;
		private FeatureLoader loader;
		private boolean loaded;

		public DummyFeatureFrame(LoaderContext.FrameInfo frameInfo, FeatureLoader loader) {
			super(new DummyFeature(frameInfo.getContext().getType(), frameInfo
					.getKey()));
			this.frameInfo = frameInfo;
			this.loader = loader;
			loaded = false;
			// Loading runs on every show event; whether later shows rebuild anything depends on
			// how each loader checks isFeatureLoaded.
			addDockableFrameListener(new DockableFrameAdapter() {
				public void dockableFrameShown(DockableFrameEvent e) {
					try {
						loadFeature();
					} catch (Exception e1) {
						e1.printStackTrace();
						System.err
								.println("some exception has happpened, so removing this frame");
						// Any failure while loading removes this frame by its key.
						CVDockableFrameManager.getInstance().removeFrame(
								DummyFeatureFrame.this.frameInfo.getKey());
					}
				}
			});
		}

		protected void loadFeature() {
			// configure the workspace for the frame's current dock mode
			if (getContext().getCurrentMode() == 2) {
				BaseFrame.instance().getWorkspace()
						.configureMinimisedFeature(this);
			} else if (getContext().getCurrentMode() == 4) {
				BaseFrame.instance().getWorkspace()
						.configureMaximisedFeature(this);
			} else if (getContext().getCurrentMode() == 1) {
				BaseFrame.instance().getWorkspace()
						.configureFloatingFeature(this);
			}
			loader.loadFeature(this);
		}

		@Override
		public LoaderContext.FrameInfo getFrameInfo() {
			return frameInfo;
		}

		@Override
		public void setFeature(Feature feature) {
			super.setFeature(feature);
			// Once a feature is set the flag stays true, since nothing in this class clears it.
			loaded = true;
		}

		@Override
		public boolean isFeatureLoaded() {
			return loaded;
		}

		@Override
		public void setLoading(String string) {
		}

		@Override
		public Feature loadFeature(Feature feature) {
			// The frame is looked up by key rather than using this instance, so the feature goes
			// to whatever frame the manager holds under that key; null tells loaders the frame is
			// gone.
			FeatureFrame frame = (FeatureFrame) getDockingManager().getFrame(
					frameInfo.getKey());
			if (frame != null) {
				frame.setFeature(feature);
				CVDockableFrameManager.getInstance().refreshFrame(frame);
				frame.refresh();
				return frame.getFeature();
			} else {
				return null;
			}
		}

		public void unloadFeature() {
		}
	}

	/**
	 * Placeholder feature that only shows a localized loading label, offers no action groups and
	 * ignores context changes.
	 */
	private static class DummyFeature extends AbstractFeature {
		JSLabel label;

		public DummyFeature(Feature.FeatureType type, String key) {
			super(type, key);
			label = new JSLabel(CteStringBank.LOADING_DOTS.getI18n());
		}

		public Map<String, Action[]> getActionGroups() {
			return null;
		}

		@Override
		public JComponent createFeatureUI() {
			return label;
		}

		@Override
		public void applyContext(FeatureContext context) {
			// the placeholder has nothing to update
		}
	}

	/**
	 * Template loader: subclasses only build the feature. The loaded check comes after building,
	 * so if the frame already holds a feature, the new one is dropped; otherwise it is installed
	 * and then given the frame's context.
	 */
	static abstract class AbstractFeatureLoader implements FeatureLoader {
		@Override
		public void loadFeature(final LoaderContext context) {

			Feature feature = createFeature(context);
			if (context.isFeatureLoaded()) {
				return;
			}
			context.loadFeature(feature);
			// The context is applied even when loadFeature returned null because no frame was
			// found under the key.
			feature.applyContext(context.getFrameInfo().getContext());

		}

		protected abstract Feature createFeature(LoaderContext context);
	}

}
