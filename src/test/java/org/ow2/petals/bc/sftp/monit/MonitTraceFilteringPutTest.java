/*
 * Tests monitoring-trace filtering for the put operation, sending a Put with a fixed body and
 * filename to a provider backed by the embedded SFTP server. Hooks run around each exchange.
 * Before it, for any response type other than fault, done status or nominal response, my-file.txt
 * is written into the server's "user" home folder. After it, the file must be deleted in every
 * case except fault and nominal response. The trace check reads the external begin log at index 1,
 * then the end or failure log at index 2.
 */
package org.ow2.petals.bc.sftp.monit;

import com.ebmwebsourcing.easycommons.lang.UncheckedException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.logging.LogRecord;

import javax.xml.namespace.QName;

import org.ow2.easywsdl.wsdl.api.abstractItf.AbsItfOperation.MEPPatternConstants;
import org.ow2.petals.bc.sftp.AbstractEnvironement;
import org.ow2.petals.bc.sftp.Assert;
import org.ow2.petals.commons.log.FlowLogData;
import org.ow2.petals.component.framework.junit.impl.ProvidesServiceConfiguration;
import org.ow2.petals.component.framework.junit.monitoring.business.filtering.AbstractMonitTraceFilteringTest.ExpectedResponseType;
import org.ow2.petals.components.sftp.version_1.Put;

public class MonitTraceFilteringPutTest extends AbstractMonitTraceFilteringSFtpTest {

    protected MEPPatternConstants[] getMepsSupported() {
        return new MEPPatternConstants[] { MEPPatternConstants.IN_ONLY };
    }

    @Override
    protected QName getInvokedServiceProviderOperation(final MEPPatternConstants mep) {
        return AbstractEnvironement.PUT_OP;
    }

    @Override
    protected Object createRequestPayloadToProvider(final MEPPatternConstants mep,
            final ExpectedResponseType expectedResponseType) {
        final Put request = new Put();
        // No connection element is set, so the request carries only the body and the filename.
        request.setBody("my body");
        request.setFilename("my-file.txt");
        return request;
    }

    @Override
    protected void onExchangeExecutionStart(final String ruleIdPrefix, final ExpectedResponseType expectedResponseType)
            throws Exception {
        switch (expectedResponseType) {
        case FAULT:
        case DONE_STATUS:
        case NOMINAL_RESPONSE:
            break;
        default:
            // Creating my-file.txt here means the delete in onExchangeExecutionEnd has a file to
            // remove for these response types.
            final File homeDirectory = new File(this.sftpServer.getRootFileSystem(), "user");
            try (final OutputStream fos = new FileOutputStream(new File(homeDirectory, "my-file.txt"));) {
                fos.write("my file content".getBytes());
            } catch (final IOException e) {
                // The IOException is rethrown unchecked, so a failed write stops the test.
                throw new UncheckedException(e);
            }
        }
    }

    @Override
    protected void onExchangeExecutionEnd(final String ruleIdPrefix, final ExpectedResponseType expectedResponseType)
            throws Exception {
        final File homeDirectory = new File(this.sftpServer.getRootFileSystem(), "user");
        switch (expectedResponseType) {
        case FAULT:
        case NOMINAL_RESPONSE:
            break;
        case DONE_STATUS:
            // The file was not created beforehand for DONE_STATUS, so it must come from the put
            // itself; assertTrue fails when delete returns false because the file is absent.
            assertTrue(new File(homeDirectory, "my-file.txt").delete());
            break;
        default:
            assertTrue(new File(homeDirectory, "my-file.txt").delete());
        }
    }

    @Override
    protected void assertExtMonitTraces(final String ruleIdPrefix, final List<LogRecord> monitLogs,
            final ProvidesServiceConfiguration providerServiceCfg, final boolean isFailureExpected,
            final boolean isFaultExpected, final MEPPatternConstants mep, final FlowLogData providedBeginFlowLogData) {

        // The begin trace must carry an empty string and "my-file.txt"; its returned data is then
        // matched against the end or failure trace.
        final FlowLogData providerExtBegin = Assert.assertSftpProvideExtFlowStepBeginLogData(providedBeginFlowLogData, "",
                "my-file.txt", monitLogs.get(1));
        if (!isFailureExpected) {
            assertMonitProviderExtEndLog(providerExtBegin, monitLogs.get(2));
        } else {
            assertMonitProviderExtFailureLog(providerExtBegin, monitLogs.get(2));
        }
    }

}
