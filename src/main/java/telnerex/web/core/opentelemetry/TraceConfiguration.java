/*
 * Sets up process-wide OpenTelemetry tracing and provides helpers used around HTTP calls.
 * initializeOpenTelemetryTracer builds an SDK that samples every span, batches spans to an OTLP
 * gRPC exporter, propagates W3C trace context and registers itself as the global instance.
 * getTracer then reads that global. isTraceRegistred tells the SDK tracer apart from the default
 * one, and the span helpers tag outgoing requests and name server spans.
 */
package telnerex.web.core.opentelemetry;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator;
import io.opentelemetry.context.propagation.ContextPropagators;
import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporter;
import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporterBuilder;
import io.opentelemetry.sdk.OpenTelemetrySdk;
import io.opentelemetry.sdk.resources.Resource;
import io.opentelemetry.sdk.trace.SdkTracerProvider;
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor;
import io.opentelemetry.sdk.trace.export.SpanExporter;
import io.opentelemetry.sdk.trace.samplers.Sampler;
import io.opentelemetry.semconv.resource.attributes.ResourceAttributes;

import jakarta.servlet.http.HttpServletRequest;

import java.net.MalformedURLException;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.methods.HttpRequestBase;

public class TraceConfiguration {
	public static OpenTelemetry initializeOpenTelemetryTracer(String serviceName, String collectorEndpoint) throws MalformedURLException {
		// Clears any previously registered global instance so that buildAndRegisterGlobal below
		// does not throw when this runs more than once; the earlier provider is not closed here.
		GlobalOpenTelemetry.resetForTest();
		
		Resource resource = Resource.getDefault().merge(
				Resource.create(Attributes.of(ResourceAttributes.SERVICE_NAME, serviceName)));

		SpanExporter exporter = null;
		OtlpGrpcSpanExporterBuilder builder = OtlpGrpcSpanExporter.builder();
		OtlpGrpcSpanExporter exporter1;
		// Without an explicit endpoint the exporter builder's default is used
		if(StringUtils.isNotBlank(collectorEndpoint)) {
			exporter1 = builder.setEndpoint(collectorEndpoint).build();
		} else {
			exporter1 = builder.build();
		}

		// alwaysOn records every span, and the batch processor exports them in the background
		// rather than on the calling thread.
		SdkTracerProvider sdkTracerProvider = SdkTracerProvider.builder()
				.setSampler(Sampler.alwaysOn())
				.addSpanProcessor(BatchSpanProcessor.builder(exporter1).build())
				.setResource(resource)
				.build();
		OpenTelemetry openTelemetry = OpenTelemetrySdk.builder().setTracerProvider(sdkTracerProvider)
				.setPropagators(ContextPropagators.create(W3CTraceContextPropagator.getInstance()))
				.buildAndRegisterGlobal();
		//this will flush and close the sdkTracerProvider when the JVM process is terminated due to system shutdown.
		Runtime.getRuntime().addShutdownHook(new Thread(sdkTracerProvider::close));
		return openTelemetry;
	}
	
	public static HttpRequestBase setTraceTagsForOpenTelemetry(Span span, HttpRequestBase outgoingHttpReq) {
		// Returns null for a null request without touching the span; a non-null request requires a
		// non-null span.
		if(outgoingHttpReq == null) {
			return null;
		}
		
		span.setAttribute("http.method", outgoingHttpReq.getMethod());
		// Pairs of backslashes in the URI text are collapsed to single backslashes before the URL
		// is recorded.
		span.setAttribute("http.url", outgoingHttpReq.getURI().toString().replace("\\\\", "\\"));
		
		return outgoingHttpReq;
	}

	public static Tracer getTracer() {
		return GlobalOpenTelemetry.get().getTracer("webconsole");
	}
	
	public static boolean isTraceRegistred(Tracer tracer) {
		// Compares class names as strings. Until the SDK is registered, GlobalOpenTelemetry hands
		// out a no-op tracer, so this returns false.
		return tracer.getClass().getName().equals("io.opentelemetry.sdk.trace.SdkTracer");
	}

	public static String getSpanName(HttpServletRequest httpServletReq) {
        // Example: /jobs/123/details/ splits into "", jobs, 123 and details; the empty part is
        // skipped, giving /jobs/{id}/details. A bare / gives an empty string.
        String[] urlParts = httpServletReq.getRequestURI().split("/");
        StringBuilder urlString = new StringBuilder();
        for (String urlPart : urlParts) {
            if(!urlPart.isEmpty()) {
                urlString.append("/");
                // numeric path segments are replaced so spans group by route
                if (urlPart.chars().allMatch(Character::isDigit ) ) {
                    urlString.append("{id}");
                }else {
                    urlString.append(urlPart);
                }
            }
        }
        return urlString.toString();
	}
}
