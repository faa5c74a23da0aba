package org.ow2.petals.bc.sftp;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.config.keys.AuthorizedKeysAuthenticator;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

/**
 * An SFTP server on localhost for the tests: the user {@link #USER} logs in with a password or
 * with a key of the root's {@link #AUTHORIZED_KEYS} file, and works in the root's "user" folder.
 */
public class SftpServer implements Closeable {

    public static final String USER = "user";

    public static final String AUTHORIZED_KEYS = "authorized_keys";

    private final File root;

    private final SshServer server;

    /**
     * Starts serving root on port, 0 for a free one.
     */
    public SftpServer(final File root, final int port, final String password) throws IOException {
        this.root = root;
        final File home = new File(root, USER);
        home.mkdirs();
        this.server = SshServer.setUpDefaultServer();
        this.server.setHost("localhost");
        this.server.setPort(port);
        this.server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        this.server.setPasswordAuthenticator((user, given, session) -> USER.equals(user) && password.equals(given));
        this.server.setPublickeyAuthenticator(
                new AuthorizedKeysAuthenticator(new File(root, AUTHORIZED_KEYS).toPath()));
        this.server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        final VirtualFileSystemFactory fileSystem = new VirtualFileSystemFactory();
        fileSystem.setUserHomeDir(USER, home.toPath());
        this.server.setFileSystemFactory(fileSystem);
        this.server.start();
    }

    public File getRootFileSystem() {
        return this.root;
    }

    public int getPort() {
        return this.server.getPort();
    }

    @Override
    public void close() throws IOException {
        this.server.stop();
    }

    /**
     * Serves a folder until stopped: arguments FOLDER PORT PASSWORD.
     */
    public static void main(final String[] args) throws Exception {
        new SftpServer(new File(args[0]), Integer.parseInt(args[1]), args[2]);
        System.out.println("Serving " + args[0] + " on localhost:" + args[1] + " for user " + USER);
        Thread.currentThread().join();
    }
}
