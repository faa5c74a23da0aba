package org.ow2.petals.components.sftp.version_1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.ow2.petals.components.sftp.version_1
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All element names share the version-1 namespace, which must match the one in package-info
     * for these elements to bind.
     */
    private final static QName _Get_QNAME = new QName(
            "http://petals.ow2.org/components/sftp/version-1", "get");
    private final static QName _GetResponse_QNAME = new QName(
            "http://petals.ow2.org/components/sftp/version-1", "getResponse");
    private final static QName _GetAsAttachment_QNAME = new QName(
            "http://petals.ow2.org/components/sftp/version-1", "getAsAttachment");
    private final static QName _GetAsAttachmentResponse_QNAME = new QName(
            "http://petals.ow2.org/components/sftp/version-1", "getAsAttachmentResponse");
    private final static QName _Mget_QNAME = new QName(
            "http://petals.ow2.org/components/sftp/version-1", "mget");
    private final static QName _MgetResponse_QNAME = new QName(
            "http://petals.ow2.org/components/sftp/version-1", "mgetResponse");
    private final static QName _Del_QNAME = new QName(
            "http://petals.ow2.org/components/sftp/version-1", "del");
    private final static QName _IoFault_QNAME = new QName(
            "http://petals.ow2.org/components/sftp/version-1", "ioFault");
    private final static QName _ConfigurationFault_QNAME = new QName(
            "http://petals.ow2.org/components/sftp/version-1", "configurationFault");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * org.ow2.petals.components.sftp.version_1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AttachmentType }
     * 
     */
    public AttachmentType createAttachmentType() {
        // The plain create methods only construct empty instances. Every field starts null or
        // takes its Java default.
        return new AttachmentType();
    }

    /**
     * Create an instance of {@link GetType }
     * 
     */
    public GetType createGetType() {
        return new GetType();
    }

    /**
     * Create an instance of {@link GetResponseType }
     * 
     */
    public GetResponseType createGetResponseType() {
        return new GetResponseType();
    }

    /**
     * Create an instance of {@link GetAsAttachmentResponseType }
     * 
     */
    public GetAsAttachmentResponseType createGetAsAttachmentResponseType() {
        return new GetAsAttachmentResponseType();
    }

    /**
     * Create an instance of {@link MgetType }
     * 
     */
    public MgetType createMgetType() {
        return new MgetType();
    }

    /**
     * Create an instance of {@link MgetResponse }
     * 
     */
    public MgetResponse createMgetResponse() {
        return new MgetResponse();
    }

    /**
     * Create an instance of {@link Put }
     * 
     */
    public Put createPut() {
        return new Put();
    }

    /**
     * Create an instance of {@link ConnectionType }
     * 
     */
    public ConnectionType createConnectionType() {
        return new ConnectionType();
    }

    /**
     * Create an instance of {@link Mput }
     * 
     */
    public Mput createMput() {
        return new Mput();
    }

    /**
     * Create an instance of {@link Dir }
     * 
     */
    public Dir createDir() {
        return new Dir();
    }

    /**
     * Create an instance of {@link DirResponse }
     * 
     */
    public DirResponse createDirResponse() {
        return new DirResponse();
    }

    /**
     * Create an instance of {@link DelType }
     * 
     */
    public DelType createDelType() {
        return new DelType();
    }

    /**
     * Create an instance of {@link IoFaultType }
     * 
     */
    public IoFaultType createIoFaultType() {
        return new IoFaultType();
    }

    /**
     * Create an instance of {@link ConfigurationFaultType }
     * 
     */
    public ConfigurationFaultType createConfigurationFaultType() {
        return new ConfigurationFaultType();
    }

    /**
     * Create an instance of {@link AttachmentType.Filename }
     * 
     */
    public AttachmentType.Filename createAttachmentTypeFilename() {
        return new AttachmentType.Filename();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://petals.ow2.org/components/sftp/version-1", name = "get")
    public JAXBElement<GetType> createGet(GetType value) {
        // A null scope declares get as a global element. GetType has no root element annotation,
        // so it needs this wrapper to be marshalled on its own.
        return new JAXBElement<GetType>(_Get_QNAME, GetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResponseType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://petals.ow2.org/components/sftp/version-1", name = "getResponse")
    public JAXBElement<GetResponseType> createGetResponse(GetResponseType value) {
        return new JAXBElement<GetResponseType>(_GetResponse_QNAME, GetResponseType.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://petals.ow2.org/components/sftp/version-1", name = "getAsAttachment")
    public JAXBElement<GetType> createGetAsAttachment(GetType value) {
        // getAsAttachment reuses GetType, so the two requests differ only by the element name in
        // this wrapper.
        return new JAXBElement<GetType>(_GetAsAttachment_QNAME, GetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetAsAttachmentResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://petals.ow2.org/components/sftp/version-1", name = "getAsAttachmentResponse")
    public JAXBElement<GetAsAttachmentResponseType> createGetAsAttachmentResponse(
            GetAsAttachmentResponseType value) {
        // Wraps the response type so it marshals under the getAsAttachmentResponse element name.
        return new JAXBElement<GetAsAttachmentResponseType>(_GetAsAttachmentResponse_QNAME,
                GetAsAttachmentResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MgetType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://petals.ow2.org/components/sftp/version-1", name = "mget")
    public JAXBElement<MgetType> createMget(MgetType value) {
        return new JAXBElement<MgetType>(_Mget_QNAME, MgetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MgetResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://petals.ow2.org/components/sftp/version-1", name = "mgetResponse")
    public JAXBElement<MgetResponse> createMgetResponse(MgetResponse value) {
        // This overload wraps an existing MgetResponse. The no-argument createMgetResponse only
        // constructs one.
        return new JAXBElement<MgetResponse>(_MgetResponse_QNAME, MgetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DelType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://petals.ow2.org/components/sftp/version-1", name = "del")
    public JAXBElement<DelType> createDel(DelType value) {
        // del has no root element annotation on DelType, so it is produced only through this
        // wrapper.
        return new JAXBElement<DelType>(_Del_QNAME, DelType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IoFaultType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://petals.ow2.org/components/sftp/version-1", name = "ioFault")
    public JAXBElement<IoFaultType> createIoFault(IoFaultType value) {
        // The fault elements are wrapped the same way, giving each fault type its own element
        // name.
        return new JAXBElement<IoFaultType>(_IoFault_QNAME, IoFaultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ConfigurationFaultType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://petals.ow2.org/components/sftp/version-1", name = "configurationFault")
    public JAXBElement<ConfigurationFaultType> createConfigurationFault(
            ConfigurationFaultType value) {
        return new JAXBElement<ConfigurationFaultType>(_ConfigurationFault_QNAME,
                ConfigurationFaultType.class, null, value);
    }

}
