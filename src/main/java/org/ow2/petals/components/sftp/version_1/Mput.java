package org.ow2.petals.components.sftp.version_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString2;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy2;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Root element mput with an anonymous type. Unlike put, connection comes before attachments in the
 * XML order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connection",
    "attachments"
})
@XmlRootElement(name = "mput")
public class Mput
    implements ToString2
{

    // Optional. It is null when the request carries no connection element.
    protected ConnectionType connection;
    // Required in the schema, but it is not enforced when unmarshalling without validation, so it
    // can be null.
    @XmlElement(required = true)
    protected AttachmentType attachments;

    /**
     * Obtient la valeur de la propriété connection.
     * 
     * @return
     *     possible object is
     *     {@link ConnectionType }
     *     
     */
    public ConnectionType getConnection() {
        return connection;
    }

    /**
     * Définit la valeur de la propriété connection.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectionType }
     *     
     */
    public void setConnection(ConnectionType value) {
        this.connection = value;
    }

    /**
     * Obtient la valeur de la propriété attachments.
     * 
     * @return
     *     possible object is
     *     {@link AttachmentType }
     *     
     */
    public AttachmentType getAttachments() {
        return attachments;
    }

    /**
     * Définit la valeur de la propriété attachments.
     * 
     * @param value
     *     allowed object is
     *     {@link AttachmentType }
     *     
     */
    public void setAttachments(AttachmentType value) {
        this.attachments = value;
    }

    // Text form through the JAXB to-string strategy. The null locator marks this object as the
    // root.
    @Override
    public String toString() {
        final ToStringStrategy2 strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy2 strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Fields are appended in the same order as propOrder, each flagged as set only when non-null.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy2 strategy) {
        {
            ConnectionType theConnection;
            theConnection = this.getConnection();
            strategy.appendField(locator, this, "connection", buffer, theConnection, (this.connection!= null));
        }
        {
            AttachmentType theAttachments;
            theAttachments = this.getAttachments();
            strategy.appendField(locator, this, "attachments", buffer, theAttachments, (this.attachments!= null));
        }
        return buffer;
    }

}
