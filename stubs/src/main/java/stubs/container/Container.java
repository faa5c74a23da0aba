// Stand-in for the ESB container: deploys one component and hands it exchanges, tracing the provide step.
package stubs.container;

import java.util.Map;
import java.util.logging.Logger;

import org.ow2.petals.commons.log.FlowLogData;

public class Container {

    private final Component component;

    private final Logger logger;

    public Container(final Component component, final Map<String, String> parameters, final Logger logger)
            throws Exception {
        this.component = component;
        this.logger = logger;
        component.deploy(parameters, logger);
    }

    /**
     * Sends the exchange to the component and hands it back finished.
     */
    public Exchange send(final Exchange exchange) {
        if (!exchange.isFlowTracing()) {
            this.component.process(exchange);
            return exchange;
        }
        // A new flow: the provide step is its first step
        final FlowLogData begin = new FlowLogData(FlowLogData.newId(), FlowLogData.newId(), null,
                FlowLogData.PROVIDE_BEGIN);
        exchange.setProvideStep(begin);
        begin.log(this.logger);
        this.component.process(exchange);
        final boolean failed = exchange.getStatus() == Exchange.Status.ERROR
                || exchange.getStatus() == Exchange.Status.FAULT;
        begin.next(failed ? FlowLogData.PROVIDE_FAILURE : FlowLogData.PROVIDE_END).log(this.logger);
        return exchange;
    }
}
