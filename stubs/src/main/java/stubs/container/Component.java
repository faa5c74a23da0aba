// Stand-in for the ESB container's component contract: what a component implements to receive exchanges.
package stubs.container;

import java.util.Map;
import java.util.logging.Logger;

public interface Component {

    /**
     * Deploys the component with its service unit's parameters and the logger it writes its traces on.
     */
    void deploy(Map<String, String> parameters, Logger logger) throws Exception;

    /**
     * Handles one exchange and leaves its outcome on it: out, fault or error, or nothing when done.
     */
    void process(Exchange exchange);
}
