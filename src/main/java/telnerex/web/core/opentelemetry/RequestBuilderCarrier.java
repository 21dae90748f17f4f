/*
 * Adapts Apache HttpRequest headers as an OpenTelemetry carrier, so trace context can be written
 * into an outgoing request and read back from it.
 */
package telnerex.web.core.opentelemetry;

import io.opentelemetry.context.propagation.TextMapGetter;
import io.opentelemetry.context.propagation.TextMapSetter;

import org.apache.http.HttpRequest;

public class RequestBuilderCarrier implements TextMapSetter<HttpRequest>, TextMapGetter<HttpRequest> {

	@Override
	public String get(HttpRequest carrier, String key) {
		// Returns only the first value when a header repeats, and null when it is absent.
		if (carrier.containsHeader(key)) {
			return carrier.getFirstHeader(key).getValue();
		}
		return null;
	}

	@Override
	public void set(HttpRequest carrier, final String key, final String value) {
		// setHeader replaces any existing header of the same name, so injecting twice leaves a
		// single value.
		carrier.setHeader(key, value);
	}

	@Override
	public Iterable<String> keys(HttpRequest carrier) {
		// keys is unsupported, so this carrier cannot serve an extraction that needs to enumerate
		// headers.
		throw new UnsupportedOperationException(RequestBuilderCarrier.class.getName()
				+ " can only be used with Tracer.inject()");
	}

}
