package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The paging links of a Jive list answer (the next page's URL).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JivePageLinks {
    private String next;
    private String previous;

    public JivePageLinks() {
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }
}
