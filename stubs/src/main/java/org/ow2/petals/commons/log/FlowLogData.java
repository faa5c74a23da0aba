// Stand-in for the commons' flow trace data: the attributes of one flow trace, logged at the MONIT level.
package org.ow2.petals.commons.log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class FlowLogData {

    /**
     * The level of the monitoring records, between INFO and WARNING.
     */
    public static final Level MONIT = new Level("MONIT", 850) {
        private static final long serialVersionUID = 1L;
    };

    public static final String PROVIDE_BEGIN = "provideFlowStepBegin";

    public static final String PROVIDE_END = "provideFlowStepEnd";

    public static final String PROVIDE_FAILURE = "provideFlowStepFailure";

    public static final String EXT_BEGIN = "extFlowStepBegin";

    public static final String EXT_END = "extFlowStepEnd";

    public static final String EXT_FAILURE = "extFlowStepFailure";

    public static final String FAILURE_MESSAGE = "failureMessage";

    private final String flowInstanceId;

    private final String flowStepId;

    private final String previousFlowStepId;

    private final String traceCode;

    private final Map<String, String> attributes = new HashMap<>();

    public FlowLogData(final String flowInstanceId, final String flowStepId, final String previousFlowStepId,
            final String traceCode) {
        this.flowInstanceId = flowInstanceId;
        this.flowStepId = flowStepId;
        this.previousFlowStepId = previousFlowStepId;
        this.traceCode = traceCode;
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The trace that ends this one's step, as traceCode says.
     */
    public FlowLogData next(final String traceCode) {
        return new FlowLogData(this.flowInstanceId, this.flowStepId, null, traceCode);
    }

    /**
     * Logs this data as a MONIT record, with this data as its only parameter.
     */
    public void log(final Logger logger) {
        final LogRecord record = new LogRecord(MONIT, this.traceCode);
        record.setParameters(new Object[] { this });
        logger.log(record);
    }

    public String getFlowInstanceId() {
        return this.flowInstanceId;
    }

    public String getFlowStepId() {
        return this.flowStepId;
    }

    public String getPreviousFlowStepId() {
        return this.previousFlowStepId;
    }

    public String getTraceCode() {
        return this.traceCode;
    }

    public String get(final String name) {
        return this.attributes.get(name);
    }

    public FlowLogData put(final String name, final String value) {
        this.attributes.put(name, value);
        return this;
    }
}
