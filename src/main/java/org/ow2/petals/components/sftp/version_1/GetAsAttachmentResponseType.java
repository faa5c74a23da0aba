/*
 * JAXB binding of the getAsAttachment response: one required attachments element listing filename
 * entries, whose bytes travel separately as out attachments under the same names. SftpComponent
 * fills it with the result of attach and wraps it through ObjectFactory before marshalling it.
 * toString goes through append and appendFields using the JAXB2 Basics strategy.
 */
package org.ow2.petals.components.sftp.version_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString2;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy2;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * JAXB binding of getAsAttachmentResponseType: names the file returned as an attachment.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAsAttachmentResponseType", propOrder = {
    "attachments"
})
public class GetAsAttachmentResponseType
    implements ToString2
{

    // For getAsAttachment the list holds exactly one entry, the requested file name.
    @XmlElement(required = true)
    protected AttachmentType attachments;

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
        // Keeps the given reference; SftpComponent passes the AttachmentType that attach built.
        this.attachments = value;
    }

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

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy2 strategy) {
        {
            AttachmentType theAttachments;
            theAttachments = this.getAttachments();
            // The flag marks attachments as unset when it is null, so the strategy can report it
            // as absent.
            strategy.appendField(locator, this, "attachments", buffer, theAttachments, (this.attachments!= null));
        }
        return buffer;
    }

}
