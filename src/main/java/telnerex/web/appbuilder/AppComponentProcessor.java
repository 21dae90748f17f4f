package telnerex.web.appbuilder;

import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponent;
import telnerex.msgs.web.App.StoreAppComponentType;

import java.io.File;

/**
 * Turns an uploaded app file into a store app: a single component file, or an archive of an app
 * (SingleAppComponentProcessor, MultiAppComponentProcessor). Subclasses build the app and remove
 * the file afterwards.
 */
public abstract class AppComponentProcessor {

	/** The uploaded file. */
	protected File file;

	/** The app that processApp built, or null. */
	protected StoreApp app;

	public AppComponentProcessor(File file) {
		this.file = file;
	}

	/** Builds the app from the file; null when the file holds none. */
	public abstract StoreApp processApp();

	/** Removes the uploaded file (and what was extracted from it); false when that failed. */
	public abstract boolean cleanUp();

	/** A component of the given type holding the content, named after the file. */
	protected StoreAppComponent buildComponent(StoreAppComponentType type, String content) {
		StoreAppComponent component = new StoreAppComponent();
		component.setType(type);
		component.setContent(content);
		if (file != null) {
			component.setName(file.getName());
			component.setLocation(file.getName());
		}
		return component;
	}
}
