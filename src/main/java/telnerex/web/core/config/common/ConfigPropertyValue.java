package telnerex.web.core.config.common;

import java.util.Objects;

/**
 * The stored value of one configuration property: the typed value, where it came from, the
 * error met while reading it (if any), and whether it was set by an override.
 */
public class ConfigPropertyValue {

	private final Object value;
	private final ConfigPropertySource source;
	private final String errorMessage;
	private boolean overridden;

	public ConfigPropertyValue(Object value, ConfigPropertySource source, String errorMessage) {
		this.value = value;
		this.source = source;
		this.errorMessage = errorMessage;
	}

	public ConfigPropertyValue(Object value, ConfigPropertySource source, boolean overridden) {
		this(value, source, (String) null);
		this.overridden = overridden;
	}

	public Object getValue() {
		return value;
	}

	public ConfigPropertySource getSource() {
		return source;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean isOverridden() {
		return overridden;
	}

	public void setOverridden(boolean overridden) {
		this.overridden = overridden;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ConfigPropertyValue)) {
			return false;
		}
		ConfigPropertyValue other = (ConfigPropertyValue) o;
		return Objects.equals(value, other.value) && source == other.source
				&& Objects.equals(errorMessage, other.errorMessage);
	}

	@Override
	public int hashCode() {
		return Objects.hash(value, source, errorMessage);
	}
}
