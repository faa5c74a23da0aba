// Stand-in for the commons library's unchecked exception: wraps a checked cause.
package com.ebmwebsourcing.easycommons.lang;

public class UncheckedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UncheckedException(final Throwable cause) {
        super(cause);
    }
}
