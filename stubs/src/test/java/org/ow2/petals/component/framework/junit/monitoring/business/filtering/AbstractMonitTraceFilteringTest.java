// Stand-in for the component kit's monitoring test: each exchange pattern and outcome, with flow
// tracing on and off, and the MONIT traces that each leaves.
package org.ow2.petals.component.framework.junit.monitoring.business.filtering;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;

import org.junit.Assert;
import org.junit.Test;
import org.ow2.easywsdl.wsdl.api.abstractItf.AbsItfOperation.MEPPatternConstants;
import org.ow2.petals.commons.log.FlowLogData;
import org.ow2.petals.component.framework.junit.impl.ProvidesServiceConfiguration;

import stubs.container.Component;
import stubs.container.Container;
import stubs.container.Exchange;

public abstract class AbstractMonitTraceFilteringTest extends Assert {

    public enum ExpectedResponseType {
        NOMINAL_RESPONSE, FAULT, ERROR, DONE_STATUS
    }

    protected abstract MEPPatternConstants[] getMepsSupported();

    protected abstract QName getInvokedServiceProviderOperation(MEPPatternConstants mep);

    protected abstract Object createRequestPayloadToProvider(MEPPatternConstants mep,
            ExpectedResponseType expectedResponseType);

    protected abstract void onExchangeExecutionStart(String ruleIdPrefix, ExpectedResponseType expectedResponseType)
            throws Exception;

    protected abstract void onExchangeExecutionEnd(String ruleIdPrefix, ExpectedResponseType expectedResponseType)
            throws Exception;

    /**
     * Checks the component's own traces: monitLogs.get(1) and monitLogs.get(2).
     */
    protected abstract void assertExtMonitTraces(String ruleIdPrefix, List<LogRecord> monitLogs,
            ProvidesServiceConfiguration providerServiceCfg, boolean isFailureExpected, boolean isFaultExpected,
            MEPPatternConstants mep, FlowLogData providedBeginFlowLogData);

    protected abstract Component createComponent();

    protected abstract ProvidesServiceConfiguration getProvidesServiceConfiguration();

    /**
     * A logger that adds its MONIT records to monitLogs.
     */
    public static Logger monitLogger(final List<LogRecord> monitLogs) {
        final Logger logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(final LogRecord record) {
                if (record.getLevel() == FlowLogData.MONIT) {
                    monitLogs.add(record);
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return logger;
    }

    /**
     * The data of a MONIT record.
     */
    public static FlowLogData flowLogData(final LogRecord record) {
        assertEquals(FlowLogData.MONIT, record.getLevel());
        return (FlowLogData) record.getParameters()[0];
    }

    private static FlowLogData assertStepEnd(final FlowLogData begin, final String traceCode, final LogRecord record) {
        final FlowLogData end = flowLogData(record);
        assertEquals(traceCode, end.getTraceCode());
        assertEquals(begin.getFlowInstanceId(), end.getFlowInstanceId());
        assertEquals(begin.getFlowStepId(), end.getFlowStepId());
        return end;
    }

    protected void assertMonitProviderExtEndLog(final FlowLogData extBegin, final LogRecord record) {
        assertStepEnd(extBegin, FlowLogData.EXT_END, record);
    }

    protected void assertMonitProviderExtFailureLog(final FlowLogData extBegin, final LogRecord record) {
        assertNotNull(assertStepEnd(extBegin, FlowLogData.EXT_FAILURE, record).get(FlowLogData.FAILURE_MESSAGE));
    }

    private static List<ExpectedResponseType> allowed(final MEPPatternConstants mep) {
        switch (mep) {
        case IN_ONLY:
            return Arrays.asList(ExpectedResponseType.DONE_STATUS, ExpectedResponseType.ERROR);
        case ROBUST_IN_ONLY:
            return Arrays.asList(ExpectedResponseType.DONE_STATUS, ExpectedResponseType.FAULT,
                    ExpectedResponseType.ERROR);
        case IN_OUT:
            return Arrays.asList(ExpectedResponseType.NOMINAL_RESPONSE, ExpectedResponseType.FAULT,
                    ExpectedResponseType.ERROR);
        default:
            return Arrays.asList(ExpectedResponseType.values());
        }
    }

    @Test
    public void monitTracesFollowFlowTracing() throws Exception {
        final List<LogRecord> monitLogs = new ArrayList<>();
        final Logger logger = monitLogger(monitLogs);
        final ProvidesServiceConfiguration configuration = this.getProvidesServiceConfiguration();
        final Container container = new Container(this.createComponent(), configuration.getParameters(), logger);
        for (final boolean flowTracing : new boolean[] { true, false }) {
            final String ruleIdPrefix = flowTracing ? "flow-tracing-on" : "flow-tracing-off";
            for (final MEPPatternConstants mep : this.getMepsSupported()) {
                for (final ExpectedResponseType expected : allowed(mep)) {
                    final String rule = ruleIdPrefix + " " + mep + " " + expected;
                    this.onExchangeExecutionStart(ruleIdPrefix, expected);
                    monitLogs.clear();
                    final Object payload = this.createRequestPayloadToProvider(mep, expected);
                    final StringWriter xml = new StringWriter();
                    JAXBContext.newInstance(payload.getClass()).createMarshaller().marshal(payload, xml);
                    final Exchange exchange = new Exchange(this.getInvokedServiceProviderOperation(mep), mep,
                            xml.toString());
                    exchange.setFlowTracing(flowTracing);
                    final Exchange.Status status = container.send(exchange).getStatus();
                    assertEquals(rule, expected, status == Exchange.Status.OUT ? ExpectedResponseType.NOMINAL_RESPONSE
                            : status == Exchange.Status.DONE ? ExpectedResponseType.DONE_STATUS
                                    : ExpectedResponseType.valueOf(status.name()));
                    if (flowTracing) {
                        assertEquals(rule, 4, monitLogs.size());
                        final FlowLogData provideBegin = flowLogData(monitLogs.get(0));
                        assertSame(rule, exchange.getProvideStep(), provideBegin);
                        final boolean failure = expected == ExpectedResponseType.ERROR
                                || expected == ExpectedResponseType.FAULT;
                        this.assertExtMonitTraces(ruleIdPrefix, monitLogs, configuration, failure,
                                expected == ExpectedResponseType.FAULT, mep, provideBegin);
                        assertStepEnd(provideBegin, failure ? FlowLogData.PROVIDE_FAILURE : FlowLogData.PROVIDE_END,
                                monitLogs.get(3));
                    } else {
                        assertTrue(rule, monitLogs.isEmpty());
                    }
                    this.onExchangeExecutionEnd(ruleIdPrefix, expected);
                }
            }
        }
    }
}
