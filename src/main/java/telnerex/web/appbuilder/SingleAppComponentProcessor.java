/*
 * Turns one uploaded file into a store app whose single component, also its main one, is built
 * from the file's text and flagged DUMMY. processApp validates the file, reads it as UTF-8,
 * detects the type and rejects unknown types; cleanUp then deletes the file.
 */
package telnerex.web.appbuilder;

import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponent;
import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.msgs.web.App.StoreAppFlags;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleAppComponentProcessor extends AppComponentProcessor {

	private static Logger logger = LoggerFactory.getLogger(SingleAppComponentProcessor.class);

	public SingleAppComponentProcessor(File file) {
		super(file);
	}

	/**
	 * isValid either returns true or throws. If reading fails, content stays "" and type detection
	 * runs on the empty string. The built app is also kept in the inherited app field.
	 */
	@Override
	public StoreApp processApp() {

		String content = "";
		if (isValid()) {
			try {
				content = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
			}
			catch (IOException e) {
				logger.error("", e);
			}

		}
		else {
			return null;
		}

		//Generate component
		StoreAppComponent component = buildComponent(AppBuilderUtil.detectType(content), content);

		if (component.getType() == StoreAppComponentType.UNKNOWN) {
			throw new AppException(6, file.getName());
		}

		this.app = new StoreApp();
		this.app.getComponents().add(component);
		this.app.setMainComponent(component);
		this.app.setFlags(StoreAppFlags.DUMMY.getEnumValue());

		return this.app;
	}

	/**
	 * Deletes the file without throwing; returns true when there is no file.
	 */
	@Override
	public boolean cleanUp() {

		if (file != null) {
			return FileUtils.deleteQuietly(file);
		}
		return true;
	}

	/**
	 * An IOException while checking for binary content is logged and reported with the same code 6
	 * as a binary file.
	 */
	private boolean isValid() {
		if (file == null) {
			throw new AppException(1201);
		}

		try {
			if (AppBuilderUtil.isBinaryFile(file)) {
				//Unsupported component
				throw new AppException(6, file.getName());
			}
			return true;
		}
		catch (IOException e) {
			logger.error("Something went wrong reading file: ", e);
		}
		throw new AppException(6, file.getName());
	}
}
