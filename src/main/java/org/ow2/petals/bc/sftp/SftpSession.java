/*
 * Wraps one JSch session and its SFTP channel, which the constructor opens and close releases, so
 * callers use it in try-with-resources. The constructor logs in, opens the channel and changes
 * into the connection's folder; put, get, list and delete then work relative to that folder. When
 * overwriting is off, put checks for an existing file through exists before it writes.
 */
package org.ow2.petals.bc.sftp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.ow2.petals.components.sftp.version_1.ConnectionType;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

/**
 * One SFTP connection, opened in the connection's folder.
 */
public class SftpSession implements AutoCloseable {

    private final Session session;

    private final ChannelSftp channel;

    /**
     * Logs in with the private key file when one is given, else with the password. The port must
     * be a number already.
     */
    public SftpSession(final ConnectionType connection) throws JSchException, SftpException {
        final JSch jsch = new JSch();
        if (connection.getPrivateKey() != null) {
            jsch.addIdentity(connection.getPrivateKey(), connection.getPassphrase());
        }
        // Throws NumberFormatException for a port that is not a number, which resolve rules out
        // beforehand.
        this.session = jsch.getSession(connection.getUser(), connection.getServer(),
                Integer.parseInt(connection.getPort()));
        this.session.setPassword(connection.getPassword());
        // The servers are the configured ones: no known_hosts file is kept
        this.session.setConfig("StrictHostKeyChecking", "no");
        this.session.connect();
        try {
            this.channel = (ChannelSftp) this.session.openChannel("sftp");
            this.channel.connect();
            if (connection.getFolder() != null && !connection.getFolder().isEmpty()) {
                this.channel.cd(connection.getFolder());
            }
        } catch (final JSchException | SftpException e) {
            // A missing folder must not leave the session open
            this.session.disconnect();
            throw e;
        }
    }

    public void put(final String fileName, final byte[] content, final boolean overwrite) throws SftpException {
        // The check runs before any write, so with overwrite off an existing file gives
        // SSH_FX_FAILURE and stays untouched.
        if (!overwrite && this.exists(fileName)) {
            throw new SftpException(ChannelSftp.SSH_FX_FAILURE, "File already exists: " + fileName);
        }
        this.channel.put(new ByteArrayInputStream(content), fileName);
    }

    public byte[] get(final String fileName) throws SftpException {
        final ByteArrayOutputStream content = new ByteArrayOutputStream();
        // The whole file is buffered in memory before it is returned.
        this.channel.get(fileName, content);
        return content.toByteArray();
    }

    /**
     * The names in the folder, without "." and "..".
     */
    public List<String> list() throws SftpException {
        final List<String> names = new ArrayList<>();
        // "." is the current folder, which is the connection's folder when one was set.
        for (final ChannelSftp.LsEntry entry : this.channel.ls(".")) {
            final String name = entry.getFilename();
            if (!".".equals(name) && !"..".equals(name)) {
                names.add(name);
            }
        }
        return names;
    }

    public void delete(final String fileName) throws SftpException {
        this.channel.rm(fileName);
    }

    private boolean exists(final String fileName) throws SftpException {
        try {
            this.channel.stat(fileName);
            return true;
        } catch (final SftpException e) {
            // Only "no such file" means absent; any other stat failure, such as a denied
            // permission, is rethrown to the caller.
            if (e.id == ChannelSftp.SSH_FX_NO_SUCH_FILE) {
                return false;
            }
            throw e;
        }
    }

    @Override
    public void close() {
        // Channel first, then session: the reverse of the order they were opened.
        this.channel.disconnect();
        this.session.disconnect();
    }
}
