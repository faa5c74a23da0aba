// Stand-in for the ESB container's message exchange: the request, its outcome and its flow tracing.
package stubs.container;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.ow2.easywsdl.wsdl.api.abstractItf.AbsItfOperation.MEPPatternConstants;
import org.ow2.petals.commons.log.FlowLogData;

public class Exchange {

    public enum Status {
        DONE, OUT, FAULT, ERROR
    }

    private final QName operation;

    private final MEPPatternConstants mep;

    private final String inXml;

    private final Map<String, byte[]> inAttachments = new LinkedHashMap<>();

    private final Map<String, byte[]> outAttachments = new LinkedHashMap<>();

    private String outXml;

    private String faultXml;

    private Exception error;

    private boolean flowTracing;

    private FlowLogData provideStep;

    public Exchange(final QName operation, final MEPPatternConstants mep, final String inXml) {
        this.operation = operation;
        this.mep = mep;
        this.inXml = inXml;
    }

    /**
     * Status here is worked out from which fields are set, with error first, then fault, then out,
     * else DONE; a JBI exchange reports only ACTIVE, DONE or ERROR, and carries out and fault as
     * messages.
     */
    public Status getStatus() {
        return this.error != null ? Status.ERROR
                : this.faultXml != null ? Status.FAULT : this.outXml != null ? Status.OUT : Status.DONE;
    }

    public QName getOperation() {
        return this.operation;
    }

    public MEPPatternConstants getMep() {
        return this.mep;
    }

    public String getInXml() {
        return this.inXml;
    }

    public Map<String, byte[]> getInAttachments() {
        return this.inAttachments;
    }

    public Map<String, byte[]> getOutAttachments() {
        return this.outAttachments;
    }

    public String getOutXml() {
        return this.outXml;
    }

    public void setOutXml(final String outXml) {
        this.outXml = outXml;
    }

    public String getFaultXml() {
        return this.faultXml;
    }

    public void setFaultXml(final String faultXml) {
        this.faultXml = faultXml;
    }

    public Exception getError() {
        return this.error;
    }

    public void setError(final Exception error) {
        this.error = error;
    }

    public boolean isFlowTracing() {
        return this.flowTracing;
    }

    public void setFlowTracing(final boolean flowTracing) {
        this.flowTracing = flowTracing;
    }

    public FlowLogData getProvideStep() {
        return this.provideStep;
    }

    void setProvideStep(final FlowLogData provideStep) {
        this.provideStep = provideStep;
    }
}
