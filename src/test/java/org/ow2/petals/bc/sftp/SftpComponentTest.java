/*
 * Runs each operation of the SFTP component end to end. Tests write or read files directly in the
 * server's user home folder, send requests through the inherited container, then compare the
 * exchange status, response or fault XML and out-attachments against those files. Requests without
 * a connection element use the service unit's password login; some tests add one to change the
 * folder, overwrite flag, credentials or server. One test turns flow tracing on and checks the
 * records the component logs between the container's provide-step records.
 */
package org.ow2.petals.bc.sftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.ow2.easywsdl.wsdl.api.abstractItf.AbsItfOperation.MEPPatternConstants.IN_ONLY;
import static org.ow2.easywsdl.wsdl.api.abstractItf.AbsItfOperation.MEPPatternConstants.IN_OUT;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.ow2.petals.commons.log.FlowLogData;
import org.ow2.petals.component.framework.junit.monitoring.business.filtering.AbstractMonitTraceFilteringTest;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.KeyPair;

import stubs.container.Exchange;
import stubs.container.Exchange.Status;

/**
 * Each operation sent as XML through the container, checked against the server's files.
 */
public class SftpComponentTest extends AbstractEnvironement {

    /**
     * Resolves name against the folder the server serves as the user's home; a name such as
     * "sub/a.txt" reaches a subfolder through Path.resolve.
     */
    private Path file(final String name) {
        return new File(this.sftpServer.getRootFileSystem(), SftpServer.USER).toPath().resolve(name);
    }

    private void write(final String name, final String content) throws IOException {
        Files.write(this.file(name), content.getBytes(StandardCharsets.UTF_8));
    }

    private String read(final String name) throws IOException {
        return new String(Files.readAllBytes(this.file(name)), StandardCharsets.UTF_8);
    }

    /**
     * Builds a connection element naming the same server and port. The more argument is inserted
     * inside it unescaped, for password, folder, overwrite or key elements.
     */
    private String connection(final String more) {
        return "<connection><server>localhost</server><port>" + this.sftpServer.getPort() + "</port><user>"
                + SftpServer.USER + "</user>" + more + "</connection>";
    }

    @Test
    public void putWritesTheBodyButNotOverAnExistingFile() throws Exception {
        // put is in-only, so success shows as DONE, with no out XML.
        assertEquals(Status.DONE, this.send(PUT_OP, IN_ONLY, "<body>hello</body><filename>a.txt</filename>").getStatus());
        assertEquals("hello", this.read("a.txt"));
        // A second put to the same name without overwrite must end in ERROR and leave the first
        // content in place.
        assertEquals(Status.ERROR, this.send(PUT_OP, IN_ONLY, "<body>other</body><filename>a.txt</filename>").getStatus());
        assertEquals("hello", this.read("a.txt"));
    }

    @Test
    public void requestConnectionOverwritesInItsFolder() throws Exception {
        // Created first, so that the request's folder element names a folder that already holds
        // the old a.txt.
        Files.createDirectories(this.file("sub"));
        this.write("sub/a.txt", "old");
        final Exchange exchange = this.send(PUT_OP, IN_ONLY, "<body>new</body><filename>a.txt</filename>"
                + this.connection("<password>" + PASSWORD + "</password><folder>sub</folder><overwrite>true</overwrite>"));
        assertEquals(Status.DONE, exchange.getStatus());
        assertEquals("new", this.read("sub/a.txt"));
    }

    @Test
    public void mputWritesEachAttachment() throws Exception {
        // Built with request rather than send so that the in-attachments can be added first; each
        // filename entry names an attachment key.
        final Exchange exchange = request(MPUT_OP, IN_ONLY,
                "<attachments><filename>a.txt</filename><filename>b.txt</filename></attachments>");
        exchange.getInAttachments().put("a.txt", "A".getBytes(StandardCharsets.UTF_8));
        exchange.getInAttachments().put("b.txt", "B".getBytes(StandardCharsets.UTF_8));
        assertEquals(Status.DONE, this.container.send(exchange).getStatus());
        assertEquals("A", this.read("a.txt"));
        assertEquals("B", this.read("b.txt"));
        // An entry with no attachment of its name
        assertEquals(Status.ERROR,
                this.send(MPUT_OP, IN_ONLY, "<attachments><filename>c.txt</filename></attachments>").getStatus());
    }

    @Test
    public void getReturnsTheContentOrAnIoFault() throws Exception {
        this.write("a.txt", "hello");
        final Exchange exchange = this.send(GET_OP, IN_OUT, "<filename>a.txt</filename>");
        assertEquals(Status.OUT, exchange.getStatus());
        // get answers inline: the file's text appears in the content element of getResponse.
        assertTrue(exchange.getOutXml().contains("<getResponse") && exchange.getOutXml().contains("<content>hello</content>"));
        final Exchange missing = this.send(GET_OP, IN_OUT, "<filename>none.txt</filename>");
        // With in-out, a missing file is reported as an ioFault rather than an error.
        assertEquals(Status.FAULT, missing.getStatus());
        assertTrue(missing.getFaultXml().contains("<ioFault"));
    }

    @Test
    public void getAsAttachmentReturnsTheFileAsAttachment() throws Exception {
        this.write("a.bin", "bytes");
        final Exchange exchange = this.send(GET_AS_ATTACHMENT_OP, IN_OUT, "<filename>a.bin</filename>");
        // Here the response XML only names the file; the bytes travel as the out-attachment keyed
        // by that name.
        assertTrue(exchange.getOutXml().contains("<attachments><filename>a.bin</filename></attachments>"));
        assertArrayEquals("bytes".getBytes(StandardCharsets.UTF_8), exchange.getOutAttachments().get("a.bin"));
    }

    @Test
    public void mgetReturnsEachFileAsAttachment() throws Exception {
        this.write("a.txt", "A");
        this.write("b.txt", "B");
        // Two filename elements ask for two files; the response lists both names in request order,
        // and each file becomes an attachment.
        final Exchange exchange = this.send(MGET_OP, IN_OUT, "<filename>a.txt</filename><filename>b.txt</filename>");
        assertTrue(exchange.getOutXml().contains("<mgetResponse")
                && exchange.getOutXml().contains("<filename>a.txt</filename><filename>b.txt</filename>"));
        assertEquals("A", new String(exchange.getOutAttachments().get("a.txt"), StandardCharsets.UTF_8));
        assertEquals("B", new String(exchange.getOutAttachments().get("b.txt"), StandardCharsets.UTF_8));
    }

    @Test
    public void tracesTheExtStepOnEveryFileWhenFlowTracingIsOn() throws Exception {
        this.write("a.txt", "A");
        this.write("b.txt", "B");
        final Exchange exchange = request(MGET_OP, IN_OUT, "<filename>a.txt</filename><filename>b.txt</filename>");
        // With tracing on, the container logs provide begin at index 0 and its end at index 3, so
        // the component's ext begin and end must be at 1 and 2.
        exchange.setFlowTracing(true);
        this.container.send(exchange);
        // The ext begin is expected to carry an empty folder and both names joined by a comma,
        // "a.txt,b.txt", rather than one record per file.
        final FlowLogData extBegin = Assert.assertSftpProvideExtFlowStepBeginLogData(exchange.getProvideStep(), "",
                "a.txt,b.txt", this.monitLogs.get(1));
        final FlowLogData extEnd = AbstractMonitTraceFilteringTest.flowLogData(this.monitLogs.get(2));
        assertEquals(FlowLogData.EXT_END, extEnd.getTraceCode());
        // An end record keeps the flow step id of its begin, as FlowLogData.next does.
        assertEquals(extBegin.getFlowStepId(), extEnd.getFlowStepId());
    }

    @Test
    public void dirListsTheFileNames() throws Exception {
        this.write("a.txt", "A");
        this.write("b.txt", "B");
        // Empty content lists the home folder.
        final String response = this.send(DIR_OP, IN_OUT, "").getOutXml();
        assertTrue(response.contains("<filename>a.txt</filename>") && response.contains("<filename>b.txt</filename>"));
        // The listing must not contain the "." and ".." entries.
        assertFalse(response.contains("<filename>.</filename>") || response.contains("<filename>..</filename>"));
    }

    @Test
    public void delRemovesTheFileOrFailsWhenMissing() throws Exception {
        this.write("a.txt", "A");
        assertEquals(Status.DONE, this.send(DEL_OP, IN_ONLY, "<filename>a.txt</filename>").getStatus());
        assertFalse(Files.exists(this.file("a.txt")));
        // Deleting the now missing file must end in ERROR, since del is in-only.
        assertEquals(Status.ERROR, this.send(DEL_OP, IN_ONLY, "<filename>a.txt</filename>").getStatus());
    }

    @Test
    public void logsInWithAKeyAndItsPassphraseButNotWithAWrongPassword() throws Exception {
        // JSch makes a 256-bit ECDSA pair. The private key is stored encrypted with passphrase
        // "secret", and the public key goes into the authorized keys file at the server root,
        // which SftpServer's public key authenticator reads.
        final KeyPair key = KeyPair.genKeyPair(new JSch(), KeyPair.ECDSA, 256);
        final File privateKey = this.folder.newFile("id_ecdsa");
        key.writePrivateKey(privateKey.getPath(), "secret".getBytes(StandardCharsets.UTF_8));
        key.writePublicKey(new File(this.sftpServer.getRootFileSystem(), SftpServer.AUTHORIZED_KEYS).getPath(), "test");
        this.write("a.txt", "hello");
        // The private key is given as a file path, and the passphrase decrypts it.
        final Exchange exchange = this.send(GET_OP, IN_OUT, "<filename>a.txt</filename>"
                + this.connection("<passphrase>secret</passphrase><private-key>" + privateKey + "</private-key>"));
        assertEquals(Status.OUT, exchange.getStatus());
        // A wrong password in the request is used instead of the service unit's correct one and is
        // refused; the refusal is reported as an ioFault.
        final Exchange refused = this.send(GET_OP, IN_OUT,
                "<filename>a.txt</filename>" + this.connection("<password>wrong</password>"));
        assertTrue(refused.getFaultXml().contains("<ioFault"));
    }

    @Test
    public void missingServerOrWrongPortIsAConfigurationFault() throws Exception {
        // Both a missing server element and a non-numeric port must give a configurationFault,
        // unlike the ioFault of a refused login.
        final Exchange missingServer = this.send(GET_OP, IN_OUT,
                "<filename>a.txt</filename><connection><port>22</port><user>user</user></connection>");
        assertTrue(missingServer.getFaultXml().contains("<configurationFault"));
        final Exchange wrongPort = this.send(GET_OP, IN_OUT, "<filename>a.txt</filename>"
                + "<connection><server>localhost</server><port>abc</port><user>user</user></connection>");
        assertTrue(wrongPort.getFaultXml().contains("<configurationFault"));
    }
}
