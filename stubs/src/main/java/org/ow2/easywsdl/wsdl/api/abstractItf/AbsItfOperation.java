// Stand-in for the WSDL library's abstract operation: only the message exchange patterns.
package org.ow2.easywsdl.wsdl.api.abstractItf;

public interface AbsItfOperation {

    enum MEPPatternConstants {
        IN_ONLY, ROBUST_IN_ONLY, IN_OUT, IN_OPTIONAL_OUT
    }
}
