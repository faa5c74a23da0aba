/*
 * Reads service unit parameters from a properties file and deploys the SFTP component on the
 * container with an anonymous logger. It then sends one exchange built from the operation name and
 * a request XML file, with any further files attached as in-attachments keyed by file name. After
 * the send it prints the status and whichever of out XML, fault XML and error is set. Finally it
 * writes each out-attachment under its own name in the working folder.
 */
package org.ow2.petals.bc.sftp;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.ow2.easywsdl.wsdl.api.abstractItf.AbsItfOperation.MEPPatternConstants;

import stubs.container.Container;
import stubs.container.Exchange;

/**
 * Does the container's part for one exchange: arguments SU_PROPERTIES OPERATION REQUEST_XML
 * [ATTACHMENT_FILE...]. Prints the status and the response, fault or error, and saves the
 * out-attachments in the current folder.
 */
public final class Example {

    private Example() {
    }

    public static void main(final String[] args) throws Exception {
        final Properties properties = new Properties();
        try (final InputStream input = new FileInputStream(args[0])) {
            properties.load(input);
        }
        final Map<String, String> parameters = new HashMap<>();
        for (final String name : properties.stringPropertyNames()) {
            parameters.put(name, properties.getProperty(name));
        }
        final Container container = new Container(new SftpComponent(), parameters, Logger.getAnonymousLogger());
        // Only put, mput and del are sent in-only; every other name, including an unknown one,
        // goes as in-out.
        final boolean inOnly = Arrays.asList("put", "mput", "del").contains(args[1]);
        final Exchange exchange = new Exchange(new QName(AbstractEnvironement.NAMESPACE, args[1]),
                inOnly ? MEPPatternConstants.IN_ONLY : MEPPatternConstants.IN_OUT,
                new String(Files.readAllBytes(Paths.get(args[2])), StandardCharsets.UTF_8));
        // With exactly three arguments this sublist is empty, so no attachments are sent; with
        // fewer, args[0], args[1] or args[2] has already thrown.
        for (final String attachment : Arrays.asList(args).subList(3, args.length)) {
            final Path file = Paths.get(attachment);
            // Keys are bare file names, so if two paths share a file name, only the last one's
            // bytes are kept.
            exchange.getInAttachments().put(file.getFileName().toString(), Files.readAllBytes(file));
        }
        container.send(exchange);
        System.out.println(exchange.getStatus());
        // Each outcome that is set is printed, in this order; with DONE status none of them is.
        for (final Object outcome : new Object[] { exchange.getOutXml(), exchange.getFaultXml(), exchange.getError() }) {
            if (outcome != null) {
                System.out.println(outcome);
            }
        }
        for (final Map.Entry<String, byte[]> attachment : exchange.getOutAttachments().entrySet()) {
            // Attachment names are resolved as relative paths, so an existing file of the same
            // name is replaced.
            Files.write(Paths.get(attachment.getKey()), attachment.getValue());
            System.out.println("Saved " + attachment.getKey());
        }
    }
}
