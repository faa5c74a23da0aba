/*
 * Before each test, starts an SFTP server on a fresh temporary folder and builds a container that
 * deploys the SFTP component with a service unit that logs in to that server by password; after
 * each test, stops the server. Subclasses send XML requests through send, which wraps their
 * content in the operation's element. MONIT records logged during the test collect in monitLogs.
 */
package org.ow2.petals.bc.sftp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.LogRecord;

import javax.xml.namespace.QName;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.ow2.easywsdl.wsdl.api.abstractItf.AbsItfOperation.MEPPatternConstants;
import org.ow2.petals.component.framework.junit.monitoring.business.filtering.AbstractMonitTraceFilteringTest;

import stubs.container.Container;
import stubs.container.Exchange;

/**
 * Base of the functional tests: an SFTP server, and the component deployed on the container with a
 * service unit pointing at it.
 */
public abstract class AbstractEnvironement {

    /**
     * Target namespace of the component's operations, and of the root element that request builds
     * for each request.
     */
    public static final String NAMESPACE = "http://petals.ow2.org/components/sftp/version-1";

    public static final QName PUT_OP = new QName(NAMESPACE, "put");

    public static final QName MPUT_OP = new QName(NAMESPACE, "mput");

    public static final QName GET_OP = new QName(NAMESPACE, "get");

    public static final QName GET_AS_ATTACHMENT_OP = new QName(NAMESPACE, "getAsAttachment");

    public static final QName MGET_OP = new QName(NAMESPACE, "mget");

    public static final QName DIR_OP = new QName(NAMESPACE, "dir");

    public static final QName DEL_OP = new QName(NAMESPACE, "del");

    /**
     * Used twice: it is the only password the server accepts for SftpServer.USER, and it goes into
     * the service unit parameters, so the default login succeeds.
     */
    public static final String PASSWORD = "password";

    /**
     * JUnit creates this folder before each test and deletes it afterwards; its root becomes the
     * server's file system root.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    protected SftpServer sftpServer;

    protected Container container;

    /**
     * The container's logger fills this list and nothing here clears it, so it keeps every MONIT
     * record from all exchanges of one test.
     */
    protected final List<LogRecord> monitLogs = new ArrayList<>();

    @Before
    public void deploy() throws Exception {
        // Port 0 lets the server pick a free port. suParameters then reads that port back, so the
        // server must be started before the container is built.
        this.sftpServer = new SftpServer(this.folder.getRoot(), 0, PASSWORD);
        this.container = new Container(new SftpComponent(), suParameters(this.sftpServer),
                AbstractMonitTraceFilteringTest.monitLogger(this.monitLogs));
    }

    @After
    public void stopServer() throws Exception {
        this.sftpServer.close();
    }

    /**
     * The service unit's connection: password login to the server.
     */
    public static Map<String, String> suParameters(final SftpServer server) {
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("server", "localhost");
        // This is the port the server actually bound, not the 0 it was started with.
        parameters.put("port", Integer.toString(server.getPort()));
        parameters.put("user", SftpServer.USER);
        parameters.put("password", PASSWORD);
        return parameters;
    }

    /**
     * An exchange whose request is the operation's element holding content.
     */
    protected static Exchange request(final QName operation, final MEPPatternConstants mep, final String content) {
        // For example, operation get with content <filename>a.txt</filename> gives <get
        // xmlns="..."><filename>a.txt</filename></get>. The content is inserted unescaped, so it
        // must already be well-formed XML.
        return new Exchange(operation, mep, "<" + operation.getLocalPart() + " xmlns=\"" + NAMESPACE + "\">"
                + content + "</" + operation.getLocalPart() + ">");
    }

    protected Exchange send(final QName operation, final MEPPatternConstants mep, final String content) {
        return this.container.send(request(operation, mep, content));
    }
}
