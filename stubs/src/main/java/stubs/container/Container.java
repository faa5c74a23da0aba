// Stand-in for the ESB container: deploys one component and hands it exchanges.
package stubs.container;

import java.util.Map;
import java.util.logging.Logger;

public class Container {

    private final Component component;

    public Container(final Component component, final Map<String, String> parameters, final Logger logger)
            throws Exception {
        this.component = component;
        component.deploy(parameters, logger);
    }

    /**
     * Sends the exchange to the component and hands it back finished.
     */
    public Exchange send(final Exchange exchange) {
        this.component.process(exchange);
        return exchange;
    }
}
