package telnerex.web.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A URL that query parameters are appended to: the first after "?", the rest after "&".
 */
public class UrlString {

    private final StringBuilder url;

    public UrlString(String url) {
        this.url = new StringBuilder(url);
    }

    /**
     * Appends name=value, the value URL-encoded; a null value adds nothing.
     */
    public UrlString add(String name, Object value) {
        if (value == null) {
            return this;
        }
        return add(name + "=" + URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
    }

    /**
     * Appends a parameter that is already in name=value form.
     */
    public UrlString add(String param) {
        url.append(url.indexOf("?") < 0 ? '?' : '&').append(param);
        return this;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
