/*
 * Turns each exchange's XML request into one SFTP operation and writes the result back onto the
 * exchange. deploy must run first, because it builds the JAXB context and keeps the parameters and
 * logger that process reads. process unmarshals the request and picks an Action and its file names
 * by operation name. It then resolves the connection, logs an ext begin step when tracing, runs
 * the action in an SftpSession that try-with-resources closes, and finally marshals any response
 * and logs the end step. Any exception goes to fail, which logs a failure step only if the begin
 * step was logged, then sets either an error or a fault.
 */
package org.ow2.petals.bc.sftp;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.JAXBIntrospector;

import org.ow2.easywsdl.wsdl.api.abstractItf.AbsItfOperation.MEPPatternConstants;
import org.ow2.petals.commons.log.FlowLogData;
import org.ow2.petals.components.sftp.version_1.AttachmentType;
import org.ow2.petals.components.sftp.version_1.ConfigurationFaultType;
import org.ow2.petals.components.sftp.version_1.ConnectionType;
import org.ow2.petals.components.sftp.version_1.DelType;
import org.ow2.petals.components.sftp.version_1.Dir;
import org.ow2.petals.components.sftp.version_1.DirResponse;
import org.ow2.petals.components.sftp.version_1.GetAsAttachmentResponseType;
import org.ow2.petals.components.sftp.version_1.GetResponseType;
import org.ow2.petals.components.sftp.version_1.GetType;
import org.ow2.petals.components.sftp.version_1.IoFaultType;
import org.ow2.petals.components.sftp.version_1.MgetResponse;
import org.ow2.petals.components.sftp.version_1.MgetType;
import org.ow2.petals.components.sftp.version_1.Mput;
import org.ow2.petals.components.sftp.version_1.ObjectFactory;
import org.ow2.petals.components.sftp.version_1.Put;

import stubs.container.Component;
import stubs.container.Exchange;

/**
 * The SFTP binding component: runs each exchange's operation on the SFTP server of its connection.
 */
public class SftpComponent implements Component {

    /**
     * The ext flow step's attributes: the folder ("" when none) and the file names, comma separated.
     */
    public static final String FOLDER_ATTRIBUTE = "folder";

    /**
     * Its value is the file name as given for put, get, getAsAttachment and del, and the names
     * joined with commas for mput and mget.
     */
    public static final String FILE_NAME_ATTRIBUTE = "fileName";

    private static final ObjectFactory FACTORY = new ObjectFactory();

    /**
     * One operation on an open session; returns the response element, or null when there is none.
     */
    private interface Action {
        /**
         * overwrite comes from the resolved connection, and only the put and mput actions read it.
         */
        Object run(SftpSession session, boolean overwrite) throws Exception;
    }

    /**
     * The connection's parameters are missing or wrong.
     */
    private static class ConfigurationException extends Exception {
        private static final long serialVersionUID = 1L;

        /**
         * Its message becomes the configurationFault message in fail.
         */
        ConfigurationException(final String message) {
            super(message);
        }
    }

    /**
     * Null until deploy; process and marshal dereference it, so neither may run before deploy.
     */
    private JAXBContext jaxbContext;

    /**
     * Read by resolve only when a request carries no connection, under the keys server, port,
     * user, password, folder, passphrase, private-key and overwrite.
     */
    private Map<String, String> parameters;

    private Logger logger;

    /**
     * jaxbContext is assigned first, so if newInstance throws, all three fields keep their earlier
     * values.
     */
    @Override
    public void deploy(final Map<String, String> parameters, final Logger logger) throws JAXBException {
        this.jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
        this.parameters = parameters;
        this.logger = logger;
    }

    /**
     * Never throws: every Exception ends in fail, including a ClassCastException when the XML root
     * does not match the operation.
     */
    @Override
    public void process(final Exchange exchange) {
        // Stays null until the ext step is logged, so that fail logs a failure step only for a
        // step that began.
        FlowLogData extBegin = null;
        try {
            // getValue returns the bound object whether the unmarshaller gave it back wrapped in a
            // JAXBElement or not.
            final Object request = JAXBIntrospector.getValue(
                    this.jaxbContext.createUnmarshaller().unmarshal(new StringReader(exchange.getInXml())));
            // Operations are matched by local name only, so the namespace plays no part in the
            // choice.
            final String operation = exchange.getOperation().getLocalPart();
            final ConnectionType requested;
            final String fileNames;
            final Action action;
            switch (operation) {
            case "put": {
                final Put put = (Put) request;
                requested = put.getConnection();
                fileNames = put.getFilename();
                action = (session, overwrite) -> {
                    // The body is sent as its UTF-8 bytes.
                    session.put(put.getFilename(), put.getBody().getBytes(StandardCharsets.UTF_8), overwrite);
                    return null;
                };
                break;
            }
            case "mput": {
                final Mput mput = (Mput) request;
                requested = mput.getConnection();
                // With attachment entries a.txt and b.txt, the flow step attribute is
                // "a.txt,b.txt"; the action reads the names again when it runs.
                fileNames = String.join(",", names(mput.getAttachments()));
                action = (session, overwrite) -> {
                    for (final String name : names(mput.getAttachments())) {
                        // Each name must match an in attachment; the first missing one stops the
                        // loop, and files already put stay on the server.
                        final byte[] content = exchange.getInAttachments().get(name);
                        if (content == null) {
                            throw new IOException("Missing attachment: " + name);
                        }
                        session.put(name, content, overwrite);
                    }
                    return null;
                };
                break;
            }
            case "get": {
                final GetType get = (GetType) request;
                requested = get.getConnection();
                fileNames = get.getFilename();
                action = (session, overwrite) -> {
                    final GetResponseType response = new GetResponseType();
                    // The file's bytes are decoded as UTF-8 into the response text.
                    response.setContent(new String(session.get(get.getFilename()), StandardCharsets.UTF_8));
                    return FACTORY.createGetResponse(response);
                };
                break;
            }
            case "getAsAttachment": {
                // getAsAttachment reuses GetType and sends its single file through attach as a
                // one-element list.
                final GetType get = (GetType) request;
                requested = get.getConnection();
                fileNames = get.getFilename();
                action = (session, overwrite) -> {
                    final GetAsAttachmentResponseType response = new GetAsAttachmentResponseType();
                    response.setAttachments(attach(session, exchange, Collections.singletonList(get.getFilename())));
                    return FACTORY.createGetAsAttachmentResponse(response);
                };
                break;
            }
            case "mget": {
                final MgetType mget = (MgetType) request;
                requested = mget.getConnection();
                fileNames = String.join(",", mget.getFilename());
                action = (session, overwrite) -> {
                    final MgetResponse response = new MgetResponse();
                    response.setAttachments(attach(session, exchange, mget.getFilename()));
                    return FACTORY.createMgetResponse(response);
                };
                break;
            }
            case "dir": {
                requested = ((Dir) request).getConnection();
                // dir names no file, so the ext step's file name attribute is empty.
                fileNames = "";
                action = (session, overwrite) -> {
                    final DirResponse response = new DirResponse();
                    response.getFilename().addAll(session.list());
                    return response;
                };
                break;
            }
            case "del": {
                final DelType del = (DelType) request;
                requested = del.getConnection();
                fileNames = del.getFilename();
                action = (session, overwrite) -> {
                    session.delete(del.getFilename());
                    return null;
                };
                break;
            }
            default:
                // Thrown before any session opens; fail turns it into an ioFault, since only
                // ConfigurationException gives a configurationFault.
                throw new IllegalArgumentException("Unknown operation: " + operation);
            }
            // Resolved before the ext step so the step shows the folder actually used; a
            // ConfigurationException here ends the exchange before any step begins.
            final ConnectionType connection = this.resolve(requested);
            if (exchange.isFlowTracing()) {
                // The ext step follows the container's provide step in the same flow
                final FlowLogData provide = exchange.getProvideStep();
                extBegin = new FlowLogData(provide.getFlowInstanceId(), FlowLogData.newId(), provide.getFlowStepId(),
                        FlowLogData.EXT_BEGIN)
                        .put(FOLDER_ATTRIBUTE, connection.getFolder() == null ? "" : connection.getFolder())
                        .put(FILE_NAME_ATTRIBUTE, fileNames);
                extBegin.log(this.logger);
            }
            final Object response;
            // The session is closed whether run returns or throws, and before the response is
            // marshalled or the end step logged.
            try (final SftpSession session = new SftpSession(connection)) {
                // A null overwrite counts as false.
                response = action.run(session, Boolean.TRUE.equals(connection.isOverwrite()));
            }
            // The put, mput and del actions return null, so those exchanges get no out XML.
            if (response != null) {
                exchange.setOutXml(this.marshal(response));
            }
            // Logged only after marshalling succeeds; if marshalling throws, fail logs a failure
            // step instead.
            if (extBegin != null) {
                extBegin.next(FlowLogData.EXT_END).log(this.logger);
            }
        } catch (final Exception e) {
            this.fail(exchange, extBegin, e);
        }
    }

    /**
     * The request's connection when it has one, else the service unit's, checked.
     */
    private ConnectionType resolve(final ConnectionType requested) throws ConfigurationException {
        // A connection from the request is used as it is: no parameter fills its missing fields.
        ConnectionType connection = requested;
        if (connection == null) {
            connection = new ConnectionType();
            connection.setServer(this.parameters.get("server"));
            connection.setPort(this.parameters.get("port"));
            connection.setUser(this.parameters.get("user"));
            connection.setPassword(this.parameters.get("password"));
            connection.setFolder(this.parameters.get("folder"));
            connection.setPassphrase(this.parameters.get("passphrase"));
            connection.setPrivateKey(this.parameters.get("private-key"));
            // Boolean.valueOf gives true only for "true" in any case, so a missing parameter means
            // false.
            connection.setOverwrite(Boolean.valueOf(this.parameters.get("overwrite")));
        }
        // Password, folder, private key and passphrase may all be null; only these three are
        // required.
        if (connection.getServer() == null || connection.getPort() == null || connection.getUser() == null) {
            throw new ConfigurationException("The connection needs a server, a port and a user");
        }
        try {
            // Parsed only as a check, since SftpSession parses it again; a port of "22a" gives a
            // configurationFault here instead of a NumberFormatException in the session.
            Integer.parseInt(connection.getPort());
        } catch (final NumberFormatException e) {
            throw new ConfigurationException("The port is not a number: " + connection.getPort());
        }
        return connection;
    }

    /**
     * Flattens the filename entries into their text values, in document order.
     */
    private static List<String> names(final AttachmentType attachments) {
        final List<String> names = new ArrayList<>();
        for (final AttachmentType.Filename fileName : attachments.getFilename()) {
            names.add(fileName.getValue());
        }
        return names;
    }

    /**
     * Reads each file into the out attachment of its name.
     */
    private static AttachmentType attach(final SftpSession session, final Exchange exchange,
            final List<String> fileNames) throws Exception {
        // Each file is read and attached before the next is fetched, so if a later get fails,
        // entries already put on the exchange are not removed.
        final AttachmentType attachments = new AttachmentType();
        for (final String name : fileNames) {
            exchange.getOutAttachments().put(name, session.get(name));
            final AttachmentType.Filename fileName = new AttachmentType.Filename();
            fileName.setValue(name);
            attachments.getFilename().add(fileName);
        }
        return attachments;
    }

    /**
     * Ends the ext step in failure when it began, then sets an error on InOnly; else a
     * configurationFault or an ioFault, with the failure's message.
     */
    private void fail(final Exchange exchange, final FlowLogData extBegin, final Exception failure) {
        // Exceptions such as NullPointerException can have a null message; toString then gives at
        // least the class name.
        final String message = failure.getMessage() != null ? failure.getMessage() : failure.toString();
        if (extBegin != null) {
            extBegin.next(FlowLogData.EXT_FAILURE).put(FlowLogData.FAILURE_MESSAGE, message).log(this.logger);
        }
        // An InOnly exchange gets the raw exception, since no fault is sent back.
        if (exchange.getMep() == MEPPatternConstants.IN_ONLY) {
            exchange.setError(failure);
            return;
        }
        final Object fault;
        // Only a ConfigurationException from resolve yields configurationFault; JAXB, SFTP, cast
        // and unknown operation errors all become ioFault.
        if (failure instanceof ConfigurationException) {
            final ConfigurationFaultType configurationFault = new ConfigurationFaultType();
            configurationFault.setMessage(message);
            fault = FACTORY.createConfigurationFault(configurationFault);
        } else {
            final IoFaultType ioFault = new IoFaultType();
            ioFault.setMessage(message);
            fault = FACTORY.createIoFault(ioFault);
        }
        try {
            // If the fault itself cannot be marshalled, that marshalling error is set in place of
            // the original failure.
            exchange.setFaultXml(this.marshal(fault));
        } catch (final JAXBException e) {
            exchange.setError(e);
        }
    }

    /**
     * Builds a new Marshaller on each call from the shared context; the element must be a root
     * element or a JAXBElement.
     */
    private String marshal(final Object element) throws JAXBException {
        final StringWriter xml = new StringWriter();
        this.jaxbContext.createMarshaller().marshal(element, xml);
        return xml.toString();
    }
}
