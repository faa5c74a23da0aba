/*
 * Adapts the monitoring test to the SFTP component. Before each test it starts an SFTP server on a
 * fresh temporary folder and a free port, and it stops the server after. The base class builds the
 * component and its service unit parameters from the two overrides here, which point the unit at
 * that server with password login. Subclasses still supply the operations, payloads and trace
 * checks.
 */
package org.ow2.petals.bc.sftp.monit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.ow2.petals.bc.sftp.AbstractEnvironement;
import org.ow2.petals.bc.sftp.SftpComponent;
import org.ow2.petals.bc.sftp.SftpServer;
import org.ow2.petals.component.framework.junit.impl.ProvidesServiceConfiguration;
import org.ow2.petals.component.framework.junit.monitoring.business.filtering.AbstractMonitTraceFilteringTest;

import stubs.container.Component;

/**
 * Monitoring tests of the SFTP component: a server, and a service unit pointing at it.
 */
public abstract class AbstractMonitTraceFilteringSFtpTest extends AbstractMonitTraceFilteringTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    protected SftpServer sftpServer;

    @Before
    public void startServer() throws Exception {
        // The server must be running before getProvidesServiceConfiguration is called, because
        // that method reads the port the server bound.
        this.sftpServer = new SftpServer(this.folder.getRoot(), 0, AbstractEnvironement.PASSWORD);
    }

    @After
    public void stopServer() throws Exception {
        this.sftpServer.close();
    }

    @Override
    protected Component createComponent() {
        // Each call returns a new, not yet deployed component.
        return new SftpComponent();
    }

    @Override
    protected ProvidesServiceConfiguration getProvidesServiceConfiguration() {
        return new ProvidesServiceConfiguration(AbstractEnvironement.suParameters(this.sftpServer));
    }
}
